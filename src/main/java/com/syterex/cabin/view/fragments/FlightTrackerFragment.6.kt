package com.syterex.cabin.view.fragments

import android.graphics.PointF
import android.graphics.Rect
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.microsoft.appcenter.analytics.Analytics
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.databinding.FragmentFlightTrackerBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity

class FlightTrackerFragment : Fragment(), OnMapReadyCallback, MapboxMap.OnMapClickListener {

    /**
     * Lateinit variable not initialize immediately
     */
    private lateinit var binding: FragmentFlightTrackerBinding
    private var mapStyle: Style? = null
    private val LOG_TAG = FlightTrackerFragment::class.simpleName
    private val analyticsEvents = mutableMapOf<String, String>()

    private fun checkMeasurementsButton() {
        // Only the matching button is selected here; the others are never cleared.
        if (MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.US) {
            binding.usUnitMeasurementsButton.isSelected = true
            MainActivity.debugLogger.printLog("$LOG_TAG checkMeasurementsButton usUnitMeasurementsButton: ${binding.usUnitMeasurementsButton.isSelected}")
        }
        if (MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.METRIC) {
            binding.metricUnitMeasurementsButton.isSelected = true
            MainActivity.debugLogger.printLog("$LOG_TAG checkMeasurementsButton metricUnitMeasurementsButton: ${binding.metricUnitMeasurementsButton.isSelected}")
        }
        if (MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.ICAO) {
            binding.icaoUnitMeasurementsButton.isSelected = true
            MainActivity.debugLogger.printLog("$LOG_TAG checkMeasurementsButton icaoUnitMeasurementsButton: ${binding.icaoUnitMeasurementsButton.isSelected}")
        }
    }

    /**
     * @param iconName is name of icon
     * With the help of below url and iconName we fetch icon and load it into weatherImage
     */
    private fun loadImage(iconName: String) {
        val url = "https://openweathermap.org/img/w/${iconName}.png"

        Glide.with(this)
            .load(url)
            .fitCenter()
            .into(binding.weatherImage)
    }

    private fun initRefreshTime() {
        // Stays 0 (the first rate) when the stored rate matches no enum name.
        var position = 0
        val numberPickerList = ArrayList<String>()
        Enums.MapRefreshRate.values().forEach {
            numberPickerList.add(it.names)
            if (it.names == MainActivity.persistenceObject.map_config_refeshRate) {
                // The picker value is a list position, so each enum's index must equal its place
                // in values().
                position = it.index
            }
        }

        binding.numberPicker.minValue = 0
        binding.numberPicker.maxValue = numberPickerList.size - 1
        binding.numberPicker.displayedValues = numberPickerList.toTypedArray()
        // Keeps the wheel from jumping between the first and last rate.
        binding.numberPicker.wrapSelectorWheel = false
        binding.numberPicker.value = position
        binding.numberPicker.setOnValueChangedListener { _, _, newVal ->
            flightTrackerViewModel.refreshFlightInfo()
            // newVal always lies within 0 to size - 1 given the min and max set above.
            MainActivity.persistenceObject.map_config_refeshRate = numberPickerList[newVal]
            MainActivity.debugLogger.printLog("$LOG_TAG initRefreshTime: ${MainActivity.persistenceObject.map_config_refeshRate}")
        }
    }

