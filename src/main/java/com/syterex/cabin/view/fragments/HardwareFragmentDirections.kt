/*
 * Defines the navigation actions available from the hardware screen. One action carries only a
 * destination id. The others pass their single argument, or its default, to the matching factory
 * on MainDirections, so both places build their directions in one way.
 */
package com.syterex.cabin.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syterex.cabin.MainDirections
import com.syterex.cabin.R
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.NetworkScanType

/**
 * The constructor is private, so callers use only the companion functions.
 */
class HardwareFragmentDirections private constructor() {
    companion object {
        /**
         * The directions hold just the action id, so this route passes the destination no
         * arguments.
         */
        fun showSupportFragment(): NavDirections = ActionOnlyNavDirections(R.id.showSupportFragment)

        /**
         * Calling this with no argument selects HardwareType.NETWORK.
         */
        fun showHardwareFragment(hardwareTypeArg: HardwareType = HardwareType.NETWORK) = MainDirections.showHardwareFragment(hardwareTypeArg)

        fun showPingTracerouteFragment(pingOrTraceroute: String = "ping") = MainDirections.showPingTracerouteFragment(pingOrTraceroute)

        fun showDeviceScanFragment(deviceScanTypeArg: DeviceScanType = DeviceScanType.NETWORK_SCAN) = MainDirections.showDeviceScanFragment(deviceScanTypeArg)

        fun showDiagnosticsFragment(diagnosticType: DiagnosticType = DiagnosticType.EASY_SCAN) = MainDirections.showDiagnosticsFragment(diagnosticType)

        fun showInitialTestFragment(networkScanType: NetworkScanType = NetworkScanType.INITIAL_NETWORK_SCAN) = MainDirections.showInitialTestFragment(networkScanType)
    }
}
