/*
 * Holds a speed and its unit type. Equality and hashing both go through normalizedValue, so speeds
 * in different units compare equal when those values match.
 */
package com.syterex.sdkit

data class SDUnitSpeed(
    override val unitValue: Double,
    override val unitType: SpeedType
) : SDAutoUnit<SDUnitSpeed.SpeedType> {

    enum class SpeedType(override val unitMultiplier: Double) : SDAutoUnit.SDAutoUnitType {
        KilometerPerHour(1.0),
        MilePerHour(1.60934),
        NauticalMilePerHour(1.852)
    }

    override fun equals(other: Any?): Boolean = _equals(other)

    override fun hashCode(): Int = normalizedValue().hashCode()

    override fun toString(): String = _toString()
}
