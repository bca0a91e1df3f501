/*
 * Builds the navigation actions that lead away from the diagnostics screen. Each companion
 * function returns a NavDirections that pairs an action id with an argument Bundle. The private
 * data classes each hold one argument and pack it into a fresh Bundle under a fixed key every time
 * arguments is read. The action without arguments uses ActionOnlyNavDirections, and three actions
 * are taken from MainDirections. The private constructor leaves the companion functions as the
 * only entry point.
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
import com.syterex.cabin.data.model.SpeedTestType
import java.io.Serializable

class DiagnosticsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same selection compare equal; a null selection is
   * stored as null under its key rather than left out.
   */
  private data class ShowEasyScanFragment(
    public val diagnosticSelection: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.showEasyScanFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination must read this exact key string; renaming it here alone moves where the
        // value is stored.
        result.putString("diagnosticSelection", this.diagnosticSelection)
        return result
      }
  }

  private data class ShowDeviceScanFragment(
    public val deviceScanTypeArg: DeviceScanType = DeviceScanType.NETWORK_SCAN
  ) : NavDirections {
    public override val actionId: Int = R.id.showDeviceScanFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The runtime type test picks the Bundle method: Parcelable wins over Serializable, and if
        // DeviceScanType is neither, no entry is written and an empty Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(DeviceScanType::class.java)) {
          // This key is snake_case while the other keys in this file are camelCase, so readers
          // must use it exactly as written.
          result.putParcelable("device_scan_type_arg", this.deviceScanTypeArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceScanType::class.java)) {
          result.putSerializable("device_scan_type_arg",
              this.deviceScanTypeArg as Serializable)
        }
        return result
      }
  }

  private data class ShowPingTracerouteFragment(
    public val pingOrTraceroute: String = "ping"
  ) : NavDirections {
    public override val actionId: Int = R.id.showPingTracerouteFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Any string is passed through unchecked, and the constructor default is "ping".
        result.putString("pingOrTraceroute", this.pingOrTraceroute)
        return result
      }
  }

  private data class ShowSpeedTestFragment(
    public val speedTestDirection: SpeedTestType = SpeedTestType.Dashboard
  ) : NavDirections {
    public override val actionId: Int = R.id.showSpeedTestFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This follows the same Parcelable-then-Serializable choice as the device scan action,
        // applied to SpeedTestType.
        if (Parcelable::class.java.isAssignableFrom(SpeedTestType::class.java)) {
          result.putParcelable("speedTestDirection", this.speedTestDirection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpeedTestType::class.java)) {
          result.putSerializable("speedTestDirection", this.speedTestDirection as Serializable)
        }
        return result
      }
  }

  private data class ShowMataScanFragment(
    public val networkScanType: NetworkScanType = NetworkScanType.INITIAL_NETWORK_SCAN
  ) : NavDirections {
    public override val actionId: Int = R.id.showMataScanFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // With the default, the Bundle holds NetworkScanType.INITIAL_NETWORK_SCAN under
        // networkScanType, stored by whichever interface the type implements.
        if (Parcelable::class.java.isAssignableFrom(NetworkScanType::class.java)) {
          result.putParcelable("networkScanType", this.networkScanType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NetworkScanType::class.java)) {
          result.putSerializable("networkScanType", this.networkScanType as Serializable)
        }
        return result
      }
  }

  /**
   * Each default parameter here repeats its data class default, so a call with no arguments still
   * puts a value in the Bundle.
   */
  public companion object {
    public fun showEasyScanFragment(diagnosticSelection: String? = null): NavDirections =
        ShowEasyScanFragment(diagnosticSelection)

    /**
     * Only the action id is carried here, so the destination receives no arguments from this
     * action.
     */
    public fun showWanConnectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.showWanConnectionFragment)

    public fun showDeviceScanFragment(deviceScanTypeArg: DeviceScanType = DeviceScanType.NETWORK_SCAN): NavDirections =
        ShowDeviceScanFragment(deviceScanTypeArg)

    public fun showPingTracerouteFragment(pingOrTraceroute: String = "ping"): NavDirections =
        ShowPingTracerouteFragment(pingOrTraceroute)

    public fun showSpeedTestFragment(speedTestDirection: SpeedTestType = SpeedTestType.Dashboard):
        NavDirections = ShowSpeedTestFragment(speedTestDirection)

    public fun showMataScanFragment(networkScanType: NetworkScanType = NetworkScanType.INITIAL_NETWORK_SCAN):
        NavDirections = ShowMataScanFragment(networkScanType)

    /**
     * This and the next two functions return what MainDirections builds, so their ids and Bundles
     * are not built in this file.
     */
    public fun showHardwareFragment(hardwareTypeArg: HardwareType = HardwareType.NETWORK):
        NavDirections = MainDirections.showHardwareFragment(hardwareTypeArg)

    public fun showDiagnosticsFragment(diagnosticType: DiagnosticType = DiagnosticType.EASY_SCAN):
        NavDirections = MainDirections.showDiagnosticsFragment(diagnosticType)

    public fun showInitialTestFragment(networkScanType: NetworkScanType =
        NetworkScanType.INITIAL_NETWORK_SCAN): NavDirections =
        MainDirections.showInitialTestFragment(networkScanType)
  }
}
