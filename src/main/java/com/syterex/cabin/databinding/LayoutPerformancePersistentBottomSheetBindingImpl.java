/*
 * Finds the views of the performance bottom sheet layout and keeps the
 * InterfaceBandwidthPerformance passed to it. The id table places nine views in slots 1 to 9, and
 * the root CardView takes slot 0. setVariable only stores the value in mVariable, and
 * executeBindings only clears mDirtyFlags, so the views are set by other code through the public
 * fields.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public class LayoutPerformancePersistentBottomSheetBindingImpl extends LayoutPerformancePersistentBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root has an id entry here; the root is slot 0 and is found as the
        // view passed in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.line_chart_list, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.txAvgValue, 5);
        sViewsWithIds.put(R.id.rxAvgValue, 6);
        sViewsWithIds.put(R.id.txMaxValue, 7);
        sViewsWithIds.put(R.id.rxMaxValue, 8);
        sViewsWithIds.put(R.id.loading, 9);
    }

    public LayoutPerformancePersistentBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 10 covers indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPerformancePersistentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapping follows the superclass order: for example, loading comes from slot 9 and
        // rxAvgValue from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's binding tag after it has been mapped.
        this.performancePersistentBottomSheetContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags so that hasPendingBindings reports true until the next pass
                // clears them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted; any other id returns false.
        if (18 == variableId) {
            setVariable((com.syterex.cabin.data.model.InterfaceBandwidthPerformance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVariable(@Nullable com.syterex.cabin.data.model.InterfaceBandwidthPerformance Variable) {
        // Stores the value without raising a flag or requesting a rebind.
        this.mVariable = Variable;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the same lock used by invalidateAll and hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
