/*
 * Defines the contract for a flight-information module: the calls that fetch flight and aircraft
 * metadata and OneView channel lists, plus the value types they return. Callers reach the
 * implementation through the companion's `instance`, which must be assigned before first use. Each
 * suspend call returns a Result that holds either its data or a MyFlightModuleError. FlightStatus
 * and RegisteredService turn raw server flags and service labels into typed values. A top-level
 * extension wraps a value in a successful Result of that error type.
 */
package com.syterex.sdkit.myflight

import com.github.kittinunf.result.Result
import com.syterex.sdkit.SDCoordinate2d
import com.syterex.sdkit.SDCoordinate2dForPlannedFlightPath
import com.syterex.sdkit.SDUnitAngle
import com.syterex.sdkit.SDUnitDistance
import com.syterex.sdkit.SDUnitSpeed
import com.syterex.sdkit.SDUnitTime

/**
 * Silences naming warnings for snake_case properties such as channel_region.
 */
@Suppress("PropertyName")
interface IMyFlightModule {

    enum class FlightStatus {
        Ground, Parked, InFlight;

        companion object {
            /**
             * Parked is checked first, so it wins if both flags are true; a null or false flag
             * falls through, and with neither flag true the status is Ground.
             */
            fun fromFlightInfoJson(infoJson: MyFlightAPI.MFFlightMetaJson): FlightStatus {
                return if (infoJson.Parked == true) {
                    Parked
                } else if (infoJson.InFlight == true) {
                    InFlight
                } else {
                    Ground
                }
            }
        }
    }

    enum class RegisteredService {

        /**
         * The underscore is needed because a Kotlin identifier cannot start with a digit.
         */
        _3G,
        SWIFT,
        GLOBAL,
        SIRIUS,
        AERO,

        ONEVIEW,

        VIASAT,

        JX;

        /**
         * Each label, lowercased, matches a key in fromString, so fromString(x.asString()) returns
         * x for every constant.
         */
        fun asString(): String {
            return when (this) {
                _3G -> "3G"
                SWIFT -> "Swift"
                GLOBAL -> "Global"
                SIRIUS -> "Sirius"
                AERO -> "Aero"
                ONEVIEW -> "OneView"
                VIASAT -> "ViaSat"
                JX -> "JX"
            }
        }

        companion object {

            fun fromString(str: String?): RegisteredService? {
                // Calling toString on a null input gives "null", which matches no key, so null
                // returns null; trimming and lowercasing means " Swift " maps to SWIFT, and
                // aliases such as "jetconnex" or "3glte" collapse onto one constant.
                return when (str.toString().trim().lowercase()) {
                    "oneview" -> ONEVIEW
                    "global", "globalvt" -> GLOBAL
                    "sirius" -> SIRIUS
                    "viasat" -> VIASAT
                    "3g" -> _3G
                    "jx" -> JX
                    "jet" -> JX
                    "aero" -> AERO
                    "3glte" -> _3G
                    "swift" -> SWIFT
                    "jetconnex" -> JX
                    else -> {
                        null
                    }
                }
            }
        }

    }

    data class SDAirport(
        val icao: String,
        val city: String,
        val location: SDCoordinate2d?,
        val elevation: SDUnitDistance?
    )

    data class MFAircraftMeta(
        val tailNumber: String,
        val serial: String?,
        val type: String?,
        val registeredServices: Set<RegisteredService>
    )

    /**
     * The four time strings are var, so they can be filled in after construction;
     * percentFlightCompleted and inFlightFor default to null.
     */
    data class MFFlightMeta(
        val flightId: Long?,
        val flightPath: List<SDCoordinate2d>,

        val planedFlightPath: List<SDCoordinate2dForPlannedFlightPath>,

        val departure: SDAirport,
        val destination: SDAirport,

        val flightStatus: FlightStatus,

        val distanceRemaining: SDUnitDistance,

        val percentFlightCompleted: Long? = null,

        val inFlightFor: SDUnitTime? = null,
        val track: SDUnitAngle?,

        val altitude: SDUnitDistance,

        val speed: SDUnitSpeed?,

        var departedAtLocal: String? = null,
        var departedAtUTC: String? = null,
        var arrivingAtLocal: String? = null,
        var arrivingAtUTC: String? = null
    )

    data class MFMeta(
        val flightMeta: MFFlightMeta?,
        val aircraftMeta: MFAircraftMeta?
    )

    data class Channels(
        val column: String,
        val number: String,
        val name: String
    )

    data class ChannelInfo(
        val type: String?,
        val channels: List<Channels>
    )

    data class OneViewChannelList(
        val channel_region: String,
        val channel_continent: String,
        var channel_status:Boolean = false,
        val channel_info: List<ChannelInfo>
    )
    data class OneViewChannel(
            val column: String,
            val name: String,
            val number: String
    )

    /**
     * Every identifier is optional.
     */
    suspend fun getFlightInfo(
        routerMAC: String? = null,
        sdrSerial: String? = null,
        sdrSerialGateway: String? = null,
        sdrPartNumber: String? = null,
        tailNumberForDemoMode: String? = null
    ): Result<MFMeta, MyFlightModuleError>

    suspend fun getOneViewChannels(tailNumber: String): Result<List<OneViewChannelList>, MyFlightModuleError>
    suspend fun getOneViewLineup(tailNumber: String): Result<List<OneViewChannel>, MyFlightModuleError>



    companion object {
        // Reading this before it is assigned throws UninitializedPropertyAccessException.
        lateinit var instance: IMyFlightModule
    }

}

// -----------------------------------------------------------------------
// MARK: - Extension
// -----------------------------------------------------------------------
fun <T : Any> Result.Companion.of_myflight(value: T): Result<T, MyFlightModuleError> = Result.Success(value)
