package com.syterex.cabin.data.management

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.UiThread
import androidx.annotation.WorkerThread
import com.syterex.cabin.data.model.InterfaceConnectedDevice
import com.syterex.cabin.data.model.PingResult
import com.syterex.cabin.data.model.SpeedTestData
import com.syterex.cabin.data.model.TraceRouteResult
import com.syterex.cabin.data.model.TracerouteList
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.sdkit.networking.MataModule
import com.syterex.sdkit.networking.NetworkInformation
import com.syterex.sdkit.networking.SubnetUtils
import com.syterex.sdkit.networking.ping.PingRequester
import com.syterex.sdkit.networking.ping.PingResult as SdkPingResult
import com.syterex.sdkit.networking.scan.ScanTask
import com.syterex.sdkit.networking.speedtest.SpeedTest
import com.syterex.sdkit.networking.traceroute.TracerouteRequester
import java.net.InetAddress
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This object manages all the data flow related eg(response of ping/traceroute) to
 * diagnostic menu items. This mainly exposes api for the ui to notify to start/initialize/get
 * results of said operations on different threads, marshalling results back to the
 * caller on the same (main?) thread.
 */
object DiagnosticsDataMgt {
    /**
     * The tag
     */
    val LOG_TAG = DiagnosticsDataMgt::class.simpleName

    /*----------------------------- NETWORK INFO --------------------------*/

    /**
     * A lock for performing some state operations related to [fetchCurrentWifiNetworkInformation]
     */
    private object _fetchCurrentWifiNetworkInformationLastRunLock

    /**
     * hold the last invokation result of [fetchCurrentWifiNetworkInformation]
     * guarded by [_fetchCurrentWifiNetworkInformationLastRunLock]
     */
    private var _fetchCurrentWifiNetworkInformationLastRunResult: NetworkInformation? = null

    /**
     * module used for fetching all the data
     */
    val mataModule = MataModule()

    /**
     * Information related to the current network this device is in. In demo mode a fixed
     * network information is returned instead.
     *
     * Fetches the information synchronously on the calling thread
     */
    @WorkerThread
    fun fetchCurrentWifiNetworkInformation(context: Context): NetworkInformation {
        // The whole fetch runs while holding the lock. Concurrent callers and
        // getFetchCurrentWifiNetworkInformationLastRun wait until it returns.
        synchronized(_fetchCurrentWifiNetworkInformationLastRunLock) {

            // The demo branch returns before any real lookup. It still records the result and
            // reports success the same way as the real path.
            if(MainActivity.runtimeParams.isDemoMode.value == true) {
                return NetworkInformation(
                    macAddress = "*",
                    broadcastAddress = "10.10.0.1",
                    ssid = "SDNET",
                    ipAddress = "10.10.0.19",
                    subnetMask = "255.255.255.0",
                    gatewayIpAddress = "10.10.0.1",
                    gatewayMacAddress = "*",
                    gatewayVendorName = "*"
                ).also { fnl ->
                    // update the property..
                    _fetchCurrentWifiNetworkInformationLastRunResult = fnl
                    // update the overall state
                    updateStateAndNotifyListeners(
                        stateType = DiagnosticsStateType.NETWORK_INFO,
                        newState = DiagnosticsState.LoadedSuccess()
                    )
                }
            }

            // The state update is posted to the main thread, so it reaches listeners only after
            // this method has returned.
            return mataModule.fetchCurrentWifiNetworkInformation(context)
                .also { fnl ->
                    // update the property..
                    _fetchCurrentWifiNetworkInformationLastRunResult = fnl

                    // update the overall state
                    updateStateAndNotifyListeners(
                        stateType = DiagnosticsStateType.NETWORK_INFO,
                        newState = DiagnosticsState.LoadedSuccess()
                    )
                }
        }
    }

    /**
     * Gets the result of the last [fetchCurrentWifiNetworkInformation]
     */
    @AnyThread
    fun getFetchCurrentWifiNetworkInformationLastRun() = synchronized(_fetchCurrentWifiNetworkInformationLastRunLock) {
        return@synchronized _fetchCurrentWifiNetworkInformationLastRunResult
    }

    /**
     * Reset the diagnostic item's state
     */
    fun resetNetworkInfoState() {
        // Only the stored result is cleared. The NETWORK_INFO state is left as it is, unlike the
        // ping resets, which post Initial.
        synchronized(_fetchCurrentWifiNetworkInformationLastRunLock) {
            _fetchCurrentWifiNetworkInformationLastRunResult = null
        }
    }

    /*----------------------------- NETWORK INFO --------------------------*/


    /*----------------------------- PING GATEWAY --------------------------*/

    /**
     * A lock for the operation [pingGateway]
     */
    internal object _pingGatewayLastRunLock

    /**
     * hold the last invokation result of [pingGateway]
     * guarded by [_pingGatewayLastRunLock]
     */
    internal var _pingGatewayLastRunResult: SdkPingResult? = null

