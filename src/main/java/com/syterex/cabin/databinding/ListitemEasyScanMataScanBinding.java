/*
 * Declares the binding type for the MATA scan summary: the bindable MataResult field and static
 * factories for listitem_easy_scan_mata_scan. The overloads that take no component use
 * DataBindingUtil's default component and forward to deprecated ones, which pass the layout id to
 * inflateInternal or bind. getVariable returns whatever sits in mVariable, which is null until a
 * subclass's setVariable stores a result.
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
import com.syterex.cabin.data.model.MataResult;

/**
 * Binding for the listitem_easy_scan_mata_scan layout: the MATA scan summary of the easy scan.
 */
public abstract class ListitemEasyScanMataScanBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected MataResult mVariable;

  /**
   * Takes no view arguments, so each subclass keeps its own references to the layout's views.
   */
  protected ListitemEasyScanMataScanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVariable(@Nullable MataResult variable);

  @Nullable
  public MataResult getVariable() {
    return mVariable;
  }

  @NonNull
  public static ListitemEasyScanMataScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEasyScanMataScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemEasyScanMataScanBinding>inflateInternal(inflater, R.layout.listitem_easy_scan_mata_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemEasyScanMataScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEasyScanMataScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the layout is built standalone and gets no parent layout
    // parameters.
    return ViewDataBinding.<ListitemEasyScanMataScanBinding>inflateInternal(inflater, R.layout.listitem_easy_scan_mata_scan, null, false, component);
  }

  public static ListitemEasyScanMataScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemEasyScanMataScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from listitem_easy_scan_mata_scan. A binding of another type
    // fails with ClassCastException.
    return (ListitemEasyScanMataScanBinding)bind(component, view, R.layout.listitem_easy_scan_mata_scan);
  }
}
