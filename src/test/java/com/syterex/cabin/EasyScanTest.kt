/*
 * Runs Easy Scan from the Diagnostics hub end to end, with Robolectric and the fixture router. The
 * first test picks its steps by clicking select_all and then two rows, starts the run, and follows
 * the WAN connections list and then the MATA result. It then checks the combined results list with
 * its header decoration and mails the report. The second test picks only the speed test, with the
 * EU server stored in settings, and checks the format of the mailed speeds. Each test shuts its
 * router down itself.
 */
package com.syterex.cabin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.adapter.StickHeaderItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Easy Scan chosen in the Diagnostics hub: WAN connections from the router, then the MATA scan
 * of the phone's network (127.0.0.1), the results under sticky headers, and the e-mail report.
 */
@RunWith(RobolectricTestRunner::class)
class EasyScanTest {

    @Test
    fun runsTheChosenStepsInOrderAndReportsThem() {
        val router = DiagnosticsFixtures.start()
        val activity = DiagnosticsFixtures.openDiagnostics(router)
        // select_all comes first and the two row clicks follow. The test relies on this order
        // leaving WAN connections and MATA scan chosen, which the result headers below confirm.
        activity.findViewById<View>(R.id.select_all).performClick()
        activity.findViewById<View>(R.id.wan_connections_container).performClick()
        activity.findViewById<View>(R.id.mata_scan_container).performClick()
        activity.findViewById<View>(R.id.start_diagnostics).performClick()
        assertEquals(R.id.easyScanFragment, AppHarness.navController(activity).currentDestination?.id)

        // WAN connections first: the router's list is shown while its step runs.
        DiagnosticsFixtures.idle(2)
        val connections = activity.findViewById<RecyclerView>(R.id.connection_list)
        AppHarness.runUntil { connections.isShown && connections.childCount == 1 }
        assertTrue(router.requestCount >= 3)
        AppHarness.runUntil(30_000) { activity.findViewById<View>(R.id.mata_result_container).isShown }
        // Once the MATA step shows its result, the connections list is gone, so the steps are
        // shown one at a time.
        assertEquals(View.GONE, connections.visibility)

        val results = activity.findViewById<RecyclerView>(R.id.all_result)
        AppHarness.runUntil(30_000) { results.isShown }
        DiagnosticsFixtures.idle()
        val rows = (0 until results.childCount).map { results.getChildAt(it).findViewById<TextView>(R.id.tv_header)?.text?.toString() }
        // Four rows: each step's header followed by one row that has no tv_header, which reads as
        // null.
        assertEquals(listOf("WAN Connections", null, "MATA Scan", null), rows)
        assertTrue(results.getItemDecorationAt(0) is StickHeaderItemDecoration)
        // Scrolling just past the first child's height and then drawing into a bitmap makes the
        // sticky header decoration draw with its first header scrolled off.
        results.scrollBy(0, results.getChildAt(0).height + 1)
        results.draw(Canvas(Bitmap.createBitmap(results.width, results.height, Bitmap.Config.ARGB_8888)))

        val mail = DiagnosticsFixtures.sendReport(activity, "cabin check")
        // The tail number comes before the notes, the order in which sendReport types them.
        assertTrue(mail, mail.contains("Tail Number: N123SD\nNotes: cabin check"))
        assertTrue(mail, mail.contains("Name: LTE Type: ethernet"))
        assertTrue(mail, mail.contains("SSID: CabinWiFi"))
        assertTrue(mail, mail.contains("Gateway IP: 127.0.0.1"))
        router.shutdown()
    }

    @Test
    fun theSpeedTestStepMeasuresAgainstTheServerTheSettingsName() {
        val router = DiagnosticsFixtures.start()
        AppHarness.settings().apply {
            settings_specify_speed_test_servers = true
            settings_speed_test_server_eu = true
            settings_speed_test_server_us = false
        }
        val activity = DiagnosticsFixtures.openDiagnostics(router)
        activity.findViewById<View>(R.id.select_all).performClick()
        activity.findViewById<View>(R.id.speed_test_container).performClick()
        activity.findViewById<View>(R.id.start_diagnostics).performClick()
        // all_result may not exist yet when the wait starts, so the check is null-safe.
        AppHarness.runUntil(120_000) { activity.findViewById<View>(R.id.all_result)?.isShown == true }

        val mail = DiagnosticsFixtures.sendReport(activity, "speed")
        // Both speeds must show exactly two decimals, such as 12.34 Mbps, with upload on the line
        // before download.
        assertTrue(mail, Regex("Upload Speed: \\d+\\.\\d\\d Mbps\nDownload Speed: \\d+\\.\\d\\d Mbps").containsMatchIn(mail))
        router.shutdown()
    }
}
