/*
 * Runs a traceroute by probing the target once per TTL and reports each hop's parsed result to a
 * listener on the main thread. start resolves the target on a background thread, then _start
 * launches a TracerouteAsyncTask for TTL 1. Each hop's output either ends the trace, when the
 * reply comes from the target, or starts the next TTL, up to MAX_TTL. A per-hop timeout on the
 * main looper also advances the trace; it shares TIMEOUT_LOCK and _timedOut with the output
 * handler so that only one of the two moves each hop forward. stop cancels the current task and
 * sends the finished event only when a task was active.
 */
package com.syterex.sdkit.networking.traceroute

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import com.syterex.sdkit.SD_ASSERT
import com.syterex.sdkit.networking.OSCommandAsyncTask
import com.syterex.sdkit.networking.ping.PingError
import com.syterex.sdkit.networking.ping.PingOutputParserResult
import com.syterex.sdkit.networking.ping.PingResultParser
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.Executors
import java.util.logging.Logger

class TracerouteRequester(val hostnameOrIp: String, val listener: TracerouteListener) {
    internal companion object {
        val LOGGER = Logger.getLogger("TracerouteRequester")
    }

    init {
        SD_ASSERT(hostnameOrIp.isNotBlank() ,"Blank hostname provided to traceroute requester")
        if (hostnameOrIp.isBlank())
            throw IllegalArgumentException("Blank hostname provided to traceroute requester")
    }

    interface TracerouteListener {
        fun onTracerouteStarted()
        fun onHopStarted(hop: Int)
        fun onHopFinished(hop: Int, result: PingOutputParserResult)
        fun onTracerouteFinished()

        /**
         * Each dispatch posts to the main looper, so listener callbacks run on the main thread
         * whichever thread raised them.
         */
        fun dispatchOnTracerouteStarted() { _dispatchEvent { onTracerouteStarted() } }
        fun dispatchOnHopStarted(hop: Int) { _dispatchEvent { onHopStarted(hop) } }
        fun dispatchOnHopFinished(hop: Int, result: PingOutputParserResult) { _dispatchEvent { onHopFinished(hop, result) } }
        fun dispatchOnTracerouteFinished() { _dispatchEvent { onTracerouteFinished() } }

        private fun _handler() = Handler(Looper.getMainLooper())
        private fun _dispatchEvent(onDispatch: () -> Unit) { _handler().post { onDispatch() } }
    }

    /**
     * How long a hop waits for usable output before its timeout fires.
     */
    private val REQUEST_TIMEOUT_MS = 5000L
    private val MAX_TTL = 32
    private val TIMEOUT_LOCK = Object()
    /**
     * Set by a hop's timeout so that late output for that hop is ignored.
     */
    private var _timedOut = false
    private var _resolvedHostname : String? = null
    private var _task: TracerouteAsyncTask? = null
    private val SERIAL_EXECUTOR = Executors.newSingleThreadExecutor()

    /**
     * Returns at once; the resolution and the first hop run on AsyncTask's shared executor.
     */
    fun start() = AsyncTask.execute {
        try {
            LOGGER.info("Start traceroute [${hostnameOrIp}]...")

            if (_task != null) {
                LOGGER.warning("Task already exists, did you call stop?")
                stop()
            }

            listener.dispatchOnTracerouteStarted()

            // Takes the first resolved address whose text matches Patterns.IP_ADDRESS. If none
            // matches, the input string is used unchanged.
            var resolved = hostnameOrIp
            try {
                resolved = InetAddress
                    .getAllByName(hostnameOrIp)
                    ?.firstOrNull { Patterns.IP_ADDRESS.matcher(it.hostAddress).matches() }
                    ?.hostAddress ?: hostnameOrIp
            } catch (ex: Exception) {
                // An unresolvable host is reported as a single failed hop 1 followed by a finish
                // event. Any other exception is rethrown and only logged by the outer catch.
                if (ex is UnknownHostException || ex is SecurityException) {
                    LOGGER.severe("Couldn't resolve host [${hostnameOrIp}]: ${ex.message}")
                    // Any earlier task was already cleared above, so this normally finds no task,
                    // and the finish event is sent explicitly below.
                    stop()
                    listener.dispatchOnHopStarted(1)
                    listener.dispatchOnHopFinished(1, PingOutputParserResult.Error(PingError.InvalidIpOrHostname(hostnameOrIp)))
                    listener.dispatchOnTracerouteFinished()
                    return@execute
                }
                throw ex
            }

            _start(resolved, 1)

            LOGGER.info("Started traceroute [${hostnameOrIp}]")
        } catch (ex: Exception) { LOGGER.info("TRACE FATAL ${ex.message}") }
    }

