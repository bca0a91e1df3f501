/*
 * Lists the three flight phases: PRE_FLIGHT, IN_FLIGHT and POST_FLIGHT.
 */
package com.syterex.cabin.data.model

enum class FlightType {
    PRE_FLIGHT,
    IN_FLIGHT,
    POST_FLIGHT
}
