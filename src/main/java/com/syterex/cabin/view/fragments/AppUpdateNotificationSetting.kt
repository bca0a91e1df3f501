/*
 * Saves the app-update notification toggle into the shared MainActivity persistence object, but
 * only while push notifications are enabled; otherwise the new state is dropped.
 */
package com.syterex.cabin.view.fragments

import android.widget.CompoundButton
import com.syterex.cabin.view.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun onAppUpdateNotificationToggled(scope: CoroutineScope, buttonView: CompoundButton, isChecked: Boolean) {
    if (MainActivity.persistenceObject.settings_isPushNotificationEnable) {
        MainActivity.persistenceObject.settings_isAppUpdateNotificationEnable = isChecked
    }
}
