package com.syterex.sdkit.networking.speedtest.iperf

/**
 * Raised by the native side when an iperf test cannot be set up or run at all.
 */
class IperfException(message: String) : Exception(message)
