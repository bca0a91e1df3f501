/*
 * Supplies a fixed list of four PBX users for demo mode, with no tail number involved. Each invoke
 * call builds the list and wraps it with Result.of_sdr.
 */
package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result

internal class PbxStatusDemo: SuspendableResultError<List<ISDRModule.SDRPbxUser>, SDRModuleError> {
    override suspend fun invoke(): SDRModuleResult<List<ISDRModule.SDRPbxUser>> {
        // id is reused across types: SIP and IAX each have ids 0 and 1, so only the pair of type
        // and id tells entries apart. Within each type, id 0 is DISCONNECTED and id 1 is
        // CONNECTED.
        val list = listOf(
            ISDRModule.SDRPbxUser(
                id       = 0,
                type     = ISDRModule.SDRUserType.SIP,
                username = "213030_SIP",
                status   = ISDRModule.SDRUserStatus.DISCONNECTED,
            ),
            ISDRModule.SDRPbxUser(
                id       = 1,
                type     = ISDRModule.SDRUserType.SIP,
                username = "213031_SIP",
                status   = ISDRModule.SDRUserStatus.CONNECTED,
            ),
            ISDRModule.SDRPbxUser(
                id       = 0,
                type     = ISDRModule.SDRUserType.IAX,
                username = "213030IAX",
                status   = ISDRModule.SDRUserStatus.DISCONNECTED,
            ),
            ISDRModule.SDRPbxUser(
                id       = 1,
                type     = ISDRModule.SDRUserType.IAX,
                username = "213031IAX",
                status   = ISDRModule.SDRUserStatus.CONNECTED,
            )
        )
        return Result.of_sdr(list)
    }
}