    /**
     * ping result for the network gateway of the device. This operates upon the information
     * obtained during the current wifi network information
     */
    @AnyThread
    fun pingGateway(networkInformation: NetworkInformation) {
        synchronized(_pingGatewayLastRunLock) {
            // first update our state
            updateStateAndNotifyListeners(DiagnosticsStateType.PING_GATEWAY, DiagnosticsState.Loading())

            // A missing gateway posts an error without pinging, and the previous stored result is
            // left as it was.
            val ipAddress = networkInformation.gatewayIpAddress
            if(ipAddress == null) {
                updateStateAndNotifyListeners(DiagnosticsStateType.PING_GATEWAY, DiagnosticsState.LoadedError())
                return
            }
            // do the pinging on different thread - keep reporting back to main thread
            PingRequester(ipAddress).pingOnce(PingGatewayResultListener())
        }
    }

    /**
     * Fetches the last run result of the [pingGateway]
     */
    @AnyThread
    fun getPingGatewayLastRun() = synchronized(_pingGatewayLastRunLock) {
        return@synchronized _pingGatewayLastRunResult
    }

    /**
     * Resets the state of this diagnostic item
     */
    private fun resetPingGatewayState() {
        synchronized(_pingGatewayLastRunLock) {
            _pingGatewayLastRunResult = null
            // Initial is posted so listeners drop the old result display along with the stored
            // value.
            updateStateAndNotifyListeners(DiagnosticsStateType.PING_GATEWAY, DiagnosticsState.Initial())
        }
    }

    /*----------------------------- PING GATEWAY --------------------------*/



    /*----------------------------- PING DNS --------------------------*/

    /**
     * A lock for the operation [pingDns]
     */
    internal object _pingDnsLastRunLock

    /**
     * hold the last invokation result of [pingDns]
     * guarded by [_pingDnsLastRunLock]
     */
    internal var _pingDnsLastRunResult: SdkPingResult? = null

    /**
     * Pings a well known host name to check that name resolution works
     */
    @AnyThread
    fun pingDns() {
        synchronized(_pingDnsLastRunLock) {
            // first update our state
            updateStateAndNotifyListeners(DiagnosticsStateType.PING_DNS, DiagnosticsState.Loading())

            // clearly should be resolvable...
            val ipAddress = "www.google.com"
            // do the pinging on different thread - keep reporting back to main thread
            PingRequester(ipAddress).pingOnce(PingDnsResultListener())
        }
    }

    /**
     * Gets the last run result of the [pingDns]
     */
    @AnyThread
    fun getPingDnsLastRun() = synchronized(_pingDnsLastRunLock) {
        return@synchronized _pingDnsLastRunResult
    }

    /**
     * Reset the [pingDns] state
     */
    private fun resetPingDnsState() {
        synchronized(_pingDnsLastRunLock) {
            _pingDnsLastRunResult = null
            updateStateAndNotifyListeners(DiagnosticsStateType.PING_DNS, DiagnosticsState.Initial())
        }
    }

    /*----------------------------- PING DNS --------------------------*/


    /*----------------------------- PING CUSTOM FLOW --------------------------*/
    /**
     * A lock for the operation [startPinging] [stopPinging] [startRealPing]
     */
    private object _pingCustomLastRunLock

    /**
     * hold the last invokation result of [startPinging] * guarded by [_pingCustomLastRunLock]
     */
    internal var _pingCustomLastRunResult: ArrayList<PingResult>? = null

    /**
     * Set whenever the last ping packet received
     */
    var _pingResultTimeStamp: Long = 0

    /**
     * How long to wait for packet after its last received packet. if not received will show timeout
     */
    var _pingResultTimeStampInterval= 5000L


    /**
     * Perform pinging like traceroute request and update all the listeners regarding ping results.
     * Without connectivity in demo mode, canned ping replies are reported instead.
     */
    @AnyThread
    fun startPinging(hostNameOrIp: String){
        // Demo replies are used only when connectivity is explicitly false and demo mode is
        // explicitly true. A null value for either falls through to a real ping.
        if(MainActivity.connectivityStatus.value == false && MainActivity.runtimeParams.isDemoMode.value == true) {
            // The flag is cleared before launching so that an earlier stopPinging does not end
            // this new demo loop on its first check.
            stopDemoPinging.set(false)
            scope.launch {
                startPinging()
                // Initial is posted both when the loop is stopped and when it reaches the
                // "Stopped." entry.
                updateStateAndNotifyListeners(DiagnosticsStateType.PING_CUSTOM, DiagnosticsState.Initial())
            }
        } else {
            startRealPing(hostNameOrIp, DiagnosticsStateType.PING_CUSTOM)
        }
    }

    /**
     * Same as [startPinging] but reports under [DiagnosticsStateType.PING_CUSTOM_GOOGLE]
     */
    fun startPingingGoogle(hostNameOrIp: String){
        // Same flow as startPinging, reporting under PING_CUSTOM_GOOGLE, but demo replies are
        // appended to the same _pingCustomLastRunResult list.
        if(MainActivity.connectivityStatus.value == false && MainActivity.runtimeParams.isDemoMode.value == true) {
            stopDemoPinging.set(false)
            scope.launch {
                startPingingGoogle()
                updateStateAndNotifyListeners(DiagnosticsStateType.PING_CUSTOM_GOOGLE, DiagnosticsState.Initial())
            }
        } else {
            startRealPing(hostNameOrIp, DiagnosticsStateType.PING_CUSTOM_GOOGLE)
        }
    }
    /**
     * The request performing the pinging of the requested host. This is stored as property so
     * that if operation doesnt stop by itself, we can stop it in [stopPinging]
     */
    @Volatile
    private var _pingRequester: PingRequester? = null

