package com.syterex.cabin.view.fragments

import android.view.View
import com.syterex.cabin.R

/**
 * Hide the [IpPingList] element and start showing [GooglePingList] element when scanning is completed.
 * */
internal class GooglePingRunnable(private val fragment: EasyScanFragment) : Runnable {

    /**
     * Unlike its siblings, it clears no availableProcess slot and does not call startProcess.
     */
    override fun run() {
        fragment.binding.ipPingList.visibility = View.GONE
        fragment.binding.googlePingList.visibility = View.VISIBLE
        fragment.binding.scanningSubtitle.text = fragment.activity?.getString(R.string.scanning_subtitle_ping_google)
        // fragment.getString throws if the fragment is detached, whereas the line above tolerates
        // a null activity.
        fragment.diagnosticsViewModel.startPingingGoogle(fragment.getString(R.string.hint_google))
    }

}
