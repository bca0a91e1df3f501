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
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.syterex.cabin.AppHarness.navController
import com.syterex.cabin.AppHarness.runUntil
import com.syterex.cabin.constant.RuntimeParams
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.fragments.SupportFragment
import java.io.File
import java.util.Locale
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The Dashboard's channel guide, checklist and support cards, with a router that gives its part and
 * serial numbers, and the flight service (a OneView aircraft flying LSGG to HECA, no positions)
 * and the support service answering at their fixed hosts (FixedHosts).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h720dp", shadows = [ChannelGuideChecklistSupportTest.CountryGeocoder::class])
class ChannelGuideChecklistSupportTest {

    /** The device's geocoder: north of 35° is Switzerland, south of it Egypt. */
    @Implements(Geocoder::class)
    class CountryGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(mutableListOf(Address(Locale.US).also {
                it.latitude = latitude; it.longitude = longitude
                it.countryName = if (latitude > 35) "Switzerland" else "Egypt"
                it.locality = if (latitude > 35) "Geneva" else "Cairo"
            }))
    }

    private val router = MockWebServer()
    private lateinit var services: MockWebServer
    private lateinit var activity: MainActivity
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun serviceAnswer(request: RecordedRequest): MockResponse = when (request.getHeader("Host")) {
        "mobile.flightservice.example" -> MockResponse().setBody(when {
            request.path!!.contains("/GetData?") -> """{"MethodStatus":"Success","TailNumber":"N42SD","ActualFlightPath":[],"FlightPlanFiled":[],
                "AircraftDetail":{"AircraftSerial":"9001","AircraftType":"GLEX"},"ActiveServices":[],"HasOneView":true,
                "FlightInfo":[{"FlightId":"77","DepartureAirport":"LSGG","DepartureAirportName":"Geneva","DestinationAirport":"HECA",
                  "DestinationAirportName":"Cairo","InFlight":true,"DepartureTime":"2024-05-01 08:00","ETA":"2024-05-01 12:10"}]}"""
            request.path!!.contains("/GetChannelList?") -> """[
                {"channel_region":"Europe","channel_continent":"Europe","channel_info":[{"type":"News","channels":[{"Column":"News","Number":"101","Name":"World News 24"}]}]},
                {"channel_region":"North America","channel_continent":"America","channel_info":[
                  {"type":"News","channels":[{"Column":"News","Number":"111","Name":"Headline News"}]},
                  {"type":"Entertainment","channels":[{"Column":"Entertainment","Number":"301","Name":"Movie Classics"},{"Column":"Entertainment","Number":"302","Name":"Evening News Replay"}]}]}]"""
            else -> "[]"
        })
        "support-api.example" -> MockResponse().setBody("""{"regions":{
            "Switzerland":{"name":"Anna Keller","email":"anna@support.example"},
            "Egypt":{"name":"Omar Said","email":"omar@support.example"}}}""")
        else -> MockResponse().setResponseCode(404)
    }

    @Before
    fun startAtTheDashboard() {
        router.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.startsWith("/luci/user/status"))
                MockResponse().setBody("""[{"statusCode":200,"swversion":"SDR 1.10.0","partnumber":"1233-F-2191-10","serialnumber":"S-77"}]""")
            else MockResponse().setResponseCode(404)
        }
        router.start()
        services = FixedHosts.serve(::serviceAnswer)
        MainActivity.runtimeParams = RuntimeParams()
        AppHarness.onWifi()
        AppHarness.settings().apply {
            settings_enabled_initial_test = false
            settings_saveSDIPAddress = true
            settings_saved_sd_ip_address = "127.0.0.1:${router.port}"
        }
        // A mail app, so that e-mail intents are offered.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("message/rfc822"), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.google.android.gm"; name = "Mail" }
        })
        activity = AppHarness.launch()
        runUntil { navController(activity).currentDestination?.id == R.id.dashboardFragment }
        runUntil { MainActivity.runtimeParams.mfFlightMeta != null }
    }

    @After
    fun stopServers() {
        router.shutdown()
        services.shutdown()
    }

    /** The view with [id], once its screen is made. */
    private fun <T : View> shown(id: Int): T {
        runUntil { activity.findViewById<View>(id)?.isShown == true }
        return activity.findViewById(id)
    }

    private fun sentMail(): Intent {
        var sent: Intent? = null
        runUntil { shadowOf(activity).nextStartedActivity?.also { sent = it } != null }
        return sent!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: sent!!
    }

    @Test
    fun aRegionsChannelsAreFoundBySearchAndItsPdfShared() {
        val root = activity.window.decorView
        runUntil { texts(root).contains("North America") }
        (Screen.find(root) { it is TextView && it.text == "North America" }!!.parent as View).performClick()
        runUntil { navController(activity).currentDestination?.id == R.id.channelGuideFragment }
        runUntil { texts(root).contains("Movie Classics") }

        activity.findViewById<SearchView>(R.id.search_channel).setQuery("NEWS", true)
        runUntil { activity.findViewById<RecyclerView>(R.id.channel_list).adapter!!.itemCount == 2 }
        assertTrue(texts(root).containsAll(listOf("Headline News", "Evening News Replay")))

        activity.findViewById<View>(R.id.fab).performClick()
        val shared = sentMail()
        assertEquals("application/pdf", shared.type)
        val pdf = shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The FileProvider's files-path: the copy in filesDir.
        assertEquals("content://com.syterex.sdcabin.fileprovider/files/NorthAmerica.pdf", pdf.toString())
        val bytes = File(app.filesDir, "NorthAmerica.pdf").readBytes()
        assertTrue(String(bytes, Charsets.ISO_8859_1).run { startsWith("%PDF") && contains("North America") })
    }

    @Test
    fun aChecklistIsFilledAndSentWithTheFlight() {
        shown<View>(R.id.dashboard_checklist_preflight).performClick()
        val list = shown<RecyclerView>(R.id.checklist)
        runUntil { list.childCount > 1 }
        list.getChildAt(1).findViewById<CheckBox>(R.id.item_checkbox).performClick()

        // The phone's location is not known: the report goes with the error location.
        val body = DiagnosticsFixtures.sendReport(activity, "all good")
        assertTrue(body, body.contains("Tail Number: N123SD\nNotes: all good\n"))
        assertTrue(body, body.contains("Departure: LSGG\nDestination: HECA\n"))
        assertTrue(body, body.contains("• Aircraft within coverage footprint of satellite - ✓"))
        assertTrue(body, body.contains("• Aircraft outside and powered on. - ✗"))
    }

    @Test
    fun theInFlightChecklistsPhaseDecidesItsRowsAndItIsSent() {
        shown<View>(R.id.dashboard_checklist_inflight).performClick()
        val list = shown<RecyclerView>(R.id.checklist)
        runUntil { list.childCount > 1 }
        // The phase of flight, parked at first: the rows on the duration are left out.
        val phase = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            runUntil { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<Spinner>(R.id.dropdown_item_spinner) as Spinner?
        }
        phase.setSelection(5)
        runUntil { checklistShows(list, "Issue occurred for duration of flight") }

        val body = DiagnosticsFixtures.sendReport(activity, "cruise")
        assertTrue(body, body.contains("• Issue occurred during which phase of aircraft operation - Cruise\n"))
        assertTrue(body, body.contains("• Issue occurred for duration of flight - ✗\n"))

        // The after-flight phase: each of its checks once.
        activity.findViewById<TabLayout>(R.id.flight_state).getTabAt(2)!!.select()
        runUntil { checklistShows(list, "Aircraft outside and powered") }
        val after = DiagnosticsFixtures.sendReport(activity, "landed")
        assertEquals(after, 1, after.split("• User devices connected to appropriate cabin Wi-Fi - ✗").size - 1)
    }

    private fun checklistShows(list: RecyclerView, label: String) = (0 until list.adapter!!.itemCount).any { position ->
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)?.itemView?.let { texts(it).contains(label) } == true
    }

    private fun openSupportAnywhere() {
        shown<View>(R.id.layout_dashboard_support).performClick()
        shown<View>(R.id.support_anywhere).performClick()
    }

    @Test
    fun supportAnywhereMailsTheEngineersOfTheFlightsDepartureAndDestination() {
        openSupportAnywhere()
        val destination = activity.findViewById<View>(R.id.btn_email_destinatination)
        runUntil { destination.isShown }
        // The sheet names each engineer's place: the departure's on the first button.
        assertEquals(listOf("Contact a Field Support Engineer", "Choose the place you need support for.", "Geneva FSE", "Cairo FSE"),
            listOf(R.id.support_anywhere_title, R.id.support_anywhere_message, R.id.btn_email_current_location, R.id.btn_email_destinatination)
                .map { activity.findViewById<TextView>(it).text.toString() })
        destination.performClick()
        val mail = sentMail()
        assertEquals(listOf("omar@support.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals(listOf("desk@helpline.example"), mail.getStringArrayExtra(Intent.EXTRA_CC)!!.toList())
        assertEquals("anna@support.example", SupportFragment.firstCountry.email)
    }

    @Test
    fun supportAnywhereMailsTheEngineerOfThePhonesLocationWithoutAFlight() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.1; longitude = 31.4; time = 1 })
        }
        MainActivity.runtimeParams.mfFlightMeta = null
        openSupportAnywhere()
        val current = activity.findViewById<View>(R.id.btn_email_current_location)
        runUntil { current.isShown }
        assertEquals("Cairo FSE", (current as TextView).text.toString())
        current.performClick()
        assertEquals(listOf("omar@support.example"), sentMail().getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
