/*
 * Holds a title, tail and mac plus a selected flag, and renders itself as pretty-printed JSON
 * through Gson.
 */
package com.syterex.sdkit

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Demo
(
        @SerializedName("title")
        @Expose
        val title: String,

        @SerializedName("tail")
        @Expose
        var tail: String,

        @SerializedName("mac")
        @Expose
        var mac: String,

        var selected: Boolean
) {
    override fun toString(): String {
        // This Gson is not limited to @Expose fields, so selected is serialized too.
        val gson = GsonBuilder().setPrettyPrinting().create()
        val json = gson.toJson(this)
        return json
    }
}
