/*
 * Declares the base binding for the easy-scan connection list item. It exposes the item's name
 * text view and an AnimatingProgressBar, along with bindable nameType, InterfaceConnectionInfo and
 * View values. The abstract setters leave change tracking to the implementation, while the getters
 * return the stored fields directly. Each static inflate and bind overload resolves to
 * inflateInternal or bind with R.layout.listitem_easy_scan_connection, supplying the default
 * binding component when none is given.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.cabin.data.model.InterfaceConnectionInfo;
import com.syterex.cabin.utility.AnimatingProgressBar;

public abstract class ListitemEasyScanConnectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final AnimatingProgressBar progressHorizontal;

  /**
   * Set only through setNameType; getNameType returns false until a value has been set.
   */
  @Bindable
  protected boolean mNameType;

  @Bindable
  protected InterfaceConnectionInfo mVariable;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ListitemEasyScanConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, AnimatingProgressBar progressHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.progressHorizontal = progressHorizontal;
  }

  /**
   * Abstract so the implementation can mark itself dirty before the new value is bound.
   */
  public abstract void setNameType(boolean nameType);

  public boolean getNameType() {
    return mNameType;
  }

  public abstract void setVariable(@Nullable InterfaceConnectionInfo variable);

  @Nullable
  public InterfaceConnectionInfo getVariable() {
    return mVariable;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ListitemEasyScanConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true attaches the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEasyScanConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemEasyScanConnectionBinding>inflateInternal(inflater, R.layout.listitem_easy_scan_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemEasyScanConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEasyScanConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<ListitemEasyScanConnectionBinding>inflateInternal(inflater, R.layout.listitem_easy_scan_connection, null, false, component);
  }

  public static ListitemEasyScanConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemEasyScanConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from listitem_easy_scan_connection.
    return (ListitemEasyScanConnectionBinding)bind(component, view, R.layout.listitem_easy_scan_connection);
  }
}
