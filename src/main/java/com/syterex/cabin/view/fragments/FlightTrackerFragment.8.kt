package com.syterex.cabin.view.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.syterex.cabin.R
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.constant.Enums.MapType
import com.syterex.cabin.constant.Enums.SatelliteCoverage
import com.syterex.cabin.databinding.FragmentFlightTrackerBinding
import com.syterex.cabin.view.activity.MainActivity.Companion.persistenceObject
import com.syterex.cabin.viewmodel.FlightTrackerViewModel
import java.util.ArrayList

class FlightTrackerFragment : Fragment(), OnMapReadyCallback,
    MapboxMap.OnMapClickListener {
    private lateinit var binding: FragmentFlightTrackerBinding
    lateinit var mapBox: MapboxMap
    private var mapStyle: Style? = null
    /**
     * Read once when the fragment is created. MapType.LIGHT gives the streets style and any other
     * value gives the night style, so a later change to map_config_type is not picked up by this
     * instance.
     */
    var style = if (persistenceObject.map_config_type == MapType.LIGHT) (Style.MAPBOX_STREETS) else (Style.TRAFFIC_NIGHT)

    private var mapCameraView = ArrayList<LatLng>()
    private val planedFlightPathPoints = ArrayList<LatLng>()
    private var actualFlightPathPoints = ArrayList<LatLng>()
    private val departureMarkerPoint = ArrayList<Feature>()
    private val destinationMarkerPoint = ArrayList<Feature>()
    private val planeMarkerPoint = ArrayList<Feature>()
    private val markerPoints = ArrayList<Feature>()
    private val departureMarkerPoints = ArrayList<Feature>()

    private var devices: String? = null

    private val actualCoordinates = ArrayList<Point>()
    private val planedCoordinates = ArrayList<Point>()

    private var legendExpanded: Boolean = false

    private fun drawMap(style: String) {
        // drawMap can run before onMapReady has assigned mapBox; without this check, reading the
        // lateinit property would throw.
        if (!this::mapBox.isInitialized) return
        mapBox.uiSettings.isAttributionEnabled = false
        mapBox.uiSettings.isLogoEnabled = false
        // Everything in this block runs only after the style has loaded, because the layers are
        // added to that loaded style.
        mapBox.setStyle(style) {
            mapStyle = it
            // if a flight is open then show the markers ( departure, destination, plane )
            if (actualFlightPathPoints.size > 0) {
                // The departure marker is placed from the actual path, while the destination
                // marker below uses the planned path.
                flightTrackerViewModel.drawDepartureMarker(
                    it,
                    actualFlightPathPoints,
                    departureMarkerPoint,
                    mFlightMeta
                )
                flightTrackerViewModel.drawDestinationMarker(
                    it,
                    planedFlightPathPoints,
                    destinationMarkerPoint,
                    mFlightMeta
                )
                flightTrackerViewModel.drawPlaneMarker(
                    it,
                    actualFlightPathPoints,
                    planeMarkerPoint
                )
                flightTrackerViewModel.drawActualLineLayer(it, actualCoordinates)
                flightTrackerViewModel.drawPlanedLineLayer(it, planedCoordinates)
                flightTrackerViewModel.drawPlanedDashLineLayer(it, planedCoordinates)
                flightTrackerViewModel.setCameraPosition(
                    mapBox, actualFlightPathPoints)
                flightTrackerViewModel.drawCallOutLayer(
                    it,
                    actualFlightPathPoints, markerPoints,callOutView,
                    FlightTrackerViewModel.CallOutModel(
                        altitude,latidude,longitude, speed,  devices
                    )
                )
                flightTrackerViewModel.drawDepartureCallOutLayer(
                    it,
                    actualFlightPathPoints,
                    departureMarkerPoints,
                    departureCallOutView,
                    departureName
                )
            }
            else {
                // Cleared so the camera centres only on the last saved location. If nothing was
                // saved, the list passed on is empty.
                mapCameraView.clear()
                persistenceObject.last_known_dashboard_map_location?.let { latLng ->
                    mapCameraView.add(latLng)
                }
                flightTrackerViewModel.setCameraPosition(mapBox, mapCameraView)
            }

            Enums.SatelliteCoverage.values().forEach {
                // Reset on each pass so a value with no matching branch does not reuse the
                // previous value's image string.
                coverageMaps = ""
                if (it.names == SatelliteCoverage.FLEXEXEC.names)           { coverageMaps = getString(R.string.flexexec_image)}
                if (it.names == SatelliteCoverage.FLEXEXEC_SPOTBEAM.names)  { coverageMaps = getString(R.string.flexexec_spotbeam_image)}
                if (it.names == SatelliteCoverage.ISAT_JXGS.names)          { coverageMaps = getString(R.string.isat_jx_gx_image)}
                if (it.names == SatelliteCoverage.ISAT_GS_5.names)          { coverageMaps = getString(R.string.isat_gx_5_image)}
                if (it.names == SatelliteCoverage.ISAT_IOR_SPOT_BEAM.names) { coverageMaps = getString(R.string.isat_ior_spot_beam)}
                if (it.names == SatelliteCoverage.ISAT_AOR_SPOT_BEAM.names) { coverageMaps = getString(R.string.isat_aor_spot_beam)}
                if (it.names == SatelliteCoverage.ISAT_POR_SPOT_BEAM.names) { coverageMaps = getString(R.string.isat_por_spot_beam)}
                if (it.names == SatelliteCoverage.ISAT_IOW_SPOT_BEAM.names) { coverageMaps = getString(R.string.isat_iow_spot_beam)}
                if (it.names == SatelliteCoverage.ISAT_GX5_SPOT_BEAM.names) { coverageMaps = getString(R.string.isat_gx5_spot_beam)}
                if (it.names == SatelliteCoverage.VIASAT_KU.names)          { coverageMaps = getString(R.string.viasat_ku_image)}
                if (it.names == SatelliteCoverage.VIASAT_KA.names)          { coverageMaps = getString(R.string.viasat_ka_image)}
                if (it.names == SatelliteCoverage.ISAT_SBB.names)           { coverageMaps = getString(R.string.isat_sbb_image)}
                if (it.names == SatelliteCoverage.ISAT_CLASSIC.names)       { coverageMaps = getString(R.string.isat_classic_image)}
                if (it.names == SatelliteCoverage.SITA_VHF.names)           { coverageMaps = getString(R.string.sita_vhf_image)}
                if (it.names == SatelliteCoverage.ONEVIEW.names)            { coverageMaps = getString(R.string.one_view_image)}
                if (it.names == SatelliteCoverage.CELLULAR_STANDARD.names)  { coverageMaps = getString(R.string.cellular_standard_image)}
                if (it.names == SatelliteCoverage.CELLULAR_ENHANCED.names)  { coverageMaps = getString(R.string.cellular_enhanced_image)}
                // Inside this forEach, `it` is the coverage value rather than the loaded style, so
                // the style is passed through mapStyle, which was set when the style finished
                // loading.
                flightTrackerViewModel.drawCoverageImageLayer(mapStyle, it.names, coverageMaps)
            }

            // The planned-path layers are shown only when the filed path is enabled in the map
            // config.
            if (persistenceObject.map_config_isFiledPathEnable) {
                flightTrackerViewModel.showPlanedDashLineLayer(mapStyle)
                flightTrackerViewModel.showPlanedLineLayer(mapStyle)
            }
            // Enum constants are singletons, so this identity check behaves the same as !=.
            if (persistenceObject.map_config_mapCoverage !== SatelliteCoverage.NONE) {
                Enums.SatelliteCoverage.values().forEach {
                    // Every coverage value is passed to showCoverageImageLayer. Only the
                    // configured one gets its name; the rest get an empty string.
                    layer = ""
                    if (it == persistenceObject.map_config_mapCoverage) {
                        layer = it.names
                    }
                    flightTrackerViewModel.showCoverageImageLayer(mapStyle, layer)
                }
            }
        }
    }

    /**
     * Returns true for both VISIBLE and INVISIBLE.
     */
    private fun checkVisibility(): Boolean {
        return binding.expandedView.visibility != View.GONE
    }

    /**
     * A header click toggles the legend. Any other call always expands it, and forFlexExec
     * overrides forStandard.
     */
    private fun handleLegendVisibility(rootVisible: Boolean = true, forStandard: Boolean = true, headerClick: Boolean = false, forFlexExec: Boolean = false) {
        if (rootVisible) {
            binding.layoutLegendCellular.root.visibility = View.VISIBLE
            // Collapsing hides both content blocks and narrows the label to 4 ems.
            if (headerClick && legendExpanded) {
                binding.layoutLegendCellular.legendCellularContent.visibility = View.GONE
                binding.layoutLegendCellular.legendFlexExecContent.visibility = View.GONE
                binding.layoutLegendCellular.legendCellularHeaderButton.setImageResource(R.drawable.ic_add_circle_outline_white_24dp)
                binding.layoutLegendCellular.legendCellularHeaderLabel.maxEms = 4
                legendExpanded = false
            } else {
                if (persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.FLEXEXEC)
                    binding.layoutLegendCellular.legendFlexExecContent.visibility = View.VISIBLE
                else
                    binding.layoutLegendCellular.legendCellularContent.visibility = View.VISIBLE
                binding.layoutLegendCellular.legendCellularHeaderButton.setImageResource(R.drawable.ic_remove_circle_outline_white_24dp)
                binding.layoutLegendCellular.legendCellularHeaderLabel.maxEms = 50
                legendExpanded = true
                // When a header click expands the legend, the label text and tier rows keep what
                // the last non-header call set.
                if (headerClick) return
                if (forFlexExec) {
                    binding.layoutLegendCellular.legendCellularHeaderLabel.text = getString(R.string.legend_flexexec_label)
                    binding.layoutLegendCellular.legendFlexExecContent.visibility = View.VISIBLE
                    binding.layoutLegendCellular.legendCellularContent.visibility = View.GONE
                } else {
                    binding.layoutLegendCellular.legendCellularContent.visibility = View.VISIBLE
                    binding.layoutLegendCellular.legendFlexExecContent.visibility = View.GONE
                    // The tier two and tier three rows appear only for the standard cellular
                    // legend.
                    binding.layoutLegendCellular.legendCellularTierTwoLayout.visibility =
                        if (forStandard) View.VISIBLE else View.GONE
                    binding.layoutLegendCellular.legendCellularTierThreeLayout.visibility =
                        if (forStandard) View.VISIBLE else View.GONE
                    binding.layoutLegendCellular.legendCellularHeaderLabel.text =
                        if (forStandard) getString(R.string.legend_cellular_standard_label) else getString(
                            R.string.legend_cellular_enhanced_label
                        )
                }
            }
        }
        else {
            binding.layoutLegendCellular.root.visibility = View.GONE
        }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        // Assigned before drawMap, because drawMap returns early while mapBox is uninitialised.
        mapBox = mapboxMap
        drawMap(style)
        // The click listener, flight request and coverage check wait until a style is loaded.
        mapBox.getStyle {
            mapBox.addOnMapClickListener(this)
            requestFlightInfo()
            checkCoverageSwitch()
        }
        mapBox.uiSettings.isDoubleTapGesturesEnabled = true
        mapBox.uiSettings.isQuickZoomGesturesEnabled = true


        // Mapbox compass icon;
        mapBox.uiSettings.setCompassGravity(android.view.Gravity.START)
        // Margins are in pixels: left, top, right, bottom.
        mapBox.uiSettings.setCompassMargins(20, 300, 0, 0)
        mapBox.addOnCameraMoveListener {
            // update persistent storage with the last position the camera was moved to
            if (persistenceObject.last_known_dashboard_map_location != LatLng(
                    mapBox.cameraPosition.target.latitude,
                    mapBox.cameraPosition.target.longitude
                )
            ) {
                // The location is written only when the target has changed. This listener fires
                // repeatedly during a pan or zoom, so unchanged positions are not rewritten.
                persistenceObject.last_known_dashboard_map_location = LatLng(
                    mapBox.cameraPosition.target.latitude,
                    mapBox.cameraPosition.target.longitude
                )
            }
        }

    }

}
