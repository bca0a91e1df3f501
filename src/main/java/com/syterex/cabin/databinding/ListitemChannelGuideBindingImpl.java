/*
 * Writes a Channels model's number, name and column into three private TextViews of a row.
 * setVariable stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings then takes and clears the flags under the lock and copies the three
 * strings when either bit is set.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a channel's number, name and column.
 */
public class ListitemChannelGuideBindingImpl extends ListitemChannelGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills the 4-slot array only from the bound views. The root
        // goes in slot 0 and the three TextViews in slots 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private, so only executeBindings sets its text: it receives the channel number.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemChannelGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemChannelGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes all three texts even if no model is set, passing
        // null to each.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is handled and other ids return false. A value for id 18 that is not a
        // Channels throws ClassCastException.
        if (18 == variableId) {
            setVariable((com.syterex.cabin.data.model.Channels) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVariable(@Nullable com.syterex.cabin.data.model.Channels Variable) {
        this.mVariable = Variable;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so the next pass still sees both reasons.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 18 that setVariable(int, Object) matches.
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
        // The field is read once, so all three getter calls use the same model even if setVariable
        // runs during the pass.
        com.syterex.cabin.data.model.Channels variable = mVariable;
        java.lang.String variableNumber = null;
        java.lang.String variableName = null;
        java.lang.String variableColumn = null;

        // Example: flags of 0x1 after setVariable or 0x2 after invalidateAll both pass the 0x3
        // mask. Flags of 0 skip all three writes.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model keeps all three strings null, so the row shows empty texts.
                if (variable != null) {
                    // read variable.number
                    variableNumber = variable.getNumber();
                    // read variable.name
                    variableName = variable.getName();
                    // read variable.column
                    variableColumn = variable.getColumn();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, variableNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, variableName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, variableColumn);
        }
    }
    /* flag mapping
        flag 0 (0x1L): variable
        flag 1 (0x2L): null
    flag mapping end*/
}
