package com.syterex.cabin.data.model

/**
 * One traceroute hop: its host name, its address and its time in ms.
 */
data class TracerouteList(val host: String?, val ip: String?, val time: String)
