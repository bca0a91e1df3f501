/*
 * Navigation actions available from the device scan screen, each delegating to the same-named
 * global action in MainDirections. The class cannot be instantiated; callers use the companion
 * functions, and any omitted argument takes the default declared in the signature.
 */
package com.syterex.cabin.view.fragments

import androidx.navigation.NavDirections
import com.syterex.cabin.MainDirections
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.NetworkScanType

class DeviceScanFragmentDirections private constructor() {
  companion object {
    fun showHardwareFragment(hardwareTypeArg: HardwareType = HardwareType.NETWORK): NavDirections
        = MainDirections.showHardwareFragment(hardwareTypeArg)

    fun showPingTracerouteFragment(pingOrTraceroute: String = "ping"): NavDirections =
        MainDirections.showPingTracerouteFragment(pingOrTraceroute)


    /**
     * With no argument this navigates to the device scan screen with NETWORK_SCAN, the same value
     * DeviceScanFragmentArgs falls back to.
     */
    fun showDeviceScanFragment(deviceScanTypeArg: DeviceScanType = DeviceScanType.NETWORK_SCAN):
            NavDirections = MainDirections.showDeviceScanFragment(deviceScanTypeArg)


    fun showDiagnosticsFragment(diagnosticType: DiagnosticType = DiagnosticType.EASY_SCAN):
            NavDirections = MainDirections.showDiagnosticsFragment(diagnosticType)

    fun showInitialTestFragment(networkScanType: NetworkScanType =
     NetworkScanType.INITIAL_NETWORK_SCAN): NavDirections =
     MainDirections.showInitialTestFragment(networkScanType)

  }
}
