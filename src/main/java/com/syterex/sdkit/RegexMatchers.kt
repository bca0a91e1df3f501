package com.syterex.sdkit

/**
 * Patterns for the addresses the networking tools read and check.
 */
object RegexMatchers {
    /** A dotted IPv4 address, each part 0 to 255. */
    val IPV4_ADDRESS = Regex("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)")

    /** A MAC address: six hexadecimal pairs separated by colons or dashes. */
    val MAC_ADDRESS = Regex("[0-9A-Fa-f]{2}([:-][0-9A-Fa-f]{2}){5}")
}
