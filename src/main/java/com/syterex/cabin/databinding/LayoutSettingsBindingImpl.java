/*
 * Connects the settings layout's views to LayoutSettingsBinding. mapBindings walks the root once
 * into seven slots: slot 0 is the CoordinatorLayout root, kept in a private field, and slots 1 to
 * 6 are the ids listed in the static block. With no variables, executeBindings only clears the
 * flag that invalidateAll sets, so hasPendingBindings turns false after the first pass.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterex.cabin.R;

public class LayoutSettingsBindingImpl extends LayoutSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slot indexes in the mapBindings array, and the constructor below reads
        // the views back by these same numbers.
        sViewsWithIds.put(R.id.settings_view, 1);
        sViewsWithIds.put(R.id.settings_general, 2);
        sViewsWithIds.put(R.id.settings_flight_tracker, 3);
        sViewsWithIds.put(R.id.settings_diagnostics, 4);
        sViewsWithIds.put(R.id.settings_hardware, 5);
        sViewsWithIds.put(R.id.settings_app_version, 6);
    }
    /**
     * The root is kept here because the superclass has no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LayoutSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, bindings[6] (app version)
        // comes first and bindings[1] (scroll view) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.syterex.cabin.utility.ExpandableCardView) bindings[4]
            , (com.syterex.cabin.utility.ExpandableCardView) bindings[3]
            , (com.syterex.cabin.utility.ExpandableCardView) bindings[2]
            , (com.syterex.cabin.utility.ExpandableCardView) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. It is what makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
