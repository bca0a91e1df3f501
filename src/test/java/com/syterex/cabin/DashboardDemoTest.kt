/*
 * Turns on demo mode from the toolbar title, picks the demo flight and terminal, runs it and
 * checks that the Dashboard shows the demo's route, connection state, region and map line with no
 * router or service answering.
 */
package com.syterex.cabin

import com.syterex.cabin.AppHarness.navController
import com.syterex.cabin.AppHarness.runUntil
import com.syterex.cabin.Screen.tap
import com.syterex.cabin.view.fragments.DashboardFragment
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h720dp")
class DashboardDemoTest {

    @Test
    fun demoModeShowsTheDemoFlightRouterTerminalAndChannels() {
        // No router here; the terminal's fixed address and the fixed service hosts answer nothing.
        FixedHosts.serve { MockResponse().setResponseCode(404) }
        AppHarness.onWifi()
        AppHarness.settings().settings_enabled_initial_test = false
        val activity = AppHarness.launch()
        val nav = navController(activity)
        val root = activity.window.decorView
        runUntil { nav.currentDestination?.id == R.id.dashboardFragment }

        // Five taps on the toolbar title bring up the demo choices the next wait looks for.
        repeat(5) { activity.binding.toolbarMain.toolbarTitleLayout.performClick() }
        runUntil { texts(root).containsAll(listOf("SD005-GENEVA / CAIRO INTL", "KU")) }
        tap(root, "SD005-GENEVA / CAIRO INTL")
        tap(root, "KU")
        tap(root, "Run demo")
        // Back leaves the demo choices for the Dashboard, which then has only the demo to show.
        activity.onBackPressed()

        runUntil { texts(root).containsAll(listOf("LSGG", "HECA", "Connected", "Europe", "KU")) }
        assertTrue(texts(root).containsAll(listOf("DEMO", "SD005")))
        // The Dashboard is the primary navigation fragment of the NavHost in the container; the
        // cast fails if another screen is current.
        val dashboard = activity.supportFragmentManager.findFragmentById(R.id.container)!!
            .childFragmentManager.primaryNavigationFragment as DashboardFragment
        // An ActualLineLayer in the map style means the demo flight's line was added to the map.
        assertNotNull(dashboard.mapStyle!!.getLayer("ActualLineLayer"))
    }
}
