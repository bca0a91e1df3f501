/*
 * Adapts a ViewModelStoreOwner producer into a function object that calls the producer again on
 * every invoke.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

private class EasyScanFragmentViewModelOwner12(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
