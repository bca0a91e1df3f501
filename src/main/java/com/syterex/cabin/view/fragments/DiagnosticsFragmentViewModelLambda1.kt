/*
 * Returns the same captured Fragment instance on every call.
 */
package com.syterex.cabin.view.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public class DiagnosticsFragmentViewModelLambda1(
  private val `$this_viewModels`: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
    public override fun invoke(): Fragment = `$this_viewModels`
}
