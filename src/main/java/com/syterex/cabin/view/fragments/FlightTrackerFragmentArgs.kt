/*
 * Holds the single flightTrackerType navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "flightTrackerType". The to* methods store the value as
 * Parcelable or as Serializable, whichever interface its type implements. The from* methods read
 * it back, and use FlightTrackerType.DEFAULT when the key is absent. A key that is present but
 * holds null is rejected rather than defaulted.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.syterex.cabin.data.model.FlightTrackerType
import java.io.Serializable

data class FlightTrackerFragmentArgs(
    val flightTrackerType: FlightTrackerType = FlightTrackerType.DEFAULT
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, the Bundle comes back empty, and fromBundle would
        // then yield DEFAULT.
        if (Parcelable::class.java.isAssignableFrom(FlightTrackerType::class.java)) {
            result.putParcelable("flightTrackerType", this.flightTrackerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightTrackerType::class.java)) {
            result.putSerializable("flightTrackerType", this.flightTrackerType as Serializable)
        }

        return result
    }

    /**
     * Uses the same branch order as toBundle, so both containers hold the value in the same form.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FlightTrackerType::class.java)) {
            result.set("flightTrackerType", this.flightTrackerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightTrackerType::class.java)) {
            result.set("flightTrackerType", this.flightTrackerType as Serializable)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlightTrackerFragmentArgs {
            // The class loader is set before any read so that a Parcelable value is unparcelled
            // with this class's loader.
            bundle.classLoader = FlightTrackerFragmentArgs::class.java.classLoader
            val flightTrackerType: FlightTrackerType?
            if (bundle.containsKey("flightTrackerType")) {
                // The type check runs only when the key exists, and fails fast before the value is
                // read.
                if (!Parcelable::class.java.isAssignableFrom(FlightTrackerType::class.java) && !Serializable::class.java.isAssignableFrom(
                        FlightTrackerType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        FlightTrackerType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                @Suppress("UNCHECKED_CAST")
                flightTrackerType = bundle["flightTrackerType"] as FlightTrackerType?
                if (flightTrackerType == null) {
                    throw IllegalArgumentException("Argument \"flightTrackerType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Absent key: for example, an empty Bundle gives
                // FlightTrackerFragmentArgs(FlightTrackerType.DEFAULT).
                flightTrackerType = FlightTrackerType.DEFAULT
            }

            return FlightTrackerFragmentArgs(flightTrackerType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FlightTrackerFragmentArgs {
            val flightTrackerType: FlightTrackerType
            // Mirrors fromBundle, except that no class loader is set and the null check is folded
            // into an elvis throw.
            if (savedStateHandle.contains("flightTrackerType")) {
                if (!Parcelable::class.java.isAssignableFrom(FlightTrackerType::class.java) && !Serializable::class.java.isAssignableFrom(
                        FlightTrackerType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        FlightTrackerType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                @Suppress("UNCHECKED_CAST")
                flightTrackerType = savedStateHandle.get<FlightTrackerType>("flightTrackerType")
                    ?: throw IllegalArgumentException("Argument \"flightTrackerType\" is marked as non-null but was passed a null value")
            } else {
                flightTrackerType = FlightTrackerType.DEFAULT
            }

            return FlightTrackerFragmentArgs(flightTrackerType)
        }
    }
}
