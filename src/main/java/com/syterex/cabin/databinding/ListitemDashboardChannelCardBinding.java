/*
 * Gives a dashboard channel card typed access to its card view and the ChannelDataModel it shows.
 * Each static inflate or bind overload leads to R.layout.listitem_dashboard_channel_card, and the
 * shorter ones supply the default binding component. The returned concrete binding receives the
 * model through setVariable and keeps it in mVariable.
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

import com.google.android.material.card.MaterialCardView;
import com.syterex.cabin.R;
import com.syterex.cabin.data.model.ChannelDataModel;

/**
 * Binding for the listitem_dashboard_channel_card layout: one channel region card on the
 * dashboard. The card is exposed so a tap on it can report the row's position.
 */
public abstract class ListitemDashboardChannelCardBinding extends ViewDataBinding {
  /**
   * The subclass finds this card through its id map rather than a binding tag, because no
   * expression writes to it.
   */
  @NonNull
  public final MaterialCardView dashboardChannelItem;

  /**
   * Null until the first setVariable call. The subclass reads it only when a rebind runs.
   */
  @Nullable
  @Bindable
  protected ChannelDataModel mVariable;

  protected ListitemDashboardChannelCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView dashboardChannelItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardChannelItem = dashboardChannelItem;
  }

  public abstract void setVariable(@Nullable ChannelDataModel variable);

  @Nullable
  public ChannelDataModel getVariable() {
    return mVariable;
  }

  @NonNull
  public static ListitemDashboardChannelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemDashboardChannelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemDashboardChannelCardBinding>inflateInternal(inflater, R.layout.listitem_dashboard_channel_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDashboardChannelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemDashboardChannelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, since root is null and attachToRoot is false. The caller adds
    // binding.getRoot() where needed.
    return ViewDataBinding.<ListitemDashboardChannelCardBinding>inflateInternal(inflater, R.layout.listitem_dashboard_channel_card, null, false, component);
  }

  public static ListitemDashboardChannelCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemDashboardChannelCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view that already exists, such as a recycled row.
    return (ListitemDashboardChannelCardBinding)bind(component, view, R.layout.listitem_dashboard_channel_card);
  }
}
