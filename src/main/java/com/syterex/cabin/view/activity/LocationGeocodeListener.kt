/*
 * Turns a Geocoder callback into exactly one onLocationFound call on SDContext's UI thread, always
 * passing false as the second argument. With requestedFromSupport set, the first address is
 * matched against runtimeParams.countryList. Otherwise its coordinates are wrapped in a new
 * CountryFSE. Empty results, no match or a geocoder error report activity.errorLocation instead.
 */
package com.syterex.cabin.view.activity

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import com.syterex.cabin.data.model.CountryFSE
import com.syterex.cabin.view.activity.MainActivity.Companion.SDContext
import com.syterex.cabin.view.activity.MainActivity.Companion.debugLogger
import com.syterex.cabin.view.activity.MainActivity.Companion.runtimeParams
import org.jetbrains.anko.runOnUiThread

/**
 * Geocoder.GeocodeListener exists only from API 33 (TIRAMISU), so this requirement carries over to
 * every caller.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
internal class LocationGeocodeListener(private val activity: MainActivity) : Geocoder.GeocodeListener {
    override fun onGeocode(address: MutableList<Address>) {
        if (address.isNotEmpty()) {
            // Only the first address is read, and any further results are ignored.
            val fetchedCountry = address.first().countryName
            val fetchedState = address.first().adminArea

            var countryFSE: CountryFSE? = null

            // Only the first match notifies the listener
            var errorFlag = true
            if (activity.requestedFromSupport) {
                for (country in runtimeParams.countryList) {
                    // Names containing a comma are matched by state (adminArea), and the others by
                    // country name, both as substring tests. For example, an entry "Ontario,
                    // Canada" matches adminArea "Ontario".
                    if (country.name.contains(",")) {
                        if (fetchedState != null && country.name.contains(fetchedState)) {
                            // Every matching entry, not just the first, has its object in
                            // runtimeParams.countryList mutated. Locality "Lyon" gives "Lyon FSE",
                            // while a null locality or the literal text "null" falls back to
                            // "<countryName> FSE".
                            country.locality =
                                if (address.first().locality != null && address.first().locality != "null") (address.first().locality + " FSE") else (address.first().countryName + " " + "FSE")
                            countryFSE = country
                            if (errorFlag) {
                                SDContext.runOnUiThread { activity.listener.onLocationFound(country, false) }
                            }
                            errorFlag = false
                        }
                    } else {
                        if (fetchedCountry != null && country.name.contains(fetchedCountry)) {
                            country.locality =
                                if (address.first().locality != null && address.first().locality != "null") (address.first().locality + " FSE") else (address.first().countryName + " " + "FSE")
                            countryFSE = country
                            if (errorFlag) {
                                SDContext.runOnUiThread { activity.listener.onLocationFound(country, false) }
                            }
                            errorFlag = false
                        }
                    }
                }
                // errorFlag is still true only when no entry matched.
                if (errorFlag) {
                    SDContext.runOnUiThread { activity.listener.onLocationFound(activity.errorLocation, false) }
                }
            } else {
                countryFSE = CountryFSE()
                // Only the coordinates are filled, formatted as "lat, long", for example "47.6,
                // -122.3".
                countryFSE.latLong = "${address.first().latitude}, ${address.first().longitude}"
                SDContext.runOnUiThread { activity.listener.onLocationFound(countryFSE!!, false) }
            }
        } else {
            SDContext.runOnUiThread { activity.listener.onLocationFound(activity.errorLocation, false) }
        }
    }

    override fun onError(errorMessage: String?) {
        debugLogger.printLog("Avery2 errorMessage -> $errorMessage")
        SDContext.runOnUiThread { activity.listener.onLocationFound(activity.errorLocation, false) }
    }
}
