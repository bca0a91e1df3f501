/*
 * Exposes router and hardware state to the UI as LiveData, filling each stream from coroutines in
 * viewModelScope that call the shared HardwareDataMgt and post the result. updateSDRBaseUrl finds
 * the first candidate host whose SDR module answers a status call and publishes it.
 * getAvailableVersion asks a remote update service, through Retrofit, whether the current part and
 * software version are out of date. The block and allow calls start the management request and
 * then a separate list refresh. The interval variants keep polling until the ViewModel's scope is
 * cancelled.
 */
package com.syterex.cabin.viewmodel

import android.util.Base64

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.kittinunf.result.Result
import com.syterex.cabin.constant.RuntimeVariables
import com.syterex.cabin.data.Remote.API
import com.syterex.cabin.data.Remote.RetrofitInstance
import com.syterex.cabin.data.management.HardwareDataMgt
import com.syterex.cabin.data.model.HandSet
import com.syterex.cabin.data.model.InterfaceBandwidthPerformance
import com.syterex.cabin.data.model.InterfaceConnectedDevice
import com.syterex.cabin.data.model.InterfaceConnectionInfo
import com.syterex.cabin.data.model.RouterHardwareInfo
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.sdkit.sdr.ISDRModule
import com.syterex.sdkit.sdr.SDRModule
import com.syterex.sdkit.sdr.SDRModuleError

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SDHardwareViewModel:ViewModel() {

    val LOG_TAG = SDHardwareViewModel::class.simpleName
    /**
     * Receives the first reachable host from updateSDRBaseUrl, or an empty string when no
     * candidate answered.
     */
    var sdrDiscoveredDomain: MutableLiveData<String> = MutableLiveData()
    var interfaceConnectionInfoList: MutableLiveData<List<InterfaceConnectionInfo>> = MutableLiveData()
    var routerHardwareInfo: MutableLiveData<RouterHardwareInfo> = MutableLiveData()
    var interfaceConnectedDeviceList: MutableLiveData<List<InterfaceConnectedDevice>> = MutableLiveData()
    var voiceHandsetList: MutableLiveData<List<HandSet>> = MutableLiveData()
    var interfaceBandwidthPerformanceList: MutableLiveData<List<InterfaceBandwidthPerformance>> = MutableLiveData()
    /**
     * Carries the result of the most recent getAuthStatus call.
     */
    var authinticateLogin: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * HardwareDataMgt is referenced, not constructed, so every call here shares the state it
     * keeps.
     */
    private val hardwareDataMgt=HardwareDataMgt
     /**
      * Set to true only when the matched version reports upToDate "0", and to false only when the
      * request fails outright.
      */
     var isUpdateAvailableTracker: MutableLiveData<Boolean> = MutableLiveData()
    private val retrofitInstance: API = RetrofitInstance.create("", "https://updates.example")
    // Candidate router base URLs, probed in this order
    var hosts = arrayListOf(
        "https://router.example",
        "http://router.example",
        "https://router-lan.example",
        "http://router-lan.example",
        "https://hub.example",
        "http://hub.example",
        "https://hub-lan.example",
        "http://hub-lan.example",
        "https://gateway.example",
        "http://gateway.example"
    )

    /**
     * Probes hosts one at a time, in list order, inside one coroutine, so a slow or unreachable
     * host delays every host after it.
     */
    fun updateSDRBaseUrl() {
        viewModelScope.launch {
            MainActivity.debugLogger.printLog(LOG_TAG + " Checking SDR base URL")

            var hostsWithSavedSdAddress = ArrayList<String>()
            hostsWithSavedSdAddress.addAll(hosts)

            // A user-saved address is tried before the default hosts
            if (MainActivity.persistenceObject.settings_saveSDIPAddress) {
                // Inserting at indexes 0 and 1 puts the saved address first, https before http;
                // with the setting on, twelve URLs are probed: the two saved ones, then the ten
                // defaults.
                hostsWithSavedSdAddress.add(0, "https://" + MainActivity.persistenceObject.settings_saved_sd_ip_address)
                hostsWithSavedSdAddress.add(1, "http://" + MainActivity.persistenceObject.settings_saved_sd_ip_address)
            }

            for (host in hostsWithSavedSdAddress) {
                val sdrModule: ISDRModule = SDRModule(host)

                // Success ends the whole coroutine through return@launch, so later hosts are never
                // probed; a failure is logged and the loop moves on.
                when (val getStatus = sdrModule.getStatus()) {
                    is Result.Success -> {
                        val sdrStatus = getStatus.value as ISDRModule.SDRStatus
                        MainActivity.debugLogger.printLog(LOG_TAG + " Available SDR base URL: " + host)
                        sdrDiscoveredDomain.postValue(host)
                        return@launch
                    }
                    is Result.Failure -> {
                        val error = getStatus.error as SDRModuleError
                        MainActivity.debugLogger.printLog(LOG_TAG + " Not Available SDR base URL: " + host)
                    }
                }
            }

            // Reached only when every host failed, giving observers a distinct empty value instead
            // of no update at all.
            sdrDiscoveredDomain.postValue(String())
        }
    }


    fun getConnections(forDemoMode: Boolean = false) {
        viewModelScope.launch {
            interfaceConnectionInfoList.postValue(hardwareDataMgt.getConnections(forDemoMode))
        }
    }

    /**
     * Each call starts another independent loop, so calling it twice posts twice per 10-second
     * period; delay is the cancellation point when the ViewModel is cleared.
     */
    fun getConnectionsWithInterval(forDemoMode: Boolean = false) {
        viewModelScope.launch {
            while (true) {
                interfaceConnectionInfoList.postValue(hardwareDataMgt.getConnections(forDemoMode))
                delay(10000L)
            }
        }
    }


    /**
     * Runs asynchronously through Retrofit's enqueue, so the method returns before any result is
     * posted to isUpdateAvailableTracker.
     */
    fun getAvailableVersion(currentPartNumber:String,currentVersionNumber:String){
        val password = "API_KEY_PLACEHOLDER:x"
        // NO_WRAP keeps the encoded credentials on one line, since a line break would corrupt the
        // Authorization header value.
        var auth = "Basic "+ Base64.encodeToString(
        password.toByteArray(), Base64.NO_WRAP
        );
        val getAvilableSWDataWithAuthHeader = retrofitInstance.getAvailableVersionData(auth)

        getAvilableSWDataWithAuthHeader.enqueue(object :Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // Any status other than 200 falls through silently, leaving
                // isUpdateAvailableTracker unchanged.
                if (response.code() == 200) {
                    val str: String = response.body()!!.string()
                    val JsonObj = JSONObject(str)
                    val jObjPT: JSONObject = JsonObj.getJSONObject("partNumber")
                    var it: Iterator<String> = jObjPT.keys()
                    while (it.hasNext()) {
                        var key: String = it.next()
                        // Only the entry whose key equals currentPartNumber is read; other part
                        // numbers are skipped.
                        if (key.equals(currentPartNumber))
                        {
                            val jObjCT: JSONObject = jObjPT.getJSONObject(key)
                            val jObjVer: JSONObject = jObjCT.getJSONObject("softwareVersions")
                            val verIt: Iterator<String> = jObjVer.keys()

                            while (verIt.hasNext()) {
                                var ver: String = verIt.next()
                                var arr = ver.trim().split(".")
                                var finalVer = String()
                                for (part in arr) {
                                    finalVer += part
                                }
                                // The comparison uses the raw key, so current version "1.2.3"
                                // matches only the key "1.2.3", not "1.2.3 " or "123".
                                if (currentVersionNumber == ver) //CurrentVersion data, verify with response
                                {
                                    val jobjLev0: JSONObject = jObjVer.getJSONObject(ver)
                                    val level = jobjLev0.getString("upToDate")
                                    // Any upToDate value other than "0" posts nothing, so
                                    // observers keep their previous value.
                                    if (level == "0") {
                                        isUpdateAvailableTracker.postValue(true)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Called for transport errors such as no connection, not for non-200 responses.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                isUpdateAvailableTracker.postValue(false)
            }

        })
    }

    fun getRouterHardwareInfo(fromDashboard:Boolean = false){
        viewModelScope.launch {
            routerHardwareInfo.postValue(hardwareDataMgt.getDetectedHardware(fromDashboard))
        }
    }

    fun getDevices(){
        viewModelScope.launch {
            interfaceConnectedDeviceList.postValue(hardwareDataMgt.getDevices())
        }
    }

    fun getDemoLanDevices() {
        viewModelScope.launch {
            interfaceConnectedDeviceList.postValue(hardwareDataMgt.getDemoLanDevices())
        }
    }

    fun getDevicesWithInterval(){
        viewModelScope.launch {
            while (true) {
                interfaceConnectedDeviceList.postValue(hardwareDataMgt.getDevices())
                delay(10000L)
            }
        }
    }

    /**
     * getDevices runs in its own coroutine, started right after the block request is launched
     * rather than awaited after it.
     */
    fun blockClient(ipAddress:String){
        viewModelScope.launch {
            hardwareDataMgt.blockClient(ipAddress)
        }
        getDevices()
    }

    fun allowClient(ipAddress:String){
        viewModelScope.launch {
            hardwareDataMgt.allowClient(ipAddress)
        }
        getDevices()

    }
    /**
     * Follows the same pattern as blockClient, refreshing connections with the default non-demo
     * setting.
     */
    fun blockInterface(interfaceName:String){
        viewModelScope.launch {
            hardwareDataMgt.blockInterface(interfaceName)
        }
        getConnections()
    }

    fun allowInterface(interfaceName:String){
        viewModelScope.launch {
            hardwareDataMgt.allowInterface(interfaceName)
        }
        getConnections()

    }

    /**
     * Like the other interval methods, loops until viewModelScope is cancelled, posting the
     * handset status every 10 seconds.
     */
    fun getVoiceWithInterval(){
        viewModelScope.launch {
            while (true) {
                voiceHandsetList.postValue(hardwareDataMgt.getHandsetStatus())
                delay(10000L)
            }
        }
    }

    fun getVoice(){
        viewModelScope.launch {
            voiceHandsetList.postValue(hardwareDataMgt.getHandsetStatus())
        }
    }

    /**
     * Posts the bandwidth data returned for the named interface, replacing whatever list was shown
     * before.
     */
    fun getPerformance(interfaceName:String){
        viewModelScope.launch {
           interfaceBandwidthPerformanceList.postValue(hardwareDataMgt.getBandwidthData(interfaceName))
        }
    }

    /**
     * Stores the result in the RuntimeVariables singleton before posting it, so code outside this
     * ViewModel reads the same admin state the observer receives.
     */
    fun getAuthStatus(userName:String, password:String){
        viewModelScope.launch{
            RuntimeVariables.getInstance().isAdminAuthenticated = hardwareDataMgt.getAuthStatus(userName, password)
            authinticateLogin.postValue(RuntimeVariables.getInstance().isAdminAuthenticated)
        }
    }

}
