/*
 * Zero-argument function object that returns the Fragment given at construction on each invoke,
 * never a new one.
 */
package com.syterex.cabin.view.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentOwnerLambdaAlt(private val thisViewModels: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.thisViewModels
    }
}
