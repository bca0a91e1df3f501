/*
 * Binds a ChecklistContent to the checklist refresh card, writing its label as the refresh
 * button's text. Setting the model stores it, marks bit 0x1 dirty, notifies property 18 and
 * schedules a rebind. invalidateAll, called once from the constructor, marks bit 0x2.
 * executeBindings swaps the flags to zero under the lock and rewrites the button text when either
 * bit is set.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the checklist item's label on the refresh button.
 */
public class ListitemChecklistRefreshBindingImpl extends ListitemChecklistRefreshBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id map, mapBindings locates the card and the button by their binding tags,
        // placing them in slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemChecklistRefreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemChecklistRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.btnRefreshChecklist.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned. Until that rebind executes,
        // hasPendingBindings reports true.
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
        // Only property id 18 is accepted. Other ids return false and store nothing.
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
            // Taken under the same lock as executeBindings, so a set racing a rebind is not lost.
            // Either that pass sees 0x1, or the bit stays set for the next pass.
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

        // For example, construction leaves flags at 0x2, and 0x2 & 0x3 is non-zero. So the first
        // pass writes the label, or null when no model has been set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (variable != null) {
                    // read variable.label
                    variableLabel = variable.getLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRefreshChecklist, variableLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): variable
        flag 1 (0x2L): null
    flag mapping end*/
}
