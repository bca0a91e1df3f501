/*
 * Supplies the navigation actions that leave the no-connectivity screen, each returned as a
 * NavDirections holding an action id and an argument Bundle. Five factories pass straight through
 * to MainDirections, so their ids and argument handling live there. The support action carries no
 * arguments. The flight-tracker action uses a private class here that packs its one argument into
 * a Bundle under the key "flightTrackerType". Default parameter values match the defaults used by
 * the receiving screens.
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
import com.syterex.cabin.data.model.FlightTrackerType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.NetworkScanType
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class NoConnectivityFragmentDirections private constructor() {
  companion object {
    fun showFlightTrackerFragment(flightTrackerType: FlightTrackerType = FlightTrackerType.DEFAULT):
        NavDirections = ShowFlightTrackerFragment(flightTrackerType)

    /**
     * ActionOnlyNavDirections holds just the action id and gives an empty Bundle as its arguments.
     */
    fun showSupportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.showSupportFragment)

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

  /**
   * As a data class, two instances are equal when their flightTrackerType values are equal.
   */
  private data class ShowFlightTrackerFragment(
    val flightTrackerType: FlightTrackerType = FlightTrackerType.DEFAULT
  ) : NavDirections {
    override val actionId: Int get() = R.id.showFlightTrackerFragment

    /**
     * A new Bundle is built on every read, so changes a caller makes to it are not kept.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The branch is picked by the static type, not the value: Parcelable is checked first, then
      // Serializable.
      if (Parcelable::class.java.isAssignableFrom(FlightTrackerType::class.java)) {
        result.putParcelable("flightTrackerType", this.flightTrackerType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FlightTrackerType::class.java)) {
        result.putSerializable("flightTrackerType", this.flightTrackerType as Serializable)
      }
      // If FlightTrackerType is neither Parcelable nor Serializable, the Bundle comes back empty
      // and the argument is lost.
      return result
    }
  }
}
