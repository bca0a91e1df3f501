/*
 * Fakes a traceroute run from demoTraceList by adding one numbered line per second and sending
 * Loading after each one. It sends LoadedSuccess once the list is used up. A stop request returns
 * before the next line and skips that final LoadedSuccess.
 */
package com.syterex.cabin.data.management

import com.syterex.cabin.data.management.DiagnosticsDataMgt.DiagnosticsState
import com.syterex.cabin.data.management.DiagnosticsDataMgt.DiagnosticsStateType
import com.syterex.cabin.data.management.DiagnosticsDataMgt._tracerouteLastRunResult
import com.syterex.cabin.data.management.DiagnosticsDataMgt.demoTraceList
import com.syterex.cabin.data.management.DiagnosticsDataMgt.stopDemoTraceroute
import com.syterex.cabin.data.management.DiagnosticsDataMgt.updateStateAndNotifyListeners
import com.syterex.cabin.data.model.TraceRouteResult
import kotlinx.coroutines.delay

internal suspend fun runTracerouteDemo() {
    val demoResult = arrayListOf<TraceRouteResult>()
    for (demoTraceStr in demoTraceList) {
        /**
         * If Stop Demo is requested
         */
        if (stopDemoTraceroute.get()) {
            return
        }
        /**
         * else continue result from list
         */
        _tracerouteLastRunResult = demoResult
        // Labels count from 1: the first line gets "1", the second "2".
        demoResult.add(TraceRouteResult((demoResult.size + 1).toString(), demoTraceStr))
        updateStateAndNotifyListeners(DiagnosticsStateType.TRACEROUTE, DiagnosticsState.Loading())
        delay(1000)
    }
    updateStateAndNotifyListeners(DiagnosticsStateType.TRACEROUTE, DiagnosticsState.LoadedSuccess())
}
