/*
 * Declares the binding type for the fragment_no_connectivity layout. It exposes the skip-to-map
 * text view and the bindings of two included layouts as final fields, which the concrete subclass
 * fills through the protected constructor. The static inflate overloads build the view tree from
 * that layout, and the bind overloads wrap a view that already exists. Each overload without a
 * component argument passes DataBindingUtil's default component, and the result is cast to this
 * type.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public abstract class FragmentNoConnectivityBinding extends ViewDataBinding {
  @NonNull
  public final HeaderFlightTrackerBinding headerFlightTracker;

  @NonNull
  public final LayoutNoConnectivityBinding noConnectivity;

  @NonNull
  public final TextView skipToMap;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots from it; the
   * concrete subclass passes 2, one slot for each included binding.
   */
  protected FragmentNoConnectivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderFlightTrackerBinding headerFlightTracker, LayoutNoConnectivityBinding noConnectivity,
      TextView skipToMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerFlightTracker = headerFlightTracker;
    this.noConnectivity = noConnectivity;
    this.skipToMap = skipToMap;
  }

  @NonNull
  public static FragmentNoConnectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoConnectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached; with true it is added to root.
    return ViewDataBinding.<FragmentNoConnectivityBinding>inflateInternal(inflater, R.layout.fragment_no_connectivity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoConnectivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoConnectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent-derived layout parameters.
    return ViewDataBinding.<FragmentNoConnectivityBinding>inflateInternal(inflater, R.layout.fragment_no_connectivity, null, false, component);
  }

  public static FragmentNoConnectivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoConnectivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_no_connectivity, which is why the layout
    // id is passed along with it.
    return (FragmentNoConnectivityBinding)bind(component, view, R.layout.fragment_no_connectivity);
  }
}
