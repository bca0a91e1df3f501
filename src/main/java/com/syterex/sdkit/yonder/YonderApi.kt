/*
 * Declares the Retrofit calls to the terminal's web.cgi endpoint. Log fetches turn their query map
 * into the query string, so a map of "gn" to 1 requests /web.cgi?gn=1. Syslog and reboot requests
 * carry the session in a Cookie header, and the form-encoded login gets its body back as a plain
 * string.
 */
package com.syterex.sdkit.yonder

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

internal interface YonderApi {

    companion object {
        private const val MOUNT_POINT = ""
    }

    /*
    Logs:
     */
    @GET("/web.cgi")
    fun getLog(
        @QueryMap logName: Map<String, Int>
    ): Call<Map<String, Any?>>

    /*
    With the get param file=1 you get a raw syslog file.
     */
    @GET("/web.cgi?syslog=1&file=1&limit=0")
    fun getSyslog(
        @Header("Cookie") sessionId: String
    ): Call<String>

    data class RestartTerminalSchema(val type : String, val errorFlag : Long)
    @GET("/web.cgi?reboot=true")
    fun restartTerminal(
        @Header("Cookie") sessionId: String
    ): Call<RestartTerminalSchema>


    // Yonder returns a raw string here... not JSON.
    @FormUrlEncoded
    @POST("/web.cgi")
    fun login(
        @Field("user") username: String,
        @Field("password") password: String
    ): Call<String>
}
