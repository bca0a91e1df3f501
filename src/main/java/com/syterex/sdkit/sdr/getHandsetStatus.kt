package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result
import com.syterex.sdkit.sdr.ISDRModule.SDRVoiceUser

/**
 * Returns ten VOIP users on every call. index equals list position (0..9), and extension is always
 * 10 + index as a string, so index 4 has extension "14". Indices 0..3 are CONNECTED, in Cockpit
 * for index 0 and Cabin for 1..3; 4..9 are DISCONNECTED in Customer. Only indices 0 and 1 have
 * isActiveCall true, so every active call is on a CONNECTED user.
 */
suspend fun SDRModuleDemo.getHandsetStatus(): Result<List<ISDRModule.SDRVoiceUser>,
  SDRModuleError> =
  com.github.kittinunf.result.Result.of_sdr(
    listOf(
      SDRVoiceUser(
        index = 0,
        type = ISDRModule.SDRUserType.VOIP,
        extension = "10",
        status = ISDRModule.SDRUserStatus.CONNECTED,
        zone = "Cockpit",
        isActiveCall = true
      ),
      SDRVoiceUser(
        index = 1,
        type = ISDRModule.SDRUserType.VOIP,
        extension = "11",
        status = ISDRModule.SDRUserStatus.CONNECTED,
        zone = "Cabin",
        isActiveCall = true
      ),
      SDRVoiceUser(
        index = 2,
        type = ISDRModule.SDRUserType.VOIP,
        extension = "12",
        status = ISDRModule.SDRUserStatus.CONNECTED,
        zone = "Cabin",
        isActiveCall = false
      ),
      SDRVoiceUser(
        index = 3,
        type = ISDRModule.SDRUserType.VOIP,
        extension = "13",
        status = ISDRModule.SDRUserStatus.CONNECTED,
        zone = "Cabin",
        isActiveCall = false
      ),
      SDRVoiceUser(
        index = 4,
        type = ISDRModule.SDRUserType.VOIP,
        extension = "14",
        status = ISDRModule.SDRUserStatus.DISCONNECTED,
        zone = "Customer",
        isActiveCall = false
      ),
      SDRVoiceUser(
        index = 5,
        type = ISDRModule.SDRUserType.VOIP,
        extension = "15",
        status = ISDRModule.SDRUserStatus.DISCONNECTED,
        zone = "Customer",
        isActiveCall = false
      ),
      SDRVoiceUser(
        index = 6,
        type = ISDRModule.SDRUserType.VOIP,
        extension = "16",
        status = ISDRModule.SDRUserStatus.DISCONNECTED,
        zone = "Customer",
        isActiveCall = false
      ),
      SDRVoiceUser(
        index = 7,
        type = ISDRModule.SDRUserType.VOIP,
        extension = "17",
        status = ISDRModule.SDRUserStatus.DISCONNECTED,
        zone = "Customer",
        isActiveCall = false
      ),
      SDRVoiceUser(
        index = 8,
        type = ISDRModule.SDRUserType.VOIP,
        extension = "18",
        status = ISDRModule.SDRUserStatus.DISCONNECTED,
        zone = "Customer",
        isActiveCall = false
      ),
      SDRVoiceUser(
        index = 9,
        type = ISDRModule.SDRUserType.VOIP,
        extension = "19",
        status = ISDRModule.SDRUserStatus.DISCONNECTED,
        zone = "Customer",
        isActiveCall = false
      )
    )
  )
