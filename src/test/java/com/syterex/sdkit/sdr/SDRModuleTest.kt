/*
 * Robolectric tests that drive SDRModule's HTTP calls against a MockWebServer. For each call they
 * check the request path under /luci/user and how the JSON reply maps into ISDRModule types. They
 * also check that SDRModuleDemo's interface status follows earlier blockInterface and
 * allowInterface calls, and that HTTP 500 gives a failure carrying SDRModuleError. Replies are
 * queued before each call and takeRequest returns requests in the order sent, so each call's
 * assertions directly follow it.
 */
package com.syterex.sdkit.sdr

import com.github.kittinunf.result.Result
import com.syterex.sdkit.GENEVA_DEMO
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SDRModuleTest {
    private val server = MockWebServer().apply { start() }
    private val module = SDRModule(server.url("/").toString())

    @After
    fun tearDown() = server.shutdown()

    /**
     * Queues one 200 reply, and each module call consumes the next queued reply in order.
     */
    private fun answer(body: String) = server.enqueue(MockResponse().setBody(body))

    @Test
    fun statusNetworkListAuthAndBlockAllow() = runBlocking {
        // The status reply is a one-element array, and its object is expected to map to SDRStatus
        // without statusCode.
        answer("""[{"statusCode":200,"swversion":"SDR 1.10.0","partnumber":"1233-F-2191-10","serialnumber":"S-77","uptime":"1h 2m","temperature":"41.0"}]""")
        assertEquals(ISDRModule.SDRStatus("SDR 1.10.0", "1233-F-2191-10", "S-77", "1h 2m", "41.0"), module.getStatus().get())
        assertEquals("/luci/user/status", server.takeRequest().path)

        answer("""[{"name":"lan"},{"name":"wan1"}]""")
        assertEquals(listOf("lan", "wan1"), module.getNetworkList().get().map { it.name })
        assertEquals("/luci/user/network/network_list", server.takeRequest().path)

        answer("""{"statusCode":200,"login":"1"}""")
        // login "1" is expected to become true, and the user name and password travel as path
        // segments.
        assertEquals(SDRApi.SDRAuthStatusResponse(200, true), module.getAuthStatus("admin", "secret").get())
        assertEquals("/luci/user/userauth_status/admin/secret", server.takeRequest().path)

        // status comes here as the string "200" and below as the number 200, and both are expected
        // to read as 200.
        answer("""{"status":"200"}""")
        assertEquals(200, module.blockClient("10.10.0.2").get().status)
        assertEquals("/luci/user/network/dacl_block/10.10.0.2", server.takeRequest().path)
        answer("""{"status":200}""")
        assertEquals(200, module.allowClient("10.10.0.2").get().status)
        assertEquals("/luci/user/network/dacl_allow/10.10.0.2", server.takeRequest().path)

        // Bandwidth rows are positional arrays. The five-element row is expected to yield elements
        // 0, 1 and 3, and the two-element row to be dropped.
        answer("""[[1497884506,474811098,10,1071075841,5],[1497884507,2]]""")
        assertEquals(listOf(ISDRModule.SDRBandwidthDatum(1497884506, 474811098, 1071075841)), module.getBandwidthData("wan1").get())
        assertEquals("/luci/user/bandwidth_status/wan1", server.takeRequest().path)
    }

    @Test
    fun interfaceStatusIsParsedIntoInterfaces() = runBlocking {
        // bond_info is JSON encoded inside a string, and its padded " UP " and "down" statuses are
        // expected as true and false. rx_bytes (a string) and tx_bytes (a number) are both
        // expected as Long, and prefix "24" as 24.
        answer("""[{"ifname":"eth2","is_up":true,"name":"LTE","proto":"lte","rx_bytes":"1500","tx_bytes":700,"type":"ethernet",
            "ipaddrs":[{"addr":"10.1.2.3","netmask":"255.255.255.0","prefix":"24"}],
            "bond_info":"{\"result\":{\"eth0\":{\"status\":\" UP \"},\"eth1\":{\"status\":\"down\"}}}"}]""")
        val iface = module.getInterfaceStatus(listOf("LTE", "lan")).get().single()
        // The requested names are joined with a comma into one path segment.
        assertEquals("/luci/user/network/iface_status/LTE,lan", server.takeRequest().path)
        assertEquals("eth2" to "LTE", iface.ifname to iface.displayName)
        assertEquals(ISDRModule.SDRInterfaceProtocol.LTE, iface.proto)
        assertEquals(1500L to 700L, iface.rxBytes to iface.txBytes)
        assertEquals(listOf(ISDRModule.SDRInterface.IPAddress("255.255.255.0", "10.1.2.3", 24)), iface.ipAddress)
        // These are compared as sets, so the order of the bonded members is not asserted.
        assertEquals(setOf(ISDRModule.SDRBoundInterface("eth0", true), ISDRModule.SDRBoundInterface("eth1", false)), iface.boundInterfaces.toSet())
        assertEquals(ISDRModule.SDRInterface.ConnectionState.CONNECTED, iface.connectionStateForInterface)
    }

    @Test
    fun demoInterfaceStatusFollowsTheDemoBlockState() = runBlocking {
        // The demo module is built on its own, without the server URL.
        val demo = SDRModuleDemo()
        demo.blockInterface("LTE")
        val ifaces = demo.getInterfaceStatus(listOf("LTE", "lan"), GENEVA_DEMO.tail).get()
        // Only the blocked LTE interface is expected down, and lan, never blocked, stays up.
        assertEquals(listOf("LTE" to false, "lan" to true), ifaces.map { it.displayName to it.isUp })
        demo.allowInterface("LTE")
        assertTrue(demo.getInterfaceStatus(listOf("LTE"), GENEVA_DEMO.tail).get().single().isUp)
    }

    @Test
    fun routerErrorIsAnSDRModuleError() = runBlocking {
        // A bare 500 with no body is expected to map to SDRModuleError.
        server.enqueue(MockResponse().setResponseCode(500))
        val result = module.getStatus()
        assertTrue(result is Result.Failure && result.error is SDRModuleError)
    }
}
