/*
 * Runs the captured owner producer on every call, so the owner is obtained only when this is
 * invoked.
 */
package com.syterex.cabin.view.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class DiagnosticsFragmentViewModelLambda2(
  private val `$ownerProducer`: Function0<ViewModelStoreOwner>,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    public override fun invoke(): ViewModelStoreOwner = `$ownerProducer`.invoke()
}
