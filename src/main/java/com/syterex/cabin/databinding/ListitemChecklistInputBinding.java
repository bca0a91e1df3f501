/*
 * Declares the binding type for the listitem_checklist_input layout. It exposes the row's
 * TextInputEditText under the name dropdownItemInput and holds the bindable ChecklistContent that
 * a concrete subclass renders. The static inflate overloads build the view tree from that layout
 * id through ViewDataBinding.inflateInternal, and bind attaches to an existing view. The versions
 * without a component fall back to DataBindingUtil's default, and those taking one are deprecated.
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

import com.google.android.material.textfield.TextInputEditText;
import com.syterex.cabin.R;
import com.syterex.cabin.data.model.ChecklistContent;

public abstract class ListitemChecklistInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText dropdownItemInput;

  /**
   * Set through the abstract setVariable, whose implementation marks the binding dirty.
   * getVariable returns null until then.
   */
  @Bindable
  protected ChecklistContent mVariable;

  protected ListitemChecklistInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText dropdownItemInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownItemInput = dropdownItemInput;
  }

  public abstract void setVariable(@Nullable ChecklistContent Variable);

  @Nullable
  public ChecklistContent getVariable() {
    return mVariable;
  }

  @NonNull
  public static ListitemChecklistInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChecklistInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated row to root, which then must not be null.
    return ViewDataBinding.<ListitemChecklistInputBinding>inflateInternal(inflater, R.layout.listitem_checklist_input, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemChecklistInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChecklistInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemChecklistInputBinding>inflateInternal(inflater, R.layout.listitem_checklist_input, null, false, component);
  }

  public static ListitemChecklistInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemChecklistInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for the view under the listitem_checklist_input layout id.
    return (ListitemChecklistInputBinding)bind(component, view, R.layout.listitem_checklist_input);
  }
}
