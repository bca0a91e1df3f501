/*
 * Pairs an optional type label with the channels listed under it.
 */
package com.syterex.cabin.data.model

data class ChannelInfo(
    val type: String?,
    val channels: List<Channels>
)
