package com.syterex.cabin.data.Remote

import com.syterex.cabin.data.Remote.response.WeatherDataResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The app's own web services: the destination's weather, the router firmware versions and the
 * support regions.
 */
interface API {
    @GET("data/2.5/weather")
    fun getWeatherData(@Query("lat") lat: String, @Query("lon") lon: String): Call<WeatherDataResponse>

    @GET("versions")
    fun getAvailableVersionData(@Header("Authorization") auth: String): Call<ResponseBody>

    @GET("regions")
    fun getCountryFSEData(@Header("Authorization") authHeader: String): Call<ResponseBody>
}
