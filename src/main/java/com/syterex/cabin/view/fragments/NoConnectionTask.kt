package com.syterex.cabin.view.fragments

import java.util.TimerTask

/**
 * TimerTask in charge of hiding the [NoConnection] element when scanning is completed.
 * */
class NoConnectionTask(private val fragment: EasyScanFragment) : TimerTask() {
    /**
     * Posts to the UI thread. Nothing runs if the fragment has no activity at that point.
     */
    override fun run() {
        fragment.activity?.runOnUiThread(NoConnectionRunnable(fragment))
    }
}
