/*
 * Applies the save-credentials switch: it stores the switch state and clears the saved admin
 * username and password when the switch is turned off.
 */
package com.syterex.cabin.view.fragments

import android.widget.CompoundButton
import com.syterex.cabin.view.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun saveCredentialsToggle(
    coroutineScope: CoroutineScope,
    buttonView: CompoundButton,
    isChecked: Boolean,
) {
    MainActivity.persistenceObject.apply {
        settings_saveSDCredentials = isChecked
        // Turning the switch back on does not bring the cleared values back; they stay null.
        if (!isChecked) {
            sdr_admin_username = null
            sdr_admin_password = null
        }
    }
}
