/*
 * Exposes the flight tracker header's views as typed final fields and holds the flight metadata
 * shown in them. Inflate and bind factories all resolve to the header_flight_tracker layout.
 * Callers get a concrete binding from them, then call setFlightTracker, which the subclass
 * implements to store the value and schedule a rebind; getFlightTracker reads the stored value
 * back. The four-argument inflate and two-argument bind overloads do the work, and the shorter
 * ones only supply the default binding component.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.sdkit.myflight.IMyFlightModule;

/**
 * Each view field is final and set once by the constructor, so the views stay fixed for the
 * binding's life; only mFlightTracker changes.
 */
public abstract class HeaderFlightTrackerBinding extends ViewDataBinding {
  @NonNull
  public final TextView dashboardDepartureDateLocal;

  @NonNull
  public final TextView dashboardDepartureDateUtc;

  @NonNull
  public final LinearLayout dashboardDepartureTimeLayoutLocal;

  @NonNull
  public final LinearLayout dashboardDepartureTimeLayoutUtc;

  @NonNull
  public final TextView dashboardDepartureTimeLocal;

  @NonNull
  public final TextView dashboardDepartureTimeUtc;

  @NonNull
  public final TextView dashboardDestinationDateLocal;

  @NonNull
  public final TextView dashboardDestinationDateUtc;

  @NonNull
  public final LinearLayout dashboardDestinationTimeLayoutLocal;

  @NonNull
  public final LinearLayout dashboardDestinationTimeLayoutUtc;

  @NonNull
  public final TextView dashboardDestinationTimeLocal;

  @NonNull
  public final TextView dashboardDestinationTimeUtc;

  @NonNull
  public final TextView dashboardEtaValue;

  @NonNull
  public final TextView dashboardTail;

  @NonNull
  public final ConstraintLayout flightTrackerHeaderContainer;

  @Bindable
  protected IMyFlightModule.MFFlightMeta mFlightTracker;

  /**
   * Views arrive already cast by the subclass. The component, root and tracked field count go to
   * ViewDataBinding before the views are assigned.
   */
  protected HeaderFlightTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dashboardDepartureDateLocal, TextView dashboardDepartureDateUtc,
      LinearLayout dashboardDepartureTimeLayoutLocal,
      LinearLayout dashboardDepartureTimeLayoutUtc, TextView dashboardDepartureTimeLocal,
      TextView dashboardDepartureTimeUtc, TextView dashboardDestinationDateLocal,
      TextView dashboardDestinationDateUtc, LinearLayout dashboardDestinationTimeLayoutLocal,
      LinearLayout dashboardDestinationTimeLayoutUtc, TextView dashboardDestinationTimeLocal,
      TextView dashboardDestinationTimeUtc, TextView dashboardEtaValue, TextView dashboardTail,
      ConstraintLayout flightTrackerHeaderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
        this.dashboardDepartureDateLocal = dashboardDepartureDateLocal;
        this.dashboardDepartureDateUtc = dashboardDepartureDateUtc;
        this.dashboardDepartureTimeLayoutLocal = dashboardDepartureTimeLayoutLocal;
        this.dashboardDepartureTimeLayoutUtc = dashboardDepartureTimeLayoutUtc;
        this.dashboardDepartureTimeLocal = dashboardDepartureTimeLocal;
        this.dashboardDepartureTimeUtc = dashboardDepartureTimeUtc;
        this.dashboardDestinationDateLocal = dashboardDestinationDateLocal;
        this.dashboardDestinationDateUtc = dashboardDestinationDateUtc;
        this.dashboardDestinationTimeLayoutLocal = dashboardDestinationTimeLayoutLocal;
        this.dashboardDestinationTimeLayoutUtc = dashboardDestinationTimeLayoutUtc;
        this.dashboardDestinationTimeLocal = dashboardDestinationTimeLocal;
        this.dashboardDestinationTimeUtc = dashboardDestinationTimeUtc;
        this.dashboardEtaValue = dashboardEtaValue;
        this.dashboardTail = dashboardTail;
        this.flightTrackerHeaderContainer = flightTrackerHeaderContainer;
  }

  /**
   * The concrete binding stores the value, sets a dirty bit, notifies property listeners and
   * requests a rebind.
   */
  public abstract void setFlightTracker(@Nullable IMyFlightModule.MFFlightMeta flightTracker);

  @Nullable
  public IMyFlightModule.MFFlightMeta getFlightTracker() {
    return mFlightTracker;
  }

  @NonNull
  public static HeaderFlightTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFlightTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HeaderFlightTrackerBinding>inflateInternal(inflater, R.layout.header_flight_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderFlightTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFlightTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<HeaderFlightTrackerBinding>inflateInternal(inflater, R.layout.header_flight_tracker, null, false, component);
  }

  public static HeaderFlightTrackerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from header_flight_tracker instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderFlightTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by the header_flight_tracker layout id, so the cast fits only
    // views inflated from that layout.
    return (HeaderFlightTrackerBinding)bind(component, view, R.layout.header_flight_tracker);
  }
}
