/*
 * Polls every five seconds until _stopPingTimeoutChecker is set. Whenever no ping output has been
 * stamped within the interval, it appends a line holding res.element, publishes the list as the
 * custom ping result and notifies PING_CUSTOM listeners.
 */
package com.syterex.cabin.data.management

import com.syterex.cabin.data.management.DiagnosticsDataMgt.DiagnosticsState
import com.syterex.cabin.data.management.DiagnosticsDataMgt._pingCustomLastRunResult
import com.syterex.cabin.data.management.DiagnosticsDataMgt._pingResultTimeStamp
import com.syterex.cabin.data.management.DiagnosticsDataMgt._pingResultTimeStampInterval
import com.syterex.cabin.data.management.DiagnosticsDataMgt._stopPingTimeoutChecker
import com.syterex.cabin.data.management.DiagnosticsDataMgt.updateStateAndNotifyListeners
import com.syterex.cabin.data.model.PingResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun pingRequesterResultChecker(lines: ArrayList<PingResult>, res: Ref.ObjectRef<String>) {
    while (!_stopPingTimeoutChecker.get()) {
        // Seconds, the same unit in which RealPingResultListener writes _pingResultTimeStamp. The
        // interval is in milliseconds, so it is divided by 1000: with 10000 ms, a stamp of 100 and
        // a current time of 111, 11 > 10 and a line is added.
        val currentTs = System.currentTimeMillis() / 1000
        // No ping output within the interval: report the pending line
        if (currentTs - _pingResultTimeStamp > (_pingResultTimeStampInterval / 1000)) {
            // The index is lines.size before the add, so an empty list gets "0". The stamp is not
            // refreshed here, so a line is added on every pass until output resumes.
            lines.add(PingResult((lines.size).toString(), res.element))
            _pingCustomLastRunResult = lines
            updateStateAndNotifyListeners(
                DiagnosticsDataMgt.DiagnosticsStateType.PING_CUSTOM,
                DiagnosticsState.LoadedSuccess()
            )
        }
        delay(5000.toLong())
    }
}
