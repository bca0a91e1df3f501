/*
 * Builds the navigation actions that leave the flight tracker screen, each returned as a
 * NavDirections that pairs an action id with an argument Bundle. Two private data classes carry
 * this screen's own actions and build their Bundle on each read of arguments. The companion object
 * is the only way to get an instance; its other factories hand back the shared actions from
 * MainDirections.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syterex.cabin.MainDirections
import com.syterex.cabin.R
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.NetworkScanType
import java.io.Serializable

/**
 * The private constructor means no instance is created; callers go through the companion
 * factories.
 */
class FlightTrackerFragmentDirections private constructor() {
  private data class ShowNoConnectivityFragment(
    val StringShowHeaderFlightTracker: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.showNoConnectivityFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is stored under this literal key, so the destination must read that same key to
        // get it.
        result.putBoolean("@string/show_header_flight_tracker", this.StringShowHeaderFlightTracker)
        return result
      }
  }

  private data class ShowHardwareFragment(
    val hardwareTypeArg: HardwareType = HardwareType.NETWORK
  ) : NavDirections {
    override val actionId: Int = R.id.showHardwareFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs when the Bundle is built; if HardwareType is neither Parcelable nor
        // Serializable, the Bundle goes out empty.
        if (Parcelable::class.java.isAssignableFrom(HardwareType::class.java)) {
          result.putParcelable("hardware_type_arg", this.hardwareTypeArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HardwareType::class.java)) {
          result.putSerializable("hardware_type_arg", this.hardwareTypeArg as Serializable)
        }
        return result
      }
  }

  companion object {
    fun showNoConnectivityFragment(showHeaderFlightTracker: Boolean = false): NavDirections =
        FlightTrackerFragmentDirections.ShowNoConnectivityFragment(showHeaderFlightTracker)

    fun showHardwareFragment(hardwareTypeArg: HardwareType = HardwareType.NETWORK): NavDirections
        = FlightTrackerFragmentDirections.ShowHardwareFragment(hardwareTypeArg)

    /**
     * With no argument this passes "ping" to the shared action.
     */
    fun showPingTracerouteFragment(pingOrTraceroute: String = "ping"): NavDirections =
        MainDirections.showPingTracerouteFragment(pingOrTraceroute)

    fun showDeviceScanFragment(deviceScanTypeArg: DeviceScanType =
        DeviceScanType.NETWORK_SCAN): NavDirections = MainDirections.showDeviceScanFragment(deviceScanTypeArg)

    fun showDiagnosticsFragment(diagnosticType: DiagnosticType = DiagnosticType.EASY_SCAN): NavDirections =
        MainDirections.showDiagnosticsFragment(diagnosticType)

    fun showInitialTestFragment(networkScanType: NetworkScanType =
        NetworkScanType.INITIAL_NETWORK_SCAN): NavDirections = MainDirections.showInitialTestFragment(networkScanType)
  }
}
