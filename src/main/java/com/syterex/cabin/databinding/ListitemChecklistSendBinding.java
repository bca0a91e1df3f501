/*
 * Gives a checklist send row typed access to its send button and the ChecklistContent it shows.
 * Each static inflate or bind overload resolves to R.layout.listitem_checklist_send and yields the
 * concrete binding. The shorter overloads add the default binding component. setVariable,
 * implemented by the subclass, stores the model that getVariable returns.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.cabin.data.model.ChecklistContent;

/**
 * Holds the send button of a checklist, plus the ChecklistContent that labels it.
 */
public abstract class ListitemChecklistSendBinding extends ViewDataBinding {
  /**
   * Callers use this field to reach the button, for example to attach a click handler. The
   * subclass writes the label onto it.
   */
  @NonNull
  public final Button sendSupportButton;

  @Bindable
  protected ChecklistContent mVariable;

  protected ListitemChecklistSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendSupportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned, so a binding always refers to the same button.
    this.sendSupportButton = sendSupportButton;
  }

  public abstract void setVariable(@Nullable ChecklistContent Variable);

  @Nullable
  public ChecklistContent getVariable() {
    return mVariable;
  }

  @NonNull
  public static ListitemChecklistSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChecklistSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // view later.
    return ViewDataBinding.<ListitemChecklistSendBinding>inflateInternal(inflater, R.layout.listitem_checklist_send, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemChecklistSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChecklistSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemChecklistSendBinding>inflateInternal(inflater, R.layout.listitem_checklist_send, null, false, component);
  }

  public static ListitemChecklistSendBinding bind(@NonNull View view) {
    // Uses the default component. The view must already be inflated from the send layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemChecklistSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemChecklistSendBinding)bind(component, view, R.layout.listitem_checklist_send);
  }
}
