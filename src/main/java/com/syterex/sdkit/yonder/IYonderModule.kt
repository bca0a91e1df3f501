package com.syterex.sdkit.yonder

import android.os.Parcel
import android.os.Parcelable
import com.github.kittinunf.result.Result
import com.syterex.sdkit.sd_Parcelable
import java.util.Date
import kotlin.coroutines.CoroutineContext

/**
 * This Interface defines functions used to communicate with the Yonder module of the satellite
 * modem.
 */
interface IYonderModule {
    /**
     * Fields not reported by the terminal fall back to an empty string or 0. The three Date fields
     * have no default and must always be supplied.
     */
    data class SyntheticYonderLog(
        val time: Date,
        val nmsLoginState: String = "",
        val acuState: String = "",
        val systemVersion: String = "",
        val systemTime: Date,
        val terminalState: String = "",
        val terminalUptime: String = "",
        val numberOfLogins: Int = 0,
        val numberOfFailedLogins: Int = 0,
        val lastAttemptedLogin: Date,
        val txInhibit: String = "",
        val bbMessagesReceived: String = "",
        val fanRpm: String = "",
        val acuTemp: String = "",
        val txrTemp: String = "",
        val chassistemp: String = "",
        val absAzimuth: String = "",
        val absElevation: String = "",
        val absPolarization: String = "",
        val satLong: String = "",
        val latitude: String = "",
        val longitude: String = "",
        val altitude: String = "",
        val velocity: String = "",
        val heading: String = "",
        val hpaPower: String = "",
        val navDataCh1BadCounter: String = "",
        val navDataCh1GoodCounter: String = "",
        val navDataCh2BadCounter: String = "",
        val navDataCh2GoodCounter: String = "",
        val alarmFlags: String = "",
        val acuPostErrors: String = "",
        val signal: String = "",
        val attenuation: String = "",
        val linkState: String = "",
        val returnLinkDataRate: String = "",
        val flrAgc: String = "",
        val returnChannelFreq: String = "",
        val flrChipRate: String = "",
        val flrRxFreq: String = "",
        val dropFull: String = "",
        val dropCrc: String = "",
        val ccThreshold: String = "",
        val dopplerFreq: String = "",
        val atiDisableDist: String = "",
        val satHandoffDist: String = "",
        val txPacketsIp: String = "",
        val rxPacketsIp: String = "",
        val txPacketsDrop: String = "",
        val rxPacketsDrop: String = "",
        val txErrors: String = "",
        val rxErrors: String = "",
        val returnLinkAlarms: String = ""
    )

    /**
     * Types of logs that can be collected by `getLogOfType`.
     */
    enum class YonderLogType(val apiParam: String) {
        GN("gn"), FL("fl"), RL("rl"), ACU("acu")
    }

    sealed class YonderLog {
        /**
         * The subclasses add no fields, so the subtype only tells which log the map came from.
         * Reading rawData before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var rawData: Map<String, Any?>
        class Gn: YonderLog()
        class Fl: YonderLog()
        class Rl: YonderLog()
        class Acu: YonderLog()
    }

    data class YonderSyslog(val lines: List<String>)

    data class YonderNotification(
        val title: String?,
        val date: Date,
        val htmlDescription: String?,
        val shortDescription: String?,
        val imagePath: String?
    ) : sd_Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<YonderNotification> {
                // Reads must follow the exact order used in writeToParcel: title, date,
                // htmlDescription, shortDescription, imagePath. Reordering either side shifts
                // every later field. The Date cast throws if the parcel does not hold a Date in
                // that slot.
                override fun createFromParcel(source: Parcel): YonderNotification {
                    val title = source.readString()
                    val date = source.readSerializable() as Date
                    val htmlDescription = source.readString()
                    val shortDescription = source.readString()
                    val imagePath = source.readString()

                    return YonderNotification(
                        title,
                        date,
                        htmlDescription,
                        shortDescription,
                        imagePath
                    )
                }

                // The array holds nulls until the framework fills it, as the Parcelable.Creator
                // contract expects.
                override fun newArray(size: Int) = arrayOfNulls<YonderNotification?>(size)
            }
        }

        /**
         * The field order here is the wire format read by CREATOR.createFromParcel, so any change
         * must be mirrored there. The date goes through writeSerializable because Parcel has no
         * direct Date writer.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeSerializable(date)
            parcel.writeString(htmlDescription)
            parcel.writeString(shortDescription)
            parcel.writeString(imagePath)
        }
    }

    companion object {
        /**
         * This must be assigned before its first read, or the read throws
         * UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: IYonderModule
    }

    val defaultTerminalAddress: String
    /**
     * The address of the terminal this module communicates with.
     */
    val terminalAddress: String

    /**
     * @return A new Yonder module instance. No state has been copied from the previous instance.
     */
    fun reconnect(address: String): IYonderModule

    /**
     * Logs into the yonder module with username and password. Make sure the device is connected to
     * the wifi before calling this function. Use [reconnect] to create a yonder module instance
     * associated with the wifi ip address.
     */
    suspend fun login(username: String = "kvh", password: String = "kvh"): Result<String, YonderModuleError>

    /**
     * Collects and processes yonder logs for [YonderLogType.GN], [YonderLogType.FL], [YonderLogType.RL]
     * and [YonderLogType.ACU].
     */
    suspend fun collectCurrentLogs(coroutineContext: CoroutineContext): Result<SyntheticYonderLog, YonderModuleError>

    /**
     * Returns the log of type [type] collected by the modem. The function automatically calls
     * the required function.
     */
    suspend fun getLogOfType(type: YonderLogType, coroutineContext: CoroutineContext): Result<YonderLog, YonderModuleError>

    /**
     * Returns Global-Network Link Satellite dish parameters. See [YonderLog.Gn] for more details.
     */
    suspend fun getGnLog(): Result<YonderLog.Gn, YonderModuleError>

    /**
     * Returns Network-Forward Link Satellite dish parameters. See [YonderLog.Fl] for more details.
     */
    suspend fun getFlLog(): Result<YonderLog.Fl, YonderModuleError>

    /**
     * Returns Network-Return Link Satellite dish parameters. See [YonderLog.Rl] for more details.
     */
    suspend fun getRlLog(): Result<YonderLog.Rl, YonderModuleError>

    /**
     * Returns dish system parameters. See [YonderLog.Acu] for more details.
     */
    suspend fun getAcuLog(): Result<YonderLog.Acu, YonderModuleError>

    /**
     * Returns the latest system events.
     */
    suspend fun getSyslog(sessionToken: String): Result<YonderSyslog, YonderModuleError>

    /**
     * Restarts the satellite terminal.
     */
    suspend fun restartTerminal(sessionToken: String): Result<Boolean, YonderModuleError>

    /**
     * Returns the notifications available at [notificationEndpoint].
     */
    suspend fun getNotifications(notificationEndpoint: String): Result<List<YonderNotification>, YonderModuleError>
}

/**
 * Wraps a non-null value as a success typed to YonderModuleError; this never yields a failure.
 */
fun <T : Any> Result.Companion.of_yonder(value: T): Result<T, YonderModuleError> = Result.Success(value)
