package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder

/**
 * Has no error flag or error constructor. It carries only the data string.
 */
class MataResult(
    var data:String
) : EasyScan.EasyScanData {
    override fun toString(): String {
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(this)
    }

    // Row type used by the easy scan list
    override val viewType: Int get() {
        return 17
    }
}
