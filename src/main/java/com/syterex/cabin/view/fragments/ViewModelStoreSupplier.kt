/*
 * Reads the owner from the Lazy and hands back its ViewModelStore; calling this resolves the owner
 * if nothing has yet.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class ViewModelStoreSupplier(
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = ownerProducer.value.viewModelStore
}
