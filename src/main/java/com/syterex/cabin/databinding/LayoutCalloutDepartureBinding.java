/*
 * Wraps the layout_callout_departure layout and exposes its single departure text view as a final
 * field. Inflate factories create the views, and bind factories wrap views already inflated from
 * that layout. There are no bindable variables, so the departure text is set by callers.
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

public abstract class LayoutCalloutDepartureBinding extends ViewDataBinding {
  @NonNull
  public final TextView departure;

  protected LayoutCalloutDepartureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView departure) {
    // The component, root and tracked field count go to ViewDataBinding before the view is stored.
    super(_bindingComponent, _root, _localFieldCount);
        this.departure = departure;
  }

  @NonNull
  public static LayoutCalloutDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalloutDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the layout is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutCalloutDepartureBinding>inflateInternal(inflater, R.layout.layout_callout_departure, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalloutDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalloutDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container.
    return ViewDataBinding.<LayoutCalloutDepartureBinding>inflateInternal(inflater, R.layout.layout_callout_departure, null, false, component);
  }

  public static LayoutCalloutDepartureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalloutDepartureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only a view inflated from layout_callout_departure.
    return (LayoutCalloutDepartureBinding)bind(component, view, R.layout.layout_callout_departure);
  }
}
