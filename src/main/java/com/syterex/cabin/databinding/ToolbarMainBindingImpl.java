/*
 * Concrete toolbar binding that keeps one view in sync with data: the demo label is shown when
 * isDemoMode is true and made invisible otherwise. The constructor maps six views from the layout,
 * clears the tags and calls invalidateAll. setVariable routes by id to the four setters. Only
 * setIsDemoMode marks a dirty bit, notifies observers and requests a rebind; the other three
 * setters just store their field. executeBindings takes and clears the dirty bits under the lock,
 * then updates demoText only when the invalidate bit or the demo-mode bit is set.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public class ToolbarMainBindingImpl extends ToolbarMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids map to fixed slots 2 to 5; slot 0 is the root AppBarLayout and slot 1 is
        // demoText, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 2);
        sViewsWithIds.put(R.id.toolbar_title_layout, 3);
        sViewsWithIds.put(R.id.page_title, 4);
        sViewsWithIds.put(R.id.settings_icon, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public ToolbarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.demoText.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them, leaving only bit 4 (0x10), which
                // executeBindings treats as refresh everything.
                mDirtyFlags = 0x10L;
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
        // Unmatched ids leave variableSet false, so the caller learns the variable is not part of
        // this layout.
        if (17 == variableId) {
            setTailNumber((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setDemo((com.syterex.sdkit.Demo) variable);
        }
        else if (13 == variableId) {
            // The cast unboxes, so a null variable throws NullPointerException.
            setIsDemoMode((boolean) variable);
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
        // The value is only stored: no dirty bit is set and no rebind is requested.
        this.mTailNumber = TailNumber;
    }
    public void setDemo(@Nullable com.syterex.sdkit.Demo Demo) {
        this.mDemo = Demo;
    }
    public void setIsDemoMode(boolean IsDemoMode) {
        this.mIsDemoMode = IsDemoMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setLive(@Nullable com.syterex.cabin.data.model.RouterHardwareInfo Live) {
        this.mLive = Live;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDemoMode = mIsDemoMode;
        int isDemoModeViewVISIBLEViewINVISIBLE = 0;

        // 0x14 is 0x10 | 0x4. After invalidateAll the flags are 0x10, and 0x10 & 0x14 is nonzero,
        // so the label is updated; a call to setLive alone leaves the flags at 0 and skips the
        // work.
        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (isDemoMode) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // INVISIBLE keeps the label's space in the layout, so surrounding views do not shift
            // when demo mode toggles.
            isDemoModeViewVISIBLEViewINVISIBLE = (isDemoMode) ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.demoText.setVisibility(isDemoModeViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): isDemoMode
        flag 4 (0x10L): null
        flag 5 (0x20L): isDemoMode ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): isDemoMode ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
