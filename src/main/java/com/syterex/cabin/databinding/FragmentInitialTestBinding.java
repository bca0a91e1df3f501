/*
 * Holds typed, final references to the views of the fragment_initial_test layout: buttons, text
 * views, status icons, progress bars and the included loading-scan binding. It also holds a
 * bindable NetworkInformation variable whose setter a subclass supplies. Static inflate and bind
 * helpers obtain an instance from that layout resource. Each short form passes the default binding
 * component from DataBindingUtil to its longer form.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syterex.cabin.R;
import com.syterex.sdkit.networking.NetworkInformation;

/**
 * Subclasses supply setVariable and the binding work, and this type only keeps the references and
 * offers the factory helpers.
 */
public abstract class FragmentInitialTestBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonProceedToApp;

  @NonNull
  public final Button buttonRepeat;

  @NonNull
  public final TextView deviceIp;

  @NonNull
  public final LinearLayout deviceIpContainer;

  @NonNull
  public final ImageView deviceIpNotFound;

  @NonNull
  public final TextView deviceIpTitle;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout gatewayContainer;

  @NonNull
  public final TextView gatewayIp;

  @NonNull
  public final ImageView gatewayIpNotFound;

  @NonNull
  public final TextView gatewayIpTitle;

  @NonNull
  public final TextView initialScanResultText;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * This is the included layout's own binding object rather than a view.
   */
  @NonNull
  public final LayoutLoadingScanBinding loadingScan;

  @NonNull
  public final TextView navHeaderAppVersion;

  @NonNull
  public final ImageView navHeaderLogo;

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
  public final TextView ssid;

  @NonNull
  public final LinearLayout ssidContainer;

  @NonNull
  public final ImageView ssidNotFound;

  @NonNull
  public final TextView ssidTitle;

  /**
   * Holds the current network data. It stays null until setVariable runs, and getVariable returns
   * it unchanged.
   */
  @Bindable
  protected NetworkInformation mVariable;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
   * arrive in field order, and the subclass must pass them from its slot table in exactly this
   * order.
   */
  protected FragmentInitialTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonProceedToApp, Button buttonRepeat, TextView deviceIp,
      LinearLayout deviceIpContainer, ImageView deviceIpNotFound, TextView deviceIpTitle,
      FloatingActionButton fab, LinearLayout gatewayContainer, TextView gatewayIp,
      ImageView gatewayIpNotFound, TextView gatewayIpTitle, TextView initialScanResultText,
      LinearLayout linearLayout3, LayoutLoadingScanBinding loadingScan,
      TextView navHeaderAppVersion, ImageView navHeaderLogo, TextView netmask,
      LinearLayout netmaskContainer, ImageView netmaskNotFound, TextView netmaskTitle,
      TextView pingViaDns, LinearLayout pingViaDnsContainer, ImageView pingViaDnsFound,
      ProgressBar pingViaDnsLoading, ImageView pingViaDnsNotFound, TextView pingViaDnsTitle,
      TextView pingViaIp, LinearLayout pingViaIpContainer, ImageView pingViaIpFound,
      ProgressBar pingViaIpLoading, ImageView pingViaIpNotFound, TextView pingViaIpTitle,
      TextView ssid, LinearLayout ssidContainer, ImageView ssidNotFound, TextView ssidTitle) {
    // The base constructor runs first with the component, root and field count. Each reference
    // after it is assigned once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceedToApp = buttonProceedToApp;
    this.buttonRepeat = buttonRepeat;
    this.deviceIp = deviceIp;
    this.deviceIpContainer = deviceIpContainer;
    this.deviceIpNotFound = deviceIpNotFound;
    this.deviceIpTitle = deviceIpTitle;
    this.fab = fab;
    this.gatewayContainer = gatewayContainer;
    this.gatewayIp = gatewayIp;
    this.gatewayIpNotFound = gatewayIpNotFound;
    this.gatewayIpTitle = gatewayIpTitle;
    this.initialScanResultText = initialScanResultText;
    this.linearLayout3 = linearLayout3;
    this.loadingScan = loadingScan;
    this.navHeaderAppVersion = navHeaderAppVersion;
    this.navHeaderLogo = navHeaderLogo;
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
    this.ssid = ssid;
    this.ssidContainer = ssidContainer;
    this.ssidNotFound = ssidNotFound;
    this.ssidTitle = ssidTitle;
  }

  /**
   * FragmentInitialTestBindingImpl stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setVariable(@Nullable NetworkInformation variable);

  @Nullable
  public NetworkInformation getVariable() {
    return mVariable;
  }

  @NonNull
  public static FragmentInitialTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitialTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_initial_test under root, and attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.<FragmentInitialTestBinding>inflateInternal(inflater, R.layout.fragment_initial_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInitialTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the overload below inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitialTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInitialTestBinding>inflateInternal(inflater, R.layout.fragment_initial_test, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_initial_test, using the default component.
   */
  public static FragmentInitialTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitialTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type, using the layout id of fragment_initial_test.
    return (FragmentInitialTestBinding)bind(component, view, R.layout.fragment_initial_test);
  }
}
