/*
 * Declares the Channels model for one channel guide row and the static inflate and bind entry
 * points for R.layout.listitem_channel_guide. Callers can change what the row shows only by
 * setting a Channels model through setVariable, which the subclass implements.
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

import com.syterex.cabin.R;
import com.syterex.cabin.data.model.Channels;

/**
 * Exposes no child views. The row shows the number, name and column of the Channels set on it.
 */
public abstract class ListitemChannelGuideBinding extends ViewDataBinding {
  @Bindable
  protected Channels mVariable;

  /**
   * Takes no view arguments; the subclass keeps its TextViews private.
   */
  protected ListitemChannelGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, which makes the next pass write null into all three texts.
   */
  public abstract void setVariable(@Nullable Channels Variable);

  @Nullable
  public Channels getVariable() {
    // Null until setVariable is called.
    return mVariable;
  }

  @NonNull
  public static ListitemChannelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChannelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemChannelGuideBinding>inflateInternal(inflater, R.layout.listitem_channel_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemChannelGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChannelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is returned detached and without parent layout params.
    return ViewDataBinding.<ListitemChannelGuideBinding>inflateInternal(inflater, R.layout.listitem_channel_guide, null, false, component);
  }

  public static ListitemChannelGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemChannelGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemChannelGuideBinding)bind(component, view, R.layout.listitem_channel_guide);
  }
}
