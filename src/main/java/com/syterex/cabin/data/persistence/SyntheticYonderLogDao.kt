/*
 * Reads and writes rows of syntheticYonderLogs. Reads return either every row or only those linked
 * to one parent through parent_id.
 */
package com.syterex.cabin.data.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SyntheticYonderLogDao {
    /**
     * Inserts that collide with an existing primary key are skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(logEntity: SyntheticYonderLogWrapperEntity)

    @Query("SELECT * FROM syntheticYonderLogs")
    suspend fun getAllLogs(): List<SyntheticYonderLogWrapperEntity>

    /**
     * IS acts like = here because parentId is never null. A parent with no rows gives an empty
     * list.
     */
    @Query("SELECT * FROM syntheticYonderLogs WHERE parent_id IS :parentId")
    suspend fun getLogsForModel(parentId: Long): List<SyntheticYonderLogWrapperEntity>
}
