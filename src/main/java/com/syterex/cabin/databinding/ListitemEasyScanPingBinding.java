/*
 * Declares the binding type for one ping line: the bindable PingResult field and static factories
 * for listitem_easy_scan_ping. The overloads that take no component use DataBindingUtil's default
 * component and forward to deprecated ones, which pass the layout id to inflateInternal or bind.
 * getVariable returns whatever sits in mVariable, which is null until a subclass's setVariable
 * stores a result.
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
import com.syterex.cabin.data.model.PingResult;

/**
 * Binding for the listitem_easy_scan_ping layout: one ping reply line of the easy scan.
 */
public abstract class ListitemEasyScanPingBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected PingResult mVariable;

  /**
   * Takes no view arguments, so each subclass keeps its own references to the layout's views.
   */
  protected ListitemEasyScanPingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVariable(@Nullable PingResult variable);

  @Nullable
  public PingResult getVariable() {
    return mVariable;
  }

  @NonNull
  public static ListitemEasyScanPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEasyScanPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemEasyScanPingBinding>inflateInternal(inflater, R.layout.listitem_easy_scan_ping, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemEasyScanPingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEasyScanPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the line is built standalone and gets no parent layout
    // parameters.
    return ViewDataBinding.<ListitemEasyScanPingBinding>inflateInternal(inflater, R.layout.listitem_easy_scan_ping, null, false, component);
  }

  public static ListitemEasyScanPingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemEasyScanPingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from listitem_easy_scan_ping. A binding of another type fails
    // with ClassCastException.
    return (ListitemEasyScanPingBinding)bind(component, view, R.layout.listitem_easy_scan_ping);
  }
}
