/*
 * Holds one indexed ping result string as an easy scan row; its JSON keys are index and result,
 * and toString prints it in Gson's indented layout.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PingResult(
    @SerializedName("index")
    @Expose
    var index: String,
    @SerializedName("result")
    @Expose
    var data: String
) : EasyScan.EasyScanData {
    override fun toString(): String {
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(this)
    }

    // Row type used by the easy scan list
    override val viewType: Int get() {
        return 10
    }
}
