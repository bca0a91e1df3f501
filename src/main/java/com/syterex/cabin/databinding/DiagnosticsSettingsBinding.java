/*
 * Declares the binding for the diagnostics_settings layout and exposes its scroll view and the
 * included diagnostics server binding as fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public abstract class DiagnosticsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSettingsDiagnosticsServerBinding settingsDiagnostics;

  @NonNull
  public final ScrollView settingsLayout;

  /**
   * _localFieldCount tells the base class how many observed fields the concrete subclass tracks;
   * the two views are assigned once and are final.
   */
  protected DiagnosticsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSettingsDiagnosticsServerBinding settingsDiagnostics, ScrollView settingsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsDiagnostics = settingsDiagnostics;
    this.settingsLayout = settingsLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static DiagnosticsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosticsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagnosticsSettingsBinding>inflateInternal(inflater, R.layout.diagnostics_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosticsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosticsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is not attached to any
    // container.
    return ViewDataBinding.<DiagnosticsSettingsBinding>inflateInternal(inflater, R.layout.diagnostics_settings, null, false, component);
  }

  @NonNull
  public static DiagnosticsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosticsSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a diagnostics_settings layout for the cast to hold.
    return (DiagnosticsSettingsBinding)bind(component, view, R.layout.diagnostics_settings);
  }
}
