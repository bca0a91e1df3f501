/*
 * Keeps a notification row's four views in step with one notification. setVariable stores the
 * notification and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings takes and clears the flags under the lock, then reads the image path, date,
 * short description and title. It passes date, image and title to the app's DataBindingAdapters
 * and the description to the stock TextView adapter. A null notification sends null to all four.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListitemYonderRssNotificationBindingImpl extends ListitemYonderRssNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at start, so the row counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListitemYonderRssNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root LinearLayout at 0, title at 1, date at 2, description at 3, image at 4.
        // The constructor below passes them in the superclass's parameter order, not slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemYonderRssNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.date.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.voiceTitle.setTag(null);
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
        // Id 18 is the only variable this row takes; any other id returns false.
        if (18 == variableId) {
            setVariable((com.syterex.cabin.data.model.YonderRssNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVariable(@Nullable com.syterex.cabin.data.model.YonderRssNotification Variable) {
        // The field is written outside the lock and only the flag update is synchronized.
        // notifyPropertyChanged(18) runs before the rebind is requested.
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
        com.syterex.cabin.data.model.YonderRssNotification variable = mVariable;
        java.lang.String variableImagePath = null;
        java.lang.String variableDate = null;
        java.lang.String variableShortDescription = null;
        java.lang.String variableTitle = null;
        // Example: invalidateAll alone leaves 0x2, and 0x2 & 0x3 is non-zero, so a full refresh
        // runs even when no notification has been set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (variable != null) {
                    // read com.syterex.cabin.data.model.YonderRssNotification.imagePath
                    variableImagePath = variable.getImagePath();
                    // read com.syterex.cabin.data.model.YonderRssNotification.date
                    variableDate = variable.getDate();
                    // read com.syterex.cabin.data.model.YonderRssNotification.shortDescription
                    variableShortDescription = variable.getShortDescription();
                    // read com.syterex.cabin.data.model.YonderRssNotification.title
                    variableTitle = variable.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four adapters are called together whenever either bit is set, so one changed
            // notification rewrites every view.
            com.syterex.cabin.view.adapter.DataBindingAdapters.setDateTime(this.date, variableDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, variableShortDescription);
            com.syterex.cabin.view.adapter.DataBindingAdapters.loadImage(this.image, variableImagePath);
            com.syterex.cabin.view.adapter.DataBindingAdapters.setTitle(this.voiceTitle, variableTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): variable
        flag 1 (0x2L): null
    flag mapping end*/
}
