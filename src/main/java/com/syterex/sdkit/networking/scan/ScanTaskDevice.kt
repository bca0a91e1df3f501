/*
 * Holds a device's IP and MAC addresses, an optional hostname and vendor name, and a flag marking
 * the current device.
 */
package com.syterex.sdkit.networking.scan

data class ScanTaskDevice(
    val ipAddress: String,
    val hostname: String? = null,
    val vendorName: String? = null,
    val macAddress: String,
    val isCurrentDevice: Boolean = false
)
