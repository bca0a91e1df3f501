/*
 * Declares the typed views and bindable variables of the main activity's layout, leaving each
 * setter abstract for an implementation subclass; the getters here read the protected fields back.
 * Callers obtain an instance through inflate or bind, where each overload lacking a component
 * passes DataBindingUtil's default component to its deprecated twin, which does the work keyed on
 * R.layout.activity_main. The view fields are final and set once by the constructor.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.syterex.cabin.R;
import com.syterex.cabin.data.model.RouterHardwareInfo;
import com.syterex.sdkit.Demo;

/**
 * Binding for activity_main: the drawer, the nav host container, the bottom navigation and the two
 * included bindings. The four variables are passed on to the toolbar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavDrawerFooterMainBinding navDrawerFooter;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final View toolbarDemo;

  @NonNull
  public final ToolbarMainBinding toolbarMain;

  @Bindable
  protected String mTailNumber;

  @Bindable
  protected Demo mDemo;

  @Bindable
  protected boolean mIsDemoMode;

  @Bindable
  protected RouterHardwareInfo mLive;

  /**
   * Only stores the views the subclass has already found; _localFieldCount goes to the base class,
   * which sizes its table of observed fields from it.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavView, ConstraintLayout constraintMain,
      FragmentContainerView container, DrawerLayout drawerLayout,
      NavDrawerFooterMainBinding navDrawerFooter, NavigationView navView, View toolbarDemo,
      ToolbarMainBinding toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.constraintMain = constraintMain;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navDrawerFooter = navDrawerFooter;
    this.navView = navView;
    this.toolbarDemo = toolbarDemo;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Abstract, as are the other three setters; nothing in this class writes the protected fields.
   */
  public abstract void setTailNumber(@Nullable String TailNumber);

  @Nullable
  public String getTailNumber() {
    return mTailNumber;
  }

  public abstract void setDemo(@Nullable Demo Demo);

  @Nullable
  public Demo getDemo() {
    return mDemo;
  }

  public abstract void setIsDemoMode(boolean IsDemoMode);

  public boolean getIsDemoMode() {
    return mIsDemoMode;
  }

  public abstract void setLive(@Nullable RouterHardwareInfo Live);

  @Nullable
  public RouterHardwareInfo getLive() {
    return mLive;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root is unattached and gets no parent layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a view already inflated from activity_main; the base lookup's result is cast to this type.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
