/*
 * Connects the diagnostics screen's actions to the shared DiagnosticsDataMgt object and turns that
 * object's state callbacks into LiveData updates. Start and stop calls are passed straight to the
 * manager. Results come back only through onStateChanged. This class registers for those callbacks
 * when it is constructed and unregisters when it is cleared. Before a ping or traceroute starts,
 * the matching LiveData is seeded with an empty record, because later callbacks only fill in an
 * existing record. Each state type maps to one LiveData, so observers see progress, final results
 * or a localized error string for each test.
 */
package com.syterex.cabin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syterex.cabin.R
import com.syterex.cabin.data.management.DiagnosticsDataMgt
import com.syterex.cabin.data.management.HardwareDataMgt
import com.syterex.cabin.data.model.InterfaceConnectedDevice
import com.syterex.cabin.data.model.Ping
import com.syterex.cabin.data.model.PingResult
import com.syterex.cabin.data.model.SpeedTestData
import com.syterex.cabin.data.model.TraceRoute
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.sdkit.networking.NetworkInformation
import kotlinx.coroutines.launch

class DiagnosticsViewModel : ViewModel() , DiagnosticsDataMgt.DiagnosticsStateListener  {
    val LOG_TAG: String? = DiagnosticsViewModel::class.simpleName
    private var diagnosticsDataMgt: DiagnosticsDataMgt = DiagnosticsDataMgt
    private var hardwareDataMgt: HardwareDataMgt = HardwareDataMgt
    var networkInformation = MutableLiveData<NetworkInformation>()
    val pingData = MutableLiveData<Ping>()
    val pingDataGoogle = MutableLiveData<Ping>()
    val traceData = MutableLiveData<TraceRoute>()
    var scanData = MutableLiveData<ArrayList<InterfaceConnectedDevice>>()
    var pingGateway = MutableLiveData<String>()
    var pingDns = MutableLiveData<String>()
    var speedTestData = MutableLiveData<SpeedTestData>()

    init {
        // This registration must stay paired with the removal in onCleared, since the listener is
        // attached to a shared object rather than to this instance.
        diagnosticsDataMgt.addStateListener(this)
    }

    override fun onCleared() {
        super.onCleared()
        diagnosticsDataMgt.removeStateListener(this)
        // Only the custom ping, traceroute and scan states are reset on clear; gateway, DNS, speed
        // test and network-info states keep their last values.
        diagnosticsDataMgt.resetPingCustomState()
        diagnosticsDataMgt.resetTracerouteState()
        diagnosticsDataMgt.resetScanNetworkState()
    }

    fun getNetworkInformation_2() {
        diagnosticsDataMgt.fetchCurrentWifiNetworkInformation(MainActivity.sdContext)
    }

    fun pingGateway(networkInformation: NetworkInformation) {
        diagnosticsDataMgt.pingGateway(networkInformation)
    }

    fun pingDns() {
        diagnosticsDataMgt.pingDns()
    }


    /**
     * Start pinging a generic ip or domain
     */
    fun startPinging(ipOrDomain: String){
        // The seed record is needed because onStateChanged writes results only into an existing
        // pingData value; without it, custom ping results would be dropped.
        pingData.value = Ping(ipOrDomain, ArrayList(), "")
        diagnosticsDataMgt.startPinging(ipOrDomain)
    }

    fun startPingingGoogle(ipOrDomain: String){
        // This follows the same seeding rule as startPinging, so that PING_CUSTOM_GOOGLE results
        // have a record to fill.
        pingDataGoogle.value = Ping(ipOrDomain, ArrayList(), "")
        diagnosticsDataMgt.startPingingGoogle(ipOrDomain)
    }

    fun stopPinging(){
        diagnosticsDataMgt.stopPinging()
    }

    fun startTraceroute(ipOrDomain: String) {
        // Hops arrive later through Loading callbacks, which only update an existing traceData
        // value, so this seed must be set before the manager starts.
        traceData.value = TraceRoute(ipOrDomain, ArrayList(), "")
        diagnosticsDataMgt.startTraceroute(ipOrDomain)
    }

    fun stopTraceroute() {
        diagnosticsDataMgt.stopTraceroute()
    }

    /**
     * Called to start the scan, use demo data if demo mode set
     */
    fun startScanningNetwork(networkInformation: NetworkInformation){
        // Only an explicit true counts as demo mode; a null LiveData value falls through to the
        // real scan.
        if(MainActivity.runtimeParams.isDemoMode.value == true){
            //we are in demo mode, use the demo devices
            viewModelScope.launch {
                // The demo list is posted from a viewModelScope coroutine, so it is cancelled if
                // the ViewModel is cleared before the coroutine runs.
                scanData.postValue(hardwareDataMgt.getDemoLanDevices() as ArrayList<InterfaceConnectedDevice>)
            }
        }else {
            diagnosticsDataMgt.startScanningNetwork(MainActivity.sdContext, networkInformation)
        }
    }

    fun stopScanningNetwork(){
        diagnosticsDataMgt.stopScanningNetwork()
    }

    /**
     * Start a speed test against the given host
     */
    fun startSpeedTest(hostnameOrIp: String) {
        diagnosticsDataMgt.startSpeedTest(hostnameOrIp)
    }

    fun stopSpeedTest() {
        diagnosticsDataMgt.stopSpeedTest()
    }

