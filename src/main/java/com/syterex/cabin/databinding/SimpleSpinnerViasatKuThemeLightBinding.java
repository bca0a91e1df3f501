/*
 * Gives typed ways to create or attach the simple_spinner_viasat_ku_theme_light layout through
 * Android data binding. The inflate and bind overloads that take no component add
 * DataBindingUtil's default component and forward to the overloads that do. Those pass the layout
 * id to ViewDataBinding.inflateInternal or bind, which build the concrete binding and return it
 * cast to this type.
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

public abstract class SimpleSpinnerViasatKuThemeLightBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the observable-field slots; SimpleSpinnerViasatKuThemeLightBindingImpl
   * passes 0.
   */
  protected SimpleSpinnerViasatKuThemeLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SimpleSpinnerViasatKuThemeLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSpinnerViasatKuThemeLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleSpinnerViasatKuThemeLightBinding>inflateInternal(inflater, R.layout.simple_spinner_viasat_ku_theme_light, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleSpinnerViasatKuThemeLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSpinnerViasatKuThemeLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, so the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<SimpleSpinnerViasatKuThemeLightBinding>inflateInternal(inflater, R.layout.simple_spinner_viasat_ku_theme_light, null, false, component);
  }

  public static SimpleSpinnerViasatKuThemeLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleSpinnerViasatKuThemeLightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class wraps the view before the cast.
    return (SimpleSpinnerViasatKuThemeLightBinding)bind(component, view, R.layout.simple_spinner_viasat_ku_theme_light);
  }
}
