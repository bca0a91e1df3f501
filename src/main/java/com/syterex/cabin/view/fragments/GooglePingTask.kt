package com.syterex.cabin.view.fragments

import java.util.TimerTask

/**
 * TimerTask in charge of hiding the [IpPingList] element and start showing [GooglePingList] element when scanning is completed.
 * */
class GooglePingTask(private val fragment: EasyScanFragment) : TimerTask() {

    /**
     * Posts to the UI thread and is skipped when the activity is null.
     */
    override fun run() {
        fragment.activity?.runOnUiThread(GooglePingRunnable(fragment))
    }
}
