/*
 * Holds one RSS notification's title, date, descriptions and image path, or an error result; Gson
 * writes pretty JSON under matching key names plus es and em for the error fields.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class YonderRssNotification(
	@Expose @SerializedName("title") val title: String?,
	@Expose @SerializedName("date") var date: String,
	@Expose @SerializedName("shortDescription") var shortDescription: String?,
	@Expose @SerializedName("htmlDescription") var htmlDescription: String?,
	@Expose @SerializedName("imagePath") var imagePath: String?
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
	constructor(errorMsg:String):this("",  "", "", "", "") {
		this.errorStatus = true
		this.errorMsg = errorMsg
	}

	//Create a JSON from this object
	override fun toString(): String {
		val gson = GsonBuilder().setPrettyPrinting().create()
		return gson.toJson(this)
	}

}
