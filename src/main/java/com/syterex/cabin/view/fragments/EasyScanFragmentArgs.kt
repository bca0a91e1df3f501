/*
 * Holds the optional diagnosticSelection text passed to the easy-scan screen and converts it to
 * and from a Bundle or a SavedStateHandle under the same key. Both writers store the key even when
 * the value is null. Both readers turn a missing key into null. A round trip therefore gives back
 * an equal instance.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EasyScanFragmentArgs(
    val diagnosticSelection: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("diagnosticSelection", this.diagnosticSelection)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("diagnosticSelection", this.diagnosticSelection)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EasyScanFragmentArgs {
            // The class loader is set before reading so that parcelled contents of the bundle can
            // be unpacked with this app's classes.
            bundle.setClassLoader(EasyScanFragmentArgs::class.java.classLoader)
            val __diagnosticSelection : String?
            if (bundle.containsKey("diagnosticSelection")) {
                __diagnosticSelection = bundle.getString("diagnosticSelection")
            } else {
                __diagnosticSelection = null
            }
            return EasyScanFragmentArgs(__diagnosticSelection)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            EasyScanFragmentArgs {
                val __diagnosticSelection : String?
                if (savedStateHandle.contains("diagnosticSelection")) {
                    __diagnosticSelection = savedStateHandle["diagnosticSelection"]
                } else {
                    __diagnosticSelection = null
                }
                return EasyScanFragmentArgs(__diagnosticSelection)
            }
    }
}
