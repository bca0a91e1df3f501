/*
 * Extends iPerf so that each intermediate and summary result runs the superclass handling first
 * and is then forwarded to the reporter given at construction, which is how SpeedTest receives
 * results.
 */
package com.syterex.sdkit.networking.speedtest.iperf

class iPerfImpl(private val reporter: iPerfReporter) : iPerf() {

    override fun onIntermediateResult(bits: Double, download: Boolean) {
        super.onIntermediateResult(bits, download)
        reporter.onIntermediateResult(bits, download)
    }

    override fun onSummaryResult(totalBits: Double, count: Int, download: Boolean) {
        super.onSummaryResult(totalBits, count, download)
        reporter.onSummaryResult(totalBits, count, download)
    }

    interface iPerfReporter {
        fun onIntermediateResult(bits: Double, download: Boolean)
        fun onSummaryResult(totalBits: Double, count: Int, download: Boolean)
    }
}
