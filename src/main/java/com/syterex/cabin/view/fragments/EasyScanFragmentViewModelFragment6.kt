/*
 * A function object that returns the same fragment it was given on every call.
 */
package com.syterex.cabin.view.fragments

import androidx.fragment.app.Fragment

private class EasyScanFragmentViewModelFragment6(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
