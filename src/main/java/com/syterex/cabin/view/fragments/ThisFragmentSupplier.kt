/*
 * Function object that returns the fragment it was built with, for places that expect a fragment
 * producer.
 */
package com.syterex.cabin.view.fragments

import androidx.fragment.app.Fragment

internal class ThisFragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
