/*
 * Connects the shared YonderDataMgt object to the UI through LiveData. Each public action either
 * forwards straight to the manager or launches a coroutine in viewModelScope and posts the result
 * to a LiveData field. The view model registers itself as a state listener when created and
 * unregisters in onCleared, so logging updates reach onStateChanged and land in currentLogs. Logs
 * can also be exported as CSV files under the app cache directory.
 */
package com.syterex.cabin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syterex.cabin.data.management.YonderDataMgt
import com.syterex.cabin.data.model.YonderLog
import com.syterex.cabin.data.model.YonderRssNotification
import com.syterex.cabin.data.persistence.NotificationEntity
import com.syterex.cabin.utility.CSVUtils
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.sdkit.yonder.IYonderModule
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date

class YonderViewModel : ViewModel(), YonderDataMgt.YonderStateListener{
    val LOG_TAG = YonderViewModel::class.simpleName

    /**
     * Defaults to the YonderDataMgt object itself, so every instance talks to the same manager and
     * its listener list.
     */
    var yonderDataMgt: YonderDataMgt = YonderDataMgt
    var rssNotificationList = MutableLiveData<List<YonderRssNotification>>()
    var isLoggedIn = MutableLiveData<Boolean>()
    var currentLogs = MutableLiveData<YonderLog>()

    val allYonderLogs = MutableLiveData<ArrayList<YonderLog>>()
    val notifications = MutableLiveData<List<NotificationEntity>>()

    init {
        // Pairs with removeStateListener in onCleared; without that removal the shared manager
        // would keep calling a cleared view model.
        yonderDataMgt.addStateListener(this)
    }

    override fun onCleared() {
        super.onCleared()
        yonderDataMgt.removeStateListener(this)
    }

    fun login() {
        viewModelScope.launch {
            // postValue can be called from any thread and delivers the value to observers on the
            // main thread.
            isLoggedIn.postValue(yonderDataMgt.login())
        }
    }

    fun getRssData(notificationEndpoint: String) {
        viewModelScope.launch {
            rssNotificationList.postValue(yonderDataMgt.getRssData(notificationEndpoint))
        }
    }

    fun startLogging(terminalAddress: String, loggingInterval: Int) {
        // The manager takes the interval first, the reverse of this method's parameter order.
        yonderDataMgt.startLogging(loggingInterval, terminalAddress)
    }

    fun stopLogging() {
        yonderDataMgt.stopLogging()
    }

    fun getAllYonderLog() {
        viewModelScope.launch {
            allYonderLogs.postValue(yonderDataMgt.getAllYonderLog())
        }
    }

    fun deleteYonderLog(yonderLog: YonderLog) {
        viewModelScope.launch {
            yonderDataMgt.deleteYonderLog(yonderLog)
        }
    }

    fun saveToDiskAsCsv(log: YonderLog): File? {
        // An empty log writes no file and returns null, so callers must handle null.
        if (log.entries.isEmpty())
            return null

        // For terminal "T1" this gives "Yonder Log - T1 - <formatted start time>.csv", so two logs
        // with the same terminal and start time map to one file.
        val filename = "Yonder Log - " + log.terminal + " - " +
                CommonMethods.DATE_FORMATTER.format(log.startTime) +
                ".csv"

        return saveToDisk(
            filename,
            CSVUtils.yonderLogToCsv(log.entries).asString()
        )

    }

    fun insertNotificationFlag() {
        viewModelScope.launch {
            yonderDataMgt.insertNotificationFlag()
        }
    }

    fun getAllNotifications() {
        viewModelScope.launch {
            notifications.postValue(yonderDataMgt.getAllNotifications())
        }
    }
    /**
     * Runs on the caller's thread. It creates cache/yonder_logs if it is missing; a failed mkdir
     * is only left unlogged, and the write then throws.
     */
    private fun saveToDisk(filename: String, content: String): File { // Potential IO Thread
        MainActivity.debugLogger.printLog("$LOG_TAG Saving $filename to disk")

        val dir = File(MainActivity.SDContext.cacheDir, "yonder_logs")
        val logFile = File(dir, filename)
        if (!dir.exists()) {
            MainActivity.debugLogger.printLog("$LOG_TAG Creating dir $dir")
            if (dir.mkdir()) {
                MainActivity.debugLogger.printLog("$LOG_TAG Created dir $dir")
            }
        }

        // writeText replaces any existing file of the same name.
        logFile.writeText(content)
        MainActivity.debugLogger.printLog("$LOG_TAG Saved file to ${logFile.absolutePath}")
        return logFile
    }

    override fun onStateChanged(
        insertedId: Long,
        terminalAddress: String,
        startTime: Date,
        runningTime: Int,
        entries: List<IYonderModule.SyntheticYonderLog>,
        error: Boolean
    ) {
        // On error, the log is built only from the error flag and the inserted id as text. Setting
        // value directly requires this callback to run on the main thread.
        if(error)
            currentLogs.value = YonderLog(true, insertedId.toString())
        else
            currentLogs.value = YonderLog(insertedId, terminalAddress, startTime, runningTime, entries)
    }


}
