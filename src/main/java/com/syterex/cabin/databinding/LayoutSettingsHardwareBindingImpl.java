/*
 * Finds the nine views of an inflated hardware settings tree and passes them to the base class.
 * mapBindings fills a 10-slot array using the id table, with slot 0 being the root LinearLayout.
 * The private constructor then unpacks the slots by index, in the base class's argument order.
 * Nothing is bound from data, so each pass only clears the pending flag.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterex.cabin.R;

/**
 * Binds the hardware settings section. It declares no variables.
 */
public class LayoutSettingsHardwareBindingImpl extends LayoutSettingsHardwareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 follow the order of this table, which differs from the field order used in
        // the constructor.
        sViewsWithIds.put(R.id.settings_save_hardware_credentials, 1);
        sViewsWithIds.put(R.id.settings_show_hidden_networks, 2);
        sViewsWithIds.put(R.id.settings_specify_hardware_ip, 3);
        sViewsWithIds.put(R.id.settings_hardware_ip_layout, 4);
        sViewsWithIds.put(R.id.settings_hardware_ip, 5);
        sViewsWithIds.put(R.id.dummy_settings_hardware_ip_layout, 6);
        sViewsWithIds.put(R.id.settings_hide_offline_handsets, 7);
        sViewsWithIds.put(R.id.settings_hide_hardwired_extensions, 8);
        sViewsWithIds.put(R.id.settings_user_defined_connection, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSettingsHardwareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsHardwareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 6 (dummy_settings_hardware_ip_layout) is passed first and cast to View,
        // while slot 5 (settings_hardware_ip) is cast to EditText. A cast fails with
        // ClassCastException if the layout declares a different widget type under that id.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single pending flag 0x1 and asks for a rebind.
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
            // Any nonzero flag means a rebind is still due. The check runs under the same lock
            // that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            // Clearing the flags under the lock ends the pending state; there are no views to
            // update afterwards.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
