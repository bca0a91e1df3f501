/*
 * Hands back the fragment's argument Bundle, read at the moment of the call rather than at
 * construction. It throws IllegalStateException when no arguments are set.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Supplies the fragment's arguments for the nav args delegate.
public class DiagnosticsFragmentNavArgsLambda(
    private val fragment: Fragment,
) : Lambda<Bundle>(0), Function0<Bundle> {
    public override fun invoke(): Bundle {
        val result = fragment.arguments
        if (result == null) {
            throw IllegalStateException("Fragment ${fragment} has null arguments")
        }
        return result
    }
}
