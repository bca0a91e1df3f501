/*
 * Carries the speed-test direction argument and moves it to and from a Bundle or SavedStateHandle
 * under the key "speedTestDirection". toBundle and toSavedStateHandle write the value, and
 * fromBundle and fromSavedStateHandle read it back. When the key is absent, the readers fall back
 * to Dashboard, the same value as the constructor default. Each method checks at runtime whether
 * SpeedTestType is Parcelable or Serializable and stores or validates the value on that basis.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.syterex.cabin.data.model.SpeedTestType
import java.io.Serializable

data class SpeedTestFragmentArgs(
    val speedTestDirection: SpeedTestType = SpeedTestType.Dashboard
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first. If SpeedTestType is neither Parcelable nor Serializable,
        // nothing is written, and fromBundle then sees no key and yields Dashboard.
        if (Parcelable::class.java.isAssignableFrom(SpeedTestType::class.java)) {
            result.putParcelable("speedTestDirection", this.speedTestDirection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpeedTestType::class.java)) {
            result.putSerializable("speedTestDirection", this.speedTestDirection as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same Parcelable-then-Serializable order as toBundle. An unsupported type
        // leaves the handle empty, so fromSavedStateHandle returns Dashboard.
        if (Parcelable::class.java.isAssignableFrom(SpeedTestType::class.java)) {
            result.set("speedTestDirection", this.speedTestDirection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpeedTestType::class.java)) {
            result.set("speedTestDirection", this.speedTestDirection as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SpeedTestFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's SpeedTestType class
            // when the entry is read below.
            bundle.classLoader = SpeedTestFragmentArgs::class.java.classLoader
            val speedTestDirection: SpeedTestType?
            if (bundle.containsKey("speedTestDirection")) {
                // The type check runs only when the key is present. A missing key never throws,
                // even for an unsupported type.
                if (!Parcelable::class.java.isAssignableFrom(SpeedTestType::class.java) && !Serializable::class.java.isAssignableFrom(
                        SpeedTestType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        "${SpeedTestType::class.java.name} must implement Parcelable or Serializable or must " +
                                "be an Enum."
                    )
                }

                // A stored null fails requireNotNull with IllegalArgumentException. A value of
                // another type makes the cast throw ClassCastException.
                speedTestDirection = bundle["speedTestDirection"] as SpeedTestType?
                requireNotNull(speedTestDirection) {
                    "Argument \"speedTestDirection\" is marked as non-null but was passed a null value."
                }
            } else {
                // An absent key gives the same default as the constructor parameter, so
                // fromBundle(Bundle()) equals SpeedTestFragmentArgs().
                speedTestDirection = SpeedTestType.Dashboard
            }

            return SpeedTestFragmentArgs(speedTestDirection)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpeedTestFragmentArgs {
            val speedTestDirection: SpeedTestType?
            if (savedStateHandle.contains("speedTestDirection")) {
                if (!Parcelable::class.java.isAssignableFrom(SpeedTestType::class.java) && !Serializable::class.java.isAssignableFrom(
                        SpeedTestType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        "${SpeedTestType::class.java.name} must implement Parcelable or Serializable or must " +
                                "be an Enum."
                    )
                }

                // As with the bundle path, an explicitly stored null is rejected and is not
                // replaced by the default.
                speedTestDirection = savedStateHandle.get<SpeedTestType?>("speedTestDirection")
                requireNotNull(speedTestDirection) {
                    "Argument \"speedTestDirection\" is marked as non-null but was passed a null value"
                }
            } else {
                speedTestDirection = SpeedTestType.Dashboard
            }

            return SpeedTestFragmentArgs(speedTestDirection)
        }
    }
}
