/*
 * Declares the typed handle to the toolbar_main layout: its views by id plus four data variables,
 * which are the tail number, the demo, the demo-mode flag and the live router hardware info. The
 * views are final fields set once in the constructor from the mapped hierarchy. The variables sit
 * in protected @Bindable fields that the plain getters read and that only the abstract setters
 * write, so the subclass decides whether a change redraws anything. inflate and bind reach the
 * layout through ViewDataBinding and add DataBindingUtil's default component when none is given.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.syterex.cabin.R;
import com.syterex.cabin.data.model.RouterHardwareInfo;
import com.syterex.sdkit.Demo;

public abstract class ToolbarMainBinding extends ViewDataBinding {
  /**
   * Label whose visibility ToolbarMainBindingImpl ties to the demo-mode flag.
   */
  @NonNull
  public final TextView demoText;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout settingsIcon;

  @NonNull
  public final MaterialToolbar toolbarContainer;

  @NonNull
  public final FrameLayout toolbarTitleLayout;

  @Bindable
  protected String mTailNumber;

  @Bindable
  protected Demo mDemo;

  /**
   * This field is a primitive, so it reads false until a setter runs, while the other variables
   * start null.
   */
  @Bindable
  protected boolean mIsDemoMode;

  @Bindable
  protected RouterHardwareInfo mLive;

  /**
   * Callers pass the views already located in the inflated layout, and the annotations require
   * each of them to be non-null.
   */
  protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView demoText, TextView pageTitle, LinearLayout settingsIcon,
      MaterialToolbar toolbarContainer, FrameLayout toolbarTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demoText = demoText;
    this.pageTitle = pageTitle;
    this.settingsIcon = settingsIcon;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitleLayout = toolbarTitleLayout;
  }

  public abstract void setTailNumber(@Nullable String TailNumber);

  @Nullable
  public String getTailNumber() {
    return mTailNumber;
  }

  public abstract void setDemo(@Nullable Demo Demo);

  @Nullable
  public Demo getDemo() {
    return mDemo;
  }

  public abstract void setIsDemoMode(boolean IsDemoMode);

  public boolean getIsDemoMode() {
    return mIsDemoMode;
  }

  public abstract void setLive(@Nullable RouterHardwareInfo Live);

  @Nullable
  public RouterHardwareInfo getLive() {
    return mLive;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached from any parent.
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, null, false, component);
  }

  public static ToolbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class wraps the view before the cast.
    return (ToolbarMainBinding)bind(component, view, R.layout.toolbar_main);
  }
}
