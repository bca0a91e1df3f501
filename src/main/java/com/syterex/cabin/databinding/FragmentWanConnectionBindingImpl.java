/*
 * Connects the WAN connection layout to its binding and forwards binding work to the included
 * loading-scan layout. The layout has no expressions of its own, so its dirty bits only record
 * that a refresh or a change in the included binding is pending. executeBindings just clears the
 * bits and runs the included binding's pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also apply to the included binding, keeping the two in step.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public class FragmentWanConnectionBindingImpl extends FragmentWanConnectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for nine binding slots. The LinearLayout at index 1 contains the
        // layout_loading_scan include, and that include's binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_scan"},
            new int[] {2},
            new int[] {com.syterex.cabin.R.layout.layout_loading_scan});
        // Slots 3 to 8 are looked up by view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scanning_subtitle, 3);
        sViewsWithIds.put(R.id.found_subtitle, 4);
        sViewsWithIds.put(R.id.connection_list, 5);
        sViewsWithIds.put(R.id.buttonRepeat, 6);
        sViewsWithIds.put(R.id.no_connection, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentWanConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array. Slot 0 is the root CoordinatorLayout, which is passed
        // on as bottomSheetLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWanConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the included loadingScan binding, watched as field 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.syterex.cabin.databinding.LayoutLoadingScanBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.bottomSheetLayout.setTag(null);
        // Makes this binding the container of loadingScan, so rebind requests made on the included
        // binding are routed through this one.
        setContainedBinding(this.loadingScan);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. The included binding is invalidated as well, so
                // both redraw.
                mDirtyFlags = 0x2L;
        }
        loadingScan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's pass
        // is what runs it.
        if (loadingScan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes the same lifecycle.
        loadingScan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included binding; any other id has no watched field and returns
                // false.
                return onChangeLoadingScan((com.syterex.cabin.databinding.LayoutLoadingScanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingScan(com.syterex.cabin.databinding.LayoutLoadingScanBinding LoadingScan, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass. With no expressions in this layout, clearing
        // the bits is all it needs for itself.
        executeBindingsOn(loadingScan);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingScan
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
