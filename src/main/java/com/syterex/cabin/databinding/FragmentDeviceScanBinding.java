/*
 * Declares the typed handle for the device scan layout: nine public final view fields set once by
 * the constructor, plus static factories. The shorter inflate overloads and the one-argument bind
 * pass the default component to their component-taking versions. Those versions inflate or bind
 * R.layout.fragment_device_scan through ViewDataBinding and return the concrete binding for that
 * layout.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syterex.cabin.R;
import com.syterex.cabin.utility.BlinkingLoader;

public abstract class FragmentDeviceScanBinding extends ViewDataBinding {
  @NonNull
  public final BlinkingLoader blinkingDots;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final Button buttonRepeat;

  @NonNull
  public final LinearLayout deviceHeader;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout networkScanHeader;

  @NonNull
  public final TextView noConnection;

  @NonNull
  public final TextView scanningSubtitle;

  /**
   * Subclasses pass in views already located in the inflated tree; _localFieldCount tells the base
   * class how many observed fields it must track.
   */
  protected FragmentDeviceScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlinkingLoader blinkingDots, ConstraintLayout bottomSheetLayout, Button buttonRepeat,
      LinearLayout deviceHeader, RecyclerView deviceList, FloatingActionButton fab,
      LinearLayout networkScanHeader, TextView noConnection, TextView scanningSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blinkingDots = blinkingDots;
    this.bottomSheetLayout = bottomSheetLayout;
    this.buttonRepeat = buttonRepeat;
    this.deviceHeader = deviceHeader;
    this.deviceList = deviceList;
    this.fab = fab;
    this.networkScanHeader = networkScanHeader;
    this.noConnection = noConnection;
    this.scanningSubtitle = scanningSubtitle;
  }

  /**
   * Default-component form of the four-argument overload below.
   */
  @NonNull
  public static FragmentDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, its layout params are used for the new root; attachToRoot decides
    // whether the view is also added to that parent.
    return ViewDataBinding.<FragmentDeviceScanBinding>inflateInternal(inflater, R.layout.fragment_device_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is inflated detached and the caller must add
    // it.
    return ViewDataBinding.<FragmentDeviceScanBinding>inflateInternal(inflater, R.layout.fragment_device_scan, null, false, component);
  }

  public static FragmentDeviceScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated; the cast relies on that view having come from
    // fragment_device_scan.
    return (FragmentDeviceScanBinding)bind(component, view, R.layout.fragment_device_scan);
  }
}
