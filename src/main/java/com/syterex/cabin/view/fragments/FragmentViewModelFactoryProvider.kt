/*
 * Chooses the ViewModelProvider.Factory for a ViewModel: it reads the owner from the Lazy and uses
 * that owner's default factory when it has one, otherwise the fragment's own default factory.
 */
package com.syterex.cabin.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class FragmentViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = ownerProducer.value.let { owner ->
      val ldelegate = (owner as? HasDefaultViewModelProviderFactory)?.let {
          val defaultViewModelProviderFactory = it.defaultViewModelProviderFactory
          defaultViewModelProviderFactory
      }

      // An owner that is not HasDefaultViewModelProviderFactory falls back to the fragment's
      // factory.
      ldelegate ?: fragment.defaultViewModelProviderFactory
  }
}
