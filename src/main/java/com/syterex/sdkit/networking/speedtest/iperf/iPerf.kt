package com.syterex.sdkit.networking.speedtest.iperf

import java.util.logging.Logger

/**
 * JNI wrapper around an iperf3 client in libiperf-jni. The setters keep the settings here; init()
 * builds the native test from them, run() blocks until the test ends and reports each interval and
 * the summary through the callbacks on the calling thread.
 */
open class iPerf {

    private val LOGGER = Logger.getLogger("IPERF")

    // Read by the native side in init().
    private var hostname: String? = null
    private var port: Int = 0
    private var streamTemplate: String? = null
    private var duration: Int = 0
    private var interval: Int = 0
    private var download: Boolean = false
    private var timeout: Int = 0

    /**
     * The native test owned by libiperf-jni; 0 while there is none.
     */
    private var handle: Long = 0

    fun setHostname(hostname: String) { this.hostname = hostname }
    fun setPort(port: Int) { this.port = port }
    fun setStreamTemplate(streamTemplate: String) { this.streamTemplate = streamTemplate }
    /** Seconds. */
    fun setDuration(duration: Int) { this.duration = duration }
    /** Seconds between intermediate results. */
    fun setInterval(interval: Int) { this.interval = interval }
    /** True runs the test in reverse, the server sending. */
    fun setDownload(download: Boolean) { this.download = download }
    /** Connect timeout in milliseconds. */
    fun setTimeout(timeout: Int) { this.timeout = timeout }

    /**
     * Builds a new native test from the settings, dropping any earlier one.
     * @throws IperfException when no host is set or the test cannot be created
     */
    external fun init()

    /**
     * Runs the test; a negative result means it failed (no connection, or the server broke off).
     * A stopped test returns 0 without a summary.
     * @throws IperfException when init() was not called
     */
    external fun run(): Int

    /**
     * Ends a running test from another thread.
     */
    external fun stop()

    /**
     * Frees the native test, waiting for a running one to end first.
     */
    external fun deInit()

    /**
     * One interval's rate in bits per second.
     */
    open fun onIntermediateResult(bits: Double, download: Boolean) {
        LOGGER.fine("interval: $bits bits/s download: $download")
    }

    /**
     * The intervals' rates summed, with their count (the mean rate is totalBits / count).
     */
    open fun onSummaryResult(totalBits: Double, count: Int, download: Boolean) {
        LOGGER.info("summary: $totalBits bits/s over $count intervals download: $download")
    }
}
