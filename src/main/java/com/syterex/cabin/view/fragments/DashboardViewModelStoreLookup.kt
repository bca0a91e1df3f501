/*
 * Returns the view model store of the owner behind the lazy delegate, which is resolved on first
 * call and reused afterwards.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class DashboardViewModelStoreLookup(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
