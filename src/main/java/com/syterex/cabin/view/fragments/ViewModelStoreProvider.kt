/*
 * Returns the ViewModelStore of the lazily resolved owner. The owner is resolved on the first call
 * and reused afterwards, as Lazy caches it.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider constructor(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke() = ownerDelegate.value.viewModelStore
}
