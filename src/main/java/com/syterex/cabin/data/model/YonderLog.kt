/*
 * Bundles a terminal's IYonderModule log entries with an id, start time and running time, or an
 * error result; toString serializes it through Gson.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder
import com.syterex.sdkit.yonder.IYonderModule
import java.util.Date

class YonderLog(
	var id: Long?,
	var terminal: String,
	var startTime: Date,
	var runningTime: Int,
	var entries: List<IYonderModule.SyntheticYonderLog>
) {

	//Error Status
    var errorStatus: Boolean = false
    var errorMsg: String = ""

    //Error Constructor
    constructor(errorStatus: Boolean, errorMsg: String) : this(
        0,
        "",
        Date(),
        -1,
        emptyList()
    ) {
        this.errorStatus = errorStatus
        this.errorMsg = errorMsg
    }

    //Create a JSON from this object
    override fun toString(): String {
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(this)
    }
}
