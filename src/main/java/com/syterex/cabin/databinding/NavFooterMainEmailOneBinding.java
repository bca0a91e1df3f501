/*
 * Exposes the first support email text view of the navigation footer. Its static factories inflate
 * that small layout or attach to a view already inflated from it. Each overload without a
 * component forwards using DataBindingUtil's default component.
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
public abstract class NavFooterMainEmailOneBinding extends ViewDataBinding {
  @NonNull public final TextView emailAddressOne;

  /**
   * Keeps the email view handed in by the concrete binding; the local field count is passed
   * straight to ViewDataBinding.
   */
  protected NavFooterMainEmailOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emailAddressOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailAddressOne = emailAddressOne;
  }

  @NonNull
  public static NavFooterMainEmailOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static NavFooterMainEmailOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return (NavFooterMainEmailOneBinding)inflateInternal(inflater, R.layout.nav_footer_main_email_one, root, attachToRoot, component);
  }

  @NonNull
  public static NavFooterMainEmailOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static NavFooterMainEmailOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NavFooterMainEmailOneBinding)inflateInternal(inflater, R.layout.nav_footer_main_email_one, null, false, component);
  }

  /**
   * Binds to an existing view; the cast below relies on the view having come from the first email
   * layout.
   */
  public static NavFooterMainEmailOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavFooterMainEmailOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavFooterMainEmailOneBinding)bind(component, view, R.layout.nav_footer_main_email_one);
  }
}
