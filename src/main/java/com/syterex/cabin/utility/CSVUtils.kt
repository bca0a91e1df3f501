/*
 * Turns Yonder terminal log entries into a CSVInfo table. Each entry becomes an ordered list of
 * label/value pairs. The labels of the first entry become the headers, and the values of each
 * entry become one row, so the column order follows the order of the list. All time fields are
 * written in UTC.
 */
package com.syterex.cabin.utility

import com.syterex.sdkit.yonder.IYonderModule

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object CSVUtils {
    fun yonderLogToCsv(model: List<IYonderModule.SyntheticYonderLog>): CSVInfo {
        // A new formatter is made on each call, so callers share no formatter state. Setting the
        // UTC zone makes the output the same whatever the device time zone is, with minute
        // precision and a zone name.
        val timeFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm zzz", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // Every entry yields the same labels in the same order, which lets the first entry's
        // labels head all rows. The login counts become strings with toString. The two ACU429
        // columns join their bad and good counters as bad/good, so 3 and 120 become "3/120".
        val rows = model.map { yonderLog ->
            listOf(
                "Time" to timeFormatter.format(yonderLog.time),
                "NMS Login State" to yonderLog.nmsLoginState,
                "ACU State" to yonderLog.acuState,
                "System Version" to yonderLog.systemVersion,
                "System Time" to timeFormatter.format(yonderLog.systemTime),
                "Terminal State" to yonderLog.terminalState,
                "Terminal Uptime" to yonderLog.terminalUptime,
                "Number of Logins" to yonderLog.numberOfLogins.toString(),
                "Number of Failed Logins" to yonderLog.numberOfFailedLogins.toString(),
                "Last Attempted Login" to timeFormatter.format(yonderLog.lastAttemptedLogin),
                "Tx Inhibit" to yonderLog.txInhibit,
                "BB Messages Received" to yonderLog.bbMessagesReceived,
                "Fan RPM" to yonderLog.fanRpm,
                "ACU Temperature" to yonderLog.acuTemp,
                "TXR Temperature" to yonderLog.txrTemp,
                "Chassis Temperature" to yonderLog.chassistemp,
                "Abs Azimuth" to yonderLog.absAzimuth,
                "Abs Elevation" to yonderLog.absElevation,
                "Abs Polarization" to yonderLog.absPolarization,
                "Satelitte Longitude" to yonderLog.satLong,
                "Latitude" to yonderLog.latitude,
                "Longitude" to yonderLog.longitude,
                "Altitude" to yonderLog.altitude,
                "Velocity" to yonderLog.velocity,
                "Heading" to yonderLog.heading,
                "HPA Power" to yonderLog.hpaPower,
                "ACU429 CH1 (Bad/Good)" to "${yonderLog.navDataCh1BadCounter}/${yonderLog.navDataCh1GoodCounter}",
                "ACU429 CH2 (Bad/Good)" to "${yonderLog.navDataCh2BadCounter}/${yonderLog.navDataCh2GoodCounter}",
                "ACU Post Errors" to yonderLog.acuPostErrors,
                "Alarm Flags" to yonderLog.alarmFlags,
                "Signal" to yonderLog.signal,
                "Attenuation" to yonderLog.attenuation,
                "Link State" to yonderLog.linkState,
                "Return Link Data Rate" to yonderLog.returnLinkDataRate,
                "FLR AGC" to yonderLog.flrAgc,
                "Return Channel Frequency" to yonderLog.returnChannelFreq,
                "FLR Chip Rate" to yonderLog.flrChipRate,
                "FLR RX Frequency" to yonderLog.flrRxFreq,
                "Drop Full" to yonderLog.dropFull,
                "Drop CRC" to yonderLog.dropCrc,
                "CC Threshold" to yonderLog.ccThreshold,
                "Doppler Frequency" to yonderLog.dopplerFreq,
                "ATI Disable Dist" to yonderLog.atiDisableDist,
                "Satellite Handoff Dist" to yonderLog.satHandoffDist,
                "Tx Packets IP" to yonderLog.txPacketsIp,
                "RX Packets IP" to yonderLog.rxPacketsIp,
                "Tx Packets Drop" to yonderLog.txPacketsDrop,
                "Rx Packets Drop" to yonderLog.rxPacketsDrop,
                "Tx Errors" to yonderLog.txErrors,
                "Rx Errors" to yonderLog.rxErrors,
                "Return Link Alarm" to yonderLog.returnLinkAlarms
            )
        }

        // rows.first() throws on an empty input list, so callers must pass at least one entry. The
        // size check in CSVInfo's init passes for every row, because each row is built from the
        // same fixed list of pairs as the headers.
        return CSVInfo(
            headers = rows.first().map { it.first },
            rows = rows.map { it.map { column -> column.second } }
        )
    }
}
