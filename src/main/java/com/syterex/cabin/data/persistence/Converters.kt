/*
 * Lets Room store a Date as epoch milliseconds and a UUID as its text form, converting both ways.
 * Null dates pass through as null.
 */
package com.syterex.cabin.data.persistence

import androidx.room.TypeConverter
import java.util.Date
import java.util.UUID

class Converters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun stringToUuid(str: String): UUID {
        // Throws IllegalArgumentException if the stored text is not a valid UUID.
        return UUID.fromString(str)
    }

    @TypeConverter
    fun uuidToString(uuid: UUID): String {
        return uuid.toString()
    }


}
