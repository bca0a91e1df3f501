/*
 * Replays the demoSpeedTest entries into the shared speed-test state, one second apart. Listeners
 * get the same Loading and LoadedSuccess notifications that DiagnosticsDataMgtSpeedTestListener
 * sends for a live test. Each entry replaces speedTestValue before the state update, so a listener
 * that reads speedTestValue on notification sees that entry.
 */
package com.syterex.cabin.data.management

import com.syterex.cabin.data.management.DiagnosticsDataMgt.DiagnosticsState
import com.syterex.cabin.data.management.DiagnosticsDataMgt.DiagnosticsStateType
import com.syterex.cabin.data.management.DiagnosticsDataMgt.LOG_TAG
import com.syterex.cabin.data.management.DiagnosticsDataMgt.demoSpeedTest
import com.syterex.cabin.data.management.DiagnosticsDataMgt.speedTestValue
import com.syterex.cabin.data.management.DiagnosticsDataMgt.stopDemoSpeedtest
import com.syterex.cabin.data.management.DiagnosticsDataMgt.updateStateAndNotifyListeners
import com.syterex.cabin.view.activity.MainActivity
import kotlinx.coroutines.delay

internal suspend fun runSpeedTestDemo() {
    for (speedTestData in demoSpeedTest) {
        /**
         * If Stop Demo is requested
         */
        if (stopDemoSpeedtest.get()) {
            // No final state is sent on stop, so listeners keep whatever the previous entry
            // reported.
            return
        }
        /**
         * else continue result from list
         */
        speedTestValue = speedTestData
        // Non-summary entries are progress and report Loading; summary entries report
        // LoadedSuccess, but the loop still goes on to any later entries.
        if (!speedTestData.isSummaryResult) {
            MainActivity.debugLogger.printLog("$LOG_TAG onIntermediateResult Transferrate: ${speedTestValue.transferRate} Downloading: ${speedTestData.isDownload}")
            updateStateAndNotifyListeners(DiagnosticsStateType.SPEED_TEST, DiagnosticsState.Loading())
        } else {
            MainActivity.debugLogger.printLog("$LOG_TAG onIntermediateResult Transferrate: ${speedTestValue.totalData} Downloading: ${speedTestData.isDownload}")
            updateStateAndNotifyListeners(DiagnosticsStateType.SPEED_TEST, DiagnosticsState.LoadedSuccess())
        }
        delay(1000)
    }
}
