/*
 * Declares the binding type for the listitem_checklist_label layout, which exposes no named views
 * and carries only the bindable ChecklistContent that a concrete subclass displays. The static
 * inflate overloads build the views from that layout id via ViewDataBinding.inflateInternal, and
 * bind attaches to an existing view. The forms without a component pass DataBindingUtil's default
 * component, and those taking one are deprecated.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.cabin.data.model.ChecklistContent;

public abstract class ListitemChecklistLabelBinding extends ViewDataBinding {
  @Bindable
  protected ChecklistContent mVariable;

  /**
   * Takes no view arguments because the layout has no views that code reaches by field.
   */
  protected ListitemChecklistLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVariable(@Nullable ChecklistContent Variable);

  @Nullable
  public ChecklistContent getVariable() {
    // Returns the last model passed to setVariable, or null if none has been set.
    return mVariable;
  }

  @NonNull
  public static ListitemChecklistLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChecklistLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemChecklistLabelBinding>inflateInternal(inflater, R.layout.listitem_checklist_label, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemChecklistLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChecklistLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemChecklistLabelBinding>inflateInternal(inflater, R.layout.listitem_checklist_label, null, false, component);
  }

  public static ListitemChecklistLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemChecklistLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to belong to the listitem_checklist_label layout.
    return (ListitemChecklistLabelBinding)bind(component, view, R.layout.listitem_checklist_label);
  }
}
