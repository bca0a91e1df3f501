/*
 * Receives the result of a DNS ping, stores it as the latest DNS result and reports the PING_DNS
 * state as LoadedSuccess to listeners.
 */
package com.syterex.cabin.data.management

import com.syterex.cabin.data.management.DiagnosticsDataMgt.DiagnosticsState
import com.syterex.cabin.data.management.DiagnosticsDataMgt._pingDnsLastRunLock
import com.syterex.cabin.data.management.DiagnosticsDataMgt._pingDnsLastRunResult
import com.syterex.cabin.data.management.DiagnosticsDataMgt.updateStateAndNotifyListeners
import com.syterex.sdkit.networking.ping.PingRequester
import com.syterex.sdkit.networking.ping.PingResult

internal class PingDnsResultListener : PingRequester.PingResultListener<PingResult> {

    /**
     * Adds nothing to the inherited default behaviour.
     */
    override fun onComplete_optional() {
        super.onComplete_optional()
    }

    override fun onResult(result: PingResult) {
        // Storing the result and updating the state under one lock means code that also locks
        // _pingDnsLastRunLock sees both changes or neither.
        synchronized(_pingDnsLastRunLock) {
            _pingDnsLastRunResult = result
            updateStateAndNotifyListeners(
                DiagnosticsDataMgt.DiagnosticsStateType.PING_DNS,
                DiagnosticsState.LoadedSuccess()
            )
        }
    }
}
