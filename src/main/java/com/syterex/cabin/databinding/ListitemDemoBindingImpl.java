/*
 * Fills a demo list item from a Demo object. The text view shows the Demo's tail and title joined
 * by a hyphen, and the radio button is checked from its selected flag. setVariable stores the
 * object, sets bit 0x1 in mDirtyFlags and requests a rebind; invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and, when either bit is set,
 * recomputes and applies both views.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.syterex.sdkit.Demo;

public class ListitemDemoBindingImpl extends ListitemDemoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Root card at binding index 0; it is untagged here and never given bound values.
   */
  @NonNull
  private final MaterialCardView mboundView0;

  public ListitemDemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 3 covers the card at index 0, the text view at 1 and the radio button at 2,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListitemDemoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RadioButton) bindings[2]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.radioButton.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass writes both views even though no variable is set
    // yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 18 is the only variable id accepted; any other id returns false without changing state.
    if (18 == variableId) {
      setVariable((Demo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVariable(@Nullable Demo Variable) {
    this.mVariable = Variable;
    synchronized(this) {
      // The flag is set under the lock before the property notification and the rebind request.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags together keeps any bit set by a later setter for the next
      // pass.
      mDirtyFlags = 0;
    }
    String mVariableTitle = null;
    String mVariableTail = null;
    String javaLangStringM = null;
    boolean mVariableSelected = false;
    Demo mVariable = this.mVariable;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null Demo leaves title and tail null and selected false.
      if (mVariable != null) {
        // read mVariable.title
        mVariableTitle = mVariable.getTitle();
        // read mVariable.tail
        mVariableTail = mVariable.getTail();
        // read mVariable.selected
        mVariableSelected = mVariable.getSelected();
      }
      // read (mVariable.tail) + ("-")
      javaLangStringM = (mVariableTail) + ("-");
      // read ((mVariable.tail) + ("-")) + (mVariable.title)
      javaLangStringM = javaLangStringM + (mVariableTitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.name, javaLangStringM);
      // Every rebind resets the radio button's checked state to the Demo's selected value.
      CompoundButtonBindingAdapter.setChecked(this.radioButton, mVariableSelected);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): variable
        flag 1 (0x2L): null
    flag mapping end*/
}
