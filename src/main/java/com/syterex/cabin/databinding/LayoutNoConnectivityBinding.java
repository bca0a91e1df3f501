/*
 * Gives typed access to the views of layout_no_connectivity and holds one bindable
 * NetworkInformation value. The static inflate and bind factories pass that layout's resource id
 * to ViewDataBinding, and the data binding component returns the concrete subclass, which fills
 * every view field through the protected constructor. The subclass also implements setVariable, so
 * storing a NetworkInformation there is the way new network details reach the views. getVariable
 * reads the same mVariable field that setVariable writes.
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

public abstract class LayoutNoConnectivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceIp;

  @NonNull
  public final LinearLayout deviceIpContainer;

  @NonNull
  public final ImageView deviceIpNotFound;

  @NonNull
  public final TextView deviceIpTitle;

  @NonNull
  public final LinearLayout gatewayContainer;

  @NonNull
  public final TextView gatewayIp;

  @NonNull
  public final ImageView gatewayIpNotFound;

  @NonNull
  public final TextView gatewayIpTitle;

  @NonNull
  public final LinearLayout mataResultContainer;

  @NonNull
  public final TextView netmask;

  @NonNull
  public final LinearLayout netmaskContainer;

  @NonNull
  public final ImageView netmaskNotFound;

  @NonNull
  public final TextView netmaskTitle;

  @NonNull
  public final TextView pingViaDns;

  @NonNull
  public final LinearLayout pingViaDnsContainer;

  @NonNull
  public final ImageView pingViaDnsFound;

  @NonNull
  public final ProgressBar pingViaDnsLoading;

  @NonNull
  public final ImageView pingViaDnsNotFound;

  @NonNull
  public final TextView pingViaDnsTitle;

  @NonNull
  public final TextView pingViaIp;

  @NonNull
  public final LinearLayout pingViaIpContainer;

  @NonNull
  public final ImageView pingViaIpFound;

  @NonNull
  public final ProgressBar pingViaIpLoading;

  @NonNull
  public final ImageView pingViaIpNotFound;

  @NonNull
  public final TextView pingViaIpTitle;

  @NonNull
  public final TextView sampleDescription1;

  @NonNull
  public final TextView sampleDescription2;

  @NonNull
  public final TextView sampleDescription3;

  @NonNull
  public final TextView ssid;

  @NonNull
  public final LinearLayout ssidContainer;

  @NonNull
  public final ImageView ssidNotFound;

  @NonNull
  public final TextView ssidTitle;

  /**
   * Last NetworkInformation handed to setVariable, or null before any call; the subclass reads it
   * when it refreshes the views.
   */
  @Bindable
  protected NetworkInformation mVariable;

  /**
   * Each view argument must be non-null and is stored unchanged; _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observable fields from it, and the implementation
   * passes 0.
   */
  protected LayoutNoConnectivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceIp, LinearLayout deviceIpContainer, ImageView deviceIpNotFound,
      TextView deviceIpTitle, LinearLayout gatewayContainer, TextView gatewayIp,
      ImageView gatewayIpNotFound, TextView gatewayIpTitle, LinearLayout mataResultContainer,
      TextView netmask, LinearLayout netmaskContainer, ImageView netmaskNotFound,
      TextView netmaskTitle, TextView pingViaDns, LinearLayout pingViaDnsContainer,
      ImageView pingViaDnsFound, ProgressBar pingViaDnsLoading, ImageView pingViaDnsNotFound,
      TextView pingViaDnsTitle, TextView pingViaIp, LinearLayout pingViaIpContainer,
      ImageView pingViaIpFound, ProgressBar pingViaIpLoading, ImageView pingViaIpNotFound,
      TextView pingViaIpTitle, TextView sampleDescription1, TextView sampleDescription2,
      TextView sampleDescription3, TextView ssid, LinearLayout ssidContainer,
      ImageView ssidNotFound, TextView ssidTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIp = deviceIp;
    this.deviceIpContainer = deviceIpContainer;
    this.deviceIpNotFound = deviceIpNotFound;
    this.deviceIpTitle = deviceIpTitle;
    this.gatewayContainer = gatewayContainer;
    this.gatewayIp = gatewayIp;
    this.gatewayIpNotFound = gatewayIpNotFound;
    this.gatewayIpTitle = gatewayIpTitle;
    this.mataResultContainer = mataResultContainer;
    this.netmask = netmask;
    this.netmaskContainer = netmaskContainer;
    this.netmaskNotFound = netmaskNotFound;
    this.netmaskTitle = netmaskTitle;
    this.pingViaDns = pingViaDns;
    this.pingViaDnsContainer = pingViaDnsContainer;
    this.pingViaDnsFound = pingViaDnsFound;
    this.pingViaDnsLoading = pingViaDnsLoading;
    this.pingViaDnsNotFound = pingViaDnsNotFound;
    this.pingViaDnsTitle = pingViaDnsTitle;
    this.pingViaIp = pingViaIp;
    this.pingViaIpContainer = pingViaIpContainer;
    this.pingViaIpFound = pingViaIpFound;
    this.pingViaIpLoading = pingViaIpLoading;
    this.pingViaIpNotFound = pingViaIpNotFound;
    this.pingViaIpTitle = pingViaIpTitle;
    this.sampleDescription1 = sampleDescription1;
    this.sampleDescription2 = sampleDescription2;
    this.sampleDescription3 = sampleDescription3;
    this.ssid = ssid;
    this.ssidContainer = ssidContainer;
    this.ssidNotFound = ssidNotFound;
    this.ssidTitle = ssidTitle;
  }

  /**
   * Implementations store the value in mVariable and schedule a refresh of the views; null is
   * accepted.
   */
  public abstract void setVariable(@Nullable NetworkInformation Variable);

  /**
   * Returns the stored value without copying it, so changes made to the returned object are not
   * seen by the views until a rebind.
   */
  @Nullable
  public NetworkInformation getVariable() {
    return mVariable;
  }

  /**
   * Uses the process-wide default binding component; when attachToRoot is true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static LayoutNoConnectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component means no custom binding adapters are used for this instance.
   */
  @Deprecated
  @NonNull
  public static LayoutNoConnectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoConnectivityBinding>inflateInternal(inflater, R.layout.layout_no_connectivity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static LayoutNoConnectivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoConnectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root together with false matches the one-argument overload that delegates
    // here.
    return ViewDataBinding.<LayoutNoConnectivityBinding>inflateInternal(inflater, R.layout.layout_no_connectivity, null, false, component);
  }

  /**
   * For a view that was already inflated from layout_no_connectivity, for example one placed
   * inside another layout.
   */
  @NonNull
  public static LayoutNoConnectivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoConnectivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type; a view from another layout
    // does not produce this class.
    return (LayoutNoConnectivityBinding)bind(component, view, R.layout.layout_no_connectivity);
  }
}
