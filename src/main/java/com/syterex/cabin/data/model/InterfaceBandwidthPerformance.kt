/*
 * Holds one tx/rx bandwidth sample for a named interface at a given time, or an error result built
 * from a message; toString prints it as indented Gson JSON.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder

class InterfaceBandwidthPerformance private constructor(
    val name:String,
    val tx:Float,
    val rx:Float,
    val time : Long,
    val errorStatus: Boolean,
    val errorMsg : String
) {
    constructor(
        name: String,
        tx: Float,
        rx: Float,
        time: Long) : this(name, tx, rx, time, false, "")

    /**
     * Error form: empty name, zeroed sample values, errorStatus true.
     */
    constructor(
        errorMsg: String) : this("", 0f, 0f, 0, true, errorMsg)

    override fun toString(): String {
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(this)
    }
}
