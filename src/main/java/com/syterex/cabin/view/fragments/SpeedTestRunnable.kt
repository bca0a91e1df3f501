/*
 * Hides the speed test view and scanning subtitle, clears slot 4 of availableProcess, then calls
 * startProcess to move on.
 */
package com.syterex.cabin.view.fragments

import android.view.View

/**
 * Stops the speed test.
 * */
class SpeedTestRunnable(private val fragment: EasyScanFragment) : Runnable {
    override fun run() {
        fragment.binding.speedTest.visibility = View.GONE
        fragment.binding.scanningSubtitle.visibility = View.GONE
        fragment.availableProcess[4] = false
        fragment.startProcess()
    }
}
