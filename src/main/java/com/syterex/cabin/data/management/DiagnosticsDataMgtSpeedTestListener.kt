/*
 * Adapts the SDK speed-test callbacks to the shared diagnostics state. Each result callback
 * replaces speedTestValue and then notifies SPEED_TEST listeners, intermediate results as Loading
 * and summaries as LoadedSuccess, the same pairing the demo replay uses. hostnameOrIp appears only
 * in the summary log line.
 */
package com.syterex.cabin.data.management

import com.syterex.cabin.data.management.DiagnosticsDataMgt.DiagnosticsState
import com.syterex.cabin.data.management.DiagnosticsDataMgt.DiagnosticsStateType
import com.syterex.cabin.data.management.DiagnosticsDataMgt.LOG_TAG
import com.syterex.cabin.data.management.DiagnosticsDataMgt.speedTestValue
import com.syterex.cabin.data.management.DiagnosticsDataMgt.updateStateAndNotifyListeners
import com.syterex.cabin.data.model.SpeedTestData
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.sdkit.networking.speedtest.SpeedTest

class DiagnosticsDataMgtSpeedTestListener(private val hostnameOrIp: String) : SpeedTest.SpeedTestListener {

    override fun onIntermediateResult(bits: Double, download: Boolean) {

        MainActivity.debugLogger.printLog("$LOG_TAG onIntermediateResult Transferrate: $bits Downloading: $download")
        // A progress sample puts the rate in the first argument, zero in the second, false for the
        // summary flag and -1 as the count.
        speedTestValue = SpeedTestData(bits, 0.0, false, -1, download)
        /**
         * Notify the listeners about the latest result
         */
        updateStateAndNotifyListeners(DiagnosticsStateType.SPEED_TEST, DiagnosticsState.Loading())
    }

    override fun onSummaryResult(totalBits: Double, count: Int, download: Boolean) {
        MainActivity.debugLogger.printLog("$LOG_TAG onSummaryResult Host:$hostnameOrIp Total: $totalBits  is For Download: $download")
        // The summary reverses that layout: zero first, the total second, the flag true and the
        // SDK's count.
        speedTestValue = SpeedTestData(0.0, totalBits, true, count, download)
        /**
         * Notify the listeners about the latest result
         */
        updateStateAndNotifyListeners(DiagnosticsStateType.SPEED_TEST, DiagnosticsState.LoadedSuccess())
    }

    /**
     * speedTestValue is left as it was here, so readers still see the last sample alongside
     * LoadedError.
     */
    override fun onFail() {
        MainActivity.debugLogger.printLog("$LOG_TAG onFail()")
        /**
         * Notify the listeners about the latest result - error.
         */
        updateStateAndNotifyListeners(DiagnosticsStateType.SPEED_TEST, DiagnosticsState.LoadedError())
    }
}
