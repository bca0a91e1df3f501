/*
 * Holds one Boolean navigation argument that defaults to false, and moves it through a Bundle or a
 * SavedStateHandle. Both writers and both readers use the same literal key, so a value written by
 * toBundle or toSavedStateHandle is read back by the matching from method.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NoConnectivityFragmentArgs(
    val StringShowHeaderFlightTracker: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is the literal text shown, not a resolved resource. It must stay identical in
        // all four methods or the value will not round-trip.
        result.putBoolean("@string/show_header_flight_tracker", this.StringShowHeaderFlightTracker)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("@string/show_header_flight_tracker", this.StringShowHeaderFlightTracker)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoConnectivityFragmentArgs {
            bundle.classLoader = NoConnectivityFragmentArgs::class.java.classLoader
            val __showHeaderFlightTracker : Boolean
            // A missing key yields false, the same as the constructor default.
            if (bundle.containsKey("@string/show_header_flight_tracker")) {
                __showHeaderFlightTracker = bundle.getBoolean("@string/show_header_flight_tracker")
            } else {
                __showHeaderFlightTracker = false
            }
            return NoConnectivityFragmentArgs(__showHeaderFlightTracker)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NoConnectivityFragmentArgs {
            val __showHeaderFlightTracker : Boolean?
            if (savedStateHandle.contains("@string/show_header_flight_tracker")) {
                // The handle can hold an explicit null under this key. In that case the method
                // throws rather than defaulting, because the Boolean field cannot be null.
                __showHeaderFlightTracker = savedStateHandle["@string/show_header_flight_tracker"]
                if (__showHeaderFlightTracker == null) {
                    throw IllegalArgumentException("""Argument "@string/show_header_flight_tracker" of type boolean does not support null values""")
                }
            } else {
                __showHeaderFlightTracker = false
            }
            return NoConnectivityFragmentArgs(__showHeaderFlightTracker)
        }
    }
}
