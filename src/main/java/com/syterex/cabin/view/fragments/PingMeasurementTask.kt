package com.syterex.cabin.view.fragments

import java.util.TimerTask

/**
 * TimerTask in charge of hiding the element [GooglePingList] and [PingMeasurement] when scanning is completed.
 * */
class PingMeasurementTask(private val fragment: EasyScanFragment) : TimerTask() {
    /**
     * Posts to the UI thread and is skipped when the activity is null.
     */
    override fun run() {
        fragment.activity?.runOnUiThread(PingMeasurementRunnable(fragment))
    }
}
