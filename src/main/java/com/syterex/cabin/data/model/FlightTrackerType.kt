/*
 * Enumerates the two flight tracker states, NO_CONNECTION and DEFAULT.
 */
package com.syterex.cabin.data.model

enum class FlightTrackerType {
    NO_CONNECTION,
    DEFAULT
}
