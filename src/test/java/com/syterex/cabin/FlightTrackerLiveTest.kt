/*
 * Runs the flight tracker outside demo mode. A MockWebServer router answers only
 * /luci/user/status, and FixedHosts answers the flight and weather services. The first test checks
 * the header, the weather and the flight query. It then changes the refresh rate on the number
 * picker and times the next two flight requests. The second test has no saved router address and
 * checks the no connectivity screen and its skip to the map. stop shuts down both servers.
 */
package com.syterex.cabin

import android.widget.NumberPicker
import android.widget.TextView
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.constant.RuntimeParams
import com.syterex.cabin.data.model.FlightTrackerType
import com.syterex.cabin.view.activity.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The flight tracker outside demo mode: the router on a MockWebServer (its address a setting), the
 * flight service and the weather service at their fixed hosts answered through [FixedHosts].
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h720dp")
class FlightTrackerLiveTest {
    private val router = MockWebServer()
    private var services: MockWebServer? = null
    @Volatile private var plane = "35.2"

    @After
    fun stop() {
        router.shutdown()
        services?.shutdown()
    }

    @Test
    fun liveFlightWithWeatherRefreshedAtTheChosenRate() {
        router.dispatcher = object : Dispatcher() {
            // Only the status path gets a body. Its serial and part number reappear in the flight
            // service query checked below.
            override fun dispatch(request: RecordedRequest) = if (request.path == "/luci/user/status")
                MockResponse().setBody("""[{"statusCode":200,"swversion":"SDR 1.10.0","partnumber":"1233-F-2191-10","serialnumber":"S-77","uptime":"1h","temperature":"41.0"}]""")
            else MockResponse().setResponseCode(404)
        }
        router.start()
        // These are copy-on-write lists because the dispatcher adds to them on the server's thread
        // while the test reads them.
        val flightRequests = CopyOnWriteArrayList<Long>()
        val asked = CopyOnWriteArrayList<String>()
        services = FixedHosts.serve {
            asked.add(it.path!!)
            when {
                it.path!!.contains("/GetData?") -> {
                    flightRequests.add(System.currentTimeMillis())
                    MockResponse().setBody(LIVE_FLIGHT.replace("35.2", plane))
                }
                // 293.15 kelvin minus 273.15 gives the 20.0 that the METRIC weather assertion
                // expects.
                it.path!!.startsWith("/data/2.5/weather?") ->
                    MockResponse().setBody("""{"weather":[{"main":"Clouds","icon":"04d"}],"main":{"temp":293.15}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        MainActivity.runtimeParams = RuntimeParams()
        AppHarness.onWifi()
        AppHarness.settings().apply {
            settings_saveSDIPAddress = true
            settings_saved_sd_ip_address = "127.0.0.1:${router.port}"
            map_config_isDestinationWeatherEnable = true
            map_config_measurement = Enums.Measurements.METRIC
            map_config_refeshRate = Enums.MapRefreshRate.MIN_ONE.names
        }
        val activity = AppHarness.launch()
        // errorStatus false shows that the status answer was read without error.
        AppHarness.runUntil(60_000) { MainActivity.runtimeParams.sdrRouterHardwareInfo?.errorStatus == false }
        activity.binding.bottomNavView.selectedItemId = R.id.flightTrackerFragment
        AppHarness.runUntil { tracker(activity)?.mapStyle?.getLayer("PlaneMarker") != null }
        val header = texts(activity.findViewById(R.id.header_flight_tracker))
        // 13:00 and 15:20 are the DepartureTime and ETA values, not the local ones.
        assertTrue(header.toString(), header.containsAll(listOf("KTEB", "KMLB", "01 May 2024", "13:00", "15:20")))
        AppHarness.runUntil { activity.findViewById<TextView>(R.id.temp_unit).isShown }
        assertEquals(listOf("Clouds", "20.0", "°C"), texts(activity.findViewById(R.id.weather)))
        assertTrue(asked.toString(), asked.any { it.contains("/GetData?appVersion=1&sdrSerial=S-77&sdrPartNumber=1233-F-2191-10&") })
        // lat=35 and lon=-78 match the plane's last point, 35.2 and -78.9, cut to whole degrees.
        // They do not match the filed destination.
        assertTrue(asked.toString(), "/data/2.5/weather?lat=35&lon=-78" in asked)

        // 30 seconds picked on the settings panel: the service is asked again at once, then every 30 seconds.
        plane = "34.6"
        val picker = activity.findViewById<NumberPicker>(R.id.number_picker)
        val before = flightRequests.size
        picker.value = Enums.MapRefreshRate.SEC_THIRTY.index
        // Assigning value does not notify a NumberPicker's listener, so the test calls it itself
        // with the old and new index.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, Enums.MapRefreshRate.MIN_ONE.index, picker.value)
        assertEquals(Enums.MapRefreshRate.SEC_THIRTY.names, AppHarness.settings().map_config_refeshRate)
        AppHarness.runUntil(45_000) { flightRequests.size >= before + 2 }
        // The gap between the first two requests after the change must be 30 seconds, give or take
        // 3. For example, requests at 10.0 s and 40.5 s pass.
        assertEquals(30.0, (flightRequests[before + 1] - flightRequests[before]) / 1000.0, 3.0)
        // The latitude served after the change, 34.6, must reach the plane marker's source.
        AppHarness.runUntil { planeAt(activity) == 34.6 }
    }

    @Test
    fun withoutRouterTheMapFallsBackToNoConnectivityAndItsSkipReturns() {
        MainActivity.runtimeParams = RuntimeParams()
        AppHarness.onWifi()
        // With no saved router address, the app settles on the initial test screen.
        AppHarness.settings().settings_saveSDIPAddress = false
        val activity = AppHarness.launch()
        val nav = AppHarness.navController(activity)
        AppHarness.runUntil(60_000) { nav.currentDestination?.id == R.id.initialTestFragment }
        activity.binding.bottomNavView.selectedItemId = R.id.flightTrackerFragment
        AppHarness.runUntil { nav.currentDestination?.id == R.id.noConnectivityFragment }
        AppHarness.runUntil { activity.findViewById<TextView>(R.id.skipToMap)?.isShown == true }
        assertTrue(activity.findViewById<android.view.View>(R.id.header_flight_tracker).isShown)

        activity.findViewById<TextView>(R.id.skipToMap).performClick()
        AppHarness.runUntil { tracker(activity)?.mapStyle != null }
        val arguments = nav.currentBackStackEntry!!.arguments!!
        assertEquals(FlightTrackerType.NO_CONNECTION, arguments.getSerializable("flightTrackerType"))
        // Without flight data, the camera centres on the last stored map location.
        assertEquals(AppHarness.settings().last_known_dashboard_map_location, tracker(activity)!!.mapBox.cameraPosition.target)
        var steps = 0
        // After twenty further steps the tracker must still be the current destination.
        AppHarness.runUntil { ++steps > 20 }
        assertEquals(R.id.flightTrackerFragment, nav.currentDestination?.id)
    }

    /**
     * The latitude of the last feature in the plane marker's source, or null while the tracker or
     * its style is not ready.
     */
    private fun planeAt(activity: MainActivity) = tracker(activity)?.mapStyle?.getSource("PlaneMarker-source")
        ?.let { ((it as GeoJsonSource).featureCollection.features()!!.last().geometry() as Point).latitude() }

    private companion object {
        /**
         * 35.2 occurs in this text only as the actual path's last latitude, so the replace in the
         * dispatcher moves only the plane.
         */
        const val LIVE_FLIGHT = """{"MethodStatus":"Success","TailNumber":"N77SD",
            "ActualFlightPath":[{"latitude":40.85,"longitude":-74.06},{"latitude":35.2,"longitude":-78.9}],
            "FlightPlanFiled":[{"Latitude":40.85,"Longitude":-74.06},{"Latitude":28.1,"Longitude":-80.65}],
            "AircraftDetail":{"AircraftSerial":"5001","AircraftType":"CL35"},
            "FlightInfo":[{"FlightId":9,"DepartureAirport":"KTEB","DepartureAirportName":"Teterboro","DestinationAirport":"KMLB",
              "DestinationAirportName":"Melbourne","DepartureTime":"2024-05-01 13:00","DepartureTimeLocalWithDate":"2024-05-01 09:00",
              "ETA":"2024-05-01 15:20","ETA_Local":"2024-05-01 11:20","InFlight":true,"DistanceRemaining":420,
              "LastReportedAltitude":43000,"LastReportedSpeed":455}]}"""
    }
}
