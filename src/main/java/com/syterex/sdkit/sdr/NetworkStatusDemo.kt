package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result
import com.syterex.sdkit.GENEVA_DEMO

internal class NetworkStatusDemo(
    private val tailNumberForDemoMode: String
): SuspendableResultError<List<ISDRModule.SDRInterface>, SDRModuleError> {
    override suspend fun invoke(): SDRModuleResult<List<ISDRModule.SDRInterface>> {
        var list = listOf<ISDRModule.SDRInterface>()

        // The tail rule matches NetworkListDemo: any tail other than GENEVA_DEMO gets an empty
        // list.
        if (tailNumberForDemoMode == GENEVA_DEMO.tail) {
            // Entries are in the same order as NetworkListDemo's types. Protocol is not unique per
            // interface: Ka, KU and flexexec all use IGX, and gogo shares LTE, so consumers should
            // key on name or fullName. The networkName prefixes also repeat, with 9_SBB and
            // 9_PLANSIMPLEKU both starting with 9. Compared as plain strings, "10_FLEX" sorts
            // before "1_LTE" because '0' comes before '_'. Eight entries share rx 16,201,079 and
            // tx 2,217,749, a ratio of about 7.3 to 1. The four idle links (planesimpleku, bond0,
            // SBB1, SBB2) report 0 for both counters. Kotlin types a bare 0 as Long here because
            // rx and tx expect that type. Only br-lan has isBridged set to true.
            list = listOf(
                ISDRModule.SDRInterface(
                    name        = "eth2",
                    isBridged   = false,
                    fullName    = "LTE",
                    protocol    = ISDRModule.SDRInterfaceProtocol.LTE,
                    rx          = 16_201_079L,
                    tx          = 2_217_749L,
                    type        = "ethernet",
                    mac         = "C4:48:38:00:A0:83",
                    networkName = "1_LTE",
                ),
                ISDRModule.SDRInterface(
                    name        = "eth1.3",
                    isBridged   = false,
                    fullName    = "goip",
                    protocol    = ISDRModule.SDRInterfaceProtocol.GOIP,
                    rx          = 16_201_079L,
                    tx          = 2_217_749L,
                    type        = "vlan",
                    mac         = "C4:48:38:00:A0:83",
                    networkName = "4_GOIP",
                ),
                ISDRModule.SDRInterface(
                    name        = "sbb-SBB",
                    isBridged   = false,
                    fullName    = "SBB",
                    protocol    = ISDRModule.SDRInterfaceProtocol.SBB,
                    rx          = 16_201_079L,
                    tx          = 2_217_749L,
                    type        = "tunnel",
                    mac         = "C4:48:38:00:A0:83",
                    networkName = "9_SBB",
                ),
                ISDRModule.SDRInterface(
                    name        = "eth1.1",
                    isBridged   = false,
                    fullName    = "Ka",
                    protocol    = ISDRModule.SDRInterfaceProtocol.IGX,
                    rx          = 16_201_079L,
                    tx          = 2_217_749L,
                    type        = "vlan",
                    mac         = "C4:48:38:00:A0:83",
                    networkName = "3_KA",
                ),
                ISDRModule.SDRInterface(
                    name        = "eth1.2",
                    isBridged   = false,
                    fullName    = "KU",
                    protocol    = ISDRModule.SDRInterfaceProtocol.IGX,
                    rx          = 16_201_079L,
                    tx          = 2_217_749L,
                    type        = "vlan",
                    mac         = "C4:48:38:00:A0:83",
                    networkName = "2_KU",
                ),
                ISDRModule.SDRInterface(
                    name        = "eth1.4",
                    isBridged   = false,
                    fullName    = "gogo",
                    protocol    = ISDRModule.SDRInterfaceProtocol.LTE,
                    rx          = 16_201_079L,
                    tx          = 2_217_749L,
                    type        = "vlan",
                    mac         = "C4:48:38:00:A0:83",
                    networkName = "5_GOGO",
                ),
                ISDRModule.SDRInterface(
                    name        = "eth1.5",
                    isBridged   = false,
                    fullName    = "flexexec",
                    protocol    = ISDRModule.SDRInterfaceProtocol.IGX,
                    rx          = 16_201_079L,
                    tx          = 2_217_749L,
                    type        = "tunnel",
                    mac         = "C4:48:38:00:A0:83",
                    networkName = "10_FLEX",
                ),
                ISDRModule.SDRInterface(
                    name        = "eth1717",
                    isBridged   = false,
                    fullName    = "planesimpleku",
                    protocol    = ISDRModule.SDRInterfaceProtocol.PLANESIMPLEKU,
                    rx          = 0,
                    tx          = 0,
                    type        = "ethernet",
                    mac         = "C4:48:38:00:A2:34",
                    networkName = "9_PLANSIMPLEKU",
                ),
                ISDRModule.SDRInterface(
                    name        = "bond0",
                    isBridged   = false,
                    fullName    = "Bonding",
                    protocol    = ISDRModule.SDRInterfaceProtocol.BONDING,
                    rx          = 0,
                    tx          = 0,
                    type        = "ethernet",
                    mac         = "00:00:00:00:00:00",
                    networkName = "6_BONDING",
                ),
                ISDRModule.SDRInterface(
                    name        = "sbb-SBB1",
                    isBridged   = false,
                    fullName    = "SBB1",
                    protocol    = ISDRModule.SDRInterfaceProtocol.SBB,
                    rx          = 0,
                    tx          = 0,
                    type        = "tunnel",
                    mac         = "00:00:00:00:00:00",
                    networkName = "7_SBB1",
                ),
                ISDRModule.SDRInterface(
                    name        = "sbb-SBB2",
                    isBridged   = false,
                    fullName    = "SBB2",
                    protocol    = ISDRModule.SDRInterfaceProtocol.SBB,
                    rx          = 0,
                    tx          = 0,
                    type        = "tunnel",
                    mac         = "00:00:00:00:00:00",
                    networkName = "8_SBB2",
                ),
                ISDRModule.SDRInterface(
                    name        = "br-lan",
                    isBridged   = true,
                    fullName    = "lan",
                    protocol    = ISDRModule.SDRInterfaceProtocol.STATIC,
                    rx          = 16_201_079L,
                    tx          = 2_217_749L,
                    type        = "tunnel",
                    mac         = "C4:48:38:00:A0:83",
                    networkName = "0_LAN",
                )
            )
        }
        // Both outcomes go through the same wrapper.
        return Result.of_sdr(list)
    }
}
