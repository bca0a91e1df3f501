/*
 * Builds the Moshi-based Retrofit converter that turns MyFlight responses into lists of
 * MFErrorableMeta, with a live and a demo reading path chosen by a flag. generate registers the
 * two coordinate adapters, the list and custom-type wrapper factories and exactly one of the two
 * meta adapters, with the Kotlin reflection factory last. Moshi first decodes each JSON object
 * into a schema class whose property names match the JSON keys, then hands it to a @FromJson
 * method that converts the loose values through the SDR wrapper types and attaches units. In both
 * meta adapters the aircraft part and the flight part are built independently, so either may be
 * null. A non-success MethodStatus short-circuits to the error sentinel; the live path yields a
 * one-element list and the demo path yields one entry per demo flight.
 */
package com.syterex.sdkit.myflight

import com.syterex.sdkit.SDCoordinate2d
import com.syterex.sdkit.SDCoordinate2dForPlannedFlightPath
import com.syterex.sdkit.SDUnitAngle
import com.syterex.sdkit.SDUnitAngle.AngleType
import com.syterex.sdkit.SDUnitDistance
import com.syterex.sdkit.SDUnitDistance.DistanceType
import com.syterex.sdkit.SDUnitSpeed
import com.syterex.sdkit.SDUnitSpeed.SpeedType
import com.syterex.sdkit.SDUnitTime
import com.syterex.sdkit.SDUnitTime.TimeType
import com.syterex.sdkit.myflight.IMyFlightModule.FlightStatus
import com.syterex.sdkit.myflight.IMyFlightModule.MFAircraftMeta
import com.syterex.sdkit.myflight.IMyFlightModule.MFFlightMeta
import com.syterex.sdkit.myflight.IMyFlightModule.RegisteredService
import com.syterex.sdkit.myflight.IMyFlightModule.SDAirport
import com.syterex.sdkit.myflight.MyFlightAPI.MFAircraftMetaJson
import com.syterex.sdkit.myflight.MyFlightAPI.MFErrorableMeta
import com.syterex.sdkit.myflight.MyFlightAPI.MFFlightMetaJson
import com.syterex.sdkit.myflight.MyFlightAPI.MFWeatherJsonSchema
import com.syterex.sdkit.sdr.CustomTypeJsonAdapterFactory
import com.syterex.sdkit.sdr.PossiblyEmptyLuaListJsonAdapterFactory
import com.syterex.sdkit.sdr.SDRApi.CustomTypeParser
import com.syterex.sdkit.sdr.SDRApi.PossiblyEmptyLuaListResponse
import com.syterex.sdkit.sdr.SDRApi.SDRShittyBoolean
import com.syterex.sdkit.sdr.SDRApi.SDRShittyDouble
import com.syterex.sdkit.sdr.SDRApi.SDRShittyLong
import com.syterex.sdkit.sdr.SDRApi.SDRShittyString
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Locale

/**
 * Holds no state of its own; generate builds a fresh Moshi instance and converter on every call.
 */
object MyFlightJsonConverterFactory {

