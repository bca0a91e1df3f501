/*
 * Offers the navigation actions available from the channel guide screen. Each function passes its
 * argument straight to the matching MainDirections function and returns the NavDirections built
 * there, so destinations and argument keys are defined in MainDirections, not here. The private
 * constructor leaves the companion functions as the only entry point. A default fills in any
 * omitted argument; for example, showPingTracerouteFragment() passes "ping".
 */
package com.syterex.cabin.view.fragments

import androidx.navigation.NavDirections
import com.syterex.cabin.MainDirections
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.NetworkScanType

class ChannelGuideFragmentDirections private constructor() {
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
