/*
 * Returns the fragment's arguments Bundle on each call, throwing IllegalStateException when they
 * are null, so callers never receive a null Bundle.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgumentsProvider constructor(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {

    override fun invoke() = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
