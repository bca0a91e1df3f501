/*
 * Tracks whether the device is on Wi-Fi and publishes the result as WifiNetworkStatus values. One
 * process-wide instance registers itself for connectivity broadcasts and seeds a conflated
 * broadcast channel with the current status. On each broadcast it re-reads the active network and
 * pushes a fresh status. Subscribers to notificationChannel therefore see only the latest status,
 * not every intermediate one.
 */
package com.syterex.sdkit.networking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

class WifiNetworkListener private constructor(context: Context) : BroadcastReceiver() {
    companion object {
        private var instance: WifiNetworkListener? = null

        /**
         * Creation is guarded by the companion lock; the context passed after the first call is
         * ignored.
         */
        fun get(context: Context): WifiNetworkListener {
            synchronized(this) {
                if (instance == null) {
                    instance = WifiNetworkListener(context)
                }

                return instance!!
            }
        }
    }

    /**
     * The application context is kept so the shared instance holds no shorter-lived context.
     */
    private val _appContext: Context = context.applicationContext
    private val _connectivityManager: ConnectivityManager

    /**
     * Always holds a value, starting with the status read at construction.
     */
    val notificationChannel: ConflatedBroadcastChannel<WifiNetworkStatus>

    init {
        _connectivityManager =
            _appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        _appContext.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        val initialMessage =
            messageForNetworkInfo(_connectivityManager.activeNetworkInfo) ?: WifiNetworkStatus.Disconnected

        notificationChannel = ConflatedBroadcastChannel(initialMessage)
    }

    protected fun finalize() {
        _appContext.unregisterReceiver(this)
        notificationChannel.close()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val message = messageForNetworkInfo(_connectivityManager.activeNetworkInfo)

        message?.let {
            sendMessage(it)
        }
    }

    private fun sendMessage(msg: WifiNetworkStatus) {
        // The channel send is a suspend call, so it runs in a coroutine started in the caller's
        // thread, which keeps statuses in the order they arrive.
        GlobalScope.launch(Dispatchers.Unconfined) {
            notificationChannel.send(msg)
        }
    }

    private fun messageForNetworkInfo(info: NetworkInfo?): WifiNetworkStatus? {
        // Anything other than a connected Wi-Fi network, including having no active network,
        // counts as Disconnected.
        return if (info == null || info.type != ConnectivityManager.TYPE_WIFI || !info.isConnected)  {
            WifiNetworkStatus.Disconnected
        } else {
            val wifiManager = _appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val ssid = wifiManager.connectionInfo.ssid
            // The reported SSID may be wrapped in double quotes; e.g. "HomeNet" becomes HomeNet.
            WifiNetworkStatus.Connected(ssid.replace("\"", ""))
        }
    }
}
