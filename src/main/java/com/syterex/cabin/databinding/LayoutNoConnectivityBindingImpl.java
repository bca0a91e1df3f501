/*
 * Finds the views of the no-connectivity layout and writes the SSID, gateway IP, device IP and
 * subnet mask of a NetworkInformation into four text views. mapBindings walks the root once and
 * fills a 33-slot array using the id table. The constructor casts those slots into the view
 * fields. mDirtyFlags, guarded by synchronized(this), records what changed: setVariable sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings takes the flags, reads the four strings and
 * passes them to TextViewBindingAdapter.setText.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public class LayoutNoConnectivityBindingImpl extends LayoutNoConnectivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids occupy slots 5 to 32; slot 0 (the root ConstraintLayout) and slots 1 to 4
        // (the four text views that receive data) are not listed here, and mapBindings finds them
        // by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sample_description_1, 5);
        sViewsWithIds.put(R.id.sample_description_2, 6);
        sViewsWithIds.put(R.id.sample_description_3, 7);
        sViewsWithIds.put(R.id.mata_result_container, 8);
        sViewsWithIds.put(R.id.ssid_container, 9);
        sViewsWithIds.put(R.id.ssidTitle, 10);
        sViewsWithIds.put(R.id.ssid_not_found, 11);
        sViewsWithIds.put(R.id.gateway_container, 12);
        sViewsWithIds.put(R.id.gatewayIpTitle, 13);
        sViewsWithIds.put(R.id.gateway_ip_not_found, 14);
        sViewsWithIds.put(R.id.device_ip_container, 15);
        sViewsWithIds.put(R.id.deviceIpTitle, 16);
        sViewsWithIds.put(R.id.device_ip_not_found, 17);
        sViewsWithIds.put(R.id.netmask_container, 18);
        sViewsWithIds.put(R.id.netmaskTitle, 19);
        sViewsWithIds.put(R.id.netmask_not_found, 20);
        sViewsWithIds.put(R.id.ping_via_ip_container, 21);
        sViewsWithIds.put(R.id.pingViaIpTitle, 22);
        sViewsWithIds.put(R.id.pingViaIp, 23);
        sViewsWithIds.put(R.id.ping_via_ip_not_found, 24);
        sViewsWithIds.put(R.id.ping_via_ip_found, 25);
        sViewsWithIds.put(R.id.ping_via_ip_loading, 26);
        sViewsWithIds.put(R.id.ping_via_dns_container, 27);
        sViewsWithIds.put(R.id.pingViaDnsTitle, 28);
        sViewsWithIds.put(R.id.pingViaDns, 29);
        sViewsWithIds.put(R.id.ping_via_dns_not_found, 30);
        sViewsWithIds.put(R.id.ping_via_dns_found, 31);
        sViewsWithIds.put(R.id.ping_via_dns_loading, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The slot count of 33 is the highest index used, 32, plus one; a smaller count would leave
     * later slots out of the array.
     */
    public LayoutNoConnectivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LayoutNoConnectivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order: for example,
        // deviceIp comes from slot 3, gatewayIp from slot 2, netmask from slot 4 and ssid from
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views, which leaves each
        // view's tag free for other uses.
        this.deviceIp.setTag(null);
        this.gatewayIp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.netmask.setTag(null);
        this.ssid.setTag(null);
        // Links the root view to this binding so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Sets the flags and requests the first pass, so the views are filled even if setVariable
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of OR-ing; executeBindings tests mask 0x3,
                // so this bit alone causes all four texts to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is handled, and it is the same id passed to notifyPropertyChanged below; for
        // any other id this returns false, so callers can tell the variable does not belong to
        // this layout.
        if (18 == variableId) {
            setVariable((com.syterex.sdkit.networking.NetworkInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVariable(@Nullable com.syterex.sdkit.networking.NetworkInformation Variable) {
        // The value is stored before the flag is raised, so the pass that the flag triggers reads
        // the new value.
        this.mVariable = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a setVariable arriving during this pass
        // sets a new flag and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subnetMask = null;
        java.lang.String gatewayIpAddress = null;
        java.lang.String ipAddress = null;
        java.lang.String ssid = null;
        com.syterex.sdkit.networking.NetworkInformation variable = mVariable;

        // For example, after setVariable the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // strings are read; if the variable is null, all four stay null and the views are set to
        // empty text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (variable != null) {
                    // read variable.subnetMask
                    subnetMask = variable.getSubnetMask();
                    // read variable.gatewayIpAddress
                    gatewayIpAddress = variable.getGatewayIpAddress();
                    // read variable.ipAddress
                    ipAddress = variable.getIpAddress();
                    // read variable.ssid
                    ssid = variable.getSsid();
                }
        }
        // Uses the same mask, so whenever the values were read they are also written; a pass with
        // no flags set changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceIp, ipAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gatewayIp, gatewayIpAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netmask, subnetMask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssid, ssid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
