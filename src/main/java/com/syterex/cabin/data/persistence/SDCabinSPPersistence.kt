/*
 * Keeps a few string values in one private SharedPreferences file: a keystore alias, a stored key,
 * a data blob and a custom log. Each property reads with a fallback default and writes through
 * apply(). The in-memory value changes at once, while the disk write finishes later. The file name
 * and most keys pass through CommonMethods.hashString, so the literal labels are not used as keys.
 */
package com.syterex.cabin.data.persistence

import android.content.Context
import android.content.SharedPreferences
import com.syterex.cabin.R
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity

object SDCabinSPPersistence {

    private val KEY_STORE_ALIAS = CommonMethods.hashString("SDCabin_KEY_STORE_ALIAS")
    private val DEFAULT_KEYSTORE_ALIAS_NAME = "StitelATeam"
    private val PERSISTENCE_KEY_LABEL = CommonMethods.hashString("SDCabin_AES_KEY")
    private val PERSISTENCE_DATA_LABEL = CommonMethods.hashString("SDCabin_DATA")

    /**
     * Built the first time the object is touched, from MainActivity.SDContext. That context must
     * therefore be set before any property here is read.
     */
    val prefs: SharedPreferences = with(MainActivity.SDContext) {
        getSharedPreferences(CommonMethods.hashString(getString(R.string.app_name)), Context.MODE_PRIVATE)
    }

    /** The alias of the KeyStore */
    var persistenceAlias: String
        get() = prefs.getString(KEY_STORE_ALIAS, DEFAULT_KEYSTORE_ALIAS_NAME).toString()
        set(value) {
            prefs.edit().putString( KEY_STORE_ALIAS, value).apply()
        }

    /** the storage for persisting the AES key */
    var persistenceKey: String
        get() = prefs.getString(PERSISTENCE_KEY_LABEL, "").toString()
        set(value) {
            prefs.edit().putString(PERSISTENCE_KEY_LABEL, value).apply()
        }

    /** the storage for persisting local data */
    var persistenceData: String
        get() = prefs.getString(PERSISTENCE_DATA_LABEL, "").toString()
        set(value) {
            prefs.edit().putString(PERSISTENCE_DATA_LABEL, value).apply()
        }

    private val APP_THEME = "app_theme"
    private val THEME_MODE = "theme_mode"
    private val APP_CENTER_CUSTOM_LOG = "app_center_custom_log"

    var customLog: String
        get() = prefs.getString(APP_CENTER_CUSTOM_LOG, "No Log Found!").toString()
        set(value) {
            prefs.edit().putString(APP_CENTER_CUSTOM_LOG, value).apply()
        }
}
