/*
 * Holds the views of the settings screen: an app version TextView, four ExpandableCardView
 * sections and the ScrollView that contains them. The inflate overloads create the tree from
 * R.layout.layout_settings, and the bind overloads wrap an existing one. The layout declares no
 * variables, so callers fill these views themselves through the public fields. Each overload
 * without a component argument forwards DataBindingUtil's default component to the deprecated
 * overload that takes one.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.cabin.utility.ExpandableCardView;

public abstract class LayoutSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingsAppVersion;

  @NonNull
  public final ExpandableCardView settingsDiagnostics;

  @NonNull
  public final ExpandableCardView settingsFlightTracker;

  @NonNull
  public final ExpandableCardView settingsGeneral;

  @NonNull
  public final ExpandableCardView settingsHardware;

  @NonNull
  public final ScrollView settingsView;

  /**
   * The subclass must cast its slots in this order: version text, then diagnostics, flight
   * tracker, general and hardware, then the scroll view. The four ExpandableCardView arguments
   * share a type, so a swap compiles without error.
   */
  protected LayoutSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingsAppVersion, ExpandableCardView settingsDiagnostics,
      ExpandableCardView settingsFlightTracker, ExpandableCardView settingsGeneral,
      ExpandableCardView settingsHardware, ScrollView settingsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsAppVersion = settingsAppVersion;
    this.settingsDiagnostics = settingsDiagnostics;
    this.settingsFlightTracker = settingsFlightTracker;
    this.settingsGeneral = settingsGeneral;
    this.settingsHardware = settingsHardware;
    this.settingsView = settingsView;
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree for the caller to place.
    return ViewDataBinding.<LayoutSettingsBinding>inflateInternal(inflater, R.layout.layout_settings, null, false, component);
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters. The tree is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<LayoutSettingsBinding>inflateInternal(inflater, R.layout.layout_settings, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from layout_settings.
    return (LayoutSettingsBinding)bind(component, view, R.layout.layout_settings);
  }
}
