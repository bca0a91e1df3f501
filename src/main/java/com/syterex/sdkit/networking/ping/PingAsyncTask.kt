/*
 * Runs /system/bin/ping against one host through OSCommandAsyncTask; stopping sends SIGINT to the
 * known pid, or to every ping process when the pid is null.
 */
package com.syterex.sdkit.networking.ping

import com.syterex.sdkit.networking.OSCommandAsyncTask

import java.util.logging.Logger

internal class PingAsyncTask(
    val pingLogger: Logger,
    val hostnameOrIp: String,
    val pingListener: OSCommandAsyncTask.Listener): OSCommandAsyncTask(pingLogger,
    runCommandGenerator = { listOf("/system/bin/ping", hostnameOrIp) },
    killCommandGenerator = { pid -> if (pid != null) "kill -SIGINT $pid" else "killall -SIGINT ping"},
    listener = pingListener)
