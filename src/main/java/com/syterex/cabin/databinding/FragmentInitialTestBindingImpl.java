/*
 * Connects the initial test layout to a NetworkInformation value. It maps the view tree into a
 * 38-slot table and passes the views to its base class. When the value changes or everything is
 * invalidated, it copies the SSID, gateway address, device address and subnet mask into four text
 * views. setVariable marks a dirty bit and requests a rebind, and executeBindings takes and clears
 * the bits under the object lock, reads the four strings when needed and then runs the included
 * loading-scan binding. Invalidation, pending checks and lifecycle owners are forwarded to that
 * one included binding, whose change reports mark their own bit.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInitialTestBindingImpl extends FragmentInitialTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the RelativeLayout, holds the loading-scan include, whose binding lands in slot
        // 6. The 38 here must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_scan"},
            new int[] {6},
            new int[] {com.syterex.cabin.R.layout.layout_loading_scan});
        // Views 7–37 are found by resource id. Slots 2–5 have no entry here; they are the four
        // text views that receive bound text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syterex.cabin.R.id.nav_header_logo, 7);
        sViewsWithIds.put(com.syterex.cabin.R.id.nav_header_app_version, 8);
        sViewsWithIds.put(com.syterex.cabin.R.id.initial_scan_result_text, 9);
        sViewsWithIds.put(com.syterex.cabin.R.id.linearLayout3, 10);
        sViewsWithIds.put(com.syterex.cabin.R.id.ssid_container, 11);
        sViewsWithIds.put(com.syterex.cabin.R.id.ssidTitle, 12);
        sViewsWithIds.put(com.syterex.cabin.R.id.ssid_not_found, 13);
        sViewsWithIds.put(com.syterex.cabin.R.id.gateway_container, 14);
        sViewsWithIds.put(com.syterex.cabin.R.id.gatewayIpTitle, 15);
        sViewsWithIds.put(com.syterex.cabin.R.id.gateway_ip_not_found, 16);
        sViewsWithIds.put(com.syterex.cabin.R.id.device_ip_container, 17);
        sViewsWithIds.put(com.syterex.cabin.R.id.deviceIpTitle, 18);
        sViewsWithIds.put(com.syterex.cabin.R.id.device_ip_not_found, 19);
        sViewsWithIds.put(com.syterex.cabin.R.id.netmask_container, 20);
        sViewsWithIds.put(com.syterex.cabin.R.id.netmaskTitle, 21);
        sViewsWithIds.put(com.syterex.cabin.R.id.netmask_not_found, 22);
        sViewsWithIds.put(com.syterex.cabin.R.id.ping_via_ip_container, 23);
        sViewsWithIds.put(com.syterex.cabin.R.id.pingViaIpTitle, 24);
        sViewsWithIds.put(com.syterex.cabin.R.id.pingViaIp, 25);
        sViewsWithIds.put(com.syterex.cabin.R.id.ping_via_ip_not_found, 26);
        sViewsWithIds.put(com.syterex.cabin.R.id.ping_via_ip_found, 27);
        sViewsWithIds.put(com.syterex.cabin.R.id.ping_via_ip_loading, 28);
        sViewsWithIds.put(com.syterex.cabin.R.id.ping_via_dns_container, 29);
        sViewsWithIds.put(com.syterex.cabin.R.id.pingViaDnsTitle, 30);
        sViewsWithIds.put(com.syterex.cabin.R.id.pingViaDns, 31);
        sViewsWithIds.put(com.syterex.cabin.R.id.ping_via_dns_not_found, 32);
        sViewsWithIds.put(com.syterex.cabin.R.id.ping_via_dns_found, 33);
        sViewsWithIds.put(com.syterex.cabin.R.id.ping_via_dns_loading, 34);
        sViewsWithIds.put(com.syterex.cabin.R.id.buttonRepeat, 35);
        sViewsWithIds.put(com.syterex.cabin.R.id.buttonProceedToApp, 36);
        sViewsWithIds.put(com.syterex.cabin.R.id.fab, 37);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentInitialTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 38-element array, which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentInitialTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared, for the loading-scan binding at local field 0. The casts
        // follow the base constructor's parameter order, not slot order: for example, deviceIp
        // comes from slot 4, gatewayIp from 3, netmask from 5 and ssid from 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[37]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.syterex.cabin.databinding.LayoutLoadingScanBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // The tags of the four bound text views and the two container slots are reset to null once
        // the references are held.
        this.deviceIp.setTag(null);
        this.gatewayIp.setTag(null);
        // Registers the loading-scan binding with this binding as its container.
        setContainedBinding(this.loadingScan);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netmask.setTag(null);
        this.ssid.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // This replaces the all-ones starting value of the dirty flags with the invalidate bit, so
        // the first pass fills the text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the two mapped flags and is set only here. It falls inside the
                // 0x6 mask in executeBindings, so a full invalidate rewrites all four texts.
                mDirtyFlags = 0x4L;
        }
        loadingScan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own bits are checked first under the lock, and the included binding is checked
            // only if none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingScan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted, and any other id returns false. The cast throws if the value is
        // not a NetworkInformation, while null passes through to the typed setter.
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
        // The field is written before flag 1 (0x2) is set, so a pass that sees the bit also reads
        // the new value. Property 18 is then announced and a rebind requested.
        this.mVariable = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included binding.
        loadingScan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading-scan binding, the only one registered, and any other index
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingScan((com.syterex.cabin.databinding.LayoutLoadingScanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingScan(com.syterex.cabin.databinding.LayoutLoadingScanBinding LoadingScan, int fieldId) {
        // Only a whole-object change (fieldId 0) marks flag 0. That bit lies outside 0x6, so it
        // leads only to the included binding being run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under one lock, so a set that races this pass sets a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable is read once so all four strings come from the same object.
        com.syterex.sdkit.networking.NetworkInformation variable = mVariable;
        java.lang.String variableSubnetMask = null;
        java.lang.String variableGatewayIpAddress = null;
        java.lang.String variableIpAddress = null;
        java.lang.String variableSsid = null;

        // The 0x6 mask covers flag 1 (a new variable) and the 0x4 invalidate bit. For example,
        // dirty 0x2 gives 0x2 and enters, while 0x1 alone gives 0 and leaves the texts untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null variable the four locals stay null, and those nulls are what the
                // setText calls below receive.
                if (variable != null) {
                    // read variable.subnetMask
                    variableSubnetMask = variable.getSubnetMask();
                    // read variable.gatewayIpAddress
                    variableGatewayIpAddress = variable.getGatewayIpAddress();
                    // read variable.ipAddress
                    variableIpAddress = variable.getIpAddress();
                    // read variable.ssid
                    variableSsid = variable.getSsid();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The four writes share one mask test, so they are always applied together from the
            // same snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceIp, variableIpAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gatewayIp, variableGatewayIpAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netmask, variableSubnetMask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssid, variableSsid);
        }
        // The included binding runs its pending work on every pass, even when no local flag was
        // set.
        executeBindingsOn(loadingScan);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingScan
        flag 1 (0x2L): variable
    flag mapping end*/
}
