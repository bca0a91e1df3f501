/*
 * Supplies the typed view holder for the log list item. It keeps seven views of
 * R.layout.listitem_log as final fields and one bindable YonderLog. The static inflate and bind
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to their
 * Object-typed twins. Those twins pass R.layout.listitem_log to ViewDataBinding, which builds the
 * concrete subclass. setVariable is abstract, so the subclass decides how a new log reaches the
 * views; getVariable just returns the field it stores.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.cabin.data.model.YonderLog;

public abstract class ListitemLogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView logCount;

  @NonNull
  public final TextView runningTime;

  @NonNull
  public final ImageView sendLog;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView terminalAddress;

  @NonNull
  public final ImageView viewLog;

  /**
   * YonderLog last given to setVariable, read by the subclass when it rebinds; null until set.
   */
  @Bindable
  protected YonderLog mVariable;

  /**
   * The subclass resolves every view from the inflated tree before calling this, and
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ListitemLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView logCount, TextView runningTime, ImageView sendLog,
      TextView startTime, TextView terminalAddress, ImageView viewLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.logCount = logCount;
    this.runningTime = runningTime;
    this.sendLog = sendLog;
    this.startTime = startTime;
    this.terminalAddress = terminalAddress;
    this.viewLog = viewLog;
  }

  public abstract void setVariable(@Nullable YonderLog variable);

  @Nullable
  public YonderLog getVariable() {
    return mVariable;
  }

  @NonNull
  public static ListitemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout params and the caller adds the root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal returns, so it has to match this
    // type.
    return ViewDataBinding.<ListitemLogBinding>inflateInternal(inflater, R.layout.listitem_log, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root has no parent layout params yet.
    return ViewDataBinding.<ListitemLogBinding>inflateInternal(inflater, R.layout.listitem_log, null, false, component);
  }

  @NonNull
  public static ListitemLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.listitem_log.
    return (ListitemLogBinding)bind(component, view, R.layout.listitem_log);
  }
}
