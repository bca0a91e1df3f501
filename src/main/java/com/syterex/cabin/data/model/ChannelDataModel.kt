/*
 * Groups a region's channel lists with a mutable status flag defaulting to false.
 */
package com.syterex.cabin.data.model

data class ChannelDataModel(
    val channel_region: String,
    val channel_continent: String,
    var channel_status: Boolean = false,
    val channel_info: List<ChannelInfo>
)
