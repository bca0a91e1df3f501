package com.syterex.cabin

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.persistence.SyntheticYonderLogWrapperEntity
import com.syterex.cabin.data.persistence.YonderLogEntity
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.fragments.DashboardFragmentDirections
import com.syterex.sdkit.yonder.IYonderModule
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Date

/**
 * The satellite terminal's logs, Diagnostics' second tab: a run against a terminal on this machine
 * reached through the terminal address setting, and a stored log viewed, shared as CSV and swiped away.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TerminalLogTest {

    private lateinit var activity: MainActivity

    private fun logList() = activity.findViewById<RecyclerView>(R.id.log_list)

    private fun storedLogs() = runBlocking { MainActivity.db.yonderLogDao().getAll() }

    /** The app started, with router discovery over (it remakes the terminal module). */
    private fun launchApp() {
        AppHarness.onWifi()
        activity = AppHarness.launch()
        AppHarness.runUntil { MainActivity.runtimeParams.sdrRouterHardwareInfo != null }
    }

    private fun openTab() {
        AppHarness.navController(activity).navigate(DashboardFragmentDirections.showDiagnosticsFragment(DiagnosticType.VIASAT_KU))
        AppHarness.runUntil { logList()?.findViewById<View>(R.id.logging_enabled_switch) != null }
    }

    @Test
    fun logsTheTerminalAtTheSavedAddress() {
        val terminal = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                // Each log type answers with the demo terminal's log: /web.cgi?gn=1 -> demo_yonder_gn.json
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                    ApplicationProvider.getApplicationContext<Application>().assets.open("demo/demo_yonder_${request.path!!.substringAfter('?').substringBefore('=')}.json").reader().readText())
            }
            start()
        }
        val address = "http://127.0.0.1:${terminal.port}"
        AppHarness.settings().terminal_address = address
        launchApp()
        openTab()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.viasat_ku_container).visibility)
        assertEquals(address, logList().findViewById<EditText>(R.id.terminal_address).text.toString())
        logList().findViewById<Spinner>(R.id.logging_interval_spinner).setSelection(1)
        AppHarness.runUntil { MainActivity.persistenceObject.logging_interval == 30 }

        logList().findViewById<View>(R.id.logging_enabled_switch).performClick()
        // The module's log date format is hidden (an empty literal), so the first collection
        // fails to parse and the run ends with its error update.
        AppHarness.runUntil { ShadowToast.getTextOfLatestToast() == "Something went wrong!" }
        // The terminal was asked for its four logs; the run's row is stored under its address.
        assertEquals(listOf("gn", "fl", "rl", "acu"), (1..4).map { terminal.takeRequest().path!!.substringAfter('?').substringBefore('=') })
        assertEquals(listOf(address), storedLogs().map { it.terminal })
        assertTrue(MainActivity.persistenceObject.logging_enabled)

        // Switched off with no entries: the run's log leaves the list.
        logList().findViewById<View>(R.id.logging_enabled_switch).performClick()
        assertEquals("Cleared invalid log!", ShadowToast.getTextOfLatestToast())
        assertEquals(1, logList().adapter!!.itemCount)
        assertTrue(!MainActivity.persistenceObject.logging_enabled)
        // Reset for the class's next test (the database outlives a test in this JVM).
        runBlocking { storedLogs().forEach { MainActivity.db.yonderLogDao().delete(it) } }
        terminal.shutdown()
    }

    @Test
    fun storedLogIsViewedSharedAsCsvAndSwipedAway() {
        launchApp()
        runBlocking {
            val id = MainActivity.db.yonderLogDao().insert(YonderLogEntity(terminal = "terminal.local", startTime = Date(0), runningTime = 20))
            MainActivity.db.syntheticYonderLogDao().insert(SyntheticYonderLogWrapperEntity.fromLog(
                IYonderModule.SyntheticYonderLog(time = Date(0), systemTime = Date(0), lastAttemptedLogin = Date(0), acuState = "Tracking", signal = "12.5"), id))
        }
        openTab()
        AppHarness.runUntil { logList().childCount == 2 }
        val row = logList().getChildAt(1)
        assertEquals("terminal.local", row.findViewById<TextView>(R.id.terminal_address).text.toString())

        // Shared: an e-mail with the CSV through the FileProvider.
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("message/rfc822"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.google.android.gm"; name = "Compose" } })
        row.findViewById<View>(R.id.send_log).performClick()
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val csvUri = mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.syterex.sdcabin.fileprovider", csvUri.authority)
        // The file the URI names (the provider's cache-path "cache").
        val csv = File(app.cacheDir, csvUri.path!!.removePrefix("/cache/")).readLines()
        assertTrue(csv[0], csv[0].startsWith("Time, NMS Login State, ACU State, "))
        assertTrue(csv[1], csv[1].startsWith("1970-01-01 00:00 UTC, , Tracking, ") && csv[1].contains(", 12.5, "))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Terminal Address: terminal.local"))

        // Viewed: the same file handed to a CSV viewer.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW).setDataAndType(csvUri, "text/csv"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.sheets"; name = "View" } })
        row.findViewById<View>(R.id.view_log).performClick()
        val view = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf<Any?>(csvUri, "text/csv"), listOf(view.data, view.type))

        // Swiped left: gone from the list and from Room.
        swipeLeft(logList(), row)
        AppHarness.runUntil { storedLogs().isEmpty() }
        assertEquals(1, logList().adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_logs).visibility)
    }

    private fun swipeLeft(list: RecyclerView, row: View) {
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, t: Long) = list.dispatchTouchEvent(MotionEvent.obtain(start, start + t, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, list.width - 10f, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, list.width - 10f - step * list.width / 10f, step * 10L)
        touch(MotionEvent.ACTION_UP, 0f, 110)
    }
}
