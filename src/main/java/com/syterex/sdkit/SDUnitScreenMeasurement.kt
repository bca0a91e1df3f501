/*
 * Converts a length between pixels and dp using a display density captured at construction, either
 * passed in or read from a Context. Pixels are the base, so with density 2.0 a value of 10 DP
 * normalizes to 20 px.
 */
package com.syterex.sdkit

import android.content.Context

data class SDUnitScreenMeasurement
(
        val screenDensity: Double,
        val unitValue : Double,
        val unitType : ScreenMeasurementType
)
{
    // Reads the density once, so later display changes do not affect this instance.
    constructor(
            context: Context,
            unitValue : Double,
            unitType : ScreenMeasurementType
    ) : this(screenDensityFor(context), unitValue, unitType)

    private fun normalizedValue(): Double
    {
        return unitValue * unitType.unitMultiplier(screenDensity)
    }

    fun toUnit(otherType: ScreenMeasurementType): Double
    {
        // Same-type conversion returns the value untouched, without using the density.
        return if (unitType == otherType)
        {
            unitValue
        }
        else
            normalizedValue() / otherType.unitMultiplier(screenDensity)
    }

    companion object
    {
        fun screenDensityFor(context: Context): Double
        {
            return context
                    .resources
                    .displayMetrics
                    .density
                    .toDouble()
        }
    }

    enum class ScreenMeasurementType
    {
        PX, DP;

        fun unitMultiplier(density: Double): Double
        {
            return when (this)
            {
                PX -> 1.0
                DP -> density
            }
        }
    }
}
