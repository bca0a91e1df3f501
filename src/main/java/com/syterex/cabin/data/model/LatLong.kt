package com.syterex.cabin.data.model

/**
 * An airport's position, from its ICAO code.
 */
data class LatLong(val latitude: Double, val longitude: Double)