    override fun onStateChanged(
        stateType: DiagnosticsDataMgt.DiagnosticsStateType,
        oldState: DiagnosticsDataMgt.DiagnosticsState,
        newState: DiagnosticsDataMgt.DiagnosticsState
    ) {
        // Dispatch is by new state first, then by state type, and unlisted combinations leave
        // every LiveData untouched. Branches that set value directly need the callback on the main
        // thread, while the postValue branches do not.
        if (newState is DiagnosticsDataMgt.DiagnosticsState.LoadedSuccess) {
            if(stateType == DiagnosticsDataMgt.DiagnosticsStateType.PING_CUSTOM) {
                val lastPingResult: ArrayList<PingResult>? = diagnosticsDataMgt.getPingCustomLastRun()
                if (lastPingResult != null && !lastPingResult.isEmpty()) {
                    // The result list is written into the existing Ping, and that same object is
                    // set again so observers are notified. A null or empty result list, or an
                    // unseeded pingData, changes nothing.
                    pingData.value?.let {
                        it.data = lastPingResult
                        pingData.value = it
                    }
                }
            } else if(stateType == DiagnosticsDataMgt.DiagnosticsStateType.PING_CUSTOM_GOOGLE) {
                // The Google ping reads the same getPingCustomLastRun results as the plain custom
                // ping, but only updates pingDataGoogle.
                val lastPingResult: ArrayList<PingResult>? =
                    diagnosticsDataMgt.getPingCustomLastRun()
                if (lastPingResult != null && !lastPingResult.isEmpty()) {
                    pingDataGoogle.value?.let {
                        it.data = lastPingResult
                        pingDataGoogle.value = it
                    }
                }
            } else if(stateType == DiagnosticsDataMgt.DiagnosticsStateType.NETWORK_INFO) {
                networkInformation.postValue(diagnosticsDataMgt.getFetchCurrentWifiNetworkInformationLastRun())
            } else if(stateType == DiagnosticsDataMgt.DiagnosticsStateType.PING_GATEWAY) {
                var pingResult: com.syterex.sdkit.networking.ping.PingResult? = diagnosticsDataMgt.getPingGatewayLastRun()
                // Success posts the latency as text, for example a latency of 12 becomes "12".
                // Error posts the localized error string, and a null result posts nothing.
                if (pingResult is com.syterex.sdkit.networking.ping.PingResult.Success) {
                    pingGateway.postValue(pingResult.latency.toString())
                } else if (pingResult is com.syterex.sdkit.networking.ping.PingResult.Error) {
                    pingGateway.postValue(MainActivity.sdContext.resources.getString(R.string.error))
                }

            } else if(stateType == DiagnosticsDataMgt.DiagnosticsStateType.PING_DNS) {
                val pingResult: com.syterex.sdkit.networking.ping.PingResult? = diagnosticsDataMgt.getPingDnsLastRun()
                if (pingResult is com.syterex.sdkit.networking.ping.PingResult.Success) {
                    pingDns.postValue(pingResult.latency.toString())
                } else if (pingResult is com.syterex.sdkit.networking.ping.PingResult.Error) {
                    pingDns.postValue(MainActivity.sdContext.resources.getString(R.string.error))
                }
            } else if(stateType == DiagnosticsDataMgt.DiagnosticsStateType.TRACEROUTE) {
                // Completion replaces the traceroute record with a new TraceRoute built only from
                // "finished", so it does not carry the hop list shown during Loading.
                traceData.value = TraceRoute("finished")
            } else if(stateType == DiagnosticsDataMgt.DiagnosticsStateType.SCAN_NETWORK) {
                val list: ArrayList<InterfaceConnectedDevice> = ArrayList()
                // A finished scan is signalled as a one-item list whose only device carries the
                // localized "finished" text, replacing the device list published during Loading.
                var connectedDevice = InterfaceConnectedDevice(MainActivity.sdContext.resources.getString(R.string.finished))
                list.add(connectedDevice)
                scanData.value = list
            } else if(stateType == DiagnosticsDataMgt.DiagnosticsStateType.SPEED_TEST) {
                speedTestData.value = DiagnosticsDataMgt.getSpeedTestLastRun()
            }
        } else if (newState is DiagnosticsDataMgt.DiagnosticsState.Loading) {
            if(stateType == DiagnosticsDataMgt.DiagnosticsStateType.SCAN_NETWORK) {
                diagnosticsDataMgt.getScanNetworkLastProgressUpdate()
                // Every scan progress callback republishes the whole current device list.
                scanData.value = diagnosticsDataMgt.getScanNetworkLastRun()
            } else if(stateType == DiagnosticsDataMgt.DiagnosticsStateType.TRACEROUTE) {
                var lastRun = diagnosticsDataMgt.getTracerouteLastRun()
                if (lastRun != null && !lastRun.isEmpty()) {
                    traceData.value?.let {
                        it.data = lastRun
                        traceData.value = it
                    }
                }
            } else if(stateType == DiagnosticsDataMgt.DiagnosticsStateType.SPEED_TEST) {
                // Speed test progress and the final result use the same getter, so observers
                // receive each intermediate value as well as the last one.
                speedTestData.value = DiagnosticsDataMgt.getSpeedTestLastRun()
            }
        } else if (newState is DiagnosticsDataMgt.DiagnosticsState.LoadedError) {
            // Errors are surfaced only for gateway ping, DNS ping and speed test. For the speed
            // test, the error string is wrapped in a SpeedTestData.
            if(stateType == DiagnosticsDataMgt.DiagnosticsStateType.PING_GATEWAY) {
                pingGateway.postValue(MainActivity.sdContext.resources.getString(R.string.error))
            } else if(stateType == DiagnosticsDataMgt.DiagnosticsStateType.PING_DNS) {
                pingDns.postValue(MainActivity.sdContext.resources.getString(R.string.error))
            } else if(stateType == DiagnosticsDataMgt.DiagnosticsStateType.SPEED_TEST) {
                speedTestData.value = SpeedTestData(MainActivity.sdContext.resources.getString(R.string.error))
            }
        }
    }
}
