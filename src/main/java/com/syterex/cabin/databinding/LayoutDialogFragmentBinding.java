/*
 * Abstract binding for the dialog fragment layout. It holds a title, a message, negative and
 * positive buttons, their container, and two line views. The constructor stores each view once as
 * a final public field. The static inflate and bind factories pass the layout_dialog_fragment
 * resource id to ViewDataBinding, which creates the concrete subclass.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public abstract class LayoutDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView lineHorizontal;

  @NonNull
  public final TextView lineVertical;

  /**
   * Two of the Button parameters and four of the TextView parameters share a type, so the subclass
   * must pass them in exactly this order or the fields get the wrong views.
   */
  protected LayoutDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNegative, Button buttonPositive, TextView dialogMessage, TextView dialogTitle,
      LinearLayout layoutButtons, TextView lineHorizontal, TextView lineVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.layoutButtons = layoutButtons;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
  }

  @NonNull
  public static LayoutDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the root view
    // itself.
    return ViewDataBinding.<LayoutDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_dialog_fragment, null, false, component);
  }

  public static LayoutDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_dialog_fragment, because that layout id selects the
    // binding, and the result is cast to this type.
    return (LayoutDialogFragmentBinding)bind(component, view, R.layout.layout_dialog_fragment);
  }
}
