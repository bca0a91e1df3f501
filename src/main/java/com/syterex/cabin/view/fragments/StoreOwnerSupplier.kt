/*
 * Function object that hands the request for a ViewModelStoreOwner to the wrapped producer,
 * calling it anew on each invocation.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerSupplier(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
