/*
 * Carries router hardware and firmware details, or an error result built by the one-argument
 * constructor; toString renders the object as pretty-printed JSON through Gson.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder

class RouterHardwareInfo(
    val type: String,
    val firmware: String,
    val updateAvailable: Boolean,
    val buildVersion: String,
    val partNumber: String,
    val serialNumber: String,
    val uptime: String?,
    val temperature: String?
) {
    //Error Status
    var errorStatus: Boolean = false
        private set
    var errorMsg: String = ""
        private set

    //Error Constructor
    constructor(errorMsg:String):this("",  "", false, "", "", "", "", "") {
        this.errorStatus = true
        this.errorMsg = errorMsg
    }

    //Create a JSON from this object
    override fun toString(): String {
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(this)
    }
}
