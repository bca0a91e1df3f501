/*
 * Holds handles for the login dialog's views: the title, the layout holding the username and
 * password fields, two divider text views, and the negative and positive buttons. Static factories
 * either inflate the dialog layout or attach to one already inflated. Overloads without a
 * component forward using DataBindingUtil's default component. No bindable variable is declared,
 * so callers reach the views only through these fields.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

/**
 * Utility class to handle view binding
 */
public abstract class LoginDialogFragmentBinding extends ViewDataBinding {
  @NonNull public final Button buttonNegative;
  @NonNull public final Button buttonPositive;
  @NonNull public final TextView dialogTitle;
  @NonNull public final LinearLayout editLayout;
  @NonNull public final LinearLayout layoutButtons;
  @NonNull public final TextView lineHorizontal;
  @NonNull public final TextView lineVertical;
  @NonNull public final EditText password;
  @NonNull public final EditText username;

  protected LoginDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNegative, Button buttonPositive, TextView dialogTitle,
      LinearLayout editLayout, LinearLayout layoutButtons, TextView lineHorizontal,
      TextView lineVertical, EditText password, EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.dialogTitle = dialogTitle;
    this.editLayout = editLayout;
    this.layoutButtons = layoutButtons;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.password = password;
    this.username = username;
  }

  @NonNull
  public static LoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static LoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LoginDialogFragmentBinding)inflateInternal(inflater, R.layout.login_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static LoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (LoginDialogFragmentBinding)inflateInternal(inflater, R.layout.login_dialog_fragment, null, false, component);
  }

  public static LoginDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind, which relies on the view having been inflated from the
   * login dialog layout.
   */
  @Deprecated
  public static LoginDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginDialogFragmentBinding)bind(component, view, R.layout.login_dialog_fragment);
  }
}
