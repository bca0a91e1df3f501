/*
 * Maps the inflated layout_mata_scan tree into slots and copies four fields of NetworkInformation
 * into text views. A setVariable call stores the value, raises dirty bit 0x1 and requests a
 * rebind; invalidateAll raises bit 0x2. executeBindings takes and clears both bits under the lock
 * and, if either was set, writes the SSID, gateway address, device address and subnet mask. The
 * ping rows and the container have ids only and are never written here.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterex.cabin.R;

/**
 * Shows the SSID, gateway, device IP and netmask of the network information; the fragment fills
 * the ping rows.
 */
public class LayoutMataScanBindingImpl extends LayoutMataScanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 13 are found by id. Slots 1 to 4, the four text views, are absent from this
        // table because mapBindings finds them by their binding tags.
        sViewsWithIds.put(R.id.mata_result_container, 5);
        sViewsWithIds.put(R.id.pingViaIp, 6);
        sViewsWithIds.put(R.id.ping_via_ip_not_found, 7);
        sViewsWithIds.put(R.id.ping_via_ip_found, 8);
        sViewsWithIds.put(R.id.ping_via_ip_loading, 9);
        sViewsWithIds.put(R.id.pingViaDns, 10);
        sViewsWithIds.put(R.id.ping_via_dns_not_found, 11);
        sViewsWithIds.put(R.id.ping_via_dns_found, 12);
        sViewsWithIds.put(R.id.ping_via_dns_loading, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMataScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutMataScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot for the matching parent parameter; for example, deviceIp comes
        // from 3, gatewayIp from 2, netmask from 4 and ssid from 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ssid.setTag(null);
        this.gatewayIp.setTag(null);
        this.deviceIp.setTag(null);
        this.netmask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; the executeBindings mask 0x3 covers it, so the four
                // text views are rewritten even if no variable was ever set.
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
        // Only id 18 is accepted, the same id announced by notifyPropertyChanged below; any other
        // id leaves the binding unchanged and returns false. A value under id 18 that isn't a
        // NetworkInformation throws ClassCastException.
        if (18 == variableId) {
            setVariable((com.syterex.sdkit.networking.NetworkInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVariable(@Nullable com.syterex.sdkit.networking.NetworkInformation Variable) {
        // The value is stored and flagged even if it is unchanged; notifying id 18 reaches
        // property change callbacks registered on this binding.
        this.mVariable = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Taking and zeroing the flags in one locked step means a setVariable arriving during
            // the writes raises a fresh flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syterex.sdkit.networking.NetworkInformation variable = mVariable;
        java.lang.String variableSsid = null;
        java.lang.String variableGatewayIpAddress = null;
        java.lang.String variableIpAddress = null;
        java.lang.String variableSubnetMask = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the texts are
        // written; with a null variable all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (variable != null) {
                    // read variable.ssid
                    variableSsid = variable.getSsid();
                    // read variable.gatewayIpAddress
                    variableGatewayIpAddress = variable.getGatewayIpAddress();
                    // read variable.ipAddress
                    variableIpAddress = variable.getIpAddress();
                    // read variable.subnetMask
                    variableSubnetMask = variable.getSubnetMask();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssid, variableSsid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gatewayIp, variableGatewayIpAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceIp, variableIpAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netmask, variableSubnetMask);
        }
    }
    /* flag mapping
        flag 0 (0x1L): variable
        flag 1 (0x2L): null
    flag mapping end*/
}
