/*
 * Concrete binding for fragment_no_connectivity. The constructor maps the view tree into a
 * five-slot array, passes the header, the included no-connectivity binding and the skip-to-map
 * view up to the parent type, and registers both included bindings as children. The layout has no
 * variables, so rebinding only forwards to the two children. A dirty mask records what changed:
 * bit 0 for noConnectivity, bit 1 for the header and bit 2 for full invalidation. invalidateAll
 * sets that mask, the change callbacks OR bits into it, and executeBindings clears it before
 * rebinding the children. Every read and write of the mask is synchronized on the instance.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.BR;
import com.syterex.cabin.R;

public class FragmentNoConnectivityBindingImpl extends FragmentNoConnectivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ScrollView, 1 the ConstraintLayout, 2 and 3 the two includes,
        // and 4 skipToMap. setIncludes on index 1 places both included layouts inside the slot-1
        // container, with their bindings stored at slots 2 and 3 in name order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_connectivity", "header_flight_tracker"},
            new int[] {2, 3},
            new int[] {R.layout.layout_no_connectivity,
                R.layout.header_flight_tracker});
        sViewsWithIds = new SparseIntArray();
        // Views known only by id are found through R.id and stored at the given slot, so skipToMap
        // ends up in slot 4.
        sViewsWithIds.put(R.id.skipToMap, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentNoConnectivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, because super needs the
        // mapped views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNoConnectivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange. The
        // casts take slot 3 for the header and slot 2 for noConnectivity, following the parent
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.syterex.cabin.databinding.HeaderFlightTrackerBinding) bindings[3]
            , (com.syterex.cabin.databinding.LayoutNoConnectivityBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.setContainedBinding(this.headerFlightTracker);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag these views carried for mapping, now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setContainedBinding(this.noConnectivity);
        // Attaches this binding to the root view so that a later bind on the same root can find
        // it.
        setRootTag(root);
        // Marks everything dirty at the end of construction, so the first pending-binding pass
        // rebinds both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending child bits are replaced by bit 2 (0x4). Either
                // way the mask becomes non-zero, which is all hasPendingBindings checks.
                mDirtyFlags = 0x4L;
        }
        noConnectivity.invalidateAll();
        headerFlightTracker.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll, the initial all-ones value also counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noConnectivity.hasPendingBindings()) {
            return true;
        }
        if (headerFlightTracker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored here; every id is reported as accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included bindings observe with the same owner as this one.
        this.noConnectivity.setLifecycleOwner(lifecycleOwner);
        this.headerFlightTracker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is noConnectivity and 1 is the header; any other id is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeNoConnectivity((com.syterex.cabin.databinding.LayoutNoConnectivityBinding) object, fieldId);
            case 1 :
                return onChangeHeaderFlightTracker((com.syterex.cabin.databinding.HeaderFlightTrackerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoConnectivity(com.syterex.cabin.databinding.LayoutNoConnectivityBinding NoConnectivity, int fieldId) {
        // Only a whole-binding change (BR._all) marks the child dirty. Other field ids return
        // false, so they do not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderFlightTracker(com.syterex.cabin.databinding.HeaderFlightTrackerBinding HeaderFlightTracker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change that arrives while they rebind sets a
            // bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within this pass, noConnectivity first and then the
        // header.
        executeBindingsOn(noConnectivity);
        executeBindingsOn(headerFlightTracker);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noConnectivity
        flag 1 (0x2L): headerFlightTracker
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
