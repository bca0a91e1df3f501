/*
 * Looks up a network vendor name from a MAC address, using an SQLite file shipped in the app's
 * assets. When no copy exists in the app's files directory yet, construction copies the asset
 * there. Each instance lookup opens that copy read-only, runs one prefix query, and closes both
 * the cursor and the database. A failed copy deletes the partial file and throws an Error, so a
 * later construction tries the copy again instead of opening a truncated file.
 */
package com.syterex.sdkit.networking

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.logging.Logger

class MacToVendorDB(val context: Context): SQLiteOpenHelper(context, DB_NAME, null, 1) {
    companion object {
        private val LOGGER = Logger.getLogger("MacToVendorDB")
        private val DB_NAME = "vendors.sqlite"
        private val DB_TABLE_NAME = "vendors"
        private val DB_VENDOR_COLUMN_NAME = "name"
        fun vendorForMacAddress(vendorMac: String?,db: SQLiteDatabase): String? {
            if (vendorMac == null)
                return null

            val normalMac = MacUtils.normalizeMacAddress(vendorMac) ?: return null

            // Normalized addresses are cut to their first eight characters: "aa-bb-cc-dd-ee-ff"
            // becomes "AA:BB:CC:DD:EE:FF" and is queried as "AA:BB:CC". Shorter strings are
            // queried whole.
            val (query, args) = if (normalMac.count() >= 8) {
                val newMac = normalMac.substring(0..7)
                "SELECT $DB_VENDOR_COLUMN_NAME FROM $DB_TABLE_NAME WHERE mac_prefix = ?;" to arrayOf<String>(newMac)
            } else {
                "SELECT $DB_VENDOR_COLUMN_NAME FROM $DB_TABLE_NAME WHERE mac_prefix = ?;" to arrayOf<String>(normalMac)
            }

            db.rawQuery(query, args).use {
                // No matching row yields null, and with several matches only the first row's name
                // is returned.
                if (it == null || it.count == 0)
                    return null

                it.moveToFirst()
                return it.getString(0)
            }
        }
    }
    private fun FULL_DB_PATH() = "${context.filesDir}/$DB_NAME"

    init {
        copyDatabaseIfNeeded()
    }

    /**
     * The database handle is closed after every lookup, so repeated calls reopen the file each
     * time.
     */
    fun vendorForMacAddress(vendorMac: String?) = readableDatabase.use { vendorForMacAddress(vendorMac, it) }

    override fun getReadableDatabase(): SQLiteDatabase {
        // Skips the helper's own open-and-create logic and opens the copied file directly, so
        // opening fails if that copy is absent.
        return SQLiteDatabase.openDatabase(FULL_DB_PATH(), null, SQLiteDatabase.OPEN_READONLY)
    }

    override fun onCreate(db: SQLiteDatabase?) {

    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }

    private fun copyDatabaseIfNeeded() {
        val dbPath = FULL_DB_PATH()

        if (checkIfDatabaseExists(dbPath)) {
            LOGGER.info("Vendor database exists")
            // Database already exists, no need to copy
        } else {
            // Database doesn't exist, copy it from assets
            LOGGER.info("Vendor database doesn't exist")
            try {
                copyDatabaseFromAssets(DB_NAME, dbPath)
            } catch (e: IOException) {
                LOGGER.severe("Error copying database: ${e.message}")
                File(dbPath).delete()
                throw Error("Error copying database")
            }
        }
    }

    private fun checkIfDatabaseExists(dbPath: String): Boolean {
        return File(dbPath).exists()
    }

    @Throws(IOException::class)
    private fun copyDatabaseFromAssets(dbName: String, targetPath: String) {
        LOGGER.info("Copying database to [$targetPath]")
        context.assets.open(dbName).use { inputStream ->
            FileOutputStream(File(targetPath)).use { outputStream ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                    outputStream.write(buffer, 0, bytesRead)
                }

                LOGGER.info("DB copy complete")
                outputStream.flush()
            }
        }
    }
}
