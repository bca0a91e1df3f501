/*
 * Fetches flight and aircraft metadata and channel lineups from the flight module returned by
 * CommonMethods, and keeps polling flight info on a background coroutine. initRefreshFlightInfoJob
 * cancels any running poll and picks a delay from the persisted map refresh rate. It then loops:
 * it reads the router hardware info, calls getFlightInfo and posts the result to the registered
 * listeners on the main thread. On success, getFlightInfo also stores the metadata in
 * MainActivity.runtimeParams. Listeners live in a synchronized, insertion-ordered set, and add,
 * remove and iteration all lock it.
 */
package com.syterex.cabin.data.management

import android.os.Handler
import com.github.kittinunf.result.Result
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.data.model.FlightTracker
import com.syterex.cabin.data.model.OneViewLineUp
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.sdkit.myflight.IMyFlightModule
import java.util.Collections
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object FlightTrackingDataMgt {
    val LOG_TAG = FlightTrackingDataMgt::class.simpleName

    interface FlightTrackingDataMgtStateListener {
        fun onStateChanged(flightTracker: FlightTracker)
    }

    private var job: Job? = null

    /**
     * Bound to the main looper, so listener callbacks run on the UI thread even though the polling
     * loop runs on Dispatchers.IO.
     */
    private val DISPATCH_HANDLER by lazy { Handler(android.os.Looper.getMainLooper()) }
    /**
     * LinkedHashSet notifies listeners in registration order and ignores a second add of the same
     * listener.
     */
    private val _listeners = Collections.synchronizedSet(
        LinkedHashSet<FlightTrackingDataMgtStateListener>()
    )
    fun addStateListener(listener: FlightTrackingDataMgtStateListener) {
        synchronized(_listeners) { _listeners.add(listener) }
    }
    fun removeStateListener(listener: FlightTrackingDataMgtStateListener) {
        synchronized(_listeners) { _listeners.remove(listener) }
    }
    private fun updateStateAndNotifyListeners(flightTracker: FlightTracker) {
        // Iterating a synchronizedSet requires holding its lock, so the loop sits inside
        // synchronized on the set itself.
        DISPATCH_HANDLER.post { synchronized(_listeners) { for (listener in _listeners) listener.onStateChanged(flightTracker) } }
    }

    suspend fun getFlightInfo(routerMac: String?, sdrSerial: String? , sdrSerialGateway: String?, sdrPartNumber: String?, tailNumberForDemoMode: String?): FlightTracker {
        MainActivity.debugLogger.printLog(LOG_TAG + " getFlightInfo " + "routerMac: " + routerMac + " sdrSerial: " + sdrSerial + " sdrSerialGateway: " + sdrSerialGateway + " sdrPartNumber: " + sdrPartNumber + " tailNumberForDemoMode " + tailNumberForDemoMode)
        // fold turns either outcome into a FlightTracker: metadata on success, only an error
        // message on failure.
        val flightInfo: FlightTracker = (CommonMethods.getSdkitInstance(Enums.ModuleInstance.FLIGHT) as IMyFlightModule).getFlightInfo(routerMac, sdrSerial, sdrSerialGateway, sdrPartNumber, tailNumberForDemoMode).fold(
            { success: IMyFlightModule.MFMeta ->
                MainActivity.debugLogger.printLog(LOG_TAG + " FlightInfo data " + success.flightMeta + " " + success.aircraftMeta)
                MainActivity.runtimeParams.mfAircraftMeta = success.aircraftMeta
                MainActivity.runtimeParams.mfFlightMeta = success.flightMeta
                FlightTracker(success.flightMeta, success.aircraftMeta)
            },
            {
                // failure -> handle error
                MainActivity.debugLogger.printLog(LOG_TAG + " FlightInfo error ")
                FlightTracker(errorMsg= "FlightInfo Network Error")
                }
            )
            return flightInfo
    }

    suspend fun initRefreshFlightInfoJob() {

        if (job != null) {
            if(job!!.isActive) {
                job!!.cancel()
            }
        }

        job = Job()
        // If no enum name matches the stored setting, this stays Int.MAX_VALUE, so after the first
        // pass the loop waits about 2,147,483,647 seconds (roughly 68 years). If several names
        // match, the last one wins.
        var mapRefreshRate = Int.MAX_VALUE
        for(mr in Enums.MapRefreshRate.values()) {
            if(MainActivity.persistenceObject.map_config_refeshRate == mr.names) {
                mapRefreshRate = mr.seconds
            }
        }

        // The new Job is the scope's parent, so the next call's cancel stops this loop at its
        // delay.
        CoroutineScope(job!! + Dispatchers.IO).launch {
            while (true) {
                // When the hardware info is null, this pass fetches nothing but still waits the
                // full delay.
                MainActivity.runtimeParams.sdrRouterHardwareInfo?.let {
                    val sdrSerial = it.serialNumber
                    val sdrPartNumber = it.partNumber
                    // Skips fetching only when both the serial and the part number are null or
                    // empty and demo mode is off. For example, an empty serial with a part number
                    // still fetches.
                    if(!(sdrSerial.isNullOrEmpty() && sdrPartNumber.isNullOrEmpty() && MainActivity.runtimeParams.demo == null)) {
                        // Router MAC and gateway serial are always empty strings, and the tail is
                        // null outside demo mode.
                        val flightInfo = getFlightInfo(routerMac = "", sdrSerial = sdrSerial, sdrSerialGateway = "", sdrPartNumber = sdrPartNumber, tailNumberForDemoMode = MainActivity.runtimeParams.demo?.tail)
                        updateStateAndNotifyListeners(flightInfo)
                    }
                }
                
                // refresh rate * 1000
                delay(mapRefreshRate * 1000L)
            }
        }
    }

    suspend fun getOneViewLineup(tailNumber: String): List<OneViewLineUp> {
        // On failure the list holds one error entry; a successful empty lineup returns an empty
        // list.
        val oneViewLineupList: MutableList<OneViewLineUp> = mutableListOf()
        (CommonMethods.getSdkitInstance(Enums.ModuleInstance.FLIGHT) as IMyFlightModule).getOneViewLineup(tailNumber).fold(
            {
                    success: List<IMyFlightModule.OneViewChannel> ->
                for (channel in success) {
                    oneViewLineupList.add(OneViewLineUp(channel.name, channel.number))
                }
            },
            {
                oneViewLineupList.add(OneViewLineUp(errorMsg = "Network Error"))
            }
        )
        MainActivity.debugLogger.printLog(LOG_TAG + " OneViewLineup data " + oneViewLineupList)
        return oneViewLineupList
    }
}