    /**
     * Starts continuously pinging the requested host and reports the results under [stateType]
     */
    @AnyThread
    private fun startRealPing(hostNameOrIP: String, stateType: DiagnosticsStateType) {
        // stopPinging takes this same lock. JVM monitors are reentrant, so calling it while the
        // lock is held does not block.
        synchronized(_pingCustomLastRunLock) {
            // first stop any pre-existing pings
            stopPinging()
            val pingResultCollector = arrayListOf<PingResult>()
            // The counter lives in a Ref so the listener can mutate it. Every output line
            // increases it, so it counts every line the requester produced for this
            // run.
            val countPing = Ref.IntRef()
            // update the state
            isPinging.set(true)

            val requester = PingRequester(hostNameOrIP)
            // The timestamp is set before the requester starts, so the checker waits the full
            // interval for the first reply rather than reporting a timeout immediately.
            _pingResultTimeStamp  = System.currentTimeMillis() / 1000;
            _pingRequester = requester
            requester.startPingingRaw(RealPingResultListener(hostNameOrIP, countPing, pingResultCollector, stateType))
            // The checker gets the same collector as the listener, so its timeout entries are
            // interleaved with reply entries in arrival order.
            startPingRequesterResultChecker(pingResultCollector)
        }
    }

    /**
     * Whether a real ping request is currently running
     */
    val  isPinging = AtomicBoolean(false)

    @AnyThread
    fun stopPinging() {
        synchronized(_pingCustomLastRunLock) {
            // The demo flag and the checker flag are set on every call, even when no real ping is
            // running. One call therefore also ends the demo loops of both startPinging and
            // startPingingGoogle, which share stopDemoPinging.
            stopDemoPinging.set(true)
            // first stop the coroutine that was checking if the pinging is still active or not

            _stopPingTimeoutChecker.set(true)
            // then actually stop pinging
            if(isPinging.compareAndSet(true,false)) {
                _pingRequester?.stopPinging()
                _pingRequester = null
            }
        }
    }

    val _stopPingTimeoutChecker = AtomicBoolean(false)

    /**
     * Starts a coroutine that adds a timed out entry to [lines] whenever no ping result arrived
     * within [_pingResultTimeStampInterval], until [stopPinging] is called
     */
    fun startPingRequesterResultChecker(lines: ArrayList<PingResult>) {

        val latestError = Ref.ObjectRef<String>().apply {
            element = "Request timed out..."
        }

        // stopPinging, which startRealPing calls first, leaves this flag set to true. It has to be
        // cleared before the new loop starts, or the loop would exit on its first check.
        _stopPingTimeoutChecker.set(false)

        scope.launch {
            pingRequesterResultChecker(lines, latestError)
        }
    }


    /**
     * gets the last invokation result of [startPinging]
     */
    @UiThread
    fun getPingCustomLastRun() = synchronized(_pingCustomLastRunLock) {
        // This returns the same list the ping callbacks keep appending to, not a snapshot.
        return@synchronized _pingCustomLastRunResult
    }

    /**
     * resets the state of this diagnostic tool
     */
    fun resetPingCustomState() {
        // Pinging is stopped before the result is cleared, so no callback from the old run is
        // expected to republish it.
        synchronized(_pingCustomLastRunLock) {
            // stop any current operations
            stopPinging()
            // reset the last results
            _pingCustomLastRunResult = null

        }
    }
    /*----------------------------- PING CUSTOM FLOW --------------------------*/

    /*----------------------------- TRACEROUTE --------------------------*/

    /**
     * A lock for the operation [startTraceroute] [stopTraceroute]
     */
    internal object _tracerouteLastRunLock

    /**
     * hold the last invokation result of [startTraceroute] * guarded by [_tracerouteLastRunLock]
     */
    internal var _tracerouteLastRunResult: ArrayList<TraceRouteResult>? = null

    /**
     * Whether any out standing traceroute request is on going?
     */
    val  isTracerouting = AtomicBoolean(false)

    /**
     * The request performing the traceroute. This is stored as property so that if
     * operation doesnt stop by itself, we can stop it in [stopTraceroute]
     */
    @Volatile
    private var _tracerouteRequester: TracerouteRequester? = null

    /**
     * Perform traceroute request to the user specified ip
     */
    @AnyThread
    fun startTraceroute(hostnameOrIp: String) {
        if(MainActivity.connectivityStatus.value == false && MainActivity.runtimeParams.isDemoMode.value == true) {
            stopDemoTraceroute.set(false)
            scope.launch {
                runTracerouteDemo()
                updateStateAndNotifyListeners(DiagnosticsStateType.TRACEROUTE, DiagnosticsState.Initial())
            }
        } else {
            // The real traceroute path is serialised by the lock. The demo path above does not
            // take it.
            synchronized(_tracerouteLastRunLock) {
                // first stop any pre-existing traceroutes
                stopTraceroute()
                // The new empty collector is published immediately, so the getter stops returning
                // the previous run's hops as soon as this starts.
                val traceResultCollector = arrayListOf<TraceRouteResult>().also {
                    // reset the property
                    _tracerouteLastRunResult = it
                }
                // update the states - now tracerouting
                isTracerouting.set(true)
                val requester = TracerouteRequester(hostnameOrIp, DiagnosticsTracerouteListener(traceResultCollector))
                // update the property
                _tracerouteRequester = requester
                // and an action
                requester.start()
            }
        }
    }

