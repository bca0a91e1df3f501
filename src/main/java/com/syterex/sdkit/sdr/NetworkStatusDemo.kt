/*
 * Supplies canned per-interface status records for demo mode, keyed on the tail number given to
 * the constructor. invoke builds the records in memory and wraps the list with Result.of_sdr. The
 * GENEVA_DEMO tail gets twelve records and any other value gets an empty list. The id of each
 * record, in order, equals a name from NetworkListDemo for the same tail, so the two demo sources
 * line up entry by entry.
 */
package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result
import com.syterex.sdkit.GENEVA_DEMO

/**
 * The tail number is the only state. Each invoke call builds a fresh list, so repeated calls give
 * equal results and instances share nothing.
 */
internal class NetworkStatusDemo(
    private val tailNumberForDemoMode: String?
): SuspendableResultError<List<ISDRModule.SDRInterface>, SDRModuleError> {
    /**
     * proto does not map one to one onto id: Ka, KU and flexexec all carry IGX, gogo shares LTE
     * with the LTE entry, and SBB, SBB1 and SBB2 all carry SBB. Grouping the twelve records by
     * proto therefore gives seven groups. name is a separate label with a number prefix, such as
     * 1_LTE for id LTE and 0_LAN for lan.
     */
    override suspend fun invoke(): SDRModuleResult<List<ISDRModule.SDRInterface>> {
        // Left empty when the tail does not match, so callers get a list with no interfaces rather
        // than the Geneva set.
        var list = listOf<ISDRModule.SDRInterface>()

        // Uses plain case-sensitive string equality on the tail, so a tail that differs only in
        // case or spacing gets the empty list.
        if (tailNumberForDemoMode == GENEVA_DEMO.tail) {
            // Only the lan entry, on br-lan with STATIC, has isUp true, so every other link reads
            // as down. LTE through flexexec, together with lan, share one MAC address and the same
            // counts: 16,201,079 bytes received and 2,217,749 sent. planesimpleku, Bonding, SBB1
            // and SBB2 report zero for both.
            list = listOf(
                ISDRModule.SDRInterface(
                    ifname      = "eth2",
                    isUp        = false,
                    id          = "LTE",
                    proto       = ISDRModule.SDRInterfaceProtocol.LTE,
                    rxBytes     = 16_201_079L,
                    txBytes     = 2_217_749L,
                    type        = "ethernet",
                    macAddress  = "C4:48:38:00:A0:83",
                    name        = "1_LTE",
                ),
                ISDRModule.SDRInterface(
                    ifname      = "eth1.3",
                    isUp        = false,
                    id          = "goip",
                    proto       = ISDRModule.SDRInterfaceProtocol.GOIP,
                    rxBytes     = 16_201_079L,
                    txBytes     = 2_217_749L,
                    type        = "vlan",
                    macAddress  = "C4:48:38:00:A0:83",
                    name        = "4_GOIP",
                ),
                ISDRModule.SDRInterface(
                    ifname      = "sbb-SBB",
                    isUp        = false,
                    id          = "SBB",
                    proto       = ISDRModule.SDRInterfaceProtocol.SBB,
                    rxBytes     = 16_201_079L,
                    txBytes     = 2_217_749L,
                    type        = "tunnel",
                    macAddress  = "C4:48:38:00:A0:83",
                    name        = "9_SBB",
                ),
                ISDRModule.SDRInterface(
                    ifname      = "eth1.1",
                    isUp        = false,
                    id          = "Ka",
                    proto       = ISDRModule.SDRInterfaceProtocol.IGX,
                    rxBytes     = 16_201_079L,
                    txBytes     = 2_217_749L,
                    type        = "vlan",
                    macAddress  = "C4:48:38:00:A0:83",
                    name        = "3_KA",
                ),
                ISDRModule.SDRInterface(
                    ifname      = "eth1.2",
                    isUp        = false,
                    id          = "KU",
                    proto       = ISDRModule.SDRInterfaceProtocol.IGX,
                    rxBytes     = 16_201_079L,
                    txBytes     = 2_217_749L,
                    type        = "vlan",
                    macAddress  = "C4:48:38:00:A0:83",
                    name        = "2_KU",
                ),
                ISDRModule.SDRInterface(
                    ifname      = "eth1.4",
                    isUp        = false,
                    id          = "gogo",
                    proto       = ISDRModule.SDRInterfaceProtocol.LTE,
                    rxBytes     = 16_201_079L,
                    txBytes     = 2_217_749L,
                    type        = "vlan",
                    macAddress  = "C4:48:38:00:A0:83",
                    name        = "5_GOGO",
                ),
                ISDRModule.SDRInterface(
                    ifname      = "eth1.5",
                    isUp        = false,
                    id          = "flexexec",
                    proto       = ISDRModule.SDRInterfaceProtocol.IGX,
                    rxBytes     = 16_201_079L,
                    txBytes     = 2_217_749L,
                    type        = "tunnel",
                    macAddress  = "C4:48:38:00:A0:83",
                    name        = "10_FLEX",
                ),
                ISDRModule.SDRInterface(
                    ifname      = "eth1717",
                    isUp        = false,
                    id          = "planesimpleku",
                    proto       = ISDRModule.SDRInterfaceProtocol.PLANESIMPLEKU,
                    rxBytes     = 0,
                    txBytes     = 0,
                    type        = "ethernet",
                    macAddress  = "C4:48:38:00:A2:34",
                    name        = "9_PLANSIMPLEKU",
                ),
                ISDRModule.SDRInterface(
                    ifname      = "bond0",
                    isUp        = false,
                    id          = "Bonding",
                    proto       = ISDRModule.SDRInterfaceProtocol.BONDING,
                    rxBytes     = 0,
                    txBytes     = 0,
                    type        = "ethernet",
                    macAddress  = "00:00:00:00:00:00",
                    name        = "6_BONDING",
                ),
                ISDRModule.SDRInterface(
                    ifname      = "sbb-SBB1",
                    isUp        = false,
                    id          = "SBB1",
                    proto       = ISDRModule.SDRInterfaceProtocol.SBB,
                    rxBytes     = 0,
                    txBytes     = 0,
                    type        = "tunnel",
                    macAddress  = "00:00:00:00:00:00",
                    name        = "7_SBB1",
                ),
                ISDRModule.SDRInterface(
                    ifname      = "sbb-SBB2",
                    isUp        = false,
                    id          = "SBB2",
                    proto       = ISDRModule.SDRInterfaceProtocol.SBB,
                    rxBytes     = 0,
                    txBytes     = 0,
                    type        = "tunnel",
                    macAddress  = "00:00:00:00:00:00",
                    name        = "8_SBB2",
                ),
                ISDRModule.SDRInterface(
                    ifname      = "br-lan",
                    isUp        = true,
                    id          = "lan",
                    proto       = ISDRModule.SDRInterfaceProtocol.STATIC,
                    rxBytes     = 16_201_079L,
                    txBytes     = 2_217_749L,
                    type        = "tunnel",
                    macAddress  = "C4:48:38:00:A0:83",
                    name        = "0_LAN",
                )
            )
        }
        // Both outcomes go through the same Result.of_sdr wrap, and invoke has no error branch of
        // its own.
        return Result.of_sdr(list)
    }
}
