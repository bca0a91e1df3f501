/*
 * Declares the view fields of the coverage legend layout and the static entry points that create
 * them. Each inflate overload ends in inflateInternal with the legend layout id, and each bind
 * overload ends in the superclass bind with that same id. The short forms pass DataBindingUtil's
 * default component. The protected constructor assigns all seven fields once, so a subclass must
 * hand in every view already found.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

/**
 * View references for the coverage legend shown on the flight tracker map.
 */
public abstract class LayoutLegendCellularBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout legendCellularContent;

  @NonNull
  public final ImageView legendCellularHeaderButton;

  @NonNull
  public final TextView legendCellularHeaderLabel;

  @NonNull
  public final LinearLayout legendCellularHeaderLayout;

  @NonNull
  public final LinearLayout legendCellularTierThreeLayout;

  @NonNull
  public final LinearLayout legendCellularTierTwoLayout;

  @NonNull
  public final LinearLayout legendFlexExecContent;

  /**
   * Parameters are in alphabetical field order, not tree order; a subclass passes views in this
   * order, and a swap of two LinearLayout arguments compiles but binds the wrong view.
   */
  protected LayoutLegendCellularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout legendCellularContent, ImageView legendCellularHeaderButton,
      TextView legendCellularHeaderLabel, LinearLayout legendCellularHeaderLayout,
      LinearLayout legendCellularTierThreeLayout, LinearLayout legendCellularTierTwoLayout,
      LinearLayout legendFlexExecContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legendCellularContent = legendCellularContent;
    this.legendCellularHeaderButton = legendCellularHeaderButton;
    this.legendCellularHeaderLabel = legendCellularHeaderLabel;
    this.legendCellularHeaderLayout = legendCellularHeaderLayout;
    this.legendCellularTierThreeLayout = legendCellularTierThreeLayout;
    this.legendCellularTierTwoLayout = legendCellularTierTwoLayout;
    this.legendFlexExecContent = legendFlexExecContent;
  }

  @NonNull
  public static LayoutLegendCellularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets the inflater use the root's layout
    // parameters without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLegendCellularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLegendCellularBinding>inflateInternal(inflater, R.layout.layout_legend_cellular, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLegendCellularBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the legend is inflated detached and without parent layout parameters;
    // the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLegendCellularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLegendCellularBinding>inflateInternal(inflater, R.layout.layout_legend_cellular, null, false, component);
  }

  public static LayoutLegendCellularBinding bind(@NonNull View view) {
    // The view must be the root of an inflated legend layout, since the lookup is keyed by the
    // legend layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLegendCellularBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLegendCellularBinding)bind(component, view, R.layout.layout_legend_cellular);
  }
}
