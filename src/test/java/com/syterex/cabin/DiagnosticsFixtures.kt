package com.syterex.cabin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.syterex.cabin.constant.RuntimeParams
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.dialogs.SendReportDialogFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf

/**
 * What the diagnostics tests share. The cabin router: one LTE connection and one client, 127.0.0.2
 * ("Cabin iPad", MAC 00:1B:63:00:00:02), whose MAC the machine's ARP table also holds (.ci/run).
 */
object DiagnosticsFixtures {
    private const val LTE = """{"ifname":"eth2","is_up":true,"name":"1_LTE","id":"LTE","proto":"lte","rx_bytes":1000,"tx_bytes":2000,"type":"ethernet","macaddr":"00:1B:63:00:00:09","uptime":60}"""

    /** With [statusFails] the router is found, then answers its status with an error. */
    fun start(statusFails: Boolean = false): MockWebServer = MockWebServer().apply {
        var statusCalls = 0
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                val body = when {
                    path.endsWith("/user/status") ->
                        if (statusFails && ++statusCalls > 1) return MockResponse().setResponseCode(500)
                        else """[{"swversion":"SDR 1.2.3","partnumber":"900021","serialnumber":"S1","uptime":"1h","temperature":"41"}]"""
                    path.endsWith("/network/network_status") || path.contains("/network/iface_status/") -> "[$LTE]"
                    path.endsWith("/network/network_list") -> """[{"name":"LTE"}]"""
                    path.endsWith("/network/connected_clients") -> """[{"mac":"00:1B:63:00:00:02","ip":"127.0.0.2","name":"Cabin iPad"}]"""
                    path.endsWith("/network/perdevice_stats") ->
                        """{"devicestats":[{"mac":"00:1B:63:00:00:02","ip":"127.0.0.2","name":"Cabin iPad","tx_bytes":100,"rx_bytes":200,"total":300,"blocked":false}]}"""
                    else -> return MockResponse().setResponseCode(404)
                }
                return MockResponse().setBody(body)
            }
        }
    }

    /** The stored settings pointing the app at [router]. */
    fun settings(router: MockWebServer) = AppHarness.settings().apply {
        settings_saveSDIPAddress = true
        settings_saved_sd_ip_address = "127.0.0.1:${router.port}"
    }

    /** Runs the app for [steps] tenths of a second. */
    fun idle(steps: Int = 10) {
        var n = 0
        AppHarness.runUntil { ++n > steps }
    }

    /**
     * Starts the app afresh (the run's state too) on the small subnet with [router] and opens
     * Diagnostics from the bottom navigation.
     */
    fun openDiagnostics(router: MockWebServer): MainActivity {
        MainActivity.runtimeParams = RuntimeParams()
        onSmallSubnet()
        settings(router)
        val activity = AppHarness.launch()
        AppHarness.runUntil { MainActivity.runtimeParams.sdrRouterHardwareInfo != null }
        activity.binding.bottomNavView.selectedItemId = R.id.diagnosticsFragment
        idle()
        return activity
    }

    /** The phone on the loopback subnet 127.0.0.0/29, so a LAN sweep pings six addresses. */
    fun onSmallSubnet() {
        AppHarness.onWifi()
        val wifi = ApplicationProvider.getApplicationContext<Context>().getSystemService(WifiManager::class.java)
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { ipAddress = 0x0100007f; gateway = 0x0100007f; netmask = 0xf8ffffff.toInt() })
    }

    /**
     * Sends a screen's e-mail report from its fab (tail number, then notes) with the phone's
     * location allowed and a mail app present; returns the mail's text.
     */
    fun sendReport(activity: MainActivity, notes: String): String {
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val mail = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.google.android.gm"; name = "Compose" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("message/rfc822"), mail)
        activity.findViewById<android.view.View>(R.id.fab).performClick()
        for (input in listOf("N123SD", notes)) {
            idle(5)
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SendReportDialogFragment>().last()
            dialog.requireView().findViewById<EditText>(R.id.input).setText(input)
            dialog.requireView().findViewById<android.view.View>(R.id.button_positive).performClick()
        }
        val chooser = shadowOf(activity).nextStartedActivity
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }
}
