package com.syterex.cabin.data.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign the next key on insert.
 */
@Entity(tableName = "notificationTable")
data class NotificationEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    @ColumnInfo(name = "flag") var flag: Boolean
)
