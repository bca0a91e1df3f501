/*
 * Binds one traceroute result to a row of two text views. The constructor picks the root
 * ConstraintLayout and both TextViews out of the inflated row, and executeBindings copies the
 * result's index and data strings into them. setVariable stores the result and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each then asks for a rebind. executeBindings takes and clears
 * the flags under the object lock and writes the text when either bit was set. The class keeps no
 * observable fields, so onFieldChange never schedules work.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ListitemTracerouteBindingImpl extends ListitemTracerouteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final TextView index;
    @NonNull
    private final TextView view;

    public ListitemTracerouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root layout, and slots 1 and 2 are
        // the index and data text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemTracerouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.index = (android.widget.TextView) bindings[1];
        this.index.setTag(null);
        this.view = (android.widget.TextView) bindings[2];
        this.view.setTag(null);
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
        // Only id 18 is accepted; any other id returns false and leaves the stored result
        // untouched.
        if (18 == variableId) {
            setVariable((com.syterex.cabin.data.model.TraceRouteResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVariable(@Nullable com.syterex.cabin.data.model.TraceRouteResult Variable) {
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
        com.syterex.cabin.data.model.TraceRouteResult variable = mVariable;
        java.lang.String variableIndex = null;
        java.lang.String variableData = null;
        // Example: after setVariable on a fresh row the flags are 0x3, and 0x3 & 0x3 is non-zero,
        // so both getters are read. A null result leaves both strings null, so both views receive
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (variable != null) {
                    // read com.syterex.cabin.data.model.TraceRouteResult.index
                    variableIndex = variable.getIndex();
                    // read com.syterex.cabin.data.model.TraceRouteResult.data
                    variableData = variable.getData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, variableIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view, variableData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): variable
        flag 1 (0x2L): null
    flag mapping end*/
}
