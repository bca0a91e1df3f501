/*
 * Shows one ChannelDataModel in a list row: a LinearLayout holding a Material Chip whose text is
 * the model's channel region and whose checked state is its channel status. setVariable stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock and writes both chip properties. The constructor ends with
 * invalidateAll so the row is bound once even before a model arrives.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListitemChannelTypeBindingImpl extends ListitemChannelTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x2, and
     * executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;

    public ListitemChannelTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the view array: slot 0 is the root layout and slot 1 is the chip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemChannelTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[1]
            );
        this.channelRegion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted; other ids change nothing and return false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (18 == variableId) {
            setVariable((com.syterex.cabin.data.model.ChannelDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVariable(@Nullable com.syterex.cabin.data.model.ChannelDataModel Variable) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String variableChannelRegion = null;
        boolean variableChannelStatus = false;
        com.syterex.cabin.data.model.ChannelDataModel variable = mVariable;

        // Mask 0x3 matches both the model bit and the full-refresh bit. With a null model the
        // defaults stay, so the chip ends up unchecked with null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (variable != null) {
                    // read variable.channel_region
                    variableChannelRegion = variable.getChannel_region();
                    // read variable.channel_status
                    variableChannelStatus = variable.getChannel_status();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.channelRegion, variableChannelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelRegion, variableChannelRegion);
        }
    }
    /* flag mapping
        flag 0 (0x1L): variable
        flag 1 (0x2L): null
    flag mapping end*/
}
