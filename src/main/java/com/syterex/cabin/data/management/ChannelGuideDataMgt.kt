package com.syterex.cabin.data.management

import com.syterex.cabin.constant.Enums
import com.syterex.cabin.data.model.ChannelDataModel
import com.syterex.cabin.data.model.ChannelGuide
import com.syterex.cabin.data.model.ChannelInfo
import com.syterex.cabin.data.model.Channels
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.sdkit.myflight.IMyFlightModule

/**
 * Singleton for data management of the channel guide: the flight module's OneView lineup and
 * channel lists for the current tail.
 */
object ChannelGuideDataMgt {
    val LOG_TAG = ChannelGuideDataMgt::class.simpleName

    suspend fun getChannelGuideData(): List<ChannelGuide> {
        val channelGuideList: MutableList<ChannelGuide> = mutableListOf()
        (CommonMethods.getSdkitInstance(Enums.ModuleInstance.CHANNEL_GUIDE) as IMyFlightModule).getOneViewLineup(CommonMethods.getTailNumber()).fold(
            { success: List<IMyFlightModule.OneViewChannel> ->
                for (channel in success) {
                    channelGuideList.add(ChannelGuide(channel.column, channel.name, channel.number))
                }
            },
            {
                // A failure gives one error entry. An empty success gives an empty list.
                channelGuideList.add(ChannelGuide("Network Error"))
            }
        )
        MainActivity.debugLogger.printLog(LOG_TAG + " OneViewLineup data " + channelGuideList)
        return channelGuideList
    }

    suspend fun getChannelListData(): List<ChannelDataModel> {
        // An ArrayList, as the channel guide screen keeps the observed list as one.
        val channelDataList: ArrayList<ChannelDataModel> = arrayListOf()
        (CommonMethods.getSdkitInstance(Enums.ModuleInstance.CHANNEL_GUIDE) as IMyFlightModule).getOneViewChannels(CommonMethods.getTailNumber()).fold(
            { success: List<IMyFlightModule.OneViewChannelList> ->
                for (region in success) {
                    channelDataList.add(
                        ChannelDataModel(
                            region.channel_region,
                            region.channel_continent,
                            region.channel_status,
                            region.channel_info.map { info ->
                                ChannelInfo(info.type, info.channels.map { Channels(it.column, it.number, it.name) })
                            }
                        )
                    )
                }
            },
            {
                // A failure leaves the list empty, which the screens show as no data.
                MainActivity.debugLogger.printLog(LOG_TAG + " OneViewChannels error ")
            }
        )
        MainActivity.debugLogger.printLog(LOG_TAG + " OneViewChannels data " + channelDataList)
        return channelDataList
    }
}
