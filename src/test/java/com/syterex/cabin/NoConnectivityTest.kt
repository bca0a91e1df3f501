/*
 * Checks the no-connectivity screen when it is opened with the flight-tracker header flag: it
 * fills in the network values that AppHarness.onWifi sets, gets timed answers to both pings, shows
 * the header and then takes the user to the flight tracker.
 */
package com.syterex.cabin

import android.Manifest
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.syterex.cabin.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * No connectivity, opened as the flight tracker opens it: the phone's network and the pings by
 * IP (4.2.2.2) and by name (www.google.com), both answered on this machine; then the skip to the map.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NoConnectivityTest {

    @Test
    fun showsTheNetworkAndThePingsThenSkipsToTheMap() {
        AppHarness.onWifi()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = AppHarness.launch()
        val nav = AppHarness.navController(activity)
        // The argument's key comes from a string resource. Setting it to true is what makes the
        // header visible, as checked below.
        nav.navigate(R.id.noConnectivityFragment, bundleOf(activity.getString(R.string.show_header_flight_tracker) to true))
        fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString().orEmpty()
        // All of these values arrive after the screen opens, so the test waits for both ping times
        // and the netmask.
        AppHarness.runUntil { text(R.id.pingViaIp).endsWith(" ms") && text(R.id.pingViaDns).endsWith(" ms") && text(R.id.netmask).isNotEmpty() }
        assertEquals(listOf("CabinWiFi", "127.0.0.1", "127.0.0.1", "255.0.0.0"), listOf(R.id.ssid, R.id.gateway_ip, R.id.device_ip, R.id.netmask).map(::text))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.header_flight_tracker).visibility)
        assertTrue((activity as MainActivity).ssid == "CabinWiFi")

        activity.findViewById<View>(R.id.skipToMap).performClick()
        AppHarness.runUntil { nav.currentDestination?.id == R.id.flightTrackerFragment }
    }
}
