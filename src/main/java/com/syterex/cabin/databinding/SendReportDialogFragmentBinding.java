/*
 * Declares the typed handle for the send report dialog layout: four public final view fields, a
 * button, a title, a subtitle and an EditText, each set once in the constructor. The inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.send_report_dialog_fragment,
 * and the bind overloads wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

/**
 * Binding for the send_report_dialog_fragment layout. It holds no variable; the dialog sets the
 * title, subtitle and input text itself.
 */
public abstract class SendReportDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText input;

  /**
   * Parameters come in alphabetical field order; the subclass must pass its slots in that same
   * order.
   */
  protected SendReportDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonPositive, TextView dialogSubtitle, TextView dialogTitle, EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPositive = buttonPositive;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.input = input;
  }

  @NonNull
  public static SendReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root, and
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendReportDialogFragmentBinding>inflateInternal(inflater, R.layout.send_report_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SendReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given, so nothing is attached.
    return ViewDataBinding.<SendReportDialogFragmentBinding>inflateInternal(inflater, R.layout.send_report_dialog_fragment, null, false, component);
  }

  public static SendReportDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendReportDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from send_report_dialog_fragment.
    return (SendReportDialogFragmentBinding)bind(component, view, R.layout.send_report_dialog_fragment);
  }
}
