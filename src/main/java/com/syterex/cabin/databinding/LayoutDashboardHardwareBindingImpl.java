/*
 * Connects a RouterHardwareInfo model to the dashboard hardware layout. The constructor collects
 * the layout's views into an 18-slot array by index, passes them to the base class and then marks
 * the whole binding dirty. setVariable stores the model and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears those bits under the lock, reads the serial
 * number and type from the model, and writes them into two text views. The shared mDirtyFlags is
 * the only state that links these calls, so every change to it happens inside synchronized(this).
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public class LayoutDashboardHardwareBindingImpl extends LayoutDashboardHardwareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. It starts at slot 3 because slots 0
        // to 2 hold the root and the two text views that take bound values, and those are found by
        // their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_custom_header, 3);
        sViewsWithIds.put(R.id.dashboard_connections_layout, 4);
        sViewsWithIds.put(R.id.connection_list, 5);
        sViewsWithIds.put(R.id.current_active_route_layout, 6);
        sViewsWithIds.put(R.id.current_active_route_value, 7);
        sViewsWithIds.put(R.id.no_interface, 8);
        sViewsWithIds.put(R.id.dashboard_detected_hardware, 9);
        sViewsWithIds.put(R.id.dashboard_voice, 10);
        sViewsWithIds.put(R.id.dashboard_extensions_label, 11);
        sViewsWithIds.put(R.id.dashboard_extensions_count, 12);
        sViewsWithIds.put(R.id.dashboard_device_layout, 13);
        sViewsWithIds.put(R.id.device_list, 14);
        sViewsWithIds.put(R.id.total_device_connected_layout, 15);
        sViewsWithIds.put(R.id.total_device_connected_value, 16);
        sViewsWithIds.put(R.id.no_device, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutDashboardHardwareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 must cover the highest slot index used, which is 17 for no_device. A
        // smaller count would leave no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutDashboardHardwareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order, which is not slot order.
        // For example, slot 2 (the serial number view) is passed tenth. Views of the same type can
        // be swapped without any compile error.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags left on the views that receive expression values, so those tags
        // no longer affect the view tree.
        this.dashboardSerialNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so a later lookup of the binding from the root finds
        // this instance.
        setRootTag(root);
        // Schedules the first pass so the text views are filled even if setVariable is never
        // called. With no model yet, both views get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, so this replaces the all-ones starting value of
                // mDirtyFlags with the single full-refresh bit.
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
        // 18 is the id of the layout's one variable. Any other id returns false, so the caller can
        // tell that this binding did not take the value.
        if (18 == variableId) {
            setVariable((com.syterex.cabin.data.model.RouterHardwareInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVariable(@Nullable com.syterex.cabin.data.model.RouterHardwareInfo Variable) {
        this.mVariable = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 18 changed. The dirty bit has already been set,
        // so a listener that reads the binding sees the pending update.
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
            // Taking a snapshot and clearing the flags together means a setVariable that runs
            // during this pass sets the bit again and schedules another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serialNumber = null;
        java.lang.String type = null;
        com.syterex.cabin.data.model.RouterHardwareInfo Variable = mVariable;
        // The mask 0x3 covers both bits. After setVariable alone, dirtyFlags is 0x1, and 0x1 & 0x3
        // = 1, so the model is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // When the model is null, both strings stay null and the text views are set to
                // null.
                if (Variable != null) {
                    // read Variable.serialNumber
                    serialNumber = Variable.getSerialNumber();
                    // read Variable.type
                    type = Variable.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardSerialNumber, serialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, type);
        }
    }
    /**
     * Starts as all ones, but the constructor's call to invalidateAll replaces it with 0x2 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Variable
        flag 1 (0x2L): null
    flag mapping end*/
}
