/*
 * Declares the contract for reading details of the current Wi-Fi connection.
 */
package com.syterex.sdkit.networking

import android.content.Context

interface IMataModule {
    fun fetchCurrentWifiNetworkInformation(context: Context): NetworkInformation
}
