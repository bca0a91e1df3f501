/*
 * Robolectric tests that run MyFlightModule.getFlightInfo against a MockWebServer holding one
 * canned JSON reply. They check the request path and how the reply maps into aircraft and flight
 * metadata. They also check that a reply whose MethodStatus is not Success gives a Result.Failure
 * carrying MyFlightModuleError. Each test queues its reply before it calls the module, because the
 * server answers requests in queue order. The server starts when the test instance is built and
 * shuts down after each test.
 */
package com.syterex.sdkit.myflight

import com.github.kittinunf.result.Result
import com.syterex.sdkit.SDCoordinate2d
import com.syterex.sdkit.SDUnitTime
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyFlightModuleTest {
    /**
     * The server is started at construction so that its URL is known when the module below is
     * built. JUnit makes a fresh instance, and so a fresh server, for each test.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The base URL points at the mock server, so the module's requests are answered from the
     * replies each test enqueues.
     */
    private val module = MyFlightModule(isDemoMode = false, baseUrl = server.url("/").toString())

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun flightInfoIsReadThroughTheJsonConverter() = runBlocking {
        // The reply mixes types. latitude, FlightId and TotalMinutesInFlight arrive as strings and
        // longitude as a number, yet the assertions below expect numbers for all of them.
        server.enqueue(MockResponse().setBody("""{"MethodStatus":"Success","TailNumber":"N42SD",
            "ActualFlightPath":[{"latitude":"46.23","longitude":6.1}],"FlightPlanFiled":{},
            "AircraftDetail":{"AircraftSerial":"9001","AircraftType":"GLEX"},
            "ActiveServices":[{"Name":"jetconnex"},{"Name":"Swift"},{"Name":"oneview"},{"Name":"unknown"}],"HasOneView":false,
            "FlightInfo":[{"FlightId":"77","DepartureAirport":"LSGG","DepartureAirportName":"Geneva","DestinationAirport":"HECA",
              "DestinationAirportName":"Cairo","DestinationAirportElevation":382,"InFlight":true,"Parked":false,
              "PercentComplete":40,"TotalMinutesInFlight":"95","DistanceRemaining":800,"LastReportedAltitude":41000,
              "DepartureTime":"2024-05-01 08:00","ETA":"2024-05-01 12:10"}],
            "Weather":{"DepartureLatitude":46.23,"DepartureLongitude":6.1}}"""))

        // Result.get() throws on a Failure, so any mapping error fails the test at this call.
        val meta = module.getFlightInfo(sdrSerial = "S1", sdrPartNumber = "P2").get()

        val path = server.takeRequest().path!!
        // Only the prefix is asserted, so the value after sdrSerialAccessKey= is not checked.
        assertTrue(path, path.startsWith("/MyFlight/MyFlightExternalService.svc/GetData?appVersion=1&sdrSerial=S1&sdrPartNumber=P2&sdrSerialAccessKey="))
        val aircraft = meta.aircraftMeta!!
        assertEquals(listOf("N42SD", "9001", "GLEX"), listOf(aircraft.tailNumber, aircraft.serial, aircraft.type))
        // Of the four ActiveServices names, only jetconnex and Swift are expected to become
        // registered services (JX and SWIFT). The other two are expected to add nothing.
        assertEquals(setOf(IMyFlightModule.RegisteredService.JX, IMyFlightModule.RegisteredService.SWIFT), aircraft.registeredServices)
        val flight = meta.flightMeta!!
        assertEquals(77L, flight.flightId)
        assertEquals(listOf(SDCoordinate2d(46.23, 6.1)), flight.flightPath)
        // FlightPlanFiled is an empty object, and it is expected to give an empty planned path.
        assertTrue(flight.planedFlightPath.isEmpty())
        assertEquals(listOf("LSGG", "Geneva", "HECA", "Cairo"), listOf(flight.departure.icao, flight.departure.city, flight.destination.icao, flight.destination.city))
        // The departure location is expected to come from Weather's DepartureLatitude and
        // DepartureLongitude. The reply holds no destination coordinates, so the destination
        // location is expected to be null.
        assertEquals(SDCoordinate2d(46.23, 6.1), flight.departure.location)
        assertEquals(null, flight.destination.location)
        assertEquals(382.0, flight.destination.elevation!!.unitValue, 0.0)
        assertEquals(IMyFlightModule.FlightStatus.InFlight, flight.flightStatus)
        assertEquals(40L, flight.percentFlightCompleted)
        // TotalMinutesInFlight "95" is expected as 95 minutes.
        assertEquals(SDUnitTime(95.0, SDUnitTime.TimeType.Minute), flight.inFlightFor)
        // Departure and arrival times are expected back as the reply's own strings, unconverted.
        assertEquals("2024-05-01 08:00" to "2024-05-01 12:10", flight.departedAtUTC to flight.arrivingAtUTC)
    }

    @Test
    fun unsuccessfulMethodStatusIsAnError() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"MethodStatus":"NoData"}"""))
        val result = module.getFlightInfo(sdrSerial = "S1", sdrPartNumber = "P2")
        // The HTTP call succeeds, but MethodStatus NoData is still expected to be a failure
        // carrying MyFlightModuleError.
        assertTrue(result is Result.Failure && result.error is MyFlightModuleError)
    }
}
