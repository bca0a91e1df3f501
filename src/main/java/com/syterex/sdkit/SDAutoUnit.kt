package com.syterex.sdkit

/**
 * Represents a unit for a certain type. Should be extended as a data class to gain
 * equality through == (data classes cannot be made by interfaces)!
 * ```
 * data class SDUnitSpeed(override val unitValue: Double, overridden unitType: SpeedType) :
 * SDAutoUnit<SDUnitSpeed.SpeedType>
 * ```
 */
interface SDAutoUnit<T> : Comparable<SDAutoUnit<T>> where T : SDAutoUnit.SDAutoUnitType {

    /**
     * This must be implemented by the concrete unit class and
     * returns the interface-provided variable.
     * ```
     * data class SDUnitSpeed(override val unitValue: Double, override val unitType: SpeedType) :
     * SDAutoUnit<SDUnitSpeed.SpeedType>
     * ```
     */
    val unitValue: Double

    /**
     * This must be implemented by the concrete unit class and
     * returns the interface-provided variable.
     * ```
     * data class SDUnitSpeed(override val unitValue: Double, override val unitType: SpeedType) :
     * SDAutoUnit<SDUnitSpeed.SpeedType>
     * ```
     */
    val unitType: T

    /**
     * Denotes the types available for unit conversion. This interface
     * must be implemented by the unit enum class: a good idea is to
     * let each enum value modify `unitMultiplier` to the
     * corresponding value relative to the "unit base"
     * (e.g. for `Distance`, centimeters could be the base unit: centimeters
     * multiply by 1, meters by 100, kilometers by 100000, etc)
     *
     * ```
     * interface SDAutoUnit<T> where T : SDAutoUnit.SDAutoUnitType
     * {
     *      enum class UnitType : SDAutoUnitType
     *      {
     *          MPH, KPH
     *
     *          override val unitMultiplier : Double get() =
     *          when(this)
     *          {
     *              MPH -> 1.0 // 1.0 mph : VALUE in mph = 1.0 times VALUE in mph
     *              KPH -> rateBetween2Units(MPH) // 1.0 kph : VALUE in kph = rateBetween2Units times VALUE in mph
     *          }
     *      }
     * }
     * ```
     */
    interface SDAutoUnitType { val unitMultiplier: Double }

    /**
     * Normalizes `unitValue` to the "unit base". For example, to convert from
     * kilometers to miles, the value in kilometers, measured in centimeters (which is
     * the "unit base" for distances) must be multiplied by the appropriate
     * constant to get meters (which are 100 times centimeters), and even more
     * by the appropriate constant that will yield miles.
     */
    fun normalizedValue(): Double { return unitValue * unitType.unitMultiplier }

    /**
     * Converts the value from the measurement unit that was used to
     * construct the unit ([unitType]) to the measurement unit requested by the
     * parameter.
     */
    fun toUnit(otherType : T) : Double = if (unitType == otherType) { unitValue } else
        normalizedValue() / otherType.unitMultiplier

    /**
     * Compares two units by their normalized values. This method
     * requires to normalize the two units and compare their respective "same-unit"
     * value! To use this, implement also [equals] from [Any] and [hashCode]
     * all ways through [normalizedValue]:
     * ```
     * override fun equals(other: Any?): Boolean
     * {
     *      if (other == null || other !is SDAutoUnit<*>)
     *      {
     *          return false
     *      }
     *
     *      if (other.unitType !is UnitType)
     *      {
     *          return false
     *      }
     *
     *      return this.normalizedValue() == other.normalizedValue()
     * }
     *
     * override fun hashCode(): Int
     * { return normalizedValue().hashCode() }
     * ```
     */
    override fun compareTo(other: SDAutoUnit<T>) : Int = normalizedValue().compareTo(other.normalizedValue())
}
