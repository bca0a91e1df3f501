/*
 * Casts whatever the wrapped supplier returns to ViewModelStoreOwner; a result of any other type
 * throws ClassCastException.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(private val ownerProducer: Function0<Any>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
