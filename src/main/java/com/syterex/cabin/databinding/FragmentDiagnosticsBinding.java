/*
 * Declares the typed handle for the diagnostics layout: seven public final fields set once by the
 * constructor. Two of them are bindings of included layouts rather than plain views. The inflate
 * and bind overloads mirror each other: the shorter ones supply the default component, and all of
 * them resolve through R.layout.fragment_diagnostics.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syterex.cabin.R;

public abstract class FragmentDiagnosticsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout diagnosticContainer;

  /**
   * This is the binding of an included layout, so its inner views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final LayoutDiagnosticBinding diagnosticContainerRef;

  /**
   * A second included layout, held as its own binding type.
   */
  @NonNull
  public final DiagnosticsSettingsBinding includedSettingsLayout;

  @NonNull
  public final RecyclerView logList;

  @NonNull
  public final TextView noLogs;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout viasatKuContainer;

  protected FragmentDiagnosticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout diagnosticContainer, LayoutDiagnosticBinding diagnosticContainerRef,
      DiagnosticsSettingsBinding includedSettingsLayout, RecyclerView logList, TextView noLogs,
      TabLayout tabLayout, LinearLayout viasatKuContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosticContainer = diagnosticContainer;
    this.diagnosticContainerRef = diagnosticContainerRef;
    this.includedSettingsLayout = includedSettingsLayout;
    this.logList = logList;
    this.noLogs = noLogs;
    this.tabLayout = tabLayout;
    this.viasatKuContainer = viasatKuContainer;
  }

  @NonNull
  public static FragmentDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against the given parent; attachToRoot chooses whether the new view is added to it
    // or only takes its layout params.
    return ViewDataBinding.<FragmentDiagnosticsBinding>inflateInternal(inflater, R.layout.fragment_diagnostics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentDiagnosticsBinding>inflateInternal(inflater, R.layout.fragment_diagnostics, null, false, component);
  }

  public static FragmentDiagnosticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiagnosticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches this binding type to an existing view; the cast relies on the view having been
    // inflated from fragment_diagnostics.
    return (FragmentDiagnosticsBinding)bind(component, view, R.layout.fragment_diagnostics);
  }
}
