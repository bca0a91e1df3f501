package com.syterex.cabin

import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.nio.file.Files
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * The app's fixed HTTPS hosts (flight service, weather, update service, notice feed, support
 * regions) answered by a MockWebServer, the code's host names untouched: the JVM's
 * default ProxySelector, which OkHttp consults, sends those hosts
 * to the server as an HTTP proxy; the server takes each CONNECT and then speaks TLS with a
 * certificate made here (keytool) for those names, which the JVM's trust store
 * (javax.net.ssl.trustStore) then holds. Needs the JDK's TLS (Robolectric's Conscrypt mode OFF).
 */
object FixedHosts {
    val HOSTS = listOf("mobile.flightservice.example", "api.openweathermap.org", "updates.example", "ps.notices.example", "support-api.example")
    private val PASS = "changeit".toCharArray()

    /** One certificate for the JVM's run, so that HTTP clients made in an earlier test still trust the newest server. */
    private val keyStore: KeyStore by lazy {
        val keys = File(dir, "keys.p12")
        val keytool = ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair",
            "-keystore", keys.path, "-storetype", "PKCS12", "-storepass", String(PASS), "-alias", "hosts",
            "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=" + HOSTS[0],
            "-ext", "SAN=" + HOSTS.joinToString(",") { "dns:$it" }).inheritIO().start()
        check(keytool.waitFor() == 0) { "keytool failed" }
        KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, PASS) } }
    }
    private val dir by lazy { Files.createTempDirectory("hosts").toFile() }
    private val trust by lazy {
        File(dir, "trust.p12").also { trust ->
            KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("hosts", keyStore.getCertificate("hosts"))
                trust.outputStream().use { store(it, PASS) }
            }
        }
    }

    fun serve(answer: (RecordedRequest) -> MockResponse): MockWebServer {
        System.setProperty("javax.net.ssl.trustStore", trust.path)
        System.setProperty("javax.net.ssl.trustStorePassword", String(PASS))
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")

        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, PASS) }.keyManagers
        val server = MockWebServer()
        server.useHttps(SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }.socketFactory, true)
        // HTTP/1.1, so each request names its host in the Host header.
        server.protocols = listOf(Protocol.HTTP_1_1)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.method == "CONNECT") MockResponse() else answer(request)

            // Each connection opens with a CONNECT, then turns to TLS.
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
        }
        server.start()
        proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress(server.hostName, server.port))
        ProxySelector.setDefault(selector)
        return server
    }

    /** The newest server's proxy; HTTP clients made in an earlier test of the JVM keep this selector. */
    @Volatile private var proxy = Proxy.NO_PROXY
    private val selector = object : ProxySelector() {
        override fun select(uri: URI) = listOf(if (uri.host in HOSTS) proxy else Proxy.NO_PROXY)
        override fun connectFailed(uri: URI, address: SocketAddress, e: java.io.IOException) {}
    }
}
