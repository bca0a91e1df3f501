/*
 * Resolves CreationExtras for ViewModel creation, preferring an explicit extras producer, then the
 * owner's default extras, and finally CreationExtras.Empty if the owner lacks a default factory.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

public class CreationExtrasSupplier(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  /**
   * Because the producer returns a non-null value, the elvis branch and the owner lookup run only
   * when no producer was passed.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerProducer.value.let {
    val ldelegate = (it as? HasDefaultViewModelProviderFactory)?.let {
        val defaultViewModelCreationExtras = it.defaultViewModelCreationExtras
        defaultViewModelCreationExtras
    }

    ldelegate ?: CreationExtras.Empty
  }
}
