package com.syterex.cabin.view.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.data.model.CountryFSE
import com.syterex.cabin.databinding.FragmentDashboardMainBinding
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.activity.MainActivity.Companion.persistenceObject
import com.syterex.cabin.view.adapter.GenericAdapter
import com.syterex.cabin.view.dialogs.GenericDialogFragment
import com.syterex.sdkit.myflight.IMyFlightModule
import com.syterex.sdkit.networking.NetworkInformation
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DashboardFragment : Fragment(), MainActivity.onLocationRequestListener,
    OnMapReadyCallback, MapboxMap.OnMapClickListener, GenericAdapter.OnItemClickListener {

    private lateinit var binding: FragmentDashboardMainBinding
    private lateinit var mFlightMeta: IMyFlightModule.MFFlightMeta

    // Mapbox Location
    lateinit var mapBox: MapboxMap
    private var mapStyle: Style? = null
    private val planedFlightPathPoints = arrayListOf<LatLng>()
    private val actualFlightPathPoints = arrayListOf<LatLng>()
    private val mapCameraView = arrayListOf<LatLng>()
    private val departureMarkerPoint = arrayListOf<Feature>()
    private val destinationMarkerPoint = arrayListOf<Feature>()
    private val planeMarkerPoint = arrayListOf<Feature>()

    private val actualCoordinates = arrayListOf<Point>()
    private val planedCoordinates = arrayListOf<Point>()

    // Time Variables
    private lateinit var dateTimeFormat: SimpleDateFormat
    private lateinit var dateFormat: SimpleDateFormat
    private lateinit var timeFormat: SimpleDateFormat


    override fun onPause() {
        super.onPause()
        binding.layoutDashboardFlightTracker.maps.onPause()
    }

    /**
     * To save the map view instance state across Fragment's lifecycle
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view is reached through binding, which may not be set yet if state is saved
        // before the view exists.
        if (::binding.isInitialized)
            binding.layoutDashboardFlightTracker.maps?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.layoutDashboardFlightTracker.maps.onLowMemory()
    }

    override fun onLocationFound(location: CountryFSE, onboardFlight: Boolean) {
    }

    /**
     * Map load callback
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mapBox = mapboxMap
        mapBox.addOnMapClickListener(this)
        drawMap(style)
    }

    /**
     * MapBox click listener
     */
    override fun onMapClick(point: LatLng): Boolean {
        navigateToFlightTrackerFragment()
        // Returning false leaves the click unconsumed, so other map click listeners still receive
        // it.
        return false
    }

    /**
     * Map settings, style and flight progress line
     */
    private fun drawMap(style: String) {
        // Does nothing until onMapReady has stored the map.
        if (::mapBox.isInitialized) {
            mapBox.uiSettings.isAttributionEnabled = false
            mapBox.uiSettings.isLogoEnabled = false
            // Stores the camera target whenever it changes, so the else branch below can restore
            // the last view when there is no flight path.
            mapBox.addOnCameraMoveListener {
                if (persistenceObject.last_known_dashboard_map_location != LatLng(
                        mapBox.cameraPosition.target.latitude,
                        mapBox.cameraPosition.target.longitude
                    )
                ) {
                    persistenceObject.last_known_dashboard_map_location = LatLng(
                            mapBox.cameraPosition.target.latitude,
                            mapBox.cameraPosition.target.longitude
                    )
                }
            }
            mapBox.uiSettings.isDoubleTapGesturesEnabled = true
            mapBox.uiSettings.isQuickZoomGesturesEnabled = true
            mapBox.uiSettings.compassGravity = Gravity.START

            // Margins are left, top, right, bottom, in pixels, and they offset the compass placed
            // at the start edge.
            mapBox.uiSettings.setCompassMargins(20, 300, 0, 0)



            mapBox.setStyle(style) { style ->
                this.mapStyle = style
                // Path, markers and camera are drawn only when actual path points exist. Otherwise
                // the camera goes to the last stored location, and if none was stored it gets an
                // empty list.
                if (actualFlightPathPoints.size > 0) {
                    // Draw actual line layer
                    flightTrackerViewModel.drawActualLineLayer(style, actualCoordinates)

                    flightTrackerViewModel.drawPlanedLineLayer(style, planedCoordinates)
                    flightTrackerViewModel.drawPlanedDashLineLayer(style, planedCoordinates)

                    // Draw departure marker
                    flightTrackerViewModel.drawDepartureMarker(
                        style, actualFlightPathPoints,
                        departureMarkerPoint, mFlightMeta
                    )
                    // Draw destination marker
                    flightTrackerViewModel.drawDestinationMarker(
                        style, planedFlightPathPoints,
                        destinationMarkerPoint, mFlightMeta
                    )
                    // Draw current plane position marker
                    flightTrackerViewModel.drawPlaneMarker(
                        style,
                        actualFlightPathPoints,
                        planeMarkerPoint
                    )
                    flightTrackerViewModel.setCameraPosition(
                        mapboxMap = mapBox,
                        actualPoints = actualFlightPathPoints
                    )
                } else {
                    mapCameraView.clear()
                    persistenceObject.last_known_dashboard_map_location?.let { it1 ->
                        mapCameraView.add(it1)
                    }
                    flightTrackerViewModel.setCameraPosition(
                        mapboxMap = mapBox,
                        actualPoints = mapCameraView
                    )
                }
                // mapStyle was assigned at the start of this callback, so the filed-path layers
                // are shown on the style that just loaded.
                if (persistenceObject.map_config_isFiledPathEnable) {
                    //showing dash-line of flight
                    flightTrackerViewModel.showPlanedDashLineLayer(mapStyle)
                    //Showing pure linear line of flight
                    flightTrackerViewModel.showPlanedLineLayer(mapStyle)
                }
            }

            // The light map gets the black logo with no tint. Every other map type gets the white
            // logo tinted with white_70, or no tint when there is no context.
            if (persistenceObject.map_config_type == Enums.MapType.LIGHT) {
                binding.sdLogoBottom.setImageResource(com.syterex.cabin.R.drawable.sd_logo_black)
                ImageViewCompat.setImageTintList(binding.sdLogoBottom, null)
            } else {
                binding.sdLogoBottom.setImageResource(com.syterex.cabin.R.drawable.sd_logo_white)
                ImageViewCompat.setImageTintList(
                    binding.sdLogoBottom,
                    context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                com.syterex.cabin.R.color.white_70
                            )
                        )
                    })
            }
        }
    }

    private fun repeatPingGateway() {
        // Only the sixth constructor field is filled. All the others are empty strings.
        var network = NetworkInformation("", "", "", "", "",
            "4.2.2.2", "", "")
        diagnosticsViewModel.pingGateway(network)
    }

    private fun repeatPingDns() {
        diagnosticsViewModel.pingDns()
    }


    private fun populateDepartureDestinationDateTime() {
        var destinationLocalDateStr = "N/A"
        var destinationUtcDateStr = "N/A"
        var departureLocalDateStr = "N/A"
        var departureUtcDateStr = "N/A"

        var destinationLocalTimeStr = "N/A"
        var destinationUtcTimeStr = "N/A"
        var departureLocalTimeStr = "N/A"
        var departureUtcTimeStr = "N/A"
        var eta = "00:00"

        //formats date and time
        var dateString1 = "${mFlightMeta.departedAtUTC}"
        // If the UTC departure string throws, the local departure string is never parsed, so both
        // departure pairs keep "N/A".
        try {
            var date1 = dateTimeFormat.parse(dateString1)
            if (date1 != null) {
                // formatting date time
                departureUtcDateStr = dateFormat.format(date1)
                departureUtcTimeStr = timeFormat.format(date1)
            }

            dateString1 = "${mFlightMeta.departedAtLocal}"
            date1 = dateTimeFormat.parse(dateString1)
            if (date1 != null) {
                // formatting date time
                departureLocalDateStr = dateFormat.format(date1)
                departureLocalTimeStr = timeFormat.format(date1)
            }

        } catch (e: ParseException) {
            // unparsable values keep "N/A"
        }

        dateString1 = "${mFlightMeta.arrivingAtUTC}"
        val dateString2 = "${mFlightMeta.arrivingAtLocal}"

        // A ParseException on either arrival string skips the whole eta calculation, and the
        // destination fields not yet set keep "N/A".
        try {
            var date1 = dateTimeFormat.parse(dateString1)
            var fromDate = 0L
            if (date1 != null) {
                // formatting date time
                destinationUtcDateStr = dateFormat.format(date1)
                destinationUtcTimeStr = timeFormat.format(date1)
                fromDate = date1.time
            }
            date1 = dateTimeFormat.parse(dateString2)
            if (date1 != null) {
                // formatting date time
                destinationLocalDateStr =
                    dateFormat.format(date1)
                destinationLocalTimeStr =
                    timeFormat.format(date1)
            }
            // current UTC time read back as a date in the same way as the arrival time
            dateTimeFormat.timeZone = TimeZone.getTimeZone("UTC");
            val currentDateTime = dateTimeFormat.format(Date())

            dateTimeFormat.timeZone = TimeZone.getDefault();
            val date = dateTimeFormat.parse(currentDateTime)

            val toDate = date?.time ?: 0L

            // For example, arrival 14:30 and now 12:05 gives 8,700,000 ms, which shows as "02:25".
            // If the arrival time did not parse to a date, fromDate stays 0, the difference is
            // negative, and eta stays "00:00".
            val dateDiffMilliSecond: Long = fromDate - toDate

            // A past or equal arrival time keeps "00:00". Hours are not wrapped, so a 26 h 10 min
            // gap shows "26:10".
            if (dateDiffMilliSecond > 0) {
                val dateDiffMinute = TimeUnit.MILLISECONDS.toMinutes(dateDiffMilliSecond) % 60
                val dateDiffHour = TimeUnit.MILLISECONDS.toHours(dateDiffMilliSecond)
                // eta
                eta = "${dateDiffHour.toString().padStart(2, '0')}:${
                    dateDiffMinute.toString().padStart(2, '0')}"
            }
        } catch (e: ParseException) {
            // unparsable values keep "N/A" and the default eta
        }

        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDepartureDateUtc.text = departureUtcDateStr
        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDepartureTimeUtc.text = departureUtcTimeStr
        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDepartureDateLocal.text = departureLocalDateStr
        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDepartureTimeLocal.text = departureLocalTimeStr

        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDestinationDateUtc.text = destinationUtcDateStr
        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDestinationTimeUtc.text = destinationUtcTimeStr
        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDestinationDateLocal.text = destinationLocalDateStr
        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDestinationTimeLocal.text = destinationLocalTimeStr

        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardEtaValue.text = eta
    }

    /**
     * true shows the flight tracker. false uses GONE, so it also gives up its layout space.
     */
    private fun setFlightModuleVisibility(visibility: Boolean) {
        binding.flightTrackerVisible = if (visibility) View.VISIBLE else View.GONE
    }

    private fun setSDHardwareModuleVisibility(visibility: Boolean) {
        binding.hardwareVisible = if (visibility) View.VISIBLE else View.GONE
    }



    private fun showDialog(msg: String, title: String) {
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        if (fragmentTransaction != null) {
            val fragment = GenericDialogFragment()
            val args = Bundle()
            args.putString(GenericDialogFragment.ARGS_TITLE, title)
            args.putString(GenericDialogFragment.ARGS_MESSAGE, msg)
            args.putInt(
                GenericDialogFragment.ARGS_DIALOG_TYPE,
                GenericDialogFragment.DialogType.DIALOG_WITH_POSITIVE_BUTTON
            )
            args.putString(GenericDialogFragment.ARGS_POSITIVE_BUTTON_TEXT, "OK")
            fragment.arguments = args
            // The dialog is shown under an empty tag, so it cannot be looked up by tag later.
            fragment.show(fragmentTransaction, "")
        }
    }

    override fun <T> onItemClick(item: T) {
        // Only Int items open the channel guide, and the value is passed on as its argument. Items
        // of any other type are ignored.
        when (item) {
            is Int -> {
                // Navigates only while the dashboard is still the current destination. An action
                // started from another destination, such as after a second quick click, would
                // throw.
                if (findNavController().currentDestination?.id == com.syterex.cabin.R.id.dashboardFragment) {
                    // hide settings icon
                    (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility =
                        View.GONE

                    findNavController().navigate(
                        DashboardFragmentDirections.showChannelGuideFragment(item)
                    )
                }
            }
        }
    }

}
