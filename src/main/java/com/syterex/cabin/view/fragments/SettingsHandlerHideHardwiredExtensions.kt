/*
 * Copies a toggle's checked state into the hardwired-extensions flag on MainActivity's shared
 * persistence object, replacing whatever value was stored before.
 */
package com.syterex.cabin.view.fragments

import android.widget.CompoundButton
import com.syterex.cabin.view.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.handleHideHardwiredExtensions(button: CompoundButton, isChecked: Boolean) {
    MainActivity.persistenceObject.settings_hide_hardwired_extensions = isChecked
}
