/*
 * Gathers a snapshot of the current Wi-Fi link from the platform Wi-Fi service, the network
 * interfaces and the kernel ARP table. Addresses come from the DHCP info, where zero means absent.
 * The netmask falls back to the wlan0 interface prefix, and the broadcast address is derived from
 * the IP and mask. The gateway's hardware address is read from /proc/net/arp, with the access
 * point BSSID as fallback, and that MAC then drives the vendor lookup, so these steps must run in
 * this order.
 */
package com.syterex.sdkit.networking

import android.content.Context
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.logging.Logger
import java.util.regex.Pattern

class MataModule: IMataModule {
    companion object {
        private val LOGGER = Logger.getLogger("MataModuleImpl")
        private const val TARGET_INTERFACE = "wlan0"

        private const val MAC_ADDRESS_REGEX =
            "^%s\\s+0x1\\s+0x2\\s+([:0-9a-fA-F]+)\\s+\\*\\s+\\w+$"
        private const val MAC_ADDRESS_BUFFER_SIZE = 8192

    }

    override fun fetchCurrentWifiNetworkInformation(context: Context): NetworkInformation {
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        val dhcpInfo = wm.dhcpInfo

        val wifiInfo = wm.connectionInfo
        val ip = ipAddressOrNull(dhcpInfo.ipAddress)
        // The interface's own hardware address is preferred; the Wi-Fi service's reported address
        // is used only when wlan0 is missing or has none.
        val localMac = getLocalMacAddressForInterface(TARGET_INTERFACE) ?: wifiInfo.macAddress
        val normalizedMyMac = localMac?.let { MacUtils.normalizeMacAddress(it) }

        val mask = getNetmask(dhcpInfo)
        val gateway = ipAddressOrNull(dhcpInfo.gateway)

        val mac = getMacAddressForIp(gateway, wifiInfo.bssid)
        val globalMac = mac?.let { MacUtils.normalizeMacAddress(it) }

        val vendor = MacToVendorDB(context).vendorForMacAddress(globalMac)

        val bCast = getBroadcastAddress(dhcpInfo, mask).hostAddress
        // Removes every double quote, so an SSID reported with surrounding quotes is stored bare.
        val ssid = wifiInfo.ssid.replace("\"", "")

        return NetworkInformation(
            macAddress = normalizedMyMac ?: "<none>",
            ipAddress = ip,
            ssid = ssid,
            gatewayIpAddress = gateway,
            subnetMask = mask,
            broadcastAddress = bCast,
            gatewayMacAddress = globalMac,
            gatewayVendorName = vendor
        )
    }

    private fun getNetmask(dhcpInfo: DhcpInfo): String? {
        val tmpMask = ipAddressOrNull(dhcpInfo.netmask)
        if (tmpMask != null)
            return tmpMask

        // With neither a DHCP netmask nor an IP there is nothing to match an interface address
        // against, so null is returned.
        val ip = ipAddressOrNull(dhcpInfo.ipAddress) ?: return tmpMask

        // Fallback on interface
        try {
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())

            for (intf in all.filter { it.name.equals(TARGET_INTERFACE, ignoreCase = true) }) {
                for (intfAddress in intf.interfaceAddresses) {
                    // The interface address equal to the DHCP IP supplies its prefix length, for
                    // example 24 on a /24 network.
                    if (intfAddress.address.hostAddress == InetAddress.getByName(ip).hostAddress) {
                        val prefix = intfAddress.networkPrefixLength.toInt()
                        return SubnetUtils.sd_cidrPrefixToNetmask(prefix)
                    }
                }
            }
        } catch (ex: SocketException) {
            LOGGER.severe("Issue fetching netmask [$TARGET_INTERFACE]: ${ex.message}")
        }

        return tmpMask
    }


    private fun getBroadcastAddress(dhcpInfo: DhcpInfo, mask: String?): InetAddress {
        val netmask: Int = mask?.let { InetAddress.getByName(it).address }
            ?.foldIndexed(0) { k, acc, b -> acc or ((b.toInt() and 0xFF) shl k * 8) } ?: dhcpInfo.netmask
        val broadcast: Int = dhcpInfo.ipAddress and netmask or netmask.inv()
        val quads = ByteArray(4)
        for (k in 0..3) quads[k] = (broadcast shr k * 8 and 0xFF).toByte()
        return InetAddress.getByAddress(quads)
    }

    private fun getMacAddressForIp(ip: String?, fallback: String?): String? {
        if (ip == null)
            return fallback

        var macAddress = fallback
        // Dots are escaped so they match literally. A line matches only if its address column is
        // exactly the gateway, followed by 0x1 and 0x2 columns and a hardware address, which group
        // 1 captures.
        val formattedMacAddressRegex = String.format(MAC_ADDRESS_REGEX, ip.replace(".", "\\."))
        val pattern = Pattern.compile(formattedMacAddressRegex)

        try {
            BufferedReader(FileReader("/proc/net/arp"), MAC_ADDRESS_BUFFER_SIZE).use { br ->
                try {
                    var line = br.readLine()
                    while (line != null) {
                        val matcher = pattern.matcher(line)
                        if (matcher.matches()) {
                            // Every line is scanned and the last match wins; if none matches, the
                            // BSSID fallback stays.
                            macAddress = matcher.group(1)
                        }
                        line = br.readLine()
                    }
                } catch (e: IOException) {
                    LOGGER.severe("Can't open/read file ARP: ${e.message}")
                }

                LOGGER.info("getMacAddressForIp [$ip] [$macAddress]")

            }
        } catch (e: Exception) {
            LOGGER.severe("Can't open/read file ARP: ${e.message} Fallback result: $macAddress")
        }

        return macAddress
    }

    private fun getLocalMacAddressForInterface(targetInterface: String): String? {
        var result: String? = null
        try {
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            val iterator = all.filter { it.name.equals(targetInterface, ignoreCase = true) }.iterator()

            if (iterator.hasNext()) {
                val networkInterface = iterator.next()
                val bytes = networkInterface.hardwareAddress ?: return null
                val buf = StringBuilder()
                for (aMac in bytes) {
                    // Each byte prints as two uppercase hex digits plus a colon, so 0x0A becomes
                    // "0A:"; the trailing colon is dropped below.
                    buf.append(String.format("%02X:", aMac))
                }
                if (buf.isNotEmpty()) {
                    buf.deleteCharAt(buf.length - 1)
                }
                result = buf.toString()

                LOGGER.info("getLocalMacAddressForInterface [$targetInterface] [$result]")
            }
        } catch (ex: SocketException) {
            LOGGER.severe("Issue fetching MAC address [$targetInterface]: ${ex.message}")
        }

        return result
    }


    /**
     * Zero is treated as an unset address, so callers see null instead of 0.0.0.0.
     */
    private fun ipAddressOrNull(ipAddress: Int): String? = if (ipAddress == 0) null else ipAddress.sd_toInetAddress().hostAddress
}
