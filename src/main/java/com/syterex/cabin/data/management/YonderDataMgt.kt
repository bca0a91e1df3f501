/*
 * Manages the Yonder module's data. It wraps the module's login and notification calls, runs
 * logging sessions, stores sessions and their entries in the app database, and pushes live state
 * to registered listeners. startLogging inserts a parent session row, then runs two coroutines in
 * one scope: a collector that pulls logs, stores each one under the parent id and appends it to a
 * shared list, and a ticker that refreshes the stored running time every second. Both coroutines
 * send snapshots to listeners on the main thread. stopLogging ends the session and must only
 * follow a startLogging call, since the scope is set there.
 */
package com.syterex.cabin.data.management

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.data.model.YonderLog
import com.syterex.cabin.data.model.YonderRssNotification
import com.syterex.cabin.data.persistence.NotificationEntity
import com.syterex.cabin.data.persistence.SyntheticYonderLogWrapperEntity
import com.syterex.cabin.data.persistence.YonderLogEntity
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.sdkit.yonder.IYonderModule
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.LinkedHashSet
import kotlin.math.max

/**
 * Singleton for data management of the Yonder module.
 */
@SuppressLint("StaticFieldLeak")
object YonderDataMgt {
    /**
     * Both session loops read this flag as their exit condition. stopLogging clears it under the
     * log lock.
     */
    private var running = false
    private lateinit var scope: CoroutineScope
    /**
     * This is the prefix for the debug output of notification results.
     */
    val LOG_TAG = YonderDataMgt::class.simpleName
    /**
     * Wrapping the set in a synchronized view and also locking it explicitly keeps iteration
     * during dispatch consistent with add and remove. The LinkedHashSet notifies in registration
     * order and ignores duplicate registrations.
     */
    private val _listeners = Collections.synchronizedSet(LinkedHashSet<YonderStateListener>())
    /**
     * After startLogging this holds the same instance as that session's entries, so collector
     * appends show up here. Only the next start replaces it.
     */
    private var currentLogList: ArrayList<IYonderModule.SyntheticYonderLog> = arrayListOf()
    /**
     * This is created on first use. It moves listener calls from the Default dispatcher onto the
     * main thread.
     */
    private val DISPATCH_HANDLER by lazy { Handler(Looper.getMainLooper()) }

    /**
     * This lock guards appends to the shared list, snapshots of it, and the stop sequence.
     */
    private object _currentLogLock

    /**
     * This function is responsible for calling the
     * login function of the Yonder module instance and returns whether it succeeded
     *
     */
    suspend fun login(): Boolean {
        // Only a Success sets this, so any Failure yields false.
        var success = false
        val instance =
            CommonMethods.getSdkitInstance(Enums.ModuleInstance.YONDER) as IYonderModule
        when (val response =
            instance.login()) {
            is com.github.kittinunf.result.Result.Success -> {
                success = true
            }

            is com.github.kittinunf.result.Result.Failure -> {
            }
        }
        return success
    }

    /**
     * This function is responsible for getting the notifications list from the given endpoint.
     * On failure the list holds a single "Network Error" entry.
     *
     */
    suspend fun getRssData(notificationEndpoint: String): List<YonderRssNotification> {

        val instance =
            CommonMethods.getSdkitInstance(Enums.ModuleInstance.YONDER) as IYonderModule
        val result = instance.getNotifications(notificationEndpoint)
        val list = ArrayList<YonderRssNotification>()
        when (result) {
            is com.github.kittinunf.result.Result.Success -> {
                val notificationResponseList = result.value
                for (i in notificationResponseList.indices) {
                    // The date is stored as epoch milliseconds in string form, so a date 1500 ms
                    // past the epoch becomes "1500".
                    val yonderRssNotification = YonderRssNotification(notificationResponseList[i].title, notificationResponseList[i].date.time.toString(), notificationResponseList[i].shortDescription, notificationResponseList[i].htmlDescription, notificationResponseList[i].imagePath)
                    list.add(yonderRssNotification)
                }

                MainActivity.debugLogger.printLog(LOG_TAG + result)

            }

            is com.github.kittinunf.result.Result.Failure -> {
                // An empty Success gives an empty list, while any Failure gives exactly this one
                // entry.
                list.add(YonderRssNotification("Network Error"))
            }
        }
        return list
    }


