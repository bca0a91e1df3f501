/*
 * Marks every connection entry complete: hides the found subtitle, changes the scanning subtitle
 * text and sets each entry's progress to 100.
 */
package com.syterex.cabin.view.fragments

import android.view.View
import com.syterex.cabin.R
import com.syterex.cabin.data.model.InterfaceConnectionInfo

/**
 * Sets all the [InterfaceConnectionInfo] elements of the list to full.
 * */
internal class ScanWanProgressRunnable(private val fragment: EasyScanFragment) : Runnable {

    override fun run() {
        fragment.binding.foundSubtitle.visibility = View.GONE
        // If the fragment has no activity, the text is set to null.
        fragment.binding.scanningSubtitle.text = fragment.activity?.getString(R.string.scanning_subtitle_scan_wan)

        // Any element that is not an InterfaceConnectionInfo makes the cast throw.
        for (data in fragment.connectionList) {
            (data as InterfaceConnectionInfo).progress = 100
        }
        // The entries were changed in place, so the adapter is told to redraw them.
        fragment.genericAdapterConnection.notifyDataSetChanged()
    }
}
