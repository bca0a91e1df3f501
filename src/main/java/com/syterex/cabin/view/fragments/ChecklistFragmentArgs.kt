/*
 * Converts the checklist screen's FlightType argument between its typed form and a Bundle or
 * SavedStateHandle, with PRE_FLIGHT as the default. The write methods store it under "flightType"
 * as either a Parcelable or a Serializable, depending on which one FlightType implements. The read
 * methods use the same key and accept either form, so both sides must agree on the key and the
 * type. On both read paths an absent key gives PRE_FLIGHT and a stored null throws.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.syterex.cabin.data.model.FlightType
import java.io.Serializable

data class ChecklistFragmentArgs(
    val flightType: FlightType = FlightType.PRE_FLIGHT
) : NavArgs {
    fun toBundle() = Bundle().also {
        // Parcelable is checked first, so a type that implements both is written with
        // putParcelable. If FlightType implements neither, nothing is stored and the bundle comes
        // back empty, and fromBundle then reads it as PRE_FLIGHT.
        if (Parcelable::class.java.isAssignableFrom(FlightType::class.java)) {
            it.putParcelable("flightType", this.flightType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightType::class.java)) {
            it.putSerializable("flightType", this.flightType as Serializable)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        if (Parcelable::class.java.isAssignableFrom(FlightType::class.java)) {
            it["flightType"] = this.flightType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(FlightType::class.java)) {
            it["flightType"] = this.flightType as Serializable
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChecklistFragmentArgs {
            // The class loader is set so the bundle can unpack the stored Parcelable or
            // Serializable with this class's loader.
            bundle.classLoader = ChecklistFragmentArgs::class.java.classLoader
            val __flightType : FlightType?
            if (bundle.containsKey("flightType")) {
                if (Parcelable::class.java.isAssignableFrom(FlightType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FlightType::class.java)) {
                    // bundle.get returns the stored object untyped, so the cast throws
                    // ClassCastException if a value of another type was put under "flightType".
                    __flightType = bundle.get("flightType") as FlightType?
                } else {
                    throw UnsupportedOperationException(FlightType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is treated as an error rather than falling
                // back to the default.
                if (__flightType == null) {
                    throw IllegalArgumentException("Argument \"flightType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __flightType = FlightType.PRE_FLIGHT
            }
            return ChecklistFragmentArgs(__flightType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChecklistFragmentArgs {
            val __flightType : FlightType?
            if (savedStateHandle.contains("flightType")) {
                if (Parcelable::class.java.isAssignableFrom(FlightType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FlightType::class.java)) {
                    __flightType = savedStateHandle["flightType"]
                } else {
                    throw UnsupportedOperationException(FlightType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flightType == null) {
                    throw IllegalArgumentException("Argument \"flightType\" is marked as non-null but was passed a null value")
                }
            } else {
                // Because an absent key falls back to the same value as the constructor default,
                // fromSavedStateHandle(SavedStateHandle()) equals ChecklistFragmentArgs().
                __flightType = FlightType.PRE_FLIGHT
            }
            return ChecklistFragmentArgs(__flightType)
        }
    }
}
