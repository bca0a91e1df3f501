/*
 * Declares the typed handle for the simple_spinner_dropdown_item layout and its factories. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with that layout id, passing either the
 * caller's parent and attach choice or null and false. The bind overloads wrap an already inflated
 * view, and overloads without a component supply DataBindingUtil's default.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

/**
 * Binding for the simple_spinner_dropdown_item layout. The layout declares no variables and no id'd views,
 * so this class offers only inflate and bind.
 */
public abstract class SimpleSpinnerDropdownItemBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards to the base class.
   */
  protected SimpleSpinnerDropdownItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleSpinnerDropdownItemBinding>inflateInternal(inflater, R.layout.simple_spinner_dropdown_item, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row is inflated detached, without a container's layout parameters.
    return ViewDataBinding.<SimpleSpinnerDropdownItemBinding>inflateInternal(inflater, R.layout.simple_spinner_dropdown_item, null, false, component);
  }

  public static SimpleSpinnerDropdownItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleSpinnerDropdownItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from simple_spinner_dropdown_item.
    return (SimpleSpinnerDropdownItemBinding)bind(component, view, R.layout.simple_spinner_dropdown_item);
  }
}
