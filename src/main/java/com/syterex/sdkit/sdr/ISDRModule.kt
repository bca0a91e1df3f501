/*
 * Declares the contract for querying the SDR unit, along with the data models its results arrive
 * in and the rules that turn raw status fields into display values. Each suspend method returns a
 * Result holding either the data or an SDRModuleError, and callers reach the implementation in use
 * through the companion's instance property. SDRInterface derives a connection state from its
 * protocol and flags at construction; that state feeds its sort order, which
 * SDRInterfaceComparator combines with the display name. Small enum companions map loosely
 * formatted strings and integers onto fixed values, falling back to a default, or to null for the
 * mod version, when nothing matches.
 */
package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result
import com.syterex.sdkit.SDCoordinate2d
import com.syterex.sdkit.SDUnitAngle
import com.syterex.sdkit.SDUnitDistance
import com.syterex.sdkit.SDUnitSpeed
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

interface ISDRModule {
  companion object {
    /**
     * Must be assigned before the first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var instance: ISDRModule
  }

  data class SDRStatus(val version: String, val partNumber: String, val serialNumber: String?, val uptime: String?, val temperature: String?)
  enum class SDRHardwareType {
    HUB_LTE,
    HUB_WIFI,
    SDR,
    ;

    companion object {
      /**
       * The "hub" test runs first, so a string containing both "hub" and "lte" maps to HUB_WIFI.
       * Matching ignores case, and a string with neither gives SDR.
       */
      fun fromString(versionStr: String): SDRHardwareType = when {
        versionStr.lowercase().contains("hub") -> HUB_WIFI
        versionStr.lowercase().contains("lte") -> HUB_LTE
        else -> SDR
      }
    }
  }

  data class SDRNetworkListInterface(val name: String)

  data class JXStatus(
    val ebnoSignalQuality: String?,
    val servLinkState: String?,
    val signalLevel: String?,
    val signalQuality: String?
  )

  data class SDRInterface(
    val ifname: String,
    val isUp: Boolean = false,
    val name: String,
    val proto: SDRInterfaceProtocol = SDRInterfaceProtocol.UNKNOWN,
    val rxBytes: Long = 0,
    val txBytes: Long = 0,
    val type: String,
    val active: String? = null,
    val activeSim: String? = null,
    val authCheck: Boolean = true,
    val isBondingSubinterface: Boolean = false,
    val boundInterfaces: List<SDRBoundInterface> = listOf(),
    val dataManager: DataManager? = null,
    val gatewayLocation: String? = null,
    val goipNetwork: String? = null,
    val id: String? = null,
    val ip6Address: List<IPAddress> = listOf(),
    val ipAddress: List<IPAddress> = listOf(),
    val isGlobalVtEnabled: Boolean = false,
    val isTrying: Boolean = false,
    val loginState: String? = null,
    val satName: String? = null,
    val smartSky: SmartSky? = null,
    val subDevices: List<SDRInterface> = listOf(),
    val upTime: Int = 0,
    val vmtId: String? = null,
    val jxStatus: JXStatus? = null,
    val vrrpState: String? = null,
    val txPackets: Int = 0,
    val rxPackets: Int = 0,
    val vrip: IPAddress? = null,
    val vrrpWanIfaces: String? = null,
    val macAddress: String? = null,
    val devicesUsing: Int = 0,
    val goipStatus: String? = null,
    val goipCoa: String? = null,
    val discrete3g: String? = null,
    val isCbd: Boolean = false,
    val isCbdPresent: Boolean = false,
    val ipSecStatus: String? = null,
    val servLinkState: String? = null,
    val signalQuality: String? = null,
    val signalLevel: String? = null,
    val ebnoSignalQuality: String? = null,
    val pppoiConnection: String? = null,
    val jxUnavailReason: String? = null,
    val jxMutedReason: String? = null,
    val jxEbnoSignalQuality: String? = null,
    val jxTxMuted: String? = null,
    val jxSatName: String? = null,
    val jxServLinkState: String? = null,
    val jxSignalLevel: String? = null,
    val jxHandPend: String? = null,
    val jxSpotID: String? = null,
    val jxSignalQuality: String? = null,
    val interfaceCount: Int = 0,
    val globalVtStatus: GlobalVtStatus? = null,
    val description: String? = null,
    val snr: String? = null,
    val beamId: String? = null,
    val signal: String? = null,
    val dnsaddrs: List<Any> = emptyList(),
    val sattelite: String? = null,
    val satteliteId: String? = null,
    val muteReason: String? = null,
    val addr: String? = null,
    val evoipEnabled: Boolean = false,
    val muteState: String? = null,
    val gw: String? = null,
    val latency: String? = null,
    val networkStatus: String? = null,
    val coverage: String? = null,
  ) {
    enum class ConnectionState {
      DISCONNECTED,
      CONNECTING,
      BONDING_PARTIALLY_CONNECTED,
      CONNECTED,
    }

    // Evaluated once at construction, not lazily, so copy() with changed fields yields a freshly
    // derived state. Protocols without a branch below fall to the generic rule: trying means
    // CONNECTING, otherwise up means CONNECTED.
    val connectionStateForInterface: ConnectionState =
      when {
        proto == SDRInterfaceProtocol.IGX -> {
          // For IGX the link is only considered when the interface is up and has at least one
          // ipAddress entry. Then servLinkState "InNetwork", in any case, gives CONNECTED, and any
          // other or null value gives CONNECTING. Example: up, one address, servLinkState null
          // gives CONNECTING.
          if(isUp && ipAddress.isNotEmpty()) {
            when (servLinkState?.lowercase(Locale.US)) {
              "innetwork" -> ConnectionState.CONNECTED
              else -> ConnectionState.CONNECTING
            }
          } else {
            when {
              isTrying -> ConnectionState.CONNECTING
              else -> ConnectionState.DISCONNECTED
            }
          }
        }

        proto == SDRInterfaceProtocol.PLANESIMPLEKU -> {
          when {
            isUp && !isTrying && ipAddress.isNotEmpty() -> {
              // Example: up, not trying, one address and networkStatus "IN_NETWORK" gives
              // CONNECTED; the same with any other or null networkStatus gives CONNECTING.
              when(networkStatus?.lowercase(Locale.US)) {
                "in_network" -> ConnectionState.CONNECTED
                else -> ConnectionState.CONNECTING
              }
            }
            
            isUp && isTrying && ipAddress.isEmpty() -> ConnectionState.CONNECTING
            // Every combination not matched above, such as down but still holding an address, is
            // reported as CONNECTING.
            !isUp && !isTrying && ipAddress.isEmpty() -> ConnectionState.DISCONNECTED
            else -> {
              ConnectionState.CONNECTING
            }
          }
        }

        proto == SDRInterfaceProtocol.BONDING -> {
          // Example: three bound interfaces with one up gives BONDING_PARTIALLY_CONNECTED whatever
          // isUp says; with all three up the result depends on isTrying, then isUp. An empty
          // boundInterfaces list counts zero, so it is DISCONNECTED unless trying.
          val bondedUpCount = boundInterfaces.count { it.isUp }
          when {
            bondedUpCount == 0 && !isTrying -> ConnectionState.DISCONNECTED
            bondedUpCount > 0 && bondedUpCount != boundInterfaces.size -> ConnectionState.BONDING_PARTIALLY_CONNECTED
            else -> when {
              isTrying -> ConnectionState.CONNECTING
              isUp -> ConnectionState.CONNECTED
              else -> ConnectionState.DISCONNECTED
            }
          }
        }

        proto == SDRInterfaceProtocol.DHCP || proto == SDRInterfaceProtocol.LTE -> when {
          isTrying -> ConnectionState.CONNECTING
          isUp -> when {
            // An up interface with no address of its own still counts as CONNECTED when its
            // dataManager has a non-empty ipAddress. A null dataManager counts as having none,
            // giving CONNECTING.
            ipAddress.isEmpty() && dataManager?.ipAddress.isNullOrEmpty() -> ConnectionState.CONNECTING
            else -> ConnectionState.CONNECTED
          }
          else -> ConnectionState.DISCONNECTED
        }

        // This branch never reads isUp. An address plus networkStatus "online", in any case, gives
        // CONNECTED. No address gives DISCONNECTED, or CONNECTING while trying. An address without
        // "online" gives CONNECTING.
        proto == SDRInterfaceProtocol.VIASATKA -> when {
          !isTrying && ipAddress.isEmpty() -> ConnectionState.DISCONNECTED
          isTrying && ipAddress.isEmpty() -> ConnectionState.CONNECTING
          isTrying && ipAddress.isNotEmpty() && networkStatus?.lowercase(Locale.ROOT) != "online" -> ConnectionState.CONNECTING
          ipAddress.isNotEmpty() && networkStatus?.lowercase(Locale.ROOT) == "online" -> ConnectionState.CONNECTED
          else -> ConnectionState.CONNECTING
        }

        isTrying -> ConnectionState.CONNECTING
        isUp -> ConnectionState.CONNECTED

        else -> ConnectionState.DISCONNECTED
      }

    // A literal "null" id string is treated like a missing one, so name is shown instead; e.g. id
    // "null" with name "wan1" gives "wan1".
    val displayName by lazy { if (!id.isNullOrEmpty() && id != "null") id else name }

    // Lower sorts earlier; LAN interfaces sort ahead of all others.
    val visualSortOrder by lazy {
      // The LAN test compares the lowercased display name, so "LAN" or "Lan" qualify, and a
      // partially connected bond ranks with CONNECTING. Example: a disconnected LAN (3) still
      // sorts before a connected non-LAN interface (4).
      if (displayName.lowercase() == "lan") {
        when (connectionStateForInterface) {
          ConnectionState.CONNECTED -> 1
          ConnectionState.CONNECTING -> 2
          ConnectionState.BONDING_PARTIALLY_CONNECTED -> 2
          ConnectionState.DISCONNECTED -> 3
        }
      } else {
        when (connectionStateForInterface) {
          ConnectionState.CONNECTED -> 4
          ConnectionState.CONNECTING -> 5
          ConnectionState.BONDING_PARTIALLY_CONNECTED -> 5
          ConnectionState.DISCONNECTED -> 6
        }
      }
    }

    // True only for IGX, the same protocol whose state branch reads servLinkState.
    val supportsJx by lazy {
      when (proto) {
        SDRInterfaceProtocol.IGX -> true
        else -> false
      }
    }

    data class SmartSky(
      val signal: SignalStrength = SignalStrength(),
      val bert: Float,
      val state: NetworkStatus,
      val ipAddress: String
    ) {
      enum class NetworkStatus {
        UNKNOWN,
        REGISTERED,
        NOT_REGISTERED,
        ;

        companion object {
          /**
           * Input is trimmed and lowercased, so " Registered " maps to REGISTERED; anything other
           * than "unknown" or "registered" becomes NOT_REGISTERED.
           */
          fun fromStr(strVal: String): NetworkStatus {
            val strStatus = strVal.lowercase().trim()
            return when {
              strStatus == "unknown" -> UNKNOWN
              strStatus == "registered" -> REGISTERED
              else -> NOT_REGISTERED
            }
          }
        }
      }
    }

    data class DataManager(
      val ipAddress: String,
      val networkStatus: NetworkStatus? = NetworkStatus.NOT_REGISTERED,
      val operatorName: String?,
      val rssiDbm: SignalStrength? = SignalStrength()
    ) {
      enum class NetworkStatus {
        SEARCHING,
        CONNECTED,
        DENIED,
        NOT_REGISTERED,
        ;

        companion object {
          /**
           * Codes 1 and 5 both give CONNECTED; null and every integer other than 1, 2, 3 or 5 give
           * NOT_REGISTERED.
           */
          fun fromInt(intVal: Int?): NetworkStatus {
            return when (intVal) {
              1, 5 -> CONNECTED
              2 -> SEARCHING
              3 -> DENIED
              else -> NOT_REGISTERED
            }
          }

          /**
           * Matching is exact and case-sensitive, so "registered" or null give NOT_REGISTERED.
           */
          fun fromString(stringVal: String?) =
            when (stringVal) {
              "Registered" -> CONNECTED
              else -> NOT_REGISTERED
            }
        }
      }
    }

    data class GlobalVtStatus(
      val response: String?,
      val pppState: String?,
      val numCallsUp: Int = 0,
      val maxCalls: Int = 0,
    )

    data class IPAddress(val netmask: String, val address: String, val cidrPrefix: Int)

    data class NetworkListInterface(val name: String)

    data class SignalStrength(
      val dbmValue: Int = DBM_UNKNOWN
    ) {
      companion object {
        /**
         * Returned by interpretedValue as the unknown marker; as Int.MIN_VALUE it cannot collide
         * with the 0 to 5 scale.
         */
        val SIGNAL_STRENGTH_UNKNOWN = Int.MIN_VALUE
        val DBM_UNKNOWN = 99
      }

      /**
       * Maps dBm onto a 0 to 5 scale with half-open ranges: below -110 gives 0, -110 to -104 gives
       * 1, -103 to -94 gives 2, -93 to -82 gives 3, -81 to -74 gives 4, and -73 or higher gives 5.
       * Example: -95 falls in -103 until -93 and gives 2. DBM_UNKNOWN is checked first, so it
       * never lands in the top bucket.
       */
      fun interpretedValue(): Int {
        return when (dbmValue) {
          DBM_UNKNOWN -> SIGNAL_STRENGTH_UNKNOWN
          in Int.MIN_VALUE until -110 -> 0
          in -110 until -103 -> 1
          in -103 until -93 -> 2
          in -93 until -81 -> 3
          in -81 until -73 -> 4
          else -> 5
        }
      }
    }

  }

  enum class SDRInterfaceProtocol(val strValue: String = "") {
    UNKNOWN,
    AIRCELL("aircell"),
    BONDING("bonding"),
    BRIDGE("bridge"),
    DATAMANAGER("datamanager"),
    DHCP("dhcp"),
    ENCRYPTION("encryption"),
    ETHERNET("ethernet"),
    FLEXEXEC("flexexec"),
    FX("fx"),
    GOIP("goip"),
    GX("gx"),
    IGX("igx"),
    LTE("lte"),
    PPPOE("pppoe"),
    PPPOI("pppoi"),
    SBB("sbb"),
    SMARTSKY("smartsky"),
    ST("st"),
    STATIC("static"),
    SWITCH("switch"),
    TUNNEL("tunnel"),
    VIASAT("viasat"),
    VIASATKA("viasatka"),
    VLAN("vlan"),
    WIFI("wifi"),
    PLANESIMPLEKU("planesimpleku"),
    WIFI_BIG("wifi_big"),
    ;

    companion object {
      fun fromString(str: String?): SDRInterfaceProtocol {
        if (str == null) {
          return UNKNOWN
        }

        // The input is trimmed and lowercased before it is compared with each strValue, so " DHCP
        // " gives DHCP; unmatched strings and null give UNKNOWN.
        return values().firstOrNull { it.strValue == str.trim().lowercase() } ?: UNKNOWN
      }
    }
  }

  data class SDRBoundInterface(val interfaceId: String, val isUp: Boolean) {
    companion object {
      /**
       * The match is trimmed and case-insensitive, so " UP " is true and any other text, e.g.
       * "down", is false.
       */
      fun upStatusFromStr(statusStr: String): Boolean = statusStr.lowercase().trim() == "up"
    }
  }

  data class SDRLocation(val altitude: SDUnitDistance, val heading: SDUnitAngle, val dtg: SDUnitDistance, val airSpeed: SDUnitSpeed, val location: SDCoordinate2d)

  data class SDRBandwidthDatum(val time: Long, val rxBytes: Long, val txBytes: Long) : Comparable<SDRBandwidthDatum> {
    /**
     * Orders by time only. Two distinct instances with equal time throw IllegalStateException even
     * when their byte counts match, so any list being sorted must have unique times. The identity
     * check lets an element compare with itself.
     */
    override fun compareTo(other: SDRBandwidthDatum): Int {
      if (this === other) return 0

      val timeComp = time.compareTo(other.time)
      return if (timeComp == 0) {
        throw IllegalStateException("BandwidthDatum has same time but differing bytes\n[$this]\n[$other]")
      } else {
        timeComp
      }
    }
  }

  data class SDRConnectedClient(
    val macAddress: String?,
    val ipAddress: String,
    val name: String?,
    val interfaceName: String,
    val rxBytes: Long,
    val txBytes: Long,
    val totalBytes: Long,
    val lastseen: String,
    val isBlocked: Boolean = false
  ) {
    companion object {
      /**
       * SimpleDateFormat keeps mutable parse state, so this single shared instance is only used
       * inside synchronized blocks; it reads times as UTC.
       */
      private val DATE_FORMATTER by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
      }
    }

    /**
     * Computed on first access and cached per instance; an unparsable lastseen gives null instead
     * of an exception.
     */
    val lastseenUTC by lazy {
      try {
        synchronized(DATE_FORMATTER) { DATE_FORMATTER.parse(lastseen) }
      } catch (e: ParseException) {
        null
      }
    }
  }

  data class SDRConnectedClientSkinny(
    val macAddress: String,
    val ipAddress: String,
    val name: String?,
  )

  data class SDRPbxUser(
    val id: Int,
    val type: SDRUserType,
    val username: String,
    val status: SDRUserStatus
  )

  enum class SDRHandsetStatus {
    OnlineBusy,
    OnlineAvailable,
    Offline
  }

  data class SDRVoiceUser(
    val id: Int,
    val type: SDRUserType,
    val username: String?,
    val status: SDRUserStatus,
    val location: String?,
    val isInCall: Boolean
  ) : Comparable<SDRVoiceUser> {
    /**
     * Being in a call, or being of GVT type, marks the user busy whatever status says; otherwise
     * CONNECTED means available and DISCONNECTED means offline.
     */
    val handsetStatus by lazy {
      if (isInCall || type == SDRUserType.GVT) {
        SDRHandsetStatus.OnlineBusy
      } else if (status == SDRUserStatus.CONNECTED) {
        SDRHandsetStatus.OnlineAvailable
      } else {
        SDRHandsetStatus.Offline
      }
    }

    /**
     * Sorts by the declaration order of SDRHandsetStatus, so busy users come first, then
     * available, then offline, with ascending id as the tie-breaker.
     */
    override fun compareTo(other: SDRVoiceUser): Int =
      if (this.handsetStatus != other.handsetStatus)
        this.handsetStatus.compareTo(other.handsetStatus)
      else
        this.id.compareTo(other.id)
  }

  object SDRInterfaceComparator : Comparator<SDRInterface> {
    /**
     * Nulls are rejected by throwing. Interfaces compare by visualSortOrder and, on a tie, by
     * case-sensitive displayName; e.g. two connected non-LAN interfaces "b" and "a" put "a" first.
     */
    override fun compare(iface1: SDRInterface?, iface2: SDRInterface?): Int {
      if (iface1 == null || iface2 == null) {
        throw NullPointerException("Can't compare null [$iface1] [$iface2]")
      }

      val visualSortOrderComp = iface1.visualSortOrder.compareTo(iface2.visualSortOrder)

      return visualSortOrderComp.takeIf { it != 0 } ?: iface1.displayName.compareTo(iface2.displayName)
    }
  }

  enum class SDRModVersion(private val versionStr: String) {
    A("1.1"),
    B("1.2"),
    C("1.3"),
    D("1.4"),
    E("1.5"),
    F("1.6"),
    G("1.7"),
    H("1.8"),
    J("1.9"),
    ;

    companion object {
      /**
       * Keeps the first two dot-separated parts and looks them up among the version strings:
       * "1.3.7" becomes "1.3", which gives C. Input with fewer than two parts makes subList throw,
       * which is caught and returns null; an unlisted pair such as "2.0" also gives null.
       */
      fun fromString(versionStr: String): SDRModVersion? {
        return try {
          val allModVersionStr = values().map { it.versionStr }
          val modVersionShort = versionStr.split(".")
            .subList(0, 2)
            .joinToString(".")

          allModVersionStr.indexOf(modVersionShort).takeIf { it >= 0 }?.let { values()[it] }
        } catch (e: IndexOutOfBoundsException) {
          null
        }
      }
    }
  }

  enum class SDRUserType {
    VOIP,
    IAX,
    SIP,
    GVT,
    UNKNOWN,
    ;

    companion object {
      /**
       * Unrecognised names, after trimming and lowercasing, become UNKNOWN.
       */
      fun fromString(str: String) = when (str.trim().lowercase()) {
        "voip" -> VOIP
        "iax" -> IAX
        "sip" -> SIP
        "gvt" -> GVT
        else -> UNKNOWN
      }
    }
  }

  enum class SDRUserStatus {
    CONNECTED,
    DISCONNECTED,
    ;

    companion object {
      /**
       * Only "connected", trimmed and case-insensitive, is CONNECTED; every other string is
       * DISCONNECTED.
       */
      fun fromString(str: String): SDRUserStatus {
        return when (str.trim().lowercase()) {
          "connected" -> CONNECTED
          else -> DISCONNECTED
        }
      }
    }
  }

  /**
   * Each call's Result fails with SDRModuleError. tailNumberForDemoMode defaults to null here and
   * wherever else it is optional, while getNetworkStatus requires it.
   */
  suspend fun getStatus(tailNumberForDemoMode: String? = null): Result<SDRStatus, SDRModuleError>

  suspend fun getInterfaceStatus(interfaceNames: List<String>, tailNumberForDemoMode: String? = null): Result<List<SDRInterface>, SDRModuleError>

  suspend fun getNetworkStatus(tailNumberForDemoMode: String): Result<List<SDRInterface>, SDRModuleError>

  suspend fun getNetworkList(tailNumberForDemoMode: String? = null): Result<List<SDRNetworkListInterface>, SDRModuleError>

  suspend fun getConnectedClients(): Result<List<SDRConnectedClientSkinny>, SDRModuleError>

  suspend fun getDemoLanConnectedClients(): Result<List<SDRConnectedClientSkinny>, SDRModuleError>

  suspend fun getHandsetStatus(): Result<List<SDRVoiceUser>, SDRModuleError>

  suspend fun getPbxStatus(): Result<List<SDRPbxUser>, SDRModuleError>

  suspend fun getPerDeviceStats(): Result<List<SDRConnectedClient>, SDRModuleError>

  suspend fun getLocation(): Result<SDRLocation, SDRModuleError>

  suspend fun getAuthStatus(username: String, password: String): Result<SDRApi.SDRAuthStatusResponse, SDRModuleError>

  suspend fun getJxStatus(): Result<JXStatus?, SDRModuleError>

  suspend fun blockClient(ipAddress: String): Result<SDRApi.SDRDaclResponse, SDRModuleError>

  suspend fun allowClient(ipAddress: String): Result<SDRApi.SDRDaclResponse, SDRModuleError>

  suspend fun getBandwidthData(interfaceName: String): Result<List<SDRBandwidthDatum>, SDRModuleError>

  suspend fun allowInterface(interfaceName: String): Result<Unit, SDRModuleError>

  suspend fun blockInterface(interfaceName: String): Result<Unit, SDRModuleError>
}

/**
 * Wraps a value as a success whose error type is already fixed to SDRModuleError, so callers need
 * not spell out the type arguments.
 */
fun <T : Any> Result.Companion.of_sdr(value: T): Result<T, SDRModuleError> = Result.Success(value)
