/*
 * Gives typed access to the views of layout_performance_persistent_bottom_sheet and holds one
 * bindable InterfaceBandwidthPerformance value. The static factories pass that layout id to
 * ViewDataBinding, which returns the concrete subclass, and the subclass fills the ten view fields
 * through the protected constructor. Callers store the value with setVariable and read it back
 * with getVariable.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syterex.cabin.R;
import com.syterex.cabin.data.model.InterfaceBandwidthPerformance;

public abstract class LayoutPerformancePersistentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView lineChartList;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final CardView performancePersistentBottomSheetContainer;

  @NonNull
  public final TextView rxAvgValue;

  @NonNull
  public final TextView rxMaxValue;

  @NonNull
  public final TextView txAvgValue;

  @NonNull
  public final TextView txMaxValue;

  /**
   * The InterfaceBandwidthPerformance last given to setVariable, or null before any call.
   */
  @Bindable
  protected InterfaceBandwidthPerformance mVariable;

  /**
   * Each view is stored unchanged; the root CardView arrives as
   * performancePersistentBottomSheetContainer.
   */
  protected LayoutPerformancePersistentBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, LinearLayout content,
      RecyclerView lineChartList, LinearLayout linearLayout2, ImageView loading,
      CardView performancePersistentBottomSheetContainer, TextView rxAvgValue, TextView rxMaxValue,
      TextView txAvgValue, TextView txMaxValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.content = content;
    this.lineChartList = lineChartList;
    this.linearLayout2 = linearLayout2;
    this.loading = loading;
    this.performancePersistentBottomSheetContainer = performancePersistentBottomSheetContainer;
    this.rxAvgValue = rxAvgValue;
    this.rxMaxValue = rxMaxValue;
    this.txAvgValue = txAvgValue;
    this.txMaxValue = txMaxValue;
  }

  /**
   * The implementation decides whether storing a value also refreshes the views.
   */
  public abstract void setVariable(@Nullable InterfaceBandwidthPerformance Variable);

  /**
   * Returns the stored reference as it is, which may be null.
   */
  @Nullable
  public InterfaceBandwidthPerformance getVariable() {
    return mVariable;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the layout is added to root.
   */
  @NonNull
  public static LayoutPerformancePersistentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component means no custom binding adapters are used.
   */
  @Deprecated
  @NonNull
  public static LayoutPerformancePersistentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPerformancePersistentBottomSheetBinding>inflateInternal(inflater, R.layout.layout_performance_persistent_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the layout is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static LayoutPerformancePersistentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPerformancePersistentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false matches the one-argument overload that delegates here.
    return ViewDataBinding.<LayoutPerformancePersistentBottomSheetBinding>inflateInternal(inflater, R.layout.layout_performance_persistent_bottom_sheet, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  @NonNull
  public static LayoutPerformancePersistentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPerformancePersistentBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (LayoutPerformancePersistentBottomSheetBinding)bind(component, view, R.layout.layout_performance_persistent_bottom_sheet);
  }
}
