/*
 * Gives typed access to the seven views of layout_ping_measurement, six text views inside a
 * LinearLayout, and has no bindable variable. The static factories pass the layout id to
 * ViewDataBinding, which returns the concrete subclass and fills the view fields through the
 * protected constructor. Any values are written into the text views directly by the caller.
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

public abstract class LayoutPingMeasurementBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgPing;

  @NonNull
  public final TextView maxPing;

  @NonNull
  public final TextView minPing;

  @NonNull
  public final TextView packetsLoss;

  @NonNull
  public final TextView packetsRx;

  @NonNull
  public final TextView packetsTx;

  @NonNull
  public final LinearLayout pingMeasurement;

  /**
   * Each view is stored unchanged; the LinearLayout is kept as pingMeasurement.
   */
  protected LayoutPingMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avgPing, TextView maxPing, TextView minPing, TextView packetsLoss,
      TextView packetsRx, TextView packetsTx, LinearLayout pingMeasurement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgPing = avgPing;
    this.maxPing = maxPing;
    this.minPing = minPing;
    this.packetsLoss = packetsLoss;
    this.packetsRx = packetsRx;
    this.packetsTx = packetsTx;
    this.pingMeasurement = pingMeasurement;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the layout is added to root.
   */
  @NonNull
  public static LayoutPingMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPingMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component means no custom binding adapters are used.
    return ViewDataBinding.<LayoutPingMeasurementBinding>inflateInternal(inflater, R.layout.layout_ping_measurement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is detached and has no parent layout parameters.
   */
  @NonNull
  public static LayoutPingMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPingMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false matches the one-argument overload above.
    return ViewDataBinding.<LayoutPingMeasurementBinding>inflateInternal(inflater, R.layout.layout_ping_measurement, null, false, component);
  }

  /**
   * For a view that was already inflated from layout_ping_measurement.
   */
  @NonNull
  public static LayoutPingMeasurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPingMeasurementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (LayoutPingMeasurementBinding)bind(component, view, R.layout.layout_ping_measurement);
  }
}
