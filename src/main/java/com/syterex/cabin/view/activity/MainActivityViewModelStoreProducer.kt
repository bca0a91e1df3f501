/*
 * Returns the activity's ViewModelStore whenever invoked, so view models are kept in and reused
 * through that activity's store.
 */
package com.syterex.cabin.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class MainActivityViewModelStoreProducer(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }

}
