/*
 * Builds a Retrofit converter factory backed by Moshi that turns the loosely typed JSON from the
 * SDR device into the typed models of ISDRModule and SDRApi. Most nested objects pair a schema
 * data class with an @FromJson method. The schema fields are mostly Any?, so Moshi's reflective
 * Kotlin adapter accepts a string, number, boolean or null for any key. The method then passes
 * each raw value through the SDRShitty* wrappers and assembles the model. generate() registers all
 * of these, plus per-class wrapper factories, in one Moshi instance whose reflective factory comes
 * last. The interface adapter also parses the bond_info text with Gson, and BandwidthDataAdapter
 * reads nested number arrays directly from the streaming reader.
 */
package com.syterex.sdkit.sdr

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syterex.sdkit.networking.MacUtils
import com.syterex.sdkit.sdr.ISDRModule.SDRBoundInterface
import com.syterex.sdkit.sdr.ISDRModule.SDRConnectedClient
import com.syterex.sdkit.sdr.ISDRModule.SDRConnectedClientSkinny
import com.syterex.sdkit.sdr.ISDRModule.SDRInterface
import com.syterex.sdkit.sdr.ISDRModule.SDRInterfaceProtocol
import com.syterex.sdkit.sdr.ISDRModule.SDRNetworkListInterface
import com.syterex.sdkit.sdr.ISDRModule.SDRPbxUser
import com.syterex.sdkit.sdr.ISDRModule.SDRStatus
import com.syterex.sdkit.sdr.ISDRModule.SDRUserStatus
import com.syterex.sdkit.sdr.ISDRModule.SDRUserType
import com.syterex.sdkit.sdr.ISDRModule.SDRVoiceUser
import com.syterex.sdkit.sdr.SDRApi.SDRAuthStatusResponse
import com.syterex.sdkit.sdr.SDRApi.SDRDaclResponse
import com.syterex.sdkit.sdr.SDRApi.SDRShittyBoolean
import com.syterex.sdkit.sdr.SDRApi.SDRShittyFloat
import com.syterex.sdkit.sdr.SDRApi.SDRShittyInt
import com.syterex.sdkit.sdr.SDRApi.SDRShittyLong
import com.syterex.sdkit.sdr.SDRApi.SDRShittyString
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Locale
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Holds the converter setup and one adapter object per model; the nested adapter objects have no
 * fields, so one factory from generate() can serve many responses.
 */
object SDRJsonConverterFactory {
    /**
     * Log tag used when a connected client's byte counter fails to convert.
     */
    var TAG: String = "SDRJsonConverterFactory"

    fun generate(): MoshiConverterFactory = MoshiConverterFactory.create(
        Moshi.Builder()
            .add(SDRStatusJsonAdapter)
            .add(SDRVoiceUserJsonAdapter)
            .add(SDRPbxUserJsonAdapter)
            .add(SDRInterfaceJsonAdapter)
            .add(SDRNetworkListInterfaceJsonAdapter)
            .add(SDRInterfaceIpAddressJsonAdapter)
            .add(SDRDataManagerJsonAdapter)
            .add(SDRSmartSkyJsonAdapter)
            .add(SDRGlobalVtStatusJsonAdapter)
            .add(SDRConnectedClientJsonAdapter)
            .add(SDRConnectedClientSkinnyJsonAdapter)
            .add(SDRDaclResponseJsonAdapter)
            .add(SDRAuthStatusJsonAdapter)
            .add(BandwidthDataAdapter)
            .add(PossiblyEmptyLuaListJsonAdapterFactory(SDRInterface.IPAddress::class.java))
            .add(PossiblyEmptyLuaListJsonAdapterFactory(SDRInterface::class.java))
            .add(PossiblyEmptyLuaListJsonAdapterFactory(SDRPbxUser::class.java))
            .add(CustomTypeJsonAdapterFactory(SDRInterface.DataManager::class.java))
            .add(CustomTypeJsonAdapterFactory(SDRInterface.SmartSky::class.java))
            .add(CustomTypeJsonAdapterFactory(SDRInterface.IPAddress::class.java))
            .add(CustomTypeJsonAdapterFactory(SDRInterface.GlobalVtStatus::class.java))
            .add(KotlinJsonAdapterFactory())
            .build()
    )

