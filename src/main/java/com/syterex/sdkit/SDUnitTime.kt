/*
 * An amount of time in seconds, minutes or hours, with equality, hashing and text from
 * SDAutoUnit's helpers.
 */
package com.syterex.sdkit

data class SDUnitTime(
    override val unitValue: Double,
    override val unitType: TimeType
) : SDAutoUnit<SDUnitTime.TimeType> {

    /**
     * Multipliers are seconds per unit, so 90 Minute gives 1.5 in Hour.
     */
    enum class TimeType(override val unitMultiplier: Double) : SDAutoUnit.SDAutoUnitType {
        Second(1.0),
        Minute(60.0),
        Hour(3600.0)
    }

    override fun equals(other: Any?): Boolean = _equals(other)

    /**
     * Hashes normalizedValue() rather than the raw value and unit type.
     */
    override fun hashCode(): Int = normalizedValue().hashCode()

    override fun toString(): String = _toString()
}
