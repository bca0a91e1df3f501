/*
 * Each call hands back the fragment passed in, as a zero-argument producer.
 */
package com.syterex.cabin.view.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelFragmentSupplierAlt constructor(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke() = fragment
}
