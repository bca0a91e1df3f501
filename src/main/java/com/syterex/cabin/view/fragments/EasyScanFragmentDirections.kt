/*
 * Provides the navigation actions that the easy-scan screen can take. Each one passes its single
 * argument to the MainDirections function of the same name and returns the NavDirections it gets
 * back.
 */
package com.syterex.cabin.view.fragments

import androidx.navigation.NavDirections

import com.syterex.cabin.MainDirections
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.NetworkScanType

/**
 * The constructor is private, so no instances are made and only the companion functions are used.
 */
class EasyScanFragmentDirections private constructor() {
    companion object {
        fun showHardwareFragment(
            hardwareTypeArg: HardwareType = HardwareType.NETWORK
        ): NavDirections = MainDirections.showHardwareFragment(hardwareTypeArg)

        /**
         * The mode is passed as free text rather than an enum, with "ping" as the default. Any
         * other string is handed on to MainDirections unchecked.
         */
        fun showPingTracerouteFragment(pingOrTraceroute: String = "ping"): NavDirections =
            MainDirections.showPingTracerouteFragment(pingOrTraceroute)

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
