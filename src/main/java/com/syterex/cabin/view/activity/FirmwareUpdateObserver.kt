/*
 * Copies an observed firmware-update flag into runtimeParams. A null value throws
 * NullPointerException at the !! and is never stored.
 */
package com.syterex.cabin.view.activity

import com.syterex.cabin.view.activity.MainActivity.Companion.runtimeParams

internal object FirmwareUpdateObserver : (Boolean?) -> Unit {
    override fun invoke(flag: Boolean?) {
        runtimeParams.firmwareUpdateAvailable = flag!!
    }
}
