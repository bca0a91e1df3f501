/*
 * Runs the Dashboard against a router and services that answer like live ones, entering it as a
 * user does: launch, the initial test, then its proceed button once the router and update service
 * have answered. routerAnswer and routerBody answer the router's status, network, voice and
 * bandwidth calls by path, and also answer for the satellite terminal, whose address points at the
 * same server. serviceAnswer answers the update, flight and notice hosts by Host, building RSS
 * items with notice. The tests check the cards, ending the demo, the one-time update dialog, the
 * stored notice feed and how push messages become dialogs.
 */
package com.syterex.cabin

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationHub
import com.syterex.cabin.AppHarness.navController
import com.syterex.cabin.AppHarness.runUntil
import com.syterex.cabin.Screen.tap
import com.syterex.cabin.constant.RuntimeParams
import com.syterex.cabin.data.persistence.AppDatabase
import com.syterex.cabin.utility.CustomNotificationListener
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.dialogs.GenericDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The Dashboard against a router on MockWebServer (its address saved in the settings), with the
 * update service, flight service, notice feed and the terminal answering at the fixed addresses the
 * code names (FixedHosts), reached from Splash and Initial test's proceed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h720dp")
class DashboardTest {

    /**
     * Started in startAtTheDashboard; its port serves both the saved router address and
     * terminal_address.
     */
    private val router = MockWebServer()
    private lateinit var services: MockWebServer
    private lateinit var activity: MainActivity

    /**
     * A path starting /web.cgi is the terminal's login and answers LoggedIn with a session cookie;
     * the rest go through routerBody, and a null body there becomes a 404.
     */
    private fun routerAnswer(request: RecordedRequest): MockResponse = when {
        // the satellite terminal, at the address the settings keep
        request.path!!.startsWith("/web.cgi") -> MockResponse().setBody("LoggedIn").setHeader("Set-Cookie", "SESSIONID=s1")
        else -> routerBody(request)?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
    }

    /**
     * Picks the body by the path segment after /luci/user/, and for network by the fifth segment
     * of the raw path: /luci/user/network/network_list first gives network, then split gives an
     * empty string, luci, user, network and network_list, whose index 4 is network_list.
     */
    private fun routerBody(request: RecordedRequest): String? =
        when (request.path!!.removePrefix("/luci/user/").substringBefore('/')) {
            "status" -> """[{"statusCode":200,"swversion":"SDR 1.10.0","partnumber":"1233-F-2191-10","serialnumber":"S-77","uptime":"1h 2m","temperature":"41.0"}]"""
            "network" -> when (request.path!!.split('/')[4]) {
                "network_list" -> """[{"name":"LTE"}]"""
                "network_status", "iface_status" -> """[{"ifname":"eth2","is_up":true,"name":"LTE","proto":"lte","rx_bytes":"1500","tx_bytes":700,"type":"ethernet",
                    "ipaddrs":[{"addr":"10.1.2.3","netmask":"255.255.255.0","prefix":"24"}]}]"""
                "perdevice_stats" -> """{"devicestats":[{"mac":"00:1b:63:00:00:02","ip":"10.10.0.2","name":"Cabin iPad","tx_bytes":2048,"rx_bytes":1024,"total":3072,"blocked":false}]}"""
                "connected_clients" -> """[{"mac":"00:1b:63:00:00:02","ip":"10.10.0.2","name":"Cabin iPad"}]"""
                else -> null
            }
            "voice" -> """{"handset_list":[]}"""
            "bandwidth_status" -> "[[100,1000,1,2000,1],[110,5000,1,6000,1]]"
            else -> null
        }

