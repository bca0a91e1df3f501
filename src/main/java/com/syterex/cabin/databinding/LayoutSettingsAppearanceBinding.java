/*
 * Holds the two views of the appearance settings layout, a SwitchCompat and a Spinner, and
 * provides inflate and bind factories for R.layout.layout_settings_appearance. The layout declares
 * no variables, so the type only hands out these two view references. Each overload without a
 * component argument passes DataBindingUtil's default component to the deprecated overload that
 * accepts one.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public abstract class LayoutSettingsAppearanceBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat settingsSystemThemeSwitch;

  @NonNull
  public final Spinner themeSpinner;

  /**
   * A subclass passes the two views it found in the inflated tree. The fields are final, so a
   * binding keeps the same views for its whole life.
   */
  protected LayoutSettingsAppearanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat settingsSystemThemeSwitch, Spinner themeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsSystemThemeSwitch = settingsSystemThemeSwitch;
    this.themeSpinner = themeSpinner;
  }

  @NonNull
  public static LayoutSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add to
    // its own layout.
    return ViewDataBinding.<LayoutSettingsAppearanceBinding>inflateInternal(inflater, R.layout.layout_settings_appearance, null, false, component);
  }

  @NonNull
  public static LayoutSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters. The tree is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<LayoutSettingsAppearanceBinding>inflateInternal(inflater, R.layout.layout_settings_appearance, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsAppearanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsAppearanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // layout_settings_appearance.
    return (LayoutSettingsAppearanceBinding)bind(component, view, R.layout.layout_settings_appearance);
  }
}
