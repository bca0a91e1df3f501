/*
 * Holds the views of the flight callout: the close icon and five text fields for altitude,
 * position, speed and devices, located by id when the binding is built. Its rebind cycle carries
 * no data. invalidateAll sets the single dirty bit, requestRebind schedules executeBindings, and
 * that method clears the bit under the same lock that hasPendingBindings reads. Callers fill the
 * texts through the public fields themselves.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterex.cabin.R;

/**
 * Binds the flight callout drawn on the map. It declares no variables; the view model sets the
 * texts before the view is rasterised.
 */
public class LayoutCalloutBindingImpl extends LayoutCalloutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.altitude, 2);
        sViewsWithIds.put(R.id.latitude, 3);
        sViewsWithIds.put(R.id.longitude, 4);
        sViewsWithIds.put(R.id.speed, 5);
        // Six ids plus the root at index 0 give the array size of 7 used by the public
        // constructor; a new tagged view needs the next index and a larger count.
        sViewsWithIds.put(R.id.devices, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCalloutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCalloutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass parameter order, not index order: altitude (2), close
        // icon (1), devices (6), latitude (3), longitude (4), speed (5).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered with the superclass, so no observable calls in here and
        // the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
