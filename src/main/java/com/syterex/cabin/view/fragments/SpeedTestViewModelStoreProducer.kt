package com.syterex.cabin.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStore of the lazily resolved owner.
internal class SpeedTestViewModelStoreProducer internal constructor(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {

    /**
     * Reading the lazy value resolves the owner only when the store is first requested.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore

}
