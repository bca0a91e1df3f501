/*
 * Fetches channel guide and channel list data from ChannelGuideDataMgt in coroutines on
 * viewModelScope and publishes each result into its own LiveData for observers. Nothing is loaded
 * at construction, so each fetch method must be called to fill its list.
 */
package com.syterex.cabin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syterex.cabin.data.management.ChannelGuideDataMgt
import com.syterex.cabin.data.model.ChannelDataModel
import com.syterex.cabin.data.model.ChannelGuide
import kotlinx.coroutines.launch

class ChannelGuideViewModel : ViewModel() {

    // Logging tag
    val LOG_TAG: String? = ChannelGuideViewModel::class.simpleName

    var viaChannelGuideDataMgt: ChannelGuideDataMgt

    var channelGuideList = MutableLiveData<List<ChannelGuide>>()

    var channelDataList = MutableLiveData<List<ChannelDataModel>>()

    fun getChannelGuideData() {
        viewModelScope.launch {
            // postValue hands the result to the main thread, so several quick calls may deliver
            // only the latest value.
            channelGuideList.postValue(viaChannelGuideDataMgt.getChannelGuideData())
        }
    }

    fun getChannelListData() {
        viewModelScope.launch {
            channelDataList.postValue(viaChannelGuideDataMgt.getChannelListData())
        }
    }

    init {
        viaChannelGuideDataMgt = ChannelGuideDataMgt
    }

    companion object {

        @get:Synchronized
        val instance = ChannelGuideViewModel()
    }
}
