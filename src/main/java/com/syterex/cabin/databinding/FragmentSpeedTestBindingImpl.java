/*
 * Concrete binding for fragment_speed_test that locates the views, wires in the included
 * diagnostics settings binding and tracks whether a rebind is pending. The static tables tell
 * mapBindings where each view belongs in a 19-slot array: slot 0 is the root ConstraintLayout,
 * slot 1 is the included layout's binding, and slots 2 to 18 are views found by id. The private
 * constructor casts those slots into the superclass fields and then calls invalidateAll.
 * invalidateAll marks this binding dirty, invalidates the nested binding and requests a rebind.
 * executeBindings sets no view properties of its own: it clears the dirty bits and runs the nested
 * binding's pending work.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.BR;
import com.syterex.cabin.R;

public class FragmentSpeedTestBindingImpl extends FragmentSpeedTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 here matches the slot count passed to mapBindings. setIncludes records that the
        // view in slot 0 contains one include named diagnostics_settings; its binding goes in slot
        // 1 and is inflated from R.layout.diagnostics_settings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"diagnostics_settings"},
            new int[] {1},
            new int[] {R.layout.diagnostics_settings});
        // Maps each view id to its array slot. For example, R.id.btn_eu_server maps to slot 18,
        // which the constructor casts to Button and passes as btnEuServer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.speedView, 2);
        sViewsWithIds.put(R.id.speed_unit, 3);
        sViewsWithIds.put(R.id.chart, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.speed_test_download_layout, 6);
        sViewsWithIds.put(R.id.ic_file_download, 7);
        sViewsWithIds.put(R.id.download_speed, 8);
        sViewsWithIds.put(R.id.speed_test_upload_layout, 9);
        sViewsWithIds.put(R.id.ic_file_upload, 10);
        sViewsWithIds.put(R.id.upload_speed, 11);
        sViewsWithIds.put(R.id.btn_start_speed_test, 12);
        sViewsWithIds.put(R.id.footer_text, 13);
        sViewsWithIds.put(R.id.fab, 14);
        sViewsWithIds.put(R.id.bottom_sheet_layout, 15);
        sViewsWithIds.put(R.id.bottom_sheet, 16);
        sViewsWithIds.put(R.id.btn_us_server, 17);
        sViewsWithIds.put(R.id.btn_eu_server, 18);
    }
    /**
     * The root view is kept only privately here and is not exposed as a public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSpeedTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills the array using sIncludes and
        // sViewsWithIds; the private constructor then consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSpeedTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The single observed field is includedSettingsLayout,
        // which onFieldChange handles as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[17]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.syterex.cabin.databinding.DiagnosticsSettingsBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.github.anastr.speedviewlib.SpeedView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root ConstraintLayout's view tag; setRootTag below then records this binding
        // on root, so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        // Registering the nested binding as contained ties it to this binding, so it is managed
        // together with its parent.
        setContainedBinding(this.includedSettingsLayout);
        setRootTag(root);
        // Marking everything dirty at construction ensures that executeBindings runs at least once
        // before the first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by flag 1 (0x2L).
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well means one call refreshes both layouts.
        includedSettingsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (includedSettingsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed down so that the included layout observes with the
        // same owner as its parent.
        includedSettingsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included settings binding, is handled; any other id returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedSettingsLayout((com.syterex.cabin.databinding.DiagnosticsSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedSettingsLayout(com.syterex.cabin.databinding.DiagnosticsSettingsBinding IncludedSettingsLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1L and reports that a rebind is needed.
        // A change to any single property of the included binding returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The dirty bits are cleared under the lock before the work starts, so a change that
            // arrives during execution sets them again and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending updates within this same pass.
        executeBindingsOn(includedSettingsLayout);
    }
    /**
     * All bits start set, so a rebind counts as pending from the start; the constructor's
     * invalidateAll then narrows the value to 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedSettingsLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
