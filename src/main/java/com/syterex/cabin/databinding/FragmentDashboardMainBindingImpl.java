/*
 * Binds the main dashboard layout: a scroll view whose two inner containers hold six included
 * child layouts, plus two logo images. Four int setters store a visibility value, set a bit in
 * mDirtyFlags, notify listeners and request a rebind. executeBindings then takes and clears the
 * bits under the object lock. It applies only the visibilities whose bits were set and then runs
 * every child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each act
 * on this binding first and then on all six children.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterex.cabin.R;

public class FragmentDashboardMainBindingImpl extends FragmentDashboardMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are reserved for the mapped view array: 0 is the root scroll view, 1 and 2
        // the inner containers, 3 to 8 the included layouts, and 9 and 10 the logos. The count
        // must match the one passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The five includes inside the container at index 1 fill slots 4 to 8 in the order of
        // their names and resources, so the three arrays must stay aligned index by index.
        sIncludes.setIncludes(1, 
            new String[] {"layout_dashboard_diagnostics", "layout_dashboard_hardware", "layout_dashboard_channel_guide", "layout_dashboard_checklist", "layout_dashboard_support"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.layout_dashboard_diagnostics,
                R.layout.layout_dashboard_hardware,
                R.layout.layout_dashboard_channel_guide,
                R.layout.layout_dashboard_checklist,
                R.layout.layout_dashboard_support});
        // The flight tracker include sits inside the container at index 2 and takes slot 3, ahead
        // of the other five includes.
        sIncludes.setIncludes(2, 
            new String[] {"layout_dashboard_flight_tracker"},
            new int[] {3},
            new int[] {R.layout.layout_dashboard_flight_tracker});
        // These views are found by resource id rather than by binding tag; the two logos take the
        // last slots, 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapbox_info_logo, 9);
        sViewsWithIds.put(R.id.sd_logo_bottom, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentDashboardMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 11-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of locally observed fields, one per included child, matching the six
        // cases in onFieldChange. Each slot is cast to the type its position holds, so reordering
        // the static tables above would break these casts.
        super(bindingComponent, root, 6
            , (android.widget.ScrollView) bindings[0]
            , (com.syterex.cabin.databinding.LayoutDashboardChannelGuideBinding) bindings[6]
            , (com.syterex.cabin.databinding.LayoutDashboardChecklistBinding) bindings[7]
            , (com.syterex.cabin.databinding.LayoutDashboardDiagnosticsBinding) bindings[4]
            , (com.syterex.cabin.databinding.LayoutDashboardFlightTrackerBinding) bindings[3]
            , (com.syterex.cabin.databinding.LayoutDashboardHardwareBinding) bindings[5]
            , (com.syterex.cabin.databinding.LayoutDashboardSupportBinding) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // The tags on the root and the two containers are only needed while mapping, so they are
        // cleared once the views are held.
        this.dashboardLayout.setTag(null);
        // Each included binding is attached as contained in this one, so a change inside a child
        // can come back here through onFieldChange.
        setContainedBinding(this.layoutDashboardChannelGuide);
        setContainedBinding(this.layoutDashboardChecklist);
        setContainedBinding(this.layoutDashboardDiagnostics);
        setContainedBinding(this.layoutDashboardFlightTracker);
        setContainedBinding(this.layoutDashboardHardware);
        setContainedBinding(this.layoutDashboardSupport);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops any pending child bits. The single bit 0x400
                // is enough because each of the four visibility masks in executeBindings includes
                // it.
                mDirtyFlags = 0x400L;
        }
        // Each child is invalidated too, so the next pass refreshes the whole tree and not just
        // the four visibilities.
        layoutDashboardFlightTracker.invalidateAll();
        layoutDashboardDiagnostics.invalidateAll();
        layoutDashboardHardware.invalidateAll();
        layoutDashboardChannelGuide.invalidateAll();
        layoutDashboardChecklist.invalidateAll();
        layoutDashboardSupport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then the children in order; the first
            // child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDashboardFlightTracker.hasPendingBindings()) {
            return true;
        }
        if (layoutDashboardDiagnostics.hasPendingBindings()) {
            return true;
        }
        if (layoutDashboardHardware.hasPendingBindings()) {
            return true;
        }
        if (layoutDashboardChannelGuide.hasPendingBindings()) {
            return true;
        }
        if (layoutDashboardChecklist.hasPendingBindings()) {
            return true;
        }
        if (layoutDashboardSupport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1, 7, 10 and 12 are the property ids the four setters pass to notifyPropertyChanged;
        // any other id changes nothing and returns false. The (int) cast unboxes, so a null value
        // throws NullPointerException and a non-Integer throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setChannelGuideVisible((int) variable);
        }
        else if (7 == variableId) {
            setDiagnosticsVisible((int) variable);
        }
        else if (10 == variableId) {
            setFlightTrackerVisible((int) variable);
        }
        else if (12 == variableId) {
            setHardwareVisible((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannelGuideVisible(int ChannelGuideVisible) {
        this.mChannelGuideVisible = ChannelGuideVisible;
        synchronized(this) {
            // Each setter ors in its own bit (0x40 here), so several setters called before one
            // pass are all applied in that pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDiagnosticsVisible(int DiagnosticsVisible) {
        this.mDiagnosticsVisible = DiagnosticsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFlightTrackerVisible(int FlightTrackerVisible) {
        this.mFlightTrackerVisible = FlightTrackerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHardwareVisible(int HardwareVisible) {
        this.mHardwareVisible = HardwareVisible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child so that lifecycle-aware work inside the includes
        // follows the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDashboardFlightTracker.setLifecycleOwner(lifecycleOwner);
        layoutDashboardDiagnostics.setLifecycleOwner(lifecycleOwner);
        layoutDashboardHardware.setLifecycleOwner(lifecycleOwner);
        layoutDashboardChannelGuide.setLifecycleOwner(lifecycleOwner);
        layoutDashboardChecklist.setLifecycleOwner(lifecycleOwner);
        layoutDashboardSupport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which child reported the change; any id outside 0 to 5 is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDashboardSupport((com.syterex.cabin.databinding.LayoutDashboardSupportBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDashboardChecklist((com.syterex.cabin.databinding.LayoutDashboardChecklistBinding) object, fieldId);
            case 2 :
                return onChangeLayoutDashboardDiagnostics((com.syterex.cabin.databinding.LayoutDashboardDiagnosticsBinding) object, fieldId);
            case 3 :
                return onChangeLayoutDashboardChannelGuide((com.syterex.cabin.databinding.LayoutDashboardChannelGuideBinding) object, fieldId);
            case 4 :
                return onChangeLayoutDashboardHardware((com.syterex.cabin.databinding.LayoutDashboardHardwareBinding) object, fieldId);
            case 5 :
                return onChangeLayoutDashboardFlightTracker((com.syterex.cabin.databinding.LayoutDashboardFlightTrackerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDashboardSupport(com.syterex.cabin.databinding.LayoutDashboardSupportBinding LayoutDashboardSupport, int fieldId) {
        // Only fieldId 0 is acted on: it sets this child's bit and returns true. Any other fieldId
        // returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDashboardChecklist(com.syterex.cabin.databinding.LayoutDashboardChecklistBinding LayoutDashboardChecklist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDashboardDiagnostics(com.syterex.cabin.databinding.LayoutDashboardDiagnosticsBinding LayoutDashboardDiagnostics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDashboardChannelGuide(com.syterex.cabin.databinding.LayoutDashboardChannelGuideBinding LayoutDashboardChannelGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDashboardHardware(com.syterex.cabin.databinding.LayoutDashboardHardwareBinding LayoutDashboardHardware, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDashboardFlightTracker(com.syterex.cabin.databinding.LayoutDashboardFlightTrackerBinding LayoutDashboardFlightTracker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter called during this pass
        // sets a bit that the next pass sees instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the snapshot and outside the lock. A value changed meanwhile
        // is therefore applied by this pass or, at the latest, by the next one.
        int channelGuideVisible = mChannelGuideVisible;
        int diagnosticsVisible = mDiagnosticsVisible;
        int flightTrackerVisible = mFlightTrackerVisible;
        int hardwareVisible = mHardwareVisible;
        // Each test joins one visibility bit with 0x400. Example: after only
        // setHardwareVisible(View.GONE), dirtyFlags is 0x200. 0x200 & 0x600 is nonzero, so the
        // hardware root becomes GONE, while 0x440, 0x480 and 0x500 each give zero and those three
        // views keep their visibility.
        if ((dirtyFlags & 0x440L) != 0) {
            this.layoutDashboardChannelGuide.getRoot().setVisibility(channelGuideVisible);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.layoutDashboardDiagnostics.getRoot().setVisibility(diagnosticsVisible);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.layoutDashboardFlightTracker.getRoot().setVisibility(flightTrackerVisible);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.layoutDashboardHardware.getRoot().setVisibility(hardwareVisible);
        }
        // Every child's pending bindings run on each pass, whatever bits were set, and always
        // after the visibility changes above.
        executeBindingsOn(layoutDashboardFlightTracker);
        executeBindingsOn(layoutDashboardDiagnostics);
        executeBindingsOn(layoutDashboardHardware);
        executeBindingsOn(layoutDashboardChannelGuide);
        executeBindingsOn(layoutDashboardChecklist);
        executeBindingsOn(layoutDashboardSupport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDashboardSupport
        flag 1 (0x2L): layoutDashboardChecklist
        flag 2 (0x4L): layoutDashboardDiagnostics
        flag 3 (0x8L): layoutDashboardChannelGuide
        flag 4 (0x10L): layoutDashboardHardware
        flag 5 (0x20L): layoutDashboardFlightTracker
        flag 6 (0x40L): channelGuideVisible
        flag 7 (0x80L): diagnosticsVisible
        flag 8 (0x100L): flightTrackerVisible
        flag 9 (0x200L): hardwareVisible
        flag 10 (0x400L): null
    flag mapping end*/
}
