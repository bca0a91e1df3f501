/*
 * Waits three seconds, then zeroes toDemoModeCounter. Cancelling the coroutine during the delay
 * skips the reset.
 */
package com.syterex.cabin.view.activity

import kotlinx.coroutines.delay

internal suspend fun resetDemoModeAfterDelay(activity: MainActivity) {
    delay(3000L)
    activity.toDemoModeCounter = 0
}
