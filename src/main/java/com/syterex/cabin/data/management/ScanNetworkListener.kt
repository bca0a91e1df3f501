/*
 * Handles progress and completion callbacks from a network ScanTask. Each update adds any found
 * host to the shared scan list, records progress and reports SCAN_NETWORK as Loading. Finishing
 * logs the host count and elapsed time, stops the scan and reports LoadedSuccess. Both callbacks
 * hold _scanNetworkLastRunLock, so list, progress and state changes from them do not interleave;
 * starting is expected to be a System.nanoTime() reading.
 */
package com.syterex.cabin.data.management

import com.syterex.cabin.R
import com.syterex.cabin.data.management.DiagnosticsDataMgt.DiagnosticsState
import com.syterex.cabin.data.management.DiagnosticsDataMgt.DiagnosticsStateType
import com.syterex.cabin.data.management.DiagnosticsDataMgt.LOG_TAG
import com.syterex.cabin.data.management.DiagnosticsDataMgt.ScanProgressUpdate
import com.syterex.cabin.data.management.DiagnosticsDataMgt._scanNetworkLastProgressUpdateResult
import com.syterex.cabin.data.management.DiagnosticsDataMgt._scanNetworkLastRunLock
import com.syterex.cabin.data.management.DiagnosticsDataMgt._scanNetworkLastRunResult
import com.syterex.cabin.data.management.DiagnosticsDataMgt.stopScanningNetwork
import com.syterex.cabin.data.management.DiagnosticsDataMgt.updateStateAndNotifyListeners
import com.syterex.cabin.data.model.InterfaceConnectedDevice
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.sdkit.networking.scan.ScanTask
import com.syterex.sdkit.networking.scan.ScanTaskDevice
import kotlinx.coroutines.Job

internal class ScanNetworkListener(private val starting: Long) : ScanTask.Listener {

    override fun onUpdate(
        job: Job,
        ipsFinishedScanning: Int,
        totalIps: Int,
        foundHost: ScanTaskDevice?
    ) {
        synchronized(_scanNetworkLastRunLock) {
            when (foundHost) {
                // A null host means the update carries only progress, which is still recorded
                // below.
                null -> {
                }
                else -> {
                    // If the list is null, the device is not recorded, yet progress and state
                    // still update. A missing hostname or vendor becomes an empty string, and
                    // every host gets the mobile icon.
                    _scanNetworkLastRunResult?.add(
                        InterfaceConnectedDevice(
                            foundHost.hostname?.toString() ?: "",
                            foundHost.ipAddress,
                            foundHost.vendorName?.toString() ?: "",
                            foundHost.macAddress,
                            "",
                            "",
                            "",
                            R.drawable.mobile_icon,
                            true,
                            ipsFinishedScanning,
                            totalIps
                        )
                    )
                }
            }
            // Recorded on every update, so the last call leaves the latest counts.
            _scanNetworkLastProgressUpdateResult = ScanProgressUpdate(ipsFinishedScanning, totalIps)
            updateStateAndNotifyListeners(DiagnosticsStateType.SCAN_NETWORK, DiagnosticsState.Loading())
        }
    }

    override fun onFinish(job: Job, foundHosts: MutableList<ScanTaskDevice>) {
        synchronized(_scanNetworkLastRunLock) {
            // Converts nanoseconds to milliseconds: 2,500,000,000 ns elapsed logs as 2500 ms.
            MainActivity.debugLogger.printLog("$LOG_TAG scan: found ${foundHosts.size} hosts [${(System.nanoTime() - starting) / 1000000} ms]")
            // The scan is stopped before the success state is published.
            stopScanningNetwork()
            updateStateAndNotifyListeners(DiagnosticsStateType.SCAN_NETWORK, DiagnosticsState.LoadedSuccess())
        }
    }
}
