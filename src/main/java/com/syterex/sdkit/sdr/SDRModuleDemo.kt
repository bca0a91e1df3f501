/*
 * Serves the SDR module interface from canned demo data instead of a device, after a short random
 * pause on each call. Each method switches to a context made of one shared Job plus the Default
 * dispatcher, waits in demoDelay, then returns a result from a demo helper or from a fixed list.
 * Two synchronized maps hold block state. blockClient and allowClient write per-IP flags that
 * getPerDeviceStats reads, and blockInterface and allowInterface write per-interface flags that
 * getInterfaceStatusDemo reads. A block call therefore changes what later reads return on the same
 * instance, and a key that was never written reads as not blocked.
 */
package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result
import com.github.kittinunf.result.map
import com.syterex.sdkit.sd_getOrDefault
import com.syterex.sdkit.sdr.getBandwidthData as getBandwidthDataDemo
import com.syterex.sdkit.sdr.getConnectedClients as getConnectedClientsDemo
import com.syterex.sdkit.sdr.getDemoLanConnectedClients as getDemoLanConnectedClientsDemo
import com.syterex.sdkit.sdr.getHandsetStatus as getHandsetStatusDemo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.Collections

/**
 * responseDelay is in milliseconds and both ends are inclusive, so the default waits between 50
 * and 250 ms. An empty range such as 1..0 turns the wait off.
 */
