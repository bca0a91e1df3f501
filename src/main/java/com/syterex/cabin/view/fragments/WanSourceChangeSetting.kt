/*
 * Records the WAN source change toggle in the shared MainActivity persistence object only when
 * push notifications are enabled; otherwise the change is ignored.
 */
package com.syterex.cabin.view.fragments

import android.widget.CompoundButton
import com.syterex.cabin.view.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun onWanSourceChangeToggled(scope: CoroutineScope, buttonView: CompoundButton, isChecked: Boolean) {
  if (MainActivity.persistenceObject.settings_isPushNotificationEnable) {
    MainActivity.persistenceObject.settings_isWANSourceChange = isChecked
  }
}
