/*
 * Holds the drawer footer's view handles: app version text, a support title, a phone number and
 * two email addresses. Each contact value has its own LinearLayout container field. Static
 * factories inflate the footer layout or attach to one already inflated. Overloads without a
 * component use DataBindingUtil's default component and forward to the component-taking forms,
 * which cast the result of the base class's inflateInternal or bind. No variable is declared, so
 * content is set through these fields.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

/**
 * Utility class to handle view binding
 */
public abstract class NavDrawerFooterMainBinding extends ViewDataBinding {
  @NonNull public final TextView emailAddressOne;
  @NonNull public final TextView emailAddressTwo;
  @NonNull public final TextView navigationFooterAppVersion;
  @NonNull public final TextView phoneNumber;
  @NonNull public final LinearLayout supportCallInfoContainer;
  @NonNull public final LinearLayout supportEmailOneInfoContainer;
  @NonNull public final LinearLayout supportEmailTwoInfoContainer;
  @NonNull public final TextView supportTitle;

  protected NavDrawerFooterMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailAddressOne, TextView emailAddressTwo, TextView navigationFooterAppVersion,
      TextView phoneNumber, LinearLayout supportCallInfoContainer,
      LinearLayout supportEmailOneInfoContainer, LinearLayout supportEmailTwoInfoContainer,
      TextView supportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailAddressOne = emailAddressOne;
    this.emailAddressTwo = emailAddressTwo;
    this.navigationFooterAppVersion = navigationFooterAppVersion;
    this.phoneNumber = phoneNumber;
    this.supportCallInfoContainer = supportCallInfoContainer;
    this.supportEmailOneInfoContainer = supportEmailOneInfoContainer;
    this.supportEmailTwoInfoContainer = supportEmailTwoInfoContainer;
    this.supportTitle = supportTitle;
  }

  @NonNull
  public static NavDrawerFooterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the footer to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static NavDrawerFooterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NavDrawerFooterMainBinding)inflateInternal(inflater, R.layout.nav_drawer_footer_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerFooterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static NavDrawerFooterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NavDrawerFooterMainBinding)inflateInternal(inflater, R.layout.nav_drawer_footer_main, null, false, component);
  }

  /**
   * Expects a view inflated from the drawer footer layout; the cast in the overload below relies
   * on that.
   */
  public static NavDrawerFooterMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavDrawerFooterMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavDrawerFooterMainBinding)bind(component, view, R.layout.nav_drawer_footer_main);
  }
}
