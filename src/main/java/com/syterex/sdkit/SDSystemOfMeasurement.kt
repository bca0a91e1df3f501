/*
 * Bundles, for each system, a display name with its speed, distance and altitude units and a
 * time-of-day pattern.
 */
package com.syterex.sdkit

enum class SDSystemOfMeasurement(val systemName : String,
                                 val speedUnit : SDUnitSpeed.SpeedType,
                                 val distanceUnit: SDUnitDistance.DistanceType,
                                 val altitudeUnit : SDUnitDistance.DistanceType
)
{
    US("U.S.", SDUnitSpeed.SpeedType.MilePerHour, SDUnitDistance.DistanceType.Mile, SDUnitDistance.DistanceType.Foot),
    Metric("Metric", SDUnitSpeed.SpeedType.KilometerPerHour, SDUnitDistance.DistanceType.Kilometer, SDUnitDistance.DistanceType.Meter),
    /**
     * ICAO measures altitude in feet like US, but distance and speed in nautical units.
     */
    ICAO("ICAO", SDUnitSpeed.SpeedType.NauticalMilePerHour, SDUnitDistance.DistanceType.NauticalMile, SDUnitDistance.DistanceType.Foot);

    fun preferredDateFormat() : String
    {
        // h:mm a is a 12-hour clock with an AM/PM marker; HH:mm is a 24-hour clock.
        return when(this) {
            US -> "h:mm a"
            ICAO -> "HH:mm"
            Metric -> "HH:mm"
        }
    }
}
