package com.syterex.cabin.data.Remote.response

/**
 * The current weather at a place: its conditions (the first is shown) and its temperature.
 */
data class WeatherDataResponse(
    val weather: List<Condition> = emptyList(),
    val main: Main? = null
) {
    data class Condition(val main: String?, val icon: String?)

    data class Main(val temp: Double?)
}
