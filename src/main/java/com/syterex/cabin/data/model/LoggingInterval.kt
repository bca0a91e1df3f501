/*
 * Pairs a logging interval name with a second count.
 */
package com.syterex.cabin.data.model

data class LoggingInterval (
    val dataName: String,
    val dataSecond: Int
)
