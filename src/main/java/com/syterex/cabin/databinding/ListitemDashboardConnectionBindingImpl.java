/*
 * Keeps the chip of one dashboard connection in step with a boolean and an InterfaceConnectionInfo
 * by tracking which inputs changed in a bit mask. Each setter stores its value, sets its own bit
 * and asks for a rebind, and invalidateAll sets a separate bit that stands for every input.
 * executeBindings later takes and clears the mask under the same lock the setters use. It then
 * redraws only what those bits cover: the text for any bit, and the icon only for the connection
 * bit or the full-invalidate bit.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.syterex.cabin.data.model.InterfaceConnectionInfo;
import com.syterex.cabin.view.adapter.DataBindingAdapters;

/**
 * Binds one InterfaceConnectionInfo to a single Chip. nameType picks the custom or the interface
 * name as the chip text, and the connection's dashboard state names the circle drawn as its icon.
 */
public class ListitemDashboardConnectionBindingImpl extends ListitemDashboardConnectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListitemDashboardConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is how many views mapBindings collects into the array, and index 0 holds the chip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListitemDashboardConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Chip) bindings[0]
            );
        // Clears the view tag that mapBindings used to find the chip, now that the reference lives
        // in a field.
        this.channelRegion.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills both the text and the icon
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overwrites any pending bits rather than adding to them. That is enough
                // because both masks in executeBindings contain 0x4.
                mDirtyFlags = 0x4L;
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
        // The (boolean) cast unboxes, so a null value for id 15 throws NullPointerException.
        if (15 == variableId) {
            setNameType((boolean) variable);
        }
        else if (18 == variableId) {
            // The cast selects the typed one-argument overload. A value of any other type fails
            // with ClassCastException.
            setVariable((InterfaceConnectionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameType(boolean NameType) {
        this.mNameType = NameType;
        synchronized(this) {
            // Bit 0x1 is in mask 0x7 but not in 0x6, so switching the name type redraws only the
            // text and the icon keeps its last state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVariable(@Nullable InterfaceConnectionInfo Variable) {
        this.mVariable = Variable;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new connection redraws both the text and the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are passed to super, so no observed field ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a bit set by a setter during
        // binding stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean nameType = mNameType;
        InterfaceConnectionInfo variable = mVariable;
        String variableCustomName = null;
        String variableName = null;
        String variableConnectionStateDashboard = null;
        String nameTypeVariableCustomNameVariableName = null;

        // Example: after setNameType alone, dirtyFlags is 0x1. 0x1 & 0x7 is nonzero, so the name
        // is recomputed, while 0x1 & 0x6 is zero, so the dashboard state is not read.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null connection both names stay null, so the chip text is set to null
                // whichever name type is chosen.
                if (variable != null) {
                    // read variable.customName
                    variableCustomName = variable.getCustomName();
                    // read variable.name
                    variableName = variable.getName();
                }

                // read nameType ? variable.customName : variable.name
                nameTypeVariableCustomNameVariableName = ((nameType) ? (variableCustomName) : (variableName));
            if ((dirtyFlags & 0x6L) != 0) {

                    if (variable != null) {
                        // read variable.connectionStateDashboard
                        variableConnectionStateDashboard = variable.getConnectionStateDashboard();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Receives the raw dashboard state string, or null when no connection is bound.
            DataBindingAdapters.setChipAppIcon(this.channelRegion, variableConnectionStateDashboard);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.channelRegion, nameTypeVariableCustomNameVariableName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameType
        flag 1 (0x2L): variable
        flag 2 (0x4L): null
    flag mapping end*/
}
