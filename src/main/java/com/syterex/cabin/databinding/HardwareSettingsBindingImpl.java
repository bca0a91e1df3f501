/*
 * Maps the hardware settings screen's views into typed fields and keeps the rebind bookkeeping,
 * but binds no data to them. The constructor maps the inflated tree into a 15-slot array, passes
 * the slots to the parent constructor, tags the root and marks a rebind pending. Every later
 * rebind only clears the dirty flag, because executeBindings has no views to update.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterex.cabin.R;

public class HardwareSettingsBindingImpl extends HardwareSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so these ids take slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_view, 1);
        sViewsWithIds.put(R.id.settings_push_notification, 2);
        sViewsWithIds.put(R.id.settings_push_notification_app_update, 3);
        sViewsWithIds.put(R.id.settings_push_notification_wan_source, 4);
        sViewsWithIds.put(R.id.settings_push_notification_all_alerts, 5);
        sViewsWithIds.put(R.id.settings_push_notification_active_alerts, 6);
        sViewsWithIds.put(R.id.settings_save_hardware_credentials, 7);
        sViewsWithIds.put(R.id.settings_show_hidden_networks, 8);
        sViewsWithIds.put(R.id.settings_specify_hardware_ip, 9);
        sViewsWithIds.put(R.id.settings_hardware_ip_layout, 10);
        sViewsWithIds.put(R.id.settings_hardware_ip, 11);
        sViewsWithIds.put(R.id.settings_hide_offline_handsets, 12);
        sViewsWithIds.put(R.id.settings_hide_hardwired_extensions, 13);
        sViewsWithIds.put(R.id.settings_user_defined_connection, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HardwareSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 sizes the array for slot 0 plus the fourteen id-mapped slots, so a new
        // index above 14 also needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HardwareSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent constructor's parameter order, not index order: slot 11
        // (settings_hardware_ip) comes first as the EditText and slot 1 (settings_view) last as
        // the ScrollView. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.ScrollView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the root view carried so that mapBindings could find it.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the binding's lock because hasPendingBindings and executeBindings
                // read the flag under the same lock.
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
        // This binding has no variable fields, so nothing is stored and the result is true
        // whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields nothing is observed, so no field change can start a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
