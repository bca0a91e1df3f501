/*
 * Binds the fragment_dashboard_main layout: a ScrollView, two ImageViews and six nested bindings,
 * one per dashboard section layout. The layout also carries four int variables marked @Bindable,
 * so data binding can refer to them by generated ids. Only their getters are implemented here; the
 * setters are abstract, so storing a value and triggering a rebind are left to a concrete
 * subclass. As in the other bindings, instances come from static inflate and bind methods that
 * pass the layout id to ViewDataBinding, with DataBindingUtil's default component filled in by the
 * short overloads.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public abstract class FragmentDashboardMainBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView dashboardLayout;

  /**
   * Each of the six Layout...Binding fields is a child binding for a layout nested in this one, so
   * its views are reached through that object rather than directly from this class.
   */
  @NonNull
  public final LayoutDashboardChannelGuideBinding layoutDashboardChannelGuide;

  @NonNull
  public final LayoutDashboardChecklistBinding layoutDashboardChecklist;

  @NonNull
  public final LayoutDashboardDiagnosticsBinding layoutDashboardDiagnostics;

  @NonNull
  public final LayoutDashboardFlightTrackerBinding layoutDashboardFlightTracker;

  @NonNull
  public final LayoutDashboardHardwareBinding layoutDashboardHardware;

  @NonNull
  public final LayoutDashboardSupportBinding layoutDashboardSupport;

  @NonNull
  public final ImageView mapboxInfoLogo;

  @NonNull
  public final ImageView sdLogoBottom;

  @Bindable
  protected int mChannelGuideVisible;

  @Bindable
  protected int mDiagnosticsVisible;

  @Bindable
  protected int mHardwareVisible;

  @Bindable
  protected int mFlightTrackerVisible;

  protected FragmentDashboardMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView dashboardLayout, LayoutDashboardChannelGuideBinding layoutDashboardChannelGuide,
      LayoutDashboardChecklistBinding layoutDashboardChecklist,
      LayoutDashboardDiagnosticsBinding layoutDashboardDiagnostics,
      LayoutDashboardFlightTrackerBinding layoutDashboardFlightTracker,
      LayoutDashboardHardwareBinding layoutDashboardHardware,
      LayoutDashboardSupportBinding layoutDashboardSupport, ImageView mapboxInfoLogo,
      ImageView sdLogoBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardLayout = dashboardLayout;
    this.layoutDashboardChannelGuide = layoutDashboardChannelGuide;
    this.layoutDashboardChecklist = layoutDashboardChecklist;
    this.layoutDashboardDiagnostics = layoutDashboardDiagnostics;
    this.layoutDashboardFlightTracker = layoutDashboardFlightTracker;
    this.layoutDashboardHardware = layoutDashboardHardware;
    this.layoutDashboardSupport = layoutDashboardSupport;
    this.mapboxInfoLogo = mapboxInfoLogo;
    this.sdLogoBottom = sdLogoBottom;
  }

  /**
   * Abstract: the concrete subclass must store the value in mChannelGuideVisible and request a
   * rebind, or getChannelGuideVisible will not reflect it; the other three setters follow the same
   * pattern.
   */
  public abstract void setChannelGuideVisible(int channelGuideVisible);

  /**
   * Reads only the protected field and does not trigger any rebinding.
   */
  public int getChannelGuideVisible() {
    return mChannelGuideVisible;
  }

  public abstract void setDiagnosticsVisible(int diagnosticsVisible);

  public int getDiagnosticsVisible() {
    return mDiagnosticsVisible;
  }

  public abstract void setHardwareVisible(int hardwareVisible);

  public int getHardwareVisible() {
    return mHardwareVisible;
  }

  public abstract void setFlightTrackerVisible(int flightTrackerVisible);

  public int getFlightTrackerVisible() {
    return mFlightTrackerVisible;
  }

  @NonNull
  public static FragmentDashboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardMainBinding>inflateInternal(inflater, R.layout.fragment_dashboard_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardMainBinding>inflateInternal(inflater, R.layout.fragment_dashboard_main, null, false, component);
  }

  public static FragmentDashboardMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_dashboard_main and casts the binding to this
    // type.
    return (FragmentDashboardMainBinding)bind(component, view, R.layout.fragment_dashboard_main);
  }
}
