/*
 * Holds map and weather display settings as a data class. Its equality is rewritten to compare the
 * two arrays by content, and toString is replaced by pretty-printed Gson JSON.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder
import com.syterex.cabin.constant.Enums

data class FlightTrackerPreference(
    val mapType: Enums.MapType,
    val refreshRates: Array<Enums.MapRefreshRate>,
    val displayFieldPath: Boolean,
    val measurements: Enums.Measurements,
    val coverageMaps: Array<Enums.SatelliteCoverage>,
    val displayWeather: Boolean,
    val weatherLabel: String,
    val weatherIcon: String,
    val weatherIconLabel: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FlightTrackerPreference

        if (mapType != other.mapType) return false
        // contentEquals compares elements in order, so the same refresh rates in another order
        // count as unequal.
        if (!refreshRates.contentEquals(other.refreshRates)) return false
        if (displayFieldPath != other.displayFieldPath) return false
        if (measurements != other.measurements) return false
        if (!coverageMaps.contentEquals(other.coverageMaps)) return false
        if (displayWeather != other.displayWeather) return false
        if (weatherLabel != other.weatherLabel) return false
        if (weatherIcon != other.weatherIcon) return false
        if (weatherIconLabel != other.weatherIconLabel) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing only coverageMaps still agrees with equals, because equal objects have
        // content-equal coverageMaps; objects differing only elsewhere share a hash.
        return coverageMaps.contentHashCode()
    }

    override fun toString(): String {
        return GsonBuilder().setPrettyPrinting().create().toJson(this)
    }
}
