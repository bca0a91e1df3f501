/*
 * Concrete binding for the device scan layout, which has no variables or expressions. The
 * constructor maps the nine views, keeps the root constraint layout as bottomSheetLayout and
 * requests one bindings pass. That pass only clears mDirtyFlags. After it, hasPendingBindings
 * reports false until invalidateAll sets bit 0x1 again.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterex.cabin.R;

public class FragmentDeviceScanBindingImpl extends FragmentDeviceScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is reached by id; slot 0 is left for the root, giving the nine slots
        // mapBindings allocates below.
        sViewsWithIds.put(R.id.network_scan_header, 1);
        sViewsWithIds.put(R.id.blinking_dots, 2);
        sViewsWithIds.put(R.id.scanning_subtitle, 3);
        sViewsWithIds.put(R.id.device_header, 4);
        sViewsWithIds.put(R.id.device_list, 5);
        sViewsWithIds.put(R.id.buttonRepeat, 6);
        sViewsWithIds.put(R.id.no_connection, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }

    public FragmentDeviceScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syterex.cabin.utility.BlinkingLoader) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root is the only view whose tag is cleared here; the others were found by id lookup.
        this.bottomSheetLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and stores nothing, since the class has no variable fields to
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are only taken and cleared; with no expressions, a pass changes no view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
