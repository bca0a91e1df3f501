/*
 * An angle in degrees or radians; degrees are the base, so equality, hashing and ordering compare
 * degree values.
 */
package com.syterex.sdkit

data class SDUnitAngle
(
        override val unitValue : Double,
        override val unitType : AngleType
) : SDAutoUnit<SDUnitAngle.AngleType>
{
    enum class AngleType(override val unitMultiplier: Double) : SDAutoUnit.SDAutoUnitType
    {
        // The Radian multiplier is degrees per radian, so SDUnitAngle(Math.PI,
        // Radian).toUnit(Degree) gives 3.14159 × 57.2958 ≈ 180.0.
        Degree(1.0),
        Radian(57.2958)
    }

    override fun equals(other: Any?): Boolean
    {
        if (other == null || other !is SDAutoUnit<*>)
        {
            return false
        }

        // A unit of another family, such as a distance, is never equal, even with the same
        // normalized value.
        if (other.unitType !is AngleType)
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
