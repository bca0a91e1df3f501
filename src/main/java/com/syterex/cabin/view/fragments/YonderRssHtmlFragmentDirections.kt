/*
 * Gives the navigation actions reachable from the HTML screen, each forwarding to MainDirections,
 * which builds the action. The functions here only choose defaults, and the private constructor
 * leaves the companion as the only entry point.
 */
package com.syterex.cabin.view.fragments

import androidx.navigation.NavDirections
import com.syterex.cabin.MainDirections
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.NetworkScanType

class YonderRssHtmlFragmentDirections private constructor() {
  companion object {
    fun showHardwareFragment(hardwareTypeArg: HardwareType = HardwareType.NETWORK): NavDirections =
        MainDirections.showHardwareFragment(hardwareTypeArg)

    fun showPingTracerouteFragment(pingOrTraceroute: String = "ping"): NavDirections =
        MainDirections.showPingTracerouteFragment(pingOrTraceroute)

    /**
     * Omitting the argument scans with DeviceScanType.NETWORK_SCAN.
     */
    fun showDeviceScanFragment(deviceScanTypeArg: DeviceScanType =
        DeviceScanType.NETWORK_SCAN): NavDirections =
        MainDirections.showDeviceScanFragment(deviceScanTypeArg)

    fun showDiagnosticsFragment(diagnosticType: DiagnosticType = DiagnosticType.EASY_SCAN):
        NavDirections = MainDirections.showDiagnosticsFragment(diagnosticType)

    /**
     * The default NetworkScanType.INITIAL_NETWORK_SCAN applies when the caller passes nothing.
     */
    fun showInitialTestFragment(networkScanType: NetworkScanType =
        NetworkScanType.INITIAL_NETWORK_SCAN): NavDirections =
        MainDirections.showInitialTestFragment(networkScanType)
  }
}
