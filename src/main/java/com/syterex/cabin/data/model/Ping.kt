/*
 * Collects the ping results for one IP address with a timestamp, or an error placeholder with an
 * empty result list. Gson writes it under the short keys ip, dt, ts, es and em.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Ping private constructor(
    @SerializedName("ip")
    @Expose
    val ip: String,
    @SerializedName("dt")
    @Expose
    var data: ArrayList<PingResult>,
    @SerializedName("ts")
    @Expose
    var timestamp : String,
    @SerializedName("es")
    @Expose
    val errorStatus: Boolean,
    @SerializedName("em")
    @Expose
    val errorMsg : String
) {
    constructor(
        ip: String,
        data: ArrayList<PingResult>,
        timestamp: String) : this(ip, data, timestamp, false, "")

    /**
     * The error form keeps data non-null by giving it a new empty list.
     */
    constructor(
        errorMsg: String) : this("", ArrayList<PingResult>(), "", true, errorMsg)

    override fun toString(): String {
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(this)
    }
}