    /**
     * isDemo picks both the meta adapter and the matching service-list element type: the demo
     * schema lists DemoMFAircraftServiceJson where the live one lists MFAircraftServiceJson. Every
     * element type that the active schema wraps in PossiblyEmptyLuaListResponse or
     * CustomTypeParser is registered here, so a new wrapped field type should be registered the
     * same way.
     */
    fun generate(isDemo: Boolean): MoshiConverterFactory {
        // Moshi consults added adapters in the order added and before its built-ins. The specific
        // adapters and wrapper factories therefore come first, and KotlinJsonAdapterFactory sits
        // last as the reflective fallback that decodes the schema classes themselves.
        return MoshiConverterFactory.create(
            Moshi.Builder()
                .add(if (isDemo)
                    DemoMFNullableMetaJsonAdapter
                else
                    MFNullableMetaJsonAdapter
                )
                .add(SDCoordinate2dJsonAdapter)
                .add(SDCoordinate2dForPlannedFlightPathJsonAdapter)
                .add(CustomTypeJsonAdapterFactory(MyFlightAPI.MFAircraftMetaJson::class.java))
                .add(CustomTypeJsonAdapterFactory(MyFlightAPI.MFWeatherJsonSchema::class.java))
                .add(PossiblyEmptyLuaListJsonAdapterFactory(SDCoordinate2d::class.java))
                .add(PossiblyEmptyLuaListJsonAdapterFactory(SDCoordinate2dForPlannedFlightPath::class.java))
                .add(
                    if (isDemo)
                        PossiblyEmptyLuaListJsonAdapterFactory(DemoMFNullableMetaJsonAdapter.DemoMFAircraftServiceJson::class.java)
                    else
                        PossiblyEmptyLuaListJsonAdapterFactory(MFNullableMetaJsonAdapter.MFAircraftServiceJson::class.java)
                )
                .add(PossiblyEmptyLuaListJsonAdapterFactory(MyFlightAPI.MFFlightMetaJson::class.java))
                .add(PossiblyEmptyLuaListJsonAdapterFactory(DemoMFNullableMetaJsonAdapter.DemoFlightData::class.java))
                .add(KotlinJsonAdapterFactory())
                .build()
        )
    }

    @ToJson
    fun toJson(value: MFErrorableMeta): String {
        // Serializing meta back to JSON is not supported.
        throw UnsupportedOperationException()
    }

    /**
     * Reads coordinates sent under lower-case latitude and longitude keys; the Any? fields accept
     * whatever JSON type arrives and leave conversion to SDRShittyDouble.
     */
    object SDCoordinate2dJsonAdapter {
        data class SDCoordinate2dJsonSchema (
            val latitude: Any?,
            val longitude: Any?
        )

        /**
         * Moshi first decodes the object into SDCoordinate2dJsonSchema through the reflection
         * factory, then calls this wherever an SDCoordinate2d is requested, including as elements
         * of the wrapped flight-path list.
         */
        @FromJson
        fun fromJson(json: SDCoordinate2dJsonSchema): SDCoordinate2d {
            return SDCoordinate2d(
                latitude = SDRShittyDouble(json.latitude).convertToNonShittyValue(),
                longitude = SDRShittyDouble(json.longitude).convertToNonShittyValue()
            )
        }
    }

    /**
     * Same conversion as SDCoordinate2dJsonAdapter but for the filed plan, whose JSON uses
     * capitalised Latitude and Longitude keys. The property names must match those keys exactly,
     * because no renaming annotation is used.
     */
    object SDCoordinate2dForPlannedFlightPathJsonAdapter {
        data class SDCoordinate2dForPlannedFlightPathJsonSchema (
            val Latitude: Any?,
            val Longitude: Any?
        )

        @FromJson
        fun fromJson(json: SDCoordinate2dForPlannedFlightPathJsonSchema): SDCoordinate2dForPlannedFlightPath {
            return SDCoordinate2dForPlannedFlightPath(
                Latitude = SDRShittyDouble(json.Latitude).convertToNonShittyValue(),
                Longitude = SDRShittyDouble(json.Longitude).convertToNonShittyValue()
            )
        }
    }

    /**
     * Live-mode reader that turns one meta response object into the result list.
     */
    object MFNullableMetaJsonAdapter {
        /**
         * Property names mirror the response keys one for one. Every property defaults to null, so
         * a response lacking any key still decodes, and fromJson decides what each absence means.
         */
        data class MFNullableMetaJsonSchema (
            val MethodStatus: Any? = null,
            val TailNumber: Any? = null,
            val ActualFlightPath: PossiblyEmptyLuaListResponse<SDCoordinate2d>? = null,
            val FlightPlanFiled: PossiblyEmptyLuaListResponse<SDCoordinate2dForPlannedFlightPath>? = null,
            val AircraftDetail: CustomTypeParser<MFAircraftMetaJson>? = null,
            val ActiveServices: PossiblyEmptyLuaListResponse<MFAircraftServiceJson>? = null,
            val HasOneView: Any? = null,
            val FlightInfo: PossiblyEmptyLuaListResponse<MFFlightMetaJson>? = null,
            val Weather: CustomTypeParser<MFWeatherJsonSchema>? = null
        )

