/*
 * Collects the hops that the SDK traceroute reports into the caller's lines list and republishes
 * them as TRACEROUTE state. onHopStarted records a start time for each hop. onHopFinished later
 * turns the hop's ping outcome into a numbered text line on a background task and publishes a copy
 * of the list. onTracerouteFinished stops the run and reports LoadedSuccess. In this class, every
 * read or write of startTimes, finished and lines happens inside _tracerouteLastRunLock, which it
 * shares with DiagnosticsDataMgt.
 */
package com.syterex.cabin.data.management

import com.syterex.cabin.data.management.DiagnosticsDataMgt.DiagnosticsState
import com.syterex.cabin.data.management.DiagnosticsDataMgt.DiagnosticsStateType
import com.syterex.cabin.data.management.DiagnosticsDataMgt._tracerouteLastRunLock
import com.syterex.cabin.data.management.DiagnosticsDataMgt._tracerouteLastRunResult
import com.syterex.cabin.data.management.DiagnosticsDataMgt.getResultString
import com.syterex.cabin.data.management.DiagnosticsDataMgt.stopTraceroute
import com.syterex.cabin.data.management.DiagnosticsDataMgt.updateStateAndNotifyListeners
import com.syterex.cabin.data.model.TraceRouteResult
import com.syterex.sdkit.networking.ping.PingError
import com.syterex.sdkit.networking.ping.PingOutputParserResult
import com.syterex.sdkit.networking.traceroute.TracerouteRequester
import org.jetbrains.anko.doAsync

class DiagnosticsTracerouteListener(private val lines: ArrayList<TraceRouteResult>) : TracerouteRequester.TracerouteListener {

    /**
     * Maps a hop number to System.nanoTime at the hop's start; entries are never removed here.
     */
    val startTimes = mutableMapOf<Int, Long>()

    /**
     * onTracerouteStarted resets this flag, so a reused listener starts out unfinished.
     */
    private var finished = false

    override fun onTracerouteStarted() {
        synchronized(_tracerouteLastRunLock) {
            finished = false
        }
    }

    override fun onHopStarted(hop: Int) {
        synchronized(_tracerouteLastRunLock){
            startTimes[hop] = System.nanoTime()
        }
    }

    override fun onHopFinished(hop: Int, result: PingOutputParserResult) {
        // Hop results are handled on background tasks, so lines are numbered in the order the
        // tasks take the lock, which can differ from hop order; the label is the list position,
        // not the hop number.
        doAsync {
            synchronized(_tracerouteLastRunLock) {
            when {
                result is PingOutputParserResult.Error && result.pingError is PingError.TTLExceeded -> {
                    with(result.pingError as PingError.TTLExceeded) {
                        if (this.component3() != PingError.TTLExceeded.UNKNOWN_TTL) {
                            return@with
                        }
                        // Elapsed milliseconds come from integer division, so a start 2,500,000 ns
                        // ago gives 2; with no recorded start, UNKNOWN_TTL is used as the time.
                        val time = if (startTimes[hop] != null) {
                            (System.nanoTime() - startTimes[hop]!!) / 1000000
                        } else {
                            PingError.TTLExceeded.UNKNOWN_TTL.toLong()
                        }
                        val resultString = getResultString(this.component1(), this.component2(), time)
                        lines.add(TraceRouteResult((lines.size + 1).toString(), resultString))
                    }
                }
                result is PingOutputParserResult.Error && result.pingError is PingError.RequestTimeout -> {
                    // A timed-out hop still gets a numbered placeholder line.
                    lines.add(TraceRouteResult((lines.size + 1).toString(), " *[*] 0ms"))
                }
                result is PingOutputParserResult.Error && result.pingError is PingError.InvalidIpOrHostname -> {
                    lines.add(TraceRouteResult((lines.size + 1).toString(), "Invalid IP Or Hostname"))
                }
                result is PingOutputParserResult.Success -> {
                    val time = if (startTimes[hop] != null) {
                        (System.nanoTime() - startTimes[hop]!!) / 1000000
                    } else {
                        PingError.TTLExceeded.UNKNOWN_TTL.toLong()
                    }
                    val resultString = getResultString(result.resolvedIp, "", time)
                    lines.add(TraceRouteResult((lines.size + 1).toString(), resultString))
                }
            }
            // Publishing a copy keeps later additions to lines out of the list that readers
            // already hold.
            _tracerouteLastRunResult = ArrayList(lines)
            updateStateAndNotifyListeners(DiagnosticsStateType.TRACEROUTE, DiagnosticsState.Loading())
            // A hop that ends after the traceroute has finished ends it again once its line is out.
            if (finished) updateStateAndNotifyListeners(DiagnosticsStateType.TRACEROUTE, DiagnosticsState.LoadedSuccess())
            }
        }
    }

    override fun onTracerouteFinished() {
        synchronized(_tracerouteLastRunLock){
            // stopTraceroute runs first, then finished is set under the same lock, so a pending
            // hop task sees it and sends its own LoadedSuccess after adding its line.
            stopTraceroute()
            finished = true
            updateStateAndNotifyListeners(DiagnosticsStateType.TRACEROUTE, DiagnosticsState.LoadedSuccess())
        }
    }
}
