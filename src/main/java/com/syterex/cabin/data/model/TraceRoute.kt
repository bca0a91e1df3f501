/*
 * Groups traceroute hop results for a target ip with a timestamp, or holds an error result; Gson
 * writes short keys ip, dt, ts, es and em and nests each TraceRouteResult inside.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TraceRoute(
	@Expose @SerializedName("ip") val ip: String,
	@Expose @SerializedName("dt") var data: ArrayList<TraceRouteResult>,
	@Expose @SerializedName("ts") var timestamp: String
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
	constructor(errorMsg:String):this("",  ArrayList(), "") {
		this.errorStatus = true
		this.errorMsg = errorMsg
	}

	//Create a JSON from this object
	override fun toString(): String {
		val gson = GsonBuilder().setPrettyPrinting().create()
		return gson.toJson(this)
	}
}
