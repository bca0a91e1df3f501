/*
 * Gives typed access to the single app-version text view in the navigation footer. Its static
 * factories either inflate the footer layout or bind to a view already inflated from it. Overloads
 * without a component forward using DataBindingUtil's default component.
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
public abstract class NavFooterMainBinding extends ViewDataBinding {
  @NonNull public final TextView navigationFooterAppVersion;

  /**
   * Takes the version view from the concrete binding created for the layout; the local field count
   * goes straight to ViewDataBinding.
   */
  protected NavFooterMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navigationFooterAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationFooterAppVersion = navigationFooterAppVersion;
  }

  @NonNull
  public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal returning a binding for the nav footer layout.
    return (NavFooterMainBinding)inflateInternal(inflater, R.layout.nav_footer_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return (NavFooterMainBinding)inflateInternal(inflater, R.layout.nav_footer_main, null, false, component);
  }

  public static NavFooterMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavFooterMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavFooterMainBinding)bind(component, view, R.layout.nav_footer_main);
  }
}
