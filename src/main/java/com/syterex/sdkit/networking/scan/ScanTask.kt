package com.syterex.sdkit.networking.scan

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.syterex.sdkit.RegexMatchers
import com.syterex.sdkit.networking.MacToVendorDB
import com.syterex.sdkit.networking.MacUtils
import com.syterex.sdkit.networking.ping.PingOutputParserResult
import com.syterex.sdkit.networking.ping.PingResultParser
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.util.Collections
import java.util.Random
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce

/**
 * Scans a list of IPs: every IP is pinged by one of a fixed number of worker coroutines and, for the hosts
 * that answer, the MAC address is looked up in the ARP table.
 *
 *   create a new job and context
 *   launch a job in the global scope
 *   feed the IPs through a channel to the workers
 *   aggregate the results and return the list on completion.
 */
class ScanTask {

    companion object {

        internal const val BATCH_SIZE = 200
        internal const val SCAN_TIMEOUT_MILLISECONDS = 1000 * 22
        internal const val PING_TIMEOUT_SECONDS = 3
        private val RANDOM: Random by lazy { Random() }
        internal val LOGGER: Logger = Logger.getLogger("ScanTask")

        fun jitter(minValue: Int, maxValue: Int): Long {
            // Equal bounds are rejected here because nextInt needs a positive bound.
            require(minValue < maxValue) { "minValue must be less than maxValue" }
            // nextInt(bound) yields 0 until bound, so the result lies in [minValue, maxValue);
            // jitter(100, 300) gives 100 to 299 ms.
            val withinLimits = RANDOM.nextInt(maxValue - minValue)
            val withOffset = minValue + withinLimits
            return withOffset.toLong()
        }

        /**
         * Returns null when no ARP row starts with the IP or the row holds no MAC-shaped text, and
         * "n/a" when the file cannot be read.
         */
        fun getArpMacAddressForIp(targetIp: String): String? = try {
            val pattern = Regex("^${Regex.escape(targetIp)}\\s")

            BufferedReader(FileReader("/proc/net/arp")).use { br ->

                return br
                    .readLines()
                    .firstOrNull { pattern.containsMatchIn(it) }
                    ?.let { RegexMatchers.MAC_ADDRESS.find(it)?.value }?.let {
                        MacUtils.normalizeMacAddress(it)!!
                            .let {
                                when (it) {
                                    "00:00:00:00:00:00", "08:00:00:00:00:00" -> "n/a"
                                    else -> it
                                }
                            }
                    }

            }
        } catch (ignored: IOException) {
            "n/a"
        }

        /**
         * scan captures only information about hosts that were found. if it's needed later to get information
         * about the hosts it should probably be a separate task
         *
         * This entity is just a wrapper for providing [onUpdate] and [onFinish] callbacks. These events
         * will be emitted on the Main thread
         *
         * Jobs can be cancelled thru their own instance and their [Job.invokeOnCompletion] event will
         * be called with the [CancellationException].
         */
        fun start(
            context: Context,
            ips: List<String>,
            listener: Listener
        ): Job {

            val totalIpsToScan = ips.size

            val numIpsScanned = AtomicInteger(0)
            val foundIps = Collections.synchronizedList(mutableListOf<String>())
            val foundDevices = Collections.synchronizedList(mutableListOf<ScanTaskDevice>())
            val parentJob = Job()
                .also {
                    it.invokeOnCompletion { cause ->
                        cause?.also { e -> LOGGER.severe(("Job completed exceptionally: $e")) }
                    }
                }

            // Create a new context for our coroutines, bound to the parent job.
            val coroutineContext: CoroutineContext = parentJob + Dispatchers.Default

            // first() and last() throw NoSuchElementException on an empty list, so ips must be
            // non-empty; this throws before any coroutine is launched.
            LOGGER.info("scan: cores [${Runtime.getRuntime().availableProcessors()}] batch size [$BATCH_SIZE] subnet size [${ips.size}] first [${ips.first()}] last [${ips.last()}]")

            // This coroutine is not a child of parentJob, so cancelling the returned Job stops the
            // producer and workers, the joins return, and the finally block still runs.
            GlobalScope.launch {
                try {
                    MacToVendorDB(context).readableDatabase.use { db ->

                        // on timeout we want w/e is currently running to be stopped
                        val nullIfTimedout = withTimeoutOrNull(SCAN_TIMEOUT_MILLISECONDS.toLong()) {

                            // buffer requests and when it is asked to receive items it will launch a coroutine to fill up the buffer
                            val ipProducer = produce(coroutineContext, 500) {
                                ips.forEach { send(it) }
                            }

                            (1..BATCH_SIZE)
                                // launch batch_size number of worker
                                .map {
                                    // All workers share one channel, so each IP is taken by
                                    // exactly one worker, and consumeEach ends once the producer
                                    // has sent every IP.
                                    launch(context = coroutineContext) {
                                        // take an ip from the channel and run a ping command, if there was no error and
                                        // and if we successfully retrieved the MAC address for that device then we pass this
                                        // information by calling [onUpdate -> foundHost]
                                        ipProducer.consumeEach {
                                            // Awaiting here means each worker runs one ping at a
                                            // time, so at most BATCH_SIZE pings are in flight.
                                            val (ip, host) = generateScanJobAsync(db, coroutineContext, it).await()
                                            ip?.let { foundIps.add(it) }
                                            host?.let { foundDevices.add(it) }

                                            // The counter still advances after cancellation, but
                                            // onUpdate only fires while parentJob is active.
                                            withContext(Dispatchers.Main) {
                                                // increment the number of finished jobs
                                                val ipsFinishedScanning = numIpsScanned.incrementAndGet()
                                                // run the callback only if the job is still active (it was not cancelled)
                                                if (parentJob.isActive) {
                                                    listener.onUpdate(parentJob, ipsFinishedScanning, totalIpsToScan, host)
                                                }
                                            }
                                        }
                                    }
                                }
                                // wait for all those workers to finish
                                .forEach { it.join() }
                        }

                        // The workers are children of parentJob rather than of the timeout block,
                        // so the timeout only stops the joins; cancelling parentJob is what stops
                        // the running pings after 22000 ms.
                        if (nullIfTimedout == null) {
                            LOGGER.warning("scan: timed out")
                            parentJob.cancel()
                        }
                    }

                } finally {
                    // call onFinish event and pass the list of Devices related to the ip-mac addresses that were found
                    withContext(Dispatchers.Main + NonCancellable) {
                        LOGGER.info("scan: finished: [$foundIps] [$foundDevices]")
                        listener.onFinish(parentJob, foundDevices.toMutableList())
                    }
                }
            }

            return parentJob
        }

        internal fun generateScanJobAsync(
            db: SQLiteDatabase,
            coroutineContext: CoroutineContext,
            ip: String
        ): Deferred<Pair<String?, ScanTaskDevice?>> = GlobalScope.async(context = coroutineContext) {
            // Stays (null, null) when the job is already cancelled or no output line parses as
            // Success.
            var asyncResult: Pair<String?, ScanTaskDevice?> = Pair(null, null)

            /**
             * isActive is false if the job was cancelled, in which case the ping is not started.
             */
            if (!isActive)
                return@async asyncResult

            val process = ProcessBuilder()
                .command(listOf("/system/bin/ping", "-c 1", "-w $PING_TIMEOUT_SECONDS", ip))
                .redirectErrorStream(true)
                .start()

            try {
            // poll to see if the process finished running either successfully or not
            do {
                // Polling with delay instead of blocking on the process keeps Default dispatcher
                // threads free; the jitter keeps up to 200 workers from waking together.
                try {
                    // throws IllegalThreadStateException if the
                    // subprocess has not finished
                    process.exitValue()

                    // the process has finished
                    break

                } catch (unfinishedProcess: IllegalThreadStateException) {
                    // there's no point for any of our coroutines to constantly poll if the process
                    // is still running therefore we let them sleep for a bit here
                    delay(jitter(100, 300))
                }

            } while (true)

            // if it fails maybe it's a good idea to retry multiple times
            LineNumberReader(InputStreamReader(process.inputStream)).forEachLine {
                when (PingResultParser.parse(it)) {
                    // the request finished successfully. At this point we should be able to retrieve an
                    // arp entry for this IP
                    is PingOutputParserResult.Success -> {
                        // The IP counts as found even when no MAC is recovered; a device is only
                        // built when the ARP lookup returns non-null, which may be "n/a".
                        asyncResult = asyncResult.copy(first = ip)
                        getArpMacAddressForIp(ip)?.also {
                            asyncResult = asyncResult.copy(
                                second = ScanTaskDevice(ip, "*", MacToVendorDB.vendorForMacAddress(it, db), it)
                            )
                        }
                    }
                    is PingOutputParserResult.Error -> Unit
                    else -> Unit
                }
            }

            } finally {
                process.destroy()
            }
            return@async asyncResult
        }

    }

    interface Listener {
        fun onUpdate(
            job: Job,
            ipsFinishedScanning: Int,
            totalIps: Int,
            foundHost: ScanTaskDevice?
        )
        fun onFinish(
            job: Job,
            foundHosts: MutableList<ScanTaskDevice>
        )
    }

}
