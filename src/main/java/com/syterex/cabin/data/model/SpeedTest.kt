/*
 * Holds one download/upload speed pair as an EasyScan item, or an error result; Gson writes the
 * fields under short keys dw, up, es and em as pretty JSON.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SpeedTest(
	@Expose @SerializedName("dw") var downloadSpeed: String,
	@Expose @SerializedName("up") var uploadSpeed: String
) : EasyScan.EasyScanData {
	@Expose
	@SerializedName("es")
	var errorStatus: Boolean = false
		private set

	@Expose
	@SerializedName("em")
	var errorMsg: String = ""
		private set

	constructor(errorMsg:String):this("",  "") {
		this.errorStatus = true
		this.errorMsg = errorMsg
	}

	/**
	 * A fixed 11 identifies this item kind among EasyScanData view types.
	 */
	override val viewType: Int get() {
		return 11
	}

	override fun toString(): String {
		val gson = GsonBuilder().setPrettyPrinting().create()
		return gson.toJson(this)
	}
}
