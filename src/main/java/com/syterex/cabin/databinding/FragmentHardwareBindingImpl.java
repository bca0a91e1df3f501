/*
 * Binds the hardware screen by mapping its inflated view tree into a 12-slot table, handing the
 * tab bar, three recycler views and four included layout bindings to the base class, and turning
 * one value, the connectivity status, into the visibility of two containers. Setting the status
 * marks a dirty bit and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the object lock, applies the visibilities and then runs each included binding.
 * Invalidation, pending-binding checks and lifecycle owners are passed on to all four included
 * bindings. A change with field id 0 reported by any of them marks that binding's own dirty bit.
 */
package com.syterex.cabin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentHardwareBindingImpl extends FragmentHardwareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot table has 12 entries, 0–11, and must match the count passed to mapBindings.
        // Each setIncludes names the container slot, then the slot its included binding lands in.
        // The root at 0 holds settings at 5 and the bottom sheet at 7, slot 2 holds
        // hardware info at 4, and slot 3 holds no-connectivity at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"hardware_settings", "layout_performance_persistent_bottom_sheet"},
            new int[] {5, 7},
            new int[] {com.syterex.cabin.R.layout.hardware_settings, com.syterex.cabin.R.layout.layout_performance_persistent_bottom_sheet});
        sIncludes.setIncludes(2, 
            new String[] {"layout_sd_hardware_info"},
            new int[] {4},
            new int[] {com.syterex.cabin.R.layout.layout_sd_hardware_info});
        sIncludes.setIncludes(3, 
            new String[] {"layout_no_connectivity"},
            new int[] {6},
            new int[] {com.syterex.cabin.R.layout.layout_no_connectivity});
        // These views are found by resource id: the tab bar lands in slot 8 and the network,
        // device and voice recyclers in 9, 10 and 11, and the constructor's casts must use the
        // same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syterex.cabin.R.id.tabLayout, 8);
        sViewsWithIds.put(com.syterex.cabin.R.id.hardware_network_recycler, 9);
        sViewsWithIds.put(com.syterex.cabin.R.id.hardware_device_recycler, 10);
        sViewsWithIds.put(com.syterex.cabin.R.id.hardware_voice_recycler, 11);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Slot 1 is VISIBLE when the connectivity status is true and GONE when it is false.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Slot 3 is the container of the no-connectivity include, and it always has the opposite
     * visibility to slot 1.
     */
    @NonNull
    private final LinearLayout mboundView3;

    public FragmentHardwareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-element array, which the private constructor
        // then reads entry by entry by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHardwareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields are declared, one per included binding, matching the four
        // cases in onFieldChange. The other arguments are cast straight from their slots, so any
        // change to the slot table must be mirrored here.
        super(bindingComponent, root, 4
            , (com.syterex.cabin.databinding.LayoutSdHardwareInfoBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.syterex.cabin.databinding.HardwareSettingsBinding) bindings[5]
            , (com.syterex.cabin.databinding.LayoutNoConnectivityBinding) bindings[6]
            , (com.syterex.cabin.databinding.LayoutPerformancePersistentBottomSheetBinding) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            );
        // Each included binding is registered with this binding as its container.
        setContainedBinding(this.detectHardwareInfoContainer);
        setContainedBinding(this.includedSettingsLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags of the mapped views in slots 0–3 are reset to null once the references are
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.noConnectivity);
        setContainedBinding(this.performancePersistentBottomSheet);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // This replaces the all-ones starting value of the dirty flags with the single invalidate
        // bit, so the first pass applies the visibilities and runs every include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies outside the five mapped flags and is set only here. It falls inside
                // the 0x50 mask that executeBindings tests, so a full invalidate reapplies both
                // visibilities even if the status setter was never called.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated after the own bits are set, and requestRebind then
        // asks for one pass over the whole tree.
        detectHardwareInfoContainer.invalidateAll();
        includedSettingsLayout.invalidateAll();
        noConnectivity.invalidateAll();
        performancePersistentBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own dirty bits are read under the same lock the writers use. The included
            // bindings are checked only if no own bit is set, and the first one with pending work
            // ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detectHardwareInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (includedSettingsLayout.hasPendingBindings()) {
            return true;
        }
        if (noConnectivity.hasPendingBindings()) {
            return true;
        }
        if (performancePersistentBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the connectivity status and id 19 the view, and any other id returns false. The
        // boolean cast unboxes, so a null or non-Boolean value for id 2 throws.
        if (2 == variableId) {
            setConnectivityStatus((boolean) variable);
        }
        else if (19 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnectivityStatus(boolean ConnectivityStatus) {
        // The value is stored before flag 4 (0x10) is set, so a pass that sees the bit also reads
        // the new value. Property 2 is then announced and a rebind requested.
        this.mConnectivityStatus = ConnectivityStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // This only stores the reference: it sets no dirty bit, sends no notification and requests
        // no rebind, and executeBindings never reads it.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then on each of the four included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        detectHardwareInfoContainer.setLifecycleOwner(lifecycleOwner);
        includedSettingsLayout.setLifecycleOwner(lifecycleOwner);
        noConnectivity.setLifecycleOwner(lifecycleOwner);
        performancePersistentBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the included binding was registered under: 0 is hardware info,
        // 1 the bottom sheet, 2 no-connectivity and 3 settings. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetectHardwareInfoContainer((com.syterex.cabin.databinding.LayoutSdHardwareInfoBinding) object, fieldId);
            case 1 :
                return onChangePerformancePersistentBottomSheet((com.syterex.cabin.databinding.LayoutPerformancePersistentBottomSheetBinding) object, fieldId);
            case 2 :
                return onChangeNoConnectivity((com.syterex.cabin.databinding.LayoutNoConnectivityBinding) object, fieldId);
            case 3 :
                return onChangeIncludedSettingsLayout((com.syterex.cabin.databinding.HardwareSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetectHardwareInfoContainer(com.syterex.cabin.databinding.LayoutSdHardwareInfoBinding DetectHardwareInfoContainer, int fieldId) {
        // Only a whole-object change (fieldId 0) sets flag 0, and any other field id returns
        // false; the three handlers below follow the same pattern with flags 1–3. On its own this
        // bit falls outside 0x50, so it triggers no visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerformancePersistentBottomSheet(com.syterex.cabin.databinding.LayoutPerformancePersistentBottomSheetBinding PerformancePersistentBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoConnectivity(com.syterex.cabin.databinding.LayoutNoConnectivityBinding NoConnectivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedSettingsLayout(com.syterex.cabin.databinding.HardwareSettingsBinding IncludedSettingsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs during
            // this pass therefore sets a fresh bit and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The status is read once so both visibilities come from the same value.
        boolean connectivityStatus = mConnectivityStatus;
        int connectivityStatusViewVISIBLEViewGONE = 0;
        int connectivityStatusViewGONEViewVISIBLE = 0;

        // The 0x50 mask covers flag 4 (status set) and the 0x40 invalidate bit. For example, 0x10
        // & 0x50 gives 0x10 and enters, while 0x1 alone from an include gives 0 and skips the
        // visibility work.
        if ((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                if(connectivityStatus) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read connectivityStatus ? View.VISIBLE : View.GONE
                connectivityStatusViewVISIBLEViewGONE = connectivityStatus ? View.VISIBLE : View.GONE;
                // read connectivityStatus ? View.GONE : View.VISIBLE
                connectivityStatusViewGONEViewVISIBLE = connectivityStatus ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Slots 1 and 3 always get opposite values: with the status true, slot 1 is VISIBLE
            // and slot 3 GONE, and with false it is the reverse.
            this.mboundView1.setVisibility(connectivityStatusViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(connectivityStatusViewGONEViewVISIBLE);
        }
        // Each included binding then runs its own pending bindings, whether or not any local flag
        // was set.
        executeBindingsOn(detectHardwareInfoContainer);
        executeBindingsOn(includedSettingsLayout);
        executeBindingsOn(noConnectivity);
        executeBindingsOn(performancePersistentBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detectHardwareInfoContainer
        flag 1 (0x2L): performancePersistentBottomSheet
        flag 2 (0x4L): noConnectivity
        flag 3 (0x8L): includedSettingsLayout
        flag 4 (0x10L): connectivityStatus
    flag mapping end*/
}
