/*
 * Gives a checklist refresh row typed access to its refresh button and the ChecklistContent behind
 * it. Each static inflate or bind overload loads or attaches R.layout.listitem_checklist_refresh
 * and returns the concrete binding. The shorter overloads pass the default binding component on to
 * the longer ones. setVariable is left to the subclass, which stores the model in mVariable for
 * getVariable to return.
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
 * Holds the refresh button of a checklist, plus the ChecklistContent that labels it.
 */
public abstract class ListitemChecklistRefreshBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach the button through this field, for example to set a click
   * listener. The subclass writes the button's label.
   */
  @NonNull
  public final Button btnRefreshChecklist;

  @Bindable
  protected ChecklistContent mVariable;

  protected ListitemChecklistRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefreshChecklist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefreshChecklist = btnRefreshChecklist;
  }

  public abstract void setVariable(@Nullable ChecklistContent Variable);

  @Nullable
  public ChecklistContent getVariable() {
    // Returns null until setVariable has been called with a model.
    return mVariable;
  }

  @NonNull
  public static ListitemChecklistRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChecklistRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemChecklistRefreshBinding>inflateInternal(inflater, R.layout.listitem_checklist_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemChecklistRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChecklistRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ListitemChecklistRefreshBinding>inflateInternal(inflater, R.layout.listitem_checklist_refresh, null, false, component);
  }

  public static ListitemChecklistRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemChecklistRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view inflated elsewhere, such as a reused list row.
    return (ListitemChecklistRefreshBinding)bind(component, view, R.layout.listitem_checklist_refresh);
  }
}
