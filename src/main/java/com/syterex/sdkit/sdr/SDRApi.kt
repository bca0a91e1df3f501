package com.syterex.sdkit.sdr

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface SDRApi {
    companion object {
        private const val MOUNT_POINT = "/luci"
    }

    /**
     * Get the SDR system status [ISDRModule.SDRStatus], one of the most meaty status endpoints
     */
    @GET("$MOUNT_POINT/user/status")
    fun getSDRStatus(): Call<List<ISDRModule.SDRStatus>>

    /**
     * Get the authentication status [SDRAuthStatusResponse]. Are we even logged in?
     */
    @GET("$MOUNT_POINT/user/userauth_status/{username}/{password}")
    fun getAuthStatus(
        @Path("username")
        username: String,
        @Path("password")
        password: String
    ): Call<SDRAuthStatusResponse>

    /**
     * Get the network status [ISDRModule.SDRInterface]
     */
    @GET("$MOUNT_POINT/user/network/network_status")
    fun getNetworkStatus(): Call<List<ISDRModule.SDRInterface>>

    /**
     * Get information about the [ISDRModule.SDRInterface]s named in [commaSeparatedIfaceNames].
     * The names are passed as an already encoded path segment.
     */
    @GET("$MOUNT_POINT/user/network/iface_status/{comma_separated_iface_names}")
    fun getInterfaceStatus(@Path("comma_separated_iface_names", encoded = true) commaSeparatedIfaceNames: String): Call<List<ISDRModule.SDRInterface>>

    /**
     * Tell the SDR to reconnect to the [ISDRModule.SDRInterface] with name [interfaceName].
     * This endpoint does not return usable data, even on success.
     */
    @GET("$MOUNT_POINT/user/network/iface_reconnect/{interfaceName}")
    fun interfaceReconnect(@Path("interfaceName", encoded = true) interfaceName: String): Call<Void>

    /**
     * Tell the SDR to shut down the [ISDRModule.SDRInterface] with name [interfaceName].
     * This endpoint does not return usable data, even on success.
     */
    @GET("$MOUNT_POINT/user/network/iface_shutdown/{interfaceName}")
    fun interfaceShutdown(@Path("interfaceName", encoded = true) interfaceName: String): Call<Void>

    /**
     * Call this one to 'allow' the device with [ipAddress] on the SDR's access list.
     * The response seems to be rather useless on the UI.
     */
    @GET("$MOUNT_POINT/user/network/dacl_allow/{ipAddress}")
    fun daclAllow(@Path("ipAddress", encoded = true) ipAddress: String): Call<SDRDaclResponse>

    /**
     * Call this one to 'block' the device with [ipAddress] on the SDR's access list.
     * The response seems to be rather useless on the UI.
     */
    @GET("$MOUNT_POINT/user/network/dacl_block/{ipAddress}")
    fun daclBlock(@Path("ipAddress", encoded = true) ipAddress: String): Call<SDRDaclResponse>

    /**
     * Get the [ISDRModule.SDRConnectedClient]s that are connected to the SDR.
     */
    @GET("$MOUNT_POINT/user/network/perdevice_stats")
    fun getPerDeviceStats(): Call<SDRPerDeviceStatsResponse>

    /**
     * Get handset status for phone calls [SDRHandsetStatusResponse].
     */
    @GET("$MOUNT_POINT/user/voice/handset_status")
    fun getHandsetStatus(): Call<SDRHandsetStatusResponse>

    @GET("$MOUNT_POINT/user/network/connected_clients")
    fun getConnectedClients(): Call<List<ISDRModule.SDRConnectedClientSkinny>>

    /**
     * Information about network interfaces that the SDR has [ISDRModule.SDRNetworkListInterface].
     */
    @GET("$MOUNT_POINT/user/network/network_list")
    fun getNetworkList(): Call<List<ISDRModule.SDRNetworkListInterface>>

    @GET("$MOUNT_POINT/user/network/jx_status")
    fun getJxStatus(): Call<SDRJXStatusResponse>

    /**
     * Get any phone lines on the SDR that you can dial on [ISDRModule.SDRPbxUser].
     * The data loaded will be either the list "[{},{}]" or an empty map "{}".
     */
    @GET("$MOUNT_POINT/user/voice/pbx_status")
    fun getPbxStatus(): Call<PossiblyEmptyLuaListResponse<ISDRModule.SDRPbxUser>>

    @GET("$MOUNT_POINT/user/lbs/location")
    fun getLocation(): Call<List<SDRLocationResponse>?>

    /**
     * Get bandwidth data for the interface [interfaceName].
     */
    @GET("$MOUNT_POINT/user/bandwidth_status/{iface_name}")
    fun getBandwidthData(@Path("iface_name", encoded = true) interfaceName: String): Call<List<List<Long>>>

    sealed class CustomTypeParser<out T> {
        class EmptyValue<T> : CustomTypeParser<T>()
        class ActualValue<out T>(val data: T) : CustomTypeParser<T>()

        fun asValue(): T? {
            return when (this) {
                is EmptyValue<T> -> null
                is ActualValue<T> -> data
            }
        }
    }

    sealed class PossiblyEmptyLuaListResponse<out T> {
        class EmptyLuaList<T> : PossiblyEmptyLuaListResponse<T>()
        class ActualList<out T>(val data: List<T>) : PossiblyEmptyLuaListResponse<T>()

        fun asList(): List<T> {
            return when (this) {
                is EmptyLuaList<T> -> emptyList()
                is ActualList<T> -> data
            }
        }
    }

    /**
     * Info for Live Location Page [SDRLocationResponse]
     * @param day the current date [SDRLocationResponse.day]
     * @param month the current date [SDRLocationResponse.month]
     * @param year the current date [SDRLocationResponse.year]
     * @param latitude Current Latitude coordinate [SDRLocationResponse.latitude]
     * @param longitude Current Longitude coordinate [SDRLocationResponse.longitude]
     * @param heading The Heading [SDRLocationResponse.heading]
     * @param altitude The Altitude [SDRLocationResponse.altitude]
     */
    data class SDRLocationResponse(
        val source: String? = null,
        val statusCode: Int? = null,
        val day: String? = null,
        val month: String? = null,
        val year: String? = null,
        val latitude: String? = null,
        val longitude: String? = null,
        val altitude: String? = null,
        val airspeed: String? = null,
        val groundspeed: String? = null,
        val trueheading: String? = null,
        val heading: String? = null,
        val dtg: String? = null,
        val ttg: String? = null
    )

    /**
     * Raw response from [daclAllow] and [daclBlock]
     */
    data class SDRDaclResponse(
        val status: Int
    )

    data class SDRPerDeviceStatsResponse(
        val devicestats: List<ISDRModule.SDRConnectedClient>
    )

    data class SDRHandsetStatusResponse(
        val handset_list: List<ISDRModule.SDRVoiceUser>?,
        val globalvt_status: Map<String, Any?>?
    )

    data class SDRJXStatusResponse(
        val ebno_signal_quality: String?,
        val serv_link_state: String?,
        val signal_level: String?,
        val signal_quality: String?
    )

    /**
     * Converts a loosely typed value from the SDR into the expected type, falling back to [dVal].
     */
    abstract class SDRShittyValue<out T> {
        abstract fun convertToNonShittyValue(dVal: @UnsafeVariance T? = null): @UnsafeVariance T
    }

    class SDRShittyBoolean(private val value: Any?) : SDRShittyValue<Boolean>() {
        private companion object {
            val VALID_STR_VALUES = listOf("true", "1")
        }

        override fun convertToNonShittyValue(dVal: Boolean?): Boolean {
            return when (value) {
                is Boolean -> value
                is Number -> value.toInt() == 1
                is String -> VALID_STR_VALUES.contains(value.trim().lowercase())
                else -> dVal ?: false
            }
        }
    }

    class SDRShittyString(private val value: Any?) : SDRShittyValue<String>() {
        override fun convertToNonShittyValue(dVal: String?): String {
            return when (value) {
                is String -> value.trim()
                else -> dVal ?: "null"
            }
        }
    }

    class SDRShittyInt(private val value: Any?) : SDRShittyValue<Int>() {
        override fun convertToNonShittyValue(dVal: Int?): Int {
            return when (value) {
                is String -> try { value.toInt() } catch (e: NumberFormatException) { dVal ?: 0 }
                is Number -> value.toInt()
                else -> dVal ?: 0
            }
        }
    }

    class SDRShittyDouble(private val value: Any?) : SDRShittyValue<Double>() {
        override fun convertToNonShittyValue(dVal: Double?): Double {
            return when (value) {
                is String -> try { value.toDouble() } catch (e: NumberFormatException) { dVal ?: 0.0 }
                is Number -> value.toDouble()
                else -> dVal ?: 0.0
            }
        }
    }

    class SDRShittyFloat(private val value: Any?) : SDRShittyValue<Float>() {
        override fun convertToNonShittyValue(dVal: Float?): Float {
            return when (value) {
                is String -> try { value.toFloat() } catch (e: NumberFormatException) { dVal ?: 0.0f }
                is Number -> value.toFloat()
                else -> dVal ?: 0.0f
            }
        }
    }

    class SDRShittyLong(private val value: Any?) : SDRShittyValue<Long>() {
        override fun convertToNonShittyValue(dVal: Long?): Long {
            return when (value) {
                is String -> try { value.toLong() } catch (e: NumberFormatException) { dVal ?: 0L }
                is Number -> value.toLong()
                else -> dVal ?: 0L
            }
        }
    }

    data class SDRAuthStatusResponse(
        val statusCode: Int,
        val login: Boolean
    )
}

/**
 * The call written with the value's type named, e.g. `convertToNonShittyValue<String>()`.
 */
fun <T> SDRApi.SDRShittyValue<T>.convertToNonShittyValue(): T = convertToNonShittyValue(null)
