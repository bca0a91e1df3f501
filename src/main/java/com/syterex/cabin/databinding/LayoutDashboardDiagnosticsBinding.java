/*
 * Exposes the views of the diagnostics dashboard layout as typed final fields, so callers reach
 * each card and value text without findViewById lookups. A caller gets an instance in one of two
 * ways: an inflate overload, which builds the view tree from
 * R.layout.layout_dashboard_diagnostics, or bind, which takes a tree that already exists. Both
 * paths hand the view to the data binding runtime, which builds a subclass and passes every view
 * into the protected constructor. The fields are set once there and never reassigned, so each
 * binding stays tied to a single view tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public abstract class LayoutDashboardDiagnosticsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dashboardCustomHeader;

  @NonNull
  public final TextView dashboardDeviceIpValue;

  @NonNull
  public final CardView dashboardEasyScanLayout;

  @NonNull
  public final TextView dashboardGatewayIpValue;

  @NonNull
  public final CardView dashboardLanScanLayout;

  @NonNull
  public final CardView dashboardPingTimeLayout;

  @NonNull
  public final TextView dashboardPingTimeViaDnsValue;

  @NonNull
  public final TextView dashboardPingTimeViaIpValue;

  @NonNull
  public final TextView dashboardSpeedTestDownloadValue;

  @NonNull
  public final CardView dashboardSpeedTestLayout;

  @NonNull
  public final TextView dashboardSpeedTestUploadValue;

  @NonNull
  public final TextView dashboardSsidValue;

  @NonNull
  public final TextView dashboardTerminalStatusValue;

  @NonNull
  public final CardView dashboardTracerouteLayout;

  @NonNull
  public final CardView dashboardViasatLayout;

  @NonNull
  public final TextView diagnosticsDisclaimer;

  /**
   * The subclass calls this with views it has already looked up, so the argument order is fixed.
   * Many arguments share the TextView or CardView type, so a swapped pair would still compile but
   * would bind the wrong view.
   */
  protected LayoutDashboardDiagnosticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dashboardCustomHeader, TextView dashboardDeviceIpValue,
      CardView dashboardEasyScanLayout, TextView dashboardGatewayIpValue,
      CardView dashboardLanScanLayout, CardView dashboardPingTimeLayout,
      TextView dashboardPingTimeViaDnsValue, TextView dashboardPingTimeViaIpValue,
      TextView dashboardSpeedTestDownloadValue, CardView dashboardSpeedTestLayout,
      TextView dashboardSpeedTestUploadValue, TextView dashboardSsidValue,
      TextView dashboardTerminalStatusValue, CardView dashboardTracerouteLayout,
      CardView dashboardViasatLayout, TextView diagnosticsDisclaimer) {
    // _localFieldCount tells the base class how many observed slots to track; the diagnostics
    // subclass passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardCustomHeader = dashboardCustomHeader;
    this.dashboardDeviceIpValue = dashboardDeviceIpValue;
    this.dashboardEasyScanLayout = dashboardEasyScanLayout;
    this.dashboardGatewayIpValue = dashboardGatewayIpValue;
    this.dashboardLanScanLayout = dashboardLanScanLayout;
    this.dashboardPingTimeLayout = dashboardPingTimeLayout;
    this.dashboardPingTimeViaDnsValue = dashboardPingTimeViaDnsValue;
    this.dashboardPingTimeViaIpValue = dashboardPingTimeViaIpValue;
    this.dashboardSpeedTestDownloadValue = dashboardSpeedTestDownloadValue;
    this.dashboardSpeedTestLayout = dashboardSpeedTestLayout;
    this.dashboardSpeedTestUploadValue = dashboardSpeedTestUploadValue;
    this.dashboardSsidValue = dashboardSsidValue;
    this.dashboardTerminalStatusValue = dashboardTerminalStatusValue;
    this.dashboardTracerouteLayout = dashboardTracerouteLayout;
    this.dashboardViasatLayout = dashboardViasatLayout;
    this.diagnosticsDisclaimer = diagnosticsDisclaimer;
  }

  @NonNull
  public static LayoutDashboardDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the component set app-wide through DataBindingUtil, which is null when none
    // was ever set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached, and LayoutInflater
    // ignores the layout parameters declared on the layout's root. The caller then has to attach
    // the tree and supply parameters.
    return ViewDataBinding.<LayoutDashboardDiagnosticsBinding>inflateInternal(inflater, R.layout.layout_dashboard_diagnostics, null, false, component);
  }

  @NonNull
  public static LayoutDashboardDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root is used only to build layout parameters;
    // with attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<LayoutDashboardDiagnosticsBinding>inflateInternal(inflater, R.layout.layout_dashboard_diagnostics, root, attachToRoot, component);
  }

  public static LayoutDashboardDiagnosticsBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from layout_dashboard_diagnostics, since the
    // layout id below tells the runtime which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDashboardDiagnosticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning this layout's binding type for that layout id.
    return (LayoutDashboardDiagnosticsBinding)bind(component, view, R.layout.layout_dashboard_diagnostics);
  }
}
