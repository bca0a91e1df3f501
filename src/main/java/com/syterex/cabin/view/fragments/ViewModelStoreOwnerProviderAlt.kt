/*
 * Casts whatever the producer returns to ViewModelStoreOwner on every call, so a wrong or null
 * result throws.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProviderAlt constructor(private val ownerProducer: Function0<Any?>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
