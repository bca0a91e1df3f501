/*
 * Exposes the loading image and the RSS list of the notification fragment layout as final fields.
 * Static factories either inflate the layout or wrap a root view that was already inflated. Each
 * factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_yonder_rss_notification. Variants without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syterex.cabin.R;

public abstract class FragmentYonderRssNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loading;

  @NonNull
  public final RecyclerView rssList;

  /**
   * The views arrive already resolved; this type only stores them, and the base class tracks the
   * root and the observable field count.
   */
  protected FragmentYonderRssNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView loading, RecyclerView rssList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rssList = rssList;
  }

  @NonNull
  public static FragmentYonderRssNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYonderRssNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYonderRssNotificationBinding>inflateInternal(inflater, R.layout.fragment_yonder_rss_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYonderRssNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYonderRssNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is unattached and parent-dependent layout
    // parameters on the layout's root are not applied.
    return ViewDataBinding.<FragmentYonderRssNotificationBinding>inflateInternal(inflater, R.layout.fragment_yonder_rss_notification, null, false, component);
  }

  public static FragmentYonderRssNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYonderRssNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this data-bound layout, because the result is cast to this type.
    return (FragmentYonderRssNotificationBinding)bind(component, view, R.layout.fragment_yonder_rss_notification);
  }
}
