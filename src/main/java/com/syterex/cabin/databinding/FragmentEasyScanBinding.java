/*
 * Gives typed access to the easy-scan layout through one final field per view with an id, plus two
 * fields that hold the bindings of included layouts. The protected constructor fills all of these
 * once, from a view tree a subclass has already mapped. Callers get an instance from the static
 * inflate overloads, which inflate the layout by its resource id, or from bind, which wraps a view
 * already inflated from that layout. The overloads without a component pass the library's default
 * component to the deprecated overloads that take one explicitly.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.anastr.speedviewlib.SpeedView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syterex.cabin.R;
import com.syterex.cabin.utility.BlinkingLoader;

public abstract class FragmentEasyScanBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, matching the constructor's parameters. Adding a view
   * therefore means changing the field, the parameter and the subclass's cast together.
   */
  @NonNull
  public final RecyclerView allResult;

  @NonNull
  public final BlinkingLoader blinkingDots;

  /**
   * In the subclass this is the layout's root view, slot 0 of the mapped array.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final RecyclerView connectedDeviceList;

  @NonNull
  public final RecyclerView connectionList;

  @NonNull
  public final LinearLayout deviceHeader;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView downloadSpeed;

  /**
   * This container hosts the two included layouts whose bindings are held in pingMeasurement and
   * mataScanContainer.
   */
  @NonNull
  public final LinearLayout easyScanContainer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView foundSubtitle;

  @NonNull
  public final RecyclerView googlePingList;

  @NonNull
  public final ImageView icFileDownload;

  @NonNull
  public final ImageView icFileUpload;

  @NonNull
  public final RecyclerView ipPingList;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds a nested binding rather than a view, and the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutMataScanBinding mataScanContainer;

  @NonNull
  public final LinearLayout networkScanHeader;

  @NonNull
  public final TextView noConnection;

  /**
   * Holds the second nested binding, which the subclass watches as local field 0.
   */
  @NonNull
  public final LayoutPingMeasurementBinding pingMeasurement;

  @NonNull
  public final TextView scanningSubtitle;

  @NonNull
  public final ConstraintLayout speedTest;

  @NonNull
  public final CardView speedTestDownloadLayout;

  @NonNull
  public final CardView speedTestUploadLayout;

  @NonNull
  public final SpeedView speedView;

  @NonNull
  public final RecyclerView tracerouteList;

  @NonNull
  public final TextView uploadSpeed;

  /**
   * The local field count goes straight to the parent, which sizes its observer slots from it. The
   * subclass passes 2, one per nested binding. Every other argument is stored unchanged.
   */
  protected FragmentEasyScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allResult, BlinkingLoader blinkingDots, CoordinatorLayout bottomSheetLayout,
      RecyclerView connectedDeviceList, RecyclerView connectionList, LinearLayout deviceHeader,
      RecyclerView deviceList, TextView downloadSpeed, LinearLayout easyScanContainer,
      FloatingActionButton fab, TextView footerText, TextView foundSubtitle,
      RecyclerView googlePingList, ImageView icFileDownload, ImageView icFileUpload,
      RecyclerView ipPingList, LinearLayout linearLayout, LayoutMataScanBinding mataScanContainer,
      LinearLayout networkScanHeader, TextView noConnection, LayoutPingMeasurementBinding pingMeasurement,
      TextView scanningSubtitle, ConstraintLayout speedTest, CardView speedTestDownloadLayout,
      CardView speedTestUploadLayout, SpeedView speedView, RecyclerView tracerouteList,
      TextView uploadSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allResult = allResult;
    this.blinkingDots = blinkingDots;
    this.bottomSheetLayout = bottomSheetLayout;
    this.connectedDeviceList = connectedDeviceList;
    this.connectionList = connectionList;
    this.deviceHeader = deviceHeader;
    this.deviceList = deviceList;
    this.downloadSpeed = downloadSpeed;
    this.easyScanContainer = easyScanContainer;
    this.fab = fab;
    this.footerText = footerText;
    this.foundSubtitle = foundSubtitle;
    this.googlePingList = googlePingList;
    this.icFileDownload = icFileDownload;
    this.icFileUpload = icFileUpload;
    this.ipPingList = ipPingList;
    this.linearLayout = linearLayout;
    this.mataScanContainer = mataScanContainer;
    this.networkScanHeader = networkScanHeader;
    this.noConnection = noConnection;
    this.pingMeasurement = pingMeasurement;
    this.scanningSubtitle = scanningSubtitle;
    this.speedTest = speedTest;
    this.speedTestDownloadLayout = speedTestDownloadLayout;
    this.speedTestUploadLayout = speedTestUploadLayout;
    this.speedView = speedView;
    this.tracerouteList = tracerouteList;
    this.uploadSpeed = uploadSpeed;
  }

  @NonNull
  public static FragmentEasyScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only when attachToRoot is true. If root is null, the
    // inflated layout gets no layout params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEasyScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells the library which binding to create for the inflated view.
    return ViewDataBinding.<FragmentEasyScanBinding>inflateInternal(inflater, R.layout.fragment_easy_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEasyScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEasyScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which always leaves the new root detached.
    return ViewDataBinding.<FragmentEasyScanBinding>inflateInternal(inflater, R.layout.fragment_easy_scan, null, false, component);
  }

  public static FragmentEasyScanBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, and the view must come from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEasyScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's lookup by layout id returns the base type, which is cast here.
    return (FragmentEasyScanBinding)bind(component, view, R.layout.fragment_easy_scan);
  }
}
