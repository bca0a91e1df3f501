/*
 * Hands out the activity's default ViewModelProvider.Factory, read from the activity each time the
 * function is invoked, for building view models.
 */
package com.syterex.cabin.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class MainActivityViewModelFactoryProducer(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }

}
