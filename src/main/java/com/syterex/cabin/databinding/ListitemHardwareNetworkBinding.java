/*
 * Holds typed references to the views of the listitem_hardware_network layout, plus four bindable
 * inputs: a connection-info model, a stroke color, a View and a name-type flag. A concrete
 * subclass turns those inputs into view updates. Callers get an instance from the static inflate
 * or bind factories, which pass the layout resource to the data binding library. Data then goes in
 * through the abstract setters, and each getter only returns the last stored value. Every view
 * field is final and is assigned once in the constructor, so the set of views never changes for
 * the life of the binding.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syterex.cabin.R;
import com.syterex.cabin.data.model.InterfaceConnectionInfo;

/**
 * Abstract so that a layout-specific subclass supplies the setter bodies and the binding pass. The
 * public view fields let callers reach each view directly instead of searching the hierarchy.
 */
public abstract class ListitemHardwareNetworkBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceNetworkRx;

  @NonNull
  public final TextView deviceRxLabel;

  @NonNull
  public final TextView deviceTx;

  @NonNull
  public final TextView deviceTxLabel;

  @NonNull
  public final LinearLayout firstLayoutContainer;

  @NonNull
  public final TextView hardwareNetworkStatus;

  @NonNull
  public final TextView hardwareNetworkStatusLabel;

  @NonNull
  public final ConstraintLayout hardwareVoiceContainer;

  @NonNull
  public final LinearLayout mergedLayoutContainer;

  @NonNull
  public final MaterialButton networkConnectionButton;

  @NonNull
  public final TextView networkIp;

  @NonNull
  public final TextView networkIpLabel;

  @NonNull
  public final TextView networkOnlineFor;

  @NonNull
  public final TextView networkOnlineForLabel;

  @NonNull
  public final TextView networkSatellite;

  @NonNull
  public final TextView networkSatelliteLabel;

  @NonNull
  public final TextView networkSnr;

  @NonNull
  public final TextView networkSnrLabel;

  @NonNull
  public final TextView networkSpotbeamId;

  @NonNull
  public final TextView networkSpotbeamIdLabel;

  @NonNull
  public final Button networkStatisticsToggleButton;

  @NonNull
  public final TextView networkStatus;

  @NonNull
  public final TextView networkStatusLabel;

  @NonNull
  public final TextView networkTitle;

  @NonNull
  public final LinearLayout secondLayoutContainer;

  /**
   * Backing field for the connection-info model. It is protected so the subclass's setters and
   * binding pass can read it, and it stays null until a model is set, so getVariable may return
   * null.
   */
  @Bindable
  protected InterfaceConnectionInfo mVariable;

  /**
   * Color that the subclass applies to the connection button's text and outline; it is 0 until
   * setStrokeColor runs.
   */
  @Bindable
  protected int mStrokeColor;

  /**
   * Written only by setView and returned unchanged by getView.
   */
  @Bindable
  protected View mView;

  /**
   * Decides which model name the subclass shows in the title; it is false until setNameType is
   * called.
   */
  @Bindable
  protected boolean mNameType;

  /**
   * Receives every view that the subclass has already located and stores each one in its final
   * field. _localFieldCount goes on to ViewDataBinding as the number of observable fields to
   * track.
   */
  protected ListitemHardwareNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceNetworkRx, TextView deviceRxLabel, TextView deviceTx, TextView deviceTxLabel,
      LinearLayout firstLayoutContainer, TextView hardwareNetworkStatus,
      TextView hardwareNetworkStatusLabel, ConstraintLayout hardwareVoiceContainer,
      LinearLayout mergedLayoutContainer, MaterialButton networkConnectionButton,
      TextView networkIp, TextView networkIpLabel, TextView networkOnlineFor,
      TextView networkOnlineForLabel, TextView networkSatellite, TextView networkSatelliteLabel,
      TextView networkSnr, TextView networkSnrLabel, TextView networkSpotbeamId,
      TextView networkSpotbeamIdLabel, Button networkStatisticsToggleButton, TextView networkStatus,
      TextView networkStatusLabel, TextView networkTitle, LinearLayout secondLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceNetworkRx = deviceNetworkRx;
    this.deviceRxLabel = deviceRxLabel;
    this.deviceTx = deviceTx;
    this.deviceTxLabel = deviceTxLabel;
    this.firstLayoutContainer = firstLayoutContainer;
    this.hardwareNetworkStatus = hardwareNetworkStatus;
    this.hardwareNetworkStatusLabel = hardwareNetworkStatusLabel;
    this.hardwareVoiceContainer = hardwareVoiceContainer;
    this.mergedLayoutContainer = mergedLayoutContainer;
    this.networkConnectionButton = networkConnectionButton;
    this.networkIp = networkIp;
    this.networkIpLabel = networkIpLabel;
    this.networkOnlineFor = networkOnlineFor;
    this.networkOnlineForLabel = networkOnlineForLabel;
    this.networkSatellite = networkSatellite;
    this.networkSatelliteLabel = networkSatelliteLabel;
    this.networkSnr = networkSnr;
    this.networkSnrLabel = networkSnrLabel;
    this.networkSpotbeamId = networkSpotbeamId;
    this.networkSpotbeamIdLabel = networkSpotbeamIdLabel;
    this.networkStatisticsToggleButton = networkStatisticsToggleButton;
    this.networkStatus = networkStatus;
    this.networkStatusLabel = networkStatusLabel;
    this.networkTitle = networkTitle;
    this.secondLayoutContainer = secondLayoutContainer;
  }

  /**
   * Abstract so the subclass can mark the model dirty and schedule a rebind when it changes;
   * getVariable only reads the stored field.
   */
  public abstract void setVariable(@Nullable InterfaceConnectionInfo variable);

  @Nullable
  public InterfaceConnectionInfo getVariable() {
    return mVariable;
  }

  public abstract void setStrokeColor(int strokeColor);

  public int getStrokeColor() {
    return mStrokeColor;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setNameType(boolean nameType);

  public boolean getNameType() {
    return mNameType;
  }

  /**
   * Inflates the layout with the default binding component. When attachToRoot is true, the
   * inflated root is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ListitemHardwareNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_hardware_network, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListitemHardwareNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.listitem_hardware_network and returns the binding created
    // for that layout as this type.
    return ViewDataBinding.<ListitemHardwareNetworkBinding>inflateInternal(inflater, R.layout.listitem_hardware_network, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the caller has to attach
   * the root view itself.
   */
  @NonNull
  public static ListitemHardwareNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_hardware_network, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListitemHardwareNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHardwareNetworkBinding>inflateInternal(inflater, R.layout.listitem_hardware_network, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view is expected to
   * be the root of listitem_hardware_network.
   */
  public static ListitemHardwareNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListitemHardwareNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.bind, then narrows the returned ViewDataBinding to
    // this type.
    return (ListitemHardwareNetworkBinding)bind(component, view, R.layout.listitem_hardware_network);
  }
}
