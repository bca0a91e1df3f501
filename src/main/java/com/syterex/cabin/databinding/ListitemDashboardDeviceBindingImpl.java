/*
 * Binds one InterfaceConnectedDevice to the single Material Chip that forms this list item's root.
 * The chip shows the device name as its text and a green or red circle icon depending on the
 * device status. Setting the variable or calling invalidateAll sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock and writes
 * the values to the chip. Bit 0x1 marks a new variable and 0x2 a full refresh, so any set bit in
 * 0x3 redraws both text and icon.
 */
package com.syterex.cabin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.syterex.cabin.R;
import com.syterex.cabin.data.model.InterfaceConnectedDevice;

public class ListitemDashboardDeviceBindingImpl extends ListitemDashboardDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListitemDashboardDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 makes mapBindings collect the one bound view, the root chip, into index 0
        // of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListitemDashboardDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Chip) bindings[0]
            );
        // Clearing the tag removes the layout's binding tag from the chip once the chip has been
        // collected.
        this.channelRegion.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit makes the first executeBindings fill the chip even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still falls inside the 0x3 mask, so every
                // binding runs on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of this layout's only variable; any other id returns false and changes
        // nothing.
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
            // Marks the variable bit; notifyPropertyChanged(18) then informs listeners, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no observable change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mVariableName = null;
        Drawable channelRegionChipIcon = null;
        InterfaceConnectedDevice mVariable = this.mVariable;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean mVariableStatus = false;

                // With a null variable the name stays null and status stays false, so the chip
                // shows no text and the red circle.
                if (mVariable != null) {
                    // read mVariable.status
                    mVariableStatus = mVariable.getStatus();
                    // read mVariable.name
                    mVariableName = mVariable.getName();
                }

                // read mVariable.status ? @drawable/green_circle_shape : @drawable/red_circle_shape
                channelRegionChipIcon = AppCompatResources.getDrawable(channelRegion.getContext(), mVariableStatus ? R.drawable.green_circle_shape : R.drawable.red_circle_shape);
        }
        // Both values are computed and applied under the same mask, so text and icon always change
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.channelRegion, mVariableName);
            this.channelRegion.setChipIcon(channelRegionChipIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variable
        flag 1 (0x2L): null
    flag mapping end*/
}
