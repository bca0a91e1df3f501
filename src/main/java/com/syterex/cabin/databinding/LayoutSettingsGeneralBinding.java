/*
 * Holds typed references to the seven switches of the general settings layout and offers static
 * ways to create them. Each inflate overload ends in inflateInternal with
 * R.layout.layout_settings_general. The tree is either attached to a parent or returned detached,
 * while bind wraps a view tree that already exists. The concrete subclass passes the views in
 * through the protected constructor, and callers then read the public switch fields directly.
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
 * View references for the general settings section: seven SwitchCompat toggles.
 */
public abstract class LayoutSettingsGeneralBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat settingsDiagnosticsVisibility;

  @NonNull
  public final SwitchCompat settingsFlightTrackingVisibility;

  @NonNull
  public final SwitchCompat settingsPushNotification;

  @NonNull
  public final SwitchCompat settingsPushNotificationActiveAlerts;

  @NonNull
  public final SwitchCompat settingsPushNotificationAllAlerts;

  @NonNull
  public final SwitchCompat settingsPushNotificationAppUpdate;

  @NonNull
  public final SwitchCompat settingsPushNotificationWanSource;

  /**
   * Arguments must arrive in the same order as the fields. All seven share the SwitchCompat type,
   * so swapping two of them still compiles but wires the wrong toggle to the field.
   */
  protected LayoutSettingsGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat settingsDiagnosticsVisibility, SwitchCompat settingsFlightTrackingVisibility,
      SwitchCompat settingsPushNotification, SwitchCompat settingsPushNotificationActiveAlerts,
      SwitchCompat settingsPushNotificationAllAlerts,
      SwitchCompat settingsPushNotificationAppUpdate,
      SwitchCompat settingsPushNotificationWanSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsDiagnosticsVisibility = settingsDiagnosticsVisibility;
    this.settingsFlightTrackingVisibility = settingsFlightTrackingVisibility;
    this.settingsPushNotification = settingsPushNotification;
    this.settingsPushNotificationActiveAlerts = settingsPushNotificationActiveAlerts;
    this.settingsPushNotificationAllAlerts = settingsPushNotificationAllAlerts;
    this.settingsPushNotificationAppUpdate = settingsPushNotificationAppUpdate;
    this.settingsPushNotificationWanSource = settingsPushNotificationWanSource;
  }

  @NonNull
  public static LayoutSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was
    // installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only lends layout params to the inflated tree and the
    // tree is not added to it.
    return ViewDataBinding.<LayoutSettingsGeneralBinding>inflateInternal(inflater, R.layout.layout_settings_general, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and without parent layout
    // params; the caller must add it to a container.
    return ViewDataBinding.<LayoutSettingsGeneralBinding>inflateInternal(inflater, R.layout.layout_settings_general, null, false, component);
  }

  public static LayoutSettingsGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_settings_general tree, because the lookup is
    // keyed on that layout id.
    return (LayoutSettingsGeneralBinding)bind(component, view, R.layout.layout_settings_general);
  }
}
