/*
 * Returns, on every call, the same fragment it was constructed with.
 */
package com.syterex.cabin.view.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelFragmentSupplier constructor(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke() = fragment
}
