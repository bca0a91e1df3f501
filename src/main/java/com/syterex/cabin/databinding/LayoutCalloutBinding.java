/*
 * Holds the callout layout's close button and its text views for altitude, devices, latitude,
 * longitude and speed as typed final fields. Inflate and bind factories are tied to
 * layout_callout. The binding declares no bindable variables, so any text shown comes from callers
 * setting these views directly.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public abstract class LayoutCalloutBinding extends ViewDataBinding {
  @NonNull
  public final TextView altitude;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView devices;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TextView speed;

  /**
   * Views arrive already cast. The component, root and tracked field count go to ViewDataBinding
   * before the fields are set.
   */
  protected LayoutCalloutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView altitude, ImageView btnClose, TextView devices, TextView latitude,
      TextView longitude, TextView speed) {
    super(_bindingComponent, _root, _localFieldCount);
        this.altitude = altitude;
        this.btnClose = btnClose;
        this.devices = devices;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
  }

  @NonNull
  public static LayoutCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<LayoutCalloutBinding>inflateInternal(inflater, R.layout.layout_callout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalloutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no container layout parameters are applied.
    return ViewDataBinding.<LayoutCalloutBinding>inflateInternal(inflater, R.layout.layout_callout, null, false, component);
  }

  public static LayoutCalloutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalloutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by the layout_callout id; the cast fits only views
    // inflated from that layout.
    return (LayoutCalloutBinding)bind(component, view, R.layout.layout_callout);
  }
}
