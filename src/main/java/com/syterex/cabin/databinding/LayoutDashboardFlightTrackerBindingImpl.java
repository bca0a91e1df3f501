/*
 * Implements the flight tracker binding and ties the included header binding into this binding's
 * rebind cycle. The constructor resolves five slots from the root, registers the header as a
 * contained binding, and marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the header so the two stay in step.
 * Header change events arrive through onFieldChange as local field 0.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public class LayoutDashboardFlightTrackerBindingImpl extends LayoutDashboardFlightTrackerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout into which header_flight_tracker is included, and the
        // included binding lands in slot 1. The 5 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"header_flight_tracker"},
            new int[] {1},
            new int[] {com.syterex.cabin.R.layout.header_flight_tracker});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_custom_header, 2);
        sViewsWithIds.put(R.id.dashboard_flight_tracker_header_time_unit, 3);
        sViewsWithIds.put(R.id.maps, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDashboardFlightTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDashboardFlightTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot, id 0, which the header change
        // callback uses.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.syterex.cabin.databinding.HeaderFlightTrackerBinding) bindings[1]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[4]
            );
        // Registers the header as a child so its rebinds run as part of this binding's.
        setContainedBinding(this.headerFlightTracker);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerFlightTracker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work for this binding.
        if (headerFlightTracker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header uses the same lifecycle as this binding.
        headerFlightTracker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderFlightTracker((com.syterex.cabin.databinding.HeaderFlightTrackerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderFlightTracker(com.syterex.cabin.databinding.HeaderFlightTrackerBinding HeaderFlightTracker, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a header change and is separate from the 0x2 bit that
                    // invalidateAll sets.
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
        // Clears this binding's own flags first, then lets the header run any rebind it has
        // pending.
        executeBindingsOn(headerFlightTracker);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
