/*
 * Sets up the support bottom sheet for one MailService mode and then shows it, as a Runnable so it
 * can be posted to run later. Each mode chooses which of the three email buttons is visible, sets
 * the title and message texts, and chooses which country data the binding displays.
 * showSupportAnywhereBottomSheet then opens the sheet with that state.
 */
package com.syterex.cabin.view.fragments

import android.view.View
import com.syterex.cabin.R
import com.syterex.cabin.data.model.CountryFSE
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.fragments.SupportFragment.MailService

class ShowBottomSheetRunnable internal constructor(private val mailService: MailService, private val fragment: SupportFragment, private val firstLocation: CountryFSE?, private val secondLocation: CountryFSE?) : Runnable {
    override fun run() {
        when (mailService) {
            // Both locations are offered, so the current and destination buttons show, the error
            // button hides, and both CountryFSE values go to the binding.
            MailService.BothMail -> {
                fragment.binding.btnEmailDestinatination.visibility = View.VISIBLE
                fragment.binding.btnEmailCurrentLocation.visibility = View.VISIBLE
                fragment.binding.btnEmailSupportError.visibility = View.GONE
                fragment.binding.supportAnywhereTitle.text = fragment.getText(R.string.contact_support_engineer)
                fragment.binding.supportAnywhereMessage.text = fragment.getText(R.string.choose_a_place)
                fragment.binding.currentCountryFse = firstLocation
                fragment.binding.destinationCountryFse = secondLocation
            }
            // Only the current location is offered. secondLocation is not used, and
            // destinationCountryFse keeps whatever it held before.
            MailService.OneMail -> {
                fragment.binding.btnEmailDestinatination.visibility = View.GONE
                fragment.binding.btnEmailCurrentLocation.visibility = View.VISIBLE
                fragment.binding.btnEmailSupportError.visibility = View.GONE
                fragment.binding.supportAnywhereTitle.text = fragment.getText(R.string.contact_support_engineer)
                fragment.binding.supportAnywhereMessage.text = fragment.getText(R.string.choose_a_place)
                fragment.binding.currentCountryFse = firstLocation
            }
            // No nearby engineer was found, so only the error button shows, and its data comes
            // from the host activity instead of the constructor locations.
            MailService.Error -> {
                fragment.binding.btnEmailDestinatination.visibility = View.GONE
                fragment.binding.btnEmailCurrentLocation.visibility = View.GONE
                fragment.binding.btnEmailSupportError.visibility = View.VISIBLE
                fragment.binding.supportAnywhereTitle.text = fragment.getText(R.string.no_nearby_field_support_engineer_found)
                fragment.binding.supportAnywhereMessage.text = fragment.getText(R.string.contact_sd_support_team_instead)
                // This cast throws if the fragment is not attached to a MainActivity.
                fragment.binding.errorFse = (fragment.activity as MainActivity).errorLocation
            }
            else -> {}
        }
        // Runs after every branch. A value that no branch matches leaves the binding as it was,
        // but the sheet still opens.
        fragment.showSupportAnywhereBottomSheet()
    }
}
