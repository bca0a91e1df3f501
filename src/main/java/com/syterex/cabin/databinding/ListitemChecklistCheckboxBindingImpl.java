/*
 * Renders a ChecklistContent into a CardView row by writing its label as the CheckBox text. A
 * model set through either setVariable marks dirty bit 0x1 and requests a rebind. executeBindings
 * copies and clears the dirty bits under the object lock, reads the label, and applies it. No
 * observable fields are tracked: the superclass gets a local field count of 0 and onFieldChange
 * always returns false.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListitemChecklistCheckboxBindingImpl extends ListitemChecklistCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    private long mDirtyFlags = -1L;

    public ListitemChecklistCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: index 0 is the CardView root and index 1 is the CheckBox.
        // Both lookup tables are null because no view is found by id or included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemChecklistCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            );
        this.itemCheckbox.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 rather than ORing it is enough, because executeBindings tests 0x1
                // and 0x2 under the same mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the only one accepted; any other returns false without touching mVariable.
        if (18 == variableId) {
            setVariable((com.syterex.cabin.data.model.ChecklistContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVariable(@Nullable com.syterex.cabin.data.model.ChecklistContent Variable) {
        this.mVariable = Variable;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syterex.cabin.data.model.ChecklistContent variable = mVariable;
        java.lang.String variableLabel = null;

        // A null model leaves variableLabel null, so the CheckBox text is cleared. For example,
        // after invalidateAll (flags 0x2) with no model set, 0x2 & 0x3 is nonzero and the text
        // becomes null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (variable != null) {
                    // read variable.label
                    variableLabel = variable.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCheckbox, variableLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): variable
        flag 1 (0x2L): null
    flag mapping end*/
}
