/*
 * Exposes typed references to the spinners and switches of layout_settings_flight_tracker, set
 * once by the concrete subclass through the protected constructor. Static inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and bind overloads wrap a root that is
 * already inflated. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * No bindable variable is declared, so callers read or set up the views directly.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

/**
 * View references for the flight tracker settings section: four spinners and three switches.
 */
public abstract class LayoutSettingsFlightTrackerBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat displayFieldPathSwitch;

  @NonNull
  public final Spinner mapMeasurements;

  @NonNull
  public final Spinner mapType;

  @NonNull
  public final Spinner refreshRate;

  @NonNull
  public final SwitchCompat settingsUpdateCoverageMap;

  @NonNull
  public final Spinner timeZone;

  @NonNull
  public final SwitchCompat weatherSwitch;

  /**
   * Parameters are in alphabetical field order, not slot order. The subclass passes slots 6, 4, 3,
   * 1, 5, 2, 7, so for example refreshRate gets slot 1 and weatherSwitch slot 7.
   */
  protected LayoutSettingsFlightTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat displayFieldPathSwitch, Spinner mapMeasurements, Spinner mapType,
      Spinner refreshRate, SwitchCompat settingsUpdateCoverageMap, Spinner timeZone,
      SwitchCompat weatherSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayFieldPathSwitch = displayFieldPathSwitch;
    this.mapMeasurements = mapMeasurements;
    this.mapType = mapType;
    this.refreshRate = refreshRate;
    this.settingsUpdateCoverageMap = settingsUpdateCoverageMap;
    this.timeZone = timeZone;
    this.weatherSwitch = weatherSwitch;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static LayoutSettingsFlightTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsFlightTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsFlightTrackerBinding>inflateInternal(inflater, R.layout.layout_settings_flight_tracker, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static LayoutSettingsFlightTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsFlightTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsFlightTrackerBinding>inflateInternal(inflater, R.layout.layout_settings_flight_tracker, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_settings_flight_tracker; the base bind result
   * is cast to this type.
   */
  public static LayoutSettingsFlightTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsFlightTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSettingsFlightTrackerBinding)bind(component, view, R.layout.layout_settings_flight_tracker);
  }
}
