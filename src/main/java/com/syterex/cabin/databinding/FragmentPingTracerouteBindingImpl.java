/*
 * Concrete binding for fragment_ping_traceroute. The constructor maps the view tree into an
 * eleven-slot array, hands seven views and two included bindings to the parent type, and registers
 * the loading-scan and ping-measurement bindings as children. The layout has no variables, so
 * rebinding only forwards to those children. A dirty mask tracks state: bit 0 for loadingScan, bit
 * 1 for pingMeasurement and bit 2 for full invalidation. invalidateAll sets the mask, the change
 * callbacks OR bits into it, and executeBindings clears it before running the children. Each
 * access to the mask is synchronized on the instance.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.BR;
import com.syterex.cabin.R;

public class FragmentPingTracerouteBindingImpl extends FragmentPingTracerouteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root CoordinatorLayout, 1 the LinearLayout that holds both
        // includes, 2 and 3 the includes in name order, and 4 to 10 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_scan", "layout_ping_measurement"},
            new int[] {2, 3},
            new int[] {R.layout.layout_loading_scan,
                R.layout.layout_ping_measurement});
        sViewsWithIds = new SparseIntArray();
        // Each view with an id gets a fixed slot; for example, ip_url is stored at 5 and fab at
        // 10. The constructor reads each slot back by these same numbers.
        sViewsWithIds.put(R.id.input_layout, 4);
        sViewsWithIds.put(R.id.ip_url, 5);
        sViewsWithIds.put(R.id.btn_start_ping_traceroute, 6);
        sViewsWithIds.put(R.id.btn_stop_ping_traceroute, 7);
        sViewsWithIds.put(R.id.result, 8);
        sViewsWithIds.put(R.id.last_run, 9);
        sViewsWithIds.put(R.id.fab, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot-1 container that parents the two included layouts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPingTracerouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array first, because the private constructor must pass the views
        // to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPingTracerouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, matching the two cases in onFieldChange. The casts follow the
        // parent constructor's parameter order, not slot order: for example, slot 10 (fab) comes
        // third and slot 4 (inputLayout) comes fourth.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.syterex.cabin.databinding.LayoutLoadingScanBinding) bindings[2]
            , (com.syterex.cabin.databinding.LayoutPingMeasurementBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Registers the included binding as a child, so it is rebound with this one and shares its
        // lifecycle owner.
        this.setContainedBinding(this.loadingScan);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag this view carried for mapping, now that it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setContainedBinding(this.pingMeasurement);
        // Attaches this binding to the root view so a later bind on that root can find it.
        setRootTag(root);
        // Marks everything dirty at the end of construction, so the first pass rebinds both
        // included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending child bits are replaced by bit 2 (0x4), which is
                // still non-zero for hasPendingBindings.
                mDirtyFlags = 0x4L;
        }
        loadingScan.invalidateAll();
        pingMeasurement.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending until the constructor's
            // invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingScan.hasPendingBindings()) {
            return true;
        }
        if (pingMeasurement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is held; every id is reported as accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included bindings observe with the same owner as this one.
        this.loadingScan.setLifecycleOwner(lifecycleOwner);
        this.pingMeasurement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is loadingScan and 1 is pingMeasurement; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingScan((com.syterex.cabin.databinding.LayoutLoadingScanBinding) object, fieldId);
            case 1 :
                return onChangePingMeasurement((com.syterex.cabin.databinding.LayoutPingMeasurementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingScan(com.syterex.cabin.databinding.LayoutLoadingScanBinding LoadingScan, int fieldId) {
        // Only a whole-binding change (BR._all) sets the child's bit. Any other field id returns
        // false and does not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePingMeasurement(com.syterex.cabin.databinding.LayoutPingMeasurementBinding PingMeasurement, int fieldId) {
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
            // Cleared before the children rebind, so a change arriving during the pass sets a bit
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings inside this pass, loadingScan first and then
        // pingMeasurement.
        executeBindingsOn(loadingScan);
        executeBindingsOn(pingMeasurement);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingScan
        flag 1 (0x2L): pingMeasurement
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
