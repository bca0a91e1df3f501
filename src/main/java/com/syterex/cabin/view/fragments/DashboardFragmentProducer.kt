/*
 * Wraps one fixed fragment as a producer that returns that same instance on every call.
 */
package com.syterex.cabin.view.fragments

import androidx.fragment.app.Fragment

internal class DashboardFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
