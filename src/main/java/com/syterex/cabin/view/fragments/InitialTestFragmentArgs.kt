/*
 * Carries the single networkScanType navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "networkScanType". When writing, Parcelable storage is tried
 * first, with Serializable as the fallback. When reading, either form is accepted and the value is
 * restored by a cast. Each reader substitutes INITIAL_NETWORK_SCAN when the key is absent, so a
 * missing argument gives the same object as the default constructor.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.syterex.cabin.data.model.NetworkScanType
import java.io.Serializable

data class InitialTestFragmentArgs(
    val networkScanType: NetworkScanType = NetworkScanType.INITIAL_NETWORK_SCAN
) : NavArgs {
    /**
     * The suppression covers the casts to Parcelable or Serializable. Each cast runs only after
     * its isAssignableFrom check has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NetworkScanType::class.java)) {
            result.putParcelable("networkScanType", this.networkScanType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NetworkScanType::class.java)) {
            result.putSerializable("networkScanType", this.networkScanType as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NetworkScanType::class.java)) {
            result.set("networkScanType", this.networkScanType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NetworkScanType::class.java)) {
            result.set("networkScanType", this.networkScanType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InitialTestFragmentArgs {
            // The class loader is set before reading so that a Parcelable value can be
            // unmarshalled with this class's loader.
            bundle.classLoader = InitialTestFragmentArgs::class.java.classLoader
            val __networkScanType : NetworkScanType
            if (bundle.containsKey("networkScanType")) {
                if (Parcelable::class.java.isAssignableFrom(NetworkScanType::class.java) ||
                        Serializable::class.java.isAssignableFrom(NetworkScanType::class.java)) {
                    // A stored null is rejected rather than replaced by the default. A non-null
                    // value of another type fails the cast with a ClassCastException.
                    __networkScanType = bundle.get("networkScanType") as NetworkScanType?
                            ?: throw IllegalArgumentException("""Argument "networkScanType" is marked as non-null but was passed a null value.""")
                } else {
                    throw UnsupportedOperationException(NetworkScanType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives the same default as the constructor.
                __networkScanType = NetworkScanType.INITIAL_NETWORK_SCAN
            }
            return InitialTestFragmentArgs(__networkScanType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InitialTestFragmentArgs {
            // This reader has no class-loader step. Its presence, null and interface checks match
            // those in fromBundle.
            val __networkScanType : NetworkScanType?
            if (savedStateHandle.contains("networkScanType")) {
                if (Parcelable::class.java.isAssignableFrom(NetworkScanType::class.java) ||
                        Serializable::class.java.isAssignableFrom(NetworkScanType::class.java)) {
                    __networkScanType = savedStateHandle.get("networkScanType") as NetworkScanType?
                    if (__networkScanType == null) {
                        throw IllegalArgumentException("""Argument "networkScanType" is marked as non-null but was passed a null value""")
                    }
                } else {
                    throw UnsupportedOperationException(NetworkScanType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __networkScanType = NetworkScanType.INITIAL_NETWORK_SCAN
            }
            return InitialTestFragmentArgs(__networkScanType)
        }
    }
}
