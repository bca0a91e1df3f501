/*
 * Callback that receives a resolved country together with a mail service.
 */
package com.syterex.cabin.view.fragments

import com.syterex.cabin.data.model.CountryFSE

interface OnGeoLocationFoundListener {
    fun onGeoLocationFound(location: CountryFSE, mailService: SupportFragment.MailService)
}
