/*
 * Runs the app's hardware screen under Robolectric against a MockWebServer. Its Dispatcher,
 * Router, answers each /luci/user/ request with fixed JSON, records every path it is asked for and
 * changes its own state (lteUp, ipadBlocked) when the app sends a shutdown or block request. Each
 * test first calls openHardware, which saves the server's address, starts MainActivity, waits for
 * the base URL to point at the server and then navigates to HardwareFragment at a chosen tab. The
 * assertions read the attached RecyclerView rows and Router.paths. tearDown stops the server and
 * resets the settings the tests change.
 */
package com.syterex.cabin

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import com.syterex.cabin.constant.RuntimeParams
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.dialogs.LoginDialogFragment
import com.syterex.cabin.view.fragments.HardwareFragment
import com.syterex.cabin.viewmodel.SDHardwareViewModel
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList

/**
 * SD Hardware: its tabs from the router, the actions behind the admin login, the bandwidth chart
 * and the router's discovery, with the router on a MockWebServer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class HardwareTest {

    /** A router with one LTE link (up unless shut down), the LAN, an iPad and a handset. */
    private class Router : Dispatcher() {
        /**
         * The server calls dispatch on its own threads while the test reads this list, so a
         * copy-on-write list lets the test iterate it while new paths are still being added.
         */
        val paths = CopyOnWriteArrayList<String>()
        /**
         * Sent as the status reply's partnumber. With this default the screen shows "SD WiFi Hub";
         * aRouterThatIsNoHubHasNoVoiceTab swaps it for another value.
         */
        var partNumber = "900020"
        /**
         * Written into every iface_status reply. It turns false either through an
         * iface_shutdown/lte request or when a test sets it directly.
         */
        var lteUp = true
        var ipadBlocked = false
        /**
         * Rows are [n, rx, 0, tx, 0]. The sheet test divides each change by 128: rx
         * (3560-1000)/128 = 20 and (4840-3560)/128 = 10, tx (2256-2000)/128 = 2 and
         * (2384-2256)/128 = 1.
         */
        val bandwidth = "[[1,1000,0,2000,0],[2,3560,0,2256,0],[3,4840,0,2384,0]]"

        override fun dispatch(request: RecordedRequest): MockResponse {
            // Every request the app sends carries a path, so the !! holds. Removing the prefix
            // lets the branches below match short paths.
            val path = request.path!!.removePrefix("/luci/user/")
            // The path is recorded before it is matched, so paths that get a 404 still show up in
            // the list.
            paths += path
            val body = when {
                path == "status" -> """[{"statusCode":200,"swversion":"HUB 1.2.5","partnumber":"$partNumber","serialnumber":"S-77","uptime":"1h","temperature":"41"}]"""
                path == "network/network_status" -> """[{"id":"lte","name":"LTE","description":"cell"},{"id":"lan","name":"lan"},{"id":"ka","name":"Ka"}]"""
                path == "network/network_list" -> """[{"name":"lte"},{"name":"lan"}]"""
                // Any list of ids after the slash gets the same two interfaces, LTE (wwan0) then
                // lan. Only LTE carries byte counts and an address.
                path.startsWith("network/iface_status/") -> """[{"ifname":"wwan0","id":"lte","name":"LTE","proto":"lte","is_up":$lteUp,"uptime":60,"tx_bytes":42105000,"rx_bytes":7003000,
                    "ipaddrs":[{"addr":"10.1.2.3","netmask":"255.255.255.0","prefix":24}]},{"ifname":"br-lan","id":"lan","name":"lan","proto":"static","is_up":true}]"""
                // Reads ipadBlocked on every call, so once a block request has arrived the next
                // refresh reports the device as blocked.
                path == "network/perdevice_stats" -> """{"devicestats":[{"mac":"00:1b:63:00:00:02","ip":"10.0.0.5","name":"iPad","tx_bytes":1000,"rx_bytes":2000,"total":3000,"blocked":$ipadBlocked}]}"""
                path == "network/connected_clients" -> """[{"mac":"00:1b:63:00:00:02","ip":"10.0.0.5","name":"iPad"}]"""
                path == "voice/handset_status" -> """{"handset_list":[{"id":1,"username":"201","location":"Galley","type":"sip","in_call":false,"status":"connected"}]}"""
                // The reply reports a login only for the path userauth_status/admin/right, so only
                // username "admin" with password "right" is accepted.
                path.startsWith("userauth_status/") -> """{"statusCode":200,"login":${path == "userauth_status/admin/right"}}"""
                // The state changes before the reply is sent, so any refresh after this request
                // sees the device as blocked.
                path == "network/dacl_block/10.0.0.5" -> { ipadBlocked = true; """{"status":200}""" }
                // Sets lteUp to false and answers with an empty body. The next iface_status reply
                // then reports the link as down.
                path == "network/iface_shutdown/lte" -> { lteUp = false; "" }
                // Every interface gets the same three samples, whatever name follows the slash.
                path.startsWith("bandwidth_status/") -> bandwidth
                else -> return MockResponse().setResponseCode(404)
            }
            // Only branches that produced a body reach this line; unmatched paths have already
            // returned a 404.
            return MockResponse().setBody(body)
        }
    }

    private val router = Router()
    /**
     * The server starts as soon as the test instance is built, and JUnit builds a new instance for
     * each test, so each test gets its own port and a fresh Router.
     */
    private val server = MockWebServer().apply { dispatcher = router; start() }
    /**
     * Set only by openHardware. The login test recreates the activity through it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun tearDown() {
        // The settings reset below covers the values the tests change, so the next test does not
        // start with credentials or hidden networks left switched on.
        server.shutdown()
        AppHarness.settings().apply {
            settings_saveSDCredentials = false
            settings_showHiddenNetworks = false
            sdr_admin_username = null
            sdr_admin_password = null
        }
    }

    /** The app started with the router's address saved, on the hardware screen at [tab]. */
    private fun openHardware(tab: HardwareType = HardwareType.NETWORK): HardwareFragment {
        AppHarness.onWifi()
        AppHarness.settings().apply {
            settings_saveSDIPAddress = true
            settings_saved_sd_ip_address = "127.0.0.1:${server.port}"
        }
        controller = AppHarness.start()
        val activity = controller.get()
        // The test navigates only after the base URL points at this server.
        AppHarness.runUntil { MainActivity.runtimeParams.baseUrl == "http://127.0.0.1:${server.port}" }
        AppHarness.navController(activity).navigate(MainDirections.showHardwareFragment(tab))
        // The fragment appears only after the navigation has been carried out, so the test polls
        // for it.
        AppHarness.runUntil { hardware(activity) != null }
        return hardware(activity)!!
    }

    /**
     * Null while the nav host's primary fragment is missing or is a different screen.
     */
    private fun hardware(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? HardwareFragment

    /**
     * Returns only the rows currently attached to the RecyclerView, not every adapter item.
     */
    private fun HardwareFragment.rows(recycler: Int): List<View> {
        val list = requireView().findViewById<RecyclerView>(recycler)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The first login dialog in the activity's fragment manager, or null if none is open.
     */
    private fun loginDialog(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<LoginDialogFragment>().firstOrNull()

    @Test
    fun eachTabShowsTheRoutersData() {
        val fragment = openHardware()
        AppHarness.runUntil { fragment.rows(R.id.hardware_network_recycler).size == 2 }
        val networks = fragment.rows(R.id.hardware_network_recycler)
        // The router lists lan second, yet the screen shows LAN first and LTE second, so row 1 is
        // the LTE link.
        assertEquals(listOf("LAN", "LTE"), networks.map { it.text(R.id.network_title) })
        assertEquals("10.1.2.3/24", networks[1].text(R.id.network_ip))
        // Both byte counts are shown in megabytes with two decimals: tx_bytes 42105000 gives 42.11
        // MB and rx_bytes 7003000 gives 7.00 MB.
        assertEquals(listOf("42.11 MB", "7.00 MB"), listOf(networks[1].text(R.id.device_tx), networks[1].text(R.id.device_network_rx)))
        // Hidden networks are off: only the router's public list is asked about.
        assertTrue(router.paths.contains("network/iface_status/lte,lan"))
        assertEquals("SD WiFi Hub", fragment.requireView().text(R.id.detected_hardware_type))
        // Hidden networks shown (the settings panel's switch): every configured one is asked about.
        val activity = fragment.requireActivity() as MainActivity
        activity.binding.toolbarMain.settingsIcon.performClick()
        fragment.requireView().findViewById<View>(R.id.settings_show_hidden_networks).performClick()
        // "ka" appears only in network_status and not in network_list, so a query naming it shows
        // that the configured list is now being used.
        AppHarness.runUntil { router.paths.any { it.startsWith("network/iface_status/") && "ka" in it } }
        assertTrue(AppHarness.settings().settings_showHiddenNetworks)
        // A second tap on the settings icon closes the panel again.
        activity.binding.toolbarMain.settingsIcon.performClick()

        fragment.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        AppHarness.runUntil { fragment.rows(R.id.hardware_device_recycler).isNotEmpty() }
        assertEquals("iPad", fragment.rows(R.id.hardware_device_recycler)[0].text(R.id.voice_title))

        fragment.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        AppHarness.runUntil { fragment.rows(R.id.hardware_voice_recycler).isNotEmpty() }
        // The extension shown is the handset's username.
        assertEquals("201", fragment.rows(R.id.hardware_voice_recycler)[0].text(R.id.voice_extension))
    }

    @Test
    fun aRouterThatIsNoHubHasNoVoiceTab() {
        router.partNumber = "1233-F-2191-10"
        // The test asks for the voice tab, but the other hardware type has no voice tab, so the
        // screen falls back to tab 0.
        val fragment = openHardware(HardwareType.VOICE)
        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tabLayout)
        AppHarness.runUntil { tabs.tabCount == 2 }
        assertEquals(0, tabs.selectedTabPosition)
        assertEquals("Satcom Direct Router", fragment.requireView().text(R.id.detected_hardware_type))
    }

    private fun login(activity: MainActivity, username: String, password: String) {
        // The !! requires an open login dialog. The helper fills both fields and taps the positive
        // button.
        val dialog = loginDialog(activity)!!.requireView()
        dialog.findViewById<EditText>(R.id.username).setText(username)
        dialog.findViewById<EditText>(R.id.password).setText(password)
        dialog.findViewById<View>(R.id.button_positive).performClick()
    }

    @Test
    fun anActionIsRefusedBehindAWrongLoginAndDoneAfterARightOne() {
        val fragment = openHardware(HardwareType.DEVICE)
        val activity = fragment.requireActivity() as MainActivity
        AppHarness.runUntil { fragment.rows(R.id.hardware_device_recycler).isNotEmpty() }
        // No credentials are saved, so blocking a device first asks for the admin login.
        fragment.rows(R.id.hardware_device_recycler)[0].findViewById<View>(R.id.device_block_button).performClick()
        AppHarness.runUntil { loginDialog(activity) != null }
        // The dialog is kept so that a new dialog asking again can be told apart by identity.
        val first = loginDialog(activity)
        login(activity, "admin", "wrong")
        // Refused: the login is asked for again and the device is left alone.
        AppHarness.runUntil { loginDialog(activity)?.let { it !== first } == true }
        // The wrong login must send no block request at all.
        assertFalse(router.paths.any { it.startsWith("network/dacl_") })

        login(activity, "admin", "right")
        // The button text changes only after a refresh brings back blocked=true.
        AppHarness.runUntil { fragment.rows(R.id.hardware_device_recycler)[0].text(R.id.device_block_button) == "Unblock" }
        assertTrue(router.ipadBlocked)
        assertEquals("admin", AppHarness.settings().sdr_admin_username)

        // The phone turned while the login is asked for again (the activity made anew): the dialog
        // closes, and the login before is not acted on a second time.
        fragment.rows(R.id.hardware_device_recycler)[0].findViewById<View>(R.id.device_block_button).performClick()
        AppHarness.runUntil { loginDialog(activity) != null }
        val turned = controller.recreate().get()
        AppHarness.runUntil { hardware(turned)?.view != null && loginDialog(turned) == null }
        // Exactly one dacl request: the block before the turn, not repeated after it.
        assertEquals(1, router.paths.count { it.startsWith("network/dacl_") })
    }

    @Test
    fun savedCredentialsShutAnInterfaceWithoutAsking() {
        AppHarness.settings().apply {
            settings_saveSDCredentials = true
            sdr_admin_username = "admin"
            sdr_admin_password = "right"
        }
        val fragment = openHardware()
        AppHarness.runUntil { fragment.rows(R.id.hardware_network_recycler).size == 2 }
        // Row 1 is LTE (see the order asserted in the first test). The saved credentials let the
        // shutdown go out with no dialog.
        fragment.rows(R.id.hardware_network_recycler)[1].findViewById<View>(R.id.network_connection_button).performClick()
        AppHarness.runUntil { fragment.rows(R.id.hardware_network_recycler)[1].text(R.id.hardware_network_status) == "Disconnected" }
        assertTrue(router.paths.contains("network/iface_shutdown/lte"))
        assertEquals(null, loginDialog(fragment.requireActivity() as MainActivity))
    }

    @Test
    fun theBandwidthSheetChartsTheChosenInterface() {
        val fragment = openHardware()
        AppHarness.runUntil { fragment.rows(R.id.hardware_network_recycler).size == 2 }
        // The statistics toggle opens the bandwidth sheet for the LTE row.
        fragment.rows(R.id.hardware_network_recycler)[1].findViewById<View>(R.id.network_statistics_toggle_button).performClick()
        val sheet = fragment.requireView()
        AppHarness.runUntil { sheet.findViewById<View>(R.id.content).isShown }
        // The samples are requested by ifname (wwan0), not by the network id (lte).
        assertTrue(router.paths.contains("bandwidth_status/wwan0"))
        // Three samples make two points, each the change over 128: rx 20 and 10, tx 2 and 1.
        assertTrue(sheet.text(R.id.rxMaxValue).startsWith("20.00"))
        // The tx changes are 2 and 1, so their average is 1.5.
        assertTrue(sheet.text(R.id.txAvgValue).startsWith("1.50"))
        AppHarness.runUntil { fragment.rows(R.id.line_chart_list).isNotEmpty() }
        val rx = fragment.rows(R.id.line_chart_list)[0].findViewById<LineChart>(R.id.line_chart).data.getDataSetByIndex(1)
        assertEquals(listOf(0f to 20f, 1f to 10f), (0 until rx.entryCount).map { rx.getEntryForIndex(it).let { e -> e.x to e.y } })

        // The link goes down while an answer for its chart is on its way: the sheet has no page left.
        router.lteUp = false
        AppHarness.runUntil { fragment.rows(R.id.hardware_network_recycler)[1].text(R.id.hardware_network_status) == "Disconnected" }
        // Scoped to the fragment, the same owner the sheet's list is read from here.
        val viewModel = ViewModelProvider(fragment)[SDHardwareViewModel::class.java]
        // The list is emptied first so that the wait below can only end on a new answer.
        viewModel.interfaceBandwidthPerformanceList.value = emptyList()
        viewModel.getPerformance("wwan0")
        AppHarness.runUntil { viewModel.interfaceBandwidthPerformanceList.value!!.isNotEmpty() }
    }

    @Test
    fun withNoRouterFoundItsAddressIsEnteredInTheSettingsPanel() {
        // runtimeParams lives on MainActivity's companion, so a new instance clears any base URL
        // left by earlier tests.
        MainActivity.runtimeParams = RuntimeParams()
        AppHarness.onWifi()
        AppHarness.settings().apply {
            settings_saveSDIPAddress = false
            settings_saved_sd_ip_address = ""
        }
        val activity = AppHarness.launch()
        AppHarness.navController(activity).navigate(MainDirections.showHardwareFragment(HardwareType.NETWORK))
        AppHarness.runUntil { activity.findViewById<View>(R.id.no_connectivity)?.isShown == true }

        activity.binding.toolbarMain.settingsIcon.performClick()
        // Waits until settingsHelper reports state 3 before the test taps inside the panel.
        AppHarness.runUntil { activity.settingsHelper?.state == 3 }
        activity.findViewById<View>(R.id.settings_specify_hardware_ip).performClick()
        AppHarness.runUntil { activity.findViewById<View>(R.id.settings_hardware_ip).isShown }
        activity.findViewById<EditText>(R.id.settings_hardware_ip).setText("127.0.0.1:${server.port}")
        // Closing the panel applies the address that was typed in.
        activity.binding.toolbarMain.settingsIcon.performClick()
        val fragment = hardware(activity)!!
        AppHarness.runUntil { fragment.rows(R.id.hardware_network_recycler).size == 2 && !activity.findViewById<View>(R.id.no_connectivity).isShown }
        assertEquals("http://127.0.0.1:${server.port}", MainActivity.runtimeParams.baseUrl)
    }

    @Test
    fun discoveryFallsBackToTheNextHost() {
        val fragment = openHardware()
        val activity = fragment.requireActivity() as MainActivity
        // This view model is scoped to the activity, unlike the fragment-scoped one in the
        // bandwidth test.
        val viewModel = ViewModelProvider(activity)[SDHardwareViewModel::class.java]
        // Port 0 picks a free port, and use closes the socket again, so connections to that port
        // are refused.
        val closed = ServerSocket(0).use { it.localPort }
        // The fallback hosts here: one where nothing answers, then the router under another name.
        viewModel.hosts = arrayListOf("http://127.0.0.1:$closed", "http://localhost:${server.port}")

        // The settings panel's router address is changed to one where nothing answers.
        activity.binding.toolbarMain.settingsIcon.performClick()
        AppHarness.runUntil { activity.settingsHelper?.state == 3 }
        fragment.requireView().findViewById<EditText>(R.id.settings_hardware_ip).setText("127.0.0.1:$closed")
        activity.binding.toolbarMain.settingsIcon.performClick()
        // The typed host refuses connections, so the base URL ends on the second fallback host.
        AppHarness.runUntil { MainActivity.runtimeParams.baseUrl == "http://localhost:${server.port}" }
        // Only the base URL falls back; the saved address stays as it was typed.
        assertEquals("127.0.0.1:$closed", AppHarness.settings().settings_saved_sd_ip_address)

        // When no host answers, the router's address stays as it was.
        viewModel.hosts = arrayListOf("http://127.0.0.1:$closed")
        // Runs discovery again with only the refusing host in the list.
        activity.updateSDRBaseURL()
        // The test waits for the discovered domain to become an empty string, which it takes as
        // the end of a discovery with no answer.
        AppHarness.runUntil { viewModel.sdrDiscoveredDomain.value == "" }
        assertEquals("http://localhost:${server.port}", MainActivity.runtimeParams.baseUrl)
    }
}
