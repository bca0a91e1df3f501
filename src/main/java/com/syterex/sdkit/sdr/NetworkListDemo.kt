package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result
import com.syterex.sdkit.GENEVA_DEMO

internal class NetworkListDemo(
    private val tailNumberForDemoMode: String
): SuspendableResultError<List<ISDRModule.SDRNetworkListInterface>, SDRModuleError> {
    override suspend fun invoke(): SDRModuleResult<List<ISDRModule.SDRNetworkListInterface>> {
        var list = listOf<ISDRModule.SDRNetworkListInterface>()
        // Only the GENEVA_DEMO tail gets interfaces; every other tail, including an empty string,
        // gets an empty list.
        if (tailNumberForDemoMode == GENEVA_DEMO.tail) {
            // These twelve types match, in the same order, the fullName values that
            // NetworkStatusDemo returns for the same tail.
            list = listOf(
                ISDRModule.SDRNetworkListInterface(
                    interfaceType = "LTE"
                ),
                ISDRModule.SDRNetworkListInterface(
                    interfaceType = "goip"
                ),
                ISDRModule.SDRNetworkListInterface(
                    interfaceType = "SBB"
                ),
                ISDRModule.SDRNetworkListInterface(
                    interfaceType = "Ka"
                ),
                ISDRModule.SDRNetworkListInterface(
                    interfaceType = "KU"
                ),
                ISDRModule.SDRNetworkListInterface(
                    interfaceType = "gogo"
                ),
                ISDRModule.SDRNetworkListInterface(
                    interfaceType = "flexexec"
                ),
                ISDRModule.SDRNetworkListInterface(
                    interfaceType = "planesimpleku"
                ),
                ISDRModule.SDRNetworkListInterface(
                    interfaceType = "Bonding"
                ),
                ISDRModule.SDRNetworkListInterface(
                    interfaceType = "SBB1"
                ),
                ISDRModule.SDRNetworkListInterface(
                    interfaceType = "SBB2"
                ),
                ISDRModule.SDRNetworkListInterface(
                    interfaceType = "lan"
                )
            )
        }
        // Both outcomes go through the same wrapper, so this path never takes an error branch.
        return Result.of_sdr(list)
    }
}
