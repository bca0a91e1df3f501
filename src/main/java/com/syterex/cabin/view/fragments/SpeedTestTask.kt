package com.syterex.cabin.view.fragments

import java.util.TimerTask

/**
 * TimerTask used to stop the speed test and trigger the next phase of scanning.
 * */
class SpeedTestTask(private val fragment: EasyScanFragment) : TimerTask() {
    /**
     * Runs on the Timer thread, so the view changes are posted to the UI thread. requireActivity
     * throws if the fragment is detached by then.
     */
    override fun run() {
        fragment.requireActivity().runOnUiThread(SpeedTestRunnable(fragment))
    }
}
