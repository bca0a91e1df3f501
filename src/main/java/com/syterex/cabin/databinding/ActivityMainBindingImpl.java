/*
 * Binds the main activity layout: a drawer holding a constraint layout with an included toolbar, a
 * navigation view with an included footer, a fragment container and a bottom navigation view. Four
 * variables (tail number, demo, demo mode, live hardware info) are kept by setters that set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears the flags and
 * forwards only the changed values to the toolbar binding. The two included bindings are local
 * fields 0 and 1, so their changes also mark this binding dirty, and invalidation, the lifecycle
 * owner and pending checks are passed on to both.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterex.cabin.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight view slots. Slot 1 hosts the toolbar_main layout as slot 4, and slot 2 hosts the
        // footer layout as slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main"},
            new int[] {4},
            new int[] {R.layout.toolbar_main});
        sIncludes.setIncludes(2, 
            new String[] {"nav_drawer_footer_main"},
            new int[] {5},
            new int[] {R.layout.nav_drawer_footer_main});
        // These views are found by id rather than by tag and map to slots 3, 6 and 7 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_demo, 3);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.bottom_nav_view, 7);
    }

    /**
     * Starts with every bit set so the first executeBindings treats all values as changed; the
     * bits are listed in the flag mapping below.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, matching the two cases in
        // onFieldChange; each cast must follow the slot numbers set up in the static block.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.syterex.cabin.databinding.NavDrawerFooterMainBinding) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.syterex.cabin.databinding.ToolbarMainBinding) bindings[4]
            );
        this.constraintMain.setTag(null);
        this.drawerLayout.setTag(null);
        // Registers each included binding as a child so its changes and the executeBindingsOn
        // calls reach this parent.
        setContainedBinding(this.navDrawerFooter);
        this.navView.setTag(null);
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so after invalidateAll all four
                // toolbar values are pushed again.
                mDirtyFlags = 0x40L;
        }
        toolbarMain.invalidateAll();
        navDrawerFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (navDrawerFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setTailNumber((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setDemo((com.syterex.sdkit.Demo) variable);
        }
        else if (13 == variableId) {
            setIsDemoMode((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setLive((com.syterex.cabin.data.model.RouterHardwareInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTailNumber(@Nullable java.lang.String TailNumber) {
        this.mTailNumber = TailNumber;
        synchronized(this) {
            // Sets bit 0x4, so through the 0x44 mask only the tail number is then pushed to the
            // toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setDemo(@Nullable com.syterex.sdkit.Demo Demo) {
        this.mDemo = Demo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsDemoMode(boolean IsDemoMode) {
        this.mIsDemoMode = IsDemoMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setLive(@Nullable com.syterex.cabin.data.model.RouterHardwareInfo Live) {
        this.mLive = Live;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        navDrawerFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMain((com.syterex.cabin.databinding.ToolbarMainBinding) object, fieldId);
            case 1 :
                return onChangeNavDrawerFooter((com.syterex.cabin.databinding.NavDrawerFooterMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.syterex.cabin.databinding.ToolbarMainBinding ToolbarMain, int fieldId) {
        // Only field id 0 of the child marks this binding dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavDrawerFooter(com.syterex.cabin.databinding.NavDrawerFooterMainBinding NavDrawerFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during the rebind
        // sets a fresh bit that stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tailNumber = mTailNumber;
        com.syterex.sdkit.Demo demo = mDemo;
        boolean isDemoMode = mIsDemoMode;
        com.syterex.cabin.data.model.RouterHardwareInfo live = mLive;
        long dirtyFlagsForIsDemoMode = dirtyFlags & 0x50L;
        long dirtyFlagsForLive = dirtyFlags & 0x60L;
        long dirtyFlagsForTailNumber = dirtyFlags & 0x44L;

        // Each mask pairs one variable's bit with 0x40. For example, after setDemo alone the flags
        // are 0x8, so 0x8 & 0x48 is nonzero and only setDemo reaches the toolbar, while the other
        // three masks give zero.
        if ((dirtyFlags & 0x48L) != 0) {
                this.toolbarMain.setDemo(demo);
        }
        if (dirtyFlagsForIsDemoMode != 0) {
                this.toolbarMain.setIsDemoMode(isDemoMode);
        }
        if (dirtyFlagsForLive != 0) {
                this.toolbarMain.setLive(live);
        }
        if (dirtyFlagsForTailNumber != 0) {
                this.toolbarMain.setTailNumber(tailNumber);
        }
        // The children run their own pending work after their inputs are set; the child bits 0x1
        // and 0x2 select no setter above.
        executeBindingsOn(toolbarMain);
        executeBindingsOn(navDrawerFooter);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarMain
        flag 1 (0x2L): navDrawerFooter
        flag 2 (0x4L): tailNumber
        flag 3 (0x8L): demo
        flag 4 (0x10L): isDemoMode
        flag 5 (0x20L): live
        flag 6 (0x40L): null
    flag mapping end*/
}
