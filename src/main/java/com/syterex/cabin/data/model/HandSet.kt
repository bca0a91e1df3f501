/*
 * Models one handset record whose JSON keys are set by SerializedName. It is built either from its
 * values with errorStatus false or from an error message with empty values.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HandSet {
    /**
     * Expose matters only to a Gson told to exclude unannotated fields; toString's plain
     * GsonBuilder writes every field.
     */
    @Expose
    @SerializedName("id")
    val id: Int

    @Expose
    @SerializedName("username")
    val username: String

    @Expose
    @SerializedName("type")
    val type: String

    @Expose
    @SerializedName("in_call")
    val in_call: Boolean

    @Expose
    @SerializedName("status")
    val status: String

    @Expose
    @SerializedName("location")
    val location: String

    /**
     * The error flag and message use the short JSON keys es and em.
     */
    @Expose
    @SerializedName("es")
    val errorStatus: Boolean

    @Expose
    @SerializedName("em")
    val errorMsg: String

    constructor(
        id: Int,
        extension: String,
        type: String,
        in_call_status: Boolean,
        connection_status: String,
        location: String
    ) {
        this.id = id
        // The extension argument is stored as username and is serialized under that key.
        this.username = extension
        this.type = type
        this.in_call = in_call_status
        this.status = connection_status
        this.location = location
        this.errorStatus = false
        this.errorMsg = ""
    }

    constructor(errorMsg: String) {
        // The error case sets id to Int.MIN_VALUE, every string to empty and in_call to false.
        this.id = Int.MIN_VALUE
        this.username = ""
        this.type = ""
        this.in_call = false
        this.status = ""
        this.location = ""
        this.errorStatus = true
        this.errorMsg = errorMsg
    }

    override fun toString(): String {
        return GsonBuilder().setPrettyPrinting().create().toJson(this)
    }
}
