package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result
import com.syterex.sdkit.sd_getOrDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class SDRModuleDemo(
    private val responseDelay: IntRange = 50..250
) : ISDRModule {
    /**
     * Every call runs as a child of this one Job, so cancelling it cancels all pending calls, and
     * any later withContext on this instance throws CancellationException.
     */
    private val SDR_DEMO_JOB = Job()
    private val SDR_CONTEXT
        get() = SDR_DEMO_JOB + Dispatchers.Default

    // Demo-only block state: client IP -> blocked, interface name -> blocked
    private val daclBlockedLocalState: MutableMap<String, Boolean> = linkedMapOf()
    /**
     * Both maps exist only in memory for this instance, so block state is lost when the instance
     * is dropped and is not shared between instances.
     */
    private val ifacesBlockedLocalState: MutableMap<String, Boolean> = linkedMapOf()

    override suspend fun getStatus(tailNumberForDemoMode: String): Result<ISDRModule.SDRStatus, SDRModuleError> = withContext(SDR_CONTEXT) {
        getStatusDemo(tailNumberForDemoMode)
    }

    override suspend fun getHandsetStatus(): Result<List<ISDRModule.SDRVoiceUser>, SDRModuleError> = withContext(SDR_CONTEXT) {
        getHandsetStatusDemo()
    }

    override suspend fun getPbxStatus(): Result<List<ISDRModule.SDRPbxUser>, SDRModuleError> = withContext(SDR_CONTEXT) {
        getPbxStatusDemo()
    }

    override suspend fun getNetworkStatus(tailNumberForDemoMode: String): Result<List<ISDRModule.SDRInterface>, SDRModuleError> = withContext(SDR_CONTEXT) {
        getNetworkStatusDemo(tailNumberForDemoMode)
    }

    override suspend fun getNetworkList(tailNumberForDemoMode: String): Result<List<ISDRModule.SDRNetworkListInterface>, SDRModuleError> =
        withContext(SDR_CONTEXT) {
            getNetworkListDemo(tailNumberForDemoMode)
        }

    override suspend fun getInterfaceStatus(interfaceNames: List<String>, tailNumberForDemoMode: String): Result<List<ISDRModule.SDRInterface>, SDRModuleError> =
        withContext(SDR_CONTEXT) {
            // The helper takes the tail number first and the interface names second, the reverse
            // of this method's parameters.
            getInterfaceStatusDemo(tailNumberForDemoMode, interfaceNames)
        }

    /**
     * interfaceName is not passed on, so every interface gets the same bandwidth data.
     */
    override suspend fun getBandwidthData(interfaceName: String): Result<List<ISDRModule.SDRBandwidthDatum>, SDRModuleError> = withContext(SDR_CONTEXT) {
        getBandwidthDataDemo()
    }

    override suspend fun getPerDeviceStats(): Result<List<ISDRModule.SDRConnectedClient>, SDRModuleError> = withContext(SDR_CONTEXT) {
        // Each entry's blocked flag is read from daclBlockedLocalState by IP at call time, so it
        // reflects earlier blockClient and allowClient calls, and is false for IPs never set. An
        // entry's bytesSum is its bytesIn plus bytesOut, e.g. 10757373 + 1763533 = 12520906.
        // Because blocked is looked up by IP, every entry sharing an IP reports the same flag.
        Result.of_sdr(listOf(
            ISDRModule.SDRConnectedClient(
                mac = "11:22:33:44:55:01",
                ip = "10.10.0.2",
                label = "iPhone8",
                iface = "br-lan",
                bytesIn = 10757373,
                bytesOut = 1763533,
                bytesSum = 12520906,
                lastSeen = "02-10-2017_15:39:01",
                blocked = daclBlockedLocalState.sd_getOrDefault("10.10.0.2", false)
            ),
            ISDRModule.SDRConnectedClient(
                mac = "11:22:33:44:55:02",
                ip = "10.10.0.3",
                label = "iPhoneXII",
                iface = "br-lan",
                bytesIn = 5564411,
                bytesOut = 5804699,
                bytesSum = 11369110,
                lastSeen = "10-10-2017_16:43:01",
                blocked = daclBlockedLocalState.sd_getOrDefault("10.10.0.3", false)
            ),
            ISDRModule.SDRConnectedClient(
                mac = "11:22:33:44:55:03",
                ip = "10.10.0.4",
                label = "Note20",
                iface = "br-lan",
                bytesIn = 1992132,
                bytesOut = 394239,
                bytesSum = 2386371,
                lastSeen = "06-10-2017_17:05:01",
                blocked = daclBlockedLocalState.sd_getOrDefault("10.10.0.4", false)
            ),
            ISDRModule.SDRConnectedClient(
                mac = "11:22:33:44:55:04",
                ip = "10.10.0.5",
                label = "Samsung Galaxy 10",
                iface = "br-lan",
                bytesIn = 224759,
                bytesOut = 130678,
                bytesSum = 355437,
                lastSeen = "13-10-2017_21:25:01",
                blocked = daclBlockedLocalState.sd_getOrDefault("10.10.0.5", false)
            ),
            ISDRModule.SDRConnectedClient(
                mac = "11:22:33:44:55:05",
                ip = "10.10.0.6",
                label = "Pixel 4a",
                iface = "br-lan",
                bytesIn = 16054,
                bytesOut = 668,
                bytesSum = 16722,
                lastSeen = "02-10-2017_21:44:01",
                blocked = daclBlockedLocalState.sd_getOrDefault("10.10.0.6", false)
            ),
            ISDRModule.SDRConnectedClient(
                mac = "11:22:33:44:55:06",
                ip = "10.10.0.7",
                label = "iPad Pro Demo",
                iface = "br-lan",
                bytesIn = 0,
                bytesOut = 337240,
                bytesSum = 337240,
                lastSeen = "11-10-2017_18:31:01",
                blocked = daclBlockedLocalState.sd_getOrDefault("10.10.0.7", false)
            ),
            ISDRModule.SDRConnectedClient(
                mac = "11:22:33:44:55:07",
                ip = "192.168.73.177",
                label = "demo-laptop.example",
                iface = "br-lan",
                bytesIn = 0,
                bytesOut = 337240,
                bytesSum = 337240,
                lastSeen = "11-10-2017_18:31:01",
                blocked = daclBlockedLocalState.sd_getOrDefault("192.168.73.177", false)
            ),
            ISDRModule.SDRConnectedClient(
                mac = "11:22:33:44:55:07",
                ip = "192.168.73.177",
                label = "demo-laptop.example",
                iface = "br-lan",
                bytesIn = 0,
                bytesOut = 337240,
                bytesSum = 337240,
                lastSeen = "11-10-2017_18:31:01",
                blocked = daclBlockedLocalState.sd_getOrDefault("192.168.73.177", false)
            )
        ))
    }

    override suspend fun getConnectedClients(): Result<List<ISDRModule.SDRConnectedClientSkinny>, SDRModuleError> = withContext(SDR_CONTEXT) {
        getConnectedClientsDemo()
    }

    override suspend fun getDemoLanConnectedClients(): Result<List<ISDRModule.SDRConnectedClientSkinny>, SDRModuleError> = withContext(SDR_CONTEXT) {
        getDemoLanConnectedClientsDemo()
    }

    override suspend fun blockClient(ipAddress: String): Result<SDRApi.SDRDaclResponse, SDRModuleError> = withContext(SDR_CONTEXT) {
        // Any string is accepted as the key with no format check. Repeated calls just overwrite
        // the entry, and the response is always 200.
        daclBlockedLocalState[ipAddress] = true
        Result.of_sdr(SDRApi.SDRDaclResponse(200))
    }

    override suspend fun allowClient(ipAddress: String): Result<SDRApi.SDRDaclResponse, SDRModuleError> = withContext(SDR_CONTEXT) {
        // Stores false rather than removing the key. getPerDeviceStats defaults to false, so an
        // allowed IP reads the same as one never touched.
        daclBlockedLocalState[ipAddress] = false
        Result.of_sdr(SDRApi.SDRDaclResponse(200))
    }

    override suspend fun blockInterface(interfaceName: String): Result<Unit, SDRModuleError> = withContext(SDR_CONTEXT) {
        // Unknown interface names are stored as given. Repeated calls only overwrite the flag.
        ifacesBlockedLocalState[interfaceName] = true
        Result.of_sdr(Unit)
    }

    override suspend fun allowInterface(interfaceName: String): Result<Unit, SDRModuleError> = withContext(SDR_CONTEXT) {
        ifacesBlockedLocalState[interfaceName] = false
        Result.of_sdr(Unit)
    }

    override suspend fun getLocation(): Result<ISDRModule.SDRLocation, SDRModuleError> = withContext(SDR_CONTEXT) {
        getLocationDemo()
    }

    override suspend fun getAuthStatus(username: String, password: String): Result<SDRApi.SDRAuthStatusResponse, SDRModuleError> = withContext(SDR_CONTEXT) {
        // The username and password are ignored, and the response is always 200 with true.
        Result.of_sdr(SDRApi.SDRAuthStatusResponse(200, true))
    }

    override suspend fun getJxStatus(): Result<ISDRModule.JXStatus, SDRModuleError> = withContext(SDR_CONTEXT) {
        getJxStatusDemo()
    }
}
