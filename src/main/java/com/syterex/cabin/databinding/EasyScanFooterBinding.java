/*
 * Declares the binding for the easy_scan_footer layout, whose only exposed view is the btnSendLogs
 * button. Each of the six static factory methods resolves to inflateInternal or bind with that
 * layout id. The non-deprecated ones supply DataBindingUtil's default component.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public abstract class EasyScanFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendLogs;

  /**
   * The button is fixed at construction, and _localFieldCount passes through unchanged to
   * ViewDataBinding.
   */
  protected EasyScanFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendLogs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendLogs = btnSendLogs;
  }

  @NonNull
  public static EasyScanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EasyScanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EasyScanFooterBinding>inflateInternal(inflater, R.layout.easy_scan_footer, root, attachToRoot, component);
  }

  @NonNull
  public static EasyScanFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EasyScanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<EasyScanFooterBinding>inflateInternal(inflater, R.layout.easy_scan_footer, null, false, component);
  }

  @NonNull
  public static EasyScanFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EasyScanFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to an easy_scan_footer layout for the cast to succeed.
    return (EasyScanFooterBinding)bind(component, view, R.layout.easy_scan_footer);
  }
}
