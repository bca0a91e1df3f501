/*
 * Yields CreationExtras on each call: the optional producer's result when that producer is
 * non-null, falling back to the activity's default view model creation extras otherwise.
 */
package com.syterex.cabin.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class MainActivityCreationExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }

}
