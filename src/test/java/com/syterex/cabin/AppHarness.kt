package com.syterex.cabin

import android.content.Context
import android.content.Intent
import android.net.DhcpInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.syterex.cabin.data.model.SDCabinData
import com.syterex.cabin.view.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration

/**
 * The device the tests run the app on, and the app's start as Android's launcher makes it.
 */
object AppHarness {

    /** The phone on the cabin's Wi-Fi: 127.0.0.1 with the gateway at 127.0.0.1, netmask 255.0.0.0. */
    fun onWifi(ssid: String = "CabinWiFi") {
        val wifi = ApplicationProvider.getApplicationContext<Context>().getSystemService(WifiManager::class.java)
        val info: WifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("\"$ssid\"")
        shadowOf(info).setBSSID("00:1B:63:00:00:01")
        shadowOf(wifi).setConnectionInfo(info)
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply {
            ipAddress = 0x0100007f
            gateway = 0x0100007f
            netmask = 0x000000ff
        })
    }

    /**
     * The stored settings, to change before the app starts (MainActivity uses the same instance).
     */
    fun settings(): SDCabinData {
        MainActivity.SDContext = ApplicationProvider.getApplicationContext()
        return SDCabinData.getInstance()
    }

    fun launch(): MainActivity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
    }

    /**
     * Runs the main looper (100 ms of the app's time a step) while background work goes on,
     * until [done] holds; fails after [timeoutMs] of real time.
     */
    fun runUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
}
