/*
 * Saves the measurement picked in a spinner by matching the selected label against the names of
 * each Enums.Measurements entry. The first callback only flips the shared flag and returns, so the
 * selection made while the spinner is being set up is not written back.
 */
package com.syterex.cabin.view.fragments

import android.view.View
import android.widget.AdapterView
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.view.activity.MainActivity
import kotlin.jvm.internal.Ref

internal class MapMeasurementsSpinnerListener constructor(
    private val spinnerInitialized: Ref.BooleanRef,
    private val items: ArrayList<String>,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The flag is a Ref supplied by the caller. Once it is true, every later selection is
        // saved.
        if (!spinnerInitialized.element) {
            spinnerInitialized.element = true
            return
        }
        // The loop has no break, so if two entries share a label the last one wins. If no entry
        // matches, the stored measurement is left unchanged.
        for (enum in Enums.Measurements.values()) {
            if (enum.names == items[position]) {
                MainActivity.persistenceObject.map_config_measurement = enum
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
