/*
 * Supplies the navigation actions from the ping/traceroute screen. Each factory forwards to
 * MainDirections with the same default argument, so action ids and Bundle contents are defined
 * there. showPingTracerouteFragment can open the same destination again with a different
 * pingOrTraceroute value, such as "traceroute" instead of the default "ping".
 */
package com.syterex.cabin.view.fragments

import androidx.navigation.NavDirections
import com.syterex.cabin.MainDirections
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.NetworkScanType

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class PingTracerouteFragmentDirections private constructor() {
  companion object {
    fun showHardwareFragment(hardwareTypeArg: HardwareType = HardwareType.NETWORK): NavDirections =
        MainDirections.showHardwareFragment(hardwareTypeArg)

    fun showPingTracerouteFragment(pingOrTraceroute: String = "ping"): NavDirections =
        MainDirections.showPingTracerouteFragment(pingOrTraceroute)

    fun showDeviceScanFragment(deviceScanTypeArg: DeviceScanType = DeviceScanType.NETWORK_SCAN): NavDirections =
        MainDirections.showDeviceScanFragment(deviceScanTypeArg)

    fun showDiagnosticsFragment(diagnosticType: DiagnosticType = DiagnosticType.EASY_SCAN): NavDirections =
        MainDirections.showDiagnosticsFragment(diagnosticType)

    fun showInitialTestFragment(networkScanType: NetworkScanType = NetworkScanType.INITIAL_NETWORK_SCAN):
        NavDirections = MainDirections.showInitialTestFragment(networkScanType)
  }
}
