/*
 * Declares the binding type for an easy-scan device row: the bindable device field and static
 * factories that inflate or attach listitem_easy_scan_device. No view fields are exposed, so
 * callers reach the row only through the root view and setVariable. The overloads that take no
 * component fill in DataBindingUtil's default component and forward to deprecated ones, which pass
 * the layout id to inflateInternal or bind.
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

import com.syterex.cabin.R;
import com.syterex.cabin.data.model.InterfaceConnectedDevice;

/**
 * Binding for the listitem_easy_scan_device layout: one device row of the easy scan, with its
 * name, IP address and vendor in three columns.
 */
public abstract class ListitemEasyScanDeviceBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected InterfaceConnectedDevice mVariable;

  /**
   * Takes no view arguments, so each subclass keeps its own references to the row's views.
   */
  protected ListitemEasyScanDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVariable(@Nullable InterfaceConnectedDevice variable);

  @Nullable
  public InterfaceConnectedDevice getVariable() {
    return mVariable;
  }

  @NonNull
  public static ListitemEasyScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEasyScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemEasyScanDeviceBinding>inflateInternal(inflater, R.layout.listitem_easy_scan_device, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemEasyScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEasyScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the row is built standalone and gets no parent layout
    // parameters.
    return ViewDataBinding.<ListitemEasyScanDeviceBinding>inflateInternal(inflater, R.layout.listitem_easy_scan_device, null, false, component);
  }

  public static ListitemEasyScanDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemEasyScanDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from listitem_easy_scan_device. A binding of another type fails
    // with ClassCastException.
    return (ListitemEasyScanDeviceBinding)bind(component, view, R.layout.listitem_easy_scan_device);
  }
}
