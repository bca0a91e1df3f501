/*
 * Hides the no-connection view, the connection list and both subtitles, clears slot 0 of
 * availableProcess, then calls startProcess.
 */
package com.syterex.cabin.view.fragments

import android.view.View

/**
 * Hide the [NoConnection] element when scanning is completed.
 * */
internal class NoConnectionRunnable(private val fragment: EasyScanFragment) : Runnable {

    override fun run() {
        fragment.binding.noConnection.visibility = View.GONE
        fragment.binding.connectionList.visibility = View.GONE
        fragment.binding.foundSubtitle.visibility = View.GONE
        fragment.binding.scanningSubtitle.visibility = View.GONE
        // Cleared before startProcess so that call sees it.
        fragment.availableProcess[0] = false
        fragment.startProcess()
    }

}
