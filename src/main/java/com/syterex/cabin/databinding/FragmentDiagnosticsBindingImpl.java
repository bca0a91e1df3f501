/*
 * Binds the diagnostics layout. Construction maps the view tree into an eight-slot array, casts
 * the slots into the parent's fields and attaches two nested bindings so their changes route
 * through this one. The root constraint layout includes a settings layout, a container in the
 * layout includes a diagnostic layout, and four further views are found by id. One long of dirty
 * bits, guarded by the object's lock, is set by invalidateAll and by whole-child changes, and
 * cleared by executeBindings before it runs both children.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.BR;
import com.syterex.cabin.R;

public class FragmentDiagnosticsBindingImpl extends FragmentDiagnosticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the container, and the nested bindings and id views fill
        // slots 2 to 7. The count must match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root includes the settings layout, whose binding lands in slot 3, and the container
        // in slot 1 includes the diagnostic layout, which lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"diagnostics_settings"},
            new int[] {3},
            new int[] {R.layout.diagnostics_settings});
        sIncludes.setIncludes(1, 
            new String[] {"layout_diagnostic"},
            new int[] {2},
            new int[] {R.layout.layout_diagnostic});
        // Views found only by id go to fixed slots 4 to 7, and each slot must match the cast
        // applied to it in the private constructor (slot 6 is read as a RecyclerView).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viasat_ku_container, 5);
        sViewsWithIds.put(R.id.log_list, 6);
        sViewsWithIds.put(R.id.no_logs, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    /**
     * All bits start set, and the constructor's invalidateAll then narrows them to bit 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDiagnosticsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of observed local fields, one per nested binding, which onFieldChange
     * matches by ids 0 and 1. A wrong slot index either fails a cast or wires the wrong view.
     */
    private FragmentDiagnosticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.syterex.cabin.databinding.LayoutDiagnosticBinding) bindings[2]
            , (com.syterex.cabin.databinding.DiagnosticsSettingsBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The library found this view through its layout tag, so the tag is cleared once the view
        // is mapped. The root gets the same treatment below.
        this.diagnosticContainer.setTag(null);
        // Registers the child so that its rebind requests go through this binding.
        setContainedBinding(this.diagnosticContainerRef);
        setContainedBinding(this.includedSettingsLayout);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // Tags the root with this instance so that a later lookup on the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 2 is set, because no child owns it. Each child tracks its own invalidation,
        // which is why each one is invalidated separately before one rebind is queued.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        diagnosticContainerRef.invalidateAll();
        includedSettingsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock and the children are asked after it is released. Any
        // set bit or any pending child counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (diagnosticContainerRef.hasPendingBindings()) {
            return true;
        }
        if (includedSettingsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so that lifecycle-aware observers in the children follow this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        diagnosticContainerRef.setLifecycleOwner(lifecycleOwner);
        includedSettingsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 is ignored and reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeDiagnosticContainerRef((com.syterex.cabin.databinding.LayoutDiagnosticBinding) object, fieldId);
            case 1 :
                return onChangeIncludedSettingsLayout((com.syterex.cabin.databinding.DiagnosticsSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiagnosticContainerRef(com.syterex.cabin.databinding.LayoutDiagnosticBinding diagnosticContainerRef, int fieldId) {
        switch (fieldId) {
            // Only a whole-child change (BR._all) marks bit 0 and returns true. Any other property
            // id leaves the flags alone and returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludedSettingsLayout(com.syterex.cabin.databinding.DiagnosticsSettingsBinding includedSettingsLayout, int fieldId) {
        switch (fieldId) {
            // Marks bit 1 for the settings child. Right after invalidateAll the flags go from 0x4
            // to 0x6.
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
        // Clearing before the children run means that a change arriving meanwhile sets a fresh bit
        // and asks for another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(diagnosticContainerRef);
        executeBindingsOn(includedSettingsLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): diagnosticContainerRef
        flag 1 (0x2L): includedSettingsLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
