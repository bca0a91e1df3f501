/*
 * Drives the speed-test screen twice: against the EU server chosen in its settings panel, and in
 * demo mode with no server. open() must run first in each test because it sets the lateinit
 * activity that text() and startAndWaitForUpload read. startAndWaitForUpload treats a non-empty
 * upload field as the end of the run. It also checks that the start button is disabled during the
 * run and enabled again after it.
 */
package com.syterex.cabin

import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.syterex.cabin.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The speed test as the Dashboard's card opens it. The servers chosen in its settings are this
 * machine's `iperf3 -s -p 55201`: .ci/run maps their host names to 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpeedTestTest {

    private lateinit var activity: MainActivity

    private fun open() {
        AppHarness.onWifi()
        activity = AppHarness.launch()
        AppHarness.navController(activity).navigate(R.id.speedTestFragment)
        AppHarness.runUntil { activity.findViewById<View>(R.id.btn_start_speed_test) != null }
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun startAndWaitForUpload(timeoutMs: Long) {
        val start = activity.findViewById<View>(R.id.btn_start_speed_test)
        start.performClick()
        // Checked straight after the click, before any looper run, so the button must be disabled
        // synchronously.
        assertTrue(!start.isEnabled)
        AppHarness.runUntil(timeoutMs) { text(R.id.upload_speed).isNotEmpty() }
        assertTrue(start.isEnabled)
    }

    @Test
    fun measuresDownloadThenUploadAgainstTheServerChosenInTheSettings() {
        open()
        activity.findViewById<View>(R.id.settings_icon).performClick()
        activity.findViewById<View>(R.id.settings_speed_test_server_eu).performClick()
        AppHarness.runUntil { MainActivity.persistenceObject.settings_speed_test_server_eu }
        assertFalse(MainActivity.persistenceObject.settings_speed_test_server_us)
        startAndWaitForUpload(120_000)
        // Two decimals are required, e.g. "93.47 Mbps"; the assertion message shows the actual
        // text on failure.
        assertTrue(text(R.id.download_speed), text(R.id.download_speed).matches(Regex("\\d+\\.\\d\\d Mbps")))
        assertTrue(text(R.id.upload_speed), text(R.id.upload_speed).matches(Regex("\\d+\\.\\d\\d Mbps")))
        val chart = activity.findViewById<LineChart>(R.id.chart).data
        assertEquals(2, chart.dataSetCount)
        assertTrue(chart.getDataSetByIndex(0).entryCount > 10 && chart.getDataSetByIndex(1).entryCount > 10)
    }

    @Test
    fun demoModeLoopsWithoutAServer() {
        open()
        // runtimeParams is reached through the class, so this flag outlives the activity and is
        // set back to false at the end.
        MainActivity.runtimeParams.isDemoMode.value = true
        startAndWaitForUpload(60_000)
        // Demo results are whole values only: 1 to 3 Mbps down, 1 or 2 up.
        assertTrue(text(R.id.download_speed), text(R.id.download_speed).matches(Regex("[123]\\.00 Mbps")))
        assertTrue(text(R.id.upload_speed), text(R.id.upload_speed).matches(Regex("[12]\\.00 Mbps")))
        MainActivity.runtimeParams.isDemoMode.value = false
    }
}
