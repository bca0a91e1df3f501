package com.syterex.cabin

import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/**
 * Answers the app's HTTPS calls to the fixed hosts its code names (update service, notice feed,
 * flight service, the terminal's address) from a MockWebServer, leaving the names in the code as
 * they are: the JVM's default proxy selector sends those hosts, and only those, to the server as
 * an HTTPS tunnel (CONNECT), and the server's certificate is issued by a test authority that the
 * JVM's default trust store holds. Call before the app builds its clients (before launch()).
 */
object FixedHosts {

    private val routes = ConcurrentHashMap<String, InetSocketAddress>()

    private val authority: HeldCertificate by lazy {
        val authority = HeldCertificate.Builder().certificateAuthority(0).build()
        val trustStore = File.createTempFile("fixed-hosts", ".p12").apply { deleteOnExit() }
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("fixed-hosts", authority.certificate)
            trustStore.outputStream().use { store(it, "test".toCharArray()) }
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "test")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")

        val others = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                routes[uri.host]?.let { listOf(Proxy(Proxy.Type.HTTP, it)) } ?: others?.select(uri) ?: listOf(Proxy.NO_PROXY)

            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
        })
        authority
    }

    /** A server for [hosts]; each request to them gets [answer] (the Host header names the host). */
    fun serve(vararg hosts: String, answer: (RecordedRequest) -> MockResponse): MockWebServer {
        val certificate = HeldCertificate.Builder().signedBy(authority)
            .apply { hosts.forEach { addSubjectAlternativeName(it) } }.build()
        val server = MockWebServer()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true)
        // HTTP/1.1, so each request names its host in the Host header.
        server.protocols = listOf(Protocol.HTTP_1_1)
        server.dispatcher = object : Dispatcher() {
            // The server reads a tunnel's CONNECT requests until one is answered with this policy.
            override fun peek(): MockResponse = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)

            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "CONNECT") MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
                else answer(request)
        }
        server.start()
        hosts.forEach { routes[it] = InetSocketAddress(server.hostName, server.port) }
        return server
    }
}
