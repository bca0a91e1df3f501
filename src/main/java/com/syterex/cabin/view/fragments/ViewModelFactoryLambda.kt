/*
 * Supplies a ViewModelProvider.Factory: the lazily resolved owner's default factory when it offers
 * one, or else the fragment's own default factory.
 */
package com.syterex.cabin.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first invoke.
        val owner = this.ownerDelegate.value
        // as? yields null for owners that don't implement HasDefaultViewModelProviderFactory,
        // which sends the call to the fragment's factory.
        var tempFactory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        return tempFactory?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
    }
}
