/*
 * Declares the binding type for the listitem_checklist_checkbox layout. It exposes the row's
 * CheckBox and holds the bindable ChecklistContent that a concrete subclass renders. The static
 * inflate and bind methods build or attach an instance from the layout id through ViewDataBinding.
 * The overloads without a component pass DataBindingUtil's default component, and those taking a
 * component are deprecated.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.cabin.data.model.ChecklistContent;

public abstract class ListitemChecklistCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox itemCheckbox;

  /**
   * Written by the subclass's setVariable, which also marks the binding dirty. getVariable returns
   * it as is, so it is null until a model is set.
   */
  @Bindable
  protected ChecklistContent mVariable;

  protected ListitemChecklistCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox itemCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckbox = itemCheckbox;
  }

  public abstract void setVariable(@Nullable ChecklistContent Variable);

  @Nullable
  public ChecklistContent getVariable() {
    return mVariable;
  }

  @NonNull
  public static ListitemChecklistCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root, so root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChecklistCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemChecklistCheckboxBinding>inflateInternal(inflater, R.layout.listitem_checklist_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemChecklistCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChecklistCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemChecklistCheckboxBinding>inflateInternal(inflater, R.layout.listitem_checklist_checkbox, null, false, component);
  }

  public static ListitemChecklistCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemChecklistCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the lookup under the listitem_checklist_checkbox layout id is cast to this
    // type.
    return (ListitemChecklistCheckboxBinding)bind(component, view, R.layout.listitem_checklist_checkbox);
  }
}
