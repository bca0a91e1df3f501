package com.syterex.cabin

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import androidx.core.view.GravityCompat
import com.syterex.cabin.data.persistence.SDCabinSPPersistence
import com.syterex.cabin.view.activity.MainActivity
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.QueueDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.security.KeyStore

/**
 * Settings, opened from the drawer: each setting stored (encrypted) and read back by a new process
 * of the app; a theme change restarts the activity in that theme; the switches that govern others.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class SettingsTest {

    /** The router: it counts the app's requests and answers each with 404. */
    private val router = MockWebServer().apply {
        dispatcher = QueueDispatcher().apply { setFailFast(true) }
        start()
    }

    /** The next test starts as a fresh install: nothing stored, the settings' defaults. */
    @After
    fun freshInstall() {
        router.shutdown()
        SDCabinSPPersistence.prefs.edit().clear().commit()
        AppHarness.newProcess()
    }

    private fun openFromDrawer(controller: ActivityController<MainActivity>): MainActivity {
        val activity = controller.get()
        activity.binding.drawerLayout.openDrawer(GravityCompat.START)
        activity.binding.navView.menu.performIdentifierAction(R.id.settingsFragment, 0)
        AppHarness.runUntil {
            AppHarness.navController(activity).currentDestination?.id == R.id.settingsFragment &&
                activity.findViewById<CompoundButton>(R.id.weather_switch)?.isShown == true
        }
        return activity
    }

    /** A user's tap: the change's handler runs (posted to the main thread) before the next tap. */
    private fun CompoundButton.tap() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun settingsChangedAreStoredEncryptedAndReadBackByANewProcess() {
        AppHarness.onWifi()
        AppHarness.settings().settings_enabled_initial_test = false
        var controller = AppHarness.start()
        var activity = openFromDrawer(controller)

        val switches = listOf(
            R.id.settings_diagnostics_visibility, R.id.settings_flight_tracking_visibility, R.id.settings_push_notification_all_alerts,
            R.id.settings_save_hardware_credentials, R.id.settings_show_hidden_networks, R.id.settings_specify_hardware_ip,
            R.id.settings_hide_offline_handsets, R.id.settings_hide_hardwired_extensions, R.id.settings_user_defined_connection,
            R.id.settings_enable_initial_test, R.id.settings_speed_test_server_eu, R.id.settings_update_coverage_map,
            R.id.display_field_path_switch, R.id.weather_switch
        ).associateWith { id -> activity.findViewById<CompoundButton>(id).run { tap(); isChecked } }
        val spinners = mapOf(R.id.refresh_rate to 2, R.id.time_zone to 1, R.id.map_type to 0, R.id.map_measurements to 1)
        spinners.forEach { (id, position) ->
            activity.findViewById<Spinner>(id).setSelection(position)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Specifying the router's address fills in the gateway; the user types the router's own.
        val address = activity.findViewById<EditText>(R.id.settings_hardware_ip)
        AppHarness.runUntil { address.text.toString() == "127.0.0.1" }
        address.setText("127.0.0.1:${router.port}")
        address.onEditorAction(EditorInfo.IME_ACTION_DONE)

        // Leaving the app stores the settings in the background: an RSA-wrapped AES key and the record it encrypts.
        val before = SDCabinSPPersistence.persistenceData
        controller.pause().stop()
        AppHarness.runUntil { SDCabinSPPersistence.persistenceData != before }
        controller.destroy()
        val stored = SDCabinSPPersistence.persistenceData
        assertFalse(stored.contains("settings_hide_offline_handsets") || stored.contains("127.0.0.1"))
        assertTrue(SDCabinSPPersistence.persistenceKey.isNotBlank())

        AppHarness.newProcess()
        AppHarness.runUntil { AppHarness.settings().settings_isDiagnosticHide }
        val asked = router.requestCount
        controller = AppHarness.start()
        activity = controller.get()
        // The start reads them: the initial test runs, and the router is looked for at the saved address.
        AppHarness.runUntil { AppHarness.navController(activity).currentDestination?.id == R.id.initialTestFragment }
        AppHarness.runUntil { router.requestCount > asked }
        openFromDrawer(controller)
        switches.forEach { (id, checked) -> assertEquals(checked, activity.findViewById<CompoundButton>(id).isChecked) }
        spinners.forEach { (id, position) -> assertEquals(position, activity.findViewById<Spinner>(id).selectedItemPosition) }
        assertEquals("127.0.0.1:${router.port}", activity.findViewById<EditText>(R.id.settings_hardware_ip).text.toString())

        // The phone's keystore lost its key pair (a backup restored on a new phone): the stored key
        // can't be unwrapped, so a new one is made, and the next change is kept again.
        KeyStore.getInstance("AndroidKeyStore").apply { load(null); aliases().toList().forEach { deleteEntry(it) } }
        controller.pause().stop().destroy()
        AppHarness.newProcess()
        controller = AppHarness.start()
        val weather = openFromDrawer(controller).findViewById<CompoundButton>(R.id.weather_switch).run { tap(); isChecked }
        val kept = SDCabinSPPersistence.persistenceData
        controller.pause().stop()
        AppHarness.runUntil { SDCabinSPPersistence.persistenceData != kept }
        controller.destroy()
        AppHarness.newProcess()
        assertEquals(weather, openFromDrawer(AppHarness.start()).findViewById<CompoundButton>(R.id.weather_switch).isChecked)
    }

    @Test
    fun aThemeChangeRestartsTheActivityInTheChosenTheme() {
        AppHarness.onWifi()
        AppHarness.settings().settings_enabled_initial_test = false
        var controller = AppHarness.start()
        var activity = openFromDrawer(controller)
        assertEquals(R.style.Theme_Base, activity.themeResId)

        activity.findViewById<Spinner>(R.id.theme_spinner).setSelection(0)
        AppHarness.runUntil { activity.isFinishing }
        controller.pause().stop().destroy()
        controller = AppHarness.start(shadowOf(activity).nextStartedActivity)
        activity = controller.get()
        assertEquals(R.style.Theme_SD_Light, activity.themeResId)

        // Following the system's theme: the phone is in night mode.
        RuntimeEnvironment.setQualifiers("+night")
        openFromDrawer(controller).findViewById<CompoundButton>(R.id.settings_system_theme_switch).tap()
        AppHarness.runUntil { activity.isFinishing }
        controller.pause().stop().destroy()
        assertEquals(R.style.Theme_SD_Dark, AppHarness.start(shadowOf(activity).nextStartedActivity).get().themeResId)
    }

    @Test
    fun switchesThatGovernOthers() {
        AppHarness.onWifi()
        AppHarness.settings().apply {
            settings_enabled_initial_test = false
            settings_saveSDCredentials = true
            sdr_admin_username = "admin"
            sdr_admin_password = "secret"
        }
        val activity = openFromDrawer(AppHarness.start())
        val settings = MainActivity.persistenceObject

        // No longer saving the router's credentials forgets those saved.
        activity.findViewById<CompoundButton>(R.id.settings_save_hardware_credentials).tap()
        assertEquals(null to null, settings.sdr_admin_username to settings.sdr_admin_password)

        // Push off: its four kinds are off and locked, the alert kind chosen is kept for later.
        activity.findViewById<CompoundButton>(R.id.settings_push_notification).tap()
        val kinds = listOf(R.id.settings_push_notification_app_update, R.id.settings_push_notification_wan_source,
            R.id.settings_push_notification_all_alerts, R.id.settings_push_notification_active_alerts)
            .map { activity.findViewById<CompoundButton>(it) }
        assertTrue(kinds.none { it.isEnabled || it.isChecked })
        assertTrue(settings.settings_isAlertForActiveServiceEnable && settings.settings_isAppUpdateNotificationEnable)

        // Servers not specified: US and EU are off and locked, the server chosen is kept.
        activity.findViewById<CompoundButton>(R.id.settings_speed_test_servers).tap()
        val servers = listOf(R.id.settings_speed_test_server_us, R.id.settings_speed_test_server_eu).map { activity.findViewById<CompoundButton>(it) }
        assertTrue(servers.none { it.isEnabled || it.isChecked })
        assertTrue(settings.settings_speed_test_server_us)
    }
}
