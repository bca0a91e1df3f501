/*
 * Small helpers: converting a packed Int to an IPv4 address, and closing a resource while routing
 * an IOException to a callback.
 */
package com.syterex.sdkit.networking

import java.io.Closeable
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException

fun Int.sd_toInetAddress(): InetAddress {
    val bytes = ByteArray(4)
    // The lowest byte becomes the first octet, so 0x0101A8C0 yields 192.168.1.1.
    bytes[0] = (this and 0xFF).toByte()
    bytes[1] = ((this shr 8) and 0xFF).toByte()
    bytes[2] = ((this shr 16) and 0xFF).toByte()
    bytes[3] = ((this shr 24) and 0xFF).toByte()

    return try {
        InetAddress.getByAddress(bytes)
    } catch (e: UnknownHostException) {
        throw AssertionError()
    }
}

fun Closeable.sd_safeClose(onError: (Exception) -> Unit = {}) {
    try {
        close()
    } catch (e: IOException) {
        onError(e)
    }
}
