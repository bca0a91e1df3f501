/*
 * Callback that reports the host MainActivity's errorLocation to the fragment through
 * onGeoLocationFound with the given mail service; the Context argument is not used.
 */
package com.syterex.cabin.view.fragments

import android.content.Context
import com.syterex.cabin.view.activity.MainActivity

internal class GeoErrorLocationCallback(private val fragment: SupportFragment, private val mailService: SupportFragment.MailService) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // The fragment must be attached to a MainActivity, otherwise this cast throws.
        val mainActivity = fragment.activity as MainActivity
        fragment.onGeoLocationFound(mainActivity.errorLocation, mailService)
    }
}
