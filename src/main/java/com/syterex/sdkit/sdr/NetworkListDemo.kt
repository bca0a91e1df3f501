/*
 * Supplies a canned list of network interface names for demo mode, chosen by the tail number given
 * to the constructor. The suspend invoke builds the list in memory and wraps it with
 * Result.of_sdr. Only the GENEVA_DEMO tail gets entries; every other value gets an empty list.
 */
package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result
import com.syterex.sdkit.GENEVA_DEMO

internal class NetworkListDemo(
    private val tailNumberForDemoMode: String?
): SuspendableResultError<List<ISDRModule.SDRNetworkListInterface>, SDRModuleError> {
    override suspend fun invoke(): SDRModuleResult<List<ISDRModule.SDRNetworkListInterface>> {
        // Starts empty, so a tail number that does not match falls through to an empty list
        // instead of the Geneva names.
        var list = listOf<ISDRModule.SDRNetworkListInterface>()
        if (tailNumberForDemoMode == GENEVA_DEMO.tail) {
            // These twelve names match, in order and with the same case, the id fields of the
            // records NetworkStatusDemo returns for the same tail.
            list = listOf(
                ISDRModule.SDRNetworkListInterface(
                    name = "LTE"
                ),
                ISDRModule.SDRNetworkListInterface(
                    name = "goip"
                ),
                ISDRModule.SDRNetworkListInterface(
                    name = "SBB"
                ),
                ISDRModule.SDRNetworkListInterface(
                    name = "Ka"
                ),
                ISDRModule.SDRNetworkListInterface(
                    name = "KU"
                ),
                ISDRModule.SDRNetworkListInterface(
                    name = "gogo"
                ),
                ISDRModule.SDRNetworkListInterface(
                    name = "flexexec"
                ),
                ISDRModule.SDRNetworkListInterface(
                    name = "planesimpleku"
                ),
                ISDRModule.SDRNetworkListInterface(
                    name = "Bonding"
                ),
                ISDRModule.SDRNetworkListInterface(
                    name = "SBB1"
                ),
                ISDRModule.SDRNetworkListInterface(
                    name = "SBB2"
                ),
                ISDRModule.SDRNetworkListInterface(
                    name = "lan"
                )
            )
        }
        return Result.of_sdr(list)
    }
}
