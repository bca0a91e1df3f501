/*
 * Supplies the typed holder for the traceroute list item, holding one bindable TraceRouteResult
 * and no public views. The inflate overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to Object-typed twins, which inflate
 * R.layout.listitem_traceroute through ViewDataBinding.inflateInternal. bind works the same way
 * for an existing view. setVariable is abstract, so when a new result reaches the screen is up to
 * the concrete subclass.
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
import com.syterex.cabin.data.model.TraceRouteResult;

public abstract class ListitemTracerouteBinding extends ViewDataBinding {
  /**
   * TraceRouteResult last given to setVariable; null until a caller sets one.
   */
  @Bindable
  protected TraceRouteResult mVariable;

  /**
   * No view arguments are taken, since the layout exposes no id'd views as fields.
   */
  protected ListitemTracerouteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVariable(@Nullable TraceRouteResult variable);

  @Nullable
  public TraceRouteResult getVariable() {
    return mVariable;
  }

  @NonNull
  public static ListitemTracerouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params only; with attachToRoot false the caller attaches the root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemTracerouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must correspond to this binding class, or the returned type would not match.
    return ViewDataBinding.<ListitemTracerouteBinding>inflateInternal(inflater, R.layout.listitem_traceroute, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemTracerouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemTracerouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ListitemTracerouteBinding>inflateInternal(inflater, R.layout.listitem_traceroute, null, false, component);
  }

  @NonNull
  public static ListitemTracerouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemTracerouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is R.layout.listitem_traceroute.
    return (ListitemTracerouteBinding)bind(component, view, R.layout.listitem_traceroute);
  }
}
