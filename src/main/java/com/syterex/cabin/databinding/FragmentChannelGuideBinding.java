/*
 * Exposes the views of the fragment_channel_guide layout as typed fields: two RecyclerViews, two
 * TextViews, a SearchView and a FloatingActionButton. Callers obtain an instance only through the
 * static inflate or bind methods. Each public overload fills in DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload passes
 * R.layout.fragment_channel_guide to ViewDataBinding, which inflates the layout or finds an
 * existing binding and returns it cast to this type.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syterex.cabin.R;

public abstract class FragmentChannelGuideBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final TextView channelRegion;

  @NonNull
  public final RecyclerView channelType;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView noData;

  @NonNull
  public final SearchView searchChannel;

  protected FragmentChannelGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView channelList, TextView channelRegion, RecyclerView channelType,
      FloatingActionButton fab, TextView noData, SearchView searchChannel) {
    // The local field count tells ViewDataBinding how many observable fields the concrete subclass
    // will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelList = channelList;
    this.channelRegion = channelRegion;
    this.channelType = channelType;
    this.fab = fab;
    this.noData = noData;
    this.searchChannel = searchChannel;
  }

  @NonNull
  public static FragmentChannelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelGuideBinding>inflateInternal(inflater, R.layout.fragment_channel_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelGuideBinding>inflateInternal(inflater, R.layout.fragment_channel_guide, null, false, component);
  }

  public static FragmentChannelGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_channel_guide; the cast assumes the binding
    // found belongs to that layout.
    return (FragmentChannelGuideBinding)bind(component, view, R.layout.fragment_channel_guide);
  }
}
