/*
 * Holds typed references to the terminal logging panel: two Buttons, a SwitchCompat, a Spinner and
 * an EditText. The inflate overloads create the panel from its layout resource, either attached to
 * a parent or detached, and bind wraps a panel that already exists. No listeners or values are set
 * here, so the code that creates the binding must wire the buttons, spinner and switch itself.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

/**
 * View references for the terminal logging panel: address, interval, on/off and two actions.
 */
public abstract class LayoutViasatKuDiagnosticSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmailSyslog;

  @NonNull
  public final Button btnResetTerminal;

  @NonNull
  public final SwitchCompat loggingEnabledSwitch;

  @NonNull
  public final Spinner loggingIntervalSpinner;

  @NonNull
  public final EditText terminalAddress;

  /**
   * Argument order must match field order. The two Button parameters are easy to swap, which would
   * point btnEmailSyslog at the reset button.
   */
  protected LayoutViasatKuDiagnosticSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmailSyslog, Button btnResetTerminal, SwitchCompat loggingEnabledSwitch,
      Spinner loggingIntervalSpinner, EditText terminalAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailSyslog = btnEmailSyslog;
    this.btnResetTerminal = btnResetTerminal;
    this.loggingEnabledSwitch = loggingEnabledSwitch;
    this.loggingIntervalSpinner = loggingIntervalSpinner;
    this.terminalAddress = terminalAddress;
  }

  @NonNull
  public static LayoutViasatKuDiagnosticSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViasatKuDiagnosticSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent lends layout params even when attachToRoot is false; only true adds the panel to
    // it.
    return ViewDataBinding.<LayoutViasatKuDiagnosticSettingsBinding>inflateInternal(inflater, R.layout.layout_viasat_ku_diagnostic_settings, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViasatKuDiagnosticSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViasatKuDiagnosticSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached: the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutViasatKuDiagnosticSettingsBinding>inflateInternal(inflater, R.layout.layout_viasat_ku_diagnostic_settings, null, false, component);
  }

  public static LayoutViasatKuDiagnosticSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViasatKuDiagnosticSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this panel's inflated layout.
    return (LayoutViasatKuDiagnosticSettingsBinding)bind(component, view, R.layout.layout_viasat_ku_diagnostic_settings);
  }
}
