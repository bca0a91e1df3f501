/*
 * Converts a byte count into bits and binary kilo, mega, giga and tera units, each also kept as a
 * labelled string, all computed once at construction.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder

class DataSize(bytes: Long) {
    private val bytes: Long
    private val bits: Long
    private val kbytes: Long
    private val mbytes: Long
    private val gbytes: Long
    private val tbytes: Long

    val bytesWithUnit: String
    val bitsWithUnit: String
    val kbytesWithUnit: String
    val mbytesWithUnit: String
    val gbytesWithUnit: String
    val tbytesWithUnit: String

    /**
     * Gson serializes the private fields too, so the JSON shows both raw numbers and labels.
     */
    override fun toString(): String {
        return GsonBuilder().setPrettyPrinting().create().toJson(this)
    }

    init {
        this.bytes = bytes
        // For counts above Long.MAX_VALUE / 8, the multiplication wraps around.
        bits = bytes * 8
        // Each unit divides the one before by 1024 with integer division, dropping fractions:
        // 1,572,864 bytes gives 1536 KB and 1 MB, and 1023 bytes gives 0 KB.
        kbytes = bytes / 1024
        mbytes = kbytes / 1024
        gbytes = mbytes / 1024
        tbytes = gbytes / 1024

        bytesWithUnit = "$bytes bytes"
        bitsWithUnit = "$bits bits"
        kbytesWithUnit = "$kbytes KB"
        mbytesWithUnit = "$mbytes MB"
        gbytesWithUnit = "$gbytes GB"
        tbytesWithUnit = "$tbytes TB"
    }
}
