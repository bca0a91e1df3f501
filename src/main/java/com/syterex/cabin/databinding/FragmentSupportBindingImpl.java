/*
 * Binds the support screen's layout to four nullable CountryFSE models and writes their text into
 * four buttons. Each setter stores its model, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears those bits, reads only the models whose bits are set,
 * and pushes the results to the matching buttons. The constructor resolves every view once into a
 * bindings array, then calls invalidateAll so the first pass fills all four buttons. Every read
 * and write of mDirtyFlags happens inside synchronized(this), while the model fields are read and
 * written outside the lock.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public class FragmentSupportBindingImpl extends FragmentSupportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other binding layouts are embedded in this layout, so there is nothing to include.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 5 to 23 are found by id;
        // slots 0 to 4 are absent from this table and are located through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.support_call, 5);
        sViewsWithIds.put(R.id.support_email_1, 6);
        sViewsWithIds.put(R.id.support_email_1_text, 7);
        sViewsWithIds.put(R.id.support_anywhere, 8);
        sViewsWithIds.put(R.id.support_anywhere_label, 9);
        sViewsWithIds.put(R.id.support_anywhere_description, 10);
        sViewsWithIds.put(R.id.support_email_2, 11);
        sViewsWithIds.put(R.id.support_email_2_text, 12);
        sViewsWithIds.put(R.id.support_service_notification, 13);
        sViewsWithIds.put(R.id.support_service_notification_description, 14);
        sViewsWithIds.put(R.id.support_documents, 15);
        sViewsWithIds.put(R.id.support_documents_label, 16);
        sViewsWithIds.put(R.id.support_documents_description, 17);
        sViewsWithIds.put(R.id.support_documents_requirement, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
        sViewsWithIds.put(R.id.support_anywhere_bottom_sheet_layout, 20);
        sViewsWithIds.put(R.id.support_anywhere_bottom_sheet, 21);
        sViewsWithIds.put(R.id.support_anywhere_title, 22);
        sViewsWithIds.put(R.id.support_anywhere_message, 23);
    }
    /**
     * The root FrameLayout at slot 0, kept only so its tag can be cleared; the base class does not
     * expose it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the bindings array size, one slot for each indexed view from 0 to 23. mapBindings
        // walks the view tree under root and fills the slots, which the private constructor then
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has no work to
        // do. Each cast must match the view type at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that located these buttons during mapping, now that they have been
        // resolved.
        this.btnEmailCurrentLocation.setTag(null);
        this.btnEmailDeparture.setTag(null);
        this.btnEmailDestinatination.setTag(null);
        this.btnEmailSupportError.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so that a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty before the first frame, so all four buttons get their text even
        // if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is included in every update mask in
                // executeBindings, so this bit alone makes all four buttons refresh, and any
                // single-model bits already pending are covered by it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or invalidateAll sets a bit until the next
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3, 6, 5 and 8 route to the four model setters, each of which casts the value, so
        // passing a different type throws a ClassCastException. Any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (3 == variableId) {
            setCurrentCountryFse((com.syterex.cabin.data.model.CountryFSE) variable);
        }
        else if (6 == variableId) {
            setDestinationCountryFse((com.syterex.cabin.data.model.CountryFSE) variable);
        }
        else if (5 == variableId) {
            setDepartureCountryFse((com.syterex.cabin.data.model.CountryFSE) variable);
        }
        else if (8 == variableId) {
            setErrorFse((com.syterex.cabin.data.model.CountryFSE) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentCountryFse(@Nullable com.syterex.cabin.data.model.CountryFSE CurrentCountryFse) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also sees
        // this model.
        this.mCurrentCountryFse = CurrentCountryFse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 3, the same id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDestinationCountryFse(@Nullable com.syterex.cabin.data.model.CountryFSE DestinationCountryFse) {
        this.mDestinationCountryFse = DestinationCountryFse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDepartureCountryFse(@Nullable com.syterex.cabin.data.model.CountryFSE DepartureCountryFse) {
        this.mDepartureCountryFse = DepartureCountryFse;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setErrorFse(@Nullable com.syterex.cabin.data.model.CountryFSE ErrorFse) {
        this.mErrorFse = ErrorFse;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs after this sets its
        // bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syterex.cabin.data.model.CountryFSE currentCountryFse = mCurrentCountryFse;
        com.syterex.cabin.data.model.CountryFSE destinationCountryFse = mDestinationCountryFse;
        com.syterex.cabin.data.model.CountryFSE departureCountryFse = mDepartureCountryFse;
        com.syterex.cabin.data.model.CountryFSE errorFse = mErrorFse;
        java.lang.String currentCountryFseLocality = null;
        java.lang.String departureCountryFseLocality = null;
        java.lang.String destinationCountryFseLocality = null;
        java.lang.String errorFseEmail = null;

        // Mask 0x11 matches the current-model bit or the full-refresh bit. For example, after only
        // setDestinationCountryFse, dirtyFlags is 0x2: 0x2 & 0x11 is 0, so this read is skipped,
        // while 0x2 & 0x12 is 0x2, so the destination locality is read.
        if ((dirtyFlags & 0x11L) != 0) {
                // A null model leaves the locality null, and the button is then given null text
                // rather than being skipped.
                if (currentCountryFse != null) {
                    // read currentCountryFse.locality
                    currentCountryFseLocality = currentCountryFse.getLocality();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if (destinationCountryFse != null) {
                    // read destinationCountryFse.locality
                    destinationCountryFseLocality = destinationCountryFse.getLocality();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if (departureCountryFse != null) {
                    // read departureCountryFse.locality
                    departureCountryFseLocality = departureCountryFse.getLocality();
                }
        }
        // The error model supplies its email instead of a locality.
        if ((dirtyFlags & 0x18L) != 0) {
                if (errorFse != null) {
                    // read errorFse.email
                    errorFseEmail = errorFse.getEmail();
                }
        }
        // The writes use the same masks as the reads, so a button is written only when its value
        // was just read. After invalidateAll (0x10), every mask matches and all four buttons are
        // written.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEmailCurrentLocation, currentCountryFseLocality);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEmailDeparture, departureCountryFseLocality);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEmailDestinatination, destinationCountryFseLocality);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEmailSupportError, errorFseEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentCountryFse
        flag 1 (0x2L): destinationCountryFse
        flag 2 (0x4L): departureCountryFse
        flag 3 (0x8L): errorFse
    flag mapping end*/
}
