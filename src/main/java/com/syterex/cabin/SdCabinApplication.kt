package com.syterex.cabin

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.syterex.cabin.utility.AppLifecycleObserver

@Suppress("unused")
class SdCabinApplication: Application() {

    override fun onCreate() {
        super.onCreate()

        val appLifecycleObserver = AppLifecycleObserver()

        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
    }

    /**
     * This is assigned during construction, so it is already set before onCreate runs.
     */
    init {
        instance = this
    }
    companion object {
        private var instance: SdCabinApplication? = null
        fun applicationContext() : Context {
            // Throws NullPointerException if called before the Application object exists.
            return instance!!.applicationContext
        }
    }
}
