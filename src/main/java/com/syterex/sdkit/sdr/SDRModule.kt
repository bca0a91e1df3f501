/*
 * SDRModule implements ISDRModule by sending Retrofit requests to an SDR HTTP API and wrapping
 * each outcome in a Result with SDRModuleError as the failure type. Each public method builds a
 * Call from the generated API client and passes it to one of two helpers, doApiCall or
 * doEmptyResponseApiCall. The helpers run the blocking request on a Default-dispatcher context
 * parented by one shared Job, and log the outcome. An unsuccessful HTTP status, an IOException, or
 * a transformer that returns null all become SDRModuleError. getLocation does the heaviest
 * conversion, turning text fields into unit-typed values and signed coordinates.
 */
package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result
import com.syterex.sdkit.OkHttpUtils
import com.syterex.sdkit.SDCoordinate2d
import com.syterex.sdkit.SDUnitAngle
import com.syterex.sdkit.SDUnitDistance
import com.syterex.sdkit.SDUnitSpeed
import com.syterex.sdkit.identity
import java.io.IOException
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit

class SDRModule(baseUrl: String) : ISDRModule {

    companion object {
        internal val LOGGER = Logger.getLogger(SDRModule::class.java.simpleName)
    }

    /**
     * Every helper call runs as a child of this single Job; the SDR_CONTEXT getter pairs it with
     * Dispatchers.Default on each access.
     */
    private val SDR_JOB = Job()
    private val SDR_CONTEXT: CoroutineContext
        get() = SDR_JOB + Dispatchers.Default

