package com.syterex.cabin

import android.app.Application
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.InetAddress

/**
 * The service notifications as Support opens them: the notice feed listed, a notice's page opened
 * and closed. The feed's host (ps.notices.example) is mapped to this machine (/etc/hosts, as .ci/run
 * sets it up) and served here over HTTPS on its port 443, with the shipped demo feed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServiceNotificationsTest {

    @Test
    fun listsTheFeedAndOpensANoticePage() {
        val feed = ApplicationProvider.getApplicationContext<Application>().assets.open("demo/demo_all_notifications.rss").reader().readText()
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName("ps.notices.example").build()
        val server = MockWebServer().apply {
            useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) =
                    if (request.path == "/rssnotifications.aspx?rss=all") MockResponse().setBody(feed) else MockResponse().setResponseCode(404)
            }
            start(InetAddress.getByName("127.0.0.1"), 443)
        }
        AppHarness.onWifi()
        val activity = AppHarness.launch()
        val nav = AppHarness.navController(activity)
        nav.navigate(R.id.viasatRssNotification, bundleOf("notification_type" to activity.getString(R.string.notification_endpoint_all)))
        val list = { activity.findViewById<RecyclerView>(R.id.rss_list) }
        AppHarness.runUntil { list()?.visibility == View.VISIBLE && list().childCount > 1 }
        assertEquals(4, list().adapter!!.itemCount)
        fun text(row: Int, id: Int) = list().getChildAt(row).findViewById<TextView>(id).text.toString()
        assertEquals("Ka-band gateway switch-over in Europe\nIssue Number: N/A", text(1, R.id.voice_title))
        assertEquals("A Ka-band gateway in Europe switches over at 23:00 UTC; sessions reconnect within 2 minutes.", text(1, R.id.description))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading).visibility)

        // A tap opens the notice's HTML page; Close goes back to the list.
        list().getChildAt(1).performClick()
        AppHarness.runUntil { nav.currentDestination?.id == R.id.viasatKuRssHtmlFragment && activity.findViewById<View>(R.id.html_field) != null }
        val page = shadowOf(activity.findViewById<WebView>(R.id.html_field)).lastLoadDataWithBaseURL
        assertEquals("text/html", page.mimeType)
        assertTrue(page.data, page.data.contains("ka_europe.png") && page.data.contains("<pre class=\"OutageDescription\">A Ka-band gateway"))
        activity.findViewById<View>(R.id.btn_close).performClick()
        AppHarness.runUntil { nav.currentDestination?.id == R.id.viasatRssNotification }
        server.shutdown()
    }
}
