/*
 * Forwards each invocation straight to the wrapped owner producer, keeping no result between
 * calls.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelOwnerSupplier(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
