/*
 * Puts MAC strings into one form: input matching the shared MAC regex is uppercased and has
 * hyphens turned into colons, so "0a-1b-2c-3d-4e-5f" becomes "0A:1B:2C:3D:4E:5F". Anything else
 * comes back unchanged.
 */
package com.syterex.sdkit.networking

import com.syterex.sdkit.RegexMatchers
import com.syterex.sdkit.SD_ASSERT
import java.util.Locale

object MacUtils {
    fun normalizeMacAddress(inMac: String): String? {
        if (RegexMatchers.MAC_ADDRESS.matches(inMac)) {
            SD_ASSERT(RegexMatchers.MAC_ADDRESS.matches(inMac),
                "normalizeMacAddress: invalid mac address [$inMac]")
        } else
            if (!RegexMatchers.MAC_ADDRESS.matches(inMac)) {
                return inMac
            }

        return inMac.uppercase(Locale.ENGLISH).replace("-", ":")
    }
}
