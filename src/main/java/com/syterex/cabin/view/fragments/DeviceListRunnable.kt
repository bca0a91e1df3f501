/*
 * Hides the device list and scanning subtitle, clears slot 5 of availableProcess, then calls
 * startProcess.
 */
package com.syterex.cabin.view.fragments

import android.view.View

/**
 * Hide the [DeviceList] element when scanning is completed.
 * */
internal class DeviceListRunnable(private val fragment: EasyScanFragment) : Runnable {
    override fun run() {
        fragment.binding.deviceList.visibility = View.GONE
        fragment.binding.scanningSubtitle.visibility = View.GONE
        // Cleared first so startProcess reads the updated array.
        fragment.availableProcess[5] = false
        fragment.startProcess()
    }
}