    /**
     * Formats a traceroute hop as "dns[ip] timems", resolving the host name when [dnsName] is
     * missing and using "*" for unknown parts
     */
    fun getResultString(ipName: String?, dnsName: String?, diff:Long): String {

        var ipInternal = ipName
        var dnsInternal = dnsName

        // A null or empty address becomes "*", which also skips the lookup below.
        if (ipInternal == null || ipInternal.isEmpty()) {
            ipInternal = "*"

        }

        if (dnsInternal == null || dnsInternal.isEmpty()) {
            if(ipInternal == "*"){
                dnsInternal = "*"
            }else{
                // hostName may do a reverse lookup, which is blocking network I/O, so this must
                // not run on the main thread. getByName throws UnknownHostException for a name it
                // cannot resolve.
                val inetAddress = InetAddress.getByName(ipInternal)
                val dns = inetAddress.hostName
                // When no name is found, hostName returns the address text itself, which is shown
                // as "*".
                dnsInternal = if (dns == ipInternal) {
                    "*"
                } else {
                    dns
                }
            }
        }
        // For example, getResultString(null, null, 12) gives "*[*] 12ms", and a known host with 5
        // ms gives "host[ip] 5ms".
        return "$dnsInternal[$ipInternal] ${diff}ms"
    }

    @AnyThread
    fun stopTraceroute() {
        synchronized(_tracerouteLastRunLock) {

            // The demo flag is set on every call. The real requester is stopped at most once,
            // guarded by compareAndSet.
            stopDemoTraceroute.set(true)
            // then actually stop tracerouting
            if(isTracerouting.compareAndSet(true, false)) {
                _tracerouteRequester?.stop()
                _tracerouteRequester = null
            }
        }
    }


    /**
     * gets the last invokation result of [startTraceroute]
     */
    @AnyThread
    fun getTracerouteLastRun() = synchronized(_tracerouteLastRunLock) {
        return@synchronized _tracerouteLastRunResult
    }

    /**
     * resets the state of this diagnostic tool
     */
    fun resetTracerouteState() {
        synchronized(_tracerouteLastRunLock) {
            // stop any current operations
            stopTraceroute()

            // reset the last results
            _tracerouteLastRunResult = null
        }
    }
    /*----------------------------- TRACEROUTE --------------------------*/

    /*----------------------------- SCAN NETWORK --------------------------*/


    /**
     * A lock for the operation [startScanningNetwork] [stopScanningNetwork]
     */
    internal object _scanNetworkLastRunLock

    /**
     * The object returned when scanning has started, its used to mark the current scanning job
     * or to mark scanning as stopped
     */
    @Volatile
    private var _scanJob: Job? = null

    /**
     * Whether currently scanning is happening or not. initially no scanning is happening
     */
    private val  isScanning = AtomicBoolean(false)

    /**
     * Hold the last progress update from the last watcher
     */
    internal var _scanNetworkLastProgressUpdateResult: ScanProgressUpdate? = null

    /**
     * hold the last invokation result of [startScanningNetwork] * guarded by [_scanNetworkLastRunLock]
     */
    internal var _scanNetworkLastRunResult: ArrayList<InterfaceConnectedDevice>? = null

    /**
     * Scans the network for any devices/IP connected to it.
     */
    @AnyThread
    fun startScanningNetwork(context: Context, networkInformation: NetworkInformation) {
        // stopScanningNetwork takes this same lock, which is reentrant, so a running scan is
        // cancelled before the new one begins.
        synchronized(_scanNetworkLastRunLock) {
            // first stop any pre-existing scans
            stopScanningNetwork()

            // retrieve the local ip and subnet for our network
            val (_, _, _, localIp, subnetMask, _) = networkInformation

            // On missing data isScanning stays false and the previous results are left untouched.
            // Only an error state is posted.
            if(subnetMask == null || localIp == null) {
                MainActivity.debugLogger.printLog("$LOG_TAG scan: null information, can't scan")
                updateStateAndNotifyListeners(DiagnosticsStateType.SCAN_NETWORK, DiagnosticsState.LoadedError())
                return
            }

            // update states
            isScanning.set(true)

            // get all the remaining ips addresses
            SubnetUtils.sd_allIpsForSubnetMask(subnetMask = subnetMask, exampleIp = localIp).let { ipsForSubnetResult ->
                when(ipsForSubnetResult) {
                    is SubnetUtils.IpForSubnetResult.Success -> {
                        // init the vars
                        val (ipsToScan) = ipsForSubnetResult
                        // A fresh list and a progress of 0 are set before the scan starts, so
                        // getters never mix in results from an earlier run.
                        _scanNetworkLastRunResult = arrayListOf()
                        _scanNetworkLastProgressUpdateResult = ScanProgressUpdate(
                            ipsScanned = 0,
                            totalIps = ipsToScan.size
                        )

                        // start the scan
                        val nanoTimeStart = System.nanoTime()
                        _scanJob = ScanTask.start(
                            context,
                            ipsToScan,
                            ScanNetworkListener(nanoTimeStart)
                        )
                    }
                    is SubnetUtils.IpForSubnetResult.Failure -> {
                        // some error -
                        val (error) = ipsForSubnetResult
                        MainActivity.debugLogger.printLog("$LOG_TAG scan: error $error")
                        // update our last scan state and final state accordingly
                        _scanNetworkLastRunResult = arrayListOf()
                        updateStateAndNotifyListeners(DiagnosticsStateType.SCAN_NETWORK, DiagnosticsState.LoadedError())
                    }
                }
            }
        }
    }

