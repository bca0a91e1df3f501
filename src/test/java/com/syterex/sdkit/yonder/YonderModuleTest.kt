/*
 * Robolectric tests for YonderModule, with one MockWebServer serving both of its URLs. The first
 * test checks that login posts credentials and that the returned session cookie is sent on the
 * next call. It also checks how an RSS notice feed with HTML escaped inside its descriptions is
 * read. The others check that a refused login is a Failure, and that the module still answers
 * after the Job a log read ran in is cancelled.
 */
package com.syterex.sdkit.yonder

import com.github.kittinunf.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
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
class YonderModuleTest {

    private val server = MockWebServer().apply { start() }

    /**
     * Both constructor URLs point at the same server, the second without its trailing slash.
     */
    private val module = YonderModule(server.url("/").toString(), server.url("/").toString().trimEnd('/'))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loginSessionIsSentOnTheNextCallAndTheNoticeFeedIsRead() = runBlocking {
        // A LoggedIn body with a SESSIONID cookie is the accepted login. The Path and HttpOnly
        // attributes are expected to be left out of the Cookie header sent later.
        server.enqueue(MockResponse().setBody("LoggedIn\n").setHeader("Set-Cookie", "SESSIONID=abc123; Path=/; HttpOnly"))
        server.enqueue(MockResponse().setBody("boot\nlink up"))
        // An escaped img tag with a %s slot for the file name, filled in by format below.
        val image = "&lt;img src=\"https://img.example/%s.png\"&gt;"
        // The second item has no OutageDescription block and no pubDate, and only the Outage item
        // is expected back.
        server.enqueue(MockResponse().setBody("""<?xml version="1.0"?><rss version="2.0"><channel><title>Notices</title>
            <item><title>Outage</title><pubDate>Mon, 02 Jan 2023 10:00:00 GMT</pubDate>
            <description>${image.format("logo")}${image.format("map")}&lt;pre class="OutageDescription"&gt;Ku down over the Atlantic&lt;/pre&gt;</description></item>
            <item><title>No picture</title><description>${image.format("logo")}</description></item>
            </channel></rss>"""))

        val session = (module.login() as Result.Success).value
        val syslog = module.getSyslog(session)
        val notices = (module.getNotifications("rssnotifications.aspx?rss=all") as Result.Success).value

        // Called without arguments, login is expected to post the form user=kvh&password=kvh.
        assertEquals("user=kvh&password=kvh", server.takeRequest().body.readUtf8())
        assertEquals("SESSIONID=abc123", server.takeRequest().getHeader("Cookie"))
        assertEquals(listOf("boot", "link up"), (syslog as Result.Success).value.lines)
        assertEquals("/rssnotifications.aspx?rss=all", server.takeRequest().path)
        assertEquals(listOf("Outage"), notices.map { it.title })
        // shortDescription is expected to be the unescaped text of the pre element with class
        // OutageDescription.
        assertEquals("Ku down over the Atlantic", notices[0].shortDescription)
        // htmlDescription is expected unescaped, starting with the first img tag.
        assertTrue(notices[0].htmlDescription!!.startsWith("<img src=\"https://img.example/logo.png\">"))
    }

    @Test
    fun refusedLoginIsAnError() = runBlocking {
        server.enqueue(MockResponse().setBody("Wrong credentials"))

        assertTrue(module.login("kvh", "nope") is Result.Failure)
    }

    @Test
    fun aLogReadForALoggerThatStoppedLeavesTheModuleWorking() = runBlocking {
        // Replies are served in queue order, with {} ahead of Wrong credentials.
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("Wrong credentials"))
        // The log read runs in a context made from a plain Job plus Dispatchers.Default, so
        // cancelling the Job cancels that work.
        val logger = Job()
        module.getLogOfType(IYonderModule.YonderLogType.GN, logger + Dispatchers.Default)
        logger.cancel()

        // The call must still complete and report the refusal after the log read's Job was
        // cancelled.
        assertTrue(module.login("kvh", "nope") is Result.Failure)
    }
}