    /**
     * English day and month names in GMT, so the pubDate text does not depend on the machine's
     * locale or time zone.
     */
    private val rssDate = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("GMT") }

    /**
     * One RSS item whose pubDate lies ageHours before now: 2 gives 7,200,000 ms back, 72 gives
     * three days. The description is HTML escaped into the XML, holding two images and the title's
     * outage text in a pre element.
     */
    private fun notice(title: String, ageHours: Int) = """<item><title>$title</title>
        <pubDate>${rssDate.format(Date(System.currentTimeMillis() - ageHours * 3_600_000L))}</pubDate>
        <description>&lt;img src="https://ps.notices.example/logo.png"&gt;&lt;img src="https://ps.notices.example/$ageHours.png"&gt;&lt;pre class="OutageDescription"&gt;$title over the Atlantic&lt;/pre&gt;</description></item>"""

    /**
     * Answers by Host header: the update service lists versions for the router's part number
     * 1233-F-2191-10, and the flight service gives one leg with a flown path for GetData and an
     * empty array for any other call. The notice host serves a feed of two items, 2 and 72 hours
     * old, and other hosts get a 404.
     */
    private fun serviceAnswer(request: RecordedRequest): MockResponse = when (request.getHeader("Host")) {
        "updates.example" -> MockResponse().setBody("""{"partNumber":{"1233-F-2191-10":{"softwareVersions":{"1.10.0":{"upToDate":"0"},"1.11.0":{"upToDate":"1"}}}}}""")
        "mobile.flightservice.example" -> MockResponse().setBody(
            if (!request.path!!.contains("/GetData?")) "[]" else """{"MethodStatus":"Success","TailNumber":"N42SD",
            "ActualFlightPath":[{"latitude":46.23,"longitude":6.1},{"latitude":41.0,"longitude":16.3}],"FlightPlanFiled":[],
            "AircraftDetail":{"AircraftSerial":"9001","AircraftType":"GLEX"},"ActiveServices":[{"Name":"ViaSat"}],"HasOneView":false,
            "FlightInfo":[{"FlightId":"77","DepartureAirport":"LSGG","DepartureAirportName":"Geneva","DestinationAirport":"HECA",
              "DestinationAirportName":"Cairo","InFlight":true,"DistanceRemaining":800,"LastReportedSpeed":470,
              "DepartureTime":"2024-05-01 08:00","DepartureTimeLocalWithDate":"2024-05-01 10:00","ETA":"2024-05-01 12:10","ETA_Local":"2024-05-01 14:10"}]}""")
        "ps.notices.example" -> MockResponse().setBody("""<?xml version="1.0"?><rss version="2.0"><channel><title>Notices</title>
            ${notice("Ku maintenance", 2)}${notice("Ka outage ended", 72)}</channel></rss>""")
        else -> MockResponse().setResponseCode(404)
    }

    @Before
    fun startAtTheDashboard() {
        router.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = routerAnswer(request)
        }
        router.start()
        services = FixedHosts.serve(::serviceAnswer)
        MainActivity.runtimeParams = RuntimeParams()
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Granted before launch, so the app may post notifications from its start.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Room's notification table starts empty, as on a new install.
        runBlocking(Dispatchers.IO) { AppDatabase(application).clearAllTables() }
        AppHarness.onWifi()
        // The saved router address and terminal_address both point at the router server, so
        // routerAnswer also gets the terminal's calls.
        AppHarness.settings().apply {
            settings_saveSDIPAddress = true
            settings_saved_sd_ip_address = "127.0.0.1:${router.port}"
            terminal_address = "http://127.0.0.1:${router.port}"
        }
        activity = AppHarness.launch()
        val nav = navController(activity)
        // With the initial test left on, launch reaches its screen before the Dashboard.
        runUntil { nav.currentDestination?.id == R.id.initialTestFragment }
        // The router is found and the update service answered before the user proceeds.
        runUntil { MainActivity.runtimeParams.firmwareUpdateAvailable }
        // Proceed is pressed only after both waits; it leads to the Dashboard, where every test
        // starts.
        activity.findViewById<View>(R.id.buttonProceedToApp).performClick()
        runUntil { nav.currentDestination?.id == R.id.dashboardFragment }
    }

    @After
    fun stopServers() {
        router.shutdown()
        services.shutdown()
    }

    @Test
    fun cardsShowTheRouterItsDevicesTheFlightAndTheTerminal() {
        val root = activity.window.decorView
        // Texts from all the cards: the router's serial, its LTE network and client, the flight's
        // airports and tail, and the terminal's Connected state.
        runUntil { texts(root).containsAll(listOf("S-77", "LTE", "Cabin iPad", "LSGG", "HECA", "N42SD", "Connected")) }
        assertTrue(texts(root).contains("SDR: "))
        // Both the client list and the per-device stats hold one device, so the count is 1.
        assertEquals("1", activity.findViewById<TextView>(R.id.total_device_connected_value).text)
        activity.findViewById<View>(R.id.layout_dashboard_support).performClick()
        // Read without a wait, so the Support card's navigation must have happened within the
        // click.
        assertEquals(R.id.supportFragment, navController(activity).currentDestination?.id)
    }

    @Test
    fun endingTheDemoBringsBackTheLiveRouter() {
        val root = activity.window.decorView
        runUntil { texts(root).containsAll(listOf("S-77", "N42SD")) }
        repeat(5) { activity.binding.toolbarMain.toolbarTitleLayout.performClick() }
        runUntil { texts(root).contains("SD005-GENEVA / CAIRO INTL") }
        tap(root, "SD005-GENEVA / CAIRO INTL")
        tap(root, "Run demo")
        // While the demo runs, the router info in runtimeParams is the demo's, serial DEMO.
        runUntil { MainActivity.runtimeParams.sdrRouterHardwareInfo?.serialNumber == "DEMO" }

        tap(root, "End demo")
        // Ending the demo brings back the router server's serial, S-77, before the demo screen is
        // left.
        runUntil { MainActivity.runtimeParams.sdrRouterHardwareInfo?.serialNumber == "S-77" }
        activity.onBackPressed()
        runUntil { texts(root).containsAll(listOf("S-77", "N42SD")) }
        assertFalse(texts(root).contains("DEMO"))
    }

    @Test
    fun anAvailableFirmwareUpdateIsShownOnce() {
        // A lambda, so each call reads the fragment manager anew.
        val dialogs = { activity.supportFragmentManager.fragments.filterIsInstance<GenericDialogFragment>() }
        // singleOrNull is null when there is no dialog or more than one, so the wait ends only
        // with exactly one update dialog showing.
        runUntil { dialogs().singleOrNull()?.dialog?.isShowing == true }
        val dialog = dialogs().single()
        assertTrue(texts(dialog.dialog!!.window!!.decorView).containsAll(listOf(
            activity.getString(R.string.app_version_update_message_title), activity.getString(R.string.app_version_update_message))))
        // The first-time flag is cleared once the dialog has been shown, so the update is not
        // offered again.
        assertFalse(MainActivity.runtimeParams.showVersionUpdateIfUpdateAvailableFirstTime)
    }

    /**
     * The feed is fetched and its flag row stored while the table is empty. Its items are not
     * notified: the module's date format is hidden (an empty literal), so every item is dated at
     * the epoch and none is under a day old.
     */
    @Test
    fun theNoticeFeedIsStoredOnceOnItsChannel() {
        // runBlocking finishes each DAO call inside the wait, which ends at the first stored row.
        runUntil { runBlocking { MainActivity.db.notificationDao().getAllNotifications() }.isNotEmpty() }
        // Exactly one row, though the feed carries two items.
        assertEquals(1, runBlocking { MainActivity.db.notificationDao().getAllNotifications() }.size)
        // The channel id is the package name and the app name joined by a hyphen.
        val channel = "${activity.packageName}-${activity.getString(R.string.app_name)}"
        assertNotNull(activity.getSystemService(NotificationManager::class.java).getNotificationChannel(channel))
    }

    @Test
    fun aPushMessageIsShownWhenPushIsOn() {
        // The hub's listener, name and tags are checked before any message is sent.
        assertTrue(NotificationHub.getListener() is CustomNotificationListener)
        assertEquals(BuildConfig.HUB_NAME, NotificationHub.getHubName())
        assertTrue(NotificationHub.getTags().contains(BuildConfig.HUB_FCM_TAGS))
        // Builds a notification message from Firebase's gcm.n. title and body keys and hands it to
        // the hub.
        val push = { title: String ->
            val message = RemoteMessage(Bundle().apply {
                putString("gcm.n.e", "1")
                putString("gcm.n.title", title)
                putString("gcm.n.body", "The Ku network is back")
            })
            // The hub hands messages over on its own thread.
            Thread { NotificationHub.receive(message) }.apply { start(); join() }
        }
        // ShadowDialog lists every dialog shown so far; the isShowing filter leaves out ones
        // already closed.
        val shown = { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { it.isShowing } }

        // With push off, idling the main looper runs whatever the message queued, and still no
        // dialog may appear.
        MainActivity.persistenceObject.settings_isPushNotificationEnable = false
        push("Dropped")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown().isEmpty())

        MainActivity.persistenceObject.settings_isPushNotificationEnable = true
        push("Service notice")
        runUntil { shown().isNotEmpty() }
        assertTrue(texts(shown().single().window!!.decorView).containsAll(listOf("Service notice", "The Ku network is back")))
        // The positive button closes the dialog before the activity is recreated.
        shown().single().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Shown once: not again when the activity is made again (the phone turned).
        activity.recreate()
        // Idling lets the recreated activity finish starting before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown().isEmpty())
    }
}
