/*
 * Declares the typed binding for the traceroute list row. It holds a TraceRouteResult and a View
 * as layout variables. Its static factories inflate R.layout.listitem_easy_scan_traceroute or bind
 * a view already inflated from that layout, returning the binding the data-binding runtime builds.
 * The setters are abstract, so a subclass decides how a new value reaches the views. The getters
 * just return the protected fields.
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
import com.syterex.cabin.data.model.TraceRouteResult;

public abstract class ListitemEasyScanTracerouteBinding extends ViewDataBinding {
  /**
   * Traceroute hop data the subclass shows in the row. It is null until set.
   */
  @Nullable
  @Bindable
  protected TraceRouteResult mVariable;

  /**
   * View supplied as a layout variable. It is null until setView runs.
   */
  @Nullable
  @Bindable
  protected View mView;

  /**
   * The traceroute implementation passes 0 here, as it observes no fields.
   */
  protected ListitemEasyScanTracerouteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVariable(@Nullable TraceRouteResult variable);

  @Nullable
  public TraceRouteResult getVariable() {
    return mVariable;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  @SuppressLint("deprecation")
  public static ListitemEasyScanTracerouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. SuppressLint covers the call into the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEasyScanTracerouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true; root may still be used for
    // layout parameters.
    return ViewDataBinding.<ListitemEasyScanTracerouteBinding>inflateInternal(inflater, R.layout.listitem_easy_scan_traceroute, root, attachToRoot, component);
  }

  @NonNull
  @SuppressLint("deprecation")
  public static ListitemEasyScanTracerouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEasyScanTracerouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root view itself.
    return ViewDataBinding.<ListitemEasyScanTracerouteBinding>inflateInternal(inflater, R.layout.listitem_easy_scan_traceroute, null, false, component);
  }

  @NonNull
  @SuppressLint("deprecation")
  public static ListitemEasyScanTracerouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEasyScanTracerouteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from listitem_easy_scan_traceroute; the cast would fail for a
    // binding of another layout.
    return (ListitemEasyScanTracerouteBinding)bind(component, view, R.layout.listitem_easy_scan_traceroute);
  }
}
