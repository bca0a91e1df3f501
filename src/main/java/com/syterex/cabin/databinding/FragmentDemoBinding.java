/*
 * Declares the typed views and the one bindable variable of the demo screen's layout, leaving
 * setIsDemoMode to an implementation subclass while getIsDemoMode reads the field back. Instances
 * come from inflate or bind, whose overloads without a component pass DataBindingUtil's default
 * component to deprecated twins keyed on R.layout.fragment_demo.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syterex.cabin.R;

/**
 * Binding for fragment_demo: the demo list, the network list and the run and end buttons, whose
 * visibility follows isDemoMode.
 */
public abstract class FragmentDemoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEndDemo;

  @NonNull
  public final Button btnRunDemo;

  @NonNull
  public final TextView customizeHardwareNetworkLabel;

  @NonNull
  public final TextView demoModeNotRunningStatus;

  @NonNull
  public final TextView demoModeRunningStatus;

  @NonNull
  public final RelativeLayout demoModeStatusContainer;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final RecyclerView networkList;

  @NonNull
  public final TextView preConfigLabel;

  @Bindable
  protected boolean mIsDemoMode;

  /**
   * Stores the nine views the subclass found; each is final, so a view cannot be swapped once the
   * binding exists.
   */
  protected FragmentDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEndDemo, Button btnRunDemo, TextView customizeHardwareNetworkLabel,
      TextView demoModeNotRunningStatus, TextView demoModeRunningStatus,
      RelativeLayout demoModeStatusContainer, RecyclerView deviceList, RecyclerView networkList,
      TextView preConfigLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndDemo = btnEndDemo;
    this.btnRunDemo = btnRunDemo;
    this.customizeHardwareNetworkLabel = customizeHardwareNetworkLabel;
    this.demoModeNotRunningStatus = demoModeNotRunningStatus;
    this.demoModeRunningStatus = demoModeRunningStatus;
    this.demoModeStatusContainer = demoModeStatusContainer;
    this.deviceList = deviceList;
    this.networkList = networkList;
    this.preConfigLabel = preConfigLabel;
  }

  /**
   * Abstract; nothing in this class writes mIsDemoMode, so its value depends wholly on the
   * implementation.
   */
  public abstract void setIsDemoMode(boolean IsDemoMode);

  public boolean getIsDemoMode() {
    return mIsDemoMode;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view.
   */
  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDemoBinding>inflateInternal(inflater, R.layout.fragment_demo, root, attachToRoot, component);
  }

  /**
   * No parent at all: root is null and attachToRoot false, so the view comes back detached.
   */
  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDemoBinding>inflateInternal(inflater, R.layout.fragment_demo, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_demo, casting the lookup to this type.
   */
  public static FragmentDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: a component other than the default is passed straight on to the base lookup.
   */
  @Deprecated
  public static FragmentDemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDemoBinding)bind(component, view, R.layout.fragment_demo);
  }
}
