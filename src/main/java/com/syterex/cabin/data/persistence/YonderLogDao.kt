/*
 * Stores yonderLogTable rows. insert returns the generated row id, which callers can later pass to
 * updateById and getById to change or read that same row.
 */
package com.syterex.cabin.data.persistence

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface YonderLogDao {
    @Insert
    suspend fun insert(yonderLogEntity: YonderLogEntity): Long

    @Query("SELECT * FROM yonderLogTable")
    suspend fun getAll(): List<YonderLogEntity>

    @Query("UPDATE yonderLogTable SET runningTime =:runningTime WHERE id=:id")
    suspend fun updateById(id: Long, runningTime: String)

    @Delete
    suspend fun delete(yonderLogEntity: YonderLogEntity)

    @Query("SELECT * FROM yonderLogTable WHERE id LIKE:id")
    suspend fun getById(id: Long): YonderLogEntity
}
