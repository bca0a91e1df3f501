/*
 * Describes one device found on an interface, with its addresses, vendor, traffic strings, icon id
 * and scan progress counts, as a row for the easy scan list. The full-data constructor sets
 * errorStatus false, and the message-only constructor marks an error; toString gives indented
 * JSON.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder

class InterfaceConnectedDevice private constructor(
    var name:String,
    val ip:String,
    val vendor : String,
    val mac : String,
    val tx : String,
    val rx : String,
    val total : String,
    val icon:Int,
    var status:Boolean,
    var ipsFinishedScanning:Int,
    var totalIps:Int,
    val errorStatus: Boolean,
    val errorMsg : String
) : EasyScan.EasyScanData {
    constructor(
        name: String,
        ip: String,
        vendor: String,
        mac: String,
        tx: String,
        rx: String,
        total: String,
        icon: Int,
        status: Boolean,
        ipsFinishedScanning: Int,
        totalIps: Int) : this(name, ip, vendor, mac, tx, rx, total, icon, status, ipsFinishedScanning, totalIps, false, "")

    /**
     * Error form: -1 for the icon and both scan counters, empty strings elsewhere.
     */
    constructor(
        errorMsg: String) : this("", "", "", "", "", "", "", -1, false, -1, -1, true, errorMsg)

    override fun toString(): String {
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(this)
    }

    // Row type used by the easy scan list
    override val viewType: Int get() {
        return 8
    }
}
