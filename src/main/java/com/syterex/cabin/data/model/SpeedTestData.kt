/*
 * Records transfer rate, total data and a count for a download or upload run, flagged as summary
 * or not; toString emits pretty JSON.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder

class SpeedTestData(var transferRate: Double, var totalData: Double, var isSummaryResult: Boolean, var count: Int, var isDownload: Boolean) {

    //Error Constructor
    var errorStatus: Boolean = false
    var errorMsg: String = ""
    /**
     * Zeroes every value and marks the instance as an error; both error fields stay publicly
     * writable.
     */
    constructor(errorMsg:String):this(0.0, 0.0, false, 0, false) {
        this.errorStatus = true
        this.errorMsg = errorMsg
    }

    //Create a JSON from this object
    override fun toString(): String {
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(this)
    }
}
