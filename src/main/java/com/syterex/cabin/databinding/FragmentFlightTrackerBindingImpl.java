/*
 * Implements the flight tracker binding. It fills 49 binding slots (the root, three
 * expression-bound views, two included layouts and the id-mapped views) once, then keeps a single
 * long of dirty bits that decides what the next binding pass must refresh. setWeatherData sets bit
 * 0x8, invalidateAll replaces the bits with 0x10, and changes inside the two included bindings set
 * 0x1 or 0x2 through onFieldChange. executeBindings takes and clears the bits under the lock and,
 * when 0x8 or 0x10 is present, derives two texts and a visibility from the Weather record and
 * writes them to two text views and tempUnit. Invalidation, pending-change checks, the lifecycle
 * owner and each binding pass are all forwarded to the two included bindings.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;

public class FragmentFlightTrackerBindingImpl extends FragmentFlightTrackerBinding  {

    /**
     * Sized for all 49 slots; it records that the root (slot 0) contains two included layouts
     * whose bindings go into slots 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"header_flight_tracker", "layout_legend_cellular"},
            new int[] {4, 5},
            new int[] {R.layout.header_flight_tracker, R.layout.layout_legend_cellular});
        // Maps each view id to its slot, 6 through 48, so mapBindings can place views it finds by
        // id; slots 0 to 3 hold the root and the three views written by executeBindings, none of
        // which is listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maps, 6);
        sViewsWithIds.put(R.id.maps_settings, 7);
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.weather_setting_container, 9);
        sViewsWithIds.put(R.id.weather, 10);
        sViewsWithIds.put(R.id.weather_image, 11);
        sViewsWithIds.put(R.id.first_layout_constraint, 12);
        sViewsWithIds.put(R.id.fabButton, 13);
        sViewsWithIds.put(R.id.sd_logo_bottom_right, 14);
        sViewsWithIds.put(R.id.mapbox_logo_id, 15);
        sViewsWithIds.put(R.id.info_logo_id, 16);
        sViewsWithIds.put(R.id.expandedView, 17);
        sViewsWithIds.put(R.id.fab_container, 18);
        sViewsWithIds.put(R.id.flexexec_switch, 19);
        sViewsWithIds.put(R.id.flexexec_spotbeam_switch, 20);
        sViewsWithIds.put(R.id.isat_jx_gx_switch, 21);
        sViewsWithIds.put(R.id.isat_gx_5_switch, 22);
        sViewsWithIds.put(R.id.isat_ior_switch, 23);
        sViewsWithIds.put(R.id.isat_aor_switch, 24);
        sViewsWithIds.put(R.id.isat_por_switch, 25);
        sViewsWithIds.put(R.id.isat_iow_switch, 26);
        sViewsWithIds.put(R.id.isat_gx5_sb_switch, 27);
        sViewsWithIds.put(R.id.viasat_ku_switch, 28);
        sViewsWithIds.put(R.id.viasat_ka_switch, 29);
        sViewsWithIds.put(R.id.isat_sbb_switch, 30);
        sViewsWithIds.put(R.id.isat_classic_switch, 31);
        sViewsWithIds.put(R.id.sita_vhf_switch, 32);
        sViewsWithIds.put(R.id.oneView_switch, 33);
        sViewsWithIds.put(R.id.cellular_standard_switch, 34);
        sViewsWithIds.put(R.id.cellular_enhanced_switch, 35);
        sViewsWithIds.put(R.id.settings_view, 36);
        sViewsWithIds.put(R.id.settings_update_coverage_map, 37);
        sViewsWithIds.put(R.id.settings_flight_tracking_visibility, 38);
        sViewsWithIds.put(R.id.display_field_path_switch, 39);
        sViewsWithIds.put(R.id.weather_switch, 40);
        sViewsWithIds.put(R.id.number_picker, 41);
        sViewsWithIds.put(R.id.utc_button, 42);
        sViewsWithIds.put(R.id.local_button, 43);
        sViewsWithIds.put(R.id.light_theme_button, 44);
        sViewsWithIds.put(R.id.dark_theme_button, 45);
        sViewsWithIds.put(R.id.us_unit_measurements_button, 46);
        sViewsWithIds.put(R.id.metric_unit_measurements_button, 47);
        sViewsWithIds.put(R.id.icao_unit_measurements_button, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the weather main text, or the n_a_label string when that text is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the weather temperature text, or the n_a_label string when that text is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the inflated tree once and returns the 49-slot array; the call sits inside
     * this() because the array must exist before the superclass constructor can receive the views.
     */
    public FragmentFlightTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count, one observed field per included layout. Slot numbers in
     * the casts follow sIncludes and sViewsWithIds; for example, slot 4 is the header binding and
     * slot 3 is tempUnit.
     */
    private FragmentFlightTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ToggleButton) bindings[35]
            , (android.widget.ToggleButton) bindings[34]
            , (android.widget.Button) bindings[45]
            , (androidx.appcompat.widget.SwitchCompat) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ToggleButton) bindings[20]
            , (android.widget.ToggleButton) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.syterex.cabin.databinding.HeaderFlightTrackerBinding) bindings[4]
            , (android.widget.Button) bindings[48]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ToggleButton) bindings[24]
            , (android.widget.ToggleButton) bindings[31]
            , (android.widget.ToggleButton) bindings[27]
            , (android.widget.ToggleButton) bindings[22]
            , (android.widget.ToggleButton) bindings[23]
            , (android.widget.ToggleButton) bindings[26]
            , (android.widget.ToggleButton) bindings[21]
            , (android.widget.ToggleButton) bindings[25]
            , (android.widget.ToggleButton) bindings[30]
            , (com.syterex.cabin.databinding.LayoutLegendCellularBinding) bindings[5]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[43]
            , (android.widget.ImageView) bindings[15]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[47]
            , (android.widget.NumberPicker) bindings[41]
            , (android.widget.ToggleButton) bindings[33]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[38]
            , (androidx.appcompat.widget.SwitchCompat) bindings[37]
            , (android.widget.ScrollView) bindings[36]
            , (android.widget.ToggleButton) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[42]
            , (android.widget.ToggleButton) bindings[29]
            , (android.widget.ToggleButton) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[40]
            );
        // Marks both included bindings as contained in this one, so their rebind requests are
        // routed through this binding instead of running on their own.
        this.setContainedBinding(this.headerFlightTracker);
        this.setContainedBinding(this.layoutLegendCellular);
        // Slots 0 to 2 go into private fields because only executeBindings in this class writes to
        // them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on this view so mapBindings could find it; the root's tag
        // is then replaced by setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tempUnit.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the weather views show their
        // n_a_label text and tempUnit is hidden even before any Weather is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        headerFlightTracker.invalidateAll();
        layoutLegendCellular.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerFlightTracker.hasPendingBindings()) {
            return true;
        }
        if (layoutLegendCellular.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: view, 20: weatherData
        if (19 == variableId) {
            setView((android.view.View) variable);
        }
        else if (20 == variableId) {
            setWeatherData((com.syterex.cabin.data.model.Weather) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * reads nothing from it.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * The field is written before the bit is set, and executeBindings reads the field only after
     * taking the bits, so a pass that sees 0x8 reads this record or a newer one.
     * notifyPropertyChanged informs observers of property 20, and requestRebind schedules the
     * pass.
     */
    public void setWeatherData(@Nullable com.syterex.cabin.data.model.Weather WeatherData) {
        this.mWeatherData = WeatherData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerFlightTracker.setLifecycleOwner(lifecycleOwner);
        layoutLegendCellular.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLegendCellular((com.syterex.cabin.databinding.LayoutLegendCellularBinding) object, fieldId);
            case 1 :
                return onChangeHeaderFlightTracker((com.syterex.cabin.databinding.HeaderFlightTrackerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. That bit is outside the 0x18 mask, so it does not recompute the
     * weather texts, but the next pass still runs the included bindings.
     */
    private boolean onChangeLayoutLegendCellular(com.syterex.cabin.databinding.LayoutLegendCellularBinding LayoutLegendCellular, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the legend handler, using bit 0x2.
     */
    private boolean onChangeHeaderFlightTracker(com.syterex.cabin.databinding.HeaderFlightTrackerBinding HeaderFlightTracker, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weatherDataTemp = null;
        boolean weatherDataTempIsEmpty = false;
        boolean weatherDataMainIsEmpty = false;
        java.lang.String weatherDataMain = null;
        // Read once into a local, so the whole pass uses a single record even if setWeatherData
        // runs meanwhile.
        com.syterex.cabin.data.model.Weather weatherData = mWeatherData;
        java.lang.String weatherDataMainText = null;
        java.lang.String weatherDataTempText = null;
        int weatherDataTempEmptyInt8 = 0;
        int weatherDataTempLength = 0;
        int weatherDataMainLength = 0;

        // 0x18 covers setWeatherData (0x8) and invalidateAll (0x10); when only included-layout
        // bits are set, the weather work is skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null record leaves both strings null, and the length checks below treat null
                // as empty.
                if (weatherData != null) {
                    // read weatherData.temp
                    weatherDataTemp = weatherData.getTemp();
                    // read weatherData.main
                    weatherDataMain = weatherData.getMain();
                }


                // read weatherData.temp.length()
                weatherDataTempLength = (weatherDataTemp != null) ? weatherDataTemp.length()  : 0;
                // read weatherData.main.length()
                weatherDataMainLength = (weatherDataMain != null) ? weatherDataMain.length()  : 0;
                // Empty means length 0 only, so a string of spaces counts as present and is shown
                // as it is.
                weatherDataTempIsEmpty = weatherDataTempLength == 0;
                weatherDataMainIsEmpty = weatherDataMainLength == 0;

            // These bits only record which branch each value took; the view writes below depend on
            // the 0x18 test alone.
            if ((dirtyFlags & 0x18L) != 0) {
                if (weatherDataTempIsEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (weatherDataMainIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read weatherData.temp.isEmpty() ? View.GONE : View.VISIBLE
                weatherDataTempEmptyInt8 = (weatherDataTempIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read weatherData.main.isEmpty() ? @string/n_a_label : weatherData.main
                weatherDataMainText = ((weatherDataMainIsEmpty) ? (mboundView1.getResources().getString(R.string.n_a_label)) : (weatherDataMain));
                // read weatherData.temp.isEmpty() ? @string/n_a_label : weatherData.temp
                weatherDataTempText = ((weatherDataTempIsEmpty) ? (mboundView2.getResources().getString(R.string.n_a_label)) : (weatherDataTemp));
        }
        // Worked example: temp "" and main "Clear" give mboundView1 "Clear", mboundView2 the
        // n_a_label string and tempUnit GONE; a null record gives n_a_label in both text views and
        // also hides tempUnit.
        if ((dirtyFlags & 0x18L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, which avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, weatherDataMainText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, weatherDataTempText);
            this.tempUnit.setVisibility(weatherDataTempEmptyInt8);
        }
        // Included bindings are run on every pass, whatever bits were set here, because their
        // pending changes are tracked in their own flags.
        executeBindingsOn(headerFlightTracker);
        executeBindingsOn(layoutLegendCellular);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