    /**
     * This function is responsible for starting the logging: it periodically collects the
     * logs from the module, stores them and notifies the listeners
     */
    fun startLogging(
        loggingInterval: Int,
        terminalAddress: String
    ) {
        val startTime = Date()
        // Until the insert in the collector returns, the ticker and the error path use
        // Long.MAX_VALUE as the session id.
        var insertedId: Long = Long.MAX_VALUE
        running = true
        val entries: ArrayList<IYonderModule.SyntheticYonderLog> = arrayListOf()
        synchronized(_currentLogLock) {
            currentLogList = entries
        }

        // Each session gets a fresh scope. Cancelling it in stopLogging stops both coroutines at
        // their next suspension point.
        scope = CoroutineScope(Job() + Dispatchers.Default)

        // Any exception escaping the collector sends one final notification with error set to
        // true, then stops the whole session, including the ticker.
        val handler = CoroutineExceptionHandler { _, throwable ->
            updateStateAndNotifyListeners(insertedId, terminalAddress, startTime, updatedRuntime(startTime), entries, true)
            stopLogging()
        }

        scope.launch(handler) {
            // toYonderLogEntity drops the placeholder id 0, so the database assigns the key. The
            // returned row id then links every stored entry to this session.
            insertedId = addYonderLog(YonderLog(0, terminalAddress, startTime, updatedRuntime(startTime), entries))
            // The terminal module talks to the terminal at the address being logged.
            CommonMethods.yonderModuleInstance = (CommonMethods.getSdkitInstance(Enums.ModuleInstance.YONDER) as IYonderModule).reconnect(terminalAddress)
            while (running) {
                // The loop fetches the module instance again on each pass instead of keeping one
                // reference.
                val instance =
                    CommonMethods.getSdkitInstance(Enums.ModuleInstance.YONDER) as IYonderModule
                when (val response = instance.collectCurrentLogs(coroutineContext)) {
                    is com.github.kittinunf.result.Result.Success -> {
                        val log = response.value
                        // Each log is persisted before it is appended in memory, and it is tagged
                        // with the parent session id.
                        addSyntheticYonderLog(SyntheticYonderLogWrapperEntity.fromLog(log, insertedId))
                        synchronized(_currentLogLock) {
                            entries.add(log)
                        }
                        updateYonderLog(insertedId, updatedRuntime(startTime).toString())
                        updateStateAndNotifyListeners(insertedId, terminalAddress, startTime, updatedRuntime(startTime), entries, false)
                        // The interval is in seconds, so a loggingInterval of 5 waits 5000 ms
                        // before the next collection.
                        delay(1000L * loggingInterval)
                    }

                    is com.github.kittinunf.result.Result.Failure -> {
                    }
                }
            }

        }

        // This ticker keeps the stored running time and the listeners current between collections.
        // It has no exception handler of its own.
        scope.launch {
            while (running) {
                updateYonderLog(insertedId, updatedRuntime(startTime).toString())
                updateStateAndNotifyListeners(insertedId, terminalAddress, startTime, updatedRuntime(startTime), entries, false)
                delay(1000L)
            }
        }

    }

    /**
     * This function is responsible for synchronously stopping
     * the logging by clearing the running flag and cancelling the scope
     */
    fun stopLogging() {
        synchronized(_currentLogLock) {
            // Clearing the flag under the lock means no snapshot or append runs halfway through
            // the stop.
            running = false
            scope.cancel()
        }
    }

    /**
     * This function is responsible for getting the current logs
     */
    fun getCurrentLogs(): ArrayList<IYonderModule.SyntheticYonderLog> {
        synchronized(_currentLogLock) {
            // Hands out a copy of the shared list.
            return ArrayList(currentLogList)
        }
    }

    /**
     * Returns the seconds elapsed since the start time, never negative
     */
    private fun updatedRuntime(startTime: Date): Int {
        // The division truncates: 2500 ms elapsed gives 2.5f and then 2. The max keeps a clock
        // that moved backwards from producing a negative value.
        return max(0, (((Date().time - startTime.time) / 1000f).toInt()))
    }

    private suspend fun addYonderLog(yonderLog: YonderLog): Long {
        // The DAO insert returns the new row id, which becomes the session's parent key.
        return MainActivity.db.yonderLogDao().insert(toYonderLogEntity(yonderLog))
    }

