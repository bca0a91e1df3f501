/*
 * Keeps the foreground flag in MainActivity.runtimeParams in step with the observed lifecycle: it
 * is set to true on ON_START and to false on ON_STOP.
 */
package com.syterex.cabin.utility

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.syterex.cabin.view.activity.MainActivity

class AppLifecycleObserver : LifecycleObserver {
    val TAG = AppLifecycleObserver::class.java.name

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        MainActivity.runtimeParams.appInForeGround = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground(){
        MainActivity.runtimeParams.appInForeGround = false
    }
}
