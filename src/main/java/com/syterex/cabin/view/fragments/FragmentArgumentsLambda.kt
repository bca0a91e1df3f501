/*
 * Returns the fragment's arguments Bundle on demand, throwing IllegalStateException when the
 * fragment has none, so callers never receive null.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

public class FragmentArgumentsLambda(
    private val fragment: Fragment
) : Function0<Bundle> {
  override fun invoke(): Bundle {
    val invoke = fragment.arguments
    return invoke ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
  }
}
