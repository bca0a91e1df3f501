/*
 * Holds the typed reference to the BlinkingLoader in layout_loading_scan and offers static ways to
 * get it. The inflate overloads build that layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass collects the views and hands them
 * to the protected constructor.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.cabin.utility.BlinkingLoader;

/**
 * View references for the blinking loader shown while a scan runs.
 */
public abstract class LayoutLoadingScanBinding extends ViewDataBinding {
  @NonNull
  public final BlinkingLoader blinkingDots;

  /**
   * Called by the subclass once the views are collected; the component, root view and observed
   * field count go to ViewDataBinding, and the loader view is kept as given.
   */
  protected LayoutLoadingScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlinkingLoader blinkingDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blinkingDots = blinkingDots;
  }

  @NonNull
  public static LayoutLoadingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingScanBinding>inflateInternal(inflater, R.layout.layout_loading_scan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingScanBinding>inflateInternal(inflater, R.layout.layout_loading_scan, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_loading_scan; the base bind result is cast to
   * this type.
   */
  public static LayoutLoadingScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLoadingScanBinding)bind(component, view, R.layout.layout_loading_scan);
  }
}
