/*
 * Builds the navigation actions that a caller hands to a NavController. Each companion factory
 * wraps its argument in a private NavDirections data class, which pairs a fixed action id with a
 * Bundle that is rebuilt on every read of arguments. Callers see only the NavDirections interface,
 * so the concrete classes stay hidden. Each data-class default matches its factory default, so
 * leaving out the argument gives the same value on either path.
 */
package com.syterex.cabin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.NetworkScanType
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in, and the class itself
 * holds no state.
 */
class MainDirections private constructor() {
    /**
     * As a data class it gets equals and hashCode from the argument value, so two actions with the
     * same hardware type compare equal.
     */
    private data class ShowHardwareFragment(
        val hardwareTypeArg: HardwareType = HardwareType.NETWORK
    ) : NavDirections {
        override val actionId: Int = R.id.showHardwareFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The argument's class is checked at runtime, Parcelable first and then
                // Serializable, and the value is stored under "hardware_type_arg" by whichever
                // matches first; if neither matches, the returned Bundle is empty.
                if (Parcelable::class.java.isAssignableFrom(HardwareType::class.java)) {
                    result.putParcelable("hardware_type_arg", this.hardwareTypeArg as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HardwareType::class.java)) {
                    result.putSerializable("hardware_type_arg", this.hardwareTypeArg as Serializable)
                }
                return result
            }
    }

    private data class ShowPingTracerouteFragment(
        val pingOrTraceroute: String = "ping"
    ) : NavDirections {
        override val actionId: Int = R.id.showPingTracerouteFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // No type check is needed for a String; called with no argument, the Bundle holds
                // "ping" under the key "pingOrTraceroute".
                result.putString("pingOrTraceroute", this.pingOrTraceroute)
                return result
            }
    }

    private data class ShowDeviceScanFragment(
        val deviceScanTypeArg: DeviceScanType = DeviceScanType.NETWORK_SCAN
    ) : NavDirections {
        override val actionId: Int = R.id.showDeviceScanFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // This uses the same Parcelable-then-Serializable order as the hardware action,
                // with the value stored under "device_scan_type_arg".
                if (Parcelable::class.java.isAssignableFrom(DeviceScanType::class.java)) {
                    result.putParcelable("device_scan_type_arg", this.deviceScanTypeArg as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DeviceScanType::class.java)) {
                    result.putSerializable("device_scan_type_arg", this.deviceScanTypeArg as Serializable)
                }
                return result
            }
    }

    private data class ShowDiagnosticsFragment(
        val diagnosticType: DiagnosticType = DiagnosticType.EASY_SCAN
    ) : NavDirections {
        override val actionId: Int = R.id.showDiagnosticsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Unlike the two "_arg" keys above, this key is the property name itself,
                // "diagnosticType".
                if (Parcelable::class.java.isAssignableFrom(DiagnosticType::class.java)) {
                    result.putParcelable("diagnosticType", this.diagnosticType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DiagnosticType::class.java)) {
                    result.putSerializable("diagnosticType", this.diagnosticType as Serializable)
                }
                return result
            }
    }

    private data class ShowInitialTestFragment(
        val networkScanType: NetworkScanType = NetworkScanType.INITIAL_NETWORK_SCAN
    ) : NavDirections {
        override val actionId: Int = R.id.showInitialTestFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The key here is also the bare property name, "networkScanType", and it goes
                // through the same two-step type check.
                if (Parcelable::class.java.isAssignableFrom(NetworkScanType::class.java)) {
                    result.putParcelable("networkScanType", this.networkScanType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NetworkScanType::class.java)) {
                    result.putSerializable("networkScanType", this.networkScanType as Serializable)
                }
                return result
            }
    }

    /**
     * For example, showDiagnosticsFragment() with no argument returns an action whose Bundle
     * carries DiagnosticType.EASY_SCAN under "diagnosticType".
     */
    companion object {
        fun showHardwareFragment(hardwareTypeArg: HardwareType = HardwareType.NETWORK): NavDirections = ShowHardwareFragment(hardwareTypeArg)
        fun showPingTracerouteFragment(pingOrTraceroute: String = "ping"): NavDirections = ShowPingTracerouteFragment(pingOrTraceroute)
        fun showDeviceScanFragment(deviceScanTypeArg: DeviceScanType = DeviceScanType.NETWORK_SCAN): NavDirections = ShowDeviceScanFragment(deviceScanTypeArg)
        fun showDiagnosticsFragment(diagnosticType: DiagnosticType = DiagnosticType.EASY_SCAN): NavDirections = ShowDiagnosticsFragment(diagnosticType)
        fun showInitialTestFragment(networkScanType: NetworkScanType = NetworkScanType.INITIAL_NETWORK_SCAN): NavDirections = ShowInitialTestFragment(networkScanType)
    }
}