    /**
     * Stops the currently running scanning
     */
    @AnyThread
    fun stopScanningNetwork() {
        // cancel is only reached when isScanning was true. Once operationFinishedFor has cleared
        // the flag, this call does nothing.
        synchronized(_scanNetworkLastRunLock) {

            // first mark any running scanning as not running
            if(isScanning.compareAndSet(true,false)) {
                // then stop the coroutine running the scan itself
                _scanJob?.cancel()
                _scanJob = null
            }

        }
    }

    /**
     * gets the last invokation result of [startScanningNetwork]
     */
    @AnyThread
    fun getScanNetworkLastRun() = synchronized(_scanNetworkLastRunLock) {
        return@synchronized _scanNetworkLastRunResult
    }

    /**
     * Gets the last update to the scanning of the network. This really should be only used if
     * from some background scanning you missed the updates
     */
    @AnyThread
    fun getScanNetworkLastProgressUpdate() = synchronized(_scanNetworkLastRunLock) {
        return@synchronized _scanNetworkLastProgressUpdateResult
    }

    /**
     * resets the state of this diagnostic tool
     */
    fun resetScanNetworkState() {
        synchronized(_scanNetworkLastRunLock) {
            // stop any current operations
            stopScanningNetwork()

            // reset the last results
            _scanNetworkLastRunResult = null
            _scanNetworkLastProgressUpdateResult = null
        }
    }

    /*----------------------------- SPEED TEST --------------------------*/

    /**
     * Instance of the library used for speed testing
     */
    var speedTest = SpeedTest

    /**
     * The last speed test data stored in it, gets invalidated on setting new speed test
     */
    lateinit var speedTestValue: SpeedTestData

    /**
     * Used to lock speed test reading and writing
     */
    private object _speedTestLastRunLock

    /**
     * Start the speedtest for the [hostnameOrIp] address. This method will do operations on
     * a background thread and report there results back on the main thread's message queue.
     */
    @AnyThread
    fun startSpeedTest(hostnameOrIp: String) {

        MainActivity.debugLogger.printLog("$LOG_TAG startSpeedTest Host:$hostnameOrIp")
        // && binds tighter than ||, so the demo runs when demo mode is on and either connectivity
        // is false or the router hardware reports an error.
        if(MainActivity.connectivityStatus.value == false && MainActivity.runtimeParams.isDemoMode.value == true || MainActivity.runtimeParams.sdrRouterHardwareInfo?.errorStatus == true && MainActivity.runtimeParams.isDemoMode.value == true) {
            stopDemoSpeedtest.set(false)
            scope.launch {
                runSpeedTestDemo()
                updateStateAndNotifyListeners(
                    stateType = DiagnosticsStateType.SPEED_TEST,
                    newState = DiagnosticsState.Initial()
                )
            }
        } else {
            speedTest.startSpeedTest(
                context = MainActivity.sdContext,
                hostName = hostnameOrIp,
                speedTestListener = DiagnosticsDataMgtSpeedTestListener(hostnameOrIp)
            )
        }

    }

    /**
     * Stops the running speedtest, or the demo speedtest when that one is in use
     */
    @AnyThread
    fun stopSpeedTest() {
        // This condition must stay identical to the one in startSpeedTest. Otherwise stop would be
        // sent to a different branch than the one that started.
        if(MainActivity.connectivityStatus.value == false && MainActivity.runtimeParams.isDemoMode.value == true || MainActivity.runtimeParams.sdrRouterHardwareInfo?.errorStatus == true && MainActivity.runtimeParams.isDemoMode.value == true) {
            stopDemoSpeedtest.set(true)
        } else {
            speedTest.stopSpeedTest()
        }
    }

    /**
     * get the result of last run
     */
    @AnyThread
    fun getSpeedTestLastRun(): SpeedTestData {
        synchronized(_speedTestLastRunLock) {
            // speedTestValue is lateinit. Reading it before any speed test has assigned it throws
            // UninitializedPropertyAccessException.
            return speedTestValue
        }
    }

    /*----------------------------- SPEED TEST --------------------------*/

    /*----------------------------- STATE RELATED --------------------------*/

