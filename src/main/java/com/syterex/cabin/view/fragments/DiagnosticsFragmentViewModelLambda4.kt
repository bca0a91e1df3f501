/*
 * Chooses creation extras for a ViewModel by invoking the optional producer first and consulting
 * the lazy owner only when that gives null.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

// Uses the given extras if any, else the owner's defaults, else empty extras.
public class DiagnosticsFragmentViewModelLambda4(
  private val `$extrasProducer`: Function0<CreationExtras>?,
  private val `$owner$delegate`: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        val result = `$extrasProducer`?.invoke()
        if (result != null) {
            return result
        }
        // Reaching this line is the first point where owner.value may be resolved, so a non-null
        // producer result skips that lookup.
        val owner = `$owner$delegate`
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}
