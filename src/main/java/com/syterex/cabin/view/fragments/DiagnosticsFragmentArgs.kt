/*
 * Converts the single diagnosticType navigation argument between this data class and either a
 * Bundle or a SavedStateHandle, always under the key "diagnosticType". The writers store the value
 * as Parcelable when DiagnosticType is assignable to it, and otherwise as Serializable. The
 * companion readers accept either form. On both read paths a missing key yields EASY_SCAN, while a
 * key that is present but holds null raises IllegalArgumentException.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.syterex.cabin.data.model.DiagnosticType
import java.io.Serializable

data class DiagnosticsFragmentArgs(
    val diagnosticType: DiagnosticType = DiagnosticType.EASY_SCAN
) : NavArgs {
    /**
     * Returns a new Bundle each call. If DiagnosticType implements neither Parcelable nor
     * Serializable, no key is written and the bundle stays empty, so fromBundle would later read
     * EASY_SCAN instead of the real value.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DiagnosticType::class.java)) {
            result.putParcelable("diagnosticType", this.diagnosticType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiagnosticType::class.java)) {
            result.putSerializable("diagnosticType", this.diagnosticType as Serializable)
        }
        return result
    }

    /**
     * Follows the same Parcelable-then-Serializable order as toBundle, so both readers see the
     * same key and form.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DiagnosticType::class.java)) {
            result.set("diagnosticType", this.diagnosticType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiagnosticType::class.java)) {
            result.set("diagnosticType", this.diagnosticType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiagnosticsFragmentArgs {
            // Set before get so that a Parcelable value can be unmarshalled with this app's own
            // classes.
            bundle.classLoader = DiagnosticsFragmentArgs::class.java.classLoader
            val __diagnosticType : DiagnosticType
            if (bundle.containsKey("diagnosticType")) {
                if (Parcelable::class.java.isAssignableFrom(DiagnosticType::class.java) || Serializable::class.java.isAssignableFrom(DiagnosticType::class.java)) {
                    // A key stored with a null value passes containsKey but fails here.
                    __diagnosticType = bundle.get("diagnosticType") as DiagnosticType?
                            ?: throw IllegalArgumentException("Argument \"diagnosticType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(DiagnosticType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key, as in an empty Bundle, falls back to the same default the
                // constructor uses.
                __diagnosticType = DiagnosticType.EASY_SCAN
            }
            return DiagnosticsFragmentArgs(__diagnosticType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiagnosticsFragmentArgs {
            val __diagnosticType : DiagnosticType?
            if (savedStateHandle.contains("diagnosticType")) {
                if (Parcelable::class.java.isAssignableFrom(DiagnosticType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DiagnosticType::class.java)) {
                    __diagnosticType = savedStateHandle.get<DiagnosticType?>("diagnosticType")
                    // As in fromBundle, a present key that holds null is an error, not a reason to
                    // use the default.
                    if (__diagnosticType == null) {
                        throw IllegalArgumentException("Argument \"diagnosticType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(DiagnosticType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __diagnosticType = DiagnosticType.EASY_SCAN
            }
            return DiagnosticsFragmentArgs(__diagnosticType)
        }
    }
}
