/*
 * Holds a header and body pair with Gson field annotations; toString renders both fields as
 * pretty-printed JSON.
 */
package com.syterex.cabin.data.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AzureNotification(
    @SerializedName("header") @Expose var header: String,
    @SerializedName("body") @Expose var body: String
) {
    override fun toString(): String {
        return GsonBuilder().setPrettyPrinting().create().toJson(this)
    }
}
