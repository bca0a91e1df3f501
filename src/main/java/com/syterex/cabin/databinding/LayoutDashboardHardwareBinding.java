/*
 * Exposes the hardware dashboard layout's views as final fields, including two RecyclerViews, and
 * carries one bindable RouterHardwareInfo value called variable. Instances come from the inflate
 * overloads on R.layout.layout_dashboard_hardware or from bind on an existing tree, and the
 * runtime passes the views into the protected constructor. The value is read through getVariable
 * and written through the abstract setVariable, whose subclass decides how it reaches the views.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syterex.cabin.R;
import com.syterex.cabin.data.model.RouterHardwareInfo;

public abstract class LayoutDashboardHardwareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView connectionList;

  @NonNull
  public final LinearLayout currentActiveRouteLayout;

  @NonNull
  public final TextView currentActiveRouteValue;

  @NonNull
  public final LinearLayout dashboardConnectionsLayout;

  @NonNull
  public final LinearLayout dashboardCustomHeader;

  @NonNull
  public final CardView dashboardDetectedHardware;

  @NonNull
  public final LinearLayout dashboardDeviceLayout;

  @NonNull
  public final TextView dashboardExtensionsCount;

  @NonNull
  public final TextView dashboardExtensionsLabel;

  @NonNull
  public final TextView dashboardSerialNumber;

  @NonNull
  public final CardView dashboardVoice;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView noDevice;

  @NonNull
  public final TextView noInterface;

  @NonNull
  public final LinearLayout totalDeviceConnectedLayout;

  @NonNull
  public final TextView totalDeviceConnectedValue;

  /**
   * Starts null and stays null until something assigns it; it is protected so the subclass
   * implementing setVariable can write it.
   */
  @Bindable
  protected RouterHardwareInfo mVariable;

  /**
   * Arguments arrive in this fixed order from the subclass. Several share the TextView,
   * LinearLayout or RecyclerView type, so a swapped pair would compile but bind the wrong views.
   */
  protected LayoutDashboardHardwareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView connectionList, LinearLayout currentActiveRouteLayout,
      TextView currentActiveRouteValue, LinearLayout dashboardConnectionsLayout,
      LinearLayout dashboardCustomHeader, CardView dashboardDetectedHardware,
      LinearLayout dashboardDeviceLayout, TextView dashboardExtensionsCount,
      TextView dashboardExtensionsLabel, TextView dashboardSerialNumber, CardView dashboardVoice,
      RecyclerView deviceList, TextView noDevice, TextView noInterface,
      LinearLayout totalDeviceConnectedLayout, TextView totalDeviceConnectedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionList = connectionList;
    this.currentActiveRouteLayout = currentActiveRouteLayout;
    this.currentActiveRouteValue = currentActiveRouteValue;
    this.dashboardConnectionsLayout = dashboardConnectionsLayout;
    this.dashboardCustomHeader = dashboardCustomHeader;
    this.dashboardDetectedHardware = dashboardDetectedHardware;
    this.dashboardDeviceLayout = dashboardDeviceLayout;
    this.dashboardExtensionsCount = dashboardExtensionsCount;
    this.dashboardExtensionsLabel = dashboardExtensionsLabel;
    this.dashboardSerialNumber = dashboardSerialNumber;
    this.dashboardVoice = dashboardVoice;
    this.deviceList = deviceList;
    this.noDevice = noDevice;
    this.noInterface = noInterface;
    this.totalDeviceConnectedLayout = totalDeviceConnectedLayout;
    this.totalDeviceConnectedValue = totalDeviceConnectedValue;
  }

  /**
   * A subclass supplies the body; the annotation allows null to be passed.
   */
  public abstract void setVariable(@Nullable RouterHardwareInfo variable);

  @Nullable
  public RouterHardwareInfo getVariable() {
    // Returns the field as it is, so the result is null until mVariable has been assigned.
    return mVariable;
  }

  @NonNull
  public static LayoutDashboardHardwareBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the component set app-wide through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached tree, and LayoutInflater drops the layout
    // parameters declared on its root.
    return ViewDataBinding.<LayoutDashboardHardwareBinding>inflateInternal(inflater, R.layout.layout_dashboard_hardware, null, false, component);
  }

  @NonNull
  public static LayoutDashboardHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutDashboardHardwareBinding>inflateInternal(inflater, R.layout.layout_dashboard_hardware, root, attachToRoot, component);
  }

  public static LayoutDashboardHardwareBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from layout_dashboard_hardware.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDashboardHardwareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to build; the cast relies on it returning this
    // type.
    return (LayoutDashboardHardwareBinding)bind(component, view, R.layout.layout_dashboard_hardware);
  }
}
