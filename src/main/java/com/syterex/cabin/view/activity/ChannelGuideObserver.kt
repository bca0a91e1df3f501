/*
 * Updates runtimeParams.channelGuideEnabled from a flight tracker update. An error status or
 * missing flight meta turns it off. Otherwise it is on only when the aircraft's registered
 * services include ONEVIEW.
 */
package com.syterex.cabin.view.activity

import com.syterex.cabin.data.model.FlightTracker
import com.syterex.cabin.view.activity.MainActivity.Companion.runtimeParams
import com.syterex.sdkit.myflight.IMyFlightModule

internal object ChannelGuideObserver : (FlightTracker) -> Unit {
    override fun invoke(flightTracker: FlightTracker) {
        if (flightTracker!!.errorStatus || flightTracker.mfFlightMeta == null) {
            runtimeParams.channelGuideEnabled = false
        } else {
            // If the aircraft meta or its service list is null, nothing is written and the flag
            // keeps its previous value.
            if (flightTracker.mfAircraftMeta != null && flightTracker.mfAircraftMeta!!.registeredServices != null) {
                runtimeParams.channelGuideEnabled =
                    flightTracker.mfAircraftMeta!!.registeredServices
                        .contains(IMyFlightModule.RegisteredService.ONEVIEW)
            }
        }
    }
}
