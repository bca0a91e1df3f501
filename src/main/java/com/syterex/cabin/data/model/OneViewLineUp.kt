/*
 * Holds a name and number pair, or an error result with empty fields via the message-only
 * constructor; toString gives indented Gson JSON.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder

class OneViewLineUp private constructor(
    val name:String,
    val number:String,
    val errorStatus: Boolean,
    val errorMsg : String
) {
    constructor(
        name: String,
        number: String) : this(name, number, false, "")

    constructor(
        errorMsg: String) : this("", "", true, errorMsg)

    override fun toString(): String {
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(this)
    }
}
