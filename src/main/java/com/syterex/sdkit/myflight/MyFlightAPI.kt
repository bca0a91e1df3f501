/*
 * Declares the Retrofit HTTP contract for a flight data service and the data classes its JSON
 * responses are mapped onto. Each endpoint method returns an unexecuted Retrofit Call, so the
 * caller decides whether to run it synchronously or enqueue it. All endpoint paths are built from
 * the shared mount point and version constants in the companion object. Many payload fields are
 * typed Any?, so callers must check or convert their types.
 */
package com.syterex.sdkit.myflight

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Mappings for the endpoints of MyFlight
 */
interface MyFlightAPI {
    companion object {
        /**
         * Prefix for every endpoint path; it is const because annotation arguments must be
         * compile-time constants.
         */
        private const val MOUNT_POINT = "/MyFlight/MyFlightExternalService.svc"
        private const val APP_VERSION = 1

    }

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null serial, part number
     * or access key is dropped from the URL rather than sent empty.
     */
    @GET("$MOUNT_POINT/GetData?appVersion=$APP_VERSION")
    fun getFlightInfo(
        @Query("sdrSerial") sdrSerial: String?,
        @Query("sdrPartNumber") sdrPartNumber: String?,
        @Query("sdrSerialAccessKey") sdrSerialAccessKey: Int?)
            : Call<List<MFErrorableMeta>>

    /**
     * Lets a response list carry failed entries as values instead of throwing, with didError
     * marking which entries failed.
     */
    data class MFErrorableMeta(
        val flightMeta: IMyFlightModule.MFFlightMeta? = null,
        val aircraftMeta: IMyFlightModule.MFAircraftMeta? = null,
        val didError: Boolean = false
    ) {
        companion object {
            /**
             * Shared error value with both metas null; as a data class, it equals any other
             * instance built with only didError = true.
             */
            val ERROR_SENTINAL = MFErrorableMeta(didError = true)
        }
    }

    data class MFWeatherJsonSchema(
        val DepartureLatitude: Any?,
        val DepartureLongitude: Any?,
        val DestinationLatitude: Any?,
        val DestinationLongitude: Any?
    )

    /**
     * The token value is fixed in the path string, and Retrofit appends tailNumber after it as a
     * further query parameter.
     */
    @GET("$MOUNT_POINT/GetOneViewLineup?appVersion=$APP_VERSION&token=text")
    fun getOneViewLineup(@Query("tailNumber") tailNumber: String?): Call<List<OneViewChannelJson>>

    data class OneViewChannelJson(
        val Column: String?,
        val Name: String?,
        val Number: String?
    )

    @GET("$MOUNT_POINT/GetChannelList?appVersion=$APP_VERSION&token=text")
    fun getOneViewChannels(@Query("tailNumber") tailNumber: String?): Call<List<OneViewChannelList>>

    data class OneViewChannelList(
        val channel_region: String,
        val channel_continent: String,
        var channel_status: Boolean = false,
        val channel_info: List<ChannelInfo>
    )

    data class ChannelInfo(
        val type: String?,
        val channels: List<Channels>
    )

    data class Channels(
        val Column: String,
        val Number: String,
        val Name: String
    )



    data class MFAircraftMetaJson(
        val AircraftSerial: Any? = null,
        val AircraftType: Any? = null,
        val CompanyName: Any? = null
    ) {
        companion object {
            // Treats a record with no fields set as absent
            fun fromJson(json: MFAircraftMetaJson?): MFAircraftMetaJson? {
                // Because && binds tighter than ||, this rejects null or all-three-null input; a
                // record with only AircraftSerial set is returned unchanged.
                if (json == null ||
                    json.AircraftSerial == null &&
                    json.AircraftType == null &&
                    json.CompanyName == null) {
                    return null
                }
                return json
            }
        }
    }

    // Schema for MFFlight
    data class MFFlightMetaJson(
        val FlightId: Any?,
        val DepartureAirport: Any?,
        val DepartureAirportName: Any?,
        val DestinationAirport: Any?,
        val DestinationAirportName: Any?,
        val DestinationAirportElevation: Any?,
        val DepartureTime: Any?,
        val DepartureTimeLocal: Any?,
        val DepartureTimeLocalWithDate: Any?,
        val ETA: Any?,
        val ETA_Local: Any?,
        val DistanceRemaining: Any?,
        val HoursToShowLastFlight: Any?,
        val InFlight: Any?,
        val OnGround: Any?,
        val Parked: Any?,
        val LastCalculatedTrack: Any?,
        val LastReportTime: Any?,
        val LastReportType: Any?,
        val LastReportedAltitude: Any?,
        val LastReportedLat: Any?,
        val LastReportedLong: Any?,
        val LastReportedSpeed: Any?,
        val MinutesRemainingInFlight: Any?,
        val NoLongerReporting: Any?,
        val PercentComplete: Any?,
        val Source: Any?,
        val TailNumber: Any?,
        val TotalMinutesInFlight: Any?
    )


    //Schema for GonMeta
    data class MFGonMetaJsonSchema(
        val PhoneNumber: String,
        val SdoRecordID: String? = null
    )
}
