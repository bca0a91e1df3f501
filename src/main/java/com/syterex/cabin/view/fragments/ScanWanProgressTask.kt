package com.syterex.cabin.view.fragments

import java.util.TimerTask

/**
 * TimerTask that updates the information in the [InterfaceConnectionInfo] list during the scanning.
 * */
class ScanWanProgressTask(private val fragment: EasyScanFragment) : TimerTask() {
    /**
     * activity?. skips the update silently if the fragment is detached when the timer fires.
     */
    override fun run() {
        fragment.activity?.runOnUiThread(ScanWanProgressRunnable(fragment))
    }
}
