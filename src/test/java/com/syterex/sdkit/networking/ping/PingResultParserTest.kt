/*
 * Passes single lines of ping output to PingResultParser.parse and checks which
 * PingOutputParserResult each one becomes. A reply gives Success with the address and the time in
 * milliseconds. Failure lines give Error with a typed PingError, and a statistics summary gives
 * Unknown. parseHostname is checked against the header that shows the resolved address.
 */
package com.syterex.sdkit.networking.ping

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Lines as iputils' ping prints them (the device's ping here).
 */
class PingResultParserTest {

    @Test
    fun replyGivesResolvedIpAndLatency() {
        val result = PingResultParser.parse("64 bytes from localhost (127.0.0.1): icmp_seq=1 ttl=64 time=0.031 ms")
        // The address in parentheses is expected, not the name localhost, and time=0.031 ms gives
        // 0.031.
        assertEquals(PingOutputParserResult.Success("127.0.0.1", 0.031), result)
    }

    @Test
    fun unknownHostNamesTheHost() {
        val result = PingResultParser.parse("ping: no-such-host.invalid: Name or service not known")
        // The error is expected to carry only the host name, without the "ping:" prefix or the
        // message after it.
        assertEquals(PingOutputParserResult.Error(PingError.InvalidIpOrHostname("no-such-host.invalid")), result)
    }

    @Test
    fun lostPacketsAreUnreachableAndTheSummaryIsNoResult() {
        val unreachable = PingResultParser.parse("From 10.0.0.2 icmp_seq=1 Destination Host Unreachable")
        assertTrue((unreachable as PingOutputParserResult.Error).pingError is PingError.HostUnreachable)
        val summary = PingResultParser.parse("3 packets transmitted, 0 received, +3 errors, 100% packet loss, time 2026ms")
        // The summary reports loss but no single reply, and Unknown rather than an Error is
        // expected for it.
        assertTrue(summary is PingOutputParserResult.Unknown)
    }

    @Test
    fun ttlExceededNamesTheRouter() {
        val result = PingResultParser.parse("From _gateway (10.0.0.1) icmp_seq=1 Time to live exceeded")
        // When the router's name and address are both present, both are expected. The bare form
        // with only the address gives a null name.
        assertEquals(PingOutputParserResult.Error(PingError.TTLExceeded("10.0.0.1", "_gateway")), result)
        val bare = PingResultParser.parse("From 10.0.0.1 icmp_seq=1 Time to live exceeded")
        assertEquals(PingOutputParserResult.Error(PingError.TTLExceeded("10.0.0.1", null)), bare)
    }

    @Test
    fun headerGivesTheResolvedAddress() {
        assertEquals("127.0.0.1", PingResultParser.parseHostname("localhost", "PING localhost (127.0.0.1) 56(84) bytes of data."))
    }
}
