/*
 * Enumerates the three hardware kinds: NETWORK, DEVICE and VOICE.
 */
package com.syterex.cabin.data.model

enum class HardwareType {
    NETWORK,
    DEVICE,
    VOICE
}
