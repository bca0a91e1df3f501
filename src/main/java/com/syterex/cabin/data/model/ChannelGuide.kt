/*
 * Carries either one channel guide entry or an error result, with Gson mapping the error fields to
 * the short keys es and em.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChannelGuide {
    @SerializedName("Column")
    @Expose
    val column: String

    @SerializedName("Name")
    @Expose
    val name: String

    @SerializedName("Number")
    @Expose
    val number: String

    @SerializedName("es")
    @Expose
    val errorStatus: Boolean

    @SerializedName("em")
    @Expose
    val errorMsg: String

    /**
     * Success form sets errorStatus false and errorMsg empty.
     */
    constructor(column: String, name: String, number: String) {
        this.column = column
        this.name = name
        this.number = number
        errorStatus = false;
        errorMsg = ""
    }

    /**
     * Error form blanks the three data fields and sets errorStatus true, so callers check it
     * before reading them.
     */
    constructor(errorMsg: String) {
        column = ""
        name = ""
        number = ""
        errorStatus = true
        this.errorMsg = errorMsg
    }

    /**
     * Builds a new Gson instance on every call.
     */
    override fun toString(): String =
        GsonBuilder().setPrettyPrinting().create().toJson(this)
}
