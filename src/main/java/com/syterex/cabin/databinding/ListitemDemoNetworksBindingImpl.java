/*
 * Renders one InterfaceConnectionInfo as a selectable demo network row. The row shows a carrier
 * icon, a check box ticked from demoSelected, and a name chosen by nameType: either the custom
 * name or the plain name with "(Active)" removed. Rows named "lan", ignoring case, are hidden, and
 * rows named "sbb1" or "sbb2" have their check box and container disabled. Setting nameType marks
 * bit 0x1, setting the variable marks 0x2, and invalidateAll marks 0x8. executeBindings expands
 * these into higher bits that record which branch of each conditional is taken, computes only what
 * those branches need, then applies the values in two groups.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.syterex.cabin.data.model.InterfaceConnectionInfo;
import com.syterex.cabin.view.adapter.DataBindingAdapters;

public class ListitemDemoNetworksBindingImpl extends ListitemDemoNetworksBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Root card at index 0; it is untagged but never given values.
   */
  @NonNull
  private final MaterialCardView mboundView0;

  public ListitemDemoNetworksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 5 collects the card at 0, the container at 1, the icon at 2, the name at 3 and
    // the check box at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListitemDemoNetworksBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (CheckBox) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[3]
        );
    this.carrierIcon.setTag(null);
    this.checkBox.setTag(null);
    this.demoNetworkItemContainer.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Bit 0x8 makes every mask test in executeBindings pass on the first run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 falls inside both the 0xa and 0xb masks, so a full refresh updates the variable-driven
      // views and the name text.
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
    // Ids 15, 18 and 19 map to nameType, variable and view; id 15 needs a non-null Boolean,
    // because the cast unboxes it.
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
      // Only the name text depends on nameType, so this bit is tested by the 0xb mask alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setVariable(@Nullable InterfaceConnectionInfo Variable) {
    this.mVariable = Variable;
    synchronized(this) {
      // 0x2 feeds both the 0xa group (icon, check box, enabled state, visibility) and the 0xb name
      // text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setView(@Nullable View View) {
    // Stores the view without setting a dirty bit or requesting a rebind; executeBindings never
    // reads it.
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps changes made during binding for the next pass.
      mDirtyFlags = 0;
    }
    boolean mVariableNameEqualsSbb1 = false;
    String mVariableCustomName = null;
    boolean mVariableDemoSelected = false;
    boolean nameContainsActive = false;
    String mVariableName = null;
    boolean mVariableNameEqualsSbb2 = false;
    boolean mVariableNameNotSbb2 = false;
    boolean mVariableNameEnabled = false;
    String mVariableCarrierIcon = null;
    int mVariableNameEqualsLanViewGoneViewVisible = 0;
    String mVariableNameReplaceActive = null;
    boolean mNameType = this.mNameType;
    boolean javaLangStringEqualsLan = false;
    InterfaceConnectionInfo mVariable = this.mVariable;
    String mVariableNameReplace = null;
    String nameText = null;

    // Records which branch of the nameType conditional is taken: 0x20 selects the custom name,
    // 0x10 the plain-name path.
    if ((dirtyFlags & 0xbL) != 0) {
      if ((dirtyFlags & 0xbL) != 0) {
        if(mNameType) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {



      // A null variable leaves name and icon null and demoSelected false, so the row shows no name
      // and stays unchecked, yet remains visible and enabled.
      if (mVariable != null) {
        // read mVariable.carrierIcon
        mVariableCarrierIcon = mVariable.getCarrierIcon();
        // read mVariable.name
        mVariableName = mVariable.getName();
        // read mVariable.demoSelected
        mVariableDemoSelected = mVariable.getDemoSelected();
      }


      // The comparisons ignore case, so "SBB1" or "Lan" also match.
      if (mVariableName != null) {
        // read mVariable.name.equalsIgnoreCase("sbb1")
        mVariableNameEqualsSbb1 = mVariableName.equalsIgnoreCase("sbb1");
        // read mVariable.name.equalsIgnoreCase("lan")
        javaLangStringEqualsLan = mVariableName.equalsIgnoreCase("lan");
      }
      if((dirtyFlags & 0xaL) != 0) {
        if(mVariableNameEqualsSbb1) {
          // 0x200 records the sbb1 branch, where enabled is false without testing sbb2; 0x100
          // means sbb2 must still be checked.
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0xaL) != 0) {
        if(javaLangStringEqualsLan) {
          // 0x800 and 0x400 record the lan branch, which only the visibility uses.
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }

      // read mVariable.name.equalsIgnoreCase("lan") ? View.GONE : View.VISIBLE
      mVariableNameEqualsLanViewGoneViewVisible = ((javaLangStringEqualsLan) ? (View.GONE) : (View.VISIBLE));
    }
    // 0x130 combines the plain-name path (0x10), the custom-name path (0x20) and the pending sbb2
    // test (0x100).
    if ((dirtyFlags & 0x130L) != 0) {
      if ((dirtyFlags & 0x110L) != 0) {



        if (mVariable != null) {
          // read mVariable.name
          mVariableName = mVariable.getName();
        }
        if ((dirtyFlags & 0x100L) != 0) {

          // Reached only on the non-sbb1 branch, so sbb2 is tested only when its result is needed.
          if (mVariableName != null) {
            // read mVariable.name.equalsIgnoreCase("sbb2")
            mVariableNameEqualsSbb2 = mVariableName.equalsIgnoreCase("sbb2");
          }
          if((dirtyFlags & 0x100L) != 0) {
            if(mVariableNameEqualsSbb2) {
              dirtyFlags |= 0x80L;
            }
            else {
              dirtyFlags |= 0x40L;
            }
          }

          // read !mVariable.name.equalsIgnoreCase("sbb2")
          mVariableNameNotSbb2 = !mVariableNameEqualsSbb2;
        }
        if ((dirtyFlags & 0x10L) != 0) {

          if (mVariableName != null) {
            // read mVariable.name.contains("(Active)")
            nameContainsActive = mVariableName.contains("(Active)");
          }
          if((dirtyFlags & 0x10L) != 0) {
            if(nameContainsActive) {
              dirtyFlags |= 0x2000L;
            }
            else {
              dirtyFlags |= 0x1000L;
            }
          }
        }
      }
      if ((dirtyFlags & 0x20L) != 0) {



        if (mVariable != null) {
          // read mVariable.customName
          mVariableCustomName = mVariable.getCustomName();
        }
      }
    }

    if ((dirtyFlags & 0xaL) != 0) {

      // read mVariable.name.equalsIgnoreCase("sbb1") ? false : !mVariable.name.equalsIgnoreCase("sbb2")
      mVariableNameEnabled = ((mVariableNameEqualsSbb1) ? (false) : (mVariableNameNotSbb2));
    }
    if ((dirtyFlags & 0x2000L) != 0) {

      if (mVariableName != null) {
        // read mVariable.name.replace("(Active)", "")
        mVariableNameReplaceActive = mVariableName.replace("(Active)", "");
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // read mVariable.name.contains("(Active)") ? mVariable.name.replace("(Active)", "") : mVariable.name
      mVariableNameReplace = ((nameContainsActive) ? (mVariableNameReplaceActive) : (mVariableName));
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // read nameType ? mVariable.customName : mVariable.name without "(Active)"
      nameText = ((mNameType) ? (mVariableCustomName) : (mVariableNameReplace));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // These views depend only on the variable, so a change to nameType alone leaves them
      // untouched.
      DataBindingAdapters.setImageDrawable(this.carrierIcon, mVariableCarrierIcon);
      CompoundButtonBindingAdapter.setChecked(this.checkBox, mVariableDemoSelected);
      // The check box and its container share one enabled value, so an sbb row is disabled in both
      // places.
      this.checkBox.setEnabled(mVariableNameEnabled);
      this.demoNetworkItemContainer.setEnabled(mVariableNameEnabled);
      this.demoNetworkItemContainer.setVisibility(mVariableNameEqualsLanViewGoneViewVisible);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // The name text is reapplied whenever either nameType or the variable changes.
      TextViewBindingAdapter.setText(this.name, nameText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): nameType
        flag 1 (0x2L): variable
        flag 2 (0x4L): view
        flag 3 (0x8L): null
        flag 4 (0x10L): nameType ? customName : name.contains("(Active)") ? name.replace("(Active)", "") : name
        flag 5 (0x20L): nameType ? customName : name.contains("(Active)") ? name.replace("(Active)", "") : name
        flag 6 (0x40L): name.equalsIgnoreCase("sbb2") ? false : true
        flag 7 (0x80L): name.equalsIgnoreCase("sbb2") ? false : true
        flag 8 (0x100L): name.equalsIgnoreCase("sbb1") ? false : !name.equalsIgnoreCase("sbb2")
        flag 9 (0x200L): name.equalsIgnoreCase("sbb1") ? false : !name.equalsIgnoreCase("sbb2")
        flag 10 (0x400L): name.equalsIgnoreCase("lan") ? View.GONE : View.VISIBLE
        flag 11 (0x800L): name.equalsIgnoreCase("lan") ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): name.contains("(Active)") ? name.replace("(Active)", "") : name
        flag 13 (0x2000L): name.contains("(Active)") ? name.replace("(Active)", "") : name
    flag mapping end*/
}
