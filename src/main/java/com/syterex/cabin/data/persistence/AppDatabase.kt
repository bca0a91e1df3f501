/*
 * Owns the app's single Room database file and hands out its three DAOs. Callers write
 * AppDatabase(context). The companion builds the database on the first call and returns that same
 * instance on every later call.
 */
package com.syterex.cabin.data.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [YonderLogEntity::class, NotificationEntity::class, SyntheticYonderLogWrapperEntity::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun yonderLogDao(): YonderLogDao

    abstract fun notificationDao(): NotificationDao

    abstract fun syntheticYonderLogDao(): SyntheticYonderLogDao

    companion object {
        // Singleton
        @Volatile
        private var INSTANCE: AppDatabase? = null
        private val LOCK = Any()

        /**
         * Double-checked locking. Once the database is built, the outer read skips the lock. The
         * inner read stops a second build when two threads race past the first check. Only the
         * first caller's context is ever used.
         */
        operator fun invoke(context: Context) = INSTANCE ?: synchronized(LOCK) {
            INSTANCE ?: buildDatabase(context).also {
                INSTANCE = it
            }

        }

        private fun buildDatabase(context: Context) = Room.databaseBuilder(context,
                AppDatabase::class.java, "db-sdc.db")
                .build()

    }

}
