/*
 * Binds a YonderLog to the log row. setVariable marks bit 0x1 and requests a rebind; invalidateAll
 * marks bit 0x2. executeBindings snapshots and clears the bits under the lock, reads terminal,
 * entries, start time and running time, and writes four views. The entry count is shown as text.
 * The running time and date are handed to the DataBindingAdapters helpers.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public class ListitemLogBindingImpl extends ListitemLogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These three views have no binding expressions and are found by id. The four bound views and
    // the root are found by the tags mapBindings reads.
    sViewsWithIds.put(R.id.content_layout, 5);
    sViewsWithIds.put(R.id.view_log, 6);
    sViewsWithIds.put(R.id.send_log, 7);
  }
  /**
   * The root RelativeLayout at index 0 is kept privately because the layout gives it no id to
   * expose as a public field.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ListitemLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the bindings array size, covering indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ListitemLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        );
    // Tags are cleared once mapBindings has used them to locate these views; the id-mapped views
    // never had them.
    this.logCount.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.runningTime.setTag(null);
    this.startTime.setTag(null);
    this.terminalAddress.setTag(null);
    setRootTag(root);
    // Queues a first pass so the row is filled even before any log is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh and sits inside the 0x3 mask, so it runs the same path
        // as a new log.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 18 is bound here; any other id reports false to the caller.
    if (18 == variableId) {
      setVariable((com.syterex.cabin.data.model.YonderLog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVariable(@Nullable com.syterex.cabin.data.model.YonderLog Variable) {
    this.mVariable = Variable;
    synchronized(this) {
      // Recorded under the lock so it is not lost if a binding pass is clearing the flags at the
      // same time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing together means a log set during this pass schedules another pass rather
    // than being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.syterex.cabin.data.model.YonderLog variable = mVariable;
    int runningTimeInt = 0;
    java.util.List<com.syterex.sdkit.yonder.IYonderModule.SyntheticYonderLog> runningTimeEntries = null;
    java.lang.String terminalAddressVar = null;
    java.util.Date startTimeVar = null;
    int runningTimeEntriesSize = 0;
    java.lang.String runningTimeEntriesSizeInt = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null log, the terminal text and start date stay null and the running time stays
        // 0.
        if (variable != null) {
          // read variable.terminal
          terminalAddressVar = variable.getTerminal();
          // read variable.entries
          runningTimeEntries = variable.getEntries();
          // read variable.startTime
          startTimeVar = variable.getStartTime();
          // read variable.runningTime
          runningTimeInt = variable.getRunningTime();
        }
        // read variable.entries.size()
        runningTimeEntriesSize = safeUnbox(runningTimeEntries != null ? runningTimeEntries.size() : 0);


        // read Integer.toString(variable.entries.size())
        runningTimeEntriesSizeInt = java.lang.Integer.toString(runningTimeEntriesSize);
    }
    // All four views are written whenever the log changed or everything was invalidated.
    // contentLayout, viewLog and sendLog are left untouched here.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logCount, runningTimeEntriesSizeInt);
      com.syterex.cabin.view.adapter.DataBindingAdapters.setTime(this.runningTime, runningTimeInt);
      com.syterex.cabin.view.adapter.DataBindingAdapters.setDate(this.startTime, startTimeVar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terminalAddress, terminalAddressVar);
    }
  }
  /**
   * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
