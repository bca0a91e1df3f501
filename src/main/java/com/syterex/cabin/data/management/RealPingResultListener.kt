/*
 * Turns each raw line of ping output into a display line, appends it to the shared custom ping
 * list and notifies listeners of enumType. Reply lines, the rtt summary, the packets-transmitted
 * summary and unreachable lines are each rewritten to a fixed wording. Empty output, a line
 * containing "statistics" or an invalid-host parse result stops pinging and reports LoadedError.
 */
package com.syterex.cabin.data.management

import com.microsoft.appcenter.analytics.Analytics
import com.syterex.cabin.data.management.DiagnosticsDataMgt.DiagnosticsState
import com.syterex.cabin.data.management.DiagnosticsDataMgt._pingCustomLastRunResult
import com.syterex.cabin.data.management.DiagnosticsDataMgt._pingResultTimeStamp
import com.syterex.cabin.data.management.DiagnosticsDataMgt.analyticsEvents
import com.syterex.cabin.data.management.DiagnosticsDataMgt.stopPinging
import com.syterex.cabin.data.management.DiagnosticsDataMgt.updateStateAndNotifyListeners
import com.syterex.cabin.data.model.PingResult
import com.syterex.sdkit.networking.ping.PingError
import com.syterex.sdkit.networking.ping.PingOutputParserResult
import com.syterex.sdkit.networking.ping.PingRequester
import com.syterex.sdkit.networking.ping.PingResultParser
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class RealPingResultListener (private val hostNameOrIp: String, private var ind: Ref.IntRef, private var lines: ArrayList<PingResult>, private val enumType: DiagnosticsDataMgt.DiagnosticsStateType) : PingRequester.PingResultListener<String> {

    override fun onComplete_optional() {
        super.onComplete_optional()
    }

    override fun onResult(result: String) {
        // Refreshes the silence timestamp, in seconds, that pingRequesterResultChecker compares
        // against. It is set for every line, including lines that end the run.
        _pingResultTimeStamp = System.currentTimeMillis() / 1000
        var res = result
        if (res.isNotEmpty() && !res.contains("statistics")) {
            if (result.contains("time", true) && !result.contains("received", true)) {
                var t = "Reply from $hostNameOrIp time"
                t += result.split("time")[1]
                res = t
            }
            if (result.contains("min", true) && result.split("/").size > 5) {
                // "rtt min/avg/max/mdev = a/b/c/d ms" split on "/": field 3 (after "=") is min,
                // 4 is avg and 5 is max.
                res = result.split("/")[3].substringAfter("=").trim() + " min / " + result.split("/")[5] + " max / " + result.split("/")[4] + " avg"
            }
            if (result.contains("transmitted")) {
                // For "4 packets transmitted, 3 received, 25% packet loss", token 0 is sent=4 and
                // token 3 is received=3.
                val split = result.split(" ")
                val received = split[3].trim().toInt()
                val sent = split[0].trim().toInt()
                // (3 - 4) / 4 * 100 = -25, and the sign flip gives "Stopped Received 3 of 4
                // packets, 25.0% loss."
                var lost = (received - sent).toFloat() / sent * 100.0
                if (lost < 0.0) lost *= -1
                res = try {
                    val formatted = String.format(Locale.US, "%.1f", lost)
                    "Stopped Received $received of $sent packets, ${formatted.toFloat()}% loss."

                } catch (nfe: NumberFormatException) {
                    // If formatting throws, the raw line is sent to analytics and a zero-loss
                    // message is shown instead.
                    analyticsEvents.clear()
                    analyticsEvents.put("NumberFormatException", result)
                    Analytics.trackEvent("DEBUG", analyticsEvents, 1)
                    "Stopped Received 0 of 0 packets, 0% loss."
                }
            }
            // Checked last, so it overrides any rewrite made above.
            if (result.contains("unreachable")) {
                res = "Request timed out..."
            }
            // While ind is 0 or less, the line is not shown but still advances the counter.
            // Displayed numbering therefore starts at 1.
            if (ind.element > 0) {
                lines.add(PingResult((ind.element).toString(), res))
                _pingCustomLastRunResult = lines
                // Parses the raw line rather than the rewritten text.
                val r = PingResultParser.parse(result)
                if (r is PingOutputParserResult.Error && r.pingError is PingError.InvalidIpOrHostname) {
                    // Invalid IP or hostname. Stop pinging loop.
                    stopPinging()
                    updateStateAndNotifyListeners(enumType, DiagnosticsState.LoadedError())
                } else {
                    updateStateAndNotifyListeners(enumType, DiagnosticsState.LoadedSuccess())
                }
            }
            ind.element += 1
        } else {
            // Reached for empty output or any line containing "statistics": pinging stops and the
            // state becomes LoadedError.
            stopPinging()
            updateStateAndNotifyListeners(enumType, DiagnosticsState.LoadedError())
        }
    }
}
