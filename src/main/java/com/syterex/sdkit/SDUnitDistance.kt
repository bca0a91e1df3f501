/*
 * A distance in one of seven units with centimeters as the base; equality and hashing compare
 * normalized centimeters, so 1 Meter equals 100 Centimeter.
 */
package com.syterex.sdkit

data class SDUnitDistance
(
        override val unitValue : Double,
        override val unitType : DistanceType
) : SDAutoUnit<SDUnitDistance.DistanceType> {

    enum class DistanceType(override val unitMultiplier: Double) : SDAutoUnit.SDAutoUnitType
    {
        // Multipliers are centimeters per unit, so SDUnitDistance(1.0, Mile).toUnit(Kilometer) is
        // 160934 / 100000 = 1.60934.
        Centimeter(1.0),
        Meter(100.0),
        Kilometer(100000.0),
        Inch(2.54),
        Foot(30.48),
        Mile(1609.34 * 100.0),
        NauticalMile(1852.0 * 100.0)
    }

    override fun equals(other: Any?): Boolean
    {
        if (other == null || other !is SDAutoUnit<*>)
        {
            return false
        }

        // Rejects units of other families, so an angle never equals a distance.
        if (other.unitType !is DistanceType)
        {
            return false
        }

        return this.normalizedValue() == other.normalizedValue()
    }

    // Must agree with equals, which compares normalized values
    override fun hashCode(): Int
    {
        return normalizedValue().hashCode()
    }

    override fun toString(): String
    {
        return _toString()
    }
}
