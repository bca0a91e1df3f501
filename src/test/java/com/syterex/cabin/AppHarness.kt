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
import com.syterex.cabin.constant.RuntimeParams
import com.syterex.cabin.data.model.SDCabinData
import com.syterex.cabin.utility.SecureStorageAgentAES
import com.syterex.cabin.utility.SecureStorageAgentRSA
import com.syterex.cabin.view.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowWifiInfo
import java.lang.reflect.Modifier
import java.time.Duration

/**
 * The device the tests run the app on, and the app's start as Android's launcher makes it.
 */
object AppHarness {

    init {
        DeviceKeyStore.install()
    }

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

    fun launch(): MainActivity = start().get()

    /** MainActivity started by [intent] (the launcher's by default), resumed; its controller ends it. */
    fun start(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): ActivityController<MainActivity> {
        // The satellite terminal's address is a setting: on this machine unless a test sets its own.
        settings().apply { if (terminal_address.isEmpty()) terminal_address = "http://127.0.0.1:9" }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /**
     * What a new process of the app starts from: the stored preferences and the device's key store.
     * The JVM keeps the singletons that hold the settings (SDCabinData, and the AES and RSA agents
     * its record is encrypted with) and the run's state; they are made again here by the app's own
     * code, so the settings come back only from what was stored: the RSA key unwraps the stored AES
     * key, which decrypts the record. SDCabinData restores it as it is made, as at the app's start.
     */
    fun newProcess() {
        setStatic(SecureStorageAgentRSA::class.java, "secureStorageAgentRSA", null)
        setStatic(SecureStorageAgentAES::class.java, "secureStorageAgentAES", null)
        setStatic(SDCabinData::class.java, "SecureAESObject", SecureStorageAgentAES.getInstance())
        setStatic(SDCabinData::class.java, "restoreStarted", false)
        // The companion's own call, SDCabinData() with every default: the synthetic constructor
        // with all default bits set.
        val declared = SDCabinData::class.java.declaredConstructors
        val withDefaults = declared.maxByOrNull { it.parameterCount }!!
        val params = declared.minByOrNull { it.parameterCount }!!.parameterCount
        val args = withDefaults.parameterTypes.mapIndexed { i, type ->
            when {
                i < params -> if (type.isPrimitive) java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0) else null
                i < withDefaults.parameterCount - 1 -> -1
                else -> null
            }
        }
        setStatic(SDCabinData::class.java, "mInstance", withDefaults.apply { isAccessible = true }.newInstance(*args.toTypedArray()))
        MainActivity.runtimeParams = RuntimeParams()
    }

    /** Sets a static field; a final one (a Kotlin companion's val) through Unsafe. */
    private fun setStatic(owner: Class<*>, name: String, value: Any?) {
        val field = owner.getDeclaredField(name).apply { isAccessible = true }
        if (!Modifier.isFinal(field.modifiers)) return field.set(null, value)
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value)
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
