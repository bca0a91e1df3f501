package com.syterex.sdkit.networking.ping

import android.os.AsyncTask

import com.syterex.sdkit.SD_ASSERT
import com.syterex.sdkit.networking.OSCommandAsyncTask

import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Logger

/**
 * API for continuously pinging an endpoint.
 * > Warning
 * Not all devices support this feature, please test it against your targeted devices
 *
 * # warning: test it on your devices.. not all supports it
 */
class PingRequester(val hostnameOrIp: String) {

    /**
     * Listener for ping operation
     * @param T Result of the ping operation
     * @see PingResult
     */
    interface PingResultListener<in T> {
        /**
         * Called when ping operation completes
         */
        fun onComplete_optional() {}
        /**
         * Called when ping operation returns a result (may return more than once)
         */
        fun onResult(result: T)
    }

    companion object {
        internal val LOGGER = Logger.getLogger("PingRequester")
    }

    private var task: PingAsyncTask? = null

    init {
        SD_ASSERT(hostnameOrIp.isNotBlank(), "Blank hostname provided to ping requester")
        // Construction fails on a blank host, whatever SD_ASSERT does.
        if (hostnameOrIp.isBlank()) throw IllegalArgumentException("Blank hostname provided to ping requester")
    }

    /**
     * Ping once to the target
     * @param listener Will be called once with the result, if any
     * @see PingResultListener
     */
    fun pingOnce(listener: PingResultListener<PingResult>) {
        val logger = LOGGER
        logger.fine("Start Pinging once [${hostnameOrIp}]...")
        // Stays true only until the first result. getAndSet lets exactly one caller forward a
        // result and stop, even if output arrives again before the stop takes effect.
        val ab = AtomicBoolean(true)
        val interceptor = object : PingResultListener<PingResult> {
            override fun onResult(result: PingResult) {
                if (ab.getAndSet(false)) {
                    listener.onResult(result)
                    // Stops after the first result. Later output is ignored, but
                    // onComplete_optional still passes through.
                    stopPinging()
                    logger.fine("Stopped Pinging once [$hostnameOrIp]")
                }
            }

            override fun onComplete_optional() {
                listener.onComplete_optional()
                logger.fine("Pinging once complete [$hostnameOrIp]")
            }
        }
        // startPinging replaces any task already running on this requester.
        startPinging(interceptor)
        logger.info("Started Pinging once [$hostnameOrIp]")
    }

    /**
     * Ping continuously to the target
     * @param listener Will be called with the result, if any
     * @see PingResultListener
     */
    fun startPinging(listener: PingResultListener<PingResult>) {
        startPingingRaw(object : PingResultListener<String> {
            override fun onResult(pingResult: String) {
                val result = processResponse(pingResult)

                // Unknown parser results are dropped, and the listener is not called for them.
                when (result) {
                    is PingOutputParserResult.Error -> {
                        // pe may be null.
                        val (pe) = result
                        listener.onResult(PingResult.Error(pe))
                    }
                    is PingOutputParserResult.Success -> {
                        val (ip, latency) = result
                        val host = hostnameOrIp
                        listener.onResult(PingResult.Success(host, ip, latency))
                    }
                    else -> Unit
                }
            }

            override fun onComplete_optional() {
                listener.onComplete_optional()
            }
        })
    }

    /**
     * For debugging purposes ping continuously to the target
     * @param listener Will be called with the raw result
     * @see PingResultListener
     */
    fun startPingingRaw(listener: PingResultListener<String>) {
        val logger = LOGGER
        logger.fine("Start pinging raw [${hostnameOrIp}]...")
        // A requester holds at most one task. The old one is stopped before it is replaced.
        if (task != null) {
            logger.warning("Task already exists, did you call stop?")
            stopPinging()
        }
        task = PingAsyncTask(logger, hostnameOrIp, object : OSCommandAsyncTask.Listener {
            override fun onBegin() {
                logger.info("Begin pinging [${this@PingRequester.hostnameOrIp}]")
            }

            override fun onOutput(output: String) {
                listener.onResult(output)
            }

            override fun onEnd() {
                logger.info("Done pinging [${this@PingRequester.hostnameOrIp}]")
                listener.onComplete_optional()
            }
        })

        // If the executor rejects the task, the rejection is only logged. The task stays assigned,
        // so stopPinging will still call stop on it.
        try {
            task!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: RejectedExecutionException) {
            logger.info("RejectedExecutionException [$e]")
        }
        logger.info("Started pinging raw [${hostnameOrIp}]")
    }

    /**
     * Stop the continuous ping (if any one was ongoing)
     */
    fun stopPinging() {
        val logger = LOGGER
        logger.fine("Stop pinging [${hostnameOrIp}]...")
        // Stopping when nothing is running only logs and returns.
        if (task == null) {
            logger.severe("Task is null")
            return
        }

        task!!.stop()
        // Clearing the task lets the next start run without the "already exists" warning.
        task = null
        logger.info("Stopped pinging [${hostnameOrIp}]")
    }

    /**
     * Each output chunk is logged and parsed on its own.
     */
    private fun processResponse(str: String): PingOutputParserResult {
        LOGGER.info("PING RESULT: $str")
        return PingResultParser.parse(str)
    }
}
