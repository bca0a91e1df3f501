package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result
import com.syterex.sdkit.sdr.ISDRModule.SDRConnectedClientSkinny

/**
 * Demo list of LAN connected clients
 * @returns A fixed list of sample connected clients
 */
suspend fun SDRModuleDemo.getDemoLanConnectedClients(): Result<
  List<ISDRModule.SDRConnectedClientSkinny>, SDRModuleError> =
  com.github.kittinunf.result.Result.of_sdr(
    listOf(
      SDRConnectedClientSkinny("11:22:33:44:55:01", "10.10.0.2", "iPhone8"),
      SDRConnectedClientSkinny("11:22:33:44:55:02", "10.10.0.3", "iPhoneXII"),
      SDRConnectedClientSkinny("11:22:33:44:55:03", "10.10.0.4", "Note20"),
      SDRConnectedClientSkinny("11:22:33:44:55:04", "10.10.0.5", "Samsung Galaxy 10"),
      SDRConnectedClientSkinny("11:22:33:44:55:05", "10.10.0.6", "Pixel 4a"),
      SDRConnectedClientSkinny("11:22:33:44:55:06", "10.10.0.7", "iPad Pro Demo"),
      SDRConnectedClientSkinny("11:22:33:44:55:07", "10.10.0.8", "*"),
      SDRConnectedClientSkinny("11:22:33:44:55:08", "10.10.0.9", "*"),
      SDRConnectedClientSkinny("11:22:33:44:55:09", "10.10.0.10", "*"),
      SDRConnectedClientSkinny("11:22:33:44:55:10", "10.10.0.11", "*"),
      SDRConnectedClientSkinny("11:22:33:44:55:11", "10.10.0.12", "*"),
      SDRConnectedClientSkinny("11:22:33:44:55:12", "10.10.0.13", "*")
    )
  )
