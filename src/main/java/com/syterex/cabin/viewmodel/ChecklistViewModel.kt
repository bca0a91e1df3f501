package com.syterex.cabin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syterex.cabin.data.management.ChecklistDataMgt
import com.syterex.cabin.data.model.ChecklistModel
import com.syterex.cabin.data.model.FlightType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChecklistViewModel : ViewModel(){
    private val checklistDataMgt : ChecklistDataMgt
    var checklistData = MutableLiveData<ChecklistModel>()

    init{
        checklistDataMgt = ChecklistDataMgt
    }

    fun populateList(flightType: FlightType){
        // Main dispatcher is needed because LiveData.value may only be set on the main thread;
        // this scope is not viewModelScope, so clearing does not cancel it.
        CoroutineScope(Dispatchers.Main).launch{
            checklistData.value = checklistDataMgt.populateList(flightType)
        }
    }

}
