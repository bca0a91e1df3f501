/*
 * Fills the three text columns of a device row from one InterfaceConnectedDevice, using a two-bit
 * dirty mask. setVariable stores the device, sets bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2 for a full redraw. executeBindings takes and clears the mask under the instance
 * lock. If either bit is set, it reads the name, IP and vendor and writes all three columns
 * together.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syterex.cabin.data.model.InterfaceConnectedDevice;

/**
 * Binds one device row of the easy scan: name, IP address and vendor in three columns. The
 * header row is a device built from the column titles, so it binds the same way.
 */
public class ListitemEasyScanDeviceBindingImpl extends ListitemEasyScanDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ListitemEasyScanDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views: the root layout at index 0 and the three text columns at indices 1 to 3, in the
        // order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemEasyScanDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find that view, now that the
        // reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first bind to write every column even before a device is set, in which case
        // each column gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. 0x2 alone still passes mask 0x3.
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
        // 18 is the only id this layout accepts. A value that is not an InterfaceConnectedDevice
        // fails the cast with ClassCastException.
        if (18 == variableId) {
            setVariable((InterfaceConnectedDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVariable(@Nullable InterfaceConnectedDevice Variable) {
        this.mVariable = Variable;
        synchronized(this) {
            // 0x1 falls in mask 0x3, so any new device, null included, rewrites all three columns.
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
        // Reading and zeroing in one locked step keeps bits set by a concurrent setVariable for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InterfaceConnectedDevice variable = mVariable;
        String variableName = null;
        String variableIp = null;
        String variableVendor = null;

        // Both bits lead to the same mask, so there are no partial updates: each pass reads all
        // three getters or none of them.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null device leaves all three strings null, so each column is written with
                // null.
                if (variable != null) {
                    // read variable.name
                    variableName = variable.getName();
                    // read variable.ip
                    variableIp = variable.getIp();
                    // read variable.vendor
                    variableVendor = variable.getVendor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, variableName);
            TextViewBindingAdapter.setText(this.mboundView2, variableIp);
            TextViewBindingAdapter.setText(this.mboundView3, variableVendor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variable
        flag 1 (0x2L): null
    flag mapping end*/
}
