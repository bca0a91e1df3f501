/*
 * Nullable latitude and longitude pair with capitalized property names, compared by value as a
 * data class.
 */
package com.syterex.sdkit

data class SDCoordinate2dForPlannedFlightPath(
        val Latitude: Double?,
        val Longitude: Double?)
