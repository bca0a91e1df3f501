/*
 * Unit tests for stepping, ordering and validating IpUtils.SmartIp4, and for turning a DHCP-style
 * Int into an InetAddress.
 */
package com.syterex.sdkit.networking

import org.junit.Assert.assertEquals
import org.junit.Test

class IpUtilsTest {

    @Test
    fun previousIpBorrowsAcrossOctets() {
        assertEquals("10.0.0.255", IpUtils.SmartIp4("10.0.1.0").previousIp().toString())
    }

    @Test
    fun addressesSortByOctetValue() {
        val sorted = listOf("10.0.0.10", "10.0.0.9", "9.255.0.1").map { IpUtils.SmartIp4(it) }.sorted()
        assertEquals(listOf("9.255.0.1", "10.0.0.9", "10.0.0.10"), sorted.map { it.toString() })
    }

    @Test
    fun endsOfTheRangeStay() {
        assertEquals("255.255.255.255", IpUtils.SmartIp4("255.255.255.255").nextIp().toString())
        assertEquals("0.0.0.0", IpUtils.SmartIp4("0.0.0.0").previousIp().toString())
    }

    @Test(expected = IllegalArgumentException::class)
    fun nonAddressIsRejected() {
        IpUtils.SmartIp4("10.0.0.256")
    }

    @Test
    fun dhcpIntegerIsLowByteFirst() {
        // 0x0100A8C0 read low byte first gives C0, A8, 00, 01, which is 192.168.0.1.
        assertEquals("192.168.0.1", 0x0100A8C0.sd_toInetAddress().hostAddress)
    }
}
