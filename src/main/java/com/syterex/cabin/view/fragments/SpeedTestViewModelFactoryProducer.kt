/*
 * Chooses the ViewModelProvider.Factory for speed-test ViewModels from the same lazy owner used by
 * the extras producer.
 */
package com.syterex.cabin.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory, falling back to the fragment's default factory.
internal class SpeedTestViewModelFactoryProducer(
    private val viewModelsFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner. An owner without defaults fails the safe
        // cast, so the fragment's own default factory is returned.
        val defaultViewModelProviderFactory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return defaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: viewModelsFragment.defaultViewModelProviderFactory
    }

}
