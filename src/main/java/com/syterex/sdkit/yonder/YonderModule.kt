/*
 * Wraps a terminal's HTTP API and an RSS notice feed behind IYonderModule, turning every outcome
 * into a kotlin-result Result. Most API methods build a Retrofit call and pass it to doApiCall,
 * which runs it with blocking execute() on YONDER_CONTEXT. doApiCall maps non-2xx responses and
 * IOException to YonderModuleError, then applies a body transformer. login pulls the session id
 * from a SESSIONID cookie, and later calls send it back as "SESSIONID=<token>". The log getters go
 * through doLoggingCall. collectCurrentLogs fetches all log types and merges their raw data into
 * one SyntheticYonderLog.
 */
package com.syterex.sdkit.yonder

import android.net.Uri
import com.github.kittinunf.result.Result
import com.syterex.sdkit.OkHttpUtils
import com.syterex.sdkit.yonder.IYonderModule.*
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.io.use
import okhttp3.Request
import org.mcsoxford.rss.DateParser
import org.mcsoxford.rss.RSSConfig
import org.mcsoxford.rss.RSSItem
import org.mcsoxford.rss.RSSParser
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class YonderModule(
    apiBaseUrl: String = "https://192.168.0.1",
    notificationsBaseUrl: String = "https://ps.notices.example"
) : IYonderModule {

    /**
     * Every withContext block in this class runs with this Job in its context, so its coroutines
     * become children of it.
     */
    private val YONDER_JOB = Job()

    /**
     * The blocking execute() calls below run on this dispatcher rather than on the caller's
     * thread.
     */
    private var YONDER_CONTEXT = YONDER_JOB + Dispatchers.Default

    /**
     * HTTP client behind API_CLIENT, used for all terminal calls.
     */
    private val httpClient = OkHttpUtils.generateInsecureClient("YonderHTTP").build()

    // The notice feed is a public server: its certificate is checked.
    private val notificationsClient = OkHttpUtils.generateDebugLoggingClient("YonderHTTP").build()

    /**
     * Built on first use by getNotifications; the single DateParser handles the feed's item dates.
     */
    internal val RSS_PARSER by lazy {
        RSSConfig(3, 2, listOf(object : DateParser {
            // The GMT time zone makes a date string without its own zone be read as GMT.
            val parser by lazy { SimpleDateFormat("", Locale.ENGLISH).also { it.timeZone = TimeZone.getTimeZone("GMT") } }
            override fun parse(date: String?): Date? {
                return try {
                    parser.parse(date)
                } catch (e: ParseException) {
                    // A date that fails to parse yields null, so the ParseException does not reach
                    // the feed parser.
                    return null
                }
            }
        })).let { RSSParser(it) }
    }

    /**
     * Retrofit tries converters in order: the scalars converter handles String bodies (login,
     * syslog) as raw text, and Moshi handles the structured ones.
     */
    private val API_CLIENT = Retrofit.Builder()
        .baseUrl(apiBaseUrl)
        .client(httpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
        .create(YonderApi::class.java)

    private val _notificationsBaseUrl = notificationsBaseUrl.trimEnd(*charArrayOf())

    override val terminalAddress = Uri.parse(apiBaseUrl).host!!

    override fun reconnect(address: String): IYonderModule = YonderModule(address.trimEnd(*charArrayOf()).let {
        if (!(it.startsWith("http://", true) || it.startsWith("https://", true)))
            "https://$it"
        else it
    })

    override suspend fun login(username: String, password: String): Result<String, YonderModuleError> = withContext(YONDER_CONTEXT) {
        var response: Response<String>?
        try {
            response = API_CLIENT.login(username, password).execute()
            // A non-2xx status and a network failure give the same error result.
            if (!response.isSuccessful) return@withContext Result.error(YonderModuleError())
        } catch (e: IOException) {
            return@withContext Result.error(YonderModuleError())
        }

        // Lower-casing plus trim means a body such as "LoggedIn\n" counts as logged in.
        val loginState = response.body()!!.toLowerCase()
        if (loginState.trim() != "loggedin") return@withContext Result.error(YonderModuleError())

        // Only cookies whose name is exactly "SESSIONID" (case-sensitive) qualify; the first match
        // wins.
        val cookies = response.headers().values("Set-Cookie")
        val jSessionIdCookie = cookies.firstOrNull {
            it.split("=").first() == "SESSIONID"
        }

        if (jSessionIdCookie != null) {
            // "SESSIONID=abc123; Path=/" becomes "SESSIONID=abc123", then ["SESSIONID","abc123"],
            // so the session id is "abc123". A value that itself contains "=" splits into more
            // than two parts and falls through to the error.
            val segmentedCookie = jSessionIdCookie.substringBefore(";").split("=")
            if (segmentedCookie.size == 2) {
                val sessionId = segmentedCookie.last()
                return@withContext Result.of_yonder(sessionId)
            }
        }
        // A confirmed login without a usable SESSIONID cookie is still an error.
        return@withContext Result.error(YonderModuleError())
    }

    override suspend fun restartTerminal(sessionToken: String): Result<Boolean, YonderModuleError> {
        // The transformer returns a Boolean, never null, so a failed check yields a success
        // carrying false rather than an error.
        return doApiCall("restartTerminal", API_CLIENT.restartTerminal("SESSIONID=$sessionToken")) {
            (it.type == "" && it.errorFlag == 0L)
        }
    }

    override suspend fun getSyslog(sessionToken: String): Result<YonderSyslog, YonderModuleError> {
        return doApiCall("getSyslog", API_CLIENT.getSyslog("SESSIONID=$sessionToken")) {
            // Each line of the body becomes an entry; a trailing newline produces a final empty
            // entry.
            YonderSyslog(it.split("\n"))
        }
    }

    override suspend fun getNotifications(notificationEndpoint: String): Result<List<YonderNotification>, YonderModuleError> {
        // The endpoint is appended after a "/" to the notice base URL.
        val request = Request.Builder()
            .get()
            .url("$_notificationsBaseUrl/$notificationEndpoint")
            .build()

        val call = notificationsClient.newCall(request)

        val results: List<RSSItem>
        try {
            // Only the request and the RSS parse run on YONDER_CONTEXT; use closes the response
            // even if parsing throws, and null items become an empty list.
            results = withContext(YONDER_CONTEXT) {
                call.execute().use {
                    RSS_PARSER.parse(it.body?.byteStream()).items ?: emptyList()
                }
            }
        } catch (e: IOException) {
            // Only IOException becomes an error result; anything else thrown while parsing reaches
            // the caller.
            return Result.error(YonderModuleError())
        }

        // Matches only tags written exactly as <img src="...">, with no other attributes; group 1
        // is the URL.
        val imgRegex = "<img src=\"([^\"]+)\">".toRegex(RegexOption.IGNORE_CASE)
        // Without DOT_MATCHES_ALL, the outage text must sit on one line to match.
        val outageRegex = "<pre class=\"OutageDescription\">(.+)</pre>".toRegex(RegexOption.IGNORE_CASE)

        // Items without a second image or without an outage block are dropped; the rest are sorted
        // newest first.
        return Result.of_yonder(results.mapNotNull {
            // The second image in the description is the notification image
            val imgSource = it.description.let { descr ->
                imgRegex.findAll(descr).toList().getOrNull(1)?.let { match -> match.groups[1]!!.value }
            }

            if (imgSource != null) {
                outageRegex.find(it.description)?.let { outage ->
                    YonderNotification(
                        it.title,
                        it.pubDate,
                        it.description,
                        outage.groups[1]!!.value,
                        imgSource.replace("", "&")
                    )
                }
            } else null
        }.sortedByDescending { it.date })
    }

    /**
     * Fetches each log type in turn through getLogOfType.
     */
    override suspend fun collectCurrentLogs(coroutineContext: CoroutineContext): Result<SyntheticYonderLog, YonderModuleError> {
        return Result.of_yonder(
            YonderLogType.values()
                .map { getLogOfType(it, coroutineContext) }
                .map {
                    // get() throws for a failed fetch, so one failing log ends the whole call with
                    // an exception instead of an error result.
                    it.get().rawData
                }.reduce { accumulator, current -> accumulator + current }
                .let {
                    // The maps are merged with +, so a key present in several logs takes its value
                    // from the later type. A missing key turns into the text "null", which makes
                    // the DATE_FORMAT.parse calls throw. A non-numeric login count becomes 0.
                    SyntheticYonderLog(
                        DATE_FORMAT.parse(it["time"].toString()),
                        it["loginState"].toString(),
                        it["acuState"].toString(),
                        it["sysVersion"].toString(),
                        DATE_FORMAT.parse(it["systime"].toString()),
                        it["terminalState"].toString(),
                        it["upTime"].toString(),
                        (it["hunLogins"] as? Number)?.toInt() ?: 0,
                        (it["hubFailedLogins"] as? Number)?.toInt() ?: 0,
                        DATE_FORMAT.parse(it["lastLoginTime"].toString()),
                        it["txDisableState"].toString(),
                        it[""].toString(),
                        it[""].toString(),
                        it[""].toString(),
                        it["tempStatusTxr"].toString(),
                        it["tempStatusChassis"].toString(),
                        it["absAzimuth"].toString(),
                        it["absElevation"].toString(),
                        it["absPolarization"].toString(),
                        it["satLongitude"].toString(),
                        it[""].toString(),
                        it[""].toString(),
                        it[""].toString(),
                        it[""].toString(),
                        it["iruTrueHeading"].toString(),
                        it["hpaPower"].toString(),
                        it[""].toString(),
                        it["navDataCh1GoodCounter"].toString(),
                        it[""].toString(),
                        it["navDataCh2GoodCounter"].toString(),
                        it["acuAlarmStatus"].toString(),
                        it["acuPostAlarm"].toString(),
                        it[""].toString(),
                        it["currAttn"].toString(),
                        it["flState"].toString(),
                        it["rlDataRate"].toString(),
                        it[""].toString(),
                        it["rlKuBandFrequency"].toString(),
                        it["rxChipRate"].toString(),
                        it["rxFreqOff"].toString(),
                        it[""].toString(),
                        it[""].toString(),
                        it["ccThres"].toString(),
                        it["rlTotalFreqOffset"].toString(),
                        it["atiDisableDist"].toString(),
                        it["satHandoffDist"].toString(),
                        it[""].toString(),
                        it[""].toString(),
                        it[""].toString(),
                        it[""].toString(),
                        it[""].toString(),
                        it[""].toString(),
                        it[""].toString()
                    )
                })
    }

    override suspend fun getLogOfType(
        type: YonderLogType,
        coroutineContext: CoroutineContext
    ): Result<YonderLog, YonderModuleError> {
        // The when is exhaustive over YonderLogType, so a new enum value needs its own branch
        // here.
        return when (type) {
            YonderLogType.GN -> getGnLog()
            YonderLogType.FL -> getFlLog()
            YonderLogType.RL -> getRlLog()
            YonderLogType.ACU -> getAcuLog()
        }
    }

    override suspend fun getGnLog(): Result<YonderLog.Gn, YonderModuleError> {
        return doLoggingCall<YonderLog.Gn>("getGnLog", YonderLogType.GN)
    }

    override suspend fun getFlLog(): Result<YonderLog.Fl, YonderModuleError> {
        return doLoggingCall<YonderLog.Fl>("getFlLog", YonderLogType.FL)
    }

    override suspend fun getRlLog(): Result<YonderLog.Rl, YonderModuleError> {
        return doLoggingCall<YonderLog.Rl>("getRlLog", YonderLogType.RL)
    }

    override suspend fun getAcuLog(): Result<YonderLog.Acu, YonderModuleError> {
        return doLoggingCall<YonderLog.Acu>("getAcuLog", YonderLogType.ACU)
    }

    /**
     * reified gives T::class at run time. newInstance needs a public no-argument constructor on
     * each YonderLog subtype, and the response body is stored untouched as rawData.
     */
    private suspend inline fun <reified T : YonderLog> doLoggingCall(
        logTag: String,
        type: IYonderModule.YonderLogType
    ): Result<T, YonderModuleError> {
        // The query map holds only the type's apiParam key set to 1.
        val call = API_CLIENT.getLog(mapOf(type.apiParam to 1))

        return doApiCall(logTag, call) {
            val inst = T::class.java.newInstance()
            inst.rawData = it
            inst
        }
    }

    /** Execute a request synchronously on [YONDER_CONTEXT], returning the result.
     * @param apiCall The Retrofit-prepared API call.
     * @param bodyTransformer A function to transform the returned body (the body is expected to be non-null)
     * @return Transformed Response body. If there was an error during the call, or the body could not be transformed, an error result is returned. */
    private suspend fun <T, S : Any> doApiCall(logTag: String, apiCall: Call<T>, bodyTransformer: (T) -> S?) : Result<S, YonderModuleError> = withContext(YONDER_CONTEXT) {
        var ret: Response<T>?
        try {
            ret = apiCall.execute()
            if (!ret.isSuccessful) return@withContext Result.error(YonderModuleError())
        } catch (e: IOException) {
            return@withContext Result.error(YonderModuleError())
        }

        val body = ret.body()!!
        // A null from the transformer is reported as an error, just like a failed call.
        val transformedBody = bodyTransformer(body) ?: return@withContext Result.error(YonderModuleError())

        return@withContext Result.of_yonder(transformedBody)
    }

    /**
     * Like doApiCall, but the coroutine is named after logTag and the Void body is ignored, so
     * success carries only Unit.
     */
    private suspend fun doEmptyResponseApiCall(logTag: String, apiCall: Call<Void>) : Result<Unit, YonderModuleError> = withContext(YONDER_CONTEXT + CoroutineName(logTag)) {
        try {
            val response = apiCall.execute()

            if (!response.isSuccessful) return@withContext Result.error(YonderModuleError())
        } catch (e: IOException) {
            return@withContext Result.error(YonderModuleError())
        }

    return@withContext Result.of_yonder(Unit)
    }

    override val defaultTerminalAddress = ""

    /**
     * Built on first use and shared by the three date fields in collectCurrentLogs.
     */
    private val DATE_FORMAT by lazy {
        SimpleDateFormat("", Locale.US)
    }
}
