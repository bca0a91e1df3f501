/*
 * Runs an iperf download test and then an upload test against one host on a background thread,
 * trying a fixed list of ports in order until one run succeeds. Results reach the caller's
 * listener through the iPerfReporter callbacks. The iperfStarted flag is shared by the worker
 * thread, stopSpeedTest and the summary callback, and it guards deInit. startSpeedTest must run
 * first because the listener, host and template are lateinit.
 */
package com.syterex.sdkit.networking.speedtest

import android.content.Context
import com.syterex.sdkit.networking.speedtest.iperf.IperfException
import com.syterex.sdkit.networking.speedtest.iperf.iPerfImpl
import java.io.File
import java.util.logging.Logger

object SpeedTest : iPerfImpl.iPerfReporter {

    /**
     * Ports are tried in this order, and portIndex moves past each port whose run returns a
     * negative value; if all five fail, portIndex reaches 5 and the loop ends.
     */
    private val ports = arrayListOf(55201, 55202, 55203, 55204, 55205)
    private val LOGGER = Logger.getLogger("IPERF")

    private lateinit var host: String
    private var portIndex: Int = 0
    private var th: Thread? = null
    private var iperfStarted = false
    private lateinit var streamTemplate: File

    fun startSpeedTest(context: Context, hostName: String, speedTestListener: SpeedTestListener) {
        this.speedTestListener = speedTestListener
        host = hostName
        portIndex = 0
        // The template path is handed to iperf through setStreamTemplate and points into the app
        // cache directory.
        streamTemplate = File(context.cacheDir, "iperf3tempXXXXXX")
        startTestThread(true)
    }

    private var iperf:iPerfImpl? = null
    fun stopSpeedTest() {
        iperf?.let {
            if (takeStarted()) {
                it.stop()
                it.deInit()
            }
        }
        th?.interrupt()
    }

    /**
     * Reads and clears the flag under one lock, so that of stopSpeedTest, the worker's failure
     * path and onSummaryResult, only the first caller after an init sees true and runs deInit.
     */
    private fun takeStarted(): Boolean = synchronized(this) {
        val wasStarted = iperfStarted
        iperfStarted = false
        wasStarted
    }

    interface SpeedTestListener {
        fun onIntermediateResult(bits: Double, download: Boolean)
        fun onSummaryResult(totalBits: Double, count: Int, download: Boolean)
        fun onFail()
    }

    private lateinit var speedTestListener: SpeedTestListener

    private fun startTestThread(download: Boolean) {
        th = Thread {
            try {
                iperf = iPerfImpl(this)
                var mayHasNoSuchPort = false
                // The loop stops on interrupt or when the ports run out, and a successful run
                // returns out of the thread lambda instead.
                while (!Thread.interrupted() && portIndex < ports.size) {
                    val port = ports[portIndex]
                    iperf?.let {
                        it.setHostname(host)
                        it.setPort(ports[portIndex])
                        it.setStreamTemplate(streamTemplate.path)
                        it.setDuration(20)
                        mayHasNoSuchPort = true
                        it.setInterval(1)
                        it.setDownload(download)
                        it.setTimeout(1000)
                        it.init()
                        synchronized(this) { iperfStarted = true }
                        LOGGER.info("speed testing on port: $port")
                        val ret = it.run()
                        if (ret < 0) {
                            mayHasNoSuchPort = false
                            LOGGER.info("fail to connect to port: $port")
                            portIndex++
                        } else {
                            LOGGER.info("speed test done on port: $port")
                            return@Thread
                        }
                    }
                }
                // Reaching here with the flag false means the last attempt failed or none ran, so
                // the listener gets onFail.
                if (!mayHasNoSuchPort) {
                    if (takeStarted()){
                        iperf?.deInit()
                    }
                    speedTestListener.onFail()
                }
            } catch (e: IperfException) {
                // An IperfException from any setter, init or run skips the remaining ports.
                e.printStackTrace()
                speedTestListener.onFail()
            }
        }
        th?.start()
    }

    override fun onIntermediateResult(bits: Double, download: Boolean) {
        speedTestListener.onIntermediateResult(bits, download)
    }

    override fun onSummaryResult(totalBits: Double, count: Int, download: Boolean) {
        speedTestListener.onSummaryResult(totalBits, count, download)
        // A download summary resets portIndex and starts the upload test from the first port,
        // while an upload summary only releases iperf.
        if (download) {
            if (takeStarted()) iperf?.deInit()
            portIndex = 0
            startTestThread(false)
        } else {
            if (takeStarted()) {
                iperf?.deInit()
            }
        }
    }

    /**
     * The native library is loaded when the object is first used, before any iPerfImpl is created.
     */
    init {
        System.loadLibrary("iperf-jni")
    }

}