    /**
     * Called when the map is clicked.
     * Here we set call out view.
     *
     * @param point          The projected map coordinate the user clicked on.
     * @return If return true then map click event is consumed and return false then not.
     */
    override fun onMapClick(point: LatLng): Boolean {
        // Clicks are ignored (returned as unconsumed) only while a style is set but not fully
        // loaded; with no style at all the queries below still run.
        if (mapStyle != null) {
            if (!mapStyle!!.isFullyLoaded) {
                return false
            }
        }
        val screenPoint = mapBox.projection.toScreenLocation(point)
        MainActivity.debugLogger.printLog("$LOG_TAG onMapClick: $point")

        // The callout is hit-tested first, so a tap on its devices or close area is handled even
        // if it also lands on a marker underneath.
        val calloutFeatures = mapBox.queryRenderedFeatures(screenPoint, flightTrackerViewModel.CALLOUT_LAYER_ID)

        if (calloutFeatures.isNotEmpty()) {
            // The first matching feature's geometry anchors the callout; its screen position is
            // the origin for the subview bounds.
            val symbolScreenPoint =
                mapBox.projection.toScreenLocation(convertToLatLng(calloutFeatures[0]))
            handleClickCallout(screenPoint, symbolScreenPoint)
        }

        val planeMarkerFeatures = mapBox.queryRenderedFeatures(screenPoint, "PlaneMarker")
        MainActivity.debugLogger.printLog("$LOG_TAG onMapClick: planeMarkerFeatures ${planeMarkerFeatures.size}")

        if (planeMarkerFeatures.isNotEmpty()) {
            // show aircraft info
            analyticsEvents.clear()
            analyticsEvents["EVENTS"] = "AIRCRAFT INFO"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            flightTrackerViewModel.showCallOutLayer(mapStyle)
            // Only one callout is shown at a time: showing the aircraft callout hides the
            // departure one.
            flightTrackerViewModel.hideDepartureCallOutLayer(mapStyle)
        }

        val departureMarkerFeatures = mapBox.queryRenderedFeatures(screenPoint, "DepartureMarker")
        MainActivity.debugLogger.printLog("$LOG_TAG onMapClick: departureMarkerFeatures ${departureMarkerFeatures.size}")
        if (departureMarkerFeatures.isNotEmpty()) {
            // show departure info
            analyticsEvents.clear()
            analyticsEvents["EVENTS"] = "DEPARTURE INFO"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            flightTrackerViewModel.showDepartureCallOutLayer(mapStyle)
            flightTrackerViewModel.hideCallOutLayer(mapStyle)
            // A departure tap returns early and hides the aircraft callout.
            return true
        } else {
            // Any tap that misses the departure marker closes its callout, including taps on empty
            // map.
            flightTrackerViewModel.hideDepartureCallOutLayer(mapStyle)
        }
        // Once the style is loaded every click is consumed, whether or not anything was hit.
        return true
    }

    /**
     * Use for check if user click in callout area or not.
     */
    private fun handleClickCallout(screenPoint: PointF, symbolScreenPoint: PointF) {
        // Problem:
        // When showing call out view we should able to click the callout subviews
        // This will not happen with default click used by Mapbox map
        // since the map click is associated with the map view and not subviews
        // Solution:
        // Get the call out view's subview bounds and find if user's touch point is
        // within the devices view's area or not. if yes then navigate to the device screen

        // create an empty rectangle
        val devicesImageBound = Rect()

        // get the hit rectangle of the devices view inside the call out view
        callOutView.devices.getHitRect(devicesImageBound)

        // getHitRect gives bounds relative to the callout's parent, so they are shifted to the
        // symbol's screen point minus this fixed offset. At density 2.0, 50dp is 100px; a symbol
        // at (400, 300) shifts the rect by (300, 200).
        val imageWidthInPx = CommonMethods.convertDpToPx(MainActivity.sdContext, 50f)
        val imageHeightInPx = CommonMethods.convertDpToPx(MainActivity.sdContext, 50f)

        // adjust offsets based on the symbol's screen position,
        // subtracting fixed dp offsets converted to pixels
        devicesImageBound.offset(
            symbolScreenPoint.x.toInt() - imageWidthInPx.toInt(),
            symbolScreenPoint.y.toInt() - imageHeightInPx.toInt()
        )

        // Finally check if the point the user touch is within these bounds
        val shouldOpenDeviceChannel =
            devicesImageBound.contains(screenPoint.x.toInt(), screenPoint.y.toInt())
        if (shouldOpenDeviceChannel) {
            navigateToDeviceFragment()
        }

        // check if user clicks the close button on callout
        val calloutCloseImageBound = Rect()
        callOutView.btnClose.getHitRect(calloutCloseImageBound)

        // The close button uses its own offsets of 100dp across and 200dp up from the symbol
        // point.
        val calloutCloseImageWidthInPx = CommonMethods.convertDpToPx(MainActivity.sdContext, 100f)
        val calloutCloseImageHeightInPx = CommonMethods.convertDpToPx(MainActivity.sdContext, 200f)

        // adjust offsets based on the symbol's screen position,
        // subtracting fixed dp offsets converted to pixels
        calloutCloseImageBound.offset(
            symbolScreenPoint.x.toInt() - calloutCloseImageWidthInPx.toInt(),
            symbolScreenPoint.y.toInt() - calloutCloseImageHeightInPx.toInt()
        )

        // Finally check if the point the user touch is within these bounds
        val shouldCloseCallout =
            calloutCloseImageBound.contains(screenPoint.x.toInt(), screenPoint.y.toInt())

        if (shouldCloseCallout) {
            flightTrackerViewModel.hideCallOutLayer(mapStyle)
        }
    }

    /**
     * @see handleClickCallout
     */
    private fun convertToLatLng(feature: Feature): LatLng {
        // Fails if the feature's geometry is null or not a Point.
        val symbolPoint = feature.geometry() as Point
        // Point stores longitude first, while LatLng takes latitude first.
        return LatLng(symbolPoint.latitude(), symbolPoint.longitude())
    }
}
