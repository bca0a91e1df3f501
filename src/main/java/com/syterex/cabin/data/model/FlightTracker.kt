/*
 * Carries either flight and aircraft metadata or an error message, depending on which constructor
 * built it; toString gives pretty-printed JSON.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder
import com.syterex.sdkit.myflight.IMyFlightModule

class FlightTracker {
    val mfFlightMeta: IMyFlightModule.MFFlightMeta?
    val mfAircraftMeta: IMyFlightModule.MFAircraftMeta?
    val errorStatus: Boolean
    val errorMsg: String

    constructor(
        mfFlightMeta: IMyFlightModule.MFFlightMeta?,
        mfAircraftMeta: IMyFlightModule.MFAircraftMeta?
    ) {
        this.mfFlightMeta = mfFlightMeta
        this.mfAircraftMeta = mfAircraftMeta
        // The metadata constructor marks success with errorStatus false and an empty errorMsg. The
        // message constructor instead sets both metadata fields to null.
        this.errorStatus = false
        this.errorMsg = ""
    }

    constructor(errorMsg: String) {
        this.mfFlightMeta = null
        this.mfAircraftMeta = null
        this.errorStatus = true
        this.errorMsg = errorMsg
    }

    override fun toString(): String {
        return GsonBuilder().setPrettyPrinting().create().toJson(this)
    }
}
