/*
 * Defines the two kinds of device scan, NETWORK_SCAN and LAN_SCAN.
 */
package com.syterex.cabin.data.model

enum class DeviceScanType {
    NETWORK_SCAN,
    LAN_SCAN
}
