/*
 * Holds the close text view and the web view of the RSS HTML fragment layout, and provides
 * factories that either inflate that layout or bind an existing root. Every inflate and bind
 * variant ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_yonder_rss_html. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public abstract class FragmentYonderRssHtmlBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final WebView htmlField;

  /**
   * Receives the two views already resolved from the layout; the base class keeps the root and the
   * count of observable fields.
   */
  protected FragmentYonderRssHtmlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnClose, WebView htmlField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.htmlField = htmlField;
  }

  @NonNull
  public static FragmentYonderRssHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYonderRssHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYonderRssHtmlBinding>inflateInternal(inflater, R.layout.fragment_yonder_rss_html, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYonderRssHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYonderRssHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned view.
    return ViewDataBinding.<FragmentYonderRssHtmlBinding>inflateInternal(inflater, R.layout.fragment_yonder_rss_html, null, false, component);
  }

  public static FragmentYonderRssHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYonderRssHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a data-bound fragment_yonder_rss_html layout.
    return (FragmentYonderRssHtmlBinding)bind(component, view, R.layout.fragment_yonder_rss_html);
  }
}
