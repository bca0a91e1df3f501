/*
 * Exercises the flight tracker in demo mode, using Robolectric's native graphics on a fixed 360 by
 * 720 dp screen. startDemoFlight stores the map settings, launches the app, runs the first demo
 * flight and opens the tracker once its plane layer exists. The tests then read GeoJSON sources,
 * layer visibility and views from the fragment and its Mapbox style. The top-level helpers
 * tracker, texts and tap are shared with FlightTrackerLiveTest.
 */
package com.syterex.cabin

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.style.sources.RasterSource
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.constant.RuntimeParams
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.fragments.FlightTrackerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The flight tracker in demo mode (the Geneva / Cairo demo flight of assets/demo). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class FlightTrackerTest {

    @Test
    fun demoFlightShowsPathsMarkersAndCalloutLeadsToDevices() {
        // NONE, so no coverage overlay is shown on the map.
        val activity = startDemoFlight(Enums.SatelliteCoverage.NONE)
        val fragment = tracker(activity)!!
        val style = fragment.mapStyle!!
        // The expected actual path as latitude to longitude pairs, in flown order.
        val actual = listOf(46.2381 to 6.1089, 45.10 to 8.90, 43.20 to 12.40, 41.00 to 16.30, 38.42 to 20.17)
        assertEquals(actual, line(style, "ActualLineLayer-source"))
        // The planned path ends at the same point as the destination marker.
        assertEquals(30.1219 to 31.4056, line(style, "PlanedLineLayer-source").last())
        assertEquals(listOf("visible", "visible"), listOf("PlanedLineLayer", "PlanedDashLineLayer").map { style.getLayer(it)!!.visibility.value })
        assertEquals(46.2381 to 6.1089, point(style, "DepartureMarker-source"))
        assertEquals(30.1219 to 31.4056, point(style, "DestinationMarker-source"))
        // The plane sits on the actual path's last point, and the camera is centred on it.
        assertEquals(38.42 to 20.17, point(style, "PlaneMarker-source"))
        assertEquals(LatLng(38.42, 20.17), fragment.mapBox.cameraPosition.target)
        val header = texts(activity.findViewById(R.id.header_flight_tracker))
        assertTrue(header.toString(), header.containsAll(listOf("LSGG", "HECA", "28 Jun 2024", "08:00 AM", "12:10 PM")))

        // The plane's tap shows its callout; a tap on the callout's devices icon opens the Hardware devices tab.
        val mapView = activity.findViewById<MapView>(R.id.maps)
        // The plane's position in screen pixels, which tap needs as view coordinates.
        val plane = fragment.mapBox.projection.toScreenLocation(LatLng(38.42, 20.17))
        tap(mapView, plane)
        assertEquals("visible", style.getLayer("mapbox.poi.callout")!!.visibility.value)
        // The callout shows the altitude with two decimals.
        assertEquals("41000.00", fragment.callOutView.altitude.text)
        val callout = style.getImage("marker-source")
        val devices = Rect().also { fragment.callOutView.devices.getHitRect(it) }
        val row = fragment.callOutView.devices.parent as View
        // getHitRect is relative to the icon's parent row, so the row's offset is added. The test
        // places the callout image's top-left at plane.x - 2 - width / 2 and plane.y - 20 -
        // height. For example, a plane at (180, 360) with a 100 by 60 callout puts that corner at
        // (128, 280).
        devices.offset((plane.x - 2 - callout.width / 2f).toInt() + row.left, (plane.y - 20 - callout.height).toInt() + row.top)
        tap(mapView, PointF(devices.exactCenterX(), devices.exactCenterY()))
        val nav = AppHarness.navController(activity)
        // Per the test's comment, tab 1 is the Hardware devices tab.
        AppHarness.runUntil { activity.findViewById<TabLayout>(R.id.tabLayout)?.selectedTabPosition == 1 }
        assertEquals(R.id.hardwareFragment, nav.currentDestination?.id)
    }

    @Test
    fun mapSettingsPanelAndCoverageOverlays() {
        val activity = startDemoFlight(Enums.SatelliteCoverage.CELLULAR_ENHANCED)
        val fragment = tracker(activity)!!
        val settings = AppHarness.settings()
        val legend = activity.findViewById<View>(R.id.layout_legend_cellular)
        // The stored coverage is drawn from the start, with its legend.
        assertEquals("visible", fragment.mapStyle!!.getLayer("Cellular Enhanced")!!.visibility.value)
        assertEquals("Cellular Enhanced Coverage", activity.findViewById<TextView>(R.id.legend_cellular_header_label).text)
        // The legend is shown, but its tier two part stays hidden for this coverage.
        assertTrue(legend.isShown && !activity.findViewById<View>(R.id.legend_cellular_tier_two_layout).isShown)

        activity.binding.toolbarMain.settingsIcon.performClick()
        AppHarness.runUntil { activity.settingsHelper?.state == 3 }
        click(activity, R.id.metric_unit_measurements_button)
        click(activity, R.id.local_button)
        // Each click idles the main looper, so both choices are already stored when this is
        // checked.
        assertEquals(Enums.Measurements.METRIC to false, settings.map_config_measurement to settings.settings_dashboard_flight_time_unit_in_utc)
        assertEquals("10:00", activity.findViewById<TextView>(R.id.dashboard_departure_time_local).text)
        assertTrue(activity.findViewById<View>(R.id.dashboard_departure_time_local).isShown)
        click(activity, R.id.display_field_path_switch)
        // The field path switch hides the planned line.
        assertEquals("none", fragment.mapStyle!!.getLayer("PlanedLineLayer")!!.visibility.value)
        click(activity, R.id.light_theme_button)
        // The light theme reloads the style as streets. Waiting for PlaneMarker ensures the flight
        // layers have been added to the new style.
        AppHarness.runUntil { fragment.mapStyle?.uri == Style.MAPBOX_STREETS && fragment.mapStyle?.getLayer("PlaneMarker") != null }
        assertEquals(Enums.MapType.LIGHT, settings.map_config_type)
        // The planned line is still hidden after the style reload, so the switch's choice carries
        // over.
        assertEquals("none", fragment.mapStyle!!.getLayer("PlanedLineLayer")!!.visibility.value)

        // One coverage at a time: FlexExec replaces the enhanced cellular map and its legend.
        click(activity, R.id.fabButton)
        click(activity, R.id.flexexec_switch)
        val style = fragment.mapStyle!!
        // Turning FlexExec on hides Cellular Enhanced and unchecks its switch, leaving one
        // coverage at a time.
        assertEquals(listOf("visible", "none"), listOf("FlexExec", "Cellular Enhanced").map { style.getLayer(it)!!.visibility.value })
        assertEquals(false, activity.findViewById<CompoundButton>(R.id.cellular_enhanced_switch).isChecked)
        assertEquals(Enums.SatelliteCoverage.FLEXEXEC, settings.map_config_mapCoverage)
        assertEquals("FlexExec Coverage", activity.findViewById<TextView>(R.id.legend_cellular_header_label).text)
        // The FlexExec raster source has exactly one tile URL, which points into the app's assets.
        val tiles = (style.getSource("FlexExec") as RasterSource).tileSet.tiles.single()
        assertEquals("asset://coverage/flexexec.png", tiles)
        val tile = activity.assets.open(tiles.removePrefix("asset://")).use { BitmapFactory.decodeStream(it) }
        // The asset must decode as an image 512 pixels wide.
        assertEquals(512, tile.width)
        click(activity, R.id.flexexec_switch)
        // Turning it off again stores NONE and hides both the layer and the legend.
        assertEquals(Enums.SatelliteCoverage.NONE, settings.map_config_mapCoverage)
        assertTrue(style.getLayer("FlexExec")!!.visibility.value == "none" && !legend.isShown)
    }

    /** The app from its start; demo mode chosen on its screen (the first demo flight) and run; the map from the bottom navigation. */
    private fun startDemoFlight(coverage: Enums.SatelliteCoverage): MainActivity {
        // Fresh runtime state, so sdrRouterHardwareInfo starts unset and the wait further down
        // passes only once the demo run sets it.
        MainActivity.runtimeParams = RuntimeParams()
        AppHarness.onWifi()
        AppHarness.settings().apply {
            map_config_isFiledPathEnable = true
            map_config_mapCoverage = coverage
            map_config_measurement = Enums.Measurements.US
            map_config_type = Enums.MapType.DARK
            settings_dashboard_flight_time_unit_in_utc = true
        }
        val activity = AppHarness.launch()
        val nav = AppHarness.navController(activity)
        AppHarness.runUntil(60_000) { nav.currentDestination?.id == R.id.initialTestFragment }
        nav.navigate(R.id.demoModeFragment)
        // The ?: 0 covers the time before the demo screen's list exists.
        AppHarness.runUntil { (activity.findViewById<RecyclerView>(R.id.device_list)?.childCount ?: 0) > 0 }
        // The first row is the first demo flight.
        activity.findViewById<RecyclerView>(R.id.device_list).getChildAt(0).performClick()
        activity.findViewById<View>(R.id.btn_run_demo).performClick()
        AppHarness.runUntil { MainActivity.runtimeParams.sdrRouterHardwareInfo != null }
        activity.binding.bottomNavView.selectedItemId = R.id.flightTrackerFragment
        AppHarness.runUntil { tracker(activity)?.mapStyle?.getLayer("PlaneMarker") != null }
        return activity
    }

    /**
     * Idles the main looper after the click, so work posted by the click has run before the next
     * assertion.
     */
    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The coordinates of the source's line feature as latitude to longitude pairs. single() throws
     * unless the source holds exactly one feature.
     */
    private fun line(style: Style, source: String) =
        ((style.getSource(source) as GeoJsonSource).featureCollection.features()!!.single().geometry() as LineString)
            .coordinates().map { it.latitude() to it.longitude() }

    /**
     * The last feature's point as a latitude to longitude pair.
     */
    private fun point(style: Style, source: String) =
        ((style.getSource(source) as GeoJsonSource).featureCollection.features()!!.last().geometry() as Point).let { it.latitude() to it.longitude() }
}

/** The flight tracker on the screen, if it is the current destination. */
internal fun tracker(activity: MainActivity) =
    activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment as? FlightTrackerFragment

/** The texts shown in view and below it. */
internal fun texts(view: View): List<String> = when {
    // A view that is not shown contributes nothing, and neither do its children, so hidden fields
    // never reach the header checks.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    // Children are visited depth first, in child order, so texts keep their layout order.
    view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** A finger's tap on view at the view's pixel [at]. */
internal fun tap(view: View, at: PointF) {
    // Down and up events share this down time and are 50 ms apart, making a short single tap at
    // one pixel.
    val time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
}
