package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result
import com.syterex.sdkit.SDCoordinate2d
import com.syterex.sdkit.SDUnitAngle
import com.syterex.sdkit.SDUnitDistance
import com.syterex.sdkit.SDUnitSpeed

/**
 * The same position on every call: the Geneva to Cairo demo flight at cruise over the Ionian Sea.
 */
internal fun SDRModuleDemo.getLocationDemo(): Result<ISDRModule.SDRLocation, SDRModuleError> =
  Result.of_sdr(
    ISDRModule.SDRLocation(
      altitude = SDUnitDistance(41000.0, SDUnitDistance.DistanceType.Foot),
      heading = SDUnitAngle(128.0, SDUnitAngle.AngleType.Degree),
      dtg = SDUnitDistance(612.0, SDUnitDistance.DistanceType.NauticalMile),
      airSpeed = SDUnitSpeed(478.0, SDUnitSpeed.SpeedType.NauticalMilePerHour),
      location = SDCoordinate2d(38.42, 20.17)
    )
  )
