/*
 * One row of yonderLogTable. startTime is stored as epoch milliseconds through Converters, and the
 * database assigns id when it is null.
 */
package com.syterex.cabin.data.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "yonderLogTable")
data class YonderLogEntity(
        @PrimaryKey(autoGenerate = true) val id: Long? = null,
        @ColumnInfo(name = "terminal") var terminal: String,
        @ColumnInfo(name = "startTime") var startTime: Date,
        @ColumnInfo(name = "runningTime") var runningTime: Int = -1
)
