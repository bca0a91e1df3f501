package com.syterex.cabin.view.fragments

import android.view.View

/**
 * Hides the scanning subtitle and starts the next scanning process.
 * */
class UploadProgressRunnable(private val fragment: EasyScanFragment) : Runnable {
    /**
     * Clears slot 4, like SpeedTestRunnable, but leaves the speedTest view unchanged.
     */
    override fun run() {
        fragment.binding.scanningSubtitle.visibility = View.GONE
        fragment.availableProcess[4] = false
        fragment.startProcess()
    }

}
