/*
 * Holds one channel's column, number and name, all as strings.
 */
package com.syterex.cabin.data.model

data class Channels(val column: String, val number: String, val name: String)
