/*
 * Declares the typed handle for the flight tracker fragment layout: one final reference per marked
 * view or included layout, two bindable variables (a View and a Weather record), and static
 * factories that inflate the layout or attach to an existing view tree. The factories hand the
 * layout resource to ViewDataBinding, which creates the concrete subclass and passes the located
 * views into the protected constructor. Callers then push data through setView and setWeatherData,
 * which the subclass implements, and the getters return whatever those setters last stored.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import com.syterex.cabin.R;
import com.syterex.cabin.data.model.Weather;

/**
 * Abstract so that dirty tracking and rebinding for this layout live in the subclass while callers
 * compile against this type; every view field is final, so it is fixed at construction and never
 * reassigned.
 */
public abstract class FragmentFlightTrackerBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton cellularEnhancedSwitch;

  @NonNull
  public final ToggleButton cellularStandardSwitch;

  @NonNull
  public final Button darkThemeButton;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat displayFieldPathSwitch;

  @NonNull
  public final NestedScrollView expandedView;

  @NonNull
  public final ImageView fabButton;

  @NonNull
  public final LinearLayout fabContainer;

  @NonNull
  public final ConstraintLayout firstLayoutConstraint;

  @NonNull
  public final ToggleButton flexexecSpotbeamSwitch;

  @NonNull
  public final ToggleButton flexexecSwitch;

  @NonNull
  public final Guideline guideline1;

  /**
   * Binding of an included layout rather than a plain view; the subclass registers it as a
   * contained binding and handles its changes as local field 1, so its views are reached through
   * this object.
   */
  @NonNull
  public final HeaderFlightTrackerBinding headerFlightTracker;

  @NonNull
  public final Button icaoUnitMeasurementsButton;

  @NonNull
  public final ImageView infoLogoId;

  @NonNull
  public final ToggleButton isatAorSwitch;

  @NonNull
  public final ToggleButton isatClassicSwitch;

  @NonNull
  public final ToggleButton isatGx5SbSwitch;

  @NonNull
  public final ToggleButton isatGx5Switch;

  @NonNull
  public final ToggleButton isatIorSwitch;

  @NonNull
  public final ToggleButton isatIowSwitch;

  @NonNull
  public final ToggleButton isatJxGxSwitch;

  @NonNull
  public final ToggleButton isatPorSwitch;

  @NonNull
  public final ToggleButton isatSbbSwitch;

  /**
   * Included layout binding handled as local field 0; like the header, it is invalidated, rebound
   * and given the lifecycle owner whenever this binding is.
   */
  @NonNull
  public final LayoutLegendCellularBinding layoutLegendCellular;

  @NonNull
  public final Button lightThemeButton;

  @NonNull
  public final Button localButton;

  @NonNull
  public final ImageView mapboxLogoId;

  /**
   * Held only as a reference: no binding expression in this layout writes to the map, so all map
   * setup happens in code that uses this field.
   */
  @NonNull
  public final MapView maps;

  @NonNull
  public final ConstraintLayout mapsSettings;

  @NonNull
  public final Button metricUnitMeasurementsButton;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final ToggleButton oneViewSwitch;

  @NonNull
  public final ImageView sdLogoBottomRight;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat settingsFlightTrackingVisibility;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat settingsUpdateCoverageMap;

  @NonNull
  public final ScrollView settingsView;

  @NonNull
  public final ToggleButton sitaVhfSwitch;

  /**
   * Its visibility follows the weather temperature: the subclass sets it to GONE when the
   * temperature string is null or empty and to VISIBLE otherwise.
   */
  @NonNull
  public final TextView tempUnit;

  @NonNull
  public final Button usUnitMeasurementsButton;

  @NonNull
  public final Button utcButton;

  @NonNull
  public final ToggleButton viasatKaSwitch;

  @NonNull
  public final ToggleButton viasatKuSwitch;

  @NonNull
  public final ConstraintLayout weather;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final ConstraintLayout weatherSettingContainer;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat weatherSwitch;

  /**
   * Holds the last value passed to setView; it stays null until a caller sets it.
   */
  @Bindable
  protected View mView;

  /**
   * Source of the weather texts shown by the layout; null is allowed and is rendered the same way
   * as a record whose fields are empty.
   */
  @Bindable
  protected Weather mWeatherData;

  /**
   * Receives views the subclass has already located. The argument order must match the order in
   * which the subclass casts its bindings array: a type mismatch throws ClassCastException at
   * construction, and two swapped views of the same type would silently bind the wrong widget.
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 2, one for each included layout.
   */
  protected FragmentFlightTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton cellularEnhancedSwitch, ToggleButton cellularStandardSwitch, Button darkThemeButton,
      androidx.appcompat.widget.SwitchCompat displayFieldPathSwitch, NestedScrollView expandedView,
      ImageView fabButton, LinearLayout fabContainer, ConstraintLayout firstLayoutConstraint,
      ToggleButton flexexecSpotbeamSwitch, ToggleButton flexexecSwitch, Guideline guideline1,
      HeaderFlightTrackerBinding headerFlightTracker, Button icaoUnitMeasurementsButton,
      ImageView infoLogoId, ToggleButton isatAorSwitch, ToggleButton isatClassicSwitch,
      ToggleButton isatGx5SbSwitch, ToggleButton isatGx5Switch, ToggleButton isatIorSwitch,
      ToggleButton isatIowSwitch, ToggleButton isatJxGxSwitch, ToggleButton isatPorSwitch,
      ToggleButton isatSbbSwitch, LayoutLegendCellularBinding layoutLegendCellular,
      Button lightThemeButton, Button localButton, ImageView mapboxLogoId, MapView maps,
      ConstraintLayout mapsSettings, Button metricUnitMeasurementsButton, NumberPicker numberPicker,
      ToggleButton oneViewSwitch, ImageView sdLogoBottomRight,
      androidx.appcompat.widget.SwitchCompat settingsFlightTrackingVisibility,
      androidx.appcompat.widget.SwitchCompat settingsUpdateCoverageMap, ScrollView settingsView,
      ToggleButton sitaVhfSwitch, TextView tempUnit, Button usUnitMeasurementsButton,
      Button utcButton, ToggleButton viasatKaSwitch, ToggleButton viasatKuSwitch,
      ConstraintLayout weather, ImageView weatherImage, ConstraintLayout weatherSettingContainer,
      androidx.appcompat.widget.SwitchCompat weatherSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellularEnhancedSwitch = cellularEnhancedSwitch;
    this.cellularStandardSwitch = cellularStandardSwitch;
    this.darkThemeButton = darkThemeButton;
    this.displayFieldPathSwitch = displayFieldPathSwitch;
    this.expandedView = expandedView;
    this.fabButton = fabButton;
    this.fabContainer = fabContainer;
    this.firstLayoutConstraint = firstLayoutConstraint;
    this.flexexecSpotbeamSwitch = flexexecSpotbeamSwitch;
    this.flexexecSwitch = flexexecSwitch;
    this.guideline1 = guideline1;
    this.headerFlightTracker = headerFlightTracker;
    this.icaoUnitMeasurementsButton = icaoUnitMeasurementsButton;
    this.infoLogoId = infoLogoId;
    this.isatAorSwitch = isatAorSwitch;
    this.isatClassicSwitch = isatClassicSwitch;
    this.isatGx5SbSwitch = isatGx5SbSwitch;
    this.isatGx5Switch = isatGx5Switch;
    this.isatIorSwitch = isatIorSwitch;
    this.isatIowSwitch = isatIowSwitch;
    this.isatJxGxSwitch = isatJxGxSwitch;
    this.isatPorSwitch = isatPorSwitch;
    this.isatSbbSwitch = isatSbbSwitch;
    this.layoutLegendCellular = layoutLegendCellular;
    this.lightThemeButton = lightThemeButton;
    this.localButton = localButton;
    this.mapboxLogoId = mapboxLogoId;
    this.maps = maps;
    this.mapsSettings = mapsSettings;
    this.metricUnitMeasurementsButton = metricUnitMeasurementsButton;
    this.numberPicker = numberPicker;
    this.oneViewSwitch = oneViewSwitch;
    this.sdLogoBottomRight = sdLogoBottomRight;
    this.settingsFlightTrackingVisibility = settingsFlightTrackingVisibility;
    this.settingsUpdateCoverageMap = settingsUpdateCoverageMap;
    this.settingsView = settingsView;
    this.sitaVhfSwitch = sitaVhfSwitch;
    this.tempUnit = tempUnit;
    this.usUnitMeasurementsButton = usUnitMeasurementsButton;
    this.utcButton = utcButton;
    this.viasatKaSwitch = viasatKaSwitch;
    this.viasatKuSwitch = viasatKuSwitch;
    this.weather = weather;
    this.weatherImage = weatherImage;
    this.weatherSettingContainer = weatherSettingContainer;
    this.weatherSwitch = weatherSwitch;
  }

  /**
   * Abstract because storing the value and any dirty marking depend on the layout; the subclass's
   * version only stores the reference.
   */
  public abstract void setView(@Nullable View view);

  /**
   * Returns the stored field directly, so it reflects the last setView call even before any
   * binding pass has run.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * The subclass stores the record, marks it dirty and requests a rebind, so the text views change
   * on the next binding pass rather than during this call.
   */
  public abstract void setWeatherData(@Nullable Weather weatherData);

  @Nullable
  public Weather getWeatherData() {
    return mWeatherData;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one was installed through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentFlightTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. With attachToRoot false, root only supplies layout parameters,
   * and the caller must add the returned root view to a parent itself.
   */
  @NonNull
  @Deprecated
  public static FragmentFlightTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightTrackerBinding>inflateInternal(inflater, R.layout.fragment_flight_tracker, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static FragmentFlightTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightTrackerBinding>inflateInternal(inflater, R.layout.fragment_flight_tracker, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_flight_tracker, because the lookup
   * is keyed by that layout id.
   */
  @NonNull
  public static FragmentFlightTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind picks the binding class by layout id and returns it
   * as a general ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static FragmentFlightTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlightTrackerBinding)bind(component, view, R.layout.fragment_flight_tracker);
  }
}
