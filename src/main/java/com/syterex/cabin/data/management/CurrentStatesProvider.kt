/*
 * Builds a new mutable map in which every DiagnosticsStateType starts in the Initial state, with
 * fresh Initial instances on each call.
 */
package com.syterex.cabin.data.management

import com.syterex.cabin.data.management.DiagnosticsDataMgt.DiagnosticsState
import com.syterex.cabin.data.management.DiagnosticsDataMgt.DiagnosticsStateType

internal object CurrentStatesProvider : () -> Map<DiagnosticsStateType, DiagnosticsState> {
    override fun invoke(): MutableMap<DiagnosticsStateType, DiagnosticsState> {
        val states = mutableMapOf<DiagnosticsStateType, DiagnosticsState>()
        // Covers all enum entries, so the map never lacks a key.
        DiagnosticsStateType.values().forEach {
            states[it] = DiagnosticsState.Initial()
        }
        return states
    }
}
