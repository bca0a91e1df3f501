/*
 * Supplies the NavDirections used to navigate away from the RSS notification screen. Five factory
 * functions pass their argument straight to the matching MainDirections action.
 * showViasatKuRssHtmlFragment instead wraps an HTML string in a private data class that has its
 * own action id. The outer class has a private constructor, so callers reach these only through
 * the companion functions.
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

class YonderRssNotificationFragmentDirections private constructor() {
    /**
     * Because this is a data class, two directions with the same htmlData are equal and hash
     * alike.
     */
    private data class ShowViasatKuRssHtmlFragment(
        val htmlData: String = "HTML"
    ) : NavDirections {
        override val actionId: Int = R.id.showViasatKuRssHtmlFragment

        /**
         * The Bundle is rebuilt on every read, so each caller gets a new one holding htmlData
         * under the html_data key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("html_data", this.htmlData)
                return result
            }
    }

    companion object {
        fun showDeviceScanFragment(
            deviceScanTypeArg: DeviceScanType = DeviceScanType.NETWORK_SCAN
        ): NavDirections = MainDirections.showDeviceScanFragment(deviceScanTypeArg)

        fun showDiagnosticsFragment(
            diagnosticType: DiagnosticType = DiagnosticType.EASY_SCAN
        ): NavDirections = MainDirections.showDiagnosticsFragment(diagnosticType)

        fun showHardwareFragment(
            hardwareTypeArg: HardwareType = HardwareType.NETWORK
        ): NavDirections = MainDirections.showHardwareFragment(hardwareTypeArg)

        fun showInitialTestFragment(
            networkScanType: NetworkScanType = NetworkScanType.INITIAL_NETWORK_SCAN
        ): NavDirections = MainDirections.showInitialTestFragment(networkScanType)

        fun showPingTracerouteFragment(
            pingOrTraceroute: String = "ping"
        ): NavDirections = MainDirections.showPingTracerouteFragment(pingOrTraceroute)

        fun showViasatKuRssHtmlFragment(
            htmlData: String = "HTML"
        ): NavDirections = ShowViasatKuRssHtmlFragment(htmlData)
    }
}
