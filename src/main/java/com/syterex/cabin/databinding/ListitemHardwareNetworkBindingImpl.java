/*
 * Fills the network list item from an InterfaceConnectionInfo model, and tracks which inputs
 * changed in the bit set mDirtyFlags. A setter stores the new value, sets its dirty bit under the
 * instance lock and requests a rebind. executeBindings later takes a snapshot of the bits, clears
 * them, works out display values and writes only to the views whose inputs changed. Bit 0x1 stands
 * for the model, 0x2 for the stroke color, 0x8 for the name-type flag and 0x10 for a full
 * invalidation. Higher bits record which branch of a conditional was taken during a single pass.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

/**
 * All view writes happen in executeBindings; the shown setters only record values and dirty bits.
 */
public class ListitemHardwareNetworkBindingImpl extends ListitemHardwareNetworkBinding {

    /**
     * Null, meaning the mapping pass has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives a slot to each view that has an id but no binding expression; these are slots 26 to
     * 34. Views with expressions, in slots 0 to 25, are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hardware_network_status_label, 26);
        sViewsWithIds.put(R.id.merged_layout_container, 27);
        sViewsWithIds.put(R.id.first_layout_container, 28);
        sViewsWithIds.put(R.id.second_layout_container, 29);
        sViewsWithIds.put(R.id.network_online_for_label, 30);
        sViewsWithIds.put(R.id.network_ip_label, 31);
        sViewsWithIds.put(R.id.device_tx_label, 32);
        sViewsWithIds.put(R.id.device_rx_label, 33);
        sViewsWithIds.put(R.id.network_statistics_toggle_button, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Views that have binding expressions but no id get private fields named after their slot in
     * the bindings array. For example, mboundView15 is slot 15, the row that is hidden when
     * label5's second value is empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Maps the inflated hierarchy into a 35-slot array, slots 0 to 34, and hands it to the private
     * constructor.
     */
    public ListitemHardwareNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type of its public field, in the argument order the superclass
     * constructor expects. Zero local fields are passed because this binding observes no
     * observable fields.
     */
    private ListitemHardwareNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            );
        // Clears the binding tags that mapBindings used to find the expression-bound views. Views
        // found by id through sViewsWithIds are not tagged this way, so they are skipped.
        this.deviceNetworkRx.setTag(null);
        this.deviceTx.setTag(null);
        this.hardwareNetworkStatus.setTag(null);
        this.hardwareVoiceContainer.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.networkConnectionButton.setTag(null);
        this.networkIp.setTag(null);
        this.networkOnlineFor.setTag(null);
        this.networkSatellite.setTag(null);
        this.networkSatelliteLabel.setTag(null);
        this.networkSnr.setTag(null);
        this.networkSnrLabel.setTag(null);
        this.networkSpotbeamId.setTag(null);
        this.networkSpotbeamIdLabel.setTag(null);
        this.networkStatus.setTag(null);
        this.networkStatusLabel.setTag(null);
        this.networkTitle.setTag(null);
        // Links root to this binding, so a later bind call on the same view can find the existing
        // binding.
        setRootTag(root);
        // Schedules the first pass, so every view gets its initial values even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the dirty bits with 0x10 rather than adding to them. 0x10 falls inside each
        // mask that executeBindings tests directly (0x11, 0x12, 0x19), so the next pass refreshes
        // every bound view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, that is, when a setter or invalidateAll has run
        // since executeBindings last cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 18 variable, 16 strokeColor, 19 view, 15 nameType
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setVariable((com.syterex.cabin.data.model.InterfaceConnectionInfo) variable);
        }
        else if (16 == variableId) {
            setStrokeColor((int) variable);
        }
        else if (19 == variableId) {
            setView((android.view.View) variable);
        }
        else if (15 == variableId) {
            setNameType((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1 and notifies property id 18, then schedules a rebind; no view
     * changes until executeBindings runs.
     */
    public void setVariable(@Nullable com.syterex.cabin.data.model.InterfaceConnectionInfo Variable) {
        this.mVariable = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls only inside mask 0x12, so a color change alone updates only the button's text
     * color and outline.
     */
    public void setStrokeColor(int StrokeColor) {
        this.mStrokeColor = StrokeColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so this value on its
     * own never starts a binding pass.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x8 falls only inside mask 0x19, so toggling the flag updates only the title text.
     */
    public void setNameType(boolean NameType) {
        this.mNameType = NameType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered; only setters and
        // invalidateAll cause rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock. A setter that runs during this
        // pass then sets bits that last until the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, false or 0. So with a null model, every text is
        // cleared, every display flag stays false and every row stays VISIBLE.
        java.lang.String variableLabel2First = null;
        java.lang.String variableRx = null;
        java.lang.String variableIp = null;
        int display1Visibility = 0;
        java.lang.String variableLabel4Second = null;
        boolean display2 = false;
        java.lang.String stringConnect = null;
        java.lang.String variableLabel4First = null;
        kotlin.Pair<java.lang.String,java.lang.String> variableLabel3 = null;
        boolean javaLangStringVariableConnectionStatusEqualsConnected = false;
        java.lang.String variableLabel6First = null;
        java.lang.String variableTx = null;
        int display2Visibility = 0;
        java.lang.String customName = null;
        boolean javaLangStringVariableConnectionStatusEqualsConnecting = false;
        boolean display1 = false;
        java.lang.String variableLabel3First = null;
        kotlin.Pair<java.lang.String,java.lang.String> variableLabel6 = null;
        int display11Visibility = 0;
        int display22Visibility = 0;
        int strokeColor = mStrokeColor;
        java.lang.String stringConnectionDisconnect = null;
        boolean nameType = mNameType;
        java.lang.String variableConnectionState = null;
        java.lang.String variableOnlineDuration = null;
        java.lang.String variableName = null;
        boolean display11 = false;
        kotlin.Pair<java.lang.String,java.lang.String> variableLabel4 = null;
        int display3Visibility = 0;
        java.lang.String variableLabel5First1 = null;
        kotlin.Pair<java.lang.String,java.lang.String> variableLabel5 = null;
        java.lang.String variableCarrierIcon = null;
        boolean display3 = false;
        boolean display21 = false;
        int display21Visibility = 0;
        boolean display22 = false;
        java.lang.String variableLabel1First = null;
        kotlin.Pair<java.lang.String,java.lang.String> variableLabel1 = null;
        java.lang.String variableLabel6Second1 = null;
        kotlin.Pair<java.lang.String,java.lang.String> variableLabel2 = null;
        java.lang.String variableConnectionStatus = null;
        com.syterex.cabin.data.model.InterfaceConnectionInfo variable = mVariable;
        java.lang.String variableLabel5Second2 = null;
        java.lang.String variableLabel3Second1 = null;
        java.lang.String variableLabel1Second1 = null;
        java.lang.String variableLabel2Second1 = null;
        java.lang.String nameTypeVariableCustomNameVariableName = null;

        // Runs when the model changed (0x1) or on a full invalidation (0x10), and reads every
        // model-derived value once.
        if ((dirtyFlags & 0x11L) != 0) {



                if (variable != null) {
                    // read variable.connectionState
                    variableConnectionState = variable.getConnectionState();
                    // read variable.connectionStatus
                    variableConnectionStatus = variable.getConnectionStatus();
                    // read variable.ip
                    variableIp = variable.getIp();
                    // read variable.tx
                    variableTx = variable.getTx();
                    // read variable.label5
                    variableLabel5 = variable.getLabel5();
                    // read variable.label3
                    variableLabel3 = variable.getLabel3();
                    // read variable.label1
                    variableLabel1 = variable.getLabel1();
                    // read variable.carrierIcon
                    variableCarrierIcon = variable.getCarrierIcon();
                    // read variable.onlineDuration
                    variableOnlineDuration = variable.getOnlineDuration();
                    // read variable.rx
                    variableRx = variable.getRx();
                    // read variable.label6
                    variableLabel6 = variable.getLabel6();
                    // read variable.label4
                    variableLabel4 = variable.getLabel4();
                    // read variable.label2
                    variableLabel2 = variable.getLabel2();
                }


                // Matches "Connected" regardless of case, so "connected" and "CONNECTED" both
                // count. A null status leaves the flag false.
                if (variableConnectionStatus != null) {
                    // read variable.connectionStatus.equalsIgnoreCase("Connected")
                    javaLangStringVariableConnectionStatusEqualsConnected = variableConnectionStatus.equalsIgnoreCase("Connected");
                }
            // Records the branch taken: 0x400 when connected, 0x200 otherwise. Only 0x200 later
            // triggers the "Connecting" check.
            if((dirtyFlags & 0x11L) != 0) {
                if(javaLangStringVariableConnectionStatusEqualsConnected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // Each label is a pair with a title first and a value second; a null pair leaves
                // both strings null.
                if (variableLabel5 != null) {
                    // read variable.label5.getSecond()
                    variableLabel5Second2 = variableLabel5.getSecond();
                    // read variable.label5.getFirst()
                    variableLabel5First1 = variableLabel5.getFirst();
                }
                if (variableLabel3 != null) {
                    // read variable.label3.getSecond()
                    variableLabel3Second1 = variableLabel3.getSecond();
                    // read variable.label3.getFirst()
                    variableLabel3First = variableLabel3.getFirst();
                }
                if (variableLabel1 != null) {
                    // read variable.label1.getSecond()
                    variableLabel1Second1 = variableLabel1.getSecond();
                    // read variable.label1.getFirst()
                    variableLabel1First = variableLabel1.getFirst();
                }
                if (variableLabel6 != null) {
                    // read variable.label6.getFirst()
                    variableLabel6First = variableLabel6.getFirst();
                    // read variable.label6.getSecond()
                    variableLabel6Second1 = variableLabel6.getSecond();
                }
                if (variableLabel4 != null) {
                    // read variable.label4.getSecond()
                    variableLabel4Second = variableLabel4.getSecond();
                    // read variable.label4.getFirst()
                    variableLabel4First = variableLabel4.getFirst();
                }
                if (variableLabel2 != null) {
                    // read variable.label2.getSecond()
                    variableLabel2Second1 = variableLabel2.getSecond();
                    // read variable.label2.getFirst()
                    variableLabel2First = variableLabel2.getFirst();
                }

                // display2 is true only for a non-null empty value. A null value keeps it false,
                // so the row stays visible with blank text.
                if (variableLabel5Second2 != null) {
                    // read variable.label5.getSecond().isEmpty()
                    display2 = variableLabel5Second2.isEmpty();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(display2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Same rule for label3: display1 sets mboundView9's visibility, while label3's
                // texts go to networkSnrLabel and networkSnr.
                if (variableLabel3Second1 != null) {
                    // read variable.label3.getSecond().isEmpty()
                    display1 = variableLabel3Second1.isEmpty();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(display1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // Same rule for label1: display3 sets mboundView3's visibility, while label1's
                // texts go to networkStatusLabel and networkStatus.
                if (variableLabel1Second1 != null) {
                    // read variable.label1.getSecond().isEmpty()
                    display3 = variableLabel1Second1.isEmpty();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(display3) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // Same rule for label6: display11 sets mboundView18's visibility, while label6's
                // texts go to mboundView19 and mboundView20.
                if (variableLabel6Second1 != null) {
                    // read variable.label6.getSecond().isEmpty()
                    display11 = variableLabel6Second1.isEmpty();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(display11) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // Same rule for label4: display21 sets mboundView12's visibility, while label4's
                // texts go to networkSatelliteLabel and networkSatellite.
                if (variableLabel4Second != null) {
                    // read variable.label4.getSecond().isEmpty()
                    display21 = variableLabel4Second.isEmpty();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(display21) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // Same rule for label2: display22 sets mboundView6's visibility, while label2's
                // texts go to networkSpotbeamIdLabel and networkSpotbeamId.
                if (variableLabel2Second1 != null) {
                    // read variable.label2.getSecond().isEmpty()
                    display22 = variableLabel2Second1.isEmpty();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(display22) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // rows whose value is empty are hidden
            display2Visibility = (display2 ? android.view.View.GONE : android.view.View.VISIBLE);
            // For example, a second value of "" gives GONE, while "abc" or null gives VISIBLE.
            display1Visibility = (display1 ? android.view.View.GONE : android.view.View.VISIBLE);
            display3Visibility = (display3 ? android.view.View.GONE : android.view.View.VISIBLE);
            display11Visibility = (display11 ? android.view.View.GONE : android.view.View.VISIBLE);
            display21Visibility = (display21 ? android.view.View.GONE : android.view.View.VISIBLE);
            display22Visibility = (display22 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Chooses the name branch when the model or the flag changed, or on a full invalidation:
        // 0x400000 selects customName and 0x200000 selects name.
        if ((dirtyFlags & 0x19L) != 0) {
            if((dirtyFlags & 0x19L) != 0) {
                if(nameType) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Calls only the getter for the name the flag selected, so the other name is never read.
        if ((dirtyFlags & 0x600000L) != 0) {
            if((dirtyFlags & 0x400000L) != 0) {
                    if (variable != null) {
                        // read variable.customName
                        customName = variable.getCustomName();
                    }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                    if (variable != null) {
                        // read variable.name
                        variableName = variable.getName();
                    }
            }
        }
        // Runs only when the status is not "Connected" in any case. Here "Connecting" must match
        // exactly, so "connecting" leads to "Connect".
        if ((dirtyFlags & 0x200L) != 0) {

                if (variableConnectionStatus != null) {
                    // read variable.connectionStatus.equals("Connecting")
                    javaLangStringVariableConnectionStatusEqualsConnecting = variableConnectionStatus.equals("Connecting");
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(javaLangStringVariableConnectionStatusEqualsConnecting) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read variable.connectionStatus.equals("Connecting") ? "Disconnect" : "Connect"
                stringConnect = javaLangStringVariableConnectionStatusEqualsConnecting ? "Disconnect" : "Connect";
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // Sets the final button label. It is "Disconnect" when connected; otherwise it is
                // stringConnect, which is "Disconnect" for "Connecting" and "Connect" for anything
                // else. For example, "Idle" gives "Connect".
                stringConnectionDisconnect = javaLangStringVariableConnectionStatusEqualsConnected ? "Disconnect" : stringConnect;
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // read nameType ? variable.customName : variable.name
                nameTypeVariableCustomNameVariableName = nameType ? customName : variableName;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // Writes every model-derived text and visibility, sets the container background from
            // connectionState and sets the title's start drawable from carrierIcon.
            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNetworkRx, variableRx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTx, variableTx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hardwareNetworkStatus, variableConnectionStatus);
            com.syterex.cabin.view.adapter.DataBindingAdapters.setLayoutBackground(this.hardwareVoiceContainer, variableConnectionState);
            this.mboundView12.setVisibility(display21Visibility);
            this.mboundView15.setVisibility(display2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, variableLabel5First1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, variableLabel5Second2);
            this.mboundView18.setVisibility(display11Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, variableLabel6First);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, variableLabel6Second1);
            this.mboundView3.setVisibility(display3Visibility);
            this.mboundView6.setVisibility(display22Visibility);
            this.mboundView9.setVisibility(display1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkConnectionButton, stringConnectionDisconnect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkIp, variableIp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkOnlineFor, variableOnlineDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkSatellite, variableLabel4Second);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkSatelliteLabel, variableLabel4First);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkSnr, variableLabel3Second1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkSnrLabel, variableLabel3First);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkSpotbeamId, variableLabel2Second1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkSpotbeamIdLabel, variableLabel2First);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkStatus, variableLabel1Second1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkStatusLabel, variableLabel1First);
            com.syterex.cabin.view.adapter.DataBindingAdapters.setTextViewDrawableStartCompat(this.networkTitle, variableCarrierIcon);
        }
        // Mask 0x12 covers a color change or a full invalidation. The same color goes to the text
        // and to the outline, and the outline needs it converted to a ColorStateList.
        if ((dirtyFlags & 0x12L) != 0) {
            this.networkConnectionButton.setTextColor(strokeColor);
            this.networkConnectionButton.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(strokeColor));
        }
        // Unlike the other texts, the title also updates when only nameType changed, since mask
        // 0x19 includes bit 0x8.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkTitle, nameTypeVariableCustomNameVariableName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
