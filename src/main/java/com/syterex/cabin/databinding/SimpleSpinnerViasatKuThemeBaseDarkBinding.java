/*
 * Entry points that inflate or bind the layout's views as a
 * SimpleSpinnerViasatKuThemeBaseDarkBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. Those give
 * the layout id to ViewDataBinding.inflateInternal or bind, which create the concrete subclass.
 * The protected constructor only forwards its arguments to ViewDataBinding.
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
 * Binding for the simple_spinner_viasat_ku_theme_base_dark layout. The layout declares no variables and no id'd views,
 * so this class offers only inflate and bind.
 */
public abstract class SimpleSpinnerViasatKuThemeBaseDarkBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts the observable fields the subclass watches;
   * SimpleSpinnerViasatKuThemeBaseDarkBindingImpl passes 0.
   */
  protected SimpleSpinnerViasatKuThemeBaseDarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SimpleSpinnerViasatKuThemeBaseDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot is ignored and the view is returned without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSpinnerViasatKuThemeBaseDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated root view its layout params even when it is not attached.
    return ViewDataBinding.<SimpleSpinnerViasatKuThemeBaseDarkBinding>inflateInternal(inflater, R.layout.simple_spinner_viasat_ku_theme_base_dark, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleSpinnerViasatKuThemeBaseDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSpinnerViasatKuThemeBaseDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view's layout_ attributes produce no layout params until it is
    // added somewhere.
    return ViewDataBinding.<SimpleSpinnerViasatKuThemeBaseDarkBinding>inflateInternal(inflater, R.layout.simple_spinner_viasat_ku_theme_base_dark, null, false, component);
  }

  public static SimpleSpinnerViasatKuThemeBaseDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleSpinnerViasatKuThemeBaseDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be this layout's root, and the result is cast to this type.
    return (SimpleSpinnerViasatKuThemeBaseDarkBinding)bind(component, view, R.layout.simple_spinner_viasat_ku_theme_base_dark);
  }
}
