/*
 * Holds typed references to the views of the hardware settings layout: an EditText for the
 * hardware IP, the LinearLayout around it, a plain View, and six switches. Every inflate overload
 * ends in inflateInternal with R.layout.layout_settings_hardware, and bind wraps an existing tree
 * of that layout. The concrete subclass supplies the views through the protected constructor,
 * after which callers use the public fields directly.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

/**
 * View references for the hardware settings section: the hardware IP field, its layout and its
 * placeholder, and six SwitchCompat toggles.
 */
public abstract class LayoutSettingsHardwareBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View dummySettingsHardwareIpLayout;

  /**
   * No text is bound to this field here; any code that reads or writes the IP must do so through
   * this reference.
   */
  @NonNull
  public final EditText settingsHardwareIp;

  @NonNull
  public final LinearLayout settingsHardwareIpLayout;

  @NonNull
  public final SwitchCompat settingsHideHardwiredExtensions;

  @NonNull
  public final SwitchCompat settingsHideOfflineHandsets;

  @NonNull
  public final SwitchCompat settingsSaveHardwareCredentials;

  @NonNull
  public final SwitchCompat settingsShowHiddenNetworks;

  @NonNull
  public final SwitchCompat settingsSpecifyHardwareIp;

  @NonNull
  public final SwitchCompat settingsUserDefinedConnection;

  /**
   * Arguments arrive in field order. Six of them share the SwitchCompat type, so a swap among
   * those compiles but binds the wrong toggle.
   */
  protected LayoutSettingsHardwareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dummySettingsHardwareIpLayout, EditText settingsHardwareIp,
      LinearLayout settingsHardwareIpLayout, SwitchCompat settingsHideHardwiredExtensions,
      SwitchCompat settingsHideOfflineHandsets, SwitchCompat settingsSaveHardwareCredentials,
      SwitchCompat settingsShowHiddenNetworks, SwitchCompat settingsSpecifyHardwareIp,
      SwitchCompat settingsUserDefinedConnection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummySettingsHardwareIpLayout = dummySettingsHardwareIpLayout;
    this.settingsHardwareIp = settingsHardwareIp;
    this.settingsHardwareIpLayout = settingsHardwareIpLayout;
    this.settingsHideHardwiredExtensions = settingsHideHardwiredExtensions;
    this.settingsHideOfflineHandsets = settingsHideOfflineHandsets;
    this.settingsSaveHardwareCredentials = settingsSaveHardwareCredentials;
    this.settingsShowHiddenNetworks = settingsShowHiddenNetworks;
    this.settingsSpecifyHardwareIp = settingsSpecifyHardwareIp;
    this.settingsUserDefinedConnection = settingsUserDefinedConnection;
  }

  @NonNull
  public static LayoutSettingsHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params. With true, the tree is also
    // added to the parent.
    return ViewDataBinding.<LayoutSettingsHardwareBinding>inflateInternal(inflater, R.layout.layout_settings_hardware, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsHardwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned tree is detached and carries no parent layout params.
    return ViewDataBinding.<LayoutSettingsHardwareBinding>inflateInternal(inflater, R.layout.layout_settings_hardware, null, false, component);
  }

  public static LayoutSettingsHardwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsHardwareBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated layout_settings_hardware tree.
    return (LayoutSettingsHardwareBinding)bind(component, view, R.layout.layout_settings_hardware);
  }
}
