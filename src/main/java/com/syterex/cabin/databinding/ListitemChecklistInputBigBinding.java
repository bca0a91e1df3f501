/*
 * Declares the binding type for the listitem_checklist_input_big layout. It exposes only its
 * TextInputEditText and holds no bindable variable, so nothing in the row is filled from a model.
 * Instances come from the static inflate overloads, which build the views from that layout id
 * through ViewDataBinding.inflateInternal, or from bind, which looks up the binding for an
 * existing view. Overloads without a component use DataBindingUtil's default, and those with one
 * are deprecated.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.syterex.cabin.R;

public abstract class ListitemChecklistInputBigBinding extends ViewDataBinding {
  /**
   * No variable or setter is declared here, so reading and writing the entered text is left to the
   * code that holds this binding.
   */
  @NonNull
  public final TextInputEditText checklistItemInput;

  protected ListitemChecklistInputBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText checklistItemInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checklistItemInput = checklistItemInput;
  }

  @NonNull
  public static ListitemChecklistInputBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChecklistInputBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemChecklistInputBigBinding>inflateInternal(inflater, R.layout.listitem_checklist_input_big, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemChecklistInputBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChecklistInputBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemChecklistInputBigBinding>inflateInternal(inflater, R.layout.listitem_checklist_input_big, null, false, component);
  }

  /**
   * The view must come from listitem_checklist_input_big, because the overload it delegates to
   * casts to this type.
   */
  public static ListitemChecklistInputBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemChecklistInputBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemChecklistInputBigBinding)bind(component, view, R.layout.listitem_checklist_input_big);
  }
}