    /**
     * Returns null for a null, empty or whitespace-only string and the receiver unchanged
     * otherwise, so "  " becomes null while " a " stays " a " untrimmed; as a member extension it
     * can only be called where this object is in scope as a receiver.
     */
    fun String?.nullIfBlank(): String? {
        if(this.isNullOrBlank()) return null
        return this
    }

    // types

    object SDRStatusJsonAdapter {
        /**
         * Fields are Any? because a key may arrive as a string, a number (read by Moshi as
         * Double), a boolean or null; with no defaults given, a missing key also becomes null.
         */
        data class SDRStatusJsonSchema(
            val statusCode: Any?,
            val swversion: Any?,
            val partnumber: Any?,
            val serialnumber: Any?,
            val uptime: Any?,
            val temperature: Any?
        )

        @FromJson
        fun fromJson(json: SDRStatusJsonSchema): SDRStatus {
            /**
             * Every value goes through SDRShittyString, so uptime and temperature reach the model
             * as text; swversion, partnumber and serialnumber are renamed to version, partNumber
             * and serialNumber.
             */
            return SDRStatus(
                version = SDRShittyString(json.swversion).convertToNonShittyValue(),
                partNumber = SDRShittyString(json.partnumber).convertToNonShittyValue(),
                serialNumber = SDRShittyString(json.serialnumber).convertToNonShittyValue(),
                uptime = SDRShittyString(json.uptime).convertToNonShittyValue(),
                temperature = SDRShittyString(json.temperature).convertToNonShittyValue()
            )
        }
    }

    object SDRVoiceUserJsonAdapter {
        /**
         * Defaults apply only when a key is missing, not when it is present as JSON null: a
         * missing id yields the string "-1", missing type and status yield "", and in_call, having
         * no default, yields null.
         */
        data class SDRVoiceUserJsonSchema(
            val id: Any? = "-1",
            val name: Any? = null,
            val ip: Any? = null,
            val username: Any? = null,
            val location: Any? = null,
            val type: Any? = "",
            val in_call: Any?,
            val status: Any? = ""
        )

        /**
         * Builds the voice user from converted strings, falling back from one field to another
         * when a value converts to the literal text "null".
         */
        @FromJson
        fun fromJson(json: SDRVoiceUserJsonSchema): SDRVoiceUser {
            val username = SDRShittyString(json.username).convertToNonShittyValue<String>()
            val ip = SDRShittyString(json.ip).convertToNonShittyValue<String>()
            val location = SDRShittyString(json.location).convertToNonShittyValue<String>()
            val name = SDRShittyString(json.name).convertToNonShittyValue<String>()

            /**
             * Only that exact text triggers the fallback to the ip string; an empty username is
             * kept as it is. name fills the same role for location on the next line.
             */
            val cleanName = if (username == "null") ip else username
            val cleanLocation = if (location == "null") name else location

            /**
             * The id, including the "-1" string default, is converted by SDRShittyInt like any
             * other raw id; status and type strings are mapped to enums by their fromString
             * methods.
             */
            return SDRVoiceUser(
                id = SDRShittyInt(json.id).convertToNonShittyValue(),
                username = cleanName,
                location = cleanLocation,
                status = SDRUserStatus.fromString(SDRShittyString(json.status).convertToNonShittyValue<String>()),
                type = SDRUserType.fromString(SDRShittyString(json.type).convertToNonShittyValue<String>()),
                isInCall = SDRShittyBoolean(json.in_call).convertToNonShittyValue<Boolean>()
            )
        }
    }

    object SDRPbxUserJsonAdapter {
        /**
         * Here the id default is the number -1 rather than a string, and the converter receives it
         * the same way.
         */
        data class SDRPbxUserJsonSchema(
            val id: Any? = -1,
            val username: Any? = "",
            val type: Any? = "",
            val status: Any? = ""
        )

        /**
         * Same conversion as the voice user, without the name, location and in-call handling.
         */
        @FromJson
        fun fromJson(json: SDRPbxUserJsonSchema): SDRPbxUser {
            return SDRPbxUser(
                id = SDRShittyInt(json.id).convertToNonShittyValue(),
                username = SDRShittyString(json.username).convertToNonShittyValue(),
                status = SDRUserStatus.fromString(SDRShittyString(json.status).convertToNonShittyValue<String>()),
                type = SDRUserType.fromString(SDRShittyString(json.type).convertToNonShittyValue<String>())
            )
        }
    }

    object SDRInterfaceJsonAdapter {


        data class SDRBondingInterfaceJsonSchema(
            val status: String
        )

