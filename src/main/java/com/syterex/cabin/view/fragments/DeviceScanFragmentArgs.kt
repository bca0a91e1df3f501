/*
 * Carries the device scan screen's navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key device_scan_type_arg. Writers choose Parcelable or Serializable
 * storage by a reflective check on DeviceScanType. Readers fall back to NETWORK_SCAN when the key
 * is missing and throw when it holds null. Each to-method pairs with the from-method for the same
 * container.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.syterex.cabin.data.model.DeviceScanType
import java.io.Serializable

/**
 * Its default equals the readers' fallback, so args rebuilt from an empty container equal
 * DeviceScanFragmentArgs().
 */
data class DeviceScanFragmentArgs(
        val deviceScanTypeArg: DeviceScanType = DeviceScanType.NETWORK_SCAN
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both is stored as Parcelable; a type
        // implementing neither leaves the bundle empty.
        if (Parcelable::class.java.isAssignableFrom(DeviceScanType::class.java)) {
            result.putParcelable("device_scan_type_arg", this.deviceScanTypeArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceScanType::class.java)) {
            result.putSerializable("device_scan_type_arg", this.deviceScanTypeArg as Serializable)
        }
        return result
    }

    /**
     * Uses the same key and branch order as toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DeviceScanType::class.java)) {
            result.set("device_scan_type_arg", this.deviceScanTypeArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceScanType::class.java)) {
            result.set("device_scan_type_arg", this.deviceScanTypeArg as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceScanFragmentArgs {
            // Setting this class's loader lets a Parcelable or Serializable value be rebuilt when
            // the bundle is read.
            bundle.classLoader = DeviceScanFragmentArgs::class.java.classLoader
            val __deviceScanTypeArg : DeviceScanType
            // A missing key means the argument was omitted and gets the default; a present key
            // holding null is an error.
            if (bundle.containsKey("device_scan_type_arg")) {
                if (Parcelable::class.java.isAssignableFrom(DeviceScanType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeviceScanType::class.java)) {
                    // The nullable cast lets a stored null reach the elvis, which throws instead
                    // of substituting the default.
                    __deviceScanTypeArg = bundle.get("device_scan_type_arg") as DeviceScanType?
                            ?: throw IllegalArgumentException("Argument"
                                    + " \"device_scan_type_arg\" is marked as non-null but was passed a null"
                                    + " value.")
                } else {
                    throw UnsupportedOperationException(DeviceScanType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deviceScanTypeArg = DeviceScanType.NETWORK_SCAN
            }
            return DeviceScanFragmentArgs(__deviceScanTypeArg)
        }

        /**
         * Follows the same rules as fromBundle, without the class loader setup.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeviceScanFragmentArgs {
            val __deviceScanTypeArg : DeviceScanType?
            if (savedStateHandle.contains("device_scan_type_arg")) {
                if (Parcelable::class.java.isAssignableFrom(DeviceScanType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeviceScanType::class.java)) {
                    __deviceScanTypeArg = savedStateHandle.get<DeviceScanType?>("device_scan_type_arg")
                            ?: throw IllegalArgumentException("Argument"
                                    + " \"device_scan_type_arg\" is marked as non-null but was passed a null"
                                    + " value")
                } else {
                    throw UnsupportedOperationException(DeviceScanType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deviceScanTypeArg = DeviceScanType.NETWORK_SCAN
            }
            return DeviceScanFragmentArgs(__deviceScanTypeArg)
        }
    }
}
