/*
 * Holds the four SwitchCompat views of the diagnostics settings layout, along with inflate and
 * bind factories for R.layout.layout_settings_diagnostics. It declares no variables, so code that
 * uses it reads and sets the switches directly through the public final fields. Each overload
 * without a component argument forwards DataBindingUtil's default component to the deprecated
 * overload that takes one.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public abstract class LayoutSettingsDiagnosticsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat settingsEnableInitialTest;

  @NonNull
  public final SwitchCompat settingsSpeedTestServerEu;

  @NonNull
  public final SwitchCompat settingsSpeedTestServerUs;

  @NonNull
  public final SwitchCompat settingsSpeedTestServers;

  /**
   * The switches must arrive in the order initial test, EU server, US server, servers. All four
   * share one type, so passing them out of order compiles but attaches each field to the wrong
   * switch.
   */
  protected LayoutSettingsDiagnosticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat settingsEnableInitialTest,
      SwitchCompat settingsSpeedTestServerEu, SwitchCompat settingsSpeedTestServerUs,
      SwitchCompat settingsSpeedTestServers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsEnableInitialTest = settingsEnableInitialTest;
    this.settingsSpeedTestServerEu = settingsSpeedTestServerEu;
    this.settingsSpeedTestServerUs = settingsSpeedTestServerUs;
    this.settingsSpeedTestServers = settingsSpeedTestServers;
  }

  @NonNull
  public static LayoutSettingsDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add to
    // a layout.
    return ViewDataBinding.<LayoutSettingsDiagnosticsBinding>inflateInternal(inflater, R.layout.layout_settings_diagnostics, null, false, component);
  }

  @NonNull
  public static LayoutSettingsDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters. The tree is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<LayoutSettingsDiagnosticsBinding>inflateInternal(inflater, R.layout.layout_settings_diagnostics, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsDiagnosticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsDiagnosticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // layout_settings_diagnostics.
    return (LayoutSettingsDiagnosticsBinding)bind(component, view, R.layout.layout_settings_diagnostics);
  }
}
