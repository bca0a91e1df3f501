/*
 * Builds the CreationExtras that a ViewModel lookup uses for the speed-test screen, resolving the
 * lazy owner only when no explicit producer returns extras.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras if any, otherwise the owner's default extras, otherwise empty extras.
internal class SpeedTestCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null result from the explicit producer returns at once. A null producer skips
        // straight to the owner.
        extrasProducer?.invoke()?.also { return it }
        // This resolves the lazy owner. An owner without defaults fails the safe cast and ends
        // with empty extras.
        val defaultViewModelProviderFactory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return defaultViewModelProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}
