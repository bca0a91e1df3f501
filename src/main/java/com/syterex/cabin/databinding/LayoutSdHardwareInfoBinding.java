/*
 * Declares the view holder for the hardware info layout. A subclass constructor passes in thirteen
 * final view references, and the class keeps two bindable values, a RouterHardwareInfo and a View,
 * whose setters the subclass must supply. The inflate overloads build a new tree from
 * R.layout.layout_sd_hardware_info, and the bind overloads wrap a tree that already exists. Each
 * overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.cabin.data.model.RouterHardwareInfo;

public abstract class LayoutSdHardwareInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout detectHardwareInfoContainer;

  @NonNull
  public final TextView detectedHardwareFirmwareVersion;

  @NonNull
  public final TextView detectedHardwareLabel;

  @NonNull
  public final TextView detectedHardwarePartNumber;

  @NonNull
  public final TextView detectedHardwareSerialNumber;

  @NonNull
  public final TextView detectedHardwareType;

  @NonNull
  public final TextView firmwareUpdateStatus;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final LinearLayout showOfflineContainer;

  @NonNull
  public final TextView showOfflineVoiceLabel;

  @NonNull
  public final SwitchCompat showOfflineVoiceSwitch;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final LinearLayout vrrpStatus;

  /**
   * Holds the hardware record last passed to setVariable. The subclass's executeBindings reads it
   * to fill the firmware, part number, serial number, type and update-status views.
   */
  @Bindable
  protected RouterHardwareInfo mVariable;

  /**
   * Written only through setView. Among the shown members, only getView reads it back.
   */
  @Bindable
  protected View mView;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass passes
   * 0 because it observes none.
   */
  protected LayoutSdHardwareInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout detectHardwareInfoContainer, TextView detectedHardwareFirmwareVersion,
      TextView detectedHardwareLabel, TextView detectedHardwarePartNumber,
      TextView detectedHardwareSerialNumber, TextView detectedHardwareType,
      TextView firmwareUpdateStatus, TextView helperText, LinearLayout showOfflineContainer,
      TextView showOfflineVoiceLabel, SwitchCompat showOfflineVoiceSwitch,
      LinearLayout titleContainer, LinearLayout vrrpStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detectHardwareInfoContainer = detectHardwareInfoContainer;
    this.detectedHardwareFirmwareVersion = detectedHardwareFirmwareVersion;
    this.detectedHardwareLabel = detectedHardwareLabel;
    this.detectedHardwarePartNumber = detectedHardwarePartNumber;
    this.detectedHardwareSerialNumber = detectedHardwareSerialNumber;
    this.detectedHardwareType = detectedHardwareType;
    this.firmwareUpdateStatus = firmwareUpdateStatus;
    this.helperText = helperText;
    this.showOfflineContainer = showOfflineContainer;
    this.showOfflineVoiceLabel = showOfflineVoiceLabel;
    this.showOfflineVoiceSwitch = showOfflineVoiceSwitch;
    this.titleContainer = titleContainer;
    this.vrrpStatus = vrrpStatus;
  }

  /**
   * An implementation must store the record and schedule a rebind. Without the rebind, the views
   * keep showing the previous record.
   */
  public abstract void setVariable(@Nullable RouterHardwareInfo Variable);

  @Nullable
  public RouterHardwareInfo getVariable() {
    return mVariable;
  }

  /**
   * An implementation decides whether a new view triggers a rebind. The shown subclass only stores
   * it.
   */
  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static LayoutSdHardwareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSdHardwareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add to
    // a layout itself.
    return ViewDataBinding.<LayoutSdHardwareInfoBinding>inflateInternal(inflater, R.layout.layout_sd_hardware_info, null, false, component);
  }

  @NonNull
  public static LayoutSdHardwareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSdHardwareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutSdHardwareInfoBinding>inflateInternal(inflater, R.layout.layout_sd_hardware_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSdHardwareInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSdHardwareInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from layout_sd_hardware_info.
    return (LayoutSdHardwareInfoBinding)bind(component, view, R.layout.layout_sd_hardware_info);
  }
}
