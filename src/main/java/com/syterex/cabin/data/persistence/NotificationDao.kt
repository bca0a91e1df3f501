/*
 * Writes and reads rows of notificationTable, each holding a single flag.
 */
package com.syterex.cabin.data.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NotificationDao {
    /**
     * With IGNORE, an insert whose id already exists is skipped silently. A null id gets a newly
     * generated key.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(notificationEntity: NotificationEntity)

    @Query("SELECT * FROM notificationTable")
    suspend fun getAllNotifications(): List<NotificationEntity>
}
