/*
 * Supplies CreationExtras for creating a ViewModel: a given extras producer wins, otherwise the
 * owner's default extras are used, or CreationExtras.Empty when the owner offers none.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

public class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  /**
   * The producer's result type is non-null, so the owner Lazy is read only when extrasProducer
   * itself is null.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerProducer.value.let {
    val ldelegate = (it as? HasDefaultViewModelProviderFactory)?.let {
        val defaultViewModelCreationExtras = it.defaultViewModelCreationExtras
        defaultViewModelCreationExtras
    }

    ldelegate ?: CreationExtras.Empty
  }
}
