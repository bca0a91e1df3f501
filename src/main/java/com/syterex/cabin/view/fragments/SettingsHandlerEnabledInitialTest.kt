/*
 * Copies a toggle's checked state into the initial-test flag on MainActivity's shared persistence
 * object, replacing whatever value was stored before.
 */
package com.syterex.cabin.view.fragments

import android.widget.CompoundButton
import com.syterex.cabin.view.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.handleEnabledInitialTest(button: CompoundButton, isChecked: Boolean) {
    MainActivity.persistenceObject.settings_enabled_initial_test = isChecked
}
