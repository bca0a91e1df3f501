/*
 * Serves the app's bundled demo RSS asset from a stub whose handler answers only the
 * all-notifications query and returns 404 for anything else. It then navigates straight to the
 * notification list, passing the "all" endpoint string as its argument. Once rows are laid out, it
 * checks the item count, one row's texts and the hidden loading view. A row click must reach the
 * HTML fragment, whose WebView received the notice's page, and Close must return to the list.
 */
package com.syterex.cabin

import android.app.Application
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * The service notifications as Support opens them: the notice feed listed, a notice's page opened
 * and closed. The feed's fixed host is answered through [FixedHosts], with the shipped demo feed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ServiceNotificationsTest {

    @Test
    fun listsTheFeedAndOpensANoticePage() {
        // Read from the same asset the stub serves, so the expected count of 4 and the row texts
        // below depend on that file's contents.
        val feed = ApplicationProvider.getApplicationContext<Application>().assets.open("demo/demo_all_notifications.rss").reader().readText()
        val server = FixedHosts.serve {
            // The path must match exactly, query included; any other request the fragment makes
            // gets 404 and the list never fills.
            if (it.path == "/rssnotifications.aspx?rss=all") MockResponse().setBody(feed) else MockResponse().setResponseCode(404)
        }
        AppHarness.onWifi()
        val activity = AppHarness.launch()
        val nav = AppHarness.navController(activity)
        nav.navigate(R.id.viasatRssNotification, bundleOf("notification_type" to activity.getString(R.string.notification_endpoint_all)))
        val list = { activity.findViewById<RecyclerView>(R.id.rss_list) }
        // More than one child guarantees that getChildAt(1) below finds a row; getChildAt counts
        // laid-out children, not adapter positions.
        AppHarness.runUntil { list()?.visibility == View.VISIBLE && list().childCount > 1 }
        assertEquals(4, list().adapter!!.itemCount)
        fun text(row: Int, id: Int) = list().getChildAt(row).findViewById<TextView>(id).text.toString()
        // A single TextView holds the title and, after a newline, the issue number line.
        assertEquals("Ka-band gateway switch-over in Europe\nIssue Number: N/A", text(1, R.id.voice_title))
        assertEquals("A Ka-band gateway in Europe switches over at 23:00 UTC; sessions reconnect within 2 minutes.", text(1, R.id.description))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading).visibility)

        // A tap opens the notice's HTML page; Close goes back to the list.
        list().getChildAt(1).performClick()
        // Both conditions are needed: the destination id can change before the new fragment's
        // view, with its WebView, is attached.
        AppHarness.runUntil { nav.currentDestination?.id == R.id.viasatKuRssHtmlFragment && activity.findViewById<View>(R.id.html_field) != null }
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call instead of
        // rendering, so the HTML is read from that record.
        val page = shadowOf(activity.findViewById<WebView>(R.id.html_field)).lastLoadDataWithBaseURL
        assertEquals("text/html", page.mimeType)
        assertTrue(page.data, page.data.contains("ka_europe.png") && page.data.contains("<pre class=\"OutageDescription\">A Ka-band gateway"))
        activity.findViewById<View>(R.id.btn_close).performClick()
        AppHarness.runUntil { nav.currentDestination?.id == R.id.viasatRssNotification }
        server.shutdown()
    }
}
