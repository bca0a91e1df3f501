/*
 * Gives a dashboard connection chip typed access to its Chip and to two bindable inputs: an
 * InterfaceConnectionInfo and a nameType flag. Each static inflate or bind overload resolves to
 * R.layout.listitem_dashboard_connection, and the shorter ones add the default binding component.
 * The caller then sets both inputs. The subclass stores them in mVariable and mNameType for the
 * getters to return.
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

import com.google.android.material.chip.Chip;
import com.syterex.cabin.R;
import com.syterex.cabin.data.model.InterfaceConnectionInfo;

/**
 * Binding for the listitem_dashboard_connection layout: one WAN connection as a chip on the
 * dashboard, named by nameType and marked with the connection's state circle.
 */
public abstract class ListitemDashboardConnectionBinding extends ViewDataBinding {
  @NonNull
  public final Chip channelRegion;

  /**
   * A Java boolean field starts false, so this stays false until setNameType is called.
   */
  @Bindable
  protected boolean mNameType;

  /**
   * Null until setVariable supplies a connection.
   */
  @Nullable
  @Bindable
  protected InterfaceConnectionInfo mVariable;

  protected ListitemDashboardConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip channelRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelRegion = channelRegion;
  }

  /**
   * True shows the user-defined customName, false the interface name.
   */
  public abstract void setNameType(boolean nameType);

  /**
   * Returns the stored flag, not a value read back from the chip.
   */
  public boolean getNameType() {
    return mNameType;
  }

  public abstract void setVariable(@Nullable InterfaceConnectionInfo variable);

  @Nullable
  public InterfaceConnectionInfo getVariable() {
    return mVariable;
  }

  @NonNull
  public static ListitemDashboardConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemDashboardConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the root and the attach flag through to the inflater. With attachToRoot false, the
    // chip layout is returned without a parent.
    return ViewDataBinding.<ListitemDashboardConnectionBinding>inflateInternal(inflater, R.layout.listitem_dashboard_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDashboardConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemDashboardConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned binding's root.
    return ViewDataBinding.<ListitemDashboardConnectionBinding>inflateInternal(inflater, R.layout.listitem_dashboard_connection, null, false, component);
  }

  public static ListitemDashboardConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemDashboardConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for an existing view inflated from the connection layout.
    return (ListitemDashboardConnectionBinding)bind(component, view, R.layout.listitem_dashboard_connection);
  }
}
