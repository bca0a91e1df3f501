/*
 * Handles refresh rate spinner selections. After skipping the first callback, it asks the
 * fragment's flight tracker view model to refresh and then stores the selected label.
 */
package com.syterex.cabin.view.fragments

import android.view.View
import android.widget.AdapterView
import com.syterex.cabin.view.activity.MainActivity
import kotlin.jvm.internal.Ref

internal class RefreshTimeSpinnerListener constructor(
    private val spinnerInitialized: Ref.BooleanRef,
    private val fragment: SettingsFragment,
    private val items: ArrayList<String>,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (!spinnerInitialized.element) {
            spinnerInitialized.element = true
            return
        }
        // The refresh request is issued before the new rate is assigned on the next line.
        fragment.flightTrackerViewModel.refreshFlightInfo()
        // The raw label string is stored rather than an enum, so the text in the items list is
        // itself the persisted value.
        MainActivity.persistenceObject.map_config_refeshRate = items[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
