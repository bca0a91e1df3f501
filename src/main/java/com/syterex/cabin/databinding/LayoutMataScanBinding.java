/*
 * Exposes typed references to the thirteen views of layout_mata_scan and a bindable
 * NetworkInformation variable. Four text views hold network fields, two ping rows each have a
 * label, found and not-found images and a progress bar, and one container holds the results.
 * Static inflate and bind overloads create or attach the binding through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass passes
 * the views to the protected constructor and implements setVariable, which stores into mVariable
 * and requests a rebind; getVariable reads that same field.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.sdkit.networking.NetworkInformation;

/**
 * View references for the MATA scan results, plus the network information they show.
 */
public abstract class LayoutMataScanBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceIp;

  @NonNull
  public final TextView gatewayIp;

  @NonNull
  public final LinearLayout mataResultContainer;

  @NonNull
  public final TextView netmask;

  @NonNull
  public final TextView pingViaDns;

  @NonNull
  public final ImageView pingViaDnsFound;

  @NonNull
  public final ProgressBar pingViaDnsLoading;

  @NonNull
  public final ImageView pingViaDnsNotFound;

  @NonNull
  public final TextView pingViaIp;

  @NonNull
  public final ImageView pingViaIpFound;

  @NonNull
  public final ProgressBar pingViaIpLoading;

  @NonNull
  public final ImageView pingViaIpNotFound;

  @NonNull
  public final TextView ssid;

  /**
   * Written only by the subclass's setVariable; it may be null, in which case the bound text views
   * get null strings.
   */
  @Bindable
  protected NetworkInformation mVariable;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass casts each one from
   * its slot in the bindings array, so any reorder here must be matched there.
   */
  protected LayoutMataScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceIp, TextView gatewayIp, LinearLayout mataResultContainer, TextView netmask,
      TextView pingViaDns, ImageView pingViaDnsFound, ProgressBar pingViaDnsLoading,
      ImageView pingViaDnsNotFound, TextView pingViaIp, ImageView pingViaIpFound,
      ProgressBar pingViaIpLoading, ImageView pingViaIpNotFound, TextView ssid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIp = deviceIp;
    this.gatewayIp = gatewayIp;
    this.mataResultContainer = mataResultContainer;
    this.netmask = netmask;
    this.pingViaDns = pingViaDns;
    this.pingViaDnsFound = pingViaDnsFound;
    this.pingViaDnsLoading = pingViaDnsLoading;
    this.pingViaDnsNotFound = pingViaDnsNotFound;
    this.pingViaIp = pingViaIp;
    this.pingViaIpFound = pingViaIpFound;
    this.pingViaIpLoading = pingViaIpLoading;
    this.pingViaIpNotFound = pingViaIpNotFound;
    this.ssid = ssid;
  }

  /**
   * Implemented by the subclass; the id-based setVariable also reaches it after casting its
   * argument to NetworkInformation.
   */
  public abstract void setVariable(@Nullable NetworkInformation Variable);

  @Nullable
  public NetworkInformation getVariable() {
    return mVariable;
  }

  @NonNull
  public static LayoutMataScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMataScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMataScanBinding>inflateInternal(inflater, R.layout.layout_mata_scan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMataScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMataScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMataScanBinding>inflateInternal(inflater, R.layout.layout_mata_scan, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_mata_scan; the base bind result is cast to
   * this type.
   */
  public static LayoutMataScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMataScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMataScanBinding)bind(component, view, R.layout.layout_mata_scan);
  }
}
