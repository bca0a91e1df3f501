/*
 * Binds a ChecklistContent to a CardView row whose TextView shows the item's label above a
 * Spinner. Either setVariable overload stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the dirty bits under the object lock and writes the label
 * to the TextView. The Spinner is only handed to the superclass as a field and is never written
 * during binding.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public class ListitemChecklistDropdownBindingImpl extends ListitemChecklistDropdownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The Spinner carries no binding tag, so it is located by its view id and placed in slot 2
        // of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropdown_item_spinner, 2);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;

    public ListitemChecklistDropdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers slot 0 (the CardView root), slot 1 (the label TextView) and slot 2
        // (the Spinner from the id table).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemChecklistDropdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[2]
            );
        // Only the tagged views have their tags cleared; the Spinner, found by id, is left as is.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
            // Any leftover bit counts as pending, including the 0x2 set in the constructor before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

        // Mask 0x3 fires on either a new model or a full invalidate. With no model set, the
        // TextView gets null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (variable != null) {
                    // read variable.label
                    variableLabel = variable.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, variableLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): variable
        flag 1 (0x2L): null
    flag mapping end*/
}
