/*
 * Turns replies from the hardware SDK module into the app's display models: router identity and
 * health, handsets, per-interface connection cards, bandwidth samples and connected client
 * devices. It also passes through the calls that block or allow clients and interfaces. Each
 * public method gets the module through CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE),
 * casts it to ISDRModule and folds each suspend result into either a filled model or an error
 * entry built from "Network Error". getConnections is the longest path: three queries in a fixed
 * order, up to six label/value rows per interface, state-based drawables, then sorting with the
 * two comparators declared here. Shared state is read from MainActivity (runtime params, persisted
 * settings and the context used for strings), so that state must already be set up when these
 * methods run.
 */
package com.syterex.cabin.data.management

import com.syterex.cabin.R
import com.syterex.cabin.constant.Enums.ModuleInstance
import com.syterex.cabin.data.model.HandSet
import com.syterex.cabin.data.model.InterfaceBandwidthPerformance
import com.syterex.cabin.data.model.InterfaceConnectedDevice
import com.syterex.cabin.data.model.InterfaceConnectionInfo
import com.syterex.cabin.data.model.RouterHardwareInfo
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.sdkit.networking.MacToVendorDB
import com.syterex.sdkit.sdr.ISDRModule
import com.syterex.sdkit.sdr.SDRApi
import com.syterex.sdkit.sdr.SDRModuleError

import java.util.Locale

object HardwareDataMgt {
    /**
     * Simple class name, usable as a log tag.
     */
    val LOG_TAG = HardwareDataMgt::class.simpleName

