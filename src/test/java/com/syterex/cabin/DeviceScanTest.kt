/*
 * Drives the Diagnostics hub's two device scans under Robolectric against the fixture router and
 * reads the resulting list row by row. Each test starts the router, opens Diagnostics, clicks a
 * scan button, waits for the list and then checks its rows. The first test also mails a report.
 * The second also checks the persisted scan data and the repeat button. Each test shuts its router
 * down itself, since this class has no @After.
 */
package com.syterex.cabin

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syterex.cabin.data.model.InterfaceConnectedDevice
import com.syterex.cabin.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The device scan from the Diagnostics hub: the router's clients, or a LAN sweep of the phone's
 * loopback subnet; the vendors come from assets/vendors.sqlite.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceScanTest {

    /** Each row's name, IP and vendor. */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { row ->
        val cells = list.getChildAt(row) as ViewGroup
        (0 until cells.childCount).joinToString(" | ") { (cells.getChildAt(it) as TextView).text }
    }

    @Test
    fun networkScanListsTheRoutersClientsAndMailsThem() {
        val router = DiagnosticsFixtures.start()
        val activity = DiagnosticsFixtures.openDiagnostics(router)
        activity.findViewById<View>(R.id.device_scan_button).performClick()
        DiagnosticsFixtures.idle()
        val list = activity.findViewById<RecyclerView>(R.id.device_list)
        // Two children means the header row plus the router's one client. rows then joins each
        // child's TextViews with " | ", giving the strings compared below.
        AppHarness.runUntil { list.childCount == 2 }
        assertEquals(listOf("Device Name | IP Address | Vendor", "Cabin iPad | 127.0.0.2 | Apple"), rows(list))

        // sendReport types the tail number and then these notes. The mail must carry the notes and
        // one line for the client, with the MAC served by connected_clients.
        val mail = DiagnosticsFixtures.sendReport(activity, "row 3")
        assertTrue(mail, mail.contains("Notes: row 3\n"))
        assertTrue(mail, mail.contains("IP: 127.0.0.2 Host: Cabin iPad MAC: 00:1B:63:00:00:02 Vendor: Apple\n"))
        router.shutdown()
    }

    @Test
    fun lanSweepNamesTheVendorAndTakesTheRoutersName() {
        val router = DiagnosticsFixtures.start()
        val activity = DiagnosticsFixtures.openDiagnostics(router)
        activity.findViewById<View>(R.id.lan_scan_button).performClick()
        DiagnosticsFixtures.idle()
        val list = activity.findViewById<RecyclerView>(R.id.device_list)
        val repeat = activity.findViewById<View>(R.id.buttonRepeat)
        // The wait needs both the list and the persisted device total, so the stored scan data is
        // complete before it is read below.
        AppHarness.runUntil(30_000) { list.childCount == 2 && MainActivity.persistenceObject.network_scan_total_devices == 2 }
        assertEquals("Cabin iPad | 127.0.0.2 | Apple", rows(list)[1])
        val found = MainActivity.persistenceObject.last_network_scan_data[1] as InterfaceConnectedDevice
        // The MAC is compared after uppercase(), so the check holds whatever letter case the sweep
        // stores it in.
        assertEquals("00:1B:63:00:00:02", found.mac.uppercase())

        // Once the sweep has finished, repeat sweeps again.
        AppHarness.runUntil(30_000) { repeat.performClick(); list.childCount == 0 }
        // After the repeat has emptied the list, the second sweep must fill it back to the header
        // plus the one client.
        AppHarness.runUntil(30_000) { list.childCount == 2 }
        router.shutdown()
    }
}
