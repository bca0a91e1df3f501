/*
 * Plays back demoPingList as custom ping output, adding one numbered line per second and notifying
 * PING_CUSTOM listeners after each. It runs until the list ends or stopDemoPinging is set.
 */
package com.syterex.cabin.data.management

import com.syterex.cabin.data.management.DiagnosticsDataMgt.DiagnosticsState
import com.syterex.cabin.data.management.DiagnosticsDataMgt._pingCustomLastRunResult
import com.syterex.cabin.data.management.DiagnosticsDataMgt.demoPingList
import com.syterex.cabin.data.management.DiagnosticsDataMgt.stopDemoPinging
import com.syterex.cabin.data.management.DiagnosticsDataMgt.updateStateAndNotifyListeners
import com.syterex.cabin.data.model.PingResult
import kotlinx.coroutines.delay

internal suspend fun startPinging() {
    var lines = arrayListOf<PingResult>()
    demoPingList.forEach { res ->
        if (stopDemoPinging.get()) {
            // Returns from startPinging itself, since forEach is inline, ending playback at once.
            return
        }
        // Publishes the same list object before the add, so listeners still see the new line when
        // notified; numbering starts at 1.
        _pingCustomLastRunResult = lines
        lines.add(PingResult((lines.size + 1).toString(), res))
        updateStateAndNotifyListeners(
            DiagnosticsDataMgt.DiagnosticsStateType.PING_CUSTOM,
            DiagnosticsState.LoadedSuccess()
        )
        delay(1000.toLong())
    }
}
