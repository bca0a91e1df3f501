/*
 * Sets up process-wide state when the app starts. It records itself for a static context lookup,
 * registers one lifecycle observer for the whole process, and creates the notification channel.
 */
package com.syterex.cabin

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.syterex.cabin.utility.AppLifecycleObserver
import com.syterex.cabin.utility.NotificationHelper

@Suppress("unused")
class SdCabinApplication: Application() {

    override fun onCreate() {
        super.onCreate()

        val appLifecycleObserver = AppLifecycleObserver()

        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)

        // The channel the service-notice notifications are posted on (NotificationHelper).
        NotificationHelper.createNotificationChannel(
            this, NotificationManager.IMPORTANCE_DEFAULT, true,
            getString(R.string.app_name), "Service notices"
        )
    }

    /**
     * This runs at construction, before onCreate, so applicationContext() works from then on; any
     * earlier call throws NullPointerException through the !! check.
     */
    init {
        instance = this
    }
    companion object {
        private var instance: SdCabinApplication? = null
        fun applicationContext() : Context {
            return instance!!.applicationContext
        }
    }
}
