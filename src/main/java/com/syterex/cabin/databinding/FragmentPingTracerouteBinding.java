/*
 * Declares the binding type for the fragment_ping_traceroute layout. It exposes the input row, the
 * address field, the start and stop buttons, the result list, the last-run text, a floating action
 * button, and the bindings of two included layouts (a loading view and a ping-measurement view).
 * The concrete subclass fills these final fields through the protected constructor. The static
 * inflate overloads build the view tree from the layout, and the bind overloads wrap an existing
 * root view; each overload without a component argument uses DataBindingUtil's default component
 * and casts the ViewDataBinding result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.syterex.cabin.R;

public abstract class FragmentPingTracerouteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartPingTraceroute;

  @NonNull
  public final Button btnStopPingTraceroute;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextInputEditText ipUrl;

  @NonNull
  public final TextView lastRun;

  /**
   * Binding of the included layout_loading_scan layout, not a plain view; its own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutLoadingScanBinding loadingScan;

  /**
   * Binding of the included layout_ping_measurement layout, handled the same way as loadingScan.
   */
  @NonNull
  public final LayoutPingMeasurementBinding pingMeasurement;

  @NonNull
  public final RecyclerView result;

  /**
   * _localFieldCount sizes ViewDataBinding's observed-field slots; the concrete subclass passes 2,
   * one for each included binding. The remaining arguments are stored unchanged.
   */
  protected FragmentPingTracerouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartPingTraceroute, Button btnStopPingTraceroute, FloatingActionButton fab,
      LinearLayout inputLayout, TextInputEditText ipUrl, TextView lastRun,
      LayoutLoadingScanBinding loadingScan, LayoutPingMeasurementBinding pingMeasurement,
      RecyclerView result) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartPingTraceroute = btnStartPingTraceroute;
    this.btnStopPingTraceroute = btnStopPingTraceroute;
    this.fab = fab;
    this.inputLayout = inputLayout;
    this.ipUrl = ipUrl;
    this.lastRun = lastRun;
    this.loadingScan = loadingScan;
    this.pingMeasurement = pingMeasurement;
    this.result = result;
  }

  @NonNull
  public static FragmentPingTracerouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPingTracerouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view has no
    // parent; with true it is added to root.
    return ViewDataBinding.<FragmentPingTracerouteBinding>inflateInternal(inflater, R.layout.fragment_ping_traceroute, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPingTracerouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPingTracerouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent-derived layout parameters.
    return ViewDataBinding.<FragmentPingTracerouteBinding>inflateInternal(inflater, R.layout.fragment_ping_traceroute, null, false, component);
  }

  public static FragmentPingTracerouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPingTracerouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_ping_traceroute, which is why that layout
    // id is passed along with it.
    return (FragmentPingTracerouteBinding)bind(component, view, R.layout.fragment_ping_traceroute);
  }
}
