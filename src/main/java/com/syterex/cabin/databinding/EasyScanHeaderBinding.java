/*
 * Gives typed access to the one TextView in the easy_scan_header layout. It gets it either by
 * inflating that layout or by binding to a view already inflated from it. The short inflate and
 * bind overloads only add DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand the layout id to ViewDataBinding.
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public abstract class EasyScanHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  protected EasyScanHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once and final, so this reference stays fixed for the life of the binding.
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static EasyScanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EasyScanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EasyScanHeaderBinding>inflateInternal(inflater, R.layout.easy_scan_header, root, attachToRoot, component);
  }

  @NonNull
  public static EasyScanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EasyScanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EasyScanHeaderBinding>inflateInternal(inflater, R.layout.easy_scan_header, null, false, component);
  }

  public static EasyScanHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EasyScanHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from easy_scan_header and casts it to this
    // type.
    return (EasyScanHeaderBinding)bind(component, view, R.layout.easy_scan_header);
  }
}
