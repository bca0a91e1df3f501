/*
 * Declares the handle for the hardware fragment layout: final references to a tab strip, three
 * lists and four included layouts, plus two bindable variables, a connectivity flag and a View,
 * whose setters a subclass implements. The static inflate and bind factories pass the
 * fragment_hardware resource to ViewDataBinding, which builds the concrete binding and hands the
 * located views to the constructor.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syterex.cabin.R;

public abstract class FragmentHardwareBinding extends ViewDataBinding {
  /**
   * This field and the other fields typed as a Binding belong to included layouts rather than
   * plain views, so their views are reached through these objects.
   */
  @NonNull
  public final LayoutSdHardwareInfoBinding detectHardwareInfoContainer;

  @NonNull
  public final RecyclerView hardwareDeviceRecycler;

  @NonNull
  public final RecyclerView hardwareNetworkRecycler;

  @NonNull
  public final RecyclerView hardwareVoiceRecycler;

  @NonNull
  public final HardwareSettingsBinding includedSettingsLayout;

  @NonNull
  public final LayoutNoConnectivityBinding noConnectivity;

  @NonNull
  public final LayoutPerformancePersistentBottomSheetBinding performancePersistentBottomSheet;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A primitive, so it reads false until setConnectivityStatus is called; the getter cannot tell
   * an unset flag from false.
   */
  @Bindable
  protected boolean mConnectivityStatus;

  @Bindable
  protected View mView;

  /**
   * Argument order must match the order in which the concrete subclass passes its located views,
   * or fields end up holding the wrong objects.
   */
  protected FragmentHardwareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSdHardwareInfoBinding detectHardwareInfoContainer, RecyclerView hardwareDeviceRecycler,
      RecyclerView hardwareNetworkRecycler, RecyclerView hardwareVoiceRecycler,
      HardwareSettingsBinding includedSettingsLayout, LayoutNoConnectivityBinding noConnectivity,
      LayoutPerformancePersistentBottomSheetBinding performancePersistentBottomSheet,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detectHardwareInfoContainer = detectHardwareInfoContainer;
    this.hardwareDeviceRecycler = hardwareDeviceRecycler;
    this.hardwareNetworkRecycler = hardwareNetworkRecycler;
    this.hardwareVoiceRecycler = hardwareVoiceRecycler;
    this.includedSettingsLayout = includedSettingsLayout;
    this.noConnectivity = noConnectivity;
    this.performancePersistentBottomSheet = performancePersistentBottomSheet;
    this.tabLayout = tabLayout;
  }

  /**
   * The subclass decides whether setting the flag marks the binding dirty and schedules a rebind.
   */
  public abstract void setConnectivityStatus(boolean connectivityStatus);

  public boolean getConnectivityStatus() {
    return mConnectivityStatus;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default component; the inflated root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHardwareBinding>inflateInternal(inflater, R.layout.fragment_hardware, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHardwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHardwareBinding>inflateInternal(inflater, R.layout.fragment_hardware, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from fragment_hardware, because the lookup is keyed
   * by that layout id.
   */
  @NonNull
  public static FragmentHardwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHardwareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHardwareBinding)bind(component, view, R.layout.fragment_hardware);
  }
}
