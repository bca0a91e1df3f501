/*
 * Declares the binding type for one device chip: the chip reference, the bindable device field,
 * and static factories that inflate or attach listitem_dashboard_device. The overloads that take
 * no component fill in DataBindingUtil's default component and forward to a deprecated twin. That
 * twin passes the layout id to inflateInternal or to ViewDataBinding.bind. Subclasses implement
 * setVariable, and getVariable returns whatever sits in mVariable, which is null until something
 * stores a device.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.syterex.cabin.R;
import com.syterex.cabin.data.model.InterfaceConnectedDevice;

/**
 * Binding for the listitem_dashboard_device layout: one connected device as a chip on the
 * dashboard.
 */
public abstract class ListitemDashboardDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Chip channelRegion;

  @Nullable
  @Bindable
  protected InterfaceConnectedDevice mVariable;

  protected ListitemDashboardDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip channelRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    // channelRegion is final, so the chip given here stays the binding's chip for its whole life.
    this.channelRegion = channelRegion;
  }

  public abstract void setVariable(@Nullable InterfaceConnectedDevice variable);

  @Nullable
  public InterfaceConnectedDevice getVariable() {
    return mVariable;
  }

  @NonNull
  public static ListitemDashboardDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the view is added to root, and when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemDashboardDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemDashboardDeviceBinding>inflateInternal(inflater, R.layout.listitem_dashboard_device, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDashboardDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemDashboardDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the chip is built standalone and gets no parent layout
    // parameters.
    return ViewDataBinding.<ListitemDashboardDeviceBinding>inflateInternal(inflater, R.layout.listitem_dashboard_device, null, false, component);
  }

  public static ListitemDashboardDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemDashboardDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from listitem_dashboard_device. A binding of another type fails
    // with ClassCastException.
    return (ListitemDashboardDeviceBinding)bind(component, view, R.layout.listitem_dashboard_device);
  }
}
