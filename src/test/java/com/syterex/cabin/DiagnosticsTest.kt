/*
 * Tests the Diagnostics hub and the WAN connections screen under Robolectric against the fixture
 * router. Each test calls openHub, which sets router and activity; stop then shuts the router down
 * after the test. The tests click hub views by id and advance the app with idle. They check
 * navigation destinations and their arguments, the stored settings, the rows hidden after a router
 * status error, and the connections list with its repeat button.
 */
package com.syterex.cabin

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syterex.cabin.view.activity.MainActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Diagnostics hub, reached from the bottom navigation, and the WAN connections screen.
 */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsTest {
    /**
     * Set by openHub. stop reads it after every test, so each test here calls openHub first.
     */
    private lateinit var router: MockWebServer
    private lateinit var activity: MainActivity

    @After
    fun stop() = router.shutdown()

    private fun idle(steps: Int = 10) = DiagnosticsFixtures.idle(steps)

    private fun openHub(statusFails: Boolean = false) {
        router = DiagnosticsFixtures.start(statusFails)
        activity = DiagnosticsFixtures.openDiagnostics(router)
    }

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    @Test
    fun eachButtonLeadsToItsDiagnostic() {
        openHub()
        val nav = AppHarness.navController(activity)
        // linkedMapOf keeps insertion order, so the buttons are clicked in this order and the
        // collected arguments line up with the expected list below.
        val expected = linkedMapOf(
            R.id.wan_connections_button to R.id.wanConnectionFragment,
            R.id.device_scan_button to R.id.deviceScanFragment,
            R.id.trace_route_button to R.id.pingTracerouteFragment,
            R.id.ping_button to R.id.pingTracerouteFragment,
            R.id.lan_scan_button to R.id.deviceScanFragment,
            R.id.mata_scan_button to R.id.initialTestFragment,
            R.id.speed_test_button to R.id.speedTestFragment
        )
        val arguments = mutableListOf<String>()
        for ((button, destination) in expected) {
            click(button)
            assertEquals(destination, nav.currentDestination?.id)
            // Keys starting with android-support are skipped. orEmpty() lets a destination without
            // arguments add nothing, which is why the expected list has fewer values than there
            // are buttons.
            arguments += nav.currentBackStackEntry?.arguments?.let { args -> args.keySet().filter { !it.startsWith("android-support") }.map { args.get(it).toString() } }.orEmpty()
            // The speed test is the last entry and is not popped, so the panel checks after the
            // loop run on its screen.
            if (destination != R.id.speedTestFragment) {
                idle()
                nav.popBackStack()
                idle()
            }
        }
        assertEquals(listOf("NETWORK_SCAN", "traceroute", "ping", "LAN_SCAN", "NETWORK_SCAN", "Diagnostics"), arguments)
        // The speed test's settings panel starts closed, above the screen's top edge.
        idle()
        val panel = activity.findViewById<View>(R.id.settings_layout)
        assertTrue(panel.height > 0)
        // A translationY of minus the height puts the panel exactly its own height above its
        // place; for example, a 300-pixel panel sits at -300.
        assertEquals(-panel.height.toFloat(), panel.translationY)
    }

    @Test
    fun settingsStoreTheInitialTestAndTheSpeedTestServer() {
        // These values are written before openHub, so the hub opens with the initial test on and
        // server choice off.
        val settings = AppHarness.settings()
        settings.settings_enabled_initial_test = true
        settings.settings_specify_speed_test_servers = false
        openHub()
        activity.binding.toolbarMain.settingsIcon.performClick()
        click(R.id.settings_enable_initial_test)
        idle(2)
        // One click on the toggle flips the stored flag from true to false.
        assertFalse(settings.settings_enabled_initial_test)

        val eu = activity.findViewById<CompoundButton>(R.id.settings_speed_test_server_eu)
        // The EU choice stays disabled until specifying servers is turned on.
        assertFalse(eu.isEnabled)
        click(R.id.settings_speed_test_servers)
        idle(2)
        assertTrue(eu.isEnabled)
        eu.performClick()
        idle(2)
        assertTrue(settings.settings_speed_test_server_eu)
        // Choosing EU clears US, both in the stored settings and on its button, so only one server
        // is chosen at a time.
        assertFalse(settings.settings_speed_test_server_us)
        assertFalse(activity.findViewById<CompoundButton>(R.id.settings_speed_test_server_us).isChecked)
    }

    @Test
    fun aRouterErrorLeavesOnlyTheLocalDiagnostics() {
        // With statusFails, the fixture answers the first status call and returns 500 to every
        // later one. The router is therefore found first and then reports an error.
        openHub(statusFails = true)
        assertTrue(MainActivity.runtimeParams.sdrRouterHardwareInfo!!.errorStatus)
        // The rows that need the router are hidden, while the LAN scan row stays visible.
        for (row in listOf(R.id.wan_connections_container_root, R.id.device_scan_container_root, R.id.speed_test_container_root))
            assertEquals(View.GONE, activity.findViewById<View>(row).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lan_scan_container_root).visibility)
        // The stored selection matches the hidden rows: the router steps are off and the local
        // steps are on.
        val selection = MainActivity.persistenceObject.diagnostic_selection!!
        assertFalse(selection.wanConnections || selection.deviceScan || selection.speedTest)
        assertTrue(selection.traceRoute && selection.ping && selection.lanScan && selection.mataScan)
    }

    @Test
    fun wanConnectionsListsTheRoutersConnectionsAndRepeats() {
        openHub()
        click(R.id.wan_connections_button)
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.connection_list)
        AppHarness.runUntil { list.adapter!!.itemCount == 1 }
        idle()
        assertEquals("LTE", (list.getChildAt(0).findViewById<TextView>(R.id.name)).text.toString())
        assertEquals("WAN Connections: 1", activity.findViewById<TextView>(R.id.found_subtitle).text.toString())
        // Request count before the repeat. The wait below needs at least three new router
        // requests, showing that the repeat asked the router again rather than only redrawing.
        val asked = router.requestCount

        click(R.id.buttonRepeat)
        AppHarness.runUntil { router.requestCount >= asked + 3 && list.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_connection).visibility)
    }
}