    /**
     * hold the current state of all the diagnostics. This should only be updated from the main
     * thread. This is only runtime state for all the diagnostic items and not some fixed state
     * loaded from persistent store.
     *
     * When updating the properties.. lock this map first in the meantime. As some other thread
     * may be reading the state too
     */
    val currentStates: MutableMap<DiagnosticsStateType, DiagnosticsState> by lazy {
        // Every DiagnosticsStateType must have an entry here. updateStateAndNotifyListeners casts
        // the previous value to a non-null state, so adding an enum value without seeding it here
        // breaks every update for that type.
        return@lazy mutableMapOf<DiagnosticsStateType, DiagnosticsState>(
            DiagnosticsStateType.NETWORK_INFO to DiagnosticsState.Initial(),
            DiagnosticsStateType.PING_GATEWAY to DiagnosticsState.Initial(),
            DiagnosticsStateType.PING_DNS to DiagnosticsState.Initial(),
            DiagnosticsStateType.PING_CUSTOM_GOOGLE to DiagnosticsState.Initial(),
            DiagnosticsStateType.PING_CUSTOM to DiagnosticsState.Initial(),
            DiagnosticsStateType.TRACEROUTE to DiagnosticsState.Initial(),
            DiagnosticsStateType.SCAN_NETWORK to DiagnosticsState.Initial(),
            DiagnosticsStateType.SPEED_TEST to DiagnosticsState.Initial()
        )
    }

    /**
     * This should only be modified and to the properties inside it from the main thread only
     * guard all the state changes to this object on this lock
     */
    private var _listeners = Collections.synchronizedSet(mutableSetOf<DiagnosticsStateListener>())

    /**
     * Adds a listener to the state. Be sure to [removeStateListener] if the view
     * is no longer visible anymore
     */
    @MainThread
    fun addStateListener(listener: DiagnosticsStateListener) {
        // The synchronized set uses itself as its lock. Holding it here also excludes the
        // iteration in updateStateAndNotifyListeners.
        synchronized(_listeners) {
            _listeners.add(listener)
        }
    }


    /**
     * Removes a listener to the state. Makes sure you call this on death of the view that
     * was initially added
     */
    @MainThread
    fun removeStateListener(listener: DiagnosticsStateListener) {
        synchronized(_listeners) {
            _listeners.remove(listener)
        }
    }

    /**
     * Initialise the handler on the main thread where the calls for the given state will be
     * posted on - and so make sure you know what you are doing when you are accessing this lazy
     * property
     */
    private val DISPATCH_HANDLER: Handler by lazy {
        // The handler is bound to the main looper whichever thread first touches it, so every
        // posted update runs on the main thread.
        return@lazy this.let {
            // update the state type next on main thread - instead of where we are doing this from
            Handler(Looper.getMainLooper())
        }
    }


    /**
     * Updates the given current state property with the new state and notifies [_listeners] about
     * the new change
     */
    @AnyThread
    internal fun updateStateAndNotifyListeners(stateType: DiagnosticsStateType, newState: DiagnosticsState) {
        // dispatch this to the queue of the main thread - to update our fields and notify
        DISPATCH_HANDLER.post {
            // Both locks are taken in the order currentStates, then _listeners. Any other code
            // that needs both must take them in the same order so that two threads cannot each
            // hold one and wait for the other.
            synchronized(currentStates) {
                synchronized(_listeners) {
                    // The cast only succeeds because currentStates is seeded with every
                    // DiagnosticsStateType. If an enum value has no entry, the lookup returns null
                    // and the cast throws inside the posted block, on the main thread.
                    val oldState = currentStates[stateType] as DiagnosticsState
                    // update the states too
                    currentStates[stateType] = newState
                    // notify the listeners of the change - who lives on main thread save for
                    // the other listeners who are not our responsiblity
                    for(listener in _listeners) {
                        // Listeners run while _listeners is being iterated. A listener must not
                        // add or remove listeners from inside onStateChanged, because changing the
                        // set during this loop throws ConcurrentModificationException.
                        listener.onStateChanged(stateType, oldState, newState)
                    }
                }
            }
        }
    }

    /**
     * represents the sealed class that can hold the current state of some diagnostics types.
     */
    sealed class DiagnosticsState {
        /**
         * Represents the initial state for this diagnostics type
         */
        class Initial: DiagnosticsState()

        /**
         * The loading process is started. Please wait while generating... (if this is visible on screen)
         */
        class Loading: DiagnosticsState()

        /**
         * The last result of this diagnostics type was successful.
         */
        class LoadedSuccess: DiagnosticsState()

        /**
         * The last result of the diagnostic type was error... and you should probably
         * indicate to the user to try again or some what of that nature
         */
        class LoadedError: DiagnosticsState()
    }

    /**
     * diagnostic type. these are used to clearly mark on what type of state we are on.
     */
    enum class DiagnosticsStateType {
        /**
         * Every value here must also be seeded in currentStates.
         */
        NETWORK_INFO,
        PING_GATEWAY,
        PING_DNS,
        PING_CUSTOM,
        TRACEROUTE,
        SCAN_NETWORK,
        SPEED_TEST,
        PING_CUSTOM_GOOGLE
    }

    /**
     * Provide guarantees that callbacks of [DiagnosticsStateListener] are only
     * triggered from the main thread
     */
    interface DiagnosticsStateListener {
        /**
         * The state for key changed
         */
        @MainThread
        fun onStateChanged(stateType: DiagnosticsStateType, oldState: DiagnosticsState, newState: DiagnosticsState)
    }

