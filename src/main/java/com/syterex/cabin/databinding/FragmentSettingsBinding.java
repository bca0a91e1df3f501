/*
 * Declares the typed views of the settings screen's layout, which has no bindable variables, so no
 * setters or getters exist beyond the view fields. Instances come from inflate or bind, whose
 * overloads without a component pass DataBindingUtil's default component to deprecated twins keyed
 * on R.layout.fragment_settings. The included footers arrive as their own binding objects, so
 * their views are reached through them rather than directly.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.cabin.utility.ExpandableCardView;

/**
 * Binding for fragment_settings: five ExpandableCardView sections, the app header and the five
 * included support footers. The layout declares no variables.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * The five footer fields hold the included layouts' bindings, each a different binding class, so
   * each has its own view fields.
   */
  @NonNull
  public final NavFooterMainEmailOneBinding footerSupportEmailOne;

  @NonNull
  public final NavFooterMainEmailTwoBinding footerSupportEmailTwo;

  @NonNull
  public final NavFooterMainPhoneBinding footerSupportPhone;

  @NonNull
  public final NavFooterMainBinding navFooter;

  @NonNull
  public final NavFooterMainTitleBinding navFooterTitle;

  @NonNull
  public final TextView navHeaderAppVersion;

  @NonNull
  public final ImageView navHeaderLogo;

  /**
   * The five sections are each typed as ExpandableCardView, so that class's own methods are
   * callable on them.
   */
  @NonNull
  public final ExpandableCardView settingsAppearance;

  @NonNull
  public final ExpandableCardView settingsDiagnostics;

  @NonNull
  public final ExpandableCardView settingsFlightTracker;

  @NonNull
  public final ExpandableCardView settingsGeneral;

  @NonNull
  public final ExpandableCardView settingsHardware;

  @NonNull
  public final ScrollView settingsView;

  /**
   * Stores thirteen views and bindings passed in by the subclass; there are no bindable fields to
   * set here.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavFooterMainEmailOneBinding footerSupportEmailOne,
      NavFooterMainEmailTwoBinding footerSupportEmailTwo,
      NavFooterMainPhoneBinding footerSupportPhone, NavFooterMainBinding navFooter,
      NavFooterMainTitleBinding navFooterTitle, TextView navHeaderAppVersion,
      ImageView navHeaderLogo, ExpandableCardView settingsAppearance,
      ExpandableCardView settingsDiagnostics, ExpandableCardView settingsFlightTracker,
      ExpandableCardView settingsGeneral, ExpandableCardView settingsHardware,
      ScrollView settingsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerSupportEmailOne = footerSupportEmailOne;
    this.footerSupportEmailTwo = footerSupportEmailTwo;
    this.footerSupportPhone = footerSupportPhone;
    this.navFooter = navFooter;
    this.navFooterTitle = navFooterTitle;
    this.navHeaderAppVersion = navHeaderAppVersion;
    this.navHeaderLogo = navHeaderLogo;
    this.settingsAppearance = settingsAppearance;
    this.settingsDiagnostics = settingsDiagnostics;
    this.settingsFlightTracker = settingsFlightTracker;
    this.settingsGeneral = settingsGeneral;
    this.settingsHardware = settingsHardware;
    this.settingsView = settingsView;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view comes back detached and without parent layout params.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_settings; the base lookup is cast to this type.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: a non-default component goes straight to the base lookup.
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
