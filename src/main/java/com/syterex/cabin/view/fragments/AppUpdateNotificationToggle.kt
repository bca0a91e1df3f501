/*
 * Stores the app-update notification switch state in the shared persistence object, but only while
 * the overall push notification setting is enabled.
 */
package com.syterex.cabin.view.fragments

import android.widget.CompoundButton
import com.syterex.cabin.view.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun appUpdateNotificationToggle(
    coroutineScope: CoroutineScope,
    buttonView: CompoundButton,
    isChecked: Boolean,
) {
    // When push is off, the stored flag keeps its old value even though the switch itself has
    // moved.
    if (MainActivity.persistenceObject.settings_isPushNotificationEnable) {
        MainActivity.persistenceObject.settings_isAppUpdateNotificationEnable = isChecked
    }
}
