/*
 * Builds the navigation actions that lead away from the support screen, each returned as a
 * NavDirections object that the caller hands to the navigation controller. One action is private
 * to this screen and packs a notification type string into a Bundle. The rest forward to
 * MainDirections and only supply default arguments. The constructor is private, so callers go
 * through the companion functions.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.syterex.cabin.MainDirections
import com.syterex.cabin.R
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.NetworkScanType

class SupportFragmentDirections private constructor() {
  private data class ShowViasatKuRssNotificationFragment(
    val StringNotificationType: String
  ) : NavDirections {
    override val actionId: Int = R.id.showViasatKuRssNotificationFragment

    /**
     * A new Bundle is built on every read, so changing the returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is the literal text "@string/notification_type", not a resolved resource, so the
        // destination must read the argument under exactly this string.
        result.putString("@string/notification_type", this.StringNotificationType)
        return result
      }
  }

  companion object {
    fun showViasatKuRssNotificationFragment(StringNotificationType: String): NavDirections =
        ShowViasatKuRssNotificationFragment(StringNotificationType)

    /**
     * Omitting the argument sends HardwareType.NETWORK, so showHardwareFragment() and
     * showHardwareFragment(HardwareType.NETWORK) produce the same action.
     */
    fun showHardwareFragment(hardwareTypeArg: HardwareType = HardwareType.NETWORK): NavDirections =
        MainDirections.showHardwareFragment(hardwareTypeArg)

    fun showPingTracerouteFragment(pingOrTraceroute: String = "ping"): NavDirections =
        MainDirections.showPingTracerouteFragment(pingOrTraceroute)

    fun showDeviceScanFragment(deviceScanTypeArg: DeviceScanType =
        DeviceScanType.NETWORK_SCAN): NavDirections =
        MainDirections.showDeviceScanFragment(deviceScanTypeArg)

    fun showDiagnosticsFragment(diagnosticType: DiagnosticType = DiagnosticType.EASY_SCAN):
        NavDirections = MainDirections.showDiagnosticsFragment(diagnosticType)

    fun showInitialTestFragment(networkScanType: NetworkScanType =
        NetworkScanType.INITIAL_NETWORK_SCAN): NavDirections =
        MainDirections.showInitialTestFragment(networkScanType)
  }
}
