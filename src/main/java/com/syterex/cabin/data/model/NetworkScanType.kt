/*
 * Distinguishes the initial network scan from an ordinary network scan.
 */
package com.syterex.cabin.data.model

enum class NetworkScanType {
    INITIAL_NETWORK_SCAN,
    NETWORK_SCAN
}