        data class SDRBondingJsonSchema(
            val result: Map<String, SDRBondingInterfaceJsonSchema>
        )

        /**
         * Property names match the device keys verbatim, so snake_case and camelCase coexist and
         * spellings such as sattelite must stay as written for the reflective adapter to find
         * them. Fields typed with SDRApi wrappers are read by the per-class factories registered
         * in generate(); the rest are raw values as in the status schema. Keys not declared here
         * are ignored.
         */
        data class SDRInterfaceJsonSchema(
            val ifname: Any?,
            val is_up: Any?,
            val name: Any?,
            val proto: Any?,
            val rx_bytes: Any?,
            val tx_bytes: Any?,
            val type: Any?,
            val active: Any?,
            val active_sim: Any?,
            val authCheck: Any?,
            val bonding: Any?,
            val bond_info: Any?,
            val datamanager: SDRApi.CustomTypeParser<SDRInterface.DataManager>?,
            val gateway_location: Any?,
            val goip_network: Any?,
            val id: Any?,
            val ip6addrs: SDRApi.PossiblyEmptyLuaListResponse<SDRInterface.IPAddress>?,
            val ipaddrs: SDRApi.PossiblyEmptyLuaListResponse<SDRInterface.IPAddress>?,
            val globalvt_enabled: Any?,
            val is_trying: Any?,
            val loginState: Any?,
            val satName: Any?,
            val smartSky: SDRApi.CustomTypeParser<SDRInterface.SmartSky>?,
            val subdevices: SDRApi.PossiblyEmptyLuaListResponse<SDRInterface>?,
            val uptime: Any?,
            val vmtid: Any?,
            val vrrpstate: Any?,
            val tx_packets: Any?,
            val rx_packets: Any?,
            val vip: SDRApi.CustomTypeParser<SDRInterface.IPAddress>?,
            val vrrpwanifaces: Any?,
            val macaddr: Any?,
            val cdevices: Any?,
            val goip_status: Any?,
            val goip_coa: Any?,
            val threeg_discrete: Any?,
            val cbd: Any?,
            val isCbdPresent: Any?,
            val ipsec_status: Any?,
            val serv_link_state: Any?,
            val signal_quality: Any?,
            val signal_level: Any?,
            val ebno_signal_quality: Any?,
            val pppoi_connection: Any?,
            val unavail_reason: Any?,
            val muted_reason: Any?,
            val tx_muted: Any?,
            val sat_name: Any?,
            val hand_pend: Any?,
            val spot_id: Any?,
            val sat_beam: Any?,
            val interface_count: Any?,
            val globalvt_status: SDRApi.CustomTypeParser<SDRInterface.GlobalVtStatus>?,
            val description: Any?,
            val snr: Any?,
            val beam_id: Any?,
            val signal: Any?,
            val sattelite: Any?,
            val satteliteId: Any?,
            val mute_reason: Any?,
            val addr: Any?,
            val evoip_enabled: Any?,
            val mute_state: Any?,
            val gw: Any?,
            val latency: Any?,
            val status: Any?,
            val coverage: Any?
        )

