/*
 * Abstract binding for the dashboard support layout, which holds a custom header and two card
 * views. Its static inflate and bind factories all pass the layout resource id to ViewDataBinding.
 * They return the subclass that data binding chooses for that layout, typed as this class.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public abstract class LayoutDashboardSupportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dashboardCustomHeader;

  @NonNull
  public final CardView dashboardSupportCall;

  @NonNull
  public final CardView dashboardSupportEmail;

  /**
   * The subclass passes in the views it found, and they are stored as final public fields.
   */
  protected LayoutDashboardSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dashboardCustomHeader, CardView dashboardSupportCall,
      CardView dashboardSupportEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardCustomHeader = dashboardCustomHeader;
    this.dashboardSupportCall = dashboardSupportCall;
    this.dashboardSupportEmail = dashboardSupportEmail;
  }

  @NonNull
  public static LayoutDashboardSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutDashboardSupportBinding>inflateInternal(inflater, R.layout.layout_dashboard_support, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view to a
    // container itself.
    return ViewDataBinding.<LayoutDashboardSupportBinding>inflateInternal(inflater, R.layout.layout_dashboard_support, null, false, component);
  }

  public static LayoutDashboardSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDashboardSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of layout_dashboard_support, because the layout id decides
    // which binding is created, and the result is cast to this type.
    return (LayoutDashboardSupportBinding)bind(component, view, R.layout.layout_dashboard_support);
  }
}
