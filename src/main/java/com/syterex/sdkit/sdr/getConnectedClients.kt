/*
 * Returns a fixed demo list of connected clients, each given by a colon-separated hardware
 * address, an IPv4 address and a device label, passed through Result.of_sdr.
 */
package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result
import com.syterex.sdkit.sdr.ISDRModule.SDRConnectedClientSkinny

suspend fun SDRModuleDemo.getConnectedClients(): Result<List<ISDRModule.SDRConnectedClientSkinny>,
  SDRModuleError> =
  com.github.kittinunf.result.Result.of_sdr(
    listOf(
      SDRConnectedClientSkinny("11:22:33:44:55:01", "10.10.0.2", "iPhone8"),
      SDRConnectedClientSkinny("11:22:33:44:55:02", "10.10.0.3", "iPhoneXII"),
      SDRConnectedClientSkinny("11:22:33:44:55:03", "10.10.0.4", "Note20"),
      SDRConnectedClientSkinny("11:22:33:44:55:04", "10.10.0.5", "Samsung Galaxy 10"),
      SDRConnectedClientSkinny("11:22:33:44:55:05", "10.10.0.6", "Pixel 4a"),
      SDRConnectedClientSkinny("11:22:33:44:55:06", "10.10.0.7", "iPad Pro Demo")
    )
  )
