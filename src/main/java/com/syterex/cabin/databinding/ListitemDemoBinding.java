/*
 * Declares the base binding for the demo list item layout. It holds the layout's text view, its
 * radio button and the Demo object bound to them. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.listitem_demo, using the default binding
 * component when none is passed. Each returns the subclass the library creates for that layout.
 * setVariable is abstract so the implementation can mark its dirty state before a rebind.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.sdkit.Demo;

public abstract class ListitemDemoBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Written only through the implementation's setVariable; getVariable returns it as stored and
   * may return null.
   */
  @Bindable
  protected Demo mVariable;

  protected ListitemDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.radioButton = radioButton;
  }

  public abstract void setVariable(@Nullable Demo variable);

  @Nullable
  public Demo getVariable() {
    return mVariable;
  }

  @NonNull
  public static ListitemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemDemoBinding>inflateInternal(inflater, R.layout.listitem_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ListitemDemoBinding>inflateInternal(inflater, R.layout.listitem_demo, null, false, component);
  }

  public static ListitemDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from listitem_demo, because the cast relies on the binding
    // made for that layout id.
    return (ListitemDemoBinding)bind(component, view, R.layout.listitem_demo);
  }
}
