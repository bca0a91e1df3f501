/*
 * Drives the ping and traceroute screen as the Dashboard opens it, reading results from the
 * attached rows of the result list. The first test pings loopback until it is stopped, checks the
 * statistics, mails a report through two dialogs and then recreates the activity while a dialog is
 * open. The second test traces the default target and checks that the last run is shown again
 * after reopening the screen and in a new process. The third test feeds a single ping line
 * straight into RealPingResultListener.
 */
package com.syterex.cabin

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syterex.cabin.data.management.DiagnosticsDataMgt
import com.syterex.cabin.data.management.RealPingResultListener
import com.syterex.cabin.data.model.PingResult
import com.syterex.cabin.data.persistence.SDCabinSPPersistence
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.fragments.DashboardFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlin.jvm.internal.Ref

/**
 * Ping and traceroute as the Dashboard's cards open them, against this machine (4.2.2.2, the
 * default target, is on its loopback).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PingTracerouteTest {

    /**
     * Reassigned after each recreate or relaunch, so every helper reads the current activity.
     */
    private lateinit var activity: MainActivity

    /**
     * The argument chooses the mode. The screen counts as ready once its target field exists.
     */
    private fun open(pingOrTraceroute: String) {
        AppHarness.navController(activity).navigate(DashboardFragmentDirections.showPingTracerouteFragment(pingOrTraceroute))
        AppHarness.runUntil { activity.findViewById<View>(R.id.ip_url) != null }
    }

    private fun view(id: Int) = activity.findViewById<View>(id)

    private fun text(id: Int) = (view(id) as TextView).text.toString()

    /**
     * Each attached row becomes the text of all its TextViews, depth-first and joined by spaces.
     */
    private fun rows(): List<String> {
        val list = view(R.id.result) as RecyclerView
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Answers the report's open dialog (tail number, then notes). */
    private fun answerDialog(input: String) {
        AppHarness.runUntil { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        // The input field and the positive button are shared by the tail-number and notes dialogs.
        val dialog = activity.supportFragmentManager.fragments.first { it is DialogFragment }.requireView()
        dialog.findViewById<EditText>(R.id.input).setText(input)
        dialog.findViewById<View>(R.id.button_positive).performClick()
        AppHarness.runUntil { activity.supportFragmentManager.fragments.none { it === dialog } }
    }

    @Test
    fun pingsTheTargetUntilStoppedAndMailsTheRun() {
        AppHarness.onWifi()
        val controller = AppHarness.start()
        activity = controller.get()
        open("ping")
        (view(R.id.ip_url) as EditText).setText("127.0.0.1")
        view(R.id.btn_start_ping_traceroute).performClick()
        // Two rows show that the ping keeps running rather than stopping after one reply.
        AppHarness.runUntil { rows().size >= 2 }
        assertTrue(rows().toString(), rows().all { it.contains("Reply from 127.0.0.1 time=") })

        view(R.id.btn_stop_ping_traceroute).performClick()
        AppHarness.runUntil { text(R.id.packets_loss).isNotEmpty() }
        // Every packet sent on loopback came back, so received equals transmitted and the loss is
        // 0.0%.
        assertEquals(listOf(text(R.id.packets_tx), "0.0%"), listOf(text(R.id.packets_rx), text(R.id.packets_loss)))
        // The round trips' statistics: the average lies between the minimum and the maximum.
        val (min, avg, max) = listOf(R.id.min_ping, R.id.avg_ping, R.id.max_ping).map { text(it).toDouble() }
        assertTrue("$min $avg $max", min <= avg && avg <= max)
        assertEquals(View.VISIBLE, view(R.id.btn_start_ping_traceroute).visibility)
        // The run is stored in the persistence object with a "Last run: " timestamp.
        assertTrue(MainActivity.persistenceObject.last_pingData.timestamp.startsWith("Last run: "))

        // The report: an e-mail client on the phone, the location allowed (no fix: the support address).
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Registers a handler for message/rfc822 sends so the report has a mail target.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("message/rfc822"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.google.android.gm"; name = "Compose" } })
        view(R.id.fab).performClick()
        answerDialog("N123AB")
        answerDialog("cabin 3")
        // The started activity wraps the mail in EXTRA_INTENT; its subject and body carry the
        // dialog answers.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("SD Ping Test Results from N123AB", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.contains("Notes: cabin 3") && body.contains("Ping to 127.0.0.1:\nLast run: ") && body.contains("Stopped Received"))

        // The phone turned while a report's dialog is open (the activity made anew): the dialog closes.
        view(R.id.fab).performClick()
        AppHarness.runUntil { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        activity = controller.recreate().get()
        AppHarness.runUntil { activity.supportFragmentManager.fragments.none { it is DialogFragment } }
    }

    @Test
    fun tracesTheDefaultTargetAndShowsTheLastRunAgain() {
        AppHarness.onWifi()
        val controller = AppHarness.start()
        activity = controller.get()
        open("traceroute")
        // Empty input: the default target.
        view(R.id.btn_start_ping_traceroute).performClick()
        // The start button shows again once the trace has finished.
        AppHarness.runUntil { view(R.id.btn_start_ping_traceroute).visibility == View.VISIBLE }
        assertTrue(rows().toString(), rows().single().matches(Regex("1 \\*\\[4\\.2\\.2\\.2] \\d+ms")))
        val lastRun = text(R.id.last_run)

        // Reopening the screen shows the stored run without tracing again.
        AppHarness.navController(activity).popBackStack()
        open("traceroute")
        assertEquals(lastRun, text(R.id.last_run))
        assertTrue(rows().toString(), rows().single().startsWith("1 *[4.2.2.2]"))

        // The app's next process shows the stored run too.
        val before = SDCabinSPPersistence.persistenceData
        controller.pause().stop()
        // Stopping the activity writes the persistence data; the test waits until it differs from
        // the snapshot.
        AppHarness.runUntil { SDCabinSPPersistence.persistenceData != before }
        controller.destroy()
        // A new process, so the run below can only come from what was stored.
        AppHarness.newProcess()
        activity = AppHarness.launch()
        open("traceroute")
        assertEquals(lastRun, text(R.id.last_run))
        assertTrue(rows().toString(), rows().single().startsWith("1 *[4.2.2.2]"))
    }

    @Test
    fun aReplyFromAHostWhoseNameHoldsMinIsListed() {
        val lines = arrayListOf<PingResult>()
        // The listener gets the target name, a counter starting at 1, the list to append to and
        // the custom-ping state, then parses one line of ping output.
        RealPingResultListener("admin.example", Ref.IntRef().apply { element = 1 }, lines, DiagnosticsDataMgt.DiagnosticsStateType.PING_CUSTOM)
            .onResult("64 bytes from admin.example (127.0.0.1): icmp_seq=1 ttl=64 time=0.04 ms")
        // The host name contains "min", and the line is still listed as a reply with the host and
        // its time.
        assertEquals("Reply from admin.example time=0.04 ms", lines.single().data)
    }
}
