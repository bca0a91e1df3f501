/*
 * Declares the binding type for the listitem_checklist_dropdown layout, exposing the row's Spinner
 * and the bindable ChecklistContent a concrete subclass renders. Static inflate overloads create
 * the view tree from that layout id through ViewDataBinding.inflateInternal, and bind attaches to
 * an existing view. The forms without a component supply DataBindingUtil's default component, and
 * the forms taking one are deprecated.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.cabin.data.model.ChecklistContent;

public abstract class ListitemChecklistDropdownBinding extends ViewDataBinding {
  /**
   * executeBindings in the implementation never writes to this Spinner, so its contents are not
   * set by binding a model.
   */
  @NonNull
  public final Spinner dropdownItemSpinner;

  @Bindable
  protected ChecklistContent mVariable;

  protected ListitemChecklistDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner dropdownItemSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownItemSpinner = dropdownItemSpinner;
  }

  public abstract void setVariable(@Nullable ChecklistContent Variable);

  @Nullable
  public ChecklistContent getVariable() {
    return mVariable;
  }

  @NonNull
  public static ListitemChecklistDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChecklistDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemChecklistDropdownBinding>inflateInternal(inflater, R.layout.listitem_checklist_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemChecklistDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChecklistDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ListitemChecklistDropdownBinding>inflateInternal(inflater, R.layout.listitem_checklist_dropdown, null, false, component);
  }

  public static ListitemChecklistDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemChecklistDropdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view under the listitem_checklist_dropdown layout id.
    return (ListitemChecklistDropdownBinding)bind(component, view, R.layout.listitem_checklist_dropdown);
  }
}
