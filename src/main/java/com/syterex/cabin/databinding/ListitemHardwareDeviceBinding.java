/*
 * Declares the typed binding for the connected-device row. It exposes the row's fourteen views as
 * public final fields and holds an InterfaceConnectedDevice variable. It also offers factories
 * that inflate R.layout.listitem_hardware_device or bind a view already inflated from it. The
 * constructor receives every view already resolved and in a fixed order, so callers can reach any
 * of them through the binding, label views included. Setting the device is abstract; the subclass
 * turns it into view updates.
 */
package com.syterex.cabin.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syterex.cabin.R;
import com.syterex.cabin.data.model.InterfaceConnectedDevice;

public abstract class ListitemHardwareDeviceBinding extends ViewDataBinding {
  /**
   * Button whose text, text color and stroke color the subclass switches on the device status.
   */
  @NonNull
  public final MaterialButton deviceBlockButton;

  @NonNull
  public final TextView deviceIp;

  /**
   * Label next to the IP; the subclass binds no value to it.
   */
  @NonNull
  public final TextView deviceIpLabel;

  @NonNull
  public final TextView deviceNetworkRx;

  @NonNull
  public final TextView deviceRxLabel;

  @NonNull
  public final TextView deviceTotal;

  @NonNull
  public final TextView deviceTotalLabel;

  @NonNull
  public final TextView deviceTx;

  @NonNull
  public final TextView deviceTxLabel;

  @NonNull
  public final TextView deviceVendor;

  @NonNull
  public final TextView deviceVendorLabel;

  /**
   * Row container whose background the subclass picks from the device status.
   */
  @NonNull
  public final ConstraintLayout hardwareVoiceContainer;

  /**
   * Status icon; it also receives a status-based accessibility description.
   */
  @NonNull
  public final ImageView voiceStatus;

  @NonNull
  public final TextView voiceTitle;

  /**
   * Device shown in this row. Unlike the getter, the field carries no nullability annotation, but
   * it may hold null.
   */
  @Bindable
  protected InterfaceConnectedDevice mVariable;

  /**
   * Views arrive by position; the subclass's casts follow this parameter order, so reordering
   * parameters here requires reordering those casts.
   */
  protected ListitemHardwareDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton deviceBlockButton, TextView deviceIp, TextView deviceIpLabel,
      TextView deviceNetworkRx, TextView deviceRxLabel, TextView deviceTotal,
      TextView deviceTotalLabel, TextView deviceTx, TextView deviceTxLabel, TextView deviceVendor,
      TextView deviceVendorLabel, ConstraintLayout hardwareVoiceContainer, ImageView voiceStatus,
      TextView voiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceBlockButton = deviceBlockButton;
    this.deviceIp = deviceIp;
    this.deviceIpLabel = deviceIpLabel;
    this.deviceNetworkRx = deviceNetworkRx;
    this.deviceRxLabel = deviceRxLabel;
    this.deviceTotal = deviceTotal;
    this.deviceTotalLabel = deviceTotalLabel;
    this.deviceTx = deviceTx;
    this.deviceTxLabel = deviceTxLabel;
    this.deviceVendor = deviceVendor;
    this.deviceVendorLabel = deviceVendorLabel;
    this.hardwareVoiceContainer = hardwareVoiceContainer;
    this.voiceStatus = voiceStatus;
    this.voiceTitle = voiceTitle;
  }

  public abstract void setVariable(@Nullable InterfaceConnectedDevice variable);

  @Nullable
  public InterfaceConnectedDevice getVariable() {
    return mVariable;
  }

  @NonNull
  @SuppressLint("deprecation")
  public static ListitemHardwareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; SuppressLint covers calling the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHardwareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the device row against root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ListitemHardwareDeviceBinding>inflateInternal(inflater, R.layout.listitem_hardware_device, root, attachToRoot, component);
  }

  @NonNull
  @SuppressLint("deprecation")
  public static ListitemHardwareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHardwareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving placement to the caller.
    return ViewDataBinding.<ListitemHardwareDeviceBinding>inflateInternal(inflater, R.layout.listitem_hardware_device, null, false, component);
  }

  @NonNull
  @SuppressLint("deprecation")
  public static ListitemHardwareDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHardwareDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from listitem_hardware_device.
    return (ListitemHardwareDeviceBinding)bind(component, view, R.layout.listitem_hardware_device);
  }
}
