package com.syterex.cabin.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syterex.cabin.MainDirections
import com.syterex.cabin.R
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.NetworkScanType

class InitialTestFragmentDirections private constructor() {
    companion object {
        fun showDashboardFragment(): NavDirections = ActionOnlyNavDirections(R.id.showDashboardFragment)

        fun showHardwareFragment(hardwareTypeArg: HardwareType = HardwareType.NETWORK) = MainDirections.showHardwareFragment(hardwareTypeArg)

        fun showPingTracerouteFragment(pingOrTraceroute: String = "ping") = MainDirections.showPingTracerouteFragment(pingOrTraceroute)

        fun showDeviceScanFragment(deviceScanTypeArg: DeviceScanType = DeviceScanType.NETWORK_SCAN) = MainDirections.showDeviceScanFragment(deviceScanTypeArg)

        fun showDiagnosticsFragment(diagnosticType: DiagnosticType = DiagnosticType.EASY_SCAN) = MainDirections.showDiagnosticsFragment(diagnosticType)

        fun showInitialTestFragment(networkScanType: NetworkScanType = NetworkScanType.INITIAL_NETWORK_SCAN) = MainDirections.showInitialTestFragment(networkScanType)
    }
}
