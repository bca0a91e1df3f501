package com.syterex.sdkit

/**
 * Same shape as SDCoordinate2d, but with capitalized property names.
 */
data class SDCoordinate2dForPlannedFlightPath(
        val Latitude: Double?,
        val Longitude: Double?) {
    // The app reads a path point as it reads an SDCoordinate2d.
    val latitude: Double? get() = Latitude
    val longitude: Double? get() = Longitude
}
