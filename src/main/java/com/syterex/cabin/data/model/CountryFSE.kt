/*
 * Holds a country's contact entry; only name, personName and email carry Gson annotations, while
 * the location and flag fields are set in code.
 */
package com.syterex.cabin.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountryFSE {

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("personName")
    @Expose
    var personName: String = ""

    @SerializedName("email")
    @Expose
    var email: String = ""

    var locality: String = ""
    var latLong: String = ""
    /**
     * The departure and destination flags are independent, so a country can be both, either or
     * neither.
     */
    var isDepartureCountry: Boolean = false
    var isDestinationCountry: Boolean = false

    var errorStatus: Boolean = false

    /**
     * Leaves every field at its default, which is an empty string or false.
     */
    constructor() {}

    constructor(name: String, email: String, personName: String) {
        this.name = name
        this.email = email
        this.personName = personName
    }
}
