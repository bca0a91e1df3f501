package com.syterex.cabin.view.fragments

import java.util.TimerTask

/**
 * TimerTask in charge of hiding the [DeviceList] element when scanning is completed.
 * */
class DeviceListTask(private val fragment: EasyScanFragment) : TimerTask() {
    /**
     * Posts to the UI thread and is skipped when the activity is null.
     */
    override fun run() {
        fragment.activity?.runOnUiThread(DeviceListRunnable(fragment))
    }
}
