/*
 * Declares the typed binding for the speed-test list row. It holds two layout variables, a
 * SpeedTest and a View, and offers static factories that either inflate
 * R.layout.listitem_easy_scan_speed_test or attach to a view already inflated from it. Each
 * factory returns whatever binding the data-binding runtime builds for that layout. Both setters
 * are abstract, so storing a value and scheduling a rebind is left to the subclass. The getters
 * only read the protected fields.
 */
package com.syterex.cabin.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.cabin.data.model.SpeedTest;

public abstract class ListitemEasyScanSpeedTestBinding extends ViewDataBinding {
  /**
   * SpeedTest whose speeds the subclass copies into the row. It stays null until a setter stores
   * one.
   */
  @Nullable
  @Bindable
  protected SpeedTest mVariable;

  /**
   * View passed in as a layout variable. It stays null until setView stores one.
   */
  @Nullable
  @Bindable
  protected View mView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the speed-test
   * implementation passes 0.
   */
  protected ListitemEasyScanSpeedTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVariable(@Nullable SpeedTest variable);

  @Nullable
  public SpeedTest getVariable() {
    return mVariable;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  @SuppressLint("deprecation")
  public static ListitemEasyScanSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default DataBindingComponent. SuppressLint covers its call to the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEasyScanSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout against root, attaching it only when attachToRoot is
    // true, and returns the binding made for the new view tree.
    return ViewDataBinding.<ListitemEasyScanSpeedTestBinding>inflateInternal(inflater, R.layout.listitem_easy_scan_speed_test, root, attachToRoot, component);
  }

  @NonNull
  @SuppressLint("deprecation")
  public static ListitemEasyScanSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEasyScanSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the row view
    // goes.
    return ViewDataBinding.<ListitemEasyScanSpeedTestBinding>inflateInternal(inflater, R.layout.listitem_easy_scan_speed_test, null, false, component);
  }

  @NonNull
  @SuppressLint("deprecation")
  public static ListitemEasyScanSpeedTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEasyScanSpeedTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from listitem_easy_scan_speed_test; a view from
    // another layout gets a different binding type.
    return (ListitemEasyScanSpeedTestBinding)bind(component, view, R.layout.listitem_easy_scan_speed_test);
  }
}
