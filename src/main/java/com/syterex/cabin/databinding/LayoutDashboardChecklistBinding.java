/*
 * Wraps layout_dashboard_checklist and exposes the preflight, in-flight and postflight checklist
 * cards plus the custom header container as final fields. No variables or click handling are set
 * here. The inflate overloads create the views from the layout, and the bind overloads wrap an
 * existing view from it; both fall back to DataBindingUtil's default component.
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

public abstract class LayoutDashboardChecklistBinding extends ViewDataBinding {
  @NonNull
  public final CardView dashboardChecklistInflight;

  @NonNull
  public final CardView dashboardChecklistPostflight;

  @NonNull
  public final CardView dashboardChecklistPreflight;

  @NonNull
  public final LinearLayout dashboardCustomHeader;

  /**
   * The cards come in alphabetical order (inflight, postflight, preflight), not checklist order,
   * so a subclass has to pass them in that order or the fields get swapped.
   */
  protected LayoutDashboardChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView dashboardChecklistInflight,
      CardView dashboardChecklistPostflight, CardView dashboardChecklistPreflight,
      LinearLayout dashboardCustomHeader) {
    super(_bindingComponent, _root, _localFieldCount);
        this.dashboardChecklistInflight = dashboardChecklistInflight;
        this.dashboardChecklistPostflight = dashboardChecklistPostflight;
        this.dashboardChecklistPreflight = dashboardChecklistPreflight;
        this.dashboardCustomHeader = dashboardCustomHeader;
  }

  @NonNull
  public static LayoutDashboardChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutDashboardChecklistBinding>inflateInternal(inflater, R.layout.layout_dashboard_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container.
    return ViewDataBinding.<LayoutDashboardChecklistBinding>inflateInternal(inflater, R.layout.layout_dashboard_checklist, null, false, component);
  }

  public static LayoutDashboardChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDashboardChecklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fits only a view inflated from layout_dashboard_checklist, since the binding is
    // looked up by that layout id.
    return (LayoutDashboardChecklistBinding)bind(component, view, R.layout.layout_dashboard_checklist);
  }
}
