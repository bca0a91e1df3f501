/*
 * Builds the command for one traceroute hop, which is a single ping with the given TTL.
 */
package com.syterex.sdkit.networking.traceroute

import com.syterex.sdkit.networking.OSCommandAsyncTask
import java.util.logging.Logger

internal class TracerouteAsyncTask(
    val traceLogger: Logger,
    val hostnameOrIp: String,
    val ttl: Int,
    val traceListener: OSCommandAsyncTask.Listener
) : OSCommandAsyncTask(
    traceLogger,
    {
        /**
         * Each list entry is passed as one argument. Stopping sends SIGINT to the known pid, or to
         * every ping process when the pid is null.
         */
        listOf(
            "/system/bin/ping",
            "-c 1", // the packet count
            "-t $ttl", // the ttl of the packet
            hostnameOrIp
        )
    },
    { pid: Int? ->
        pid?.let {
            "kill -SIGINT $pid"
        } ?: run {
            "killall -SIGINT ping"
        }
    }, traceListener
)
