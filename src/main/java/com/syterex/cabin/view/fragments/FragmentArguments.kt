/*
 * Supplies a fragment's arguments Bundle on demand, throwing IllegalStateException instead of
 * returning null when none were set.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

private class FragmentArguments(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return (fragment.arguments
            ?: throw IllegalStateException("Fragment " + fragment + " has null arguments"))
    }
}
