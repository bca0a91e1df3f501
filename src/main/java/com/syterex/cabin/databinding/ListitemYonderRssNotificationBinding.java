/*
 * Declares typed handles for a notification row's date, description, image and title views, plus
 * the bound notification. Its static factories either inflate the row layout or attach to a view
 * already inflated from it. Each overload without a component forwards to its component-taking
 * form, using DataBindingUtil's default component. The two-argument inflate uses no parent and
 * does not attach. ListitemYonderRssNotificationBindingImpl supplies setVariable and the code that
 * writes the notification into the views.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.cabin.data.model.YonderRssNotification;

/**
 * Utility class to handle view binding
 */
public abstract class ListitemYonderRssNotificationBinding extends ViewDataBinding {
  @NonNull public final TextView date;
  @NonNull public final TextView description;
  @NonNull public final ImageView image;
  @NonNull public final TextView voiceTitle;

  @Bindable
  protected YonderRssNotification mVariable;

  protected ListitemYonderRssNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, TextView description, ImageView image,
      TextView voiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.description = description;
    this.image = image;
    this.voiceTitle = voiceTitle;
  }

  public abstract void setVariable(@Nullable YonderRssNotification variable);

  @Nullable
  public YonderRssNotification getVariable() {
    return mVariable;
  }

  @NonNull
  public static ListitemYonderRssNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the row to root; false only uses root to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ListitemYonderRssNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ListitemYonderRssNotificationBinding)inflateInternal(inflater, R.layout.listitem_yonder_rss_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemYonderRssNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ListitemYonderRssNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListitemYonderRssNotificationBinding)inflateInternal(inflater, R.layout.listitem_yonder_rss_notification, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating a new one; the cast in the overload below
   * relies on the view coming from this row layout.
   */
  public static ListitemYonderRssNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemYonderRssNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemYonderRssNotificationBinding)bind(component, view, R.layout.listitem_yonder_rss_notification);
  }
}
