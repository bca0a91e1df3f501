/*
 * Exposes the flight tracker dashboard layout as final fields: its header views, a nested
 * HeaderFlightTrackerBinding for the included header, and a Mapbox MapView. Instances come from
 * the inflate overloads, which build the tree from R.layout.layout_dashboard_flight_tracker, or
 * from bind on an existing tree. In both cases the runtime passes the views into the protected
 * constructor.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import com.syterex.cabin.R;

public abstract class LayoutDashboardFlightTrackerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dashboardCustomHeader;

  @NonNull
  public final TextView dashboardFlightTrackerHeaderTimeUnit;

  /**
   * Holds the binding of the included header layout rather than a view; the header's own views are
   * reached through this object.
   */
  @NonNull
  public final HeaderFlightTrackerBinding headerFlightTracker;

  @NonNull
  public final MapView maps;

  /**
   * The argument order must match the subclass call, which passes the included header binding
   * third, between the time unit text and the map.
   */
  protected LayoutDashboardFlightTrackerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dashboardCustomHeader,
      TextView dashboardFlightTrackerHeaderTimeUnit, HeaderFlightTrackerBinding headerFlightTracker,
      MapView maps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardCustomHeader = dashboardCustomHeader;
    this.dashboardFlightTrackerHeaderTimeUnit = dashboardFlightTrackerHeaderTimeUnit;
    this.headerFlightTracker = headerFlightTracker;
    this.maps = maps;
  }

  @NonNull
  public static LayoutDashboardFlightTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardFlightTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the tree detached, and LayoutInflater drops the
    // root's layout parameters.
    return ViewDataBinding.<LayoutDashboardFlightTrackerBinding>inflateInternal(inflater, R.layout.layout_dashboard_flight_tracker, null, false, component);
  }

  @NonNull
  public static LayoutDashboardFlightTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardFlightTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<LayoutDashboardFlightTrackerBinding>inflateInternal(inflater, R.layout.layout_dashboard_flight_tracker, root, attachToRoot, component);
  }

  public static LayoutDashboardFlightTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDashboardFlightTrackerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to create, so view must be the root of that
    // layout.
    return (LayoutDashboardFlightTrackerBinding)bind(component, view, R.layout.layout_dashboard_flight_tracker);
  }
}
