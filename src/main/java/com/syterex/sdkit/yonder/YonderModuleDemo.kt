/*
 * Provides an IYonderModule that answers from demo files. It starts an in-process mock web server
 * and points a real YonderModule at it. Requests are routed to files by path and method, and every
 * suspend method forwards unchanged to the wrapped module, so demo data passes through
 * YonderModule itself. The server is shut down either when reconnect builds a replacement or when
 * this instance is finalized.
 */
package com.syterex.sdkit.yonder

import android.content.Context
import com.github.kittinunf.result.Result
import com.syterex.sdkit.OkHttpUtils
import com.syterex.sdkit.SDMockWebServerDispatcher
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

//If no terminal address override is supplied it will connect to the demo mock server.
class YonderModuleDemo(context: Context, terminalAddressOverride: String? = null) : IYonderModule {
    /**
     * Only the application context is kept, so the module does not retain a shorter-lived context
     * such as an Activity.
     */
    private val _appContext = context.applicationContext
    /**
     * Though lazy, the server starts during construction, because the terminalAddress and
     * defaultTerminalAddress initializers below read it.
     */
    private val WEB_SERVER by lazy {
        OkHttpUtils.generateAndStartMockWebServerForTesting(object : SDMockWebServerDispatcher(_appContext) {
            override fun possiblyHandleRequest(request: RecordedRequest): MockResponse? {
                return when {

                    //RSS
                    request.path == "/rssnotifications.aspx?rss=Yonder" -> {
                        responseForFile("demo/demo_yonder_notifications.rss")
                    }
                    request.path == "/rssnotifications.aspx?rss=all" -> {
                        responseForFile("demo/demo_all_notifications.rss")
                    }
                    //Login
                    request.path == "/web.cgi" && request.method == "POST" -> {
                        // Login is matched only as a POST to the bare path, so a GET to /web.cgi
                        // matches no route and gets null.
                        responseForFile("demo/demo_yonder_login_success.txt").apply {
                            //TODO: Is yonder content type for this really the lame ass text/plain -> NO JSON?
                            setHeader("Content-Type", "text/plain")
                            // Supplies a session cookie in Set-Cookie alongside the plain-text
                            // body.
                            setHeader("Set-Cookie", "SESSIONID=xxxFakeDemoCookiexxx")
                        }
                    }
                    //Yonder restart
                    request.path == "/web.cgi?reboot=true" -> {
                        responseForFile("demo/demo_yonder_restart_success.txt")
                    }
                    //syslog
                    request.path.orEmpty().startsWith("/web.cgi?") && request.path.orEmpty().split('?','&').contains("syslog=1") -> {
                        // Unlike the exact-path routes, syslog matches any /web.cgi query that has
                        // syslog=1 among its '?' and '&' separated parts. So
                        // /web.cgi?syslog=1&file=1&limit=0 qualifies, in whatever order its
                        // parameters come.
                        responseForFile("demo/demo_yonder_syslog.txt")
                    }
                    //fake gn/fl/rl/acu logs
                    request.path == "/web.cgi?acu=1" -> {
                        // Log routes need the exact single-parameter path; any extra query
                        // parameter makes the request fall through to null.
                        responseForFile("demo/demo_yonder_acu.json")
                    }
                    request.path == "/web.cgi?fl=1" -> {
                        responseForFile("demo/demo_yonder_fl.json")
                    }
                    request.path == "/web.cgi?rl=1" -> {
                        responseForFile("demo/demo_yonder_rl.json")
                    }
                    request.path == "/web.cgi?gn=1" -> {
                        responseForFile("demo/demo_yonder_gn.json")
                    }
                    else -> {
                        null
                    }
                }
            }
        })
    }

    private val WRAPPED_AND_MOCKED_YONDER_MODL by lazy {
        val demoMountPoint = WEB_SERVER.url("").toString()
        // An override redirects only the API base URL; notificationsBaseUrl stays the mock
        // server's URL regardless.
        YonderModule(apiBaseUrl = terminalAddressOverride ?: demoMountPoint, notificationsBaseUrl = demoMountPoint)
    }

    /**
     * Read from the wrapped module at construction, which forces both lazies to initialise at that
     * point.
     */
    override val terminalAddress: String =
        WRAPPED_AND_MOCKED_YONDER_MODL.terminalAddress

    /**
     * Always the mock server's root URL, whatever override was given.
     */
    override val defaultTerminalAddress: String =
        WEB_SERVER.url("").toString()

    /**
     * Every reconnect builds a new demo module with its own mock server. This module's server is
     * shut down once the new module exists.
     */
    override fun reconnect(address: String): IYonderModule =
        YonderModuleDemo(_appContext, address).also { WEB_SERVER.shutdown() }

    @Throws(IOException::class)
    protected fun finalize() {
        // Stops the mock server when the instance is garbage collected.
        WEB_SERVER.shutdown()
    }

    /**
     * Each suspend override here passes its arguments straight to the wrapped module and returns
     * its Result unchanged.
     */
    override suspend fun login(username: String, password: String): Result<String, YonderModuleError> {
        return WRAPPED_AND_MOCKED_YONDER_MODL.login(username, password)
    }

    override suspend fun restartTerminal(sessionToken: String): Result<Boolean, YonderModuleError> {
        return WRAPPED_AND_MOCKED_YONDER_MODL.restartTerminal(sessionToken)
    }

    override suspend fun getSyslog(sessionToken: String): Result<IYonderModule.YonderSyslog, YonderModuleError> {
        return WRAPPED_AND_MOCKED_YONDER_MODL.getSyslog(sessionToken)
    }

    override suspend fun getNotifications(notificationEndpoint: String): Result<List<IYonderModule.YonderNotification>, YonderModuleError> {
        return WRAPPED_AND_MOCKED_YONDER_MODL.getNotifications(notificationEndpoint)
    }

    /**
     * The caller's coroutine context is handed through as given.
     */
    override suspend fun collectCurrentLogs(coroutineContext: CoroutineContext): Result<IYonderModule.SyntheticYonderLog, YonderModuleError> {
        return WRAPPED_AND_MOCKED_YONDER_MODL.collectCurrentLogs(coroutineContext)
    }

    override suspend fun getLogOfType(type: IYonderModule.YonderLogType, coroutineContext: CoroutineContext): Result<IYonderModule.YonderLog, YonderModuleError> {
        return WRAPPED_AND_MOCKED_YONDER_MODL.getLogOfType(type, coroutineContext)
    }

    override suspend fun getGnLog(): Result<IYonderModule.YonderLog.Gn, YonderModuleError> {
        return WRAPPED_AND_MOCKED_YONDER_MODL.getGnLog()
    }

    override suspend fun getFlLog(): Result<IYonderModule.YonderLog.Fl, YonderModuleError> {
        return WRAPPED_AND_MOCKED_YONDER_MODL.getFlLog()
    }

    override suspend fun getRlLog(): Result<IYonderModule.YonderLog.Rl, YonderModuleError> {
        return WRAPPED_AND_MOCKED_YONDER_MODL.getRlLog()
    }

    override suspend fun getAcuLog(): Result<IYonderModule.YonderLog.Acu, YonderModuleError> {
        return WRAPPED_AND_MOCKED_YONDER_MODL.getAcuLog()
    }
}
