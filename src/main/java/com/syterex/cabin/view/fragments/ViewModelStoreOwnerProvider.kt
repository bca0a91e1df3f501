/*
 * Calls the producer on each invocation and casts its result to ViewModelStoreOwner; a null or
 * non-owner result fails the cast with an exception.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider constructor(private val ownerProducer: Function0<Any?>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