        /**
         * Only Name is read. It is passed to RegisteredService.fromString, and names for which
         * that returns null are dropped by mapNotNull.
         */
        data class MFAircraftServiceJson (
            val Name: Any? = null
        )

        private val FORMATTER by lazy {
            DateTimeFormatterBuilder()
                .append(DateTimeFormatter.ISO_DATE)
                .appendLiteral(" ")
                .append(DateTimeFormatter.ISO_LOCAL_TIME)
                .toFormatter(Locale.ENGLISH)
        }

        /**
         * Returns a list holding exactly one MFErrorableMeta, which gives it the same
         * List<MFErrorableMeta> result type as the demo reader. For example, a response with a
         * tail number and aircraft detail but no flight info gives MFErrorableMeta(null,
         * aircraftMeta).
         */
        @FromJson fun fromJson(json: MFNullableMetaJsonSchema): List<MFErrorableMeta> {
            // Lower-casing makes the check case-insensitive, so "Success" and "SUCCESS" both pass.
            val methodStatus = SDRShittyString(json.MethodStatus).convertToNonShittyValue().toLowerCase()
            if (methodStatus != "success") {
                // Any other status stops parsing at once and returns the shared sentinel, so no
                // partly read data is returned alongside it.
                return mutableListOf(MFErrorableMeta.ERROR_SENTINAL)
            }

            val aircraftJson = json.AircraftDetail?.asValue()

            // Aircraft meta needs both a tail number and a parsed AircraftDetail. If either is
            // missing, the whole aircraft part is null rather than partly filled.
            val aircraftMeta = if (json.TailNumber != null && aircraftJson != null) {
                // A missing ActiveServices gives an empty set, and toSet collapses duplicates, so
                // a service listed twice counts once.
                val services = json.ActiveServices?.asList()?.mapNotNull { service ->
                    val name = SDRShittyString(service.Name).convertToNonShittyValue()
                    RegisteredService.fromString(name)
                }?.toSet() ?: setOf()

                val finalServices = services.toMutableSet()

                // HasOneView overrides the service list: when it is true ONEVIEW is added even if
                // unlisted, otherwise ONEVIEW is removed even if listed. A missing flag is read as
                // false, so services [ONEVIEW] with no HasOneView end up as an empty set.
                if (SDRShittyBoolean(json.HasOneView ?: false).convertToNonShittyValue()) {
                    finalServices.addAll(setOf(RegisteredService.ONEVIEW))
                } else {
                    finalServices.removeAll(setOf(RegisteredService.ONEVIEW))
                }

                // registeredServices receives the set adjusted by the HasOneView rule, not the raw
                // service list.
                MFAircraftMeta(
                    tailNumber = SDRShittyString(json.TailNumber).convertToNonShittyValue(),
                    serial = SDRShittyString(aircraftJson.AircraftSerial).convertToNonShittyValue(),
                    type = SDRShittyString(aircraftJson.AircraftType).convertToNonShittyValue(),
                    registeredServices = finalServices
                )
            } else {
                null
            }

            // An empty flight list yields no flight meta
            val flightJson = try {
                // Only the first FlightInfo entry is used and any later entries are ignored; a
                // null FlightInfo already yields null through the safe calls.
                json.FlightInfo?.asList()?.first()
            } catch (e: NoSuchElementException) {
                null
            }

            val flightMeta = if (flightJson != null) {
                // Airport coordinates come from the Weather block, not from FlightInfo. A missing
                // Weather leaves both airport locations null while the rest of the flight meta is
                // still built.
                val weatherJson = json.Weather?.asValue()
                // The location is set only when both latitude and longitude are present, and
                // departure elevation is always null.
                val departureAirport = SDAirport(
                    icao = flightJson.DepartureAirport.toString(),
                    city = flightJson.DepartureAirportName.toString(),
                    location = if (weatherJson?.DepartureLatitude != null && weatherJson.DepartureLongitude != null)
                        SDCoordinate2d(
                            SDRShittyDouble(weatherJson.DepartureLatitude).convertToNonShittyValue(),
                            SDRShittyDouble(weatherJson.DepartureLongitude).convertToNonShittyValue()
                        )
                    else
                        null,
                    elevation = null
                )
                // Follows the same both-or-nothing rule as the departure location.
                val destinationAirportPosition = if (weatherJson?.DestinationLatitude != null && weatherJson.DestinationLongitude != null)
                    SDCoordinate2d(
                        SDRShittyDouble(weatherJson.DestinationLatitude).convertToNonShittyValue(),
                        SDRShittyDouble(weatherJson.DestinationLongitude).convertToNonShittyValue()
                    )
                else
                    null
                val destinationAirport = SDAirport(
                    icao = flightJson.DestinationAirport.toString(),
                    city = flightJson.DestinationAirportName.toString(),
                    location = destinationAirportPosition,
                    elevation = flightJson.DestinationAirportElevation?.let {
                        // Elevation is read in feet and stays null when the response omits it.
                        SDUnitDistance(SDRShittyDouble(it).convertToNonShittyValue(), DistanceType.Foot)
                    }
                )

                // Units are fixed here: remaining distance in nautical miles, speed in knots,
                // altitude in feet, time in flight in minutes and track in degrees. A missing
                // altitude becomes 0.0 ft, while a missing time in flight or track stays null, and
                // missing paths become empty lists.
                MFFlightMeta(
                    flightId = SDRShittyLong(flightJson.FlightId).convertToNonShittyValue(),
                    flightPath = json.ActualFlightPath?.asList() ?: listOf(),
                    planedFlightPath = json.FlightPlanFiled?.asList() ?: listOf(),
                    departure = departureAirport,
                    destination = destinationAirport,
                    flightStatus = FlightStatus.fromFlightInfoJson(flightJson),
                    distanceRemaining = SDUnitDistance(SDRShittyDouble(flightJson.DistanceRemaining).convertToNonShittyValue(), DistanceType.NauticalMile),
                    percentFlightCompleted = SDRShittyLong(flightJson.PercentComplete).convertToNonShittyValue(),
                    inFlightFor = flightJson.TotalMinutesInFlight?.let {
                        SDUnitTime(SDRShittyDouble(it).convertToNonShittyValue(), TimeType.Minute)
                    },
                    track = flightJson.LastCalculatedTrack?.let {
                        SDUnitAngle(SDRShittyDouble(it).convertToNonShittyValue(), AngleType.Degree)
                    },
                    altitude = SDUnitDistance(
                        flightJson.LastReportedAltitude?.let { SDRShittyDouble(it).convertToNonShittyValue() } ?: 0.0,
                        DistanceType.Foot
                    ),
                    speed = SDUnitSpeed(
                        SDRShittyDouble(flightJson.LastReportedSpeed).convertToNonShittyValue(),
                        SpeedType.NauticalMilePerHour
                    ),
                    departedAtLocal = flightJson.DepartureTimeLocalWithDate.toString(),
                    departedAtUTC = flightJson.DepartureTime.toString(),
                    arrivingAtLocal = flightJson.ETA_Local.toString(),
                    arrivingAtUTC = flightJson.ETA.toString()
                )
            } else {
                null
            }

            // Even when both parts are null, the list still holds one MFErrorableMeta, with both
            // fields null.
            return mutableListOf(MFErrorableMeta(flightMeta, aircraftMeta))
        }
    }

