/*
 * Declares the typed handle for the support title layout, with factories to make it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.nav_footer_main_title, and every
 * bind overload wraps a view already inflated from that layout. The shorter overloads supply
 * DataBindingUtil's default component, and the deprecated ones take the component as a plain
 * Object.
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
 * Binding for the nav_footer_main_title layout. It holds no variable; the field is the title
 * above the support contacts in the settings footer.
 */
public abstract class NavFooterMainTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView supportTitle;

  /**
   * Keeps the title TextView the subclass found by id.
   */
  protected NavFooterMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView supportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportTitle = supportTitle;
  }

  @NonNull
  public static NavFooterMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; attachToRoot decides whether the inflated view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavFooterMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavFooterMainTitleBinding>inflateInternal(inflater, R.layout.nav_footer_main_title, root, attachToRoot, component);
  }

  @NonNull
  public static NavFooterMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavFooterMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached.
    return ViewDataBinding.<NavFooterMainTitleBinding>inflateInternal(inflater, R.layout.nav_footer_main_title, null, false, component);
  }

  public static NavFooterMainTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavFooterMainTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding the base finds or builds for the view, cast to this type.
    return (NavFooterMainTitleBinding)bind(component, view, R.layout.nav_footer_main_title);
  }
}