    /**
     * Reads the router status for the current tail number and maps it to RouterHardwareInfo;
     * fromDashboard only chooses the short label form. The return inside each fold lambda is a
     * non-local return, which compiles only because fold is inline, so the function ends from
     * whichever branch runs. A failure yields an info object built only from "Network Error".
     */
    suspend fun getDetectedHardware(fromDashboard: Boolean): RouterHardwareInfo {
        val sdrModule = (CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE) as ISDRModule)
        val sdrTailNumber = CommonMethods.getTailNumber()
        var result = sdrModule.getStatus(sdrTailNumber)
        result.fold({ success: ISDRModule.SDRStatus ->
            val versionData = success.version.split(" ")
            var routerType = ""
            var routerVersion = ""
            var partNumber = success.partNumber
            var serialNumber = success.serialNumber.toString()
            // split always returns at least one element, so an empty version string gives an empty
            // type; the size check below leaves the version empty when there was no space.
            if (versionData.isNotEmpty())
                routerType = versionData[0]

            if (versionData.size > 1)
                routerVersion = versionData[1]

            // The firmware-update flag comes from MainActivity's runtime params rather than from
            // this status reply, so it shows whatever was last stored there.
            val hardwareInfo = RouterHardwareInfo(
                getHardwareTypeByPartNumber(partNumber, fromDashboard),
                routerType, MainActivity.runtimeParams.isFirmwareUpdateAvailable,
                routerVersion, partNumber, serialNumber, success.uptime, success.temperature
            )
            return hardwareInfo

        }, { failure: SDRModuleError ->
           return RouterHardwareInfo("Network Error")
        })
    }

    /**
     * Maps a trimmed part number to a product label in one of two forms: the dashboard form ends
     * in ": " so a value can follow it, the other is a full name. Exact numbers are matched first,
     * and any other number containing "TN2000" still counts as a gateway, e.g. "TN2000-1234" gives
     * "SDRG: " on the dashboard. Every other number, and null, gives Unknown.
     */
    private fun getHardwareTypeByPartNumber(partNumber: String?, fromDashboard: Boolean): String {
        partNumber?.let {
            when (it.trim()) {
                "1233-F-2191-10" -> {
                    return (if (fromDashboard) "SDR: " else "Satcom Direct Router") // SDR
                }
                "900020" -> {
                    return (if (fromDashboard) "SD WiFi Hub: " else "SD WiFi Hub") //SDWiFi
                }
                "900021" -> {
                    return (if (fromDashboard) "SD LTE Hub: " else "SD LTE Hub")  //SDLTE
                }
                "900023" -> // sdWIFIHub2.0
                {
                    return (if (fromDashboard) "SD WiFi Hub 2.0: " else "SD WiFi Hub 2.0")  //SDWiFi
                }
                "TN2000-7772" -> {
                    return (if (fromDashboard) "SDRG: " else "SDR Gateway")  //SDRGateway
                }
                "TN2000-7782" -> {
                    return (if (fromDashboard) "SDRG: " else "SDR Gateway")  //SDRGateway
                }
                else -> {
                    return if (it.trim().contains("TN2000")) (if (fromDashboard) "SDRG: " else "SDR Gateway") else (if (fromDashboard) "Unknown: " else "Unknown")
                }
            }
        } ?: return if(fromDashboard) "Unknown: " else "Unknown"
    }

    /**
     * Lists each voice user as a HandSet. A missing or empty username becomes the phone number
     * "0", a missing location becomes "", and the type label is the enum name plus " Handset". A
     * failed call gives one "Network Error" entry, while a successful empty reply gives an empty
     * list.
     */
    suspend fun getHandsetStatus(): List<HandSet> {
        val sdrModule = (CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE) as ISDRModule)
        val result = sdrModule.getHandsetStatus()
        var list: ArrayList<HandSet> = ArrayList()
        result.fold({ success: List<ISDRModule.SDRVoiceUser> ->
            success.forEach {
                val username = it.username
                var phoneNumber: String = if (username.isNullOrEmpty()) "0" else username
                val userLocation = it.location
                var location: String = if (userLocation.isNullOrEmpty()) "" else userLocation
                list.add(HandSet(it.id, phoneNumber, it.type.name + " Handset", it.isInCall, it.handsetStatus.name, location))
            }
        }, { failure: SDRModuleError ->
            list.add(HandSet("Network Error"))
        })
        return list
    }

    suspend fun getPbxStatus(){
        val sdrModule = (CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE) as ISDRModule)
        val result = sdrModule.getPbxStatus()
        result.fold({ success ->

        }, { failure: SDRModuleError ->

        })

    }

    /**
     * Get All Interfaces Connections These Include Active, Inactive, Public Lan
     * and Hidden Networks
     */
    suspend fun getConnections(forDemoMode: Boolean): List<InterfaceConnectionInfo> {
        // Cards are collected here in the order the status reply lists them and reordered at the
        // end. Each early return on failure happens before any card is added, so it hands back a
        // list holding just one "Network Error" card.
        val sdrConnections: ArrayList<InterfaceConnectionInfo> = ArrayList<InterfaceConnectionInfo>()
        // <Network Name as displayed ex - SDX-LAN, Network Description>
        val sdrNetworkDisplayDescription: HashMap<String, String?> = HashMap<String, String?>()
        // Names of the public networks
        val listOfPublicNetworks = ArrayList<String>()
        // Networks to query: all configured ones when hidden networks are shown, otherwise the public ones
        val listOfNetworks = ArrayList<String>()

        val sdrModule = (CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE) as ISDRModule)
        val sdrTailNumber = CommonMethods.getTailNumber()


        // First query: the full interface list for this tail number. It is used to map each
        // display name to its description and, when hidden networks are shown, to supply the names
        // queried later.
        var result = sdrModule.getNetworkStatus(sdrTailNumber)
        result.fold({ success: List<ISDRModule.SDRInterface> ->
            for (sdrInterface in success) {
                sdrNetworkDisplayDescription.put(sdrInterface.displayName, sdrInterface.description)
            }
        }, { failure: SDRModuleError ->
            sdrConnections.add(InterfaceConnectionInfo("Network Error"))
            return sdrConnections
        })

        // Second query: the network list, whose names form the public set used when hidden
        // networks are off. The module is fetched again through the same getSdkitInstance call.
        val result1 = (CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE) as ISDRModule)
            .getNetworkList(CommonMethods.getTailNumber())
        result1.fold({ success: List<ISDRModule.SDRNetworkListInterface> ->
            for (networkInterface in success) {
                listOfPublicNetworks.add(networkInterface.name)
            }
        }, { failure: SDRModuleError ->
            sdrConnections.add(InterfaceConnectionInfo("Network Error"))
            return sdrConnections
        })


        // The setting decides which names are queried: every display name from the first query
        // when hidden networks are on, otherwise only the public names.
        if (MainActivity.persistenceObject.settings_showHiddenNetworks) {
            listOfNetworks.addAll(sdrNetworkDisplayDescription.keys)
        } else {
            listOfNetworks.addAll(listOfPublicNetworks)
        }

        // With no names to query, no status call is made and the result is an empty list (before
        // demo reordering or sorting), not an error card.
        if (listOfNetworks.isNotEmpty()) {
            val result = (CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE) as ISDRModule)
                .getInterfaceStatus(listOfNetworks, CommonMethods.getTailNumber())
            // sdriList keeps the whole reply so that, for each interface, the loop below can check
            // whether any interface lists it as a bound child.
            result.fold({ success: List<ISDRModule.SDRInterface> ->
                val sdriList = success.toList()

                for (sdrInterface in success) {
                    val ipV4 = sdrInterface.ipAddress
                    val ipV6 = sdrInterface.ip6Address
                    // IP Address
                    var ipAddress = if (ipV4.isNotEmpty()) {
                        ipV4[0].address + "/" + ipV4[0].cidrPrefix
                    } else {
                        ""
                    }

                    // For IGX interfaces the first IPv6 address replaces the IPv4 text entirely,
                    // with no prefix; other protocols ignore IPv6.
                    if (ipV6.isNotEmpty()) {
                        when(sdrInterface.proto)
                        {
                            ISDRModule.SDRInterfaceProtocol.IGX ->  ipAddress = ipV6[0].address
                            else -> Unit
                        }
                    }


                    // The data manager's address is used only when no address was found above, and
                    // the check against the literal text "null" skips an address reported as that
                    // string.
                    if (ipAddress.isEmpty() && sdrInterface.dataManager != null) {
                        if (sdrInterface.dataManager?.ipAddress != "null") {
                            ipAddress = sdrInterface.dataManager?.ipAddress.toString()
                        }
                    }

                    // UpTime
                    val uptime: String =
                        CommonMethods.getSDRSecondsToReadableTime(sdrInterface.upTime.toLong())
                    // Tx
                    val txdata: String =
                        String.format(Locale.US, "%.2f MB", sdrInterface.txBytes / 1000000.0)
                    // Rx
                    val rxData: String =
                        String.format(Locale.US, "%.2f MB", sdrInterface.rxBytes / 1000000.0)
                    // Virtual IP
                    val vip = sdrInterface.vrip
                    // The traffic totals above are in decimal megabytes with two decimals and US
                    // formatting, e.g. 2500000 bytes gives "2.50 MB". The virtual IP and its
                    // prefix are null-safe reads and are shown only for the LAN interface below.
                    val virtualIP: String? = vip?.address
                    val virtualIPCIDR: Int? = vip?.cidrPrefix
                    val vrrpState = sdrInterface.vrrpState
                    // The login state is lowercased once so the Yonder check below can match
                    // "logged in" and "disabled" in any case.
                    val loginState = sdrInterface.loginState?.lowercase(Locale.US)
                    // IPsec State
                    val ipSecState: String? = sdrInterface.ipSecStatus
                    val gatewayLocation = sdrInterface.gatewayLocation
                    val terminalID: String? = sdrInterface.vmtId

                    // Six label/value rows make up the card body. Each starts blank and the checks
                    // below overwrite them in order, so when several checks match, the later one
                    // wins. For example, a VIASAT Yonder row2 is replaced by "Connecting" while
                    // trying, and again by the terminal ID if one is present.
                    var row1 = Pair("", "")
                    var row2 = Pair("", "")
                    var row3 = Pair("", "")
                    var row4 = Pair("", "")
                    var row5 = Pair("", "")
                    var row6 = Pair("", "")
                    // Transform Network Name to theme Display Name
                    var sdrDisplayName: String =
                        sdrInterface.displayName.uppercase(Locale.US)


                    // Check if any Configured interface has description
                    var networkDescription: String = try {
                        // The lookup uses the raw display name, before uppercasing, because that
                        // is the key stored from the first query. A missing, empty or literal
                        // "null" description becomes empty; any other description is uppercased.
                        val value = sdrNetworkDisplayDescription[sdrInterface.displayName]
                        if (value.isNullOrEmpty() || value == "null") "" else value.uppercase(Locale.US)
                    } catch (e: Exception) {
                        ""
                    }

                    var hasVrrpState = false
                    // Virtual IP and VRRP rows apply only to the interface whose id is "lan" in
                    // any case. hasVrrpState goes onto the card and is set only when a VRRP row is
                    // written.
                    if (sdrInterface.id?.lowercase(Locale.US) == "lan") {
                        if (!virtualIP.isNullOrEmpty() && virtualIP != "null") {
                            row2 =
                                Pair(
                                    "Virtual IP: ",
                                    virtualIP.toString() + if (virtualIPCIDR != null) "/$virtualIPCIDR" else ""
                                )
                        }
                        if (!vrrpState.isNullOrEmpty() && vrrpState != "null") {
                            row3 = Pair("VRRP state: ", vrrpState.toString())
                            hasVrrpState = true
                        }
                    }

                    // A Yonder row appears only for VIASAT interfaces whose login state is
                    // non-empty and does not contain "disabled". Any state containing "logged in"
                    // is shown as "Logged In"; other states keep their original casing.
                    if (!loginState.isNullOrEmpty() && loginState != "null" && sdrInterface.proto == ISDRModule.SDRInterfaceProtocol.VIASAT && !loginState.contains(
                            "disabled"
                        )
                    ) {
                        var yondern = if (loginState.contains("logged in")) "Logged In" else sdrInterface.loginState.toString()
                        row2 =
                            Pair("Yonder: ", yondern)
                    }

                    // IPSec goes to row5 for any protocol; the PLANESIMPLEKU branch below may
                    // write row5 and row6 again.
                    if (!ipSecState.isNullOrEmpty() && ipSecState != "null") {
                        row5 = Pair("IPSec: ", ipSecState.toString())
                    }

                    // Gateway location fills row6 unless it is empty, the text "null" or "Not
                    // Available".
                    if (!gatewayLocation.isNullOrEmpty() && gatewayLocation != "null" && gatewayLocation != "Not Available") {
                        row6 = Pair("Gateway Location: ", gatewayLocation.toString())
                    }

                    //SD Goip check
                    if (sdrInterface.goipNetwork == sdrDisplayName) {
                        // Marks the interface active when the GOIP network name equals its
                        // uppercased display name; the comparison is case-sensitive against that
                        // uppercased form.
                        sdrDisplayName += " (Active)"
                    }
                    // An up GOIP interface shows its status and the network it goes through in
                    // rows 2 and 3, and gets the active suffix.
                    if (sdrInterface.proto == ISDRModule.SDRInterfaceProtocol.GOIP && sdrInterface.isUp) {
                        row2 =
                            Pair("Status: ", sdrInterface.goipStatus.toString())
                        row3 =
                            Pair("Via: ", sdrInterface.goipNetwork.toString())
                        sdrDisplayName += " (Active)"
                    }

                    // Append Active when the interface reports itself as active
                    if (!sdrInterface.active.isNullOrEmpty() && sdrInterface.active != "null" && !sdrDisplayName.endsWith(" (Active)"))
                        // The endsWith check stops the interface's own active flag from adding the
                        // suffix when an earlier step already added it.
                        sdrDisplayName += " (Active)"

                    // Any trying interface except LTE shows "Connecting" in row2, replacing
                    // whatever an earlier step put there.
                    if (sdrInterface.isTrying && sdrInterface.proto != ISDRModule.SDRInterfaceProtocol.LTE) {
                        row2 =
                            Pair("Status: ", "Connecting")
                    }



                    // A terminal ID switches the card to the VMBR layout, overwriting rows 1 to 3,
                    // including any Yonder, virtual IP, GOIP or Connecting text written above.
                    if (!terminalID.isNullOrEmpty() && terminalID != "null") {
                        row1 = Pair("VMBR Status: ", sdrInterface.loginState.toString())
                        row2 =
                            Pair("Terminal ID: ", terminalID.toString())
                        row3 =
                            Pair("Satellite: ", sdrInterface.satName.toString())
                    }

                    // An up IGX interface overwrites rows 1 to 3 with link state, spotbeam and
                    // satellite; SNR goes to row4 only when a signal quality is present.
                    if (sdrInterface.proto == ISDRModule.SDRInterfaceProtocol.IGX && sdrInterface.isUp) {
                        row1 =
                            Pair("Status: ", sdrInterface.servLinkState.toString())
                        row2 =
                            Pair("Spotbeam ID: ", sdrInterface.jxSpotID.toString())
                        if (sdrInterface.signalQuality != null) {
                            row4 = Pair("SNR: ", sdrInterface.signalQuality.toString())
                        }
                        row3 = Pair("Satellite: ", sdrInterface.jxSatName.toString())
                    }


                    // VIASATKA picks one of two layouts. The fuller one (status, signal, satellite
                    // name, coverage) applies when trying with no address, or with an address but
                    // a status other than "online". The shorter one, with the satellite id,
                    // applies when it has an address and is online. A non-trying interface with no
                    // address matches neither and keeps its earlier rows.
                    if (sdrInterface.proto == ISDRModule.SDRInterfaceProtocol.VIASATKA) {
                        // Trying without an IP address, or has an IP address but is not online
                        if ((sdrInterface.isTrying && sdrInterface.ipAddress.isNullOrEmpty()) || (sdrInterface.ipAddress.isNotEmpty() && sdrInterface.networkStatus?.lowercase(
                                Locale.ROOT
                            ) != "online")
                        ) {
                            row1 =
                                Pair("Status: ", sdrInterface.networkStatus.toString())
                            row2 =
                                Pair("Signal: ", "${sdrInterface.signal} dB")
                            row3 =
                                Pair("Satellite: ", sdrInterface.sattelite.toString())
                            // Coverage text "true" and "false" become Yes and No; any other value,
                            // null included, is shown through toString.
                            row4 =
                                Pair("In Coverage: ",
                                    when (sdrInterface.coverage) {
                                        "true" -> "Yes"
                                        "false" -> "No"
                                        else -> {
                                            sdrInterface.coverage.toString()
                                        }
                                    })
                        }
                        // Online with an IP address
                        else if (sdrInterface.ipAddress.isNotEmpty() && sdrInterface.networkStatus?.lowercase(
                                Locale.ROOT
                            ) == "online"
                        ) {
                            row1 =
                                Pair("Status: ", sdrInterface.networkStatus.toString())
                            row2 =
                                Pair("Signal: ", "${sdrInterface.signal} dB")
                            row3 =
                                Pair("Satellite: ", sdrInterface.satteliteId.toString())
                        }
                    }

                        // An up PLANESIMPLEKU interface always gets link status, SNR and satellite
                        // rows. The branches differ only in that a status other than "in_network"
                        // (any case) adds mute rows and writes IPSec to row6 instead of row5.
                        if (sdrInterface.proto == ISDRModule.SDRInterfaceProtocol.PLANESIMPLEKU && sdrInterface.isUp) {


                            if ((sdrInterface.networkStatus?.lowercase(Locale.US)) != "in_network") {
                                row1 =
                                    Pair("Link Status: ", sdrInterface.networkStatus.toString())
                                row2 =
                                    Pair("SNR: ", sdrInterface.snr.toString())
                                // The satellite shows as "name:beam" only when the beam id parses
                                // as an integer and the satellite is not "N/A" in any case, e.g.
                                // satellite "S1" with beam "7" gives "S1:7".
                                var sat = if (sdrInterface.beamId?.toIntOrNull() != null) {
                                    if (sdrInterface.sattelite?.lowercase(Locale.US) == "N/A".lowercase(Locale.US)) {
                                        sdrInterface.sattelite.toString()
                                    } else {
                                        sdrInterface.sattelite + ":" + sdrInterface.beamId
                                    }
                                } else {
                                    sdrInterface.sattelite.toString()
                                }
                                row3 = Pair("Satellite: ", sat)
                                row4 =
                                    Pair("Mute State: ", sdrInterface.muteState.toString())
                                // The mute reason is shown only when the mute state is "muted", in
                                // any case.
                                if ((sdrInterface.muteState?.lowercase(Locale.US)) == "muted") {
                                    row5 =
                                        Pair("Mute Reason: ", sdrInterface.muteReason.toString())
                                }
                                if (!ipSecState.isNullOrEmpty() && ipSecState != "null") {
                                    row6 = Pair("IPSec: ", ipSecState.toString())
                                }
                            } else {
                                row1 =
                                    Pair("Link Status: ", sdrInterface.networkStatus.toString())
                                row2 =
                                    Pair("SNR: ", sdrInterface.snr.toString())
                                var sat = if (sdrInterface.beamId?.toIntOrNull() != null) {
                                    if (sdrInterface.sattelite?.lowercase(Locale.US) == "N/A".lowercase(
                                            Locale.US)) {
                                        sdrInterface.sattelite.toString()
                                    } else {
                                        sdrInterface.sattelite + ":" + sdrInterface.beamId
                                    }
                                } else {
                                    sdrInterface.sattelite.toString()
                                }
                                row3 = Pair("Satellite: ", sat)
                                if (!ipSecState.isNullOrEmpty() && ipSecState != "null") {
                                    row5 = Pair("IPSec: ", ipSecState.toString())
                                }
                            }

                        }

                    // For up interfaces with id "3g" or "lte", row2 shows the carrier (empty when
                    // missing). Row3 shows the signal from the data manager's RSSI, and only when
                    // a reading exists.
                    if (sdrInterface.id?.lowercase(Locale.US) == "3g" || sdrInterface.id?.lowercase(
                            Locale.US
                        ) == "lte"
                    ) {
                        if (sdrInterface.isUp) {
                            val operatorName = sdrInterface.dataManager?.operatorName
                            row2 = Pair(
                                "Carrier: ",
                                if (operatorName.isNullOrEmpty()) "" else operatorName
                            )
                            sdrInterface.dataManager?.rssiDbm?.let {
                                row3 = Pair(
                                    "Signal: ",
                                    "${it.dbmValue} db"
                                )
                            }
                        }
                    }

                    // The icon for cellular interfaces follows the interpreted RSSI: values 0 to 5
                    // pick the signal drawable whose name ends in that number, e.g. 3 gives
                    // "@drawable/ic_sdr_signal_3". Out-of-range or missing readings use the
                    // generic LTE icon. Other interfaces get the GOIP or satellite icon by
                    // protocol.
                    val interfaceType =
                        if (sdrInterface.id?.lowercase(Locale.US) == "3g" || sdrInterface.id?.lowercase(
                                Locale.US
                            ) == "lte"
                        ) {
                            sdrInterface.dataManager?.rssiDbm?.let {
                                val signalStrength = it.interpretedValue()
                                if (signalStrength in 0..5) "@drawable/ic_sdr_signal_${signalStrength}" else "@drawable/ic_sd_lte_24"
                            } ?: "@drawable/ic_sd_lte_24"
                        } else {
                            if (sdrInterface.proto == ISDRModule.SDRInterfaceProtocol.GOIP) "@drawable/ic_sd_goip_24" else "@drawable/ic_sd_satellite_24"
                        }

                    // CBD Child Interfaces
                    if (sdrInterface.proto == ISDRModule.SDRInterfaceProtocol.BONDING && sdrInterface.boundInterfaces.isNotEmpty()) {
                        // A bonding interface lists its members in row3 with no label, each turned
                        // to text with its ":up", ":trying" or ":down" part replaced, ignoring
                        // case, e.g. a member whose text is "wan1:up" is shown as "wan1 (Up)".
                        row3 = Pair(
                            "",
                            sdrInterface.boundInterfaces.joinToString(", ") { "$it"
                                .replace(":up", " (Up)",
                                    ignoreCase = true)
                                .replace(":trying",
                                    " (Trying)",
                                    ignoreCase = true)
                                .replace(":down",
                                    " (Down)",
                                    ignoreCase = true)
                            })
                    }

                    // Set when any interface in the reply lists this interface's id among its
                    // bound interfaces; once set, the remaining interfaces' bound lists are not
                    // scanned.
                    var shouldUseAlternativeBackgroundLayout = false

                    for (extIface in sdriList) {
                        if (!shouldUseAlternativeBackgroundLayout) {
                            for (boundIface in extIface.boundInterfaces) {
                                if (boundIface.interfaceId == sdrInterface.id) {
                                    shouldUseAlternativeBackgroundLayout = true
                                }
                            }
                        }
                    }

                    // The base border, dot and status text come from the module's connection
                    // state; bonded interfaces then override them below.
                    val connInfo = drawableForState(sdrInterface.connectionStateForInterface)
                    var connectionBorder = connInfo.drawable
                    var connectionIcon = connInfo.drawableCircle
                    var connectionStatus = connInfo.status
                    // Applied bonding icons and Border for Bonded Interfaces
                    var isBondedParent = false
                    // For bond parents and subinterfaces the checks run in the order up, down,
                    // trying, so a trying interface always ends as Connecting with yellow
                    // drawables, whether or not it is up. isBondedParent is set for both kinds.
                    if (sdrInterface.isCbd || sdrInterface.isBondingSubinterface) {
                        if (sdrInterface.isUp) {
                            connectionStatus = MainActivity.sdContext.getString(R.string.connected)
                            connectionBorder = "@drawable/connected_bond_border"
                            connectionIcon = "@drawable/bonding_green_circle_shape"
                        }

                        if (!sdrInterface.isUp) {
                            connectionStatus = MainActivity.sdContext.getString(R.string.disconnected)
                            connectionBorder = "@drawable/disconnected_bond_border"
                            connectionIcon = "@drawable/bonding_red_circle_shape"
                        }

                        if (sdrInterface.isTrying) {
                            connectionStatus = MainActivity.sdContext.getString(R.string.connecting)
                            connectionBorder = "@drawable/connecting_bond_border"
                            connectionIcon = "@drawable/bonding_yellow_circle_shape"
                        }

                        isBondedParent = true
                    }

                    // Arguments are positional in the card's constructor order. The LAN flag is
                    // true only when the final display name is exactly "lan" ignoring case, so a
                    // LAN card with " (Active)" appended is not flagged.
                    sdrConnections.add(
                            InterfaceConnectionInfo(
                                uptime,
                                ipAddress,
                                txdata,
                                rxData,
                                sdrDisplayName,
                                interfaceType,
                                sdrInterface.isUp,
                                sdrInterface.isTrying,
                                hasVrrpState,
                                0,
                                ArrayList<InterfaceBandwidthPerformance>(),
                                row1,
                                row2,
                                row3,
                                row4,
                                row5,
                                row6,
                                connectionBorder,
                                connectionIcon,
                                sdrInterface,
                                isBondedParent,
                                shouldUseAlternativeBackgroundLayout,
                                sdrInterface.ifname,
                                "",
                                connectionStatus,
                                sdrDisplayName.equals("lan", ignoreCase = true),
                                "",
                                networkDescription
                            )
                        )
            }
            }, { failure: SDRModuleError ->
                sdrConnections.add(InterfaceConnectionInfo("Network Error"))
                return sdrConnections
            })
        }

        // Demo mode skips sorting and only moves the last card to the front, e.g. [A, B, C]
        // becomes [C, A, B].
        if(forDemoMode) {
            // Move the last connection to the top of the list
            if (sdrConnections.isNotEmpty()) {
                val cellData = sdrConnections.last()
                sdrConnections.removeAt(sdrConnections.size - 1)
                sdrConnections.add(0, cellData)
            }
            return sdrConnections
        }
        // Cards are first sorted by visual sort order, then by display name. With user-defined
        // ordering on, a second sort by name runs on top. Because sortWith is stable, the first
        // order survives among cards the numeric comparator treats as equal.
        sdrConnections.sortWith(InterfaceConnectionInfoComparator)
        if(MainActivity.persistenceObject.settings_user_defined_connection)
            sdrConnections.sortWith(InterfaceConnectionInfoNumericComparator)
        return sdrConnections
    }

    /**
     * Mutable holder for a card's border drawable name, status dot drawable name and localized
     * status text, filled by drawableForState and adjusted for bonds.
     */
    data class ConnectionInfo(var drawable: String, var drawableCircle: String, var status: String)
    private fun drawableForState(ifaceState: ISDRModule.SDRInterface.ConnectionState): ConnectionInfo {
        val disconnected = MainActivity.sdContext.getString(R.string.disconnected)
        var majorInfo = ConnectionInfo("@drawable/red_border", "@drawable/red_circle_shape", disconnected)

        when(ifaceState) {
            ISDRModule.SDRInterface.ConnectionState.DISCONNECTED -> {
                majorInfo.drawable = "@drawable/red_border"
                majorInfo.drawableCircle = "@drawable/red_circle_shape"
                majorInfo.status = MainActivity.sdContext.getString(R.string.disconnected)
            }
            ISDRModule.SDRInterface.ConnectionState.CONNECTING -> {
                majorInfo.drawable = "@drawable/yellow_border"
                majorInfo.drawableCircle = "@drawable/yellow_circle_shape"
                majorInfo.status = MainActivity.sdContext.getString(R.string.connecting)
            }
            ISDRModule.SDRInterface.ConnectionState.CONNECTED -> {
                majorInfo.drawable = "@drawable/green_border"
                majorInfo.drawableCircle = "@drawable/green_circle_shape"
                majorInfo.status = MainActivity.sdContext.getString(R.string.connected)
            }
            ISDRModule.SDRInterface.ConnectionState.BONDING_PARTIALLY_CONNECTED -> {
                // Special case for bonding partially connected currently shows in orange
                majorInfo.drawable = "@drawable/orange_border"
                majorInfo.drawableCircle = "@drawable/orange_circle_shape"
                majorInfo.status = MainActivity.sdContext.getString(R.string.connecting)
            }
        }

        return majorInfo
    }

    private fun getFloatValueFromString(value: String): Float {
        val regex = Regex("[^0-9?!.]")
        val cleanString = regex.replace(value, "")
        return cleanString.toFloat()
    }



    /**
     * Orders cards by the interface's visualSortOrder ascending, then by display name with
     * case-sensitive String.compareTo. A pair where either card has no interface compares as
     * equal.
     */
    object InterfaceConnectionInfoComparator : Comparator<InterfaceConnectionInfo?> {
        override fun compare(o1: InterfaceConnectionInfo?, o2: InterfaceConnectionInfo?): Int {
            val right = o2?.sdrInterface
            val left = o1?.sdrInterface
            if (right != null && left != null) {
                var result = left.visualSortOrder.compareTo(right.visualSortOrder)
                //if visual sort order is the same, or there isn't one (so both are set to zero), sort by display name alphabetically
                if(result != 0) return result
                return left.displayName.compareTo(right.displayName)
            }
            return 0
        }
    }

    /**
     * Compares card names in steps. If either name contains "lan" (any case), Boolean ordering
     * puts LAN cards after the other. Otherwise a pair where either contains "3g" is equal, and
     * otherwise plain string order applies if either starts with a digit. Every other pair is
     * equal. E.g. "LAN" vs "2 WAN" gives true.compareTo(false) = 1, so LAN goes last.
     */
    object InterfaceConnectionInfoNumericComparator : Comparator<InterfaceConnectionInfo?> {
        override fun compare(o1: InterfaceConnectionInfo?, o2: InterfaceConnectionInfo?): Int {
            val right = o2?.name // right operand
            val left = o1?.name // left operand
            if (right != null && left != null) {
                return if (left.lowercase(Locale.ROOT).contains("lan") || right.lowercase(Locale.ROOT).contains("lan")) {
                    left.lowercase(Locale.ROOT).contains("lan").compareTo(right.lowercase(Locale.ROOT).contains("lan")) // always put "lan" at the end
                } else if (left.lowercase(Locale.ROOT).contains("3g") || right.lowercase(Locale.ROOT).contains("3g")) {
                    0 // "3g" entries are treated as equal
                } else if (Character.isDigit(left[0]) || Character.isDigit(right[0])) {
                    left.compareTo(right)
                } else {
                    // no digit, return 0
                    0
                }
            } else {
                // there is a null connection, cancel out
                return 0
            }
        }
    }

    /**
     * Each sample becomes a point for the named interface, with tx and rx bytes as floats plus its
     * time; a failed call gives one "Network Error" entry.
     */
    suspend fun getBandwidthData(interfaceName: String): List<InterfaceBandwidthPerformance> {
        val sdrModule = (CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE) as ISDRModule)

        val result = sdrModule.getBandwidthData(interfaceName)
        var list: ArrayList<InterfaceBandwidthPerformance> = ArrayList()
        result.fold({ success: List<ISDRModule.SDRBandwidthDatum> ->
            success.forEach {
                list.add(InterfaceBandwidthPerformance(interfaceName, it.txBytes.toFloat(), it.rxBytes.toFloat(), it.time))
            }
        }, { failure: SDRModuleError ->
            list.add(InterfaceBandwidthPerformance("Network Error"))
        })
        return list
    }

    /**
     * Fetches per-device usage and the connected client list, then emits one device for each pair
     * sharing an IP address (compared ignoring case). Clients without stats, and stats without a
     * current client, are left out. A failed query leaves its list empty; only an empty client
     * list produces the "Network Error" entry, while empty stats give an empty result.
     */
    suspend fun getDevices(): List<InterfaceConnectedDevice> {
        val sdrModule = (CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE) as ISDRModule)
        val clientProgressList = ArrayList<InterfaceConnectedDevice>()
        val perClientStatsResult = sdrModule.getPerDeviceStats()
        val connectedClientsResult = (CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE) as ISDRModule).getConnectedClients()

        var perClientStats: MutableList<ISDRModule.SDRConnectedClient> = mutableListOf()
        var connectedClients: MutableList<ISDRModule.SDRConnectedClientSkinny> = mutableListOf()

        perClientStatsResult.fold({ success: List<ISDRModule.SDRConnectedClient> ->
            perClientStats = success.toMutableList()
        }, { failure: SDRModuleError ->
            perClientStats.clear()
        })

        connectedClientsResult.fold({ success: List<ISDRModule.SDRConnectedClientSkinny> ->
            connectedClients = success.toMutableList()
        }, { failure: SDRModuleError ->
            connectedClients.clear()
        })

        // Combine the usage stats with the connected clients that share the same IP address;
        // the vendor is looked up from the connected client's MAC address
        if (connectedClients.size > 0) {
            for(i in 0 until connectedClients.size) {
                perClientStats.forEach {
                    if (connectedClients[i].ipAddress.equals(it.ipAddress, ignoreCase = true)) {
                        // The vendor comes from the connected client's MAC, while the shown name,
                        // MAC and byte counts come from the stats entry; a new MacToVendorDB is
                        // built for each match.
                        val vendor = connectedClients[i].macAddress?.let { MacToVendorDB(MainActivity.sdContext).vendorForMacAddress(it) } ?: ""
                        val name =  if(it.name.isNullOrEmpty()) "Unknown" else it.name.toString()
                        val deviceName = name
                        val ipAddress = it.ipAddress
                        val macAddress =  if(it.macAddress.isNullOrEmpty()) "" else it.macAddress
                        // Download is formatted from the stats' tx bytes and upload from its rx
                        // bytes.
                        val download = CommonMethods.formatBytes(it.txBytes)
                        val upload = CommonMethods.formatBytes(it.rxBytes)
                        val total = CommonMethods.formatBytes(it.totalBytes)
                        // A device counts as allowed when it is not blocked; the logo drawable and
                        // the two trailing -1 values are the same for every device.
                        val isAllowed = !it.isBlocked
                        clientProgressList.add(InterfaceConnectedDevice(deviceName, ipAddress, vendor, macAddress, download, upload, total, R.drawable.sd_logo, isAllowed,
                            -1, -1))
                    }
                }
            }
        } else {
            clientProgressList.add(InterfaceConnectedDevice("Network Error"))
        }
        return clientProgressList
    }


    /**
     * Same shape as getDevices, but built from the demo client list with no stats join. Every
     * client gets fixed byte counts (130678 down and 224759 up, with 355437 total as their sum),
     * an empty vendor and allowed set to true.
     */
    suspend fun getDemoLanDevices(): List<InterfaceConnectedDevice> {
        val sdrModule = (CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE) as ISDRModule)
        var connectedClientsResult = sdrModule.getDemoLanConnectedClients()

        var connectedClients: MutableList<ISDRModule.SDRConnectedClientSkinny> = mutableListOf()

        val clientProgressList = ArrayList<InterfaceConnectedDevice>()

        connectedClientsResult.fold({ success: List<ISDRModule.SDRConnectedClientSkinny> ->
            connectedClients = success.toMutableList()
        }, { failure: SDRModuleError ->
            connectedClients.clear()
        })

        if (connectedClients.size > 0) {
            connectedClients.forEach{
                val name =  if(it.name.isNullOrEmpty()) "Unknown" else it.name.toString()
                val deviceName = name
                val ipAddress = it.ipAddress
                val vendor = ""
                val macAddress = it.macAddress
                val download = CommonMethods.formatBytes(130678)
                val upload = CommonMethods.formatBytes(224759)
                val total = CommonMethods.formatBytes(355437)
                val deviceType = true
                clientProgressList.add(InterfaceConnectedDevice(deviceName, ipAddress, vendor, macAddress, download, upload, total, R.drawable.sd_logo, deviceType,
                    -1, -1))
            }
        } else {
            clientProgressList.add(InterfaceConnectedDevice("Network Error"))
        }
        return clientProgressList
    }


    /**
     * Passes the address straight to the module's block call and returns nothing to the caller.
     */
    suspend fun blockClient(ipAddress: String) {
        val sdrModule = (CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE) as ISDRModule)

        sdrModule.blockClient(ipAddress)
    }

    suspend fun allowClient(ipAddress: String) {
        val sdrModule = (CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE) as ISDRModule)
        sdrModule.allowClient(ipAddress)
    }

    /**
     * Interface block and allow take the interface name and, like the client calls, return
     * nothing.
     */
    suspend fun blockInterface(interfaceName: String) {
        val sdrModule = (CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE) as ISDRModule)
        sdrModule.blockInterface(interfaceName)
    }

    suspend fun allowInterface(interfaceName: String) {
        val sdrModule = (CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE) as ISDRModule)
        sdrModule.allowInterface(interfaceName)

    }

    suspend fun getLocation() {
        val sdrModule = (CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE) as ISDRModule)
        val result = sdrModule.getLocation()
        result.fold({ success: ISDRModule.SDRLocation? ->
        }, { failure: SDRModuleError ->
        })
    }

    /**
     * Returns the login flag from the module's auth reply and false on any module error, so a
     * failed call reads the same as rejected credentials.
     */
    suspend fun getAuthStatus(username: String, password: String): Boolean {
        val sdrModule = (CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE) as ISDRModule)
        val result = sdrModule.getAuthStatus(username, password)
        return result.fold({ success: SDRApi.SDRAuthStatusResponse ->
            return success.login
        }, { failure: SDRModuleError ->
            return false
        })
    }

    suspend fun getJxStatus() {
        val sdrModule = (CommonMethods.getSdkitInstance(ModuleInstance.HARDWARE) as ISDRModule)
        val result = sdrModule.getJxStatus()
        result.fold({ success: ISDRModule.JXStatus? ->


        }, { failure: SDRModuleError ->
        })
    }
}