    /*----------------------------- STATE RELATED --------------------------*/

    /*----------------------------- GENERIC UTIL METHODS --------------------------*/

    /**
     * immutable object to hold time stamps along with actual result objects
     */
    data class TimestampedResult<T>(val result: T, val timestampMillis: Long = System.currentTimeMillis())

    /**
     * Data class holding the progress report whilst scanning the network
     */
    data class ScanProgressUpdate(
        val ipsScanned: Int,
        val totalIps: Int
    ) {
        /**
         * This invariant also applies to the progress callback. A report with ipsLeft below 0
         * throws from inside the scan listener.
         */
        init {
            require(ipsScanned >= 0 && totalIps >= 0) { "ips cant be negative" }
            require(totalIps >= ipsScanned) { "totalIps not >= ipsScanned" }
        }
    }

    /**
     * The parent is a plain Job. An exception thrown in one launched block cancels the whole
     * scope, and later launches in it do not run.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Default)

    internal val analyticsEvents: MutableMap<String, String> = HashMap()

    /**
     * stopDemoPinging is shared by both demo ping loops, so stopping one stops the other.
     */
    val stopDemoPinging =  AtomicBoolean(false)
    val stopDemoSpeedtest =  AtomicBoolean(false)
    val stopDemoTraceroute = AtomicBoolean(false)

    /**
     * Entries must keep the "name [ip] - Nms" layout parsed in startTraceroute.
     */
    val demoTraceList = listOf(
        "xiaoqiang [192.168.31.1] - 122ms",
        "* [192.168.30.254] - 11ms",
        "* [10.0.114.126] - 20ms",
        "* [192.168.62.253] - 10ms",
        "* [202.164.215.250] - 72ms",
        "* [103.21.42.185] - 6ms",
        "* [103.21.40.149] - 10ms",
        "103-16-155-105-noc.bsccl.com [103.16.155.105] - 112ms",
        "103-16-152-34-noc.bsccl.com [103.16.152.34] - 77ms",
        "103-16-152-26-noc.bsccl.com [103.16.152.26] - 86ms",
        "xe8-0-0.singapore2.sin.seabone.net [93.186.133.142] - 68ms",
        "* [*] - 0ms\\n13 b.resolvers.level3.net [4.2.2.2] - 70ms"
    )

    /**
     * The entry containing "Stopped." must remain, because it is what ends the demo ping loop.
     * Every other entry must keep the "time=<number> ms" form.
     */
    val demoPingList = listOf(
        "Reply from 4.2.2.2 time=59.0 ms",
        "Reply from 4.2.2.2 time=59.0 ms",
        "Reply from 4.2.2.2 time=55.8 ms",
        "Reply from 4.2.2.2 time=69.0 ms",
        "Reply from 4.2.2.2 time=63.2 ms",
        "Reply from 4.2.2.2 time=56.0 ms",
        "Reply from 4.2.2.2 time=64.2 ms",
        "Reply from 4.2.2.2 time=60.8 ms",
        "Reply from 4.2.2.2 time=55.0 ms",
        "Reply from 4.2.2.2 time=74.1 ms",
        "Reply from 4.2.2.2 time=54.2 ms",
        "Reply from 4.2.2.2 time=58.1 ms",
        "Reply from 4.2.2.2 time=58.4 ms",
        "Reply from 4.2.2.2 time=61.1 ms",
        "Reply from 4.2.2.2 time=57.8 ms",
        "Reply from 4.2.2.2 time=60.4 ms",
        "Reply from 4.2.2.2 time=58.0 ms",
        "Reply from 4.2.2.2 time=56.4 ms",
        "Reply from 4.2.2.2 time=55.2 ms",
        "Reply from 4.2.2.2 time=64.4 ms",
        "Reply from 4.2.2.2 time=55.8 ms",
        "Reply from 4.2.2.2 time=54.3 ms",
        "Reply from 4.2.2.2 time=57.8 ms",
        "Reply from 4.2.2.2 time=66.3 ms",
        "Reply from 4.2.2.2 time=56.2 ms",
        "Reply from 4.2.2.2 time=53.7 ms",
        "Reply from 4.2.2.2 time=71.2 ms",
        "Reply from 4.2.2.2 time=65.5 ms",
        "Reply from 4.2.2.2 time=57.2 ms",
        "Reply from 4.2.2.2 time=63.4 ms",
        "Reply from 4.2.2.2 time=54.2 ms",
        "Reply from 4.2.2.2 time=61.8 ms",
        "Stopped.Received 32 of 32 packets, 0% lost\\n53.7 min/74.1 max/59.8 avg"
    )

