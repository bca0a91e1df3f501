/*
 * Yields the owner's ViewModelStore. The first read of value resolves the lazy owner, and later
 * calls reuse that same owner.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

public class DiagnosticsFragmentViewModelLambda3(
  private val `$owner$delegate`: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = `$owner$delegate`.value.viewModelStore
}
