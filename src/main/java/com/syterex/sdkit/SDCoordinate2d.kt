/*
 * Latitude and longitude pair; either may be null, and data-class equality compares both.
 */
package com.syterex.sdkit

data class SDCoordinate2d(
        val latitude: Double?,
        val longitude: Double?)
