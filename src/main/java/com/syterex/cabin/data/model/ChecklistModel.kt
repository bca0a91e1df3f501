/*
 * Binds a flight type to the ordered, mutable list of its checklist rows.
 */
package com.syterex.cabin.data.model

data class ChecklistModel(
    val flightType: FlightType,
    val checklistItems: ArrayList<ChecklistContent>
)
