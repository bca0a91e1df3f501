/*
 * Returns the same fragment it was constructed with on every invocation.
 */
package com.syterex.cabin.view.fragments

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
