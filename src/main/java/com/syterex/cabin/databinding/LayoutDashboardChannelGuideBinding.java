/*
 * Wraps layout_dashboard_channel_guide and exposes the channel RecyclerView and the custom header
 * container as final fields. Nothing here sets an adapter or layout manager on the RecyclerView,
 * and no variables are declared. The inflate and bind overloads fall back to DataBindingUtil's
 * default component.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syterex.cabin.R;

public abstract class LayoutDashboardChannelGuideBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelRecycler;

  @NonNull
  public final LinearLayout dashboardCustomHeader;

  protected LayoutDashboardChannelGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView channelRecycler, LinearLayout dashboardCustomHeader) {
    // The component, root and tracked field count go to ViewDataBinding before the two views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
        this.channelRecycler = channelRecycler;
        this.dashboardCustomHeader = dashboardCustomHeader;
  }

  @NonNull
  public static LayoutDashboardChannelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardChannelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the layout is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutDashboardChannelGuideBinding>inflateInternal(inflater, R.layout.layout_dashboard_channel_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardChannelGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardChannelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container, so no container layout parameters apply.
    return ViewDataBinding.<LayoutDashboardChannelGuideBinding>inflateInternal(inflater, R.layout.layout_dashboard_channel_guide, null, false, component);
  }

  public static LayoutDashboardChannelGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDashboardChannelGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the layout_dashboard_channel_guide id, so the cast fits only
    // views inflated from that layout.
    return (LayoutDashboardChannelGuideBinding)bind(component, view, R.layout.layout_dashboard_channel_guide);
  }
}
