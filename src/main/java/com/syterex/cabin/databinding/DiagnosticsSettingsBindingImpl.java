/*
 * Concrete binding for diagnostics_settings with no variables of its own. It wraps a coordinator
 * root, a scroll view and an included diagnostics server binding, and its only work is to track
 * and run that child. mDirtyFlags holds 0x1 for child changes and 0x2 for a full invalidate, and
 * executeBindings clears both and delegates to the child.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterex.cabin.R;

public class DiagnosticsSettingsBindingImpl extends DiagnosticsSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root coordinator, 1 the scroll view, and 2 the included layout
        // placed inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"layout_settings_diagnostics_server"},
            new int[] {2},
            new int[] {R.layout.layout_settings_diagnostics_server});
        // No view is looked up by id, so every slot comes from tags and includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DiagnosticsSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiagnosticsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single included binding handled in case 0 of
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.syterex.cabin.databinding.LayoutSettingsDiagnosticsServerBinding) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            );
        // The root is kept here rather than in the abstract class, which exposes only the scroll
        // view and the include.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.settingsDiagnostics);
        this.settingsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and the child is invalidated too because it keeps
                // its own flags.
                mDirtyFlags = 0x2L;
        }
        settingsDiagnostics.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (settingsDiagnostics.hasPendingBindings()) {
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
        settingsDiagnostics.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsDiagnostics((com.syterex.cabin.databinding.LayoutSettingsDiagnosticsServerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsDiagnostics(com.syterex.cabin.databinding.LayoutSettingsDiagnosticsServerBinding SettingsDiagnostics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No value depends on the flags, so they are only reset before the child binding runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(settingsDiagnostics);
    }
    /* flag mapping
        flag 0 (0x1L): settingsDiagnostics
        flag 1 (0x2L): null
    flag mapping end*/
}
