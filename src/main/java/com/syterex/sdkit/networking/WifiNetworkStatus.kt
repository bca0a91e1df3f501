/*
 * States the Wi-Fi listener publishes: connected to a named network, or not.
 */
package com.syterex.sdkit.networking

sealed class WifiNetworkStatus {
    data class Connected(val ssid: String): WifiNetworkStatus()
    object Disconnected: WifiNetworkStatus()
}
