/*
 * Holds typed references to a chart page's interface name TextView, its unit TextView and its
 * LineChart, together with the InterfaceConnectionInfo shown on it. The subclass implements
 * setVariable to store the model and fill the two TextViews. The chart is not filled from the
 * model here, so callers must populate lineChart themselves. The inflate and bind overloads create
 * or wrap the line_chart_row_item layout.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.syterex.cabin.R;
import com.syterex.cabin.data.model.InterfaceConnectionInfo;

/**
 * View references for one bandwidth chart page, plus the interface it shows.
 */
public abstract class LineChartRowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chartUnit;

  @NonNull
  public final TextView interfaceName;

  @NonNull
  public final LineChart lineChart;

  /**
   * Written only through setVariable. It is marked Bindable so that property change notifications
   * can reach listeners.
   */
  @Bindable
  protected InterfaceConnectionInfo mVariable;

  protected LineChartRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chartUnit, TextView interfaceName, LineChart lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartUnit = chartUnit;
    this.interfaceName = interfaceName;
    this.lineChart = lineChart;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is allowed and empties both
   * TextViews on the next pass.
   */
  public abstract void setVariable(@Nullable InterfaceConnectionInfo Variable);

  @Nullable
  public InterfaceConnectionInfo getVariable() {
    // Returns the last model set, or null before any setVariable call.
    return mVariable;
  }

  @NonNull
  public static LineChartRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineChartRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LineChartRowItemBinding>inflateInternal(inflater, R.layout.line_chart_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static LineChartRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineChartRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LineChartRowItemBinding>inflateInternal(inflater, R.layout.line_chart_row_item, null, false, component);
  }

  public static LineChartRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineChartRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated line_chart_row_item tree.
    return (LineChartRowItemBinding)bind(component, view, R.layout.line_chart_row_item);
  }
}
