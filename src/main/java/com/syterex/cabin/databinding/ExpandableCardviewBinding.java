/*
 * Exposes the expandable_cardview layout as typed fields: a CardView, a RelativeLayout, a
 * LinearLayout, two ImageButtons, a TextView and a ViewStub held through a ViewStubProxy.
 * Instances come only from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding. ExpandableCardviewBindingImpl then maps the inflated views onto the constructor
 * arguments. The deprecated overloads take an explicit binding component, and the others default
 * it through DataBindingUtil.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.syterex.cabin.R;

public abstract class ExpandableCardviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cardArrow;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final RelativeLayout cardHeader;

  @NonNull
  public final ImageButton cardIcon;

  @NonNull
  public final CardView cardLayout;

  /**
   * Held as a proxy rather than the ViewStub itself, because a stub leaves the hierarchy once
   * inflated; the proxy keeps the inflated view and its binding.
   */
  @NonNull
  public final ViewStubProxy cardStub;

  @NonNull
  public final TextView cardTitle;

  protected ExpandableCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cardArrow, LinearLayout cardContainer, RelativeLayout cardHeader,
      ImageButton cardIcon, CardView cardLayout, ViewStubProxy cardStub, TextView cardTitle) {
    // Forwards the number of observable fields this binding tracks; ExpandableCardviewBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardArrow = cardArrow;
    this.cardContainer = cardContainer;
    this.cardHeader = cardHeader;
    this.cardIcon = cardIcon;
    this.cardLayout = cardLayout;
    this.cardStub = cardStub;
    this.cardTitle = cardTitle;
  }

  @NonNull
  public static ExpandableCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpandableCardviewBinding>inflateInternal(inflater, R.layout.expandable_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandableCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, with a null parent, so the layout parameters of the root are not
    // resolved against any container.
    return ViewDataBinding.<ExpandableCardviewBinding>inflateInternal(inflater, R.layout.expandable_cardview, null, false, component);
  }

  public static ExpandableCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableCardviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from expandable_cardview; the cast assumes the
    // binding belongs to that layout.
    return (ExpandableCardviewBinding)bind(component, view, R.layout.expandable_cardview);
  }
}
