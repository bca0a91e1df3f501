/*
 * Converts CIDR prefix lengths to dotted netmasks and lists the host addresses of the IPv4 subnet
 * that a mask and a sample address define. Listing validates both strings and answers /32 and /31
 * directly. Otherwise it finds the first and last host by byte-wise AND and OR, then steps between
 * them with IpUtils.SmartIp4. Malformed input yields a Failure value instead of a thrown
 * exception.
 */
package com.syterex.sdkit.networking

import com.syterex.sdkit.RegexMatchers
import java.net.InetAddress
import kotlin.experimental.and
import kotlin.experimental.inv
import kotlin.experimental.or

object SubnetUtils {

    /**
     * Failure carries the exception naming the rejected input string.
     */
    sealed class IpForSubnetResult {
        data class Success(val ips: List<String>) : IpForSubnetResult()
        data class Failure(val reason: Exception) : IpForSubnetResult()
    }

    fun sd_cidrPrefixToNetmask(cidrValue: Int): String {
        require(cidrValue in 1..32) { "Invalid CIDR value [$cidrValue], must be in the range [1, 32]" }

        // Builds the 32 mask bits, ones first; e.g. 20 gives twenty ones then twelve zeros, read
        // in octets as 255.255.240.0.
        val netmask = IntArray(cidrValue) { 1 } + IntArray(32 - cidrValue) { 0 }
        return listOf(0, 8, 16, 24)
            .map { netmask
                .slice(it..it + 7)
                .joinToString(separator = "") }
            .map {
                // Each 8-bit slice such as "11110000" parses as binary to 240.
                it.toInt(radix = 2)
            }.foldIndexed(mutableListOf<Int>()) { _: Int, acc: MutableList<Int>, i: Int ->
                check(i in 0..255) { "Invalid netmask value [$i]" }
                acc.add(i)
                acc
            }.joinToString(separator = ".")
    }


    fun sd_allIpsForSubnetMask(subnetMask: String, exampleIp: String): IpForSubnetResult {
        if (!RegexMatchers.IPV4_ADDRESS.matches(subnetMask)) {
            return IpForSubnetResult.Failure(IllegalArgumentException("Invalid subnet [$subnetMask]"))
        }

        if (!RegexMatchers.IPV4_ADDRESS.matches(exampleIp)) {
            return IpForSubnetResult.Failure(IllegalArgumentException("Invalid ip [$exampleIp]"))
        }

        // A /32 subnet holds only the given address itself.
        if (subnetMask == "255.255.255.255") {
            return IpForSubnetResult.Success(listOf(exampleIp))
        }

        // With a /31 mask the first host would also fall after the last. Both addresses of the
        // pair are returned, network address first.
        if (subnetMask == "255.255.255.254") {
            return IpForSubnetResult.Success(
                listOf(lastIpForSubnetMask(subnetMask, exampleIp), firstIpForSubnetMask(subnetMask, exampleIp))
            )
        }

        val lowerIp = IpUtils.SmartIp4(firstIpForSubnetMask(subnetMask, exampleIp))
        val upperIp = IpUtils.SmartIp4(lastIpForSubnetMask(subnetMask, exampleIp))

        val ipList = mutableListOf<String>()

        ipList.add(lowerIp.toString())

        var current = lowerIp
        // Steps from the first host until it equals upperIp, so both ends are included.
        while (current != upperIp) {
            current = current.nextIp()
            ipList.add(current.toString())
        }

        return IpForSubnetResult.Success(ipList)
    }

    // Network address (ip AND mask), then the first host after it.
    private fun firstIpForSubnetMask(subnetMask: String, exampleIp: String): String {
        // Values above 127 wrap to negative bytes here, which keeps their bit patterns intact for
        // the AND.
        val subnetParts = subnetMask.split(".").map { it.toInt().toByte() }
        val ipParts = exampleIp.split(".").map { it.toInt().toByte() }
        val zipped = subnetParts.zip(ipParts) { s, i -> s and i }
        return IpUtils.SmartIp4(InetAddress.getByAddress(zipped.toByteArray()).hostAddress!!).nextIp()
            .toString()
    }

    // Broadcast address (ip OR inverted mask), then the last host before it.
    private fun lastIpForSubnetMask(subnetMask: String, exampleIp: String): String {
        val subnetParts = subnetMask.split(".").map { it.toInt().toByte().inv() }
        val ipParts = exampleIp.split(".").map { it.toInt().toByte() }
        val zipped = subnetParts.zip(ipParts) { s, i -> s or i }
        return IpUtils.SmartIp4(InetAddress.getByAddress(zipped.toByteArray()).hostAddress!!).previousIp()
            .toString()
    }

}
