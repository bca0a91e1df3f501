/*
 * Exposes typed references to the four SwitchCompat views of layout_settings_diagnostics_server
 * and static ways to get them. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass collects the switches by id and passes them to the protected constructor.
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

/**
 * View references for the diagnostics server settings: four SwitchCompat toggles.
 */
public abstract class LayoutSettingsDiagnosticsServerBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat settingsEnableInitialTest;

  @NonNull
  public final SwitchCompat settingsSpeedTestServerEu;

  @NonNull
  public final SwitchCompat settingsSpeedTestServerUs;

  @NonNull
  public final SwitchCompat settingsSpeedTestServers;

  /**
   * Parameters are in alphabetical order, not slot order. The subclass passes slots 1, 4, 3, 2, so
   * settingsEnableInitialTest gets 1, the EU switch 4, the US switch 3 and
   * settingsSpeedTestServers 2. Changing this order means changing the subclass casts.
   */
  protected LayoutSettingsDiagnosticsServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat settingsEnableInitialTest, SwitchCompat settingsSpeedTestServerEu,
      SwitchCompat settingsSpeedTestServerUs, SwitchCompat settingsSpeedTestServers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsEnableInitialTest = settingsEnableInitialTest;
    this.settingsSpeedTestServerEu = settingsSpeedTestServerEu;
    this.settingsSpeedTestServerUs = settingsSpeedTestServerUs;
    this.settingsSpeedTestServers = settingsSpeedTestServers;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static LayoutSettingsDiagnosticsServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsDiagnosticsServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsDiagnosticsServerBinding>inflateInternal(inflater, R.layout.layout_settings_diagnostics_server, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsDiagnosticsServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsDiagnosticsServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsDiagnosticsServerBinding>inflateInternal(inflater, R.layout.layout_settings_diagnostics_server, null, false, component);
  }

  public static LayoutSettingsDiagnosticsServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_settings_diagnostics_server; the base bind
   * result is cast to this type.
   */
  @Deprecated
  public static LayoutSettingsDiagnosticsServerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSettingsDiagnosticsServerBinding)bind(component, view, R.layout.layout_settings_diagnostics_server);
  }
}
