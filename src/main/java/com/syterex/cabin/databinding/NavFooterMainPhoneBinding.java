/*
 * Declares the typed handle for the phone footer layout and the factories that create it. The
 * inflate overloads inflate R.layout.nav_footer_main_phone through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. The overloads without a component argument forward to DataBindingUtil's default component.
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
 * Binding for the nav_footer_main_phone layout. It holds no variable; the field is the support
 * phone number shown in the settings footer.
 */
public abstract class NavFooterMainPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView phoneNumber;

  /**
   * Keeps the TextView found by id so callers can reach it without findViewById.
   */
  protected NavFooterMainPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView phoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumber = phoneNumber;
  }

  @NonNull
  public static NavFooterMainPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavFooterMainPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavFooterMainPhoneBinding>inflateInternal(inflater, R.layout.nav_footer_main_phone, root, attachToRoot, component);
  }

  @NonNull
  public static NavFooterMainPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavFooterMainPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without a container's layout parameters.
    return ViewDataBinding.<NavFooterMainPhoneBinding>inflateInternal(inflater, R.layout.nav_footer_main_phone, null, false, component);
  }

  public static NavFooterMainPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavFooterMainPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from nav_footer_main_phone.
    return (NavFooterMainPhoneBinding)bind(component, view, R.layout.nav_footer_main_phone);
  }
}
