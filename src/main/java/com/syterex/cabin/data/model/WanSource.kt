/*
 * Names a WAN source and whether it is available, or carries an error message; Gson serializes it
 * as pretty JSON under keys name, available, es and em.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WanSource(
	@Expose @SerializedName("name") val name: String,
	@Expose @SerializedName("available") val available: Boolean
) {

	//Error Status
	@Expose
	@SerializedName("es")
	var errorStatus: Boolean = false
		private set

	@Expose
	@SerializedName("em")
	var errorMsg: String = ""
		private set

	//Error Constructor
	constructor(errorMsg:String):this("",  false) {
		this.errorStatus = true
		this.errorMsg = errorMsg
	}

	//Create a JSON from this object
	override fun toString(): String {
		val gson = GsonBuilder().setPrettyPrinting().create()
		return gson.toJson(this)
	}
}
