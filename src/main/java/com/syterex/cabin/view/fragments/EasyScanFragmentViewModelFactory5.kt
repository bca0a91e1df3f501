/*
 * Picks the ViewModelProvider.Factory for creating a ViewModel, as a function object.
 */
package com.syterex.cabin.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private class EasyScanFragmentViewModelFactory5(
    private val thisViewModels: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Prefers the default factory of the resolved owner. If the owner does not implement
     * HasDefaultViewModelProviderFactory, it falls back to the fragment's default factory.
     */
    override fun invoke(): ViewModelProvider.Factory = (owner.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
}
