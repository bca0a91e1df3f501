/*
 * Exposes the views of the fragment_checklist layout as typed fields: a RecyclerView, a
 * FloatingActionButton, a TabLayout and three TabItems. Instances come only from the static
 * inflate and bind methods. Each convenience overload adds DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload passes R.layout.fragment_checklist to
 * ViewDataBinding. The constructor is protected, so a concrete subclass supplies the located views
 * in parameter order.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.syterex.cabin.R;

public abstract class FragmentChecklistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView checklist;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * The three TabItem fields below are kept alongside this TabLayout as separately typed
   * references.
   */
  @NonNull
  public final TabLayout flightState;

  @NonNull
  public final TabItem stateInFlight;

  @NonNull
  public final TabItem statePostFlight;

  @NonNull
  public final TabItem statePreFlight;

  protected FragmentChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView checklist, FloatingActionButton fab, TabLayout flightState,
      TabItem stateInFlight, TabItem statePostFlight, TabItem statePreFlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checklist = checklist;
    this.fab = fab;
    this.flightState = flightState;
    this.stateInFlight = stateInFlight;
    this.statePostFlight = statePostFlight;
    this.statePreFlight = statePreFlight;
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChecklistBinding>inflateInternal(inflater, R.layout.fragment_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChecklistBinding>inflateInternal(inflater, R.layout.fragment_checklist, null, false, component);
  }

  public static FragmentChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_checklist; the result is cast to this type.
    return (FragmentChecklistBinding)bind(component, view, R.layout.fragment_checklist);
  }
}
