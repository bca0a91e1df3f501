/*
 * Maps the diagnostics section's tree into five slots and passes its four SwitchCompat views to
 * the parent constructor. With no variables and no observed fields, the only state is one dirty
 * bit. invalidateAll sets it and requests a rebind, and executeBindings clears it without touching
 * any view.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterex.cabin.R;

/**
 * Binds the diagnostics settings section. It declares no variables.
 */
public class LayoutSettingsDiagnosticsBindingImpl extends LayoutSettingsDiagnosticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_enable_initial_test, 1);
        sViewsWithIds.put(R.id.settings_speed_test_servers, 2);
        sViewsWithIds.put(R.id.settings_speed_test_server_us, 3);
        // Slot table: 1 is settings_enable_initial_test, 2 settings_speed_test_servers, 3
        // settings_speed_test_server_us and 4 settings_speed_test_server_eu.
        sViewsWithIds.put(R.id.settings_speed_test_server_eu, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSettingsDiagnosticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at index 0 and the four switches at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsDiagnosticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The switches go to the parent in the order 1, 4, 3, 2, so by the slot table the EU
        // switch comes before the US switch and the servers switch comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
            // Nothing is stored; true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the constructor passes 0 as the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
