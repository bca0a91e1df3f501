/*
 * Builds the navigation requests that leave the dashboard screen; each request pairs an action
 * resource id with a Bundle holding one argument for the destination. The outer class and every
 * request class are private, so callers can only get a request through the companion factory
 * functions, which return it typed as NavDirections. Each request class rebuilds its Bundle on
 * every read of arguments. Typed model values go in through putParcelable or putSerializable,
 * chosen by a runtime class check, while strings and ints go in directly. Each factory default
 * matches the default of its data class.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syterex.cabin.R
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.FlightTrackerType
import com.syterex.cabin.data.model.FlightType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.NetworkScanType
import com.syterex.cabin.data.model.SpeedTestType
import java.io.Serializable

/**
 * The private constructor means no instance of this class is ever created; only the companion
 * functions below are used.
 */
class DashboardFragmentDirections private constructor() {
    /**
     * Being a data class gives equals and hashCode based on the argument value, so two requests
     * for the same action with equal arguments compare equal.
     */
    private data class ShowInitialTestFragment(
        val networkScanType: NetworkScanType =
            NetworkScanType.INITIAL_NETWORK_SCAN
    ) : NavDirections {
        /**
         * Resource id of the navigation action that this request triggers.
         */
        override val actionId: Int = R.id.showInitialTestFragment
        /**
         * Computed on each access rather than stored, so every caller gets a new Bundle and
         * changes to one never leak into another.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type implementing both is stored
                // as Parcelable. A type implementing neither adds no key, and an empty Bundle is
                // returned.
                if (Parcelable::class.java.isAssignableFrom(NetworkScanType::class.java)) {
                    // The cast cannot fail here, because the check above just confirmed that the
                    // declared class implements Parcelable.
                    result.putParcelable("networkScanType", this.networkScanType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NetworkScanType::class.java)) {
                    // Serializable fallback; the key "networkScanType" is the same in both
                    // branches, so a reader sees one key whatever the storage path.
                    result.putSerializable("networkScanType", this.networkScanType as Serializable)
                }
                return result
            }
    }

    private data class ShowDiagnosticsFragment(
        val diagnosticType: DiagnosticType =
            DiagnosticType.EASY_SCAN
    ) : NavDirections {
        override val actionId: Int = R.id.showDiagnosticsFragment
        /**
         * Same Parcelable-then-Serializable selection as above, here under the key
         * "diagnosticType", with EASY_SCAN as the default.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DiagnosticType::class.java)) {
                    result.putParcelable("diagnosticType", this.diagnosticType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DiagnosticType::class.java)) {
                    result.putSerializable("diagnosticType", this.diagnosticType as Serializable)
                }
                return result
            }
    }

    private data class ShowSpeedTestFragment(
        val speedTestDirection: SpeedTestType =
            SpeedTestType.Dashboard
    ) : NavDirections {
        override val actionId: Int = R.id.showSpeedTestFragment
        /**
         * The key is "speedTestDirection", matching the property name rather than the
         * SpeedTestType class name.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SpeedTestType::class.java)) {
                    result.putParcelable("speedTestDirection", this.speedTestDirection as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SpeedTestType::class.java)) {
                    result.putSerializable("speedTestDirection", this.speedTestDirection as Serializable)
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
                // A plain String needs no type check; with the default, the key "pingOrTraceroute"
                // holds "ping".
                result.putString("pingOrTraceroute", this.pingOrTraceroute)
                return result
            }
    }

    private data class ShowChecklistFragment(
        val flightType: FlightType = FlightType.PRE_FLIGHT
    ) : NavDirections {
        override val actionId: Int = R.id.showChecklistFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // FlightType goes through the same two-branch check, keyed "flightType".
                if (Parcelable::class.java.isAssignableFrom(FlightType::class.java)) {
                    result.putParcelable("flightType", this.flightType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlightType::class.java)) {
                    result.putSerializable("flightType", this.flightType as Serializable)
                }
                return result
            }
    }

    private data class ShowChannelGuideFragment(
        val channelTypeArg: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.showChannelGuideFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Stored with putInt under the snake_case key "channel_type_arg", unlike the
                // camelCase keys elsewhere in this file; the default is 0.
                result.putInt("channel_type_arg", this.channelTypeArg)
                return result
            }
    }

    private data class ShowDeviceScanFragment(
        val deviceScanTypeArg: DeviceScanType = DeviceScanType.NETWORK_SCAN
    ) : NavDirections {
        override val actionId: Int = R.id.showDeviceScanFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DeviceScanType::class.java)) {
                    // The key "device_scan_type_arg" is snake_case, while the Kotlin property is
                    // deviceScanTypeArg.
                    result.putParcelable("device_scan_type_arg", this.deviceScanTypeArg as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DeviceScanType::class.java)) {
                    result.putSerializable("device_scan_type_arg", this.deviceScanTypeArg as Serializable)
                }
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
                if (Parcelable::class.java.isAssignableFrom(HardwareType::class.java)) {
                    // HardwareType values are stored under "hardware_type_arg", with NETWORK as
                    // the default.
                    result.putParcelable("hardware_type_arg", this.hardwareTypeArg as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HardwareType::class.java)) {
                    result.putSerializable("hardware_type_arg", this.hardwareTypeArg as Serializable)
                }
                return result
            }
    }

    private data class ShowEasyScanFragment(
        val diagnosticSelection: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.showEasyScanFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // With the null default, the key "diagnosticSelection" is still written but holds
                // null, so the Bundle contains the key even when no selection was given.
                result.putString("diagnosticSelection", this.diagnosticSelection)
                return result
            }
    }

    private data class ShowFlightTrackerFragment(
        val flightTrackerType: FlightTrackerType = FlightTrackerType.DEFAULT
    ) : NavDirections {
        override val actionId: Int = R.id.showFlightTrackerFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The last typed argument, keyed "flightTrackerType", also prefers Parcelable over
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(FlightTrackerType::class.java)) {
                    result.putParcelable("flightTrackerType", this.flightTrackerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlightTrackerType::class.java)) {
                    result.putSerializable("flightTrackerType", this.flightTrackerType as Serializable)
                }
                return result
            }
    }

    /**
     * The public entry points. Each function wraps its argument in the matching private request
     * class and hides the concrete type behind NavDirections.
     */
    companion object {
        /**
         * Calling showInitialTestFragment() with no argument yields a request whose Bundle carries
         * INITIAL_NETWORK_SCAN under "networkScanType".
         */
        fun showInitialTestFragment(networkScanType: NetworkScanType =
                NetworkScanType.INITIAL_NETWORK_SCAN): NavDirections =
                ShowInitialTestFragment(networkScanType)

        fun showDiagnosticsFragment(diagnosticType: DiagnosticType = DiagnosticType.EASY_SCAN):
                NavDirections = ShowDiagnosticsFragment(diagnosticType)

        fun showSpeedTestFragment(speedTestDirection: SpeedTestType = SpeedTestType.Dashboard):
                NavDirections = ShowSpeedTestFragment(speedTestDirection)

        /**
         * Passing any other string passes it through unchanged, since no value is checked here or
         * in the request class.
         */
        fun showPingTracerouteFragment(pingOrTraceroute: String = "ping"): NavDirections =
                ShowPingTracerouteFragment(pingOrTraceroute)

        fun showChecklistFragment(flightType: FlightType = FlightType.PRE_FLIGHT): NavDirections =
                ShowChecklistFragment(flightType)

        /**
         * Any Int is accepted and forwarded as is, with no range check.
         */
        fun showChannelGuideFragment(channelTypeArg: Int = 0): NavDirections =
                ShowChannelGuideFragment(channelTypeArg)

        fun showDeviceScanFragment(deviceScanTypeArg: DeviceScanType =
                DeviceScanType.NETWORK_SCAN): NavDirections =
                ShowDeviceScanFragment(deviceScanTypeArg)

        fun showHardwareFragment(hardwareTypeArg: HardwareType = HardwareType.NETWORK):
                NavDirections = ShowHardwareFragment(hardwareTypeArg)

        /**
         * Leaving the argument out gives a request whose Bundle maps "diagnosticSelection" to
         * null.
         */
        fun showEasyScanFragment(diagnosticSelection: String? = null): NavDirections =
                ShowEasyScanFragment(diagnosticSelection)

        /**
         * Defaults to FlightTrackerType.DEFAULT, the same value as the data class default, so the
         * result is the same whether the default is applied here or there.
         */
        fun showFlightTrackerFragment(flightTrackerType: FlightTrackerType =
                FlightTrackerType.DEFAULT): NavDirections =
                ShowFlightTrackerFragment(flightTrackerType)
    }
}
