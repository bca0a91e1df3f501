/*
 * Builds the NavDirections objects the navigation controller uses to leave the splash screen, each
 * naming an action id and the arguments to send with it. The outer class has a private
 * constructor, so callers go through the companion's factory methods. One action packs a network
 * scan type into a Bundle, one sends no arguments, and the other four hand their own defaults on
 * to MainDirections.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syterex.cabin.MainDirections
import com.syterex.cabin.R
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.NetworkScanType
import java.io.Serializable

class SplashFragmentDirections private constructor() {
    private data class ShowInitialTestFragment(
        val networkScanType: NetworkScanType = NetworkScanType.INITIAL_NETWORK_SCAN
    ) : NavDirections {
        override val actionId: Int = R.id.showInitialTestFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the storage call by checking at runtime whether NetworkScanType implements
                // Parcelable or Serializable; if it implements neither, the returned Bundle is
                // empty.
                if (Parcelable::class.java.isAssignableFrom(NetworkScanType::class.java)) {
                    result.putParcelable("networkScanType", this.networkScanType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NetworkScanType::class.java)) {
                    result.putSerializable("networkScanType", this.networkScanType as Serializable)
                }
                return result
            }
    }

    companion object {
        public fun showInitialTestFragment(networkScanType: NetworkScanType =
                NetworkScanType.INITIAL_NETWORK_SCAN): NavDirections =
                ShowInitialTestFragment(networkScanType)

        /**
         * Carries only the action id, so the destination gets no arguments.
         */
        public fun showDashboardFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.showDashboardFragment)

        public fun showHardwareFragment(hardwareTypeArg: HardwareType = HardwareType.NETWORK):
                NavDirections = MainDirections.showHardwareFragment(hardwareTypeArg)

        /**
         * Defaults to the string "ping"; any other string is passed on as given.
         */
        public fun showPingTracerouteFragment(pingOrTraceroute: String = "ping"): NavDirections =
                MainDirections.showPingTracerouteFragment(pingOrTraceroute)

        public fun showDeviceScanFragment(deviceScanTypeArg: DeviceScanType =
                DeviceScanType.NETWORK_SCAN): NavDirections =
                MainDirections.showDeviceScanFragment(deviceScanTypeArg)

        public fun showDiagnosticsFragment(diagnosticType: DiagnosticType =
                DiagnosticType.EASY_SCAN): NavDirections =
                MainDirections.showDiagnosticsFragment(diagnosticType)
    }
}
