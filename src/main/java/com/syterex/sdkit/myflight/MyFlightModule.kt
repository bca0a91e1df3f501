/*
 * Fetches flight metadata and channel lineups from a remote service through a Retrofit client and
 * wraps each outcome in a Result that either holds data or a MyFlightModuleError. Each public
 * method builds a Call and hands it to one of two helpers. Each helper runs the call synchronously
 * on a shared background context, times it, and applies a transformer that maps the raw body into
 * module types. Non-success status codes, missing or rejected bodies, and IOExceptions all
 * collapse into the same error.
 */
package com.syterex.sdkit.myflight

import android.util.Log
import com.github.kittinunf.result.Result
import com.syterex.sdkit.OkHttpUtils
import java.io.EOFException
import java.io.IOException
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.system.measureNanoTime
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit

class MyFlightModule(isDemoMode: Boolean, baseUrl: String = "https://mobile.flightservice.example") : IMyFlightModule {
    /**
     * Built once per instance. The demo flag only selects the JSON converter, so demo and live
     * modes share the same endpoints.
     */
    private val API_CLIENT: MyFlightAPI = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            OkHttpUtils.generateDebugLoggingClient("MyflightHTTP").apply {
                // Both timeouts matter because execute() blocks a Default-dispatcher thread for up
                // to this long per phase.
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
            }.build()
        )
        .addConverterFactory(
            MyFlightJsonConverterFactory.generate(isDemoMode)
        )
        .build()
        .create(
            MyFlightAPI::class.java
        )

    override suspend fun getFlightInfo(
        routerMAC: String?,
        sdrSerial: String?,
        sdrSerialGateway: String?,
        sdrPartNumber: String?, tailNumberForDemoMode: String?
    ): Result<IMyFlightModule.MFMeta, MyFlightModuleError> {

        // checksum on the input values.
        val checksumhash = "YOUR_CHECKSUM_SALT" + "&" + sdrSerial?.trim() + "&" + sdrPartNumber?.trim()
        // The checksum comes from the uppercase MD5 hex digest of the salted, trimmed inputs. A
        // null serial or part number is concatenated as the text "null".
        val md = MessageDigest.getInstance("MD5")
        md.update(checksumhash.toByteArray())
        val byteData = md.digest()
        val sb = StringBuffer()
        for (i in byteData.indices) {
            var hex = Integer.toHexString(0xFF and byteData[i].toInt())
            if (hex.length == 1) hex = "${hex}0"
            sb.append(hex)
        }
        val digestedMd5Str = sb.toString().uppercase(
            Locale.ROOT
        )
        // The digest string has 32 characters with codes between 48 and 70, so the sum is between
        // 1536 and 2240. Squaring it stays under about 5.02 million, which fits in an Int. For
        // example, a sum of 1000 gives 1,000,000 % 225893 = 96428.
        var result = 0
        for (i in digestedMd5Str.indices) {
            result += digestedMd5Str[i].code
        }
        val checksum = result * result % 225893
        Log.d("Tracer2", "getFlightInfo: 1")
        return doApiCall(
            "getFlightInfo", API_CLIENT.getFlightInfo(sdrSerial,
            sdrPartNumber,
            checksum)
        ) { myFlightResponseObject ->
            Log.d("Tracer2", "getFlightInfo: 2")
            // A single-element response is used directly unless it equals ERROR_SENTINAL. Any
            // other size is searched by tail number.
            if (myFlightResponseObject.size == 1) {
                if (myFlightResponseObject[0] != MyFlightAPI.MFErrorableMeta.ERROR_SENTINAL) {
                    IMyFlightModule.MFMeta(
                        myFlightResponseObject[0].flightMeta,
                        myFlightResponseObject[0].aircraftMeta)
                } else null
            } else {
                // An empty list falls through to null and becomes an error. The comparison is
                // case-sensitive, and the first matching entry wins. With Kotlin's nullable
                // equals, a null tail number matches a null tailNumberForDemoMode.
                myFlightResponseObject.forEach {
                    if (it.aircraftMeta?.tailNumber.equals(tailNumberForDemoMode, ignoreCase = false)) {
                        return@doApiCall IMyFlightModule.MFMeta(
                            it.flightMeta,
                            it.aircraftMeta)
                    }
                }
                null
            }
        }
    }

    override suspend fun getOneViewLineup(tailNumber: String): Result<List<IMyFlightModule.OneViewChannel>, MyFlightModuleError> {
        // An empty tail number throws IllegalStateException before any request is made, and it is
        // not turned into a Result.
        check(tailNumber.isNotEmpty())

        return doPossiblyEmptyApiCall("getOneViewLineup",
            API_CLIENT.getOneViewLineup(tailNumber), emptyList()) {
            // Each field is stringified and trimmed, so a null field becomes the text "null".
            it.map { rawOneViewChannel ->
                IMyFlightModule.OneViewChannel(
                    rawOneViewChannel.Column.toString().trim(),
                    rawOneViewChannel.Name.toString().trim(),
                    rawOneViewChannel.Number.toString().trim()
                )
            }
        }
    }

    override suspend fun getOneViewChannels(tailNumber: String): Result<List<IMyFlightModule.OneViewChannelList>, MyFlightModuleError> {
        check(tailNumber.isNotEmpty())

        return doPossiblyEmptyApiCall(
            "getOneViewChannelList",
            API_CLIENT.getOneViewChannels(tailNumber), emptyList()) {
            it.map { rawOneViewChannel ->
                IMyFlightModule.OneViewChannelList(
                    rawOneViewChannel.channel_region,
                    rawOneViewChannel.channel_continent,
                    rawOneViewChannel.channel_status,
                    rawOneViewChannel.channel_info.map { channelInfo ->
                        IMyFlightModule.ChannelInfo(
                            channelInfo.type,
                            channelInfo.channels.map { channel ->
                                IMyFlightModule.Channels(
                                    channel.Column, channel.Number, channel.Name)
                            })
                    }
                )
            }
        }
    }
    //region Helper methods
    private suspend fun <T, S> doApiCall(
        logTag: String,
        apiCall: Call<T>,
        bodyTransformer: (body: T) -> S?
    ) = withContext(MY_FLIGHT_CONTEXT + CoroutineName(logTag)) {
        // Only IOException is caught here. Other exceptions from execute() or the transformer
        // propagate to the caller.
        LOGGER.info("$logTag called")
        try {
            val response: Response<T>
            measureNanoTime { response = apiCall.execute() }.also {
                LOGGER.info("$logTag [${it / 1000000} ms]")
            }
            if (!response.isSuccessful) {
                return@withContext Result.error(MyFlightModuleError())
            }
            // A successful status with a null body is treated as an error, and so is a transformer
            // that returns null.
            val transformedBody = bodyTransformer(response.body() ?: return@withContext Result.error(MyFlightModuleError()))
                ?: return@withContext Result.error(MyFlightModuleError())
            return@withContext Result.of_myflight(
                transformedBody
            ).also { LOGGER.info("$logTag success: $it") }
        } catch (e: IOException) {
            LOGGER.warning("$logTag error: $e")
            return@withContext Result.error(MyFlightModuleError())
        }
    }

    // For when the server returns successfully but with an empty body.
    // The EOFException thrown for that empty body is caught and onEmptyDVal
    // is used instead.
    // A real HTTP error code still results in an error.
    private suspend fun <T, S> doPossiblyEmptyApiCall(
        logTag: String,
        apiCall: Call<T>,
        onEmptyDVal: T,
        bodyTransformer: (body: T) -> S
    ) = withContext(MY_FLIGHT_CONTEXT + CoroutineName(logTag)) {
        LOGGER.info("$logTag called")
        try {
            val response: Response<T>?
            measureNanoTime {
                // The inner catch must stay inside the outer one. EOFException is a subclass of
                // IOException, so the outer handler would otherwise report it as a failure.
                response = try {
                    // Runs in synchronous mode.
                    apiCall.execute()
                } catch (e: EOFException) {
                    LOGGER.info("$logTag empty response body")
                    // Thrown when the response body is empty.
                    null
                }
            }.also {
                LOGGER.info("$logTag [${it / 1000000} ms]")
            }

            // A null response means the body was empty, which is not an error. Only a real
            // response with a failing status is rejected.
            if (response != null && !response.isSuccessful) {
                return@withContext Result.error(MyFlightModuleError())
            }

            // When the body is missing, onEmptyDVal is used, so an empty body yields a success
            // holding the transformed default (an empty list for the lineup calls).
            val rawObject = (response?.body() ?: onEmptyDVal)!!
            val transformedBody = bodyTransformer(rawObject)
                ?: return@withContext Result.error(MyFlightModuleError())
            return@withContext Result.of_myflight(
                transformedBody
            ).also { LOGGER.info("$logTag success: $it") }
        } catch (e: IOException) {
            LOGGER.warning("$logTag error: $e")
            return@withContext Result.error(MyFlightModuleError())
        }
    }
    //endregion

    private companion object {
        val LOGGER: Logger = Logger.getLogger("MyFlight")
        /**
         * Shared by every instance through the companion, so all calls from all modules run as
         * children of this one Job.
         */
        private val MY_FLIGHT_JOB = Job()
        /**
         * The getter rebuilds the context on each access from the same Job and the Default
         * dispatcher.
         */
        private val MY_FLIGHT_CONTEXT: CoroutineContext
            get() = MY_FLIGHT_JOB + Dispatchers.Default
    }
}
