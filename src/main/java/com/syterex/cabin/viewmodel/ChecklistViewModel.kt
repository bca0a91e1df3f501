package com.syterex.cabin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syterex.cabin.data.management.ChecklistDataMgt
import com.syterex.cabin.data.model.ChecklistModel
import com.syterex.cabin.data.model.FlightType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ChecklistViewModel : ViewModel(){
    private val checklistDataMgt : ChecklistDataMgt
    var checklistData = MutableLiveData<ChecklistModel>()
    private val loadScope = CoroutineScope(Dispatchers.Main)

    init{
        checklistDataMgt = ChecklistDataMgt
    }

    fun populateList(flightType: FlightType){
        // Main dispatcher is needed because LiveData.value may only be set on the main thread;
        // this scope is cancelled in onCleared.
        loadScope.launch{
            checklistData.value = checklistDataMgt.populateList(flightType)
        }
    }

    override fun onCleared() {
        loadScope.cancel()
        super.onCleared()
    }

}
