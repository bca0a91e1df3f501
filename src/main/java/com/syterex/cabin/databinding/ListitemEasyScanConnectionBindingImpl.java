/*
 * Keeps the name text and progress bar of one easy-scan connection row in step with a boolean, an
 * InterfaceConnectionInfo and a View, using a bit mask of dirty flags. The boolean and connection
 * setters set their bits and request a rebind, while setView only stores its value.
 * executeBindings takes and clears the mask under the instance lock. It sets the text when the
 * boolean, connection or full-invalidate bit is set, and sets the progress only for the connection
 * or full-invalidate bit.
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

import com.syterex.cabin.data.model.InterfaceConnectionInfo;
import com.syterex.cabin.utility.AnimatingProgressBar;

/**
 * Binds one WAN connection of the easy scan: nameType picks the custom or the interface name, and
 * the bar shows the connection's scan progress.
 */
public class ListitemEasyScanConnectionBindingImpl extends ListitemEasyScanConnectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The row root. It is used only to clear its tag in the constructor.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public ListitemEasyScanConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 views: index 0 is the root layout, 1 the name text and 2 the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListitemEasyScanConnectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (AnimatingProgressBar) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.progressHorizontal.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is in both masks, 0xb and 0xa, so one bind after this redraws both the text and the
      // progress.
      mDirtyFlags = 0x8L;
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
    // The (boolean) cast unboxes, so a null value for id 15 throws NullPointerException.
    if (15 == variableId) {
      setNameType((boolean) variable);
    }
    else if (18 == variableId) {
      setVariable((InterfaceConnectionInfo) variable);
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
  public void setNameType(boolean NameType) {
    this.mNameType = NameType;
    synchronized(this) {
      // 0x1 falls in 0xb but not in 0xa, so switching the name type redraws only the text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setVariable(@Nullable InterfaceConnectionInfo Variable) {
    this.mVariable = Variable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setView(@Nullable View View) {
    // Only stores the view. It sets no dirty bit and requests no rebind, and executeBindings never
    // reads mView, so this call alone changes nothing on screen.
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are passed to super, so nothing is observed and this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing in one locked step keeps any bits a setter adds during binding for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean mNameType = this.mNameType;
    InterfaceConnectionInfo mVariable = this.mVariable;
    String mVariableCustomName = null;
    String mVariableName = null;
    int mVariableProgress = 0;
    String nameText = null;

    // 0xb is 0x1|0x2|0x8 and leaves out the view bit 0x4. Example: after setVariable alone,
    // dirtyFlags 0x2 passes both 0xb and 0xa, so both the name and the progress are read.
    if ((dirtyFlags & 0xbL) != 0) {

      if (mVariable != null) {
        // read mVariable.customName
        mVariableCustomName = mVariable.getCustomName();
        // read mVariable.name
        mVariableName = mVariable.getName();
      }

      // read nameType ? mVariable.customName : mVariable.name
      nameText = ((mNameType) ? (mVariableCustomName) : (mVariableName));
      if ((dirtyFlags & 0xaL) != 0) {

        // A null connection leaves the progress at 0, so the bar is set to 0 rather than keeping
        // its old value.
        if (mVariable != null) {
          // read mVariable.progress
          mVariableProgress = mVariable.getProgress();
        }
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.name, nameText);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.progressHorizontal.setProgress(mVariableProgress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): nameType
        flag 1 (0x2L): variable
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
