/*
 * Chooses the ViewModelProvider.Factory by asking the lazily held owner first and the captured
 * fragment second.
 */
package com.syterex.cabin.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

// Uses the owner's default factory, falling back to the fragment's.
public class DiagnosticsFragmentViewModelLambda5(
  private val `$this_viewModels`: Fragment,
  private val `$owner$delegate`: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory {
        // Null here means the owner does not implement HasDefaultViewModelProviderFactory. In that
        // case the fragment's own default factory is returned instead.
        var result = (`$owner$delegate`.value as?
                HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        if (result == null) {
            result = `$this_viewModels`.defaultViewModelProviderFactory
        }
        return result
    }
}
