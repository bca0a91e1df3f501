/*
 * Concrete binding for the diagnostics layout. It has no variables and no bound expressions, so it
 * only finds views and keeps a single dirty flag. The constructor maps 39 slots from the view
 * tree, passes them to the base class in parameter order, and then requests one pass. That pass
 * only clears the flag. The flag is read and written under synchronized(this) in every method that
 * touches it.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public class LayoutDiagnosticBindingImpl extends LayoutDiagnosticBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so no nested bindings are created.
        sIncludes = null;
        // Maps view ids to slots 1 to 38. Slot 0 is the root ConstraintLayout, which is found by
        // its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.diagnostic_info, 1);
        sViewsWithIds.put(R.id.select_all, 2);
        sViewsWithIds.put(R.id.start_diagnostics, 3);
        sViewsWithIds.put(R.id.wan_connections_container_root, 4);
        sViewsWithIds.put(R.id.wan_connections_container, 5);
        sViewsWithIds.put(R.id.wan_connections_check_box, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.wan_connections_button, 8);
        sViewsWithIds.put(R.id.device_scan_container_root, 9);
        sViewsWithIds.put(R.id.device_scan_container, 10);
        sViewsWithIds.put(R.id.device_scan_check_box, 11);
        sViewsWithIds.put(R.id.dividerDeviceScan, 12);
        sViewsWithIds.put(R.id.device_scan_button, 13);
        sViewsWithIds.put(R.id.trace_route_container_root, 14);
        sViewsWithIds.put(R.id.trace_route_container, 15);
        sViewsWithIds.put(R.id.trace_route_check_box, 16);
        sViewsWithIds.put(R.id.dividerTraceRoute, 17);
        sViewsWithIds.put(R.id.trace_route_button, 18);
        sViewsWithIds.put(R.id.ping_container_root, 19);
        sViewsWithIds.put(R.id.ping_container, 20);
        sViewsWithIds.put(R.id.ping_check_box, 21);
        sViewsWithIds.put(R.id.dividerPing, 22);
        sViewsWithIds.put(R.id.ping_button, 23);
        sViewsWithIds.put(R.id.speed_test_container_root, 24);
        sViewsWithIds.put(R.id.speed_test_container, 25);
        sViewsWithIds.put(R.id.speed_test_check_box, 26);
        sViewsWithIds.put(R.id.dividerSpeedTest, 27);
        sViewsWithIds.put(R.id.speed_test_button, 28);
        sViewsWithIds.put(R.id.lan_scan_container_root, 29);
        sViewsWithIds.put(R.id.lan_scan_container, 30);
        sViewsWithIds.put(R.id.lan_scan_check_box, 31);
        sViewsWithIds.put(R.id.dividerLanScan, 32);
        sViewsWithIds.put(R.id.lan_scan_button, 33);
        sViewsWithIds.put(R.id.mata_scan_container_root, 34);
        sViewsWithIds.put(R.id.mata_scan_container, 35);
        sViewsWithIds.put(R.id.mata_scan_check_box, 36);
        sViewsWithIds.put(R.id.dividerMataScan, 37);
        sViewsWithIds.put(R.id.mata_scan_button, 38);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDiagnosticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 39 has to exceed the highest slot used, 38 for mata_scan_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private LayoutDiagnosticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's alphabetical parameters, not slot order. For
        // example, the first argument, deviceScanButton, is slot 13, and selectAll, in slot 2,
        // comes twenty-fifth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag on the root, which was used only to find it in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass, which clears the dirty flag so hasPendingBindings returns false
        // afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag is defined, so a full refresh is bit 0x1. This overwrites the
                // all-ones starting value.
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
        // The layout declares no variables. Every id gets true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass just clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones until the constructor's call to invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
