/*
 * Implements the diagnostics binding by resolving its views once at construction and keeping a
 * dirty-flag word that the base class rebind cycle reads and clears. The static sViewsWithIds
 * table maps each view id to a slot in the array that mapBindings fills, with slot 0 reserved for
 * the root. The constructor then casts each slot into its field. Nothing is observed or bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear the flags.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public class LayoutDashboardDiagnosticsBindingImpl extends LayoutDashboardDiagnosticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below the 17 passed to mapBindings; the root takes slot
        // 0 and has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_custom_header, 1);
        sViewsWithIds.put(R.id.diagnostics_disclaimer, 2);
        sViewsWithIds.put(R.id.dashboard_speed_test_layout, 3);
        sViewsWithIds.put(R.id.dashboard_speed_test_download_value, 4);
        sViewsWithIds.put(R.id.dashboard_speed_test_upload_value, 5);
        sViewsWithIds.put(R.id.dashboard_ping_time_layout, 6);
        sViewsWithIds.put(R.id.dashboard_ping_time_via_ip_value, 7);
        sViewsWithIds.put(R.id.dashboard_ping_time_via_dns_value, 8);
        sViewsWithIds.put(R.id.dashboard_traceroute_layout, 9);
        sViewsWithIds.put(R.id.dashboard_device_ip_value, 10);
        sViewsWithIds.put(R.id.dashboard_lan_scan_layout, 11);
        sViewsWithIds.put(R.id.dashboard_ssid_value, 12);
        sViewsWithIds.put(R.id.dashboard_viasat_layout, 13);
        sViewsWithIds.put(R.id.dashboard_terminal_status_value, 14);
        sViewsWithIds.put(R.id.dashboard_easy_scan_layout, 15);
        sViewsWithIds.put(R.id.dashboard_gateway_ip_value, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDashboardDiagnosticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the 16 id-mapped slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutDashboardDiagnosticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, the second
        // argument, dashboardDeviceIpValue, reads bindings[10] because dashboard_device_ip_value
        // is mapped to 10 above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag the root view carried from the layout; setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer for mDirtyFlags, so the all-ones start value is
        // replaced by 0x1 and one rebind is scheduled.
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
            // Nonzero flags mean a rebind has been requested but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and value, and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are written; clearing the flags is the whole rebind, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
