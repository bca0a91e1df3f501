/*
 * Exposes the second support email text view of the navigation footer. Static factories either
 * inflate that layout or bind to a view already inflated from it. Overloads without a component
 * fill in DataBindingUtil's default component.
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
 * Utility class to handle view binding
 */
public abstract class NavFooterMainEmailTwoBinding extends ViewDataBinding {
  @NonNull public final TextView emailAddressTwo;

  /**
   * Stores the single email view supplied by the concrete binding; the local field count goes
   * unchanged to ViewDataBinding.
   */
  protected NavFooterMainEmailTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emailAddressTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailAddressTwo = emailAddressTwo;
  }

  @NonNull
  public static NavFooterMainEmailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static NavFooterMainEmailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning a binding for the second email layout.
    return (NavFooterMainEmailTwoBinding)inflateInternal(inflater, R.layout.nav_footer_main_email_two, root, attachToRoot, component);
  }

  @NonNull
  public static NavFooterMainEmailTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static NavFooterMainEmailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NavFooterMainEmailTwoBinding)inflateInternal(inflater, R.layout.nav_footer_main_email_two, null, false, component);
  }

  /**
   * Binds to an existing view rather than inflating; the view must come from the second email
   * layout for the cast to hold.
   */
  public static NavFooterMainEmailTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavFooterMainEmailTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavFooterMainEmailTwoBinding)bind(component, view, R.layout.nav_footer_main_email_two);
  }
}
