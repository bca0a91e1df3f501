/*
 * Fills the hardware info layout from a RouterHardwareInfo. setVariable stores the record, sets
 * dirty bit 0x1 and requests a rebind. A later executeBindings takes and clears the bits under the
 * lock, reads five values from the record, writes four of them as text, and picks the update
 * status string and colour from the update flag. invalidateAll sets bit 0x4 instead. Both 0x1 and
 * 0x4 fall inside the 0x5 mask that executeBindings tests, so either one refreshes all six view
 * updates.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterex.cabin.R;

public class LayoutSdHardwareInfoBindingImpl extends LayoutSdHardwareInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed, in slots 6 to 12. Slots 0 to 5 (the
        // root and the five bound text views) are placed by mapBindings from the views' own tags.
        sViewsWithIds.put(R.id.detected_hardware_label, 6);
        sViewsWithIds.put(R.id.vrrp_status, 7);
        sViewsWithIds.put(R.id.title_container, 8);
        sViewsWithIds.put(R.id.helper_text, 9);
        sViewsWithIds.put(R.id.show_offline_container, 10);
        sViewsWithIds.put(R.id.show_offline_voice_label, 11);
        sViewsWithIds.put(R.id.show_offline_voice_switch, 12);
    }

    public LayoutSdHardwareInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, the five bound text views and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutSdHardwareInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, bindings[4] becomes the
        // firmware version view and bindings[1] the type view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to find the root and the five bound views.
        this.detectHardwareInfoContainer.setTag(null);
        this.detectedHardwareFirmwareVersion.setTag(null);
        this.detectedHardwarePartNumber.setTag(null);
        this.detectedHardwareSerialNumber.setTag(null);
        this.detectedHardwareType.setTag(null);
        this.firmwareUpdateStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in, so any pending 0x1 is dropped. This loses
                // nothing, because 0x4 alone passes the 0x5 test and every view is rewritten from
                // the current record.
                mDirtyFlags = 0x4L;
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
        // Id 18 routes to setVariable and id 19 to setView. Any other id returns false, so the
        // caller learns that this binding does not use it.
        if (18 == variableId) {
            setVariable((com.syterex.cabin.data.model.RouterHardwareInfo) variable);
        }
        else if (19 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVariable(@Nullable com.syterex.cabin.data.model.RouterHardwareInfo Variable) {
        this.mVariable = Variable;
        synchronized(this) {
            // ORs the bit in rather than assigning, so a pending 0x4 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the property change before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Stores the view without setting a dirty bit or requesting a rebind, so a change here
        // alone does not refresh any view.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setVariable that arrives during
            // this pass then sets a fresh bit and schedules another pass, instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String variableFirmware = null;
        java.lang.String variablePartNumber = null;
        java.lang.String variableSerialNumber = null;
        java.lang.String variableType = null;
        boolean variableUpdateAvailabie = false;
        java.lang.String firmwareUpdateStatusText = null;
        // Reads the field once into a local, so every value in this pass comes from the same
        // record even if setVariable replaces it meanwhile.
        com.syterex.cabin.data.model.RouterHardwareInfo variable = mVariable;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null record, all four strings stay null and the update flag stays false.
                // The text views are then emptied and the status shows the up-to-date string.
                if (variable != null) {
                    // read variable.firmware
                    variableFirmware = variable.getFirmware();
                    // read variable.partNumber
                    variablePartNumber = variable.getPartNumber();
                    // read variable.serialNumber
                    variableSerialNumber = variable.getSerialNumber();
                    // read variable.type
                    variableType = variable.getType();
                    // read variable.updateAvailable
                    variableUpdateAvailabie = variable.getUpdateAvailable();
                }


                // Sets 0x10 or 0x8 on the local copy only, recording which branch of the update
                // flag was taken. mDirtyFlags is not touched.
                if((dirtyFlags & 0x5L) != 0) {
                    if(variableUpdateAvailabie) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // For example, updateAvailable true gives firmware_update_available, while false
                // or a null record gives firmware_up_to_date.
                firmwareUpdateStatusText = this.firmwareUpdateStatus.getResources().getString((variableUpdateAvailabie) ? (R.string.firmware_update_available) : (R.string.firmware_up_to_date));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detectedHardwareFirmwareVersion, variableFirmware);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detectedHardwarePartNumber, variablePartNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detectedHardwareSerialNumber, variableSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detectedHardwareType, variableType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firmwareUpdateStatus, firmwareUpdateStatusText);
            // The app's adapter sets the status colour from the same flag as the text, so the two
            // always match.
            com.syterex.cabin.view.adapter.DataBindingAdapters.setColor(this.firmwareUpdateStatus, variableUpdateAvailabie);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variable
        flag 1 (0x2L): view
        flag 2 (0x4L): null
        flag 3 (0x8L): variable.updateAvailable false
        flag 4 (0x10L): variable.updateAvailable true
    flag mapping end*/
}
