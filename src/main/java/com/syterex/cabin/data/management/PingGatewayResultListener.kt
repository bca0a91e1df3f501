/*
 * Receives the result of a gateway ping, stores it as the latest gateway result and reports the
 * PING_GATEWAY state as LoadedSuccess to listeners.
 */
package com.syterex.cabin.data.management

import com.syterex.cabin.data.management.DiagnosticsDataMgt.DiagnosticsState
import com.syterex.cabin.data.management.DiagnosticsDataMgt._pingGatewayLastRunLock
import com.syterex.cabin.data.management.DiagnosticsDataMgt._pingGatewayLastRunResult
import com.syterex.cabin.data.management.DiagnosticsDataMgt.updateStateAndNotifyListeners
import com.syterex.sdkit.networking.ping.PingRequester
import com.syterex.sdkit.networking.ping.PingResult

internal class PingGatewayResultListener : PingRequester.PingResultListener<PingResult> {

    /**
     * Adds nothing to the inherited default behaviour.
     */
    override fun onComplete_optional() {
        super.onComplete_optional()
    }

    override fun onResult(result: PingResult) {
        // Storing the result and updating the state under one lock means code that also locks
        // _pingGatewayLastRunLock sees both changes or neither.
        synchronized(_pingGatewayLastRunLock) {
            _pingGatewayLastRunResult = result
            updateStateAndNotifyListeners(
                DiagnosticsDataMgt.DiagnosticsStateType.PING_GATEWAY,
                DiagnosticsState.LoadedSuccess()
            )
        }
    }
}
