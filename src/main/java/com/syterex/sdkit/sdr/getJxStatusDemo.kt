package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result

/**
 * The same in-network Ka link status on every call.
 */
internal fun SDRModuleDemo.getJxStatusDemo(): Result<ISDRModule.JXStatus, SDRModuleError> =
  Result.of_sdr(
    ISDRModule.JXStatus(
      ebnoSignalQuality = "7.2",
      servLinkState = "InNetwork",
      signalLevel = "4",
      signalQuality = "78"
    )
  )
