/*
 * Hides the traceroute list and scanning subtitle, clears slot 2 of availableProcess, then calls
 * startProcess.
 */
package com.syterex.cabin.view.fragments

import android.view.View

/**
 * Hide the [Traceroute] element when scanning is completed.
 * */
internal class TracerouteRunnable(private val fragment: EasyScanFragment) : Runnable {

    override fun run() {
        fragment.binding.tracerouteList.visibility = View.GONE
        fragment.binding.scanningSubtitle.visibility = View.GONE
        // Cleared first so startProcess reads the updated array.
        fragment.availableProcess[2] = false
        fragment.startProcess()
    }
}
