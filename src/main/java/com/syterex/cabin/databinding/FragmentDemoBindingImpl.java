/*
 * Binds the demo screen, where a single boolean decides which of two buttons and two status texts
 * are shown. setIsDemoMode stores the value, sets bit 0x1, notifies listeners and requests a
 * rebind. executeBindings snapshots and clears the flags under the lock. When bit 0x1 or the
 * invalidate bit 0x2 is set, it shows one pair of views and hides the other. There are no child
 * bindings or observed fields, so onFieldChange always returns false.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterex.cabin.R;

public class FragmentDemoBindingImpl extends FragmentDemoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.demo_mode_status_container, 5);
        sViewsWithIds.put(R.id.pre_config_label, 6);
        sViewsWithIds.put(R.id.device_list, 7);
        sViewsWithIds.put(R.id.customize_hardware_network_label, 8);
        sViewsWithIds.put(R.id.network_list, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root scroll view, 1 to 4 the tagged buttons and status texts, and 5
        // to 9 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.btnEndDemo.setTag(null);
        this.btnRunDemo.setTag(null);
        this.demoModeNotRunningStatus.setTag(null);
        this.demoModeRunningStatus.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; it falls within the 0x3 mask, so a full pass applies
                // the visibilities.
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
        // Only id 13, the id setIsDemoMode notifies, is accepted. The (boolean) cast unboxes, so a
        // null value throws NullPointerException.
        if (13 == variableId) {
            setIsDemoMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDemoMode(boolean IsDemoMode) {
        this.mIsDemoMode = IsDemoMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are copied and cleared under the lock, a setIsDemoMode call during
            // this pass is applied by the next one.
            mDirtyFlags = 0;
        }
        boolean isDemoMode = mIsDemoMode;
        int isDemoModeViewVISIBLEViewINVISIBLE = 0;
        int isDemoModeViewINVISIBLEViewVISIBLE = 0;

        // Example: with isDemoMode true, the end button and running status get VISIBLE, and the
        // run button and not-running status get INVISIBLE; false swaps them. INVISIBLE keeps each
        // view's layout space, so the screen does not shift when switching.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (isDemoMode) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            isDemoModeViewVISIBLEViewINVISIBLE = isDemoMode ? View.VISIBLE : View.INVISIBLE;
            isDemoModeViewINVISIBLEViewVISIBLE = isDemoMode ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnEndDemo.setVisibility(isDemoModeViewVISIBLEViewINVISIBLE);
            this.btnRunDemo.setVisibility(isDemoModeViewINVISIBLEViewVISIBLE);
            this.demoModeNotRunningStatus.setVisibility(isDemoModeViewINVISIBLEViewVISIBLE);
            this.demoModeRunningStatus.setVisibility(isDemoModeViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDemoMode
        flag 1 (0x2L): null
    flag mapping end*/
}
