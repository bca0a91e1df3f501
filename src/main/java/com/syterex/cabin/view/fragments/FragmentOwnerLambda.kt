/*
 * Zero-argument function object whose every invoke returns the same Fragment passed to its
 * constructor.
 */
package com.syterex.cabin.view.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentOwnerLambda(private val thisViewModels: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.thisViewModels
    }
}
