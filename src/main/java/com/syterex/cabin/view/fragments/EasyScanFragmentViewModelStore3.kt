/*
 * Gives the ViewModelStore of a lazily held owner. The owner is created on the first invoke and
 * reused after that.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private class EasyScanFragmentViewModelStore3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
