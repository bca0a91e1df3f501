/*
 * One traceroute hop, pairing an index string with its result text, shown as an EasyScan item.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TraceRouteResult(
	@Expose @SerializedName("index") var index: String,
	@Expose @SerializedName("result") var data: String
) : EasyScan.EasyScanData {

	/**
	 * A fixed 9 marks hop rows among EasyScanData view types.
	 */
	override val viewType: Int get() {
		return 9
	}

	//Create a JSON from this object
	override fun toString(): String {
		val gson = GsonBuilder().setPrettyPrinting().create()
		return gson.toJson(this)
	}
}
