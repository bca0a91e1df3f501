/*
 * Concrete binding for the speed-test row: it keeps the root LinearLayout and two TextViews and,
 * on each binding pass, copies the SpeedTest's upload and download speeds into the two texts.
 * Setters and invalidateAll record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears that mask under the object lock, then writes the views only if
 * bit 0x1 (variable changed) or 0x4 (invalidate all) is set. The View variable is stored but sets
 * no bit, so changing it alone never updates the row.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syterex.cabin.data.model.SpeedTest;

public class ListitemEasyScanSpeedTestBindingImpl extends ListitemEasyScanSpeedTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before the first
   * pass.
   */
  private long mDirtyFlags = -1L;

  public ListitemEasyScanSpeedTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the three tagged views into an array, with slot 0 the root and slots 1
    // and 2 the texts. This layout has no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListitemEasyScanSpeedTestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means the SpeedTest is only read through its getters; changes
    // inside it are never observed.
    super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Runs last, after every view field is assigned, so the first pass fills both texts.
    invalidateAll();
  }

  /**
   * Marks every binding as dirty and schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs. 0x4 alone passes the 0x5 test in executeBindings, so both
      // texts are rewritten.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Reports whether any binding is still dirty.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets a layout variable by its id.
   *
   * @param variableId The ID of the variable.
   * @param variable   The variable value to set.
   * @return {@code true} if the variable is a name used in this binding, {@code false} if not.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 18 goes to the SpeedTest setter and 19 to setView. A value of the wrong type for either
    // id throws ClassCastException. Any other id stores nothing and returns false.
    if (18 == variableId) {
      setVariable((SpeedTest) variable);
    }
    else if (19 == variableId) {
      setView((View) variable);
    }

    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVariable(@Nullable SpeedTest Variable) {
    this.mVariable = Variable;
    synchronized(this) {
      // Sets bit 0x1 under the same lock executeBindings uses, so a change made during a pass is
      // kept for the next one.
      mDirtyFlags |= 0x1L;
    }
    // Property callbacks hear about id 18 first; requestRebind then schedules executeBindings.
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setView(@Nullable View View) {
    // Only stores the value: no dirty bit, no notification, no rebind.
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear in one locked step; bits set after this survive for the next pass
      // instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // Variable
    SpeedTest variable = mVariable;
    // variable != null
    boolean variableJavaLangObjectNull = false;
    // variable.uploadSpeed
    String variableUploadSpeed = null;
    // variable.downloadSpeed
    String variableDownloadSpeed = null;

    // Example: after setVariable alone the mask is 0x1, and 0x1 & 0x5 is nonzero, so both speeds
    // are read. With a null SpeedTest both strings stay null, and null is passed for both texts.
    if ((dirtyFlags & 0x5L) != 0) {

      variableJavaLangObjectNull = (variable) != (null);
      if (variableJavaLangObjectNull) {


        variableUploadSpeed = variable.getUploadSpeed();
        variableDownloadSpeed = variable.getDownloadSpeed();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // mboundView1 takes the upload speed and mboundView2 the download speed.
      TextViewBindingAdapter.setText(this.mboundView1, variableUploadSpeed);
      TextViewBindingAdapter.setText(this.mboundView2, variableDownloadSpeed);
    }
  }
}