    /**
     * Demo-mode reader: the response holds a list of flight objects under demoFlightData, each
     * shaped like a live response.
     */
    object DemoMFNullableMetaJsonAdapter {
        data class DemoMFNullableMetaJsonSchema (
            val demoFlightData: PossiblyEmptyLuaListResponse<DemoFlightData>? = null
        )

        /**
         * Matches MFNullableMetaJsonSchema field for field, except that ActiveServices holds
         * DemoMFAircraftServiceJson, the service element type that generate registers in demo
         * mode.
         */
        data class DemoFlightData (
            val MethodStatus: Any? = null,
            val TailNumber: Any? = null,
            val ActualFlightPath: PossiblyEmptyLuaListResponse<SDCoordinate2d>? = null,
            val FlightPlanFiled: PossiblyEmptyLuaListResponse<SDCoordinate2dForPlannedFlightPath>? = null,
            val AircraftDetail: CustomTypeParser<MFAircraftMetaJson>? = null,
            val ActiveServices: PossiblyEmptyLuaListResponse<DemoMFAircraftServiceJson>? = null,
            val HasOneView: Any? = null,
            val FlightInfo: PossiblyEmptyLuaListResponse<MFFlightMetaJson>? = null,
            val Weather: CustomTypeParser<MFWeatherJsonSchema>? = null
        )

