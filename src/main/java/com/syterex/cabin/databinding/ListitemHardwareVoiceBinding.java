/*
 * Supplies the typed view holder for the hardware voice list item. It keeps the six views of
 * R.layout.listitem_hardware_voice as final fields, plus two bindable values: a HandSet and a
 * handset status. Each inflate or bind overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its Object-typed twin. That twin passes
 * the layout id to ViewDataBinding, which builds the concrete subclass. The setters are abstract,
 * so that subclass decides whether a change schedules a rebind. The getters only return the
 * protected fields the setters write.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.cabin.data.model.HandSet;
import com.syterex.sdkit.sdr.ISDRModule;

public abstract class ListitemHardwareVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hardwareVoiceContainer;

  @NonNull
  public final TextView voiceConsumer;

  @NonNull
  public final TextView voiceExtension;

  @NonNull
  public final TextView voiceExtensionLabel;

  @NonNull
  public final ImageView voiceStatus;

  @NonNull
  public final TextView voiceTitle;

  /**
   * HandSet last handed to setVariable; it stays null until a caller sets one, and the subclass
   * reads it when it rebinds.
   */
  @Bindable
  protected HandSet mVariable;

  @Bindable
  protected ISDRModule.SDRHandsetStatus mHandsetStatus;

  /**
   * Called by the subclass after it has mapped the inflated tree, so every view argument is
   * already resolved. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ListitemHardwareVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout hardwareVoiceContainer, TextView voiceConsumer, TextView voiceExtension,
      TextView voiceExtensionLabel, ImageView voiceStatus, TextView voiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hardwareVoiceContainer = hardwareVoiceContainer;
    this.voiceConsumer = voiceConsumer;
    this.voiceExtension = voiceExtension;
    this.voiceExtensionLabel = voiceExtensionLabel;
    this.voiceStatus = voiceStatus;
    this.voiceTitle = voiceTitle;
  }

  public abstract void setVariable(@Nullable HandSet variable);

  @Nullable
  public HandSet getVariable() {
    return mVariable;
  }

  public abstract void setHandsetStatus(@Nullable ISDRModule.SDRHandsetStatus handsetStatus);

  @Nullable
  public ISDRModule.SDRHandsetStatus getHandsetStatus() {
    return mHandsetStatus;
  }

  @NonNull
  public static ListitemHardwareVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Entry point for adapters that inflate into a parent; with attachToRoot false the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemHardwareVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal creates, so it must stay
    // R.layout.listitem_hardware_voice for the return type to hold.
    return ViewDataBinding.<ListitemHardwareVoiceBinding>inflateInternal(inflater, R.layout.listitem_hardware_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHardwareVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemHardwareVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root view gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ListitemHardwareVoiceBinding>inflateInternal(inflater, R.layout.listitem_hardware_voice, null, false, component);
  }

  @NonNull
  public static ListitemHardwareVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemHardwareVoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.listitem_hardware_voice, the same id
    // passed to bind.
    return (ListitemHardwareVoiceBinding)bind(component, view, R.layout.listitem_hardware_voice);
  }
}
