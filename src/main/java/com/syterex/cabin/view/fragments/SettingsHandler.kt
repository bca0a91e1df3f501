/*
 * Copies a compound button's checked state into
 * MainActivity.persistenceObject.settings_enabled_initial_test each time the suspend handler is
 * invoked.
 */
package com.syterex.cabin.view.fragments

import android.widget.CompoundButton
import com.syterex.cabin.view.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

 private class SettingsHandler {


    suspend operator fun invoke(scope: CoroutineScope, buttonView: CompoundButton, isChecked: Boolean) {
        MainActivity.persistenceObject.settings_enabled_initial_test = isChecked
    }

}
