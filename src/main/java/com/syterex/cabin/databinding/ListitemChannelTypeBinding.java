/*
 * Gives a channel guide row typed access to its region chip and to the ChannelDataModel it
 * displays. Each static inflate or bind overload loads or attaches R.layout.listitem_channel_type
 * and returns the concrete binding. The shorter overloads simply fill in the default binding
 * component. A caller then passes a model to setVariable, which a subclass implements to store it
 * in mVariable and schedule the view update.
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

import com.google.android.material.chip.Chip;
import com.syterex.cabin.R;
import com.syterex.cabin.data.model.ChannelDataModel;

/**
 * Holds the region chip of a channel guide row, plus the ChannelDataModel it shows.
 */
public abstract class ListitemChannelTypeBinding extends ViewDataBinding {
  /**
   * The chip is found in the inflated layout and handed in through the constructor. Being final,
   * it stays the same view for the binding's whole lifetime.
   */
  @NonNull
  public final Chip channelRegion;

  @Bindable
  protected ChannelDataModel mVariable;

  protected ListitemChannelTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip channelRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelRegion = channelRegion;
  }

  /**
   * Subclasses store the model here. getVariable returns whatever was last stored, or null before
   * any call.
   */
  public abstract void setVariable(@Nullable ChannelDataModel Variable);

  @Nullable
  public ChannelDataModel getVariable() {
    return mVariable;
  }

  @NonNull
  public static ListitemChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and adds it to root only when attachToRoot is true. With a null root,
    // nothing is attached.
    return ViewDataBinding.<ListitemChannelTypeBinding>inflateInternal(inflater, R.layout.listitem_channel_type, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemChannelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemChannelTypeBinding>inflateInternal(inflater, R.layout.listitem_channel_type, null, false, component);
  }

  public static ListitemChannelTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemChannelTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that was already inflated from listitem_channel_type, for example a reused
    // list row.
    return (ListitemChannelTypeBinding)bind(component, view, R.layout.listitem_channel_type);
  }
}
