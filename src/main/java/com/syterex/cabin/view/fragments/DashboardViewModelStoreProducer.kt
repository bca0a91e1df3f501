/*
 * Hands out the ViewModelStore of the owner held in the lazy delegate; the owner is created once,
 * on first use.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class DashboardViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
