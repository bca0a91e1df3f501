/*
 * Turns the time-zone spinner choice into a boolean. After the first callback is skipped, the
 * dashboard flight time is stored as UTC only when the selected label equals
 * Enums.FlightTimeZone.UTC.names.
 */
package com.syterex.cabin.view.fragments

import android.view.View
import android.widget.AdapterView
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.view.activity.MainActivity
import kotlin.jvm.internal.Ref

internal class TimeZoneSpinnerListener constructor(
    private val spinnerInitialized: Ref.BooleanRef,
    private val items: ArrayList<String>,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (!spinnerInitialized.element) {
            spinnerInitialized.element = true
            return
        }
        // The comparison is exact, so any other label stores false, including one that differs
        // from the UTC name only in letter case.
        MainActivity.persistenceObject.settings_dashboard_flight_time_unit_in_utc =
            items[position] == Enums.FlightTimeZone.UTC.names
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
