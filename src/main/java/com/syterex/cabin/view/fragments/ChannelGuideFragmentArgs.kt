/*
 * Converts one integer navigation argument, channelTypeArg, between its typed form and a Bundle or
 * SavedStateHandle. toBundle and toSavedStateHandle write it under the key "channel_type_arg", and
 * fromBundle and fromSavedStateHandle read that same key back, so the string must stay identical
 * in all four places. A missing key gives 0 on both read paths, which matches the constructor
 * default.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChannelGuideFragmentArgs(
    val channelTypeArg: Int = 0
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putInt("channel_type_arg", this.channelTypeArg)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["channel_type_arg"] = this.channelTypeArg
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChannelGuideFragmentArgs {
            // The class loader is set on the bundle before it is read, so any values it holds are
            // unpacked with this class's loader.
            bundle.classLoader = ChannelGuideFragmentArgs::class.java.classLoader
            val __channelTypeArg : Int
            if (bundle.containsKey("channel_type_arg")) {
                __channelTypeArg = bundle.getInt("channel_type_arg")
            } else {
                __channelTypeArg = 0
            }
            return ChannelGuideFragmentArgs(__channelTypeArg)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChannelGuideFragmentArgs {
            val __channelTypeArg : Int?
            if (savedStateHandle.contains("channel_type_arg")) {
                __channelTypeArg = savedStateHandle["channel_type_arg"]
                // The handle stores values untyped, so a key that is present but holds null is
                // rejected here; only an absent key falls back to 0.
                if (__channelTypeArg == null) {
                    throw IllegalArgumentException("Argument \"channel_type_arg\" of type integer does not support null values")
                }
            } else {
                __channelTypeArg = 0
            }
            return ChannelGuideFragmentArgs(__channelTypeArg)
        }
    }
}
