/*
 * Hides the Google ping list, the ping measurement view and the scanning subtitle, clears slot 3
 * of availableProcess, then calls startProcess.
 */
package com.syterex.cabin.view.fragments

import android.view.View

/**
 * Hide the element [GooglePingList] and [PingMeasurement] when scanning is completed.
 * */
internal class PingMeasurementRunnable(private val fragment: EasyScanFragment) : Runnable {

    override fun run() {
        fragment.binding.googlePingList.visibility = View.GONE
        // This view is reached through a nested binding.
        fragment.binding.pingMeasurement.pingMeasurement.visibility = View.GONE
        fragment.binding.scanningSubtitle.visibility = View.GONE
        fragment.availableProcess[3] = false
        fragment.startProcess()
    }
}
