/*
 * Implements the easy-scan binding by mapping the layout's view tree into a 28-slot array, casting
 * each slot into the parent's fields and wiring two included layouts as nested bindings. The root
 * coordinator layout is in slot 0, and the container in slot 1 includes layout_ping_measurement
 * and layout_mata_scan in slots 2 and 3. The remaining 24 views are found by id and fill slots 4
 * to 27. One long of dirty bits, guarded by the object's lock, is set by invalidateAll and by
 * whole-child changes, and cleared by executeBindings before it runs both children.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.BR;
import com.syterex.cabin.R;

public class FragmentEasyScanBindingImpl extends FragmentEasyScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 28 must equal the size that the public constructor passes to mapBindings, so the
        // slot indices run from 0 to 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Both includes sit inside slot 1, and their bindings land in slots 2 and 3 in the order
        // listed.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ping_measurement", "layout_mata_scan"},
            new int[] {2, 3},
            new int[] {R.layout.layout_ping_measurement, R.layout.layout_mata_scan});
        // Each id's slot must match the cast applied to it in the private constructor. For
        // example, slot 25 is read as a SpeedView and slot 27 as a FloatingActionButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.network_scan_header, 4);
        sViewsWithIds.put(R.id.blinking_dots, 5);
        sViewsWithIds.put(R.id.scanning_subtitle, 6);
        sViewsWithIds.put(R.id.found_subtitle, 7);
        sViewsWithIds.put(R.id.device_header, 8);
        sViewsWithIds.put(R.id.connection_list, 9);
        sViewsWithIds.put(R.id.no_connection, 10);
        sViewsWithIds.put(R.id.device_list, 11);
        sViewsWithIds.put(R.id.connected_device_list, 12);
        sViewsWithIds.put(R.id.traceroute_list, 13);
        sViewsWithIds.put(R.id.ip_ping_list, 14);
        sViewsWithIds.put(R.id.google_ping_list, 15);
        sViewsWithIds.put(R.id.all_result, 16);
        sViewsWithIds.put(R.id.speed_test, 17);
        sViewsWithIds.put(R.id.linearLayout, 18);
        sViewsWithIds.put(R.id.speed_test_download_layout, 19);
        sViewsWithIds.put(R.id.ic_file_download, 20);
        sViewsWithIds.put(R.id.download_speed, 21);
        sViewsWithIds.put(R.id.speed_test_upload_layout, 22);
        sViewsWithIds.put(R.id.ic_file_upload, 23);
        sViewsWithIds.put(R.id.upload_speed, 24);
        sViewsWithIds.put(R.id.speedView, 25);
        sViewsWithIds.put(R.id.footer_text, 26);
        sViewsWithIds.put(R.id.fab, 27);
    }
    /**
     * All bits start set, and the constructor's invalidateAll then narrows them to bit 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentEasyScanBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's alphabetical parameter order rather than slot order, so only
     * the index on each cast ties a field to its view. For example, allResult comes first but
     * reads slot 16. A wrong index either fails the cast or wires the wrong view.
     */
    private FragmentEasyScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.syterex.cabin.utility.BlinkingLoader) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (com.syterex.cabin.databinding.LayoutMataScanBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.syterex.cabin.databinding.LayoutPingMeasurementBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.github.anastr.speedviewlib.SpeedView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[24]
            );
        // Only the two views without ids in sViewsWithIds were located through layout tags, so
        // only they have their tags cleared.
        this.bottomSheetLayout.setTag(null);
        this.easyScanContainer.setTag(null);
        // Registers each nested binding so that its rebind requests go through this binding.
        setContainedBinding(this.pingMeasurement);
        setContainedBinding(this.mataScanContainer);
        // Tags the root with this instance so that a later lookup on the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, because no child owns it. Each child is invalidated
                // separately, and then one rebind is queued.
                mDirtyFlags = 0x4L;
        }
        pingMeasurement.invalidateAll();
        mataScanContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock and the children outside it. Any set bit or any
        // pending child makes the binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pingMeasurement.hasPendingBindings()) {
            return true;
        }
        if (mataScanContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so that lifecycle-aware observers in the children follow this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        pingMeasurement.setLifecycleOwner(lifecycleOwner);
        mataScanContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two local fields counted in the constructor, and any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePingMeasurement((com.syterex.cabin.databinding.LayoutPingMeasurementBinding) object, fieldId);
            case 1 :
                return onChangeMataScanContainer((com.syterex.cabin.databinding.LayoutMataScanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePingMeasurement(com.syterex.cabin.databinding.LayoutPingMeasurementBinding pingMeasurement, int fieldId) {
        switch (fieldId) {
            // Only a whole-child change marks bit 0 and returns true. Any other property id
            // returns false and leaves the flags alone.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMataScanContainer(com.syterex.cabin.databinding.LayoutMataScanBinding mataScanContainer, int fieldId) {
        switch (fieldId) {
            // Marks bit 1. After invalidateAll the flags are 0x4, a whole change here makes them
            // 0x6, and a later one on the ping child makes them 0x7.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change arriving meanwhile sets a new bit
        // and requests another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same pass, ping measurement first.
        executeBindingsOn(pingMeasurement);
        executeBindingsOn(mataScanContainer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): pingMeasurement
        flag 1 (0x2L): mataScanContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
