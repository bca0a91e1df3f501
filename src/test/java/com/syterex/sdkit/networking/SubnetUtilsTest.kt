/*
 * Tests that SubnetUtils lists a subnet's host addresses, handles /32 and /31 masks, reports a bad
 * mask or IP as a Failure, and turns a CIDR prefix into a dotted netmask.
 */
package com.syterex.sdkit.networking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SubnetUtilsTest {

    @Test
    fun hostsOfTheSubnetSpanOctets() {
        val ips = (SubnetUtils.sd_allIpsForSubnetMask("255.255.254.0", "10.0.1.9") as SubnetUtils.IpForSubnetResult.Success).ips
        assertEquals(510, ips.size)
        assertEquals(listOf("10.0.0.1", "10.0.1.254"), listOf(ips.first(), ips.last()))
        // Indices 254 and 255 are where the list crosses from 10.0.0.x to 10.0.1.x.
        assertEquals(listOf("10.0.0.255", "10.0.1.0"), ips.subList(254, 256))
    }

    @Test
    fun oneOrTwoAddressMasksGiveTheirAddresses() {
        assertEquals(SubnetUtils.IpForSubnetResult.Success(listOf("10.0.0.7")), SubnetUtils.sd_allIpsForSubnetMask("255.255.255.255", "10.0.0.7"))
        assertEquals(SubnetUtils.IpForSubnetResult.Success(listOf("10.0.0.6", "10.0.0.7")), SubnetUtils.sd_allIpsForSubnetMask("255.255.255.254", "10.0.0.7"))
    }

    @Test
    fun invalidMaskOrIpFails() {
        assertTrue(SubnetUtils.sd_allIpsForSubnetMask("255.255.256.0", "10.0.0.7") is SubnetUtils.IpForSubnetResult.Failure)
        assertTrue(SubnetUtils.sd_allIpsForSubnetMask("255.255.255.0", "10.0.0") is SubnetUtils.IpForSubnetResult.Failure)
    }

    @Test
    fun prefixBecomesNetmask() {
        // 20 one-bits give 255, 255, then 11110000 = 240, then 0.
        assertEquals("255.255.240.0", SubnetUtils.sd_cidrPrefixToNetmask(20))
    }

    @Test(expected = IllegalArgumentException::class)
    fun prefixOutOfRangeIsRejected() {
        SubnetUtils.sd_cidrPrefixToNetmask(33)
    }
}
