/*
 * Holds typed references to the views of the fragment_speed_test layout, so callers reach them as
 * fields instead of looking them up by id. The static inflate overloads turn the layout resource
 * into a binding through ViewDataBinding.inflateInternal. The bind overloads wrap a view that has
 * already been inflated. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(). Every field is final and is assigned once in
 * the protected constructor, which a concrete subclass calls with views it has already located.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.anastr.speedviewlib.SpeedView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syterex.cabin.R;

public abstract class FragmentSpeedTestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final Button btnEuServer;

  @NonNull
  public final Button btnStartSpeedTest;

  @NonNull
  public final Button btnUsServer;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView icFileDownload;

  @NonNull
  public final ImageView icFileUpload;

  /**
   * This field holds a nested binding rather than a plain view: the views of the included
   * diagnostics settings layout are reached through it, and the subclass registers it as a
   * contained binding.
   */
  @NonNull
  public final DiagnosticsSettingsBinding includedSettingsLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView speedTestDownloadLayout;

  @NonNull
  public final CardView speedTestUploadLayout;

  @NonNull
  public final TextView speedUnit;

  @NonNull
  public final SpeedView speedView;

  @NonNull
  public final TextView uploadSpeed;

  /**
   * The base class receives _localFieldCount, the number of observed fields the subclass tracks;
   * the speed-test implementation passes 1. The view arguments come in alphabetical order of the
   * field names, so a subclass must cast and pass its views in exactly that sequence.
   */
  protected FragmentSpeedTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, CoordinatorLayout bottomSheetLayout, Button btnEuServer,
      Button btnStartSpeedTest, Button btnUsServer, LineChart chart, TextView downloadSpeed,
      FloatingActionButton fab, TextView footerText, ImageView icFileDownload,
      ImageView icFileUpload, DiagnosticsSettingsBinding includedSettingsLayout,
      LinearLayout linearLayout, CardView speedTestDownloadLayout, CardView speedTestUploadLayout,
      TextView speedUnit, SpeedView speedView, TextView uploadSpeed) {
    // Java requires the ViewDataBinding constructor to run before any final field is assigned; it
    // receives the component, the root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnEuServer = btnEuServer;
    this.btnStartSpeedTest = btnStartSpeedTest;
    this.btnUsServer = btnUsServer;
    this.chart = chart;
    this.downloadSpeed = downloadSpeed;
    this.fab = fab;
    this.footerText = footerText;
    this.icFileDownload = icFileDownload;
    this.icFileUpload = icFileUpload;
    this.includedSettingsLayout = includedSettingsLayout;
    this.linearLayout = linearLayout;
    this.speedTestDownloadLayout = speedTestDownloadLayout;
    this.speedTestUploadLayout = speedTestUploadLayout;
    this.speedUnit = speedUnit;
    this.speedView = speedView;
    this.uploadSpeed = uploadSpeed;
  }

  /**
   * Under standard LayoutInflater rules, when attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_speed_test and returns whichever binding class
    // the data binding mapper registers for that layout, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_speed_test, root, attachToRoot, component);
  }

  /**
   * This form passes no parent, so the inflated hierarchy gets no parent layout parameters and is
   * left detached.
   */
  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_speed_test, null, false, component);
  }

  /**
   * Use this overload for a view whose hierarchy already came from fragment_speed_test, for
   * example one inflated by other code.
   */
  @NonNull
  public static FragmentSpeedTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentSpeedTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_speed_test, because the static
    // ViewDataBinding.bind resolves the binding class from that layout id.
    return (FragmentSpeedTestBinding)bind(component, view, R.layout.fragment_speed_test);
  }
}
