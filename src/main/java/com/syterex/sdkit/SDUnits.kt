/*
 * Shared helpers for SDAutoUnit values: a cross-unit equality check, a debug string showing raw
 * and normalized values, and short display labels for the speed and distance unit enums.
 */
package com.syterex.sdkit

/**
 * Reified T lets the runtime check reject a unit from another family, such as a distance compared
 * with a speed, before the normalized values are compared.
 */
inline fun <reified T : SDAutoUnit.SDAutoUnitType> SDAutoUnit<T>._equals(other: Any?): Boolean {
    return other != null && other is SDAutoUnit<*> && other.unitType is T && normalizedValue() == other.normalizedValue()
}

fun <T : SDAutoUnit.SDAutoUnitType> SDAutoUnit<T>._toString(): String {
    val name = javaClass.simpleName
    val type = unitType
    val n = unitValue
    val normal = normalizedValue()
    return "($name - $type] [$n // $normal])"
}

fun SDUnitSpeed.SpeedType.abbreviaton(): String = when (this) {
    SDUnitSpeed.SpeedType.KilometerPerHour -> "KM/H"
    SDUnitSpeed.SpeedType.MilePerHour -> "MPH"
    SDUnitSpeed.SpeedType.NauticalMilePerHour -> "KNOTS"
}

fun SDUnitDistance.DistanceType.abbreviaton(): String = when (this) {
    SDUnitDistance.DistanceType.Centimeter -> "CM"
    SDUnitDistance.DistanceType.Meter -> "M"
    SDUnitDistance.DistanceType.Kilometer -> "KM"
    SDUnitDistance.DistanceType.Inch -> "IN"
    SDUnitDistance.DistanceType.Foot -> "FT"
    SDUnitDistance.DistanceType.Mile -> "MI"
    SDUnitDistance.DistanceType.NauticalMile -> "NM"
}