class SDRModuleDemo(
    private val responseDelay: IntRange = 50..250
) : ISDRModule {
    /**
     * Every withContext call below runs as a child of this Job rather than the caller's, so
     * cancelling this Job cancels all demo calls that are in flight.
     */
    private val SDR_DEMO_JOB = Job()
    /**
     * The getter builds the Job-plus-dispatcher context again on each access; the Job inside it is
     * always the same instance.
     */
    private val SDR_CONTEXT
        get() = SDR_DEMO_JOB + Dispatchers.Default

    // Demo-only block state: client IP -> blocked, interface name -> blocked
    private val daclBlockedLocalState: MutableMap<String, Boolean> = Collections.synchronizedMap(linkedMapOf())
    /**
     * The shown methods only set entries to true or false and never remove them, so writing false
     * reads the same as an absent key.
     */
    private val ifacesBlockedLocalState: MutableMap<String, Boolean> = Collections.synchronizedMap(linkedMapOf())

    private suspend fun demoDelay() {
        // The isEmpty check is required because random() on an empty IntRange throws
        // NoSuchElementException.
        if (!responseDelay.isEmpty()) delay(responseDelay.random().toLong())
    }

    override suspend fun getStatus(tailNumberForDemoMode: String?): Result<ISDRModule.SDRStatus, SDRModuleError> = withContext(SDR_CONTEXT) {
        demoDelay()
        // Builds a StatusDemo for the given tail number and invokes it, then returns its Result
        // unchanged.
        StatusDemo(tailNumberForDemoMode)()
    }

    override suspend fun getHandsetStatus(): Result<List<ISDRModule.SDRVoiceUser>, SDRModuleError> = withContext(SDR_CONTEXT) {
        demoDelay()
        // The aliased import is needed because the member has the same name; an unqualified
        // getHandsetStatus() here would resolve to this member and call itself.
        getHandsetStatusDemo()
    }

    override suspend fun getPbxStatus(): Result<List<ISDRModule.SDRPbxUser>, SDRModuleError> = withContext(SDR_CONTEXT) {
        demoDelay()
        PbxStatusDemo()()
    }

    override suspend fun getNetworkStatus(tailNumberForDemoMode: String): Result<List<ISDRModule.SDRInterface>, SDRModuleError> = withContext(SDR_CONTEXT) {
        demoDelay()
        NetworkStatusDemo(tailNumberForDemoMode)()
    }

    override suspend fun getNetworkList(tailNumberForDemoMode: String?): Result<List<ISDRModule.SDRNetworkListInterface>, SDRModuleError> =
        withContext(SDR_CONTEXT) {
            demoDelay()
            NetworkListDemo(tailNumberForDemoMode)()
        }

    override suspend fun getInterfaceStatus(interfaceNames: List<String>, tailNumberForDemoMode: String?): Result<List<ISDRModule.SDRInterface>, SDRModuleError> =
        withContext(SDR_CONTEXT) {
            demoDelay()
            // Goes through the private helper so that interface block flags are applied on top of
            // the tail's network status.
            getInterfaceStatusDemo(tailNumberForDemoMode, interfaceNames)
        }

    override suspend fun getBandwidthData(interfaceName: String): Result<List<ISDRModule.SDRBandwidthDatum>, SDRModuleError> = withContext(SDR_CONTEXT) {
        demoDelay()
        // interfaceName is not used, so every interface gets the same bandwidth data.
        getBandwidthDataDemo()
    }

    override suspend fun getPerDeviceStats(): Result<List<ISDRModule.SDRConnectedClient>, SDRModuleError> = withContext(SDR_CONTEXT) {
        demoDelay()
        Result.of_sdr(listOf(
            ISDRModule.SDRConnectedClient(
                macAddress = "11:22:33:44:55:01",
                ipAddress = "10.10.0.2",
                name = "iPhone8",
                interfaceName = "br-lan",
                rxBytes = 10757373,
                txBytes = 1763533,
                totalBytes = 12520906,
                lastseen = "02-10-2017_15:39:01",
                isBlocked = daclBlockedLocalState.sd_getOrDefault("10.10.0.2", false)
            ),
            ISDRModule.SDRConnectedClient(
                macAddress = "11:22:33:44:55:02",
                ipAddress = "10.10.0.3",
                name = "iPhoneXII",
                interfaceName = "br-lan",
                rxBytes = 5564411,
                txBytes = 5804699,
                totalBytes = 11369110,
                lastseen = "10-10-2017_16:43:01",
                isBlocked = daclBlockedLocalState.sd_getOrDefault("10.10.0.3", false)
            ),
            ISDRModule.SDRConnectedClient(
                macAddress = "11:22:33:44:55:03",
                ipAddress = "10.10.0.4",
                name = "Note20",
                interfaceName = "br-lan",
                rxBytes = 1992132,
                txBytes = 394239,
                totalBytes = 2386371,
                lastseen = "06-10-2017_17:05:01",
                isBlocked = daclBlockedLocalState.sd_getOrDefault("10.10.0.4", false)
            ),
            ISDRModule.SDRConnectedClient(
                macAddress = "11:22:33:44:55:04",
                ipAddress = "10.10.0.5",
                name = "Samsung Galaxy 10",
                interfaceName = "br-lan",
                rxBytes = 224759,
                txBytes = 130678,
                totalBytes = 355437,
                lastseen = "13-10-2017_21:25:01",
                isBlocked = daclBlockedLocalState.sd_getOrDefault("10.10.0.5", false)
            ),
            ISDRModule.SDRConnectedClient(
                macAddress = "11:22:33:44:55:05",
                ipAddress = "10.10.0.6",
                name = "Pixel 4a",
                interfaceName = "br-lan",
                rxBytes = 16054,
                txBytes = 668,
                totalBytes = 16722,
                lastseen = "02-10-2017_21:44:01",
                isBlocked = daclBlockedLocalState.sd_getOrDefault("10.10.0.6", false)
            ),
            ISDRModule.SDRConnectedClient(
                macAddress = "11:22:33:44:55:06",
                ipAddress = "10.10.0.7",
                name = "iPad Pro Demo",
                interfaceName = "br-lan",
                rxBytes = 0,
                txBytes = 337240,
                totalBytes = 337240,
                lastseen = "11-10-2017_18:31:01",
                isBlocked = daclBlockedLocalState.sd_getOrDefault("10.10.0.7", false)
            ),
            ISDRModule.SDRConnectedClient(
                macAddress = "11:22:33:44:55:07",
                ipAddress = "192.168.73.177",
                name = "demo-laptop.example",
                interfaceName = "br-lan",
                rxBytes = 0,
                txBytes = 337240,
                totalBytes = 337240,
                lastseen = "11-10-2017_18:31:01",
                isBlocked = daclBlockedLocalState.sd_getOrDefault("192.168.73.177", false)
            ),
            ISDRModule.SDRConnectedClient(
                macAddress = "11:22:33:44:55:07",
                ipAddress = "192.168.73.177",
                name = "demo-laptop.example",
                interfaceName = "br-lan",
                rxBytes = 0,
                txBytes = 337240,
                totalBytes = 337240,
                lastseen = "11-10-2017_18:31:01",
                isBlocked = daclBlockedLocalState.sd_getOrDefault("192.168.73.177", false)
            )
        ))
    }

    override suspend fun getConnectedClients(): Result<List<ISDRModule.SDRConnectedClientSkinny>, SDRModuleError> = withContext(SDR_CONTEXT) {
        demoDelay()
        // Delegates through an import alias for the same reason as getHandsetStatus: the top-level
        // function has the same name as this member.
        getConnectedClientsDemo()
    }

    override suspend fun getDemoLanConnectedClients(): Result<List<ISDRModule.SDRConnectedClientSkinny>, SDRModuleError> = withContext(SDR_CONTEXT) {
        demoDelay()
        getDemoLanConnectedClientsDemo()
    }

    override suspend fun blockClient(ipAddress: String): Result<SDRApi.SDRDaclResponse, SDRModuleError> = withContext(SDR_CONTEXT) {
        demoDelay()
        // The write overwrites any earlier value, so blocking twice has the same effect as
        // blocking once. The IP is not checked against any client list.
        daclBlockedLocalState[ipAddress] = true
        // Always reports status 200, whether or not the address is known.
        Result.of_sdr(SDRApi.SDRDaclResponse(200))
    }

    override suspend fun allowClient(ipAddress: String): Result<SDRApi.SDRDaclResponse, SDRModuleError> = withContext(SDR_CONTEXT) {
        demoDelay()
        // Stores false rather than removing the key, which getPerDeviceStats reads as allowed.
        daclBlockedLocalState[ipAddress] = false
        Result.of_sdr(SDRApi.SDRDaclResponse(200))
    }

    override suspend fun blockInterface(interfaceName: String): Result<Unit, SDRModuleError> = withContext(SDR_CONTEXT) {
        demoDelay()
        // The key is whatever string the caller passes. getInterfaceStatusDemo looks up flags by
        // each interface's id, so only a call made with that id has a visible effect.
        ifacesBlockedLocalState[interfaceName] = true
        Result.of_sdr(Unit)
    }

    override suspend fun allowInterface(interfaceName: String): Result<Unit, SDRModuleError> = withContext(SDR_CONTEXT) {
        demoDelay()
        // Stores false, which makes getInterfaceStatusDemo report isUp as true for that id.
        ifacesBlockedLocalState[interfaceName] = false
        Result.of_sdr(Unit)
    }

    override suspend fun getLocation(): Result<ISDRModule.SDRLocation, SDRModuleError> = withContext(SDR_CONTEXT) {
        demoDelay()
        getLocationDemo()
    }

    override suspend fun getAuthStatus(username: String, password: String): Result<SDRApi.SDRAuthStatusResponse, SDRModuleError> = withContext(SDR_CONTEXT) {
        demoDelay()
        // The username and password are not checked; any pair gets the same successful response.
        Result.of_sdr(SDRApi.SDRAuthStatusResponse(200, true))
    }

    override suspend fun getJxStatus(): Result<ISDRModule.JXStatus, SDRModuleError> = withContext(SDR_CONTEXT) {
        demoDelay()
        // Returns the demo JX status as is; no local state affects it.
        getJxStatusDemo()
    }

    /**
     * The named interfaces of the tail's demo network status; one shut or reconnected through
     * blockInterface or allowInterface (keyed by its id) reports itself down or up.
     */
    private suspend fun getInterfaceStatusDemo(tailNumberForDemoMode: String?, interfaceNames: List<String>) =
        NetworkStatusDemo(tailNumberForDemoMode)().map { interfaces ->
            interfaces.filter { it.displayName in interfaceNames }
                .map { iface -> ifacesBlockedLocalState[iface.id]?.let { iface.copy(isUp = !it) } ?: iface }
        }
}
