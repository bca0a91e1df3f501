/*
 * Exposes the views of the WAN connection fragment layout, plus the binding of its included
 * loading-scan layout, as final fields. Its static factories either inflate that layout or wrap a
 * root that was already inflated. Every factory goes through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_wan_connection, passing the default component when
 * none is given. The concrete instance is therefore created by the data binding library, not by a
 * direct constructor call.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syterex.cabin.R;

public abstract class FragmentWanConnectionBinding extends ViewDataBinding {
  public final CoordinatorLayout bottomSheetLayout;

  public final Button buttonRepeat;

  public final RecyclerView connectionList;

  public final FloatingActionButton fab;

  public final TextView foundSubtitle;

  /**
   * Holds a nested binding rather than a view. The concrete subclass links it as a contained
   * binding and forwards invalidation, pending checks and lifecycle to it.
   */
  public final LayoutLoadingScanBinding loadingScan;

  public final TextView noConnection;

  public final TextView scanningSubtitle;

  /**
   * Subclasses pass in views already resolved from the layout. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected FragmentWanConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bottomSheetLayout, Button buttonRepeat, RecyclerView connectionList,
      FloatingActionButton fab, TextView foundSubtitle, LayoutLoadingScanBinding loadingScan,
      TextView noConnection, TextView scanningSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.buttonRepeat = buttonRepeat;
    this.connectionList = connectionList;
    this.fab = fab;
    this.foundSubtitle = foundSubtitle;
    this.loadingScan = loadingScan;
    this.noConnection = noConnection;
    this.scanningSubtitle = scanningSubtitle;
  }

  @NonNull
  public static FragmentWanConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWanConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned unattached, while root still supplies
    // its layout parameters.
    return ViewDataBinding.<FragmentWanConnectionBinding>inflateInternal(inflater, R.layout.fragment_wan_connection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWanConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWanConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout parameters declared on the layout's root element are not applied,
    // so the caller must attach the view.
    return ViewDataBinding.<FragmentWanConnectionBinding>inflateInternal(inflater, R.layout.fragment_wan_connection, null, false, component);
  }

  public static FragmentWanConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWanConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a data-bound fragment_wan_connection layout.
    return (FragmentWanConnectionBinding)bind(component, view, R.layout.fragment_wan_connection);
  }
}
