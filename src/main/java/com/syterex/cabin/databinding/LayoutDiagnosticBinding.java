/*
 * Abstract binding for the diagnostics layout. It holds a header text view, a select-all check
 * box, a start button and seven test rows. Each row is built the same way: an outer container, an
 * inner container, a material check box, a divider and a clickable LinearLayout. The wan
 * connections row uses the divider named just divider. Every view is a final public field set once
 * by the constructor. The static inflate and bind factories hand the work to ViewDataBinding using
 * the layout_diagnostic resource id.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.syterex.cabin.R;

public abstract class LayoutDiagnosticBinding extends ViewDataBinding {
  /**
   * Clickable row area for the device scan test. The layout row pattern in this class ties it to
   * the check box, containers and divider with the same prefix.
   */
  @NonNull
  public final LinearLayout deviceScanButton;

  @NonNull
  public final MaterialCheckBox deviceScanCheckBox;

  /**
   * Inner container of the device scan row. It sits inside deviceScanContainerRoot.
   */
  @NonNull
  public final ConstraintLayout deviceScanContainer;

  @NonNull
  public final ConstraintLayout deviceScanContainerRoot;

  @NonNull
  public final TextView diagnosticInfo;

  /**
   * Divider for the wan connections row. It does not follow the divider+Name pattern that the
   * other rows use.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView dividerDeviceScan;

  @NonNull
  public final TextView dividerLanScan;

  @NonNull
  public final TextView dividerMataScan;

  @NonNull
  public final TextView dividerPing;

  @NonNull
  public final TextView dividerSpeedTest;

  @NonNull
  public final TextView dividerTraceRoute;

  @NonNull
  public final LinearLayout lanScanButton;

  @NonNull
  public final MaterialCheckBox lanScanCheckBox;

  @NonNull
  public final ConstraintLayout lanScanContainer;

  @NonNull
  public final ConstraintLayout lanScanContainerRoot;

  @NonNull
  public final LinearLayout mataScanButton;

  @NonNull
  public final MaterialCheckBox mataScanCheckBox;

  @NonNull
  public final ConstraintLayout mataScanContainer;

  @NonNull
  public final ConstraintLayout mataScanContainerRoot;

  @NonNull
  public final LinearLayout pingButton;

  @NonNull
  public final MaterialCheckBox pingCheckBox;

  @NonNull
  public final ConstraintLayout pingContainer;

  @NonNull
  public final ConstraintLayout pingContainerRoot;

  /**
   * A plain CheckBox, unlike the MaterialCheckBox used in each row.
   */
  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final LinearLayout speedTestButton;

  @NonNull
  public final MaterialCheckBox speedTestCheckBox;

  @NonNull
  public final ConstraintLayout speedTestContainer;

  @NonNull
  public final ConstraintLayout speedTestContainerRoot;

  /**
   * A plain Button, unlike the row buttons, which are LinearLayouts.
   */
  @NonNull
  public final Button startDiagnostics;

  @NonNull
  public final LinearLayout traceRouteButton;

  @NonNull
  public final MaterialCheckBox traceRouteCheckBox;

  @NonNull
  public final ConstraintLayout traceRouteContainer;

  @NonNull
  public final ConstraintLayout traceRouteContainerRoot;

  @NonNull
  public final LinearLayout wanConnectionsButton;

  @NonNull
  public final MaterialCheckBox wanConnectionsCheckBox;

  @NonNull
  public final ConstraintLayout wanConnectionsContainer;

  @NonNull
  public final ConstraintLayout wanConnectionsContainerRoot;

  /**
   * Parameters are in alphabetical order by field name, and the subclass passes views in exactly
   * this order. Many parameters share a type, such as the fourteen ConstraintLayouts, so
   * reordering them would assign the wrong views with no compile error.
   */
  protected LayoutDiagnosticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deviceScanButton, MaterialCheckBox deviceScanCheckBox,
      ConstraintLayout deviceScanContainer, ConstraintLayout deviceScanContainerRoot,
      TextView diagnosticInfo, TextView divider, TextView dividerDeviceScan, TextView dividerLanScan,
      TextView dividerMataScan, TextView dividerPing, TextView dividerSpeedTest,
      TextView dividerTraceRoute, LinearLayout lanScanButton, MaterialCheckBox lanScanCheckBox,
      ConstraintLayout lanScanContainer, ConstraintLayout lanScanContainerRoot,
      LinearLayout mataScanButton, MaterialCheckBox mataScanCheckBox,
      ConstraintLayout mataScanContainer, ConstraintLayout mataScanContainerRoot,
      LinearLayout pingButton, MaterialCheckBox pingCheckBox, ConstraintLayout pingContainer,
      ConstraintLayout pingContainerRoot, CheckBox selectAll, LinearLayout speedTestButton,
      MaterialCheckBox speedTestCheckBox, ConstraintLayout speedTestContainer,
      ConstraintLayout speedTestContainerRoot, Button startDiagnostics,
      LinearLayout traceRouteButton, MaterialCheckBox traceRouteCheckBox,
      ConstraintLayout traceRouteContainer, ConstraintLayout traceRouteContainerRoot,
      LinearLayout wanConnectionsButton, MaterialCheckBox wanConnectionsCheckBox,
      ConstraintLayout wanConnectionsContainer, ConstraintLayout wanConnectionsContainerRoot) {
    // The base class receives the local field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceScanButton = deviceScanButton;
    this.deviceScanCheckBox = deviceScanCheckBox;
    this.deviceScanContainer = deviceScanContainer;
    this.deviceScanContainerRoot = deviceScanContainerRoot;
    this.diagnosticInfo = diagnosticInfo;
    this.divider = divider;
    this.dividerDeviceScan = dividerDeviceScan;
    this.dividerLanScan = dividerLanScan;
    this.dividerMataScan = dividerMataScan;
    this.dividerPing = dividerPing;
    this.dividerSpeedTest = dividerSpeedTest;
    this.dividerTraceRoute = dividerTraceRoute;
    this.lanScanButton = lanScanButton;
    this.lanScanCheckBox = lanScanCheckBox;
    this.lanScanContainer = lanScanContainer;
    this.lanScanContainerRoot = lanScanContainerRoot;
    this.mataScanButton = mataScanButton;
    this.mataScanCheckBox = mataScanCheckBox;
    this.mataScanContainer = mataScanContainer;
    this.mataScanContainerRoot = mataScanContainerRoot;
    this.pingButton = pingButton;
    this.pingCheckBox = pingCheckBox;
    this.pingContainer = pingContainer;
    this.pingContainerRoot = pingContainerRoot;
    this.selectAll = selectAll;
    this.speedTestButton = speedTestButton;
    this.speedTestCheckBox = speedTestCheckBox;
    this.speedTestContainer = speedTestContainer;
    this.speedTestContainerRoot = speedTestContainerRoot;
    this.startDiagnostics = startDiagnostics;
    this.traceRouteButton = traceRouteButton;
    this.traceRouteCheckBox = traceRouteCheckBox;
    this.traceRouteContainer = traceRouteContainer;
    this.traceRouteContainerRoot = traceRouteContainerRoot;
    this.wanConnectionsButton = wanConnectionsButton;
    this.wanConnectionsCheckBox = wanConnectionsCheckBox;
    this.wanConnectionsContainer = wanConnectionsContainer;
    this.wanConnectionsContainerRoot = wanConnectionsContainerRoot;
  }

  @NonNull
  public static LayoutDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutDiagnosticBinding>inflateInternal(inflater, R.layout.layout_diagnostic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<LayoutDiagnosticBinding>inflateInternal(inflater, R.layout.layout_diagnostic, null, false, component);
  }

  public static LayoutDiagnosticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiagnosticBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_diagnostic, and the result is cast to this type.
    return (LayoutDiagnosticBinding)bind(component, view, R.layout.layout_diagnostic);
  }
}
