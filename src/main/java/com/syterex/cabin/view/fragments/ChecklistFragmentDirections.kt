/*
 * Offers the navigation actions available from the checklist screen: the same five, with the same
 * defaults, as ChannelGuideFragmentDirections. Each function passes its argument to the matching
 * MainDirections function and returns the resulting NavDirections, so a change to a destination or
 * argument belongs in MainDirections. The private constructor leaves the companion functions as
 * the only entry point. For example, showHardwareFragment() with no argument passes
 * HardwareType.NETWORK.
 */
package com.syterex.cabin.view.fragments

import androidx.navigation.NavDirections
import com.syterex.cabin.MainDirections
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.NetworkScanType

class ChecklistFragmentDirections private constructor() {
    companion object {
        fun showHardwareFragment(
            hardwareTypeArg: HardwareType = HardwareType.NETWORK
        ): NavDirections = MainDirections.showHardwareFragment(hardwareTypeArg)
        fun showPingTracerouteFragment(
            pingOrTraceroute: String = "ping"
        ): NavDirections = MainDirections.showPingTracerouteFragment(pingOrTraceroute)
        fun showDeviceScanFragment(
            deviceScanTypeArg: DeviceScanType = DeviceScanType.NETWORK_SCAN
        ): NavDirections = MainDirections.showDeviceScanFragment(deviceScanTypeArg)
        fun showDiagnosticsFragment(
            diagnosticType: DiagnosticType = DiagnosticType.EASY_SCAN
        ): NavDirections = MainDirections.showDiagnosticsFragment(diagnosticType)
        fun showInitialTestFragment(
            networkScanType: NetworkScanType = NetworkScanType.INITIAL_NETWORK_SCAN
        ): NavDirections = MainDirections.showInitialTestFragment(networkScanType)
    }
}
