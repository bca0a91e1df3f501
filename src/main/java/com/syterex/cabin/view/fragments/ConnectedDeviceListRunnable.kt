/*
 * Hides the connected device list and scanning subtitle, clears slot 1 of the fragment's
 * availableProcess, then calls startProcess.
 */
package com.syterex.cabin.view.fragments

import android.view.View

/**
 * Hide the [ConnectedDeviceList] element when scanning is completed.
 * */
internal class ConnectedDeviceListRunnable(private val fragment: EasyScanFragment) : Runnable {

    override fun run() {
        fragment.binding.connectedDeviceList.visibility = View.GONE
        fragment.binding.scanningSubtitle.visibility = View.GONE
        // The flag is cleared before startProcess runs, so that call reads the updated array.
        fragment.availableProcess[1] = false
        fragment.startProcess()
    }
}