    suspend fun getAllYonderLog(): ArrayList<YonderLog> {
        val arrlist = ArrayList<YonderLog>()
        val yonderLogDao = MainActivity.db.yonderLogDao()
        for (yonderLogEntity in yonderLogDao.getAll()) {
            // This fetches each session's entries from the child table by its id. The !! requires
            // every stored session to have a key.
            arrlist.add(toYonderLog(yonderLogEntity, getSyntheticYonderLogByParentId(yonderLogEntity.id!!.toLong()).map { SyntheticYonderLogWrapperEntity.toLog(it) }))
        }
        return arrlist
    }


    private suspend fun updateYonderLog(id: Long, runningTime: String) {
        val yonderLogDao = MainActivity.db.yonderLogDao()
        // The running time is written as a string of seconds, not as an Int.
        yonderLogDao.updateById(id, runningTime)
    }

    suspend fun deleteYonderLog(yonderLog: YonderLog) {
        // Deletion passes the entity with its id, so the DAO can match the existing row by key.
        MainActivity.db.yonderLogDao().delete(toYonderLogEntity(yonderLog, true))
    }

    /**
     * The entity carries no entries, since those live in the child table. Without forDelete the id
     * is left out so that an insert generates a new key.
     */
    private fun toYonderLogEntity(yonderLog: YonderLog, forDelete: Boolean = false): YonderLogEntity {
        return if (!forDelete) {
            YonderLogEntity(terminal = yonderLog.terminal, startTime = yonderLog.startTime, runningTime = yonderLog.runningTime)
        } else {
            YonderLogEntity(yonderLog.id, yonderLog.terminal, yonderLog.startTime, yonderLog.runningTime)
        }
    }

    private fun toYonderLog(yonderLogEntity: YonderLogEntity, entries: List<IYonderModule.SyntheticYonderLog>): YonderLog {
        return YonderLog(
            yonderLogEntity.id,
            yonderLogEntity.terminal,
            yonderLogEntity.startTime,
            yonderLogEntity.runningTime,
            entries
        )
    }

    private suspend fun addSyntheticYonderLog(syntheticYonderLogWrapperEntity: SyntheticYonderLogWrapperEntity) {
        MainActivity.db.syntheticYonderLogDao().insert(syntheticYonderLogWrapperEntity)
    }

    private suspend fun getSyntheticYonderLogByParentId(parentId: Long): List<SyntheticYonderLogWrapperEntity> {
        return MainActivity.db.syntheticYonderLogDao().getLogsForModel(parentId)
    }

    fun addStateListener(listener: YonderStateListener) {
        synchronized(_listeners) {
            _listeners.add(listener)
        }
    }

    fun removeStateListener(listener: YonderStateListener) {
        synchronized(_listeners) {
            _listeners.remove(listener)
        }
    }

    /**
     * The running time is computed by the caller before posting, so listeners see its value at
     * call time, not at dispatch time.
     */
    private fun updateStateAndNotifyListeners(insertedId: Long, terminalAddress: String, startTime: Date, runningTime: Int, entries: List<IYonderModule.SyntheticYonderLog>, error: Boolean) {
        // Listeners run on the main thread; they get a copy of entries taken under the same lock
        // the collector appends under.
        val snapshot: List<IYonderModule.SyntheticYonderLog> = synchronized(_currentLogLock) { ArrayList(entries) }
        // Holding the listener lock while dispatching means a listener that registers or
        // unregisters another listener in its callback runs on the same thread under the same
        // lock.
        DISPATCH_HANDLER.post {
            synchronized(_listeners) {
                for (listener in _listeners) {
                    listener.onStateChanged(insertedId, terminalAddress, startTime, runningTime, snapshot, error)
                }
            }
        }
    }

    /**
     * Callbacks arrive on the main thread. The entries list is a copy that is safe to keep after
     * the call returns.
     */
    interface YonderStateListener {
        fun onStateChanged(insertedId: Long, terminalAddress: String, startTime: Date, runningTime: Int, entries: List<IYonderModule.SyntheticYonderLog>, error: Boolean)
    }

    suspend fun insertNotificationFlag() {
        MainActivity.db.notificationDao().insert(NotificationEntity(null, true))
    }

    /**
     * The DAO's result is returned as it stands, with no mapping.
     */
    suspend fun getAllNotifications(): List<NotificationEntity> {
        return MainActivity.db.notificationDao().getAllNotifications()
    }

}
