/*
 * Three end-to-end runs, each from a fresh launch. The first follows splash to initial test to
 * dashboard, checking that the splash GIF animates, the Wi-Fi fields and pings, and that Repeat
 * re-runs the IP ping. The second replaces the Geocoder through the PlaceGeocoder shadow, grants
 * location permissions, simulates a GPS fix and registers a mail handler before launch. It then
 * fills the report's two dialogs in order and reads the mail out of the started activity's
 * EXTRA_INTENT. The third opens demo mode by tapping the title five times, picks a flight, toggles
 * a network, and runs and ends a demo through the shared runtimeParams.
 */
package com.syterex.cabin

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.syterex.cabin.AppHarness.launch
import com.syterex.cabin.AppHarness.navController
import com.syterex.cabin.AppHarness.onWifi
import com.syterex.cabin.AppHarness.runUntil
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.sdkit.GENEVA_DEMO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * The start (splash, then the initial network test), the initial test's jobs, and demo mode.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun splashPlaysThenTheInitialTestShowsTheWifiAndPingsAndProceeds() {
        onWifi()
        val activity = launch()
        val nav = navController(activity)
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        // The GIF drawable is awaited because it may be set later than the view appears, and the
        // view may not exist yet, hence the safe call; the next line asserts that it is animating.
        runUntil { activity.findViewById<ImageView>(R.id.splash_loading)?.drawable is GifDrawable }
        assertTrue((activity.findViewById<ImageView>(R.id.splash_loading).drawable as GifDrawable).isRunning)

        runUntil { nav.currentDestination?.id == R.id.initialTestFragment }
        // A ping field ends in " ms" once it has a result; both are awaited before the network
        // fields are compared.
        runUntil { text(activity, R.id.pingViaIp).endsWith(" ms") && text(activity, R.id.pingViaDns).endsWith(" ms") }
        assertEquals("CabinWiFi", text(activity, R.id.ssid))
        assertEquals("127.0.0.1", text(activity, R.id.gateway_ip))
        assertEquals("127.0.0.1", text(activity, R.id.device_ip))
        assertEquals("255.0.0.0", text(activity, R.id.netmask))

        activity.findViewById<View>(R.id.buttonRepeat).performClick()
        // Read with no looper run after the click, so the spinner must be shown synchronously.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ping_via_ip_loading).visibility)
        runUntil { activity.findViewById<View>(R.id.ping_via_ip_loading).visibility == View.GONE }
        assertTrue(text(activity, R.id.pingViaIp).endsWith(" ms"))
        assertEquals("CabinWiFi", text(activity, R.id.ssid))

        activity.findViewById<View>(R.id.buttonProceedToApp).performClick()
        runUntil { nav.currentDestination?.id == R.id.dashboardFragment }
    }

    /** The device's geocoder: the place of a position is the position itself, in Switzerland. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        /**
         * Replaces the listener overload of getFromLocation (API 33 and later): max is ignored and
         * one Address at the same coordinates is returned, which is why the mailed link shows
         * exactly 46.23, 6.1.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(mutableListOf(Address(Locale.US).also { it.latitude = latitude; it.longitude = longitude; it.countryName = "Switzerland" }))
    }

    /**
     * The shadow applies only to this test, through its Config.
     */
    @Test
    @Config(shadows = [PlaceGeocoder::class])
    fun theInitialTestReportIsMailedWithThePhonesLocation() {
        onWifi()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 46.23; longitude = 6.1; time = 1 }
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(location)
        }
        // Gives the mail intent a handler to resolve to; the started activity then carries the
        // mail itself in EXTRA_INTENT, the way a chooser intent does.
        val mail = Intent(Intent.ACTION_SEND).setType("message/rfc822")
        shadowOf(app.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.google.android.gm"; name = "Mail" }
        })

        val activity = launch()
        runUntil { navController(activity).currentDestination?.id == R.id.initialTestFragment }
        // On a timeout, the three fields are printed before rethrowing, showing which ping never
        // finished.
        try { runUntil { text(activity, R.id.pingViaDns).endsWith(" ms") } } catch (e: Exception) { println("DBG ip=" + text(activity, R.id.pingViaIp) + " dns=" + text(activity, R.id.pingViaDns) + " ssid=" + text(activity, R.id.ssid)); throw e }
        activity.findViewById<View>(R.id.fab).performClick()
        runUntil { activity.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.button_positive) != null } }
        // Order matters: the first dialog takes the tail number, which lands in the subject, and
        // the second takes the notes.
        submitDialog(activity, "N123SD")
        submitDialog(activity, "slow Wi-Fi")

        val sent = shadowOf(activity).nextStartedActivity
        val email = sent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val body = email.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals("SD Device Scan from N123SD", email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(body, body.contains("Notes: slow Wi-Fi"))
        assertTrue(body, body.contains("Last Known Position: https://www.google.com/maps/place/46.23, 6.1"))
        assertTrue(body, body.contains("SSID: CabinWiFi"))
    }

    /**
     * Waits for a resumed fragment with an input field, fills the last such fragment in the
     * manager's list, presses its positive button and waits until it is removed.
     */
    private fun submitDialog(activity: MainActivity, input: String) {
        runUntil { activity.supportFragmentManager.fragments.any { it.isResumed && it.view?.findViewById<View>(R.id.input) != null } }
        val dialog = activity.supportFragmentManager.fragments.last { it.view?.findViewById<View>(R.id.input) != null }
        dialog.requireView().findViewById<TextView>(R.id.input).text = input
        dialog.requireView().findViewById<View>(R.id.button_positive).performClick()
        // Without this wait, the next call could find the same, still-added dialog and fill it
        // again.
        runUntil { !dialog.isAdded }
    }

    @Test
    fun fiveTapsOnTheTitleOpenDemoModeWhereADemoFlightIsRunAndEnded() {
        onWifi()
        val activity = launch()
        val nav = navController(activity)
        runUntil { nav.currentDestination?.id == R.id.initialTestFragment }
        val title = activity.binding.toolbarMain.toolbarTitleLayout
        // Four taps leave the destination unchanged; only the fifth opens demo mode.
        repeat(4) { title.performClick() }
        assertEquals(R.id.initialTestFragment, nav.currentDestination?.id)
        title.performClick()
        runUntil { nav.currentDestination?.id == R.id.demoModeFragment }

        runUntil { (activity.findViewById<RecyclerView>(R.id.device_list)?.childCount ?: 0) == 3 }
        val flights = activity.findViewById<RecyclerView>(R.id.device_list)
        val networks = activity.findViewById<RecyclerView>(R.id.network_list)
        runUntil { networks.childCount > 0 }
        flights.getChildAt(0).findViewById<View>(R.id.radio_button).performClick()
        // Read before the click, so the assertion checks for a toggle whatever the starting value.
        val chosen = MainActivity.runtimeParams.networkList[0].demoSelected
        networks.getChildAt(0).findViewById<View>(R.id.check_box).performClick()
        assertEquals(!chosen, MainActivity.runtimeParams.networkList[0].demoSelected)

        activity.findViewById<View>(R.id.btn_run_demo).performClick()
        assertEquals(true, MainActivity.runtimeParams.isDemoMode.value)
        // The demo started from the first flight row must carry GENEVA_DEMO's tail.
        assertEquals(GENEVA_DEMO.tail, MainActivity.runtimeParams.demo?.tail)
        runUntil { activity.binding.toolbarMain.demoText.visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.btn_end_demo).performClick()
        assertEquals(false, MainActivity.runtimeParams.isDemoMode.value)
        // Ending the demo clears both the flag and the demo object synchronously, with no looper
        // run.
        assertNull(MainActivity.runtimeParams.demo)
    }
}
