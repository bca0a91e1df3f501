package com.syterex.cabin.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.data.model.Weather
import com.syterex.cabin.databinding.LayoutCalloutBinding
import com.syterex.cabin.databinding.LayoutCalloutDepartureBinding
import com.syterex.cabin.utility.SettingsHelper
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.viewmodel.FlightTrackerViewModel
import com.syterex.cabin.viewmodel.SDHardwareViewModel
import com.syterex.sdkit.SDCoordinate2d
import com.syterex.sdkit.SDCoordinate2dForPlannedFlightPath
import com.syterex.sdkit.myflight.IMyFlightModule

// Map-related state of the flight tracker screen: the map and its style, the
// callout views, the flight path and marker collections, and the plain string
// and model values that the screen reads and writes.
class FlightTrackerFragment : Fragment(), OnMapReadyCallback, MapboxMap.OnMapClickListener {
    /**
     * Resolved lazily from the fragment arguments on first access; reading it before arguments are
     * set throws.
     */
    private val safeArgs: FlightTrackerFragmentArgs by navArgs()
    val LOG_TAG = FlightTrackerFragment::class.simpleName
    lateinit var mapBox: MapboxMap
    lateinit var callOutView: LayoutCalloutBinding
    lateinit var departureCallOutView: LayoutCalloutDepartureBinding
    var mapStyle: Style? = null
    var settingsHelper: SettingsHelper? = null
    /**
     * Picked once, when the fragment is constructed; any map type other than LIGHT gets the night
     * style, and later changes to the persisted setting do not affect this instance.
     */
    var style: String =
        if (MainActivity.persistenceObject.map_config_type == Enums.MapType.LIGHT)
            "mapbox://styles/mapbox/streets-v11"
        else "mapbox://styles/mapbox/traffic-night-v2"

    var actualFlightPath: List<SDCoordinate2d> = ArrayList()
    var planedFlightPath: List<SDCoordinate2dForPlannedFlightPath> = ArrayList()
    /**
     * Fixed list instances: contents are changed in place, so anything holding a reference sees
     * the updates.
     */
    val planedFlightPathPoints: ArrayList<LatLng> = ArrayList()
    val actualFlightPathPoints: ArrayList<LatLng> = ArrayList()
    val planeMarkerPoint: ArrayList<Feature> = ArrayList()
    val markerPoints: ArrayList<Feature> = ArrayList()

    val actualCoordinates = ArrayList<Point>()
    val planedCoordinates = ArrayList<Point>()
    val departureMarkerPoints: ArrayList<Feature> = ArrayList()
    /**
     * Reading any of these lateinit values before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFlightMeta: IMyFlightModule.MFFlightMeta
    lateinit var latidude: String
    lateinit var longitude: String
    lateinit var Altitude: String
    lateinit var speed: String
    lateinit var layer: String
    lateinit var coverageMaps: String
    lateinit var departureName: String
    lateinit var weather: Weather

    val destinationMarkerPoint: ArrayList<Feature> = ArrayList()
    val departureMarkerPoint: ArrayList<Feature> = ArrayList()
    /**
     * Scoped to this fragment, so the same instances survive configuration changes.
     */
    private val sdHardwareViewModel: SDHardwareViewModel by viewModels()
    private val flightTrackerViewModel: FlightTrackerViewModel by viewModels()
    var devices: String = ""
}