        /**
         * Builds the bound-interface list first, then maps every schema field into SDRInterface in
         * one constructor call.
         */
        @FromJson
        fun fromJson(json: SDRInterfaceJsonSchema): SDRInterface {
            // Stays empty when bond_info converts to empty text or "null", or when its object has
            // no result key.
            var boundInterfaces = mutableListOf<SDRBoundInterface>()
            val bond_info = SDRShittyString(json.bond_info).convertToNonShittyValue<String>()
            // bond_info must hold the text of a JSON object, because createHashMapFromJsonString
            // casts the parse result to JsonObject; other text throws, and Moshi then fails to
            // read this interface.
            if (bond_info.isNotEmpty() && bond_info != "null") {
                val bondInterfacesMap = createHashMapFromJsonString(bond_info)
                bondInterfacesMap.let {
                    if (it.containsKey("result")) {
                        it["result"]?.let { it1 ->
                            val bondLinks = convertObjectToJson(it1)
                            val bondLinksMap = createHashMapFromJsonString(bondLinks)
                            // For result {"wan1":{"status":" UP
                            // "},"wan2":{"status":"down"},"wan3":{}}, wan1 is up and wan2 is down,
                            // while wan3 is left out because it has no status key. Each value must
                            // itself be an object. The list order follows HashMap iteration rather
                            // than the JSON order.
                            bondLinksMap.map {
                                val boundInterfacesConfigMap = createHashMapFromJsonString(
                                    convertObjectToJson(v = it.value)
                                )

                                if (boundInterfacesConfigMap.containsKey("status")) {
                                    // createHashMapFromJsonString stores primitives as strings, so
                                    // a boolean or numeric status arrives as text such as "true"
                                    // and compares false; case and surrounding spaces are ignored
                                    // before the comparison with "up".
                                    val status =
                                        (boundInterfacesConfigMap["status"] as String?)?.lowercase(
                                            Locale.ENGLISH
                                        )?.trim() == "up"
                                    boundInterfaces.add(
                                        SDRBoundInterface(
                                            interfaceId = it.key,
                                            isUp = status
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // authCheck is the only conversion in this call given an argument, true. uptime,
            // tx_packets, rx_packets, cdevices and interface_count are replaced by 0 when null,
            // before conversion. isCbdPresent is true whenever that key arrived with any non-null
            // value, even false. ebno_signal_quality, serv_link_state, signal_level and
            // signal_quality each feed both a plain field and its jx-prefixed twin. Missing
            // wrapper fields give null values or empty lists.
            return SDRInterface(
                ifname = SDRShittyString(json.ifname).convertToNonShittyValue(),
                isUp = SDRShittyBoolean(json.is_up).convertToNonShittyValue(),
                name = SDRShittyString(json.name).convertToNonShittyValue(),
                proto = SDRInterfaceProtocol.fromString(
                    SDRShittyString(
                        json.proto
                    ).convertToNonShittyValue()
                ),
                rxBytes = SDRShittyLong(json.rx_bytes).convertToNonShittyValue(),
                txBytes = SDRShittyLong(json.tx_bytes).convertToNonShittyValue(),
                type = SDRShittyString(json.type).convertToNonShittyValue(),
                active = SDRShittyString(json.active).convertToNonShittyValue(),
                activeSim = SDRShittyString(json.active_sim).convertToNonShittyValue(),
                authCheck = SDRShittyBoolean(json.authCheck).convertToNonShittyValue(true),
                isBondingSubinterface = SDRShittyBoolean(json.bonding).convertToNonShittyValue(),
                boundInterfaces = boundInterfaces,
                dataManager = json.datamanager?.asValue(),
                gatewayLocation = SDRShittyString(json.gateway_location).convertToNonShittyValue(),
                goipNetwork = SDRShittyString(json.goip_network).convertToNonShittyValue(),
                id = SDRShittyString(json.id).convertToNonShittyValue(),
                ip6Address = json.ip6addrs?.asList() ?: listOf(),
                ipAddress = json.ipaddrs?.asList() ?: listOf(),
                isGlobalVtEnabled = SDRShittyBoolean(json.globalvt_enabled).convertToNonShittyValue(),
                isTrying = SDRShittyBoolean(json.is_trying).convertToNonShittyValue(),
                loginState = SDRShittyString(json.loginState).convertToNonShittyValue(),
                satName = SDRShittyString(json.satName).convertToNonShittyValue(),
                smartSky = json.smartSky?.asValue(),
                subDevices = json.subdevices?.asList() ?: listOf(),
                upTime = SDRShittyInt(json.uptime ?: 0).convertToNonShittyValue<Int>(),
                vmtId = SDRShittyString(json.vmtid).convertToNonShittyValue(),
                vrrpState = SDRShittyString(json.vrrpstate).convertToNonShittyValue(),
                txPackets = SDRShittyInt(json.tx_packets ?: 0).convertToNonShittyValue<Int>(),
                rxPackets = SDRShittyInt(json.rx_packets ?: 0).convertToNonShittyValue<Int>(),
                vrip = json.vip?.asValue(),
                vrrpWanIfaces = SDRShittyString(json.vrrpwanifaces).convertToNonShittyValue(),
                macAddress = SDRShittyString(json.macaddr).convertToNonShittyValue(),
                devicesUsing = SDRShittyInt(json.cdevices ?: 0).convertToNonShittyValue<Int>(),
                goipStatus = SDRShittyString(json.goip_status).convertToNonShittyValue(),
                goipCoa = SDRShittyString(json.goip_coa).convertToNonShittyValue(),
                discrete3g = SDRShittyString(json.threeg_discrete).convertToNonShittyValue(),
                isCbd = SDRShittyBoolean(json.cbd).convertToNonShittyValue(),
                isCbdPresent = json.isCbdPresent != null,
                ipSecStatus = SDRShittyString(json.ipsec_status).convertToNonShittyValue(),
                servLinkState = SDRShittyString(json.serv_link_state).convertToNonShittyValue(),
                signalQuality = SDRShittyString(json.signal_quality).convertToNonShittyValue(),
                signalLevel = SDRShittyString(json.signal_level).convertToNonShittyValue(),
                ebnoSignalQuality = SDRShittyString(json.ebno_signal_quality).convertToNonShittyValue(),
                pppoiConnection = SDRShittyString(json.pppoi_connection).convertToNonShittyValue(),
                jxUnavailReason = SDRShittyString(json.unavail_reason).convertToNonShittyValue(),
                jxMutedReason = SDRShittyString(json.muted_reason).convertToNonShittyValue(),
                jxEbnoSignalQuality = SDRShittyString(json.ebno_signal_quality).convertToNonShittyValue(),
                jxTxMuted = SDRShittyString(json.tx_muted).convertToNonShittyValue(),
                jxSatName = SDRShittyString(json.sat_name).convertToNonShittyValue(),
                jxServLinkState = SDRShittyString(json.serv_link_state).convertToNonShittyValue(),
                jxSignalLevel = SDRShittyString(json.signal_level).convertToNonShittyValue(),
                jxHandPend = SDRShittyString(json.hand_pend).convertToNonShittyValue(),
                jxSpotID = SDRShittyString(json.spot_id).convertToNonShittyValue<String>().let {
                    // spot_id is used unless it converts to empty text or "null", in which case
                    // sat_beam is taken instead; whichever is chosen is trimmed.
                    if (it.isEmpty() || it == "null")
                        SDRShittyString(json.sat_beam).convertToNonShittyValue<String>()
                    else it
                }.trim(),
                jxSignalQuality = SDRShittyString(json.signal_quality).convertToNonShittyValue(),
                interfaceCount = SDRShittyInt(json.interface_count ?: 0).convertToNonShittyValue<Int>(),
                globalVtStatus = json.globalvt_status?.asValue(),
                description = SDRShittyString(json.description).convertToNonShittyValue(),
                snr = SDRShittyString(json.snr).convertToNonShittyValue(),
                beamId = SDRShittyString(json.beam_id).convertToNonShittyValue(),
                signal = SDRShittyString(json.signal).convertToNonShittyValue<String>().let {
                    // When the string conversion of signal gives empty text or "null", the same
                    // raw value is converted again as a Float and its toString text is used, so a
                    // value that converts only as a number still yields text.
                    if (it.isEmpty() || it == "null")
                        SDRShittyFloat(json.signal).convertToNonShittyValue<Float>().toString()
                    else it
                }.trim(),
                sattelite = SDRShittyString(json.sattelite).convertToNonShittyValue(),
                satteliteId = SDRShittyString(json.satteliteId).convertToNonShittyValue(),
                muteReason = SDRShittyString(json.mute_reason).convertToNonShittyValue(),
                addr = SDRShittyString(json.addr).convertToNonShittyValue(),
                evoipEnabled = SDRShittyBoolean(json.evoip_enabled).convertToNonShittyValue(),
                muteState = SDRShittyString(json.mute_state).convertToNonShittyValue(),
                gw = SDRShittyString(json.gw).convertToNonShittyValue(),
                latency = SDRShittyString(json.latency).convertToNonShittyValue(),
                networkStatus = SDRShittyString(json.status).convertToNonShittyValue(),
                coverage = SDRShittyString(json.coverage).convertToNonShittyValue<String>()
                    .let {
                        // Only the exact text "null" triggers this fallback, and empty text is
                        // kept; the raw value is then converted as a Boolean and becomes "true" or
                        // "false".
                        if (it == "null")
                            SDRShittyBoolean(json.coverage).convertToNonShittyValue<Boolean>()
                                .toString()
                        else
                            it
                    }
            )
        }

        /**
         * Flattens JSON text into a HashMap using Gson's tree model. JSON nulls are dropped,
         * nested objects become nested HashMaps, and every primitive is stored in string form, so
         * 5 becomes "5" and true becomes "true".
         */
        private fun createHashMapFromJsonString(json: String): HashMap<String, Any?> {
            val jsonParser = JsonParser()
            // The parse result is cast directly, so text that is not a JSON object throws here.
            val jsonObject: JsonObject = jsonParser.parse(json) as JsonObject
            val iterator: Iterator<String> = jsonObject.keySet().iterator()
            val jsonMap: HashMap<String, Any?> = HashMap()

            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = jsonObject.get(key)

                if (value.isJsonNull) continue

                // Arrays are split by a text test. If the array's JSON contains a colon, each
                // element is parsed into a HashMap and a list of those is stored; otherwise the
                // raw Gson JsonArray is stored. So [{"a":1}] becomes a list of maps, while [1,2]
                // stays a JsonArray.
                if (!value.isJsonPrimitive) {
                    if (value.isJsonObject) {
                        val valueStr = value.toString()
                        jsonMap[key] = createHashMapFromJsonString(valueStr)
                    } else if (value.isJsonArray && value.toString().contains(":")) {

                        val sl = mutableListOf<Any>()
                        val jsonArray = value.asJsonArray
                        if (jsonArray.isJsonNull) continue
                        //Loop through the array elements
                        for (i in jsonArray) {
                            sl.add(createHashMapFromJsonString(i.toString()))
                        }
                        jsonMap[key] = sl

                    } else if (value.isJsonArray && !value.toString().contains(":")) {
                        val jsonArray = value.asJsonArray
                        jsonMap[key] = jsonArray

                    }
                    continue
                } else {
                    jsonMap[key] = value.asString
                }
            }
            return jsonMap
        }

        /**
         * A new Gson instance serialises maps, lists and JsonArray values back to JSON text so
         * they can be parsed again as objects.
         */
        private fun convertObjectToJson(v: Any?): String {
            return GsonBuilder().create().toJson(
                v
            )
        }
    }

    // Api NetworkListInterfaces
    object SDRNetworkListInterfaceJsonAdapter {
        /**
         * Only the name is read from each network list entry; every other key is ignored.
         */
        data class SDRNetworkListInterfaceJsonSchema(
            val name: Any?
        )

        @FromJson
        fun fromJson(json: SDRNetworkListInterfaceJsonSchema): SDRNetworkListInterface {
            return SDRNetworkListInterface(
                name = SDRShittyString(json.name).convertToNonShittyValue()
            )
        }
    }

    object SDRInterfaceIpAddressJsonAdapter {
        data class SDRInterfaceIpAddressJsonSchema(
            val netmask: Any?,
            val addr: Any?,
            val prefix: Any?
        )

        /**
         * addr becomes address and prefix is converted as an integer into cidrPrefix, while
         * netmask stays text.
         */
        @FromJson
        fun fromJson(json: SDRInterfaceIpAddressJsonSchema): SDRInterface.IPAddress {
            return SDRInterface.IPAddress(
                netmask = SDRShittyString(json.netmask).convertToNonShittyValue(),
                address = SDRShittyString(json.addr).convertToNonShittyValue(),
                cidrPrefix = SDRShittyInt(json.prefix).convertToNonShittyValue()
            )
        }
    }

    object SDRDataManagerJsonAdapter {
        /**
         * Accepts two spellings of the same data: capitalised IpAddress, NetworkStatus,
         * OperatorName and RSSI_dBm, or lower-case addr, status, operator and signal.
         */
        data class SDRDataManagerJsonSchema(
            val IpAddress: Any?,
            val NetworkStatus: Any?,
            val OperatorName: Any?,
            val RSSI_dBm: Any?,
            val addr: Any?,
            val status: Any?,
            val operator: Any?,
            val signal: Any?
        )

        /**
         * Each pair uses the capitalised key when it is non-null and otherwise the lower-case one.
         * NetworkStatus is parsed as a number through fromInt, while status is parsed as text
         * through fromString. Both RSSI_dBm and signal are wrapped in SignalStrength. If neither
         * key of a pair is present, a null raw value is passed to the converter.
         */
        @FromJson
        fun fromJson(json: SDRDataManagerJsonSchema): SDRInterface.DataManager {
            return SDRInterface.DataManager(
                ipAddress = if (json.IpAddress == null) {
                    SDRShittyString(json.addr).convertToNonShittyValue()
                } else {
                    SDRShittyString(json.IpAddress).convertToNonShittyValue()
                },
                networkStatus = if (json.NetworkStatus != null) {
                    SDRInterface.DataManager.NetworkStatus.fromInt(
                        (SDRShittyInt(json.NetworkStatus).convertToNonShittyValue())
                    )
                } else {
                    SDRInterface.DataManager.NetworkStatus.fromString(
                        SDRShittyString(json.status).convertToNonShittyValue()
                    )
                },
                operatorName = if (json.OperatorName == null) {
                    SDRShittyString(json.operator).convertToNonShittyValue()
                } else {
                    SDRShittyString(json.OperatorName).convertToNonShittyValue()
                },
                rssiDbm = if (json.RSSI_dBm == null) {
                    SDRInterface.SignalStrength(SDRShittyInt(json.signal).convertToNonShittyValue())
                } else {
                    SDRInterface.SignalStrength(
                        SDRShittyInt(json.RSSI_dBm).convertToNonShittyValue()
                    )
                }
            )
        }
    }

    object SDRSmartSkyJsonAdapter {
        data class SDRSmartSkyJsonSchema(
            val signal: Any?,
            val bert: Any?,
            val state: Any?,
            val address: Any?
        )

        /**
         * address becomes ipAddress, signal is converted as an integer into SignalStrength, bert
         * is converted as a Float, and state is mapped through fromStr.
         */
        @FromJson
        fun fromJson(json: SDRSmartSkyJsonSchema): SDRInterface.SmartSky {
            return SDRInterface.SmartSky(
                signal = SDRInterface.SignalStrength(
                    SDRShittyInt(json.signal).convertToNonShittyValue()
                ),
                bert = SDRShittyFloat(json.bert).convertToNonShittyValue(),
                ipAddress = SDRShittyString(json.address).convertToNonShittyValue(),
                state = SDRInterface.SmartSky.NetworkStatus.fromStr(
                    SDRShittyString(
                        json.state
                    ).convertToNonShittyValue()
                )
            )
        }
    }

    object SDRGlobalVtStatusJsonAdapter {
        data class SDRGlobalVtStatusJsonSchema(
            val response: Any?,
            val pppState: Any?,
            val numCallsUp: Any?,
            val maxCalls: Any?
        )

        /**
         * response and pppState stay text, while numCallsUp and maxCalls are converted as
         * integers.
         */
        @FromJson
        fun fromJson(json: SDRGlobalVtStatusJsonSchema): SDRInterface.GlobalVtStatus {
            return SDRInterface.GlobalVtStatus(
                response = SDRShittyString(json.response).convertToNonShittyValue(),
                pppState = SDRShittyString(json.pppState).convertToNonShittyValue(),
                numCallsUp = SDRShittyInt(json.numCallsUp).convertToNonShittyValue(),
                maxCalls = SDRShittyInt(json.maxCalls).convertToNonShittyValue()
            )
        }
    }

    object SDRConnectedClientJsonAdapter {
        data class SDRConnectedClientJsonSchema(
            val mac: Any?,
            val ip: Any?,
            val name: Any?,
            val interface_: Any?,
            val lastseen: Any?,
            val tx_bytes: Any?,
            val rx_bytes: Any?,
            val total: Any?,
            val blocked: Any?
        )

        /**
         * Each byte counter is converted inside its own try block, so a value SDRShittyLong
         * rejects is logged and left at 0 without failing the whole client. ip, name, interface_,
         * lastseen and blocked are converted without a guard, so their exceptions still propagate.
         */
        @FromJson
        fun fromJson(json: SDRConnectedClientJsonSchema): ISDRModule.SDRConnectedClient {
            var totalBytes = 0L
            try {
                totalBytes = SDRShittyLong(json.total).convertToNonShittyValue()
            } catch (e: Exception){
                Log.e(TAG, " totalBytes error " + e.message)
            }

            var txBytes = 0L
            try {
                txBytes = SDRShittyLong(json.tx_bytes).convertToNonShittyValue()
            } catch (e: Exception){
                Log.e(TAG, " totalBytes error " + e.message)
            }

            var rxBytes = 0L
            try {
                rxBytes = SDRShittyLong(json.rx_bytes).convertToNonShittyValue()
            } catch (e: Exception){
                Log.e(TAG, " totalBytes error " + e.message)
            }

            var macAddress = ""

            /**
             * A null result from normalizeMacAddress and a thrown exception both leave the MAC as
             * empty text, with nothing logged.
             */
            try {
                macAddress = MacUtils.normalizeMacAddress(SDRShittyString(json.mac).convertToNonShittyValue()) ?: ""
            } catch (e: Exception){}


            return SDRConnectedClient(
                macAddress = macAddress,
                ipAddress = SDRShittyString(json.ip).convertToNonShittyValue(),
                name = SDRShittyString(json.name).convertToNonShittyValue(),
                interfaceName = SDRShittyString(json.interface_).convertToNonShittyValue(),
                totalBytes = totalBytes,
                txBytes = txBytes,
                rxBytes = rxBytes,
                lastseen = SDRShittyString(json.lastseen).convertToNonShittyValue(),
                isBlocked = SDRShittyBoolean(json.blocked).convertToNonShittyValue()
            )
        }
    }

    object SDRConnectedClientSkinnyJsonAdapter {
        data class SDRConnectedClientSkinnyJsonSchema(
            val mac: Any?,
            val ip: Any?,
            val name: Any?
        )

        /**
         * Uses the same MAC guard as the full client; ip and name are converted without a guard.
         */
        @FromJson
        fun fromJson(json: SDRConnectedClientSkinnyJsonSchema): ISDRModule.SDRConnectedClientSkinny {

            var macAddress = ""

            try {
                macAddress = MacUtils.normalizeMacAddress(SDRShittyString(json.mac).convertToNonShittyValue()) ?: ""
            } catch (e: Exception){
            }

            return SDRConnectedClientSkinny(
                macAddress = macAddress,
                ipAddress = SDRShittyString(json.ip).convertToNonShittyValue(),
                name = SDRShittyString(json.name).convertToNonShittyValue()
            )

        }
    }

    object SDRDaclResponseJsonAdapter {
        data class SDRDaclResponseJsonSchema(
            val status: Any?
        )

        /**
         * status is converted as an integer.
         */
        @FromJson
        fun fromJson(json: SDRDaclResponseJsonSchema): SDRDaclResponse {
            return SDRDaclResponse(
                status = SDRShittyInt(json.status).convertToNonShittyValue()
            )
        }
    }

    object SDRAuthStatusJsonAdapter {
        data class SDRAuthStatusJsonSchema(
            val statusCode: Any?,
            val login: Any?
        )

        /**
         * statusCode is converted as an integer and login as a Boolean.
         */
        @FromJson
        fun fromJson(json: SDRAuthStatusJsonSchema): SDRAuthStatusResponse {
            return SDRAuthStatusResponse(
                statusCode = SDRShittyInt(json.statusCode).convertToNonShittyValue(),
                login = SDRShittyBoolean(json.login).convertToNonShittyValue()
            )
        }
    }

    // Reads an array of number arrays; non-numeric entries inside an inner array are skipped.
    object BandwidthDataAdapter : JsonAdapter<List<List<Long>>>() {
        /**
         * Returns an empty list, never null; a top-level value other than an array is skipped
         * whole.
         */
        @FromJson
        override fun fromJson(reader: JsonReader): List<List<Long>>? {
            val res = mutableListOf<List<Long>>()
            if(reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                reader.beginArray()

                // Reads inner arrays until the next outer element is not an array; every remaining
                // outer element, later arrays included, is then skipped.
                while(reader.peek() == JsonReader.Token.BEGIN_ARRAY){
                    reader.beginArray()
                    val current = mutableListOf<Long>()
                    // Numbers are read as doubles and truncated toward zero by toLong, so 2.9
                    // becomes 2 and -1.5 becomes -1; a number quoted as a string is a STRING token
                    // and ends this loop.
                    while(reader.peek() == JsonReader.Token.NUMBER){
                        current.add(reader.nextDouble().toLong())

                    }
                    // An inner array is read only up to its first non-number, and everything after
                    // that, numbers included, is skipped. So [1,"x",3] yields [1], and
                    // [[1,2],[3,"a",4],"z",[5]] yields [[1,2],[3]].
                    while(reader.peek() != JsonReader.Token.END_ARRAY){
                        reader.skipValue()
                    }
                    res.add(current)
                    reader.endArray()
                }

                while(reader.peek() != JsonReader.Token.END_ARRAY){
                    reader.skipValue()
                }
                reader.endArray()
            } else {
                reader.skipValue()
            }
            return res
        }

        /**
         * Writes the same nested-array shape with each Long as a JSON number; a null value is
         * written as an empty outer array [] rather than JSON null.
         */
        override fun toJson(writer: JsonWriter, value: List<List<Long>>?) {
            writer.beginArray()
            if(value != null) {
                for(current in value){
                    writer.beginArray()
                    for(v in current){
                        writer.value(v)
                    }
                    writer.endArray()
                }
            }
            writer.endArray()

        }
    }
}
