/*
 * Gives typed access to the views of the hardware settings layout: an IP text field with its
 * LinearLayout, a set of SwitchCompat toggles, and the enclosing ScrollView. It declares no
 * binding variables or setters, only stored views and factory methods. The inflate and bind
 * overloads all reduce to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.hardware_settings. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public abstract class HardwareSettingsBinding extends ViewDataBinding {
  @NonNull
  public final EditText settingsHardwareIp;

  @NonNull
  public final LinearLayout settingsHardwareIpLayout;

  @NonNull
  public final SwitchCompat settingsHideHardwiredExtensions;

  @NonNull
  public final SwitchCompat settingsHideOfflineHandsets;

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

  @NonNull
  public final SwitchCompat settingsSaveHardwareCredentials;

  @NonNull
  public final SwitchCompat settingsShowHiddenNetworks;

  @NonNull
  public final SwitchCompat settingsSpecifyHardwareIp;

  @NonNull
  public final SwitchCompat settingsUserDefinedConnection;

  @NonNull
  public final ScrollView settingsView;

  /**
   * Each argument is the view resolved for its id. The parameter order must match the order in
   * which the concrete subclass passes its views: eleven parameters share the SwitchCompat type,
   * so a swap would still compile but would put the wrong toggle in a field.
   */
  protected HardwareSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText settingsHardwareIp, LinearLayout settingsHardwareIpLayout,
      SwitchCompat settingsHideHardwiredExtensions, SwitchCompat settingsHideOfflineHandsets,
      SwitchCompat settingsPushNotification, SwitchCompat settingsPushNotificationActiveAlerts,
      SwitchCompat settingsPushNotificationAllAlerts,
      SwitchCompat settingsPushNotificationAppUpdate,
      SwitchCompat settingsPushNotificationWanSource, SwitchCompat settingsSaveHardwareCredentials,
      SwitchCompat settingsShowHiddenNetworks, SwitchCompat settingsSpecifyHardwareIp,
      SwitchCompat settingsUserDefinedConnection, ScrollView settingsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsHardwareIp = settingsHardwareIp;
    this.settingsHardwareIpLayout = settingsHardwareIpLayout;
    this.settingsHideHardwiredExtensions = settingsHideHardwiredExtensions;
    this.settingsHideOfflineHandsets = settingsHideOfflineHandsets;
    this.settingsPushNotification = settingsPushNotification;
    this.settingsPushNotificationActiveAlerts = settingsPushNotificationActiveAlerts;
    this.settingsPushNotificationAllAlerts = settingsPushNotificationAllAlerts;
    this.settingsPushNotificationAppUpdate = settingsPushNotificationAppUpdate;
    this.settingsPushNotificationWanSource = settingsPushNotificationWanSource;
    this.settingsSaveHardwareCredentials = settingsSaveHardwareCredentials;
    this.settingsShowHiddenNetworks = settingsShowHiddenNetworks;
    this.settingsSpecifyHardwareIp = settingsSpecifyHardwareIp;
    this.settingsUserDefinedConnection = settingsUserDefinedConnection;
    this.settingsView = settingsView;
  }

  @NonNull
  public static HardwareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HardwareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root, and the binding returned is still
    // the one for the inflated layout.
    return ViewDataBinding.<HardwareSettingsBinding>inflateInternal(inflater, R.layout.hardware_settings, root, attachToRoot, component);
  }

  @NonNull
  public static HardwareSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HardwareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the result is a standalone view tree for the caller to place.
    return ViewDataBinding.<HardwareSettingsBinding>inflateInternal(inflater, R.layout.hardware_settings, null, false, component);
  }

  public static HardwareSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HardwareSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a data-bound hardware_settings layout; a root
    // from another layout yields a different binding type.
    return (HardwareSettingsBinding)bind(component, view, R.layout.hardware_settings);
  }
}
