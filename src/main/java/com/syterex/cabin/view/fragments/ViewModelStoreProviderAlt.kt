/*
 * Yields the owner's ViewModelStore. The owner comes from the Lazy, so it is created at most once
 * and reused on later calls.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProviderAlt constructor(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke() = ownerDelegate.value.viewModelStore
}
