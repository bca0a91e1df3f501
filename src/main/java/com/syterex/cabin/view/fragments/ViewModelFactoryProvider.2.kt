/*
 * Picks the ViewModelProvider.Factory for a ViewModel by reading the owner from the Lazy and using
 * its default factory if it provides one, falling back to the fragment's default factory
 * otherwise.
 */
package com.syterex.cabin.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = ownerProducer.value.let { owner ->
      val ldelegate = (owner as? HasDefaultViewModelProviderFactory)?.let {
          val defaultViewModelProviderFactory = it.defaultViewModelProviderFactory
          defaultViewModelProviderFactory
      }

      // Reached when the owner does not implement HasDefaultViewModelProviderFactory.
      ldelegate ?: fragment.defaultViewModelProviderFactory
  }

}