    val demoGooglePingList = listOf(
        "Reply from google.com time=59.0 ms",
        "Reply from google.com time=59.0 ms",
        "Reply from google.com time=55.8 ms",
        "Reply from google.com time=69.0 ms",
        "Reply from google.com time=63.2 ms",
        "Reply from google.com time=56.0 ms",
        "Reply from google.com time=64.2 ms",
        "Reply from google.com time=60.8 ms",
        "Reply from google.com time=55.0 ms",
        "Reply from google.com time=74.1 ms",
        "Reply from google.com time=54.2 ms",
        "Reply from google.com time=58.1 ms",
        "Reply from google.com time=58.4 ms",
        "Reply from google.com time=61.1 ms",
        "Reply from google.com time=57.8 ms",
        "Reply from google.com time=60.4 ms",
        "Reply from google.com time=58.0 ms",
        "Reply from google.com time=56.4 ms",
        "Reply from google.com time=55.2 ms",
        "Reply from google.com time=64.4 ms",
        "Reply from google.com time=55.8 ms",
        "Reply from google.com time=54.3 ms",
        "Reply from google.com time=57.8 ms",
        "Reply from google.com time=66.3 ms",
        "Reply from google.com time=56.2 ms",
        "Reply from google.com time=53.7 ms",
        "Reply from google.com time=71.2 ms",
        "Reply from google.com time=65.5 ms",
        "Reply from google.com time=57.2 ms",
        "Reply from google.com time=63.4 ms",
        "Reply from google.com time=54.2 ms",
        "Reply from google.com time=61.8 ms",
        "Stopped.Received 32 of 32 packets, 0% lost\\n53.7 min/74.1 max/59.8 avg"
    )

    val demoSpeedTest = listOf(
        SpeedTestData(
            downloadSpeed = 3604921.693870197,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = true
        ),
        SpeedTestData(
            downloadSpeed = 2968276.676923077,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = true
        ),
        SpeedTestData(
            downloadSpeed = 4863089.148923104,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = true
        ),
        SpeedTestData(
            downloadSpeed = 3122267.5809794483,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = true
        ),
        SpeedTestData(
            downloadSpeed = 5286370.442484595,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = true
        ),
        SpeedTestData(
            downloadSpeed = 2871318.1470737485,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = true
        ),
        SpeedTestData(
            downloadSpeed = 5526886.462221154,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = true
        ),
        SpeedTestData(
            downloadSpeed = 4409587.387547878,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = true
        ),
        SpeedTestData(
            downloadSpeed = 4493451.409988466,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = true
        ),
        SpeedTestData(
            downloadSpeed = 4915814.350773175,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = true
        ),
        SpeedTestData(
            downloadSpeed = 4081145.293478232,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = true
        ),
        SpeedTestData(
            downloadSpeed = 3924551.953262848,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = true
        ),
        SpeedTestData(
            downloadSpeed = 1459714.5670469268,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = true
        ),
        SpeedTestData(
            downloadSpeed = 5907504.981066932,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = true
        ),
        SpeedTestData(
            downloadSpeed = 3257015.9366415553,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = true
        ),
        SpeedTestData(
            downloadSpeed = 3273685.9027629076,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = true
        ),
        SpeedTestData(
            downloadSpeed = 0.0,
            uploadSpeed = 7.64640792256882E7,
            inProgress = true,
            speedTestTypeValue = 20,
            isDownload = true
        ),
        SpeedTestData(
            downloadSpeed = 2721886.3231930397,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = false
        ),
        SpeedTestData(
            downloadSpeed = 927342.312349084,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = false
        ),
        SpeedTestData(
            downloadSpeed = 1638013.4198806712,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = false
        ),
        SpeedTestData(
            downloadSpeed = 1977836.0883627718,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = false
        ),
        SpeedTestData(
            downloadSpeed = 1154072.2133986424,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = false
        ),
        SpeedTestData(
            downloadSpeed = 1659334.0774479778,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = false
        ),
        SpeedTestData(
            downloadSpeed = 0.0,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = false
        ),
        SpeedTestData(
            downloadSpeed = 834880.3776794556,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = false
        ),
        SpeedTestData(
            downloadSpeed = 0.0,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = false
        ),
        SpeedTestData(
            downloadSpeed = 814306.6363092792,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = false
        ),
        SpeedTestData(
            downloadSpeed = 0.0,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = false
        ),
        SpeedTestData(
            downloadSpeed = 825063.3687378073,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = false
        ),
        SpeedTestData(
            downloadSpeed = 0.0,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = false
        ),
        SpeedTestData(
            downloadSpeed = 0.0,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = false
        ),
        SpeedTestData(
            downloadSpeed = 824343.1915704263,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = false
        ),
        SpeedTestData(
            downloadSpeed = 0.0,
            uploadSpeed = 0.0,
            inProgress = false,
            speedTestTypeValue = -1,
            isDownload = false
        ),
        SpeedTestData(
            downloadSpeed = 0.0,
            uploadSpeed = 2.0774304654117778E7,
            inProgress = true,
            speedTestTypeValue = 20,
            isDownload = false
        )
    )
    /*----------------------------- GENERIC UTIL METHODS --------------------------*/
}

/**
 * The demo speed test entries name the SpeedTestData fields in their own terms: the rate, the
 * summary total, the summary flag and the sample count, in SpeedTestData's order.
 */
private fun SpeedTestData(downloadSpeed: Double, uploadSpeed: Double, inProgress: Boolean, speedTestTypeValue: Int, isDownload: Boolean) =
    SpeedTestData(transferRate = downloadSpeed, totalData = uploadSpeed, isSummaryResult = inProgress, count = speedTestTypeValue, isDownload = isDownload)
