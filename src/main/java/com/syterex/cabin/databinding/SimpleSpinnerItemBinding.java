/*
 * Declares the typed handle for the simple_spinner_item layout, exposing the header and value
 * TextViews as final fields set in the constructor. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated
 * from it. The forms without a component pass DataBindingUtil's default component.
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

/**
 * Binding for the simple_spinner_item layout: the closed checklist spinner, a header line above
 * the selected value. It holds no variable.
 */
public abstract class SimpleSpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentHeader;

  @NonNull
  public final TextView contentValue;

  /**
   * Header comes before value here, so the subclass passes slot 1 then slot 2.
   */
  protected SimpleSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentHeader, TextView contentValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHeader = contentHeader;
    this.contentValue = contentValue;
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleSpinnerItemBinding>inflateInternal(inflater, R.layout.simple_spinner_item, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached.
    return ViewDataBinding.<SimpleSpinnerItemBinding>inflateInternal(inflater, R.layout.simple_spinner_item, null, false, component);
  }

  public static SimpleSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from simple_spinner_item.
    return (SimpleSpinnerItemBinding)bind(component, view, R.layout.simple_spinner_item);
  }
}
