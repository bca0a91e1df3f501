/*
 * Declares the base binding for the demo network list item. It exposes the item's carrier icon,
 * check box, inner ConstraintLayout container and name text view. It also holds three bindable
 * values: a nameType flag, the InterfaceConnectionInfo being shown, and a View. The setters are
 * abstract so the implementation can track which value changed, while the getters return the
 * stored fields. The static inflate and bind overloads route to inflateInternal or bind with
 * R.layout.listitem_demo_networks, filling in the default binding component when none is passed.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.cabin.data.model.InterfaceConnectionInfo;

public abstract class ListitemDemoNetworksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carrierIcon;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout demoNetworkItemContainer;

  @NonNull
  public final TextView name;

  /**
   * Chooses which name the item shows; when it is true the implementation displays the custom
   * name.
   */
  @Bindable
  protected boolean mNameType;

  @Bindable
  protected InterfaceConnectionInfo mVariable;

  /**
   * Stored for the layout, but unlike the other two values, setting it triggers no rebind in the
   * implementation.
   */
  @Bindable
  protected View mView;

  protected ListitemDemoNetworksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carrierIcon, CheckBox checkBox, ConstraintLayout demoNetworkItemContainer,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carrierIcon = carrierIcon;
    this.checkBox = checkBox;
    this.demoNetworkItemContainer = demoNetworkItemContainer;
    this.name = name;
  }

  /**
   * Implementations must mark the binding dirty so the name text is recomputed.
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
  public static ListitemDemoNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemDemoNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemDemoNetworksBinding>inflateInternal(inflater, R.layout.listitem_demo_networks, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDemoNetworksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemDemoNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is detached and built without parent layout parameters.
    return ViewDataBinding.<ListitemDemoNetworksBinding>inflateInternal(inflater, R.layout.listitem_demo_networks, null, false, component);
  }

  public static ListitemDemoNetworksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemDemoNetworksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from listitem_demo_networks.
    return (ListitemDemoNetworksBinding)bind(component, view, R.layout.listitem_demo_networks);
  }
}
