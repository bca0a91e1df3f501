/*
 * Saves the WAN source change switch state, but only while the overall push notification setting
 * is enabled; otherwise the stored value stays as it was.
 */
package com.syterex.cabin.view.fragments

import android.widget.CompoundButton
import com.syterex.cabin.view.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun wanSourceChangeToggle(
    coroutineScope: CoroutineScope,
    buttonView: CompoundButton,
    isChecked: Boolean,
) {
    if (MainActivity.persistenceObject.settings_isPushNotificationEnable) {
        MainActivity.persistenceObject.settings_isWANSourceChange = isChecked
    }
}
