package com.syterex.sdkit

import android.annotation.SuppressLint
import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

/**
 * The HTTP clients of the SDK's modules, and the local server that the demo modules answer from.
 */
object OkHttpUtils {

    /**
     * The on-board router and terminal serve HTTPS with self-signed certificates, so this client
     * trusts any certificate and host name. [name] tags its log lines.
     */
    fun generateInsecureClient(name: String): OkHttpClient.Builder {
        @SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
        val trustAll = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
            override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }
        val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), SecureRandom()) }
        return generateDebugLoggingClient(name)
            .sslSocketFactory(sslContext.socketFactory, trustAll)
            .hostnameVerifier { _, _ -> true }
    }

    /**
     * A client that logs each request's method and URL and its response's code under the tag [name].
     */
    fun generateDebugLoggingClient(name: String): OkHttpClient.Builder =
        OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            Log.d(name, "--> ${request.method} ${request.url}")
            chain.proceed(request).also { Log.d(name, "<-- ${it.code} ${request.url}") }
        }

    /**
     * Starts a [MockWebServer] on this device that answers every request through [dispatcher].
     */
    fun generateAndStartMockWebServerForTesting(dispatcher: Dispatcher): MockWebServer =
        MockWebServer().apply {
            this.dispatcher = dispatcher
            start()
        }
}
