/*
 * Fills a chart page's name and unit TextViews from the InterfaceConnectionInfo it holds.
 * setVariable stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings later reads and clears the bits under the lock and, if either bit is
 * set, copies name and maxUnit into the two TextViews. The LineChart is only located here and is
 * never filled.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterex.cabin.R;

/**
 * Shows the interface name and the unit of its chart; the adapter draws the chart.
 */
public class LineChartRowItemBindingImpl extends LineChartRowItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the chart has an id entry. The two data-bound TextViews take slots 1 and 2 without
        // one, and the chart takes slot 3.
        sViewsWithIds.put(R.id.line_chart, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LineChartRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LineChartRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes chartUnit and bindings[1] becomes interfaceName, following the base
        // constructor's argument order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.interfaceName.setTag(null);
        this.chartUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh with no variable change. The constructor's call
                // means the first pass writes both texts even if no model is ever set.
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
        // Only id 18 is accepted and any other id returns false. A value for id 18 that is not an
        // InterfaceConnectionInfo throws ClassCastException.
        if (18 == variableId) {
            setVariable((com.syterex.cabin.data.model.InterfaceConnectionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVariable(@Nullable com.syterex.cabin.data.model.InterfaceConnectionInfo Variable) {
        this.mVariable = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 18 that setVariable(int, Object) accepts.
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
        com.syterex.cabin.data.model.InterfaceConnectionInfo variable = mVariable;
        java.lang.String variableName = null;
        java.lang.String variableMaxUnit = null;

        // The 0x3 mask covers both bits. After setVariable the flags are 0x1 and after
        // invalidateAll they are 0x2; either value rebinds both texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both strings null, which empties both TextViews.
                if (variable != null) {
                    // read variable.name
                    variableName = variable.getName();
                    // read variable.maxUnit
                    variableMaxUnit = variable.getMaxUnit();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interfaceName, variableName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chartUnit, variableMaxUnit);
        }
    }
    /* flag mapping
        flag 0 (0x1L): variable
        flag 1 (0x2L): null
    flag mapping end*/
}
