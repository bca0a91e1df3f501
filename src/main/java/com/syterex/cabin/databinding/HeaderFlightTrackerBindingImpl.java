/*
 * Fills the flight tracker header's two code labels from the flight metadata. setFlightTracker
 * stores the value and sets a dirty bit, and requestRebind schedules executeBindings.
 * executeBindings copies and clears the bits under the lock, then reads the departure and
 * destination airports only when a non-null value is set. A null value puts the n_a_label string
 * in both labels instead. The fourteen id-mapped views are only handed to the parent as fields and
 * are never written here.
 */
package com.syterex.cabin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterex.cabin.R;

public class HeaderFlightTrackerBindingImpl extends HeaderFlightTrackerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 get no entry because those two labels have no id; they are reached only
        // through mboundView1 and mboundView2. Slot 0 is the root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_departure_date_utc, 3);
        sViewsWithIds.put(R.id.dashboard_departure_date_local, 4);
        sViewsWithIds.put(R.id.dashboard_departure_time_layout_utc, 5);
        sViewsWithIds.put(R.id.dashboard_departure_time_utc, 6);
        sViewsWithIds.put(R.id.dashboard_departure_time_layout_local, 7);
        sViewsWithIds.put(R.id.dashboard_departure_time_local, 8);
        sViewsWithIds.put(R.id.dashboard_tail, 9);
        sViewsWithIds.put(R.id.dashboard_eta_value, 10);
        sViewsWithIds.put(R.id.dashboard_destination_date_utc, 11);
        sViewsWithIds.put(R.id.dashboard_destination_date_local, 12);
        sViewsWithIds.put(R.id.dashboard_destination_time_layout_utc, 13);
        sViewsWithIds.put(R.id.dashboard_destination_time_utc, 14);
        sViewsWithIds.put(R.id.dashboard_destination_time_layout_local, 15);
        sViewsWithIds.put(R.id.dashboard_destination_time_local, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderFlightTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root, the two labels without ids and the fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HeaderFlightTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent constructor's order: for example slot 4 (departure date local)
        // comes first, and slot 0, the root ConstraintLayout, comes last as
        // flightTrackerHeaderContainer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.flightTrackerHeaderContainer.setTag(null);
        // Departure code label, written in executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Destination code label, written in executeBindings.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It falls under the same 0x3 mask as the variable
                // bit 0x1, so either bit leads to the same work in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 goes to setFlightTracker, the same id that setFlightTracker notifies. Any other id
        // is refused with false and its value is ignored.
        if (9 == variableId) {
            setFlightTracker((com.syterex.sdkit.myflight.IMyFlightModule.MFFlightMeta) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before setting the dirty bit, so the rebind that the bit schedules reads
     * the new value.
     */
    public void setFlightTracker(@Nullable com.syterex.sdkit.myflight.IMyFlightModule.MFFlightMeta FlightTracker) {
        this.mFlightTracker = FlightTracker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Copies and clears the bits in one locked step, so a setter called during this pass
            // sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass uses a single value even if the setter runs
        // meanwhile.
        com.syterex.sdkit.myflight.IMyFlightModule.MFFlightMeta flightTracker = mFlightTracker;
        boolean flightTrackerNull = false;
        java.lang.String iataDestValue = null;
        java.lang.String destinationValue = null;
        java.lang.String iataDepValue = null;
        java.lang.String departureValue = null;
        com.syterex.sdkit.myflight.IMyFlightModule.SDAirport departureFlightTracker = null;
        com.syterex.sdkit.myflight.IMyFlightModule.SDAirport destinationFlightTracker = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: setFlightTracker(meta) with a non-null meta leaves 0x1, which passes
                // the 0x3 mask. The non-null branch adds 0x4 and 0x10, giving 0x15, so both
                // airports are read. With null the bits become 0x29 (0x1|0x8|0x20), both reads are
                // skipped and both labels get n_a_label.
                flightTrackerNull = flightTracker == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // pick which airport codes need reading
                if (flightTrackerNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Each step is null-checked. If getDeparture returns null, iataDepValue stays null
                // and the label is given null text.
                if (flightTracker != null) {
                    // read flightTracker.departure
                    departureFlightTracker = flightTracker.getDeparture();
                }


                if (departureFlightTracker != null) {
                    // read flightTracker.departure.icao
                    iataDepValue = departureFlightTracker.getIcao();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The destination follows the same chain, filling iataDestValue from the airport's
                // getIcao.
                if (flightTracker != null) {
                    // read flightTracker.destination
                    destinationFlightTracker = flightTracker.getDestination();
                }


                if (destinationFlightTracker != null) {
                    // read flightTracker.destination.icao
                    iataDestValue = destinationFlightTracker.getIcao();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // n_a_label is read through each label's own resources, so it follows that view's
            // configuration.
            destinationValue = flightTrackerNull ? mboundView2.getResources().getString(R.string.n_a_label) : iataDestValue;
            departureValue = flightTrackerNull ? mboundView1.getResources().getString(R.string.n_a_label) : iataDepValue;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both labels are written on any dirty pass. After construction, the 0x2 refresh with
            // no value set shows n_a_label in both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, departureValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, destinationValue);
        }
    }
}
