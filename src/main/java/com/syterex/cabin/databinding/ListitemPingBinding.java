/*
 * Supplies the typed holder for the ping list item. It exposes no views, only a bindable
 * PingResult that the concrete subclass renders. The inflate and bind overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to their Object-typed twins. Those twins
 * pass R.layout.listitem_ping to ViewDataBinding.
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
import com.syterex.cabin.data.model.PingResult;

public abstract class ListitemPingBinding extends ViewDataBinding {
  /**
   * PingResult last given to setVariable; null until a caller sets one.
   */
  @Bindable
  protected PingResult mVariable;

  /**
   * There are no view arguments because the layout has no id'd views to expose; the subclass keeps
   * its views privately.
   */
  protected ListitemPingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVariable(@Nullable PingResult variable);

  @Nullable
  public PingResult getVariable() {
    return mVariable;
  }

  @NonNull
  public static ListitemPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves attaching the root to the caller while still using the parent's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match this class for inflateInternal's result to have this type.
    return ViewDataBinding.<ListitemPingBinding>inflateInternal(inflater, R.layout.listitem_ping, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemPingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params.
    return ViewDataBinding.<ListitemPingBinding>inflateInternal(inflater, R.layout.listitem_ping, null, false, component);
  }

  @NonNull
  public static ListitemPingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemPingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from R.layout.listitem_ping.
    return (ListitemPingBinding)bind(component, view, R.layout.listitem_ping);
  }
}
