/*
 * Carries the single hardware-type navigation argument under the key hardware_type_arg and
 * converts it to and from a Bundle or SavedStateHandle. Reading falls back to HardwareType.NETWORK
 * when the key is absent and rejects a present but null value with IllegalArgumentException.
 * Writing stores the value as Parcelable if HardwareType implements it, else as Serializable.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.syterex.cabin.data.model.HardwareType
import java.io.Serializable

@java.lang.SuppressWarnings("unchecked")
public data class HardwareFragmentArgs(
    public val hardwareTypeArg: HardwareType = HardwareType.NETWORK
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): HardwareFragmentArgs {
            // The class loader is set before reading so a parcelled HardwareType can be
            // unmarshalled with this app's classes.
            bundle.classLoader = HardwareFragmentArgs::class.java.classLoader
            val _hardwareTypeArg : HardwareType?
            if (bundle.containsKey("hardware_type_arg")) {
                // The check looks at the HardwareType class, not the value, so it answers the same
                // each call; if neither interface applies, any bundle holding the key throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(HardwareType::class.java) ||
                        Serializable::class.java.isAssignableFrom(HardwareType::class.java)) {
                    // A value of another type under this key makes the cast throw
                    // ClassCastException.
                    _hardwareTypeArg = bundle.get("hardware_type_arg") as HardwareType?
                } else {
                    throw UnsupportedOperationException(HardwareType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (_hardwareTypeArg == null) {
                    throw IllegalArgumentException("Argument \"hardware_type_arg\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Absent key: an empty Bundle yields HardwareFragmentArgs(NETWORK), matching the
                // constructor default.
                _hardwareTypeArg = HardwareType.NETWORK
            }
            return HardwareFragmentArgs(_hardwareTypeArg)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HardwareFragmentArgs {
            val _hardwareTypeArg : HardwareType?
            if (savedStateHandle.contains("hardware_type_arg")) {
                if (Parcelable::class.java.isAssignableFrom(HardwareType::class.java) ||
                        Serializable::class.java.isAssignableFrom(HardwareType::class.java)) {
                    _hardwareTypeArg = savedStateHandle.get<HardwareType?>("hardware_type_arg")
                } else {
                    throw UnsupportedOperationException(HardwareType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (_hardwareTypeArg == null) {
                    throw IllegalArgumentException("Argument \"hardware_type_arg\" is marked as non-null but was passed a null value")
                }
            } else {
                _hardwareTypeArg = HardwareType.NETWORK
            }
            return HardwareFragmentArgs(_hardwareTypeArg)
        }
    }

    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both is written with putParcelable; if
        // it implements neither, the Bundle stays empty and fromBundle later yields NETWORK.
        if (Parcelable::class.java.isAssignableFrom(HardwareType::class.java)) {
            result.putParcelable("hardware_type_arg", this.hardwareTypeArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HardwareType::class.java)) {
            result.putSerializable("hardware_type_arg", this.hardwareTypeArg as Serializable)
        }
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(HardwareType::class.java)) {
            result.set("hardware_type_arg", this.hardwareTypeArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HardwareType::class.java)) {
            result.set("hardware_type_arg", this.hardwareTypeArg as Serializable)
        }
        return result
    }
}
