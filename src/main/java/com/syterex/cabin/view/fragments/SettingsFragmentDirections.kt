/*
 * Supplies the navigation actions for the settings screen by handing each one to MainDirections,
 * so settings opens the hardware, ping/traceroute, device scan, diagnostics and initial test
 * screens through the shared actions. Each factory only fills in a default argument and returns
 * MainDirections' result unchanged.
 */
package com.syterex.cabin.view.fragments

import androidx.navigation.NavDirections
import com.syterex.cabin.MainDirections
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.NetworkScanType

/**
 * The private constructor stops instantiation, so callers use only the companion functions.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    fun showHardwareFragment(
      hardwareTypeArg: HardwareType = HardwareType.NETWORK
    ): NavDirections = MainDirections.showHardwareFragment(hardwareTypeArg)

    /**
     * The mode is a plain string defaulting to "ping" and is passed through unchecked.
     */
    fun showPingTracerouteFragment(pingOrTraceroute: String = "ping"): NavDirections
        = MainDirections.showPingTracerouteFragment(pingOrTraceroute)

    fun showDeviceScanFragment(
      deviceScanTypeArg: DeviceScanType = DeviceScanType.NETWORK_SCAN
    ): NavDirections = MainDirections.showDeviceScanFragment(deviceScanTypeArg)

    fun showDiagnosticsFragment(
      diagnosticType: DiagnosticType = DiagnosticType.EASY_SCAN
    ): NavDirections = MainDirections.showDiagnosticsFragment(diagnosticType)

    fun showInitialTestFragment(networkScanType: NetworkScanType =
    NetworkScanType.INITIAL_NETWORK_SCAN): NavDirections =
        MainDirections.showInitialTestFragment(networkScanType)
  }
}