    fun stop() {
        LOGGER.info("Stop traceroute [${hostnameOrIp}]...")
        _task?.let {
            it.stop()
            _task = null

            listener.dispatchOnTracerouteFinished()
        }
        LOGGER.info("Stopped traceroute [${hostnameOrIp}]")
    }

    /**
     * The hostnameOrIp parameter shadows the property and holds the resolved address. onOutput
     * compares replies against it, while processResponse uses the original input.
     */
    private fun _start(hostnameOrIp: String, ttl: Int) {
        LOGGER.info("_Start traceroute hop [${hostnameOrIp}] [${ttl}]...")

        listener.dispatchOnHopStarted(ttl)

        // Moves on to the hop after the given one, or ends the trace once MAX_TTL is passed
        val scheduleNextHop = { hop: Int, nextHost: String ->
            val nextTTL = hop + 1
            if (nextTTL > MAX_TTL) {
                // With MAX_TTL 32, a result for hop 32 gives nextTTL 33, so the trace stops here
                // instead.
                LOGGER.info("Trace hop maxed TTL... stopping")
                stop()
            }
            else {
                LOGGER.info("Trace hop scheduled [${nextTTL}]")
                _start(nextHost, nextTTL)
            }
        }

        // Per-hop state is reset before the new task can emit output.
        _resolvedHostname = null
        _timedOut = false
        val outputListener = object : OSCommandAsyncTask.Listener {
            override fun onOutput (value: String) {
                // Holding the same lock as the timeout keeps a hop from being finished both by
                // output and by its timeout.
                synchronized(TIMEOUT_LOCK) {
                    if (_timedOut)
                        return

                    val result = processResponse(value)
                    when (result) {
                        is PingOutputParserResult.Success -> {
                            val (host, _) = result
                            _task?.stop()
                            listener.dispatchOnHopFinished(ttl, result)
                            // A reply from the resolved target address ends the trace. Otherwise
                            // the trace continues toward the hostname parsed from output, or else
                            // toward the resolved address.
                            if (hostnameOrIp == host)
                                stop()
                            else {
                                val nextHost = _resolvedHostname ?: hostnameOrIp
                                scheduleNextHop(ttl, nextHost)
                            }
                        }
                        is PingOutputParserResult.Error -> {
                            // TTL exceeded means an intermediate router answered, so the hop is
                            // recorded and the trace advances.
                            if (result.pingError is PingError.TTLExceeded) {
                                _task?.stop()
                                listener.dispatchOnHopFinished(ttl, result)
                                val nextHost = _resolvedHostname ?: hostnameOrIp
                                scheduleNextHop(ttl, nextHost)
                            }
                            else {
                                // Other errors are only logged; this hop then advances only when
                                // its timeout fires.
                                LOGGER.severe("Trace hop error: ${result.pingError}")
                            }
                        }
                        else -> Unit
                    }
                }
            }

            override fun onBegin() {
                LOGGER.info("Begin trace hop [${hostnameOrIp}] [${ttl}]")
            }

            override fun onEnd() {
                LOGGER.info("End trace hop [${hostnameOrIp}] [${ttl}]")
            }
        }

        val task = TracerouteAsyncTask(LOGGER, hostnameOrIp, ttl, outputListener)
        _task = task
        // The single-thread executor runs hop tasks one at a time.
        _task!!.executeOnExecutor(SERIAL_EXECUTOR)
        val localizedTask = _task
        // The task's hash code is captured so the delayed timeout can tell whether this hop is
        // still the current one.
        val taskHashCode = localizedTask.hashCode();

        // The timeout only applies if this hop's task is still the current one
        {
            synchronized(TIMEOUT_LOCK) {
                // The timeout is stale when a later hop has replaced _task or stop has cleared it.
                // A null _task gives null, which never equals the captured value.
                if (_task?.hashCode() == taskHashCode) {
                    _timedOut = true
                    _task?.stop()
                    LOGGER.info("Trace hop timeout fired: [${_resolvedHostname}]")
                    listener.dispatchOnHopFinished(ttl, PingOutputParserResult.Error(PingError.RequestTimeout()))
                    // On timeout the trace advances toward the resolved address, not toward
                    // _resolvedHostname.
                    scheduleNextHop(ttl, hostnameOrIp)
                }
                else
                    LOGGER.info("Trace hop timeout is stale: $taskHashCode")
            }

            Unit
        }.let { Handler(Looper.getMainLooper()).postDelayed(it, REQUEST_TIMEOUT_MS) }

        LOGGER.info("_Started traceroute hop [${hostnameOrIp}] [${ttl}]")
    }

    private fun processResponse(value: String) : PingOutputParserResult {
        LOGGER.info("Trace result: $value")
        // Only the first parse result per hop is kept, because _resolvedHostname is reset to null
        // at each hop start.
        _resolvedHostname = _resolvedHostname ?: PingResultParser.parseHostname(hostnameOrIp, value)
        return PingResultParser.parse(value)
    }
}
