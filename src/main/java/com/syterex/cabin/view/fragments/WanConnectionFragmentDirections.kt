/*
 * Gives the navigation actions reachable from the WAN connection screen, each one delegating to
 * MainDirections so the shared actions are built in one place. This class adds only default
 * arguments and cannot be instantiated.
 */
package com.syterex.cabin.view.fragments

import androidx.navigation.NavDirections
import com.syterex.cabin.MainDirections
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.NetworkScanType

class WanConnectionFragmentDirections private constructor() {
  companion object {
    fun showHardwareFragment(hardwareTypeArg: HardwareType = HardwareType.NETWORK): NavDirections =
        MainDirections.showHardwareFragment(hardwareTypeArg)

    /**
     * With no argument the action carries "ping", and any other string passes through unchecked.
     */
    fun showPingTracerouteFragment(pingOrTraceroute: String = "ping"): NavDirections =
        MainDirections.showPingTracerouteFragment(pingOrTraceroute)

    fun showDeviceScanFragment(deviceScanTypeArg: DeviceScanType =
        DeviceScanType.NETWORK_SCAN): NavDirections =
        MainDirections.showDeviceScanFragment(deviceScanTypeArg)

    /**
     * Called with no argument, it opens diagnostics as DiagnosticType.EASY_SCAN.
     */
    fun showDiagnosticsFragment(diagnosticType: DiagnosticType = DiagnosticType.EASY_SCAN):
        NavDirections = MainDirections.showDiagnosticsFragment(diagnosticType)

    fun showInitialTestFragment(networkScanType: NetworkScanType =
        NetworkScanType.INITIAL_NETWORK_SCAN): NavDirections =
        MainDirections.showInitialTestFragment(networkScanType)
  }
}