    private val API_CLIENT = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpUtils.generateInsecureClient("SdrHTTP").build())
            .addConverterFactory(SDRJsonConverterFactory.generate())
            .build()
            .create(SDRApi::class.java)

    /**
     * Only the first status entry is used, and an empty list yields null, which doApiCall reports
     * as an error.
     */
    override suspend fun getStatus(tailNumberForDemoMode: String?) = doApiCall("getStatus", API_CLIENT.getSDRStatus()) { it.firstOrNull() }

    override suspend fun getHandsetStatus() = doApiCall("getHandsetStatus", API_CLIENT.getHandsetStatus()) { it.handset_list }

    override suspend fun getPbxStatus() = doApiCall("getPbxStatus", API_CLIENT.getPbxStatus()) { it.asList() }

    override suspend fun getNetworkStatus(tailNumberForDemoMode: String) = doApiCall("getNetworkStatus", API_CLIENT.getNetworkStatus()) { it.identity() }

    override suspend fun getNetworkList(tailNumberForDemoMode: String?) = doApiCall("getNetworkList", API_CLIENT.getNetworkList()) { it.identity() }

    override suspend fun getInterfaceStatus(interfaceNames: List<String>, tailNumberForDemoMode: String?) = doApiCall("getInterfaceStatus", API_CLIENT.getInterfaceStatus(interfaceNames.joinToString(","))) { it.identity() }

    /**
     * Rows without exactly five entries are dropped, and a kept row fills the datum from indices
     * 0, 1 and 3. A four-element row is discarded, and a five-element row [a, b, c, d, e] becomes
     * SDRBandwidthDatum(a, b, d).
     */
    override suspend fun getBandwidthData(interfaceName: String) = doApiCall("getBandwidthData", API_CLIENT.getBandwidthData(interfaceName)) { it.filter { it.size == 5 }.map { ISDRModule.SDRBandwidthDatum(it[0], it[1], it[3]) } }

    override suspend fun getPerDeviceStats() = doApiCall("getPerDeviceStats", API_CLIENT.getPerDeviceStats()) { it.devicestats }

    override suspend fun getConnectedClients() = doApiCall("getConnectedClients", API_CLIENT.getConnectedClients()) { it.identity() }

    /**
     * Returns a successful empty list at once, without any network request.
     */
    override suspend fun getDemoLanConnectedClients() = Result.of_sdr(listOf<ISDRModule.SDRConnectedClientSkinny>())

    override suspend fun blockClient(ipAddress: String) = doApiCall("blockClient", API_CLIENT.daclBlock(ipAddress)) { it.identity() }

    override suspend fun allowClient(ipAddress: String) = doApiCall("allowClient", API_CLIENT.daclAllow(ipAddress)) { it.identity() }

    /**
     * A success here carries Unit, because doEmptyResponseApiCall never reads a body.
     */
    override suspend fun allowInterface(interfaceName: String) = doEmptyResponseApiCall("allowInterface", API_CLIENT.interfaceReconnect(interfaceName))

    override suspend fun blockInterface(interfaceName: String) = doEmptyResponseApiCall("blockInterface", API_CLIENT.interfaceShutdown(interfaceName))

    override suspend fun getLocation() = doApiCall("getLocation", API_CLIENT.getLocation()) { response ->
        /*
         * Convert SDR format to proper coordinate.
         * The first character gives the hemisphere: S and W are negative, N and E positive.
        */
        fun String?.toProperLatOrLng() =
                when {
                    // The first character is the hemisphere and the rest must parse as a number.
                    // "S33.5" gives -33.5 and "E151.2" gives 151.2, while "X10", "Nabc" or an
                    // empty string give null.
                    this == null -> null
                    startsWith("S") || startsWith("W") -> ((substring(1).toDoubleOrNull())?.times(-1))
                    startsWith("N") || startsWith("E") -> substring(1).toDoubleOrNull()
                    else -> null
                }

        // Logs the field name and the raw text when parsing produced null, then returns the value
        // unchanged. The callers cast it back with as? Double.
        fun Any?.nullIfInvalid(conversionUndertaken: Any?, logTag: String): Any? {
            if (this == null) LOGGER.warning("Invalid $logTag [$conversionUndertaken]")
            return this
        }

        // A null or empty response list makes the transformer return null, so the call ends as an
        // error.
        response?.firstOrNull()?.let {
            val sdrSource: String? = it.source
            val sdrHttpStatus = it.statusCode
            val altitude: Double? = it.altitude?.toDoubleOrNull()
            val trueHeading: Double? = it.trueheading?.toDoubleOrNull()
            val dtg: Double? = it.dtg?.toDoubleOrNull()
            val airspeed: Double? = it.airspeed?.toDoubleOrNull()
            val sdrLatitude: String? = it.latitude
            val sdrLongitude: String? = it.longitude
            val latitude: Double? = sdrLatitude.toProperLatOrLng()
            val longitude: Double? = sdrLongitude.toProperLatOrLng()

            // The nested let chain stops at the first field that fails to parse, so only that
            // field is logged and the whole location is null. On success, altitude is in feet,
            // heading in degrees, dtg in nautical miles and airspeed in knots.
            when {
                // A null source field marks the reading as having no data, so it is treated as a
                // failure.
                sdrSource == null -> {
                    // No source means no data.  Recast that as an error.
                    LOGGER.warning("getLocation - source is null")
                    null
                }
                // The statusCode inside the body is checked separately from the HTTP status, which
                // doApiCall has already required to be successful.
                sdrHttpStatus != 200 -> {
                    LOGGER.warning("getLocation - bad status code [$sdrHttpStatus]")
                    null
                }
                else -> {
                    (altitude.nullIfInvalid(it.altitude, "altitude") as? Double)
                            ?.let { altitude ->
                                val baroAltitude = SDUnitDistance(altitude, SDUnitDistance.DistanceType.Foot)
                                (trueHeading.nullIfInvalid(it.trueheading, "trueheading") as? Double)
                                        ?.let { trueHeading ->
                                            val trueHeading = SDUnitAngle(trueHeading, SDUnitAngle.AngleType.Degree)
                                            (dtg.nullIfInvalid(it.dtg, "dtg") as? Double)
                                                    ?.let { dtg ->
                                                        val dtg = SDUnitDistance(dtg, SDUnitDistance.DistanceType.NauticalMile)
                                                        (airspeed.nullIfInvalid(it.airspeed, "airspeed") as? Double)
                                                                ?.let { airspeed ->
                                                                    val airspeed = SDUnitSpeed(airspeed, SDUnitSpeed.SpeedType.NauticalMilePerHour)
                                                                    (latitude.nullIfInvalid(it.latitude, "latitude") as? Double)
                                                                            ?.let { latitude ->
                                                                                (longitude.nullIfInvalid(it.longitude, "longitude") as? Double)
                                                                                        ?.let { longitude ->
                                                                                            ISDRModule.SDRLocation(
                                                                                                    baroAltitude,
                                                                                                    trueHeading,
                                                                                                    dtg,
                                                                                                    airspeed,
                                                                                                    SDCoordinate2d(latitude, longitude))
                                                                                        }
                                                                            }
                                                                }
                                                    }
                                        }
                            }
                }
            }
        }
    }

    override suspend fun getAuthStatus(username: String, password: String) = doApiCall("getAuthStatus", API_CLIENT.getAuthStatus(username, password)) { it.identity() }

    override suspend fun getJxStatus() =
        doApiCall("getJxStatus", API_CLIENT.getJxStatus()) {
            // Each string is trimmed and nulls pass through. The transformer always returns an
            // object, so any successful HTTP response produces a success.
            ISDRModule.JXStatus(
                it.ebno_signal_quality?.trim(),
                it.serv_link_state?.trim(),
                it.signal_level?.trim(),
                it.signal_quality?.trim()
            )
        }

    // region Helper functions
    private suspend fun <T, S> doApiCall(logTag: String, apiCall: Call<T>, bodyTransformer: (T) -> S?): Result<S, SDRModuleError> = withContext(SDR_CONTEXT + CoroutineName(logTag)) {
        // withContext moves the blocking execute call onto the Default dispatcher, and the
        // coroutine takes the logTag as its name.
        LOGGER.fine("$logTag called")
        val response: Response<T>
        try {
            // The elapsed time is converted to milliseconds by integer division, so 1,999,999 ns
            // is logged as 1 ms.
            val requestStart = System.nanoTime()

            response = apiCall.execute()

            val requestEnd = System.nanoTime()
            LOGGER.info("$logTag [${(requestEnd - requestStart) / 1_000_000} ms]")

            // A non-2xx response returns an error before the body is read.
            if (!response.isSuccessful) return@withContext Result.error(SDRModuleError())
        } catch (t: IOException) {
            LOGGER.warning("$logTag error: $t")
            return@withContext Result.error(SDRModuleError())
        }

        // A null result from the transformer means the expected content was missing, and it
        // becomes an error in the same way as a failed request.
        val transformed = bodyTransformer(response.body()!!)
                ?: return@withContext Result.error(SDRModuleError())
        val result = Result.of_sdr(transformed)
        LOGGER.info("$logTag success: $result")
        result
    }

    /**
     * This variant does not time the request, does not name the coroutine, and does not read the
     * Void body. It only checks that the request succeeded.
     */
    private suspend fun doEmptyResponseApiCall(logTag: String, apiCall: Call<Void>): Result<Unit, SDRModuleError> = withContext(SDR_CONTEXT) {
        LOGGER.info("$logTag called")

        try {
            val response = apiCall.execute()
            if (!response.isSuccessful) return@withContext Result.error(SDRModuleError())
        } catch (t: IOException) {
            LOGGER.warning("$logTag error: $t")
            return@withContext Result.error(SDRModuleError())
        }

        val result = Result.of_sdr(Unit)
        LOGGER.info("$logTag success: $result")
        result
    }
    // endregion Helper functions
}
