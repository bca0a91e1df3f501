/*
 * Keeps the app's settings and latest diagnostic results in one shared object that is saved as
 * encrypted JSON and read back on first use. The companion builds the single instance eagerly. Its
 * init block decrypts the string held by SDCabinSPPersistence, has Gson parse it into a second,
 * throwaway instance and copies that instance's fields across. It then walks a chain of upgrade
 * steps keyed on sp_version. Saving runs the other way through commit: Gson JSON, then AES
 * encryption, then assignment to SDCabinSPPersistence.persistenceData, which the next launch reads
 * back.
 */
package com.syterex.cabin.data.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.data.persistence.SDCabinSPPersistence
import com.syterex.cabin.utility.SecureStorageAgentAES
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.sdkit.Demo

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. The
 * SerializedName keys are the names written to the stored JSON, so changing a key means a value
 * saved under the old key is not read back. The plain Gson instances used below serialize every
 * field, whether or not it carries Expose.
 */
class SDCabinData private constructor(
                               @Expose @SerializedName("ur") var sdr_admin_username: String? = null,
                               @Expose @SerializedName("pd") var sdr_admin_password: String? = null,
                               @Expose @SerializedName("ip") var sdr_ip_address: String = "",
                               @Expose @SerializedName("mc") var settings_isUpdateMapCoverage: Boolean = false,
                               @Expose @SerializedName("di") var settings_isDiagnosticHide: Boolean = false,
                               @Expose @SerializedName("ft") var settings_isFlightTrackingHide: Boolean = false,
                               @Expose @SerializedName("pn") var settings_isPushNotificationEnable: Boolean = true, // Push Notification
                               @Expose @SerializedName("au") var settings_isAppUpdateNotificationEnable: Boolean = true, // App update Notification
                               @Expose @SerializedName("ws") var settings_isWANSourceChange: Boolean = false,
                               @Expose @SerializedName("aa") var settings_isAlertForAllServiceEnable: Boolean = false,
                               @Expose @SerializedName("at") var settings_isAlertForActiveServiceEnable: Boolean = true,
                               @Expose @SerializedName("sc") var settings_saveSDCredentials: Boolean = false,
                               @Expose @SerializedName("sh") var settings_showHiddenNetworks: Boolean = false,
                               @Expose @SerializedName("si") var settings_saveSDIPAddress: Boolean = false,
                               @Expose @SerializedName("mt") var map_config_type: Enums.MapType = Enums.MapType.DARK,
                               @Expose @SerializedName("rt") var map_config_refeshRate: String = Enums.MapRefreshRate.MIN_ONE.getNames(),
                               @Expose @SerializedName("fp") var map_config_isFiledPathEnable: Boolean = false,
                               @Expose @SerializedName("ms") var map_config_measurement: Enums.Measurements = Enums.Measurements.US,
                               @Expose @SerializedName("fx") var map_config_mapCoverage: Enums.SatelliteCoverage = Enums.SatelliteCoverage.NONE,
                               @Expose @SerializedName("dw") var map_config_isDestinationWeatherEnable: Boolean = false,
                               @Expose @SerializedName("pg") var last_pingData: Ping = Ping("Dummy Instance"),
                               @Expose @SerializedName("tr") var last_traceRouteData: TraceRoute = TraceRoute("Dummy Instance"),
                               @Expose @SerializedName("logging_enabled") var logging_enabled: Boolean = false,
                               @Expose @SerializedName("logging_interval") var logging_interval: Int = 10,
                               @Expose @SerializedName("terminal_address") var terminal_address: String = "",
                               @Expose @SerializedName("map_isInitiated") var map_isInitiated: Boolean = false,
                               @Expose @SerializedName("settings_specify_speed_test_servers") var settings_specify_speed_test_servers: Boolean = true,
                               @Expose @SerializedName("settings_speed_test_server_us") var settings_speed_test_server_us: Boolean = true,
                               @Expose @SerializedName("settings_speed_test_server_eu") var settings_speed_test_server_eu: Boolean = false,
                               @Expose @SerializedName("settings_saved_sd_ip_address") var settings_saved_sd_ip_address: String? = null,
                               @Expose @SerializedName("last_network_scan_data") var last_network_scan_data: ArrayList<InterfaceConnectedDevice> = ArrayList(),
                               @Expose @SerializedName("last_network_scan_timestamp") var last_network_scan_timestamp: String? = null,
                               @Expose @SerializedName("settings_hide_offline_handsets") var settings_hide_offline_handsets: Boolean = false,
                               @Expose @SerializedName("settings_hide_hardwired_extensions") var settings_hide_hardwired_extensions: Boolean = true,
                               @Expose @SerializedName("network_scan_total_devices") var network_scan_total_devices: Int = 0,
                               @Expose @SerializedName("settings_user_defined_connection") var settings_user_defined_connection: Boolean = false,
                               @Expose @SerializedName("settings_enabled_initial_test") var settings_enabled_initial_test: Boolean = true,
                               @Expose @SerializedName("settings_dashboard_flight_time_unit_in_utc") var settings_dashboard_flight_time_unit_in_utc: Boolean = true,
                               @Expose @SerializedName("last_known_dashboard_map_location") var last_known_dashboard_map_location: LatLng? = LatLng(34.0522, -95.7129),
                               @Expose @SerializedName("theme_mode") var theme_mode: ThemeMode? = ThemeMode.APP,
                               @Expose @SerializedName("app_theme") var app_theme: ThemeVariant? = ThemeVariant.SD_BLUE,
                               @Expose @SerializedName("theme_checked") var theme_checked: Int = 0,
                               @Expose @SerializedName("theme_changed") var theme_changed: Boolean = false,
                               @Expose @SerializedName("demo_list") var demo_list: ArrayList<Demo>? = ArrayList(),
                               @Expose @SerializedName("diagnostic_selection") var diagnostic_selection: DiagnosticSelection? = DiagnosticSelection(),
                               @Expose @SerializedName("show_offline_voice_extension") var show_offline_voice_extension: Boolean = true,
                               @Expose @SerializedName("sp_version") var sp_version: Int = 13)
{
    companion object {
        /**
         * This is declared before mInstance because companion properties initialize in order, and
         * the eager constructor call below decrypts with this object; declared after it, it would
         * not yet be set during that restore.
         */
        private val SecureAESObject: SecureStorageAgentAES = SecureStorageAgentAES.getInstance()

        // Set by the first instance that restores, so instances Gson builds while restoring skip it.
        private var restoreStarted: Boolean = false

        /**
         * This is built during companion initialization, so the restore and upgrade in init run
         * once. JVM class initialization holds other threads back until that construction has
         * finished.
         */
        private val mInstance: SDCabinData = SDCabinData()
        @Synchronized
        fun getInstance(): SDCabinData
        {
            // This always returns the same object, so changes made through it are shared app-wide.
            // They reach storage only when that object is passed to commit.
            return mInstance
        }
    }

    // This runs for every construction, including the one Gson performs while parsing below. Only
    // the first instance restores, and only if something was stored. Otherwise every constructor
    // default stays in place.
    init
    {
        // Length 0 means nothing has been committed yet. A fresh install therefore keeps the
        // defaults, and sp_version stays 13, which matches none of the upgrade steps below.
        if(!restoreStarted && SDCabinSPPersistence.persistenceData.length != 0) {
            restoreStarted = true
            // Restoring runs on the calling thread, so getInstance returns only after it finishes.
            run {
                // If decryption returns null, the copy block is skipped and the upgrade chain runs
                // against the defaults. Their sp_version of 13 matches no step, so nothing
                // changes.
                val decryptedString = decryptJsonString(SDCabinSPPersistence.persistenceData)

                if(decryptedString != null)
                {
                    // The parsed object is only a source of values: it is never stored or
                    // returned. Only the fields copied by hand below reach this instance, so a new
                    // property needs its own line here, or it falls back to its default on every
                    // launch.
                    var restoredData = convertJsonToObject(decryptedString)

                    MainActivity.debugLogger.printLog("SDCabinData  SP json converted to Object.")

                    sdr_admin_username = restoredData.sdr_admin_username
                    sdr_admin_password = restoredData.sdr_admin_password
                    sdr_ip_address = restoredData.sdr_ip_address
                    settings_isUpdateMapCoverage = restoredData.settings_isUpdateMapCoverage
                    settings_isDiagnosticHide = restoredData.settings_isDiagnosticHide
                    settings_isFlightTrackingHide = restoredData.settings_isFlightTrackingHide
                    settings_isPushNotificationEnable = restoredData.settings_isPushNotificationEnable
                    settings_isAppUpdateNotificationEnable = restoredData.settings_isAppUpdateNotificationEnable
                    settings_isWANSourceChange = restoredData.settings_isWANSourceChange
                    settings_isAlertForAllServiceEnable = restoredData.settings_isAlertForAllServiceEnable
                    settings_isAlertForActiveServiceEnable = restoredData.settings_isAlertForActiveServiceEnable
                    settings_saveSDCredentials = restoredData.settings_saveSDCredentials
                    settings_showHiddenNetworks = restoredData.settings_showHiddenNetworks
                    settings_saveSDIPAddress = restoredData.settings_saveSDIPAddress
                    map_config_type = restoredData.map_config_type
                    map_config_refeshRate = restoredData.map_config_refeshRate
                    map_config_isFiledPathEnable = restoredData.map_config_isFiledPathEnable
                    map_config_measurement = restoredData.map_config_measurement
                    map_config_mapCoverage = restoredData.map_config_mapCoverage
                    map_config_isDestinationWeatherEnable = restoredData.map_config_isDestinationWeatherEnable
                    logging_enabled = restoredData.logging_enabled
                    logging_interval = restoredData.logging_interval
                    terminal_address = restoredData.terminal_address
                    // map_isInitiated is not restored: it marks the refresh loop of this run only.

                    settings_specify_speed_test_servers = restoredData.settings_specify_speed_test_servers
                    settings_speed_test_server_us = restoredData.settings_speed_test_server_us
                    settings_speed_test_server_eu = restoredData.settings_speed_test_server_eu

                    settings_saved_sd_ip_address = restoredData.settings_saved_sd_ip_address
                    settings_hide_offline_handsets = restoredData.settings_hide_offline_handsets

                    last_pingData = restoredData.last_pingData
                    last_traceRouteData = restoredData.last_traceRouteData
                    last_network_scan_data = restoredData.last_network_scan_data
                    last_network_scan_timestamp = restoredData.last_network_scan_timestamp
                    network_scan_total_devices = restoredData.network_scan_total_devices

                    //Version 2
                    settings_hide_hardwired_extensions = restoredData.settings_hide_hardwired_extensions

                    settings_user_defined_connection = restoredData.settings_user_defined_connection

                    settings_enabled_initial_test = restoredData.settings_enabled_initial_test

                    settings_dashboard_flight_time_unit_in_utc = restoredData.settings_dashboard_flight_time_unit_in_utc

                    //Version 7
                    last_known_dashboard_map_location = restoredData.last_known_dashboard_map_location

                    //Version 8
                    theme_mode = restoredData.theme_mode

                    app_theme = restoredData.app_theme
                    theme_checked = restoredData.theme_checked
                    theme_changed = restoredData.theme_changed

                    //Version 10
                    demo_list = restoredData.demo_list

                    //Version 11
                    diagnostic_selection = restoredData.diagnostic_selection

                    show_offline_voice_extension = restoredData.show_offline_voice_extension

                    // This is copied last so the upgrade chain starts from the version the data
                    // was saved with, not from this build's default of 13.
                    sp_version = restoredData.sp_version
                }

                // Upgrade data stored by older preference versions step by step

                // Version 1
                if(sp_version == 0)
                {
                    // Each step tests the version the previous step produced, so the checks must
                    // stay in ascending order. Data saved at version 9, for example, passes
                    // through the 10, 11, 12 and 13 steps in one run. Because the steps run after
                    // the copy, a field set in any step it passes through loses the value just
                    // restored for it.
                    sp_version = 1
                    settings_enabled_initial_test = true
                }

                // Version 2
                if(sp_version == 1)
                {
                    sp_version = 2
                    settings_hide_hardwired_extensions = true
                }

                // Version 3
                if(sp_version == 2)
                {
                    sp_version = 3
                    settings_dashboard_flight_time_unit_in_utc = true
                }

                // Version 4
                if(sp_version == 3)
                {
                    // Steps 4 and 5 only raise the version, which keeps the chain unbroken for
                    // data saved at 3 or 4.
                    sp_version = 4
                }

                // Version 5
                if(sp_version == 4)
                {
                    sp_version = 5
                }

                // Version 6
                if(sp_version == 5)
                {
                    sp_version = 6
                    // A restored interval from data older than version 6 is replaced by 10, the
                    // same value as the constructor default.
                    logging_interval = 10
                }

                // Version 7
                if(sp_version == 6)
                {
                    sp_version = 7
                    // This resets to the same coordinates as the constructor default, discarding
                    // any location restored from version 6 data.
                    last_known_dashboard_map_location = LatLng(34.0522, -95.7129)
                }

                // Version 8
                if(sp_version == 7)
                {
                    sp_version = 8
                    // Only theme_mode is reset here; app_theme gets its own reset at step 12.
                    theme_mode = ThemeMode.APP
                }

                // Version 9
                if(sp_version == 8)
                {
                    sp_version = 9
                    theme_checked = 0
                    theme_changed = false
                }

                // Version 10
                if(sp_version == 9)
                {
                    sp_version = 10
                    // A demo_list restored from data saved at version 9 or earlier is replaced by
                    // an empty list here.
                    demo_list = ArrayList()
                }

                // Version 11
                if(sp_version == 10)
                {
                    sp_version = 11
                    // A fresh DiagnosticSelection replaces whatever selection was restored from
                    // data saved before version 11.
                    diagnostic_selection = DiagnosticSelection()
                }

                // Version 12
                if(sp_version == 11)
                {
                    sp_version = 12
                    // Data saved at version 11 or earlier gets SD_BLUE, the constructor default,
                    // regardless of the app_theme it held.
                    app_theme = ThemeVariant.SD_BLUE
                }

                // Version 13
                if(sp_version == 12)
                {
                    sp_version = 13
                    // This is the last step. Adding a version means raising the constructor
                    // default of sp_version and appending a step after this one; otherwise new
                    // installs and upgraded data end at different versions.
                    show_offline_voice_extension = true
                }

            }
        }
    }

    // This writes every instance field with default Gson settings. Companion properties compile to
    // static fields, which Gson leaves out, so restoreStarted and the cipher object are never
    // stored.
    private fun convertObjectToJson(data: SDCabinData): String
    {
        return GsonBuilder().create().toJson(data)
    }

    // The result is used only as a source to copy from, so getInstance keeps returning the one
    // object built at startup.
    private fun convertJsonToObject(jsonString: String): SDCabinData
    {
        return Gson().fromJson(jsonString, SDCabinData::class.java)
    }

    // Whatever this returns is what commit stores, and it must decrypt back through
    // decryptJsonString for the next restore to succeed.
    private fun encryptJsonString(jsonString: String): String
    {
        return SecureAESObject.encryptData(jsonString)
    }

    // init treats a null result as nothing to restore.
    private fun decryptJsonString(jsonString: String): String?
    {
        return SecureAESObject.decryptData(jsonString)
    }

    // This saves whichever object it is given, not necessarily the singleton, yet init later
    // restores into the singleton. It returns false and logs the exception if serialization,
    // encryption or storing throws. A failure before the assignment leaves the previously stored
    // string in place.
    fun commit(SDCabinDataObject: SDCabinData): Boolean
    {
        return try {
            // map_isInitiated is written here as well, but init never copies it back.
            val json  = convertObjectToJson(SDCabinDataObject)
            MainActivity.debugLogger.printLog("SDCabinData  SDCabinDataObject converted to json.")

            val encryptedString = encryptJsonString(json)
            // The new encrypted string replaces the whole previous record, so there is no partial
            // save. The next startup reads it in init.
            SDCabinSPPersistence.persistenceData = encryptedString

            MainActivity.debugLogger.printLog("SDCabinData  Object stored to Shared Preference.")
            MainActivity.debugLogger.printLog("SDCabinData  Persistence commitment status success.")
            true
        } catch (e: Exception) {
            MainActivity.debugLogger.printLog("SDCabinData Exception :: $e")
            false
        }
    }

    // This returns the unencrypted JSON of every field, sdr_admin_username and sdr_admin_password
    // included, not the encrypted form that commit stores.
    override fun toString(): String {
        return convertObjectToJson(this).toString()
    }
}
