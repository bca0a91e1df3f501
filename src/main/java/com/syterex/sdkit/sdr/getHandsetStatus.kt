/*
 * Returns a fixed demo roster of voice handset users for SDRModuleDemo, built fresh on each call
 * and passed through Result.of_sdr, whose result is returned as either the list or an
 * SDRModuleError. Every entry has type VOIP, so code that filters by SDRUserType keeps either all
 * ten entries or none.
 */
package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result
import com.syterex.sdkit.sdr.ISDRModule.SDRVoiceUser

/**
 * Ids run from 0 to 9 in list order, and each username is the id plus 10 written as text, so id 3
 * has username "13". Ids 0 to 3 are CONNECTED and ids 4 to 9 are DISCONNECTED; only ids 0 and 1
 * have isInCall true, so no disconnected entry is in a call. Location is "Cockpit" for id 0,
 * "Cabin" for ids 1 to 3 and "Customer" for the rest.
 */
suspend fun SDRModuleDemo.getHandsetStatus(): Result<List<ISDRModule.SDRVoiceUser>,
  SDRModuleError> =
  com.github.kittinunf.result.Result.of_sdr(
    listOf(
      SDRVoiceUser(
        id = 0,
        type = ISDRModule.SDRUserType.VOIP,
        username = "10",
        status = ISDRModule.SDRUserStatus.CONNECTED,
        location = "Cockpit",
        isInCall = true
      ),
      SDRVoiceUser(
        id = 1,
        type = ISDRModule.SDRUserType.VOIP,
        username = "11",
        status = ISDRModule.SDRUserStatus.CONNECTED,
        location = "Cabin",
        isInCall = true
      ),
      SDRVoiceUser(
        id = 2,
        type = ISDRModule.SDRUserType.VOIP,
        username = "12",
        status = ISDRModule.SDRUserStatus.CONNECTED,
        location = "Cabin",
        isInCall = false
      ),
      SDRVoiceUser(
        id = 3,
        type = ISDRModule.SDRUserType.VOIP,
        username = "13",
        status = ISDRModule.SDRUserStatus.CONNECTED,
        location = "Cabin",
        isInCall = false
      ),
      SDRVoiceUser(
        id = 4,
        type = ISDRModule.SDRUserType.VOIP,
        username = "14",
        status = ISDRModule.SDRUserStatus.DISCONNECTED,
        location = "Customer",
        isInCall = false
      ),
      SDRVoiceUser(
        id = 5,
        type = ISDRModule.SDRUserType.VOIP,
        username = "15",
        status = ISDRModule.SDRUserStatus.DISCONNECTED,
        location = "Customer",
        isInCall = false
      ),
      SDRVoiceUser(
        id = 6,
        type = ISDRModule.SDRUserType.VOIP,
        username = "16",
        status = ISDRModule.SDRUserStatus.DISCONNECTED,
        location = "Customer",
        isInCall = false
      ),
      SDRVoiceUser(
        id = 7,
        type = ISDRModule.SDRUserType.VOIP,
        username = "17",
        status = ISDRModule.SDRUserStatus.DISCONNECTED,
        location = "Customer",
        isInCall = false
      ),
      SDRVoiceUser(
        id = 8,
        type = ISDRModule.SDRUserType.VOIP,
        username = "18",
        status = ISDRModule.SDRUserStatus.DISCONNECTED,
        location = "Customer",
        isInCall = false
      ),
      SDRVoiceUser(
        id = 9,
        type = ISDRModule.SDRUserType.VOIP,
        username = "19",
        status = ISDRModule.SDRUserStatus.DISCONNECTED,
        location = "Customer",
        isInCall = false
      )
    )
  )
