/*
 * Calls the wrapped owner producer anew on every invocation and caches nothing itself.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelOwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
