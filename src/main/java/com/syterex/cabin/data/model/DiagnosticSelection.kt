/*
 * Holds seven diagnostic on/off switches, all enabled by default, and renders them as
 * pretty-printed JSON through Gson in toString.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder

class DiagnosticSelection {
    var wanConnections: Boolean = true
    var deviceScan: Boolean = true
    var traceRoute: Boolean = true
    var ping: Boolean = true
    var speedTest: Boolean = true
    var lanScan: Boolean = true
    var mataScan: Boolean = true

    override fun toString(): String {
        return GsonBuilder().setPrettyPrinting().create().toJson(this)
    }
}