        data class DemoMFAircraftServiceJson (
            val Name: Any? = null
        )

        private val FORMATTER by lazy {
            DateTimeFormatterBuilder()
                .append(DateTimeFormatter.ISO_DATE)
                .appendLiteral(" ")
                .append(DateTimeFormatter.ISO_LOCAL_TIME)
                .toFormatter(Locale.ENGLISH)
        }

        /**
         * Applies the live adapter's conversion rules to each demo flight separately.
         */
        @FromJson
        fun fromJson(json: DemoMFNullableMetaJsonSchema): List<MFErrorableMeta> {
            // Every path through the lambda returns a non-null value, so each entry maps to
            // exactly one result and the list keeps the input order and count. A missing
            // demoFlightData yields an empty list.
            return json.demoFlightData?.asList()?.mapNotNull { flight ->

                val methodStatus = SDRShittyString(flight.MethodStatus).convertToNonShittyValue().toLowerCase()
                if (methodStatus != "success") {
                    // return@mapNotNull ends only this entry's lambda, not fromJson, so a failed
                    // flight becomes the sentinel in its place and later flights are still
                    // converted.
                    return@mapNotNull MFErrorableMeta.ERROR_SENTINAL
                }

                val aircraftJson = flight.AircraftDetail?.asValue()

                // As in the live reader, a tail number and a parsed AircraftDetail must both be
                // present, or the aircraft part is null.
                val aircraftMeta = if (flight.TailNumber != null && aircraftJson != null) {
                    val services = flight.ActiveServices?.asList()?.mapNotNull { service ->
                        val name = SDRShittyString(service.Name).convertToNonShittyValue()
                        RegisteredService.fromString(name)
                    }?.toSet() ?: setOf()

                    val finalServices = services.toMutableSet()

                    // The same override applies: HasOneView decides ONEVIEW membership regardless
                    // of the listed services, and a missing flag counts as false.
                    if (SDRShittyBoolean(flight.HasOneView ?: false).convertToNonShittyValue()) {
                        finalServices.addAll(setOf(RegisteredService.ONEVIEW))
                    } else {
                        finalServices.removeAll(setOf(RegisteredService.ONEVIEW))
                    }

                    MFAircraftMeta(
                        tailNumber = SDRShittyString(flight.TailNumber).convertToNonShittyValue(),
                        serial = SDRShittyString(aircraftJson.AircraftSerial).convertToNonShittyValue(),
                        type = SDRShittyString(aircraftJson.AircraftType).convertToNonShittyValue(),
                        registeredServices = finalServices
                    )
                } else {
                    null
                }

                // firstOrNull matches the live adapter's try/first: an empty or missing FlightInfo
                // gives no flight meta, and only the first entry is read.
                val flightJson = flight.FlightInfo?.asList()?.firstOrNull()

                val flightMeta = if (flightJson != null) {
                    // A flight without Weather still converts, with both airport locations left
                    // null.
                    val weatherJson = flight.Weather?.asValue()
                    val departureAirport = SDAirport(
                        icao = flightJson.DepartureAirport.toString(),
                        city = flightJson.DepartureAirportName.toString(),
                        location = if (weatherJson?.DepartureLatitude != null && weatherJson.DepartureLongitude != null)
                            SDCoordinate2d(
                                SDRShittyDouble(weatherJson.DepartureLatitude).convertToNonShittyValue(),
                                SDRShittyDouble(weatherJson.DepartureLongitude).convertToNonShittyValue()
                            )
                        else
                            null,
                        elevation = null
                    )
                    val destinationAirportPosition = if (weatherJson?.DestinationLatitude != null && weatherJson.DestinationLongitude != null)
                        SDCoordinate2d(
                            SDRShittyDouble(weatherJson.DestinationLatitude).convertToNonShittyValue(),
                            SDRShittyDouble(weatherJson.DestinationLongitude).convertToNonShittyValue()
                        )
                    else
                        null
                    val destinationAirport = SDAirport(
                        icao = flightJson.DestinationAirport.toString(),
                        city = flightJson.DestinationAirportName.toString(),
                        location = destinationAirportPosition,
                        elevation = flightJson.DestinationAirportElevation?.let {
                            SDUnitDistance(SDRShittyDouble(it).convertToNonShittyValue(), DistanceType.Foot)
                        }
                    )

                    // Same units and defaults as the live reader: nautical miles, knots, feet,
                    // minutes and degrees, with a missing altitude read as 0.0 ft.
                    MFFlightMeta(
                        flightId = SDRShittyLong(flightJson.FlightId).convertToNonShittyValue(),
                        flightPath = flight.ActualFlightPath?.asList() ?: listOf(),
                        planedFlightPath = flight.FlightPlanFiled?.asList() ?: listOf(),
                        departure = departureAirport,
                        destination = destinationAirport,
                        flightStatus = FlightStatus.fromFlightInfoJson(flightJson),
                        distanceRemaining = SDUnitDistance(SDRShittyDouble(flightJson.DistanceRemaining).convertToNonShittyValue(), DistanceType.NauticalMile),
                        percentFlightCompleted = SDRShittyLong(flightJson.PercentComplete).convertToNonShittyValue(),
                        inFlightFor = flightJson.TotalMinutesInFlight?.let {
                            SDUnitTime(SDRShittyDouble(it).convertToNonShittyValue(), TimeType.Minute)
                        },
                        track = flightJson.LastCalculatedTrack?.let {
                            SDUnitAngle(SDRShittyDouble(it).convertToNonShittyValue(), AngleType.Degree)
                        },
                        altitude = SDUnitDistance(
                            flightJson.LastReportedAltitude?.let { SDRShittyDouble(it).convertToNonShittyValue() } ?: 0.0,
                            DistanceType.Foot
                        ),
                        speed = SDUnitSpeed(
                            SDRShittyDouble(flightJson.LastReportedSpeed).convertToNonShittyValue(),
                            SpeedType.NauticalMilePerHour
                        ),
                        departedAtLocal = flightJson.DepartureTimeLocalWithDate.toString(),
                        departedAtUTC = flightJson.DepartureTime.toString(),
                        arrivingAtLocal = flightJson.ETA_Local.toString(),
                        arrivingAtUTC = flightJson.ETA.toString()
                    )
                } else {
                    null
                }

                // The aircraft and flight parts are independent here too, so an entry may carry
                // either, both or neither.
                MFErrorableMeta(flightMeta, aircraftMeta)
            } ?: mutableListOf()
        }
    }
}
