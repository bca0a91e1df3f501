/*
 * Shows a live flight on a map and keeps its header, callouts, weather panel and coverage overlays
 * in step with two view models. Observers receive device lists, weather and flight metadata,
 * convert times and temperatures into the saved measurement system, fill the header and rebuild
 * every map layer through drawMap. The map comes from getMapAsync: onMapReady stores it and draws
 * the current style, then, once the style loads, registers the click listener, requests flight
 * info and restores the saved coverage switch. State is shared through fields such as the path
 * point lists, mFlightMeta and the date formats, and through the settings fields of
 * MainActivity.persistenceObject, which the settings panel writes and drawMap reads. Lifecycle
 * calls are forwarded to the MapView, the settings panel is handed to the toolbar in onResume, and
 * it is taken back before navigating away.
 */
package com.syterex.cabin.view.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.microsoft.appcenter.analytics.Analytics
import com.syterex.cabin.R
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.constant.Enums.MapType
import com.syterex.cabin.constant.Enums.Measurements
import com.syterex.cabin.constant.Enums.SatelliteCoverage
import com.syterex.cabin.data.model.FlightTrackerType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.InterfaceConnectedDevice
import com.syterex.cabin.data.model.OneViewLineUp
import com.syterex.cabin.data.model.RouterHardwareInfo
import com.syterex.cabin.data.model.Weather
import com.syterex.cabin.databinding.FragmentFlightTrackerBinding
import com.syterex.cabin.databinding.LayoutCalloutBinding
import com.syterex.cabin.databinding.LayoutCalloutDepartureBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.utility.CommonMethods.getColorFromAttr
import com.syterex.cabin.utility.SettingsHelper
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.activity.MainActivity.Companion.persistenceObject
import com.syterex.cabin.viewmodel.FlightTrackerViewModel
import com.syterex.cabin.viewmodel.SDHardwareViewModel
import com.syterex.sdkit.Demo
import com.syterex.sdkit.SDCoordinate2d
import com.syterex.sdkit.SDCoordinate2dForPlannedFlightPath
import com.syterex.sdkit.myflight.IMyFlightModule
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.text.padStart
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange

// Map-related state of the flight tracker screen: the map and its style, the
// callout views, the flight path and marker collections, and the plain string
// and model values that the screen reads and writes.
/**
 * Flight tracker screen. It hosts the map and takes map-ready and map-click callbacks itself, so
 * both are handled in this class.
 *
 * Fragment that hosts a map and handles its ready and click callbacks. It also syncs the coverage
 * switches and shows the map attribution dialog.
 *
 * Map screen that forwards MapView lifecycle calls and hands a settings panel to the toolbar
 * settings icon in MainActivity.
 */
@SuppressLint("SetTextI18n")
class FlightTrackerFragment : Fragment(), OnMapReadyCallback, MapboxMap.OnMapClickListener {
    /**
     * Navigation arguments. flightTrackerType decides what happens when flight data fails: DEFAULT
     * leaves for the no-connectivity screen, while any other type redraws the map without a
     * flight. It also decides whether the callout's devices area opens the hardware screen.
     */
    private val safeArgs: FlightTrackerFragmentArgs by navArgs()
    /**
     * Prefix for every debug log line written by this screen.
     */
    val LOG_TAG = FlightTrackerFragment::class.simpleName
    /**
     * Assigned only in onMapReady. drawMap checks isInitialized before touching it. The click and
     * camera handlers use it directly, which is possible only because they are registered from
     * onMapReady after the assignment.
     */
    lateinit var mapBox: MapboxMap
    /**
     * Aircraft callout, inflated in onCreateView without being attached to the container. drawMap
     * passes it to the view model to render the callout layer, and handleClickCallout reads its
     * subviews' hit rects to decide what a tap on the callout means.
     */
    lateinit var callOutView: LayoutCalloutBinding
    /**
     * Departure callout, inflated the same way and passed to drawDepartureCallOutLayer together
     * with departureName.
     */
    lateinit var departureCallOutView: LayoutCalloutDepartureBinding
    /**
     * Null until the first setStyle callback in drawMap completes, then replaced on every redraw.
     * The show and hide calls on the view model receive it as it stands, including null before the
     * first style has loaded.
     */
    var mapStyle: Style? = null
    /**
     * Created in onResume by initSettingsHelper and set back to null by removeSettingsHelper. The
     * same reference is mirrored into MainActivity so the activity and this screen always work on
     * one panel.
     */
    var settingsHelper: SettingsHelper? = null
    /**
     * Style URI for the next drawMap call. It starts from the saved map type, and both
     * settingsHandler and the light and dark buttons overwrite it with the matching style.
     */
    var style: String =
        if (MainActivity.persistenceObject.map_config_type == Enums.MapType.LIGHT)
            "mapbox://styles/mapbox/streets-v11"
        else "mapbox://styles/mapbox/traffic-night-v2"

    /**
     * Raw points from the latest successful flight update. They are replaced as a whole on each
     * update and then filtered into the LatLng and Point lists below.
     */
    var actualFlightPath: List<SDCoordinate2d> = ArrayList()
    /**
     * Planned route from the latest successful flight update. Entries use capitalised Latitude and
     * Longitude fields, unlike the actual path.
     */
    var planedFlightPath: List<SDCoordinate2dForPlannedFlightPath> = ArrayList()
    /**
     * Planned route as LatLng values with null coordinates removed. drawMap uses it to place the
     * destination marker.
     */
    val planedFlightPathPoints: ArrayList<LatLng> = ArrayList()
    /**
     * Actual path as LatLng values with null coordinates removed. Its last element is treated as
     * the current position: for the callout text, for the temperature request and for the camera.
     * Its size decides whether drawMap draws a flight at all.
     */
    val actualFlightPathPoints: ArrayList<LatLng> = ArrayList()
    /**
     * Feature list passed to drawPlaneMarker. The same list instance is handed over on every
     * redraw.
     */
    val planeMarkerPoint: ArrayList<Feature> = ArrayList()
    /**
     * Feature list passed to drawCallOutLayer on every redraw.
     */
    val markerPoints: ArrayList<Feature> = ArrayList()

    /**
     * Actual path as GeoJSON points in longitude, latitude order, which is the order
     * Point.fromLngLat takes. Feeds the actual line layer.
     */
    val actualCoordinates = ArrayList<Point>()
    /**
     * Planned route as GeoJSON points. Both the solid and the dashed planned line layers are drawn
     * from this list.
     */
    val planedCoordinates = ArrayList<Point>()
    /**
     * Feature list for the departure callout layer. departureMarkerPoint, declared further down,
     * serves the departure marker itself.
     */
    val departureMarkerPoints: ArrayList<Feature> = ArrayList()
    /**
     * Set only on a successful flight update, before the path lists are refilled. drawMap reads it
     * only when actualFlightPathPoints is non-empty, so it is already assigned at that point. The
     * unit buttons check isInitialized before converting its times.
     */
    lateinit var mFlightMeta: IMyFlightModule.MFFlightMeta
    /**
     * Current latitude as text with two decimals, for example 51.4775 becomes "51.48".
     * String.format uses the default locale, so the decimal separator can be a comma. It is
     * assigned only when the actual path has points, so an empty update keeps the previous value.
     */
    lateinit var latidude: String
    lateinit var longitude: String
    /**
     * Altitude text with two decimals, rebuilt on every successful flight update and shown through
     * the callout model.
     */
    lateinit var altitude: String
    /**
     * Speed text with two decimals. When speed is null, the formatter receives null and the text
     * becomes the word null.
     */
    lateinit var speed: String
    /**
     * Scratch value that drawMap resets for each coverage entry before showing coverage layers.
     */
    lateinit var layer: String
    /**
     * Scratch value holding the image resource string for the coverage entry that drawMap is
     * currently drawing.
     */
    lateinit var coverageMaps: String
    /**
     * Departure city, shown in the departure callout.
     */
    lateinit var departureName: String
    /**
     * Last weather received, with its temperature already converted into the saved measurement
     * system. The unit buttons convert it again in place when the system changes.
     */
    lateinit var weather: Weather

    val destinationMarkerPoint: ArrayList<Feature> = ArrayList()
    val departureMarkerPoint: ArrayList<Feature> = ArrayList()
    /**
     * Scoped to this fragment by viewModels(), so its data lives as long as the fragment does, not
     * just its view.
     */
    private val sdHardwareViewModel: SDHardwareViewModel by viewModels()
    /**
     * Provides the flight, weather and lineup data and performs all map layer drawing on a given
     * style.
     */
    private val flightTrackerViewModel: FlightTrackerViewModel by viewModels()
    /**
     * Number of connected devices as text. It stays empty until the first device list arrives and
     * is passed into the aircraft callout.
     */
    var devices: String = ""
    private lateinit var binding: FragmentFlightTrackerBinding

    lateinit private var utcTimeFormat: SimpleDateFormat
    /**
     * Parses the converted date-time strings and, in the ETA step, formats and reparses the
     * current time. It is assigned only in the US, METRIC and ICAO branches, so
     * populateDepartureDestinationDateTime can run only after one of those branches has set it.
     */
    lateinit private var dateTimeFormat: SimpleDateFormat
    /**
     * Display pattern for dates: two-digit day, abbreviated month, four-digit year, using the
     * device locale.
     */
    private var dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    /**
     * Display pattern for times. It is 12-hour with an AM/PM marker for US and 24-hour otherwise,
     * and it is reassigned together with dateTimeFormat.
     */
    lateinit private var timeFormat: SimpleDateFormat
    /**
     * Reused for every analytics event. Each handler clears it before putting in its one key, so
     * an event never carries a property left over from an earlier one.
     */
    private val analyticsEvents: MutableMap<String, String> = mutableMapOf()
    /**
     * Camera target list used when there is no flight. It holds the last known map location if one
     * is saved, otherwise nothing.
     */
    private var mapCameraView = ArrayList<LatLng>()
    /**
     * Whether the legend content is open. A header tap collapses the legend only while this is
     * true.
     */
    private var legendExpanded: Boolean = false

    /**
     * Registers all observers against viewLifecycleOwner, so they stop when the view is destroyed
     * and are registered again on the next onViewCreated. Must run after binding is inflated,
     * because the callbacks write into it.
     */
    private fun initObservers() {

        //Declaring Observers to listen to changes in the viewModel
        sdHardwareViewModel.interfaceConnectedDeviceList.observe(viewLifecycleOwner) { deviceList: List<InterfaceConnectedDevice> ->
            devices = deviceList.size.toString()
            drawMap(style)
            MainActivity.debugLogger.printLog("$LOG_TAG deviceList: ${deviceList.size}")
        }

        // Lineup data is only logged here.
        flightTrackerViewModel.oneViewLineUpList.observe(viewLifecycleOwner) { oneViewLineUpList: List<OneViewLineUp?>? ->
            MainActivity.debugLogger.printLog("${LOG_TAG}OneViewLineup data: $oneViewLineUpList")
        }

        // The value is asserted non-null, so a null emission throws. The temperature is converted
        // into the saved system, and the unit label is set before binding the data. The icon is
        // loaded from the same object.
        flightTrackerViewModel.weatherTracker.observe(viewLifecycleOwner) {
            weather = it!!
            if (MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.US) {
                weather.temp = CommonMethods.convertWeatherToUS(weather.temp)
                binding.tempUnit.setText(R.string.us_temp_unit)
            }

            if (MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.METRIC) {
                weather.temp = CommonMethods.convertWeatherToMetric(weather.temp)
                binding.tempUnit.setText(R.string.metric_temp_unit)
            }

            if (MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.ICAO) {
                weather.temp = CommonMethods.convertWeatherToICAO(weather.temp)
                binding.tempUnit.setText(R.string.icao_temp_unit)
            }

            binding.weatherData = weather
            loadImage(it.icon)
        }

        // Success needs both no error flag and non-null metadata. Anything else falls to the
        // failure branch below.
        flightTrackerViewModel.flightTracker.observe(viewLifecycleOwner) {
            if (!it.errorStatus && it.mfFlightMeta != null) {
                mFlightMeta = it.mfFlightMeta

                // For the saved system, the four times go through the matching CommonMethods
                // conversion, and the parse and print formats are set. US uses 12-hour with AM/PM;
                // METRIC and ICAO use 24-hour. The converted strings are parsed with
                // dateTimeFormat later, so if they do not follow its pattern the header shows N/A.
                if (MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.US) {
                    mFlightMeta.departedAtUTC = CommonMethods.convertTimeToUS(mFlightMeta.departedAtUTC!!)
                    mFlightMeta.departedAtLocal = CommonMethods.convertTimeToUS(mFlightMeta.departedAtLocal!!)
                    mFlightMeta.arrivingAtUTC = CommonMethods.convertTimeToUS(mFlightMeta.arrivingAtUTC!!)
                    mFlightMeta.arrivingAtLocal = CommonMethods.convertTimeToUS(mFlightMeta.arrivingAtLocal!!)
                    dateTimeFormat = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault())
                    timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
                }

                if (MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.METRIC) {
                    mFlightMeta.departedAtUTC = CommonMethods.convertTimeToMetric(mFlightMeta.departedAtUTC!!)
                    mFlightMeta.departedAtLocal = CommonMethods.convertTimeToMetric(mFlightMeta.departedAtLocal!!)
                    mFlightMeta.arrivingAtUTC = CommonMethods.convertTimeToMetric(mFlightMeta.arrivingAtUTC!!)
                    mFlightMeta.arrivingAtLocal = CommonMethods.convertTimeToMetric(mFlightMeta.arrivingAtLocal!!)
                    dateTimeFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
                    timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                }

                if (MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.ICAO) {
                    mFlightMeta.departedAtUTC = CommonMethods.convertTimeToICAO(mFlightMeta.departedAtUTC!!)
                    mFlightMeta.departedAtLocal = CommonMethods.convertTimeToICAO(mFlightMeta.departedAtLocal!!)
                    mFlightMeta.arrivingAtUTC = CommonMethods.convertTimeToICAO(mFlightMeta.arrivingAtUTC!!)
                    mFlightMeta.arrivingAtLocal = CommonMethods.convertTimeToICAO(mFlightMeta.arrivingAtLocal!!)
                    dateTimeFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
                    timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                }

                // The header is bound first. The date and time fields are then written by
                // populateDepartureDestinationDateTime, which needs the formats chosen just above.
                binding.headerFlightTracker.flightTracker = mFlightMeta
                populateDepartureDestinationDateTime()
                actualFlightPath = it.mfFlightMeta.flightPath
                planedFlightPath = it.mfFlightMeta.planedFlightPath
                // Clearing before refilling means each update replaces the drawn path instead of
                // appending to it.
                actualFlightPathPoints.clear()
                actualCoordinates.clear()
                // Points with a null latitude or longitude are skipped. Each valid point
                // overwrites the activity's crash-log position, so after the loop it holds the
                // last valid point.
                for (sdCoordinate2d in actualFlightPath) {
                    if (sdCoordinate2d.latitude != null && sdCoordinate2d.longitude != null) {
                        actualFlightPathPoints.add(LatLng(sdCoordinate2d.latitude!!, sdCoordinate2d.longitude!!))
                        actualCoordinates.add(Point.fromLngLat(sdCoordinate2d.longitude!!, sdCoordinate2d.latitude!!))
                        (activity as MainActivity).latForCustomLog = sdCoordinate2d.latitude!!.toString()
                        (activity as MainActivity).longForCustomLog = sdCoordinate2d.longitude!!.toString()
                    }
                }
                (activity as MainActivity).tailNumberForCustomLog = CommonMethods.getTailNumber();

                (activity as MainActivity).setCrashLog()
                // The planned route is filtered the same way. It does not touch the crash-log
                // fields.
                planedFlightPathPoints.clear()
                planedCoordinates.clear()
                for (sdCoordinate2d in planedFlightPath) {
                    if (sdCoordinate2d.Latitude != null && sdCoordinate2d.Longitude != null) {
                        planedFlightPathPoints.add(LatLng(sdCoordinate2d.Latitude!!, sdCoordinate2d.Longitude!!))
                        planedCoordinates.add(Point.fromLngLat(sdCoordinate2d.Longitude!!, sdCoordinate2d.Latitude!!))
                    }
                }

                departureName = it.mfFlightMeta.departure.city
                // Altitude and speed are formatted on every update, whatever the measurement
                // system is.
                altitude = String.format("%.2f", it.mfFlightMeta.altitude.unitValue)
                // Latitude and longitude text come from the last actual point, the same point the
                // camera and temperature request use.
                if (actualFlightPathPoints.size > 0) {
                    latidude = String.format("%.2f", actualFlightPathPoints[actualFlightPathPoints.size - 1].latitude)
                    longitude = String.format("%.2f", actualFlightPathPoints[actualFlightPathPoints.size - 1].longitude)
                }
                speed = String.format("%.2f", it.mfFlightMeta.speed?.unitValue)
                // Drawing happens only after every field the callouts read has been assigned. If
                // the map is not ready yet, drawMap returns at once and onMapReady draws later.
                drawMap(style)
                MainActivity.debugLogger.printLog("$LOG_TAG flightTracker: $it")

                // With weather enabled, the temperature is requested for the last position, with
                // coordinates truncated toward zero by toInt. For example, 51.48 and -0.46 become
                // "51" and "0". With no path points, the panel is shown but nothing is requested.
                if (MainActivity.persistenceObject.map_config_isDestinationWeatherEnable) {
                    binding.weather.visibility = View.VISIBLE

                    if (actualFlightPathPoints.size > 0) {
                        flightTrackerViewModel.getTemperature(
                            (actualFlightPathPoints[actualFlightPathPoints.size
                                    - 1].latitude).toInt().toString(),
                            (actualFlightPathPoints[actualFlightPathPoints.size
                                    - 1].longitude).toInt().toString()
                        )
                    }

                } else {
                    binding.weather.visibility = View.GONE
                }
            } else {
                // In demo mode, the demo flight is set up and requested again. Otherwise, if
                // router info is missing or has an error, DEFAULT screens leave for the
                // no-connectivity screen and other types draw the map without a flight. Other
                // failures only refresh the tail number.
                if (MainActivity.runtimeParams.isDemoMode.value == true) {
                    CommonMethods.initFlightDemoInstance()
                    requestFlightInfo()
                } else if (MainActivity.runtimeParams.sdrRouterHardwareInfo == null || MainActivity.runtimeParams.sdrRouterHardwareInfo?.errorStatus == true) {
                    if (safeArgs.flightTrackerType == FlightTrackerType.DEFAULT) {
                        navigateToNoNetworkFragment()
                    } else {
                        drawMap(style)
                    }
                    MainActivity.debugLogger.printLog(it.errorMsg)
                }
            }
            (activity as MainActivity).binding.tailNumber = CommonMethods.getTailNumber()
            // The tail number is refreshed on every emission, successful or not, in both the
            // activity toolbar and the header.
            binding.headerFlightTracker.dashboardTail.text = CommonMethods.getTailNumber()

        }
    }

    /**
     * Mapbox is initialised before inflating because the layout contains the MapView, which needs
     * the Mapbox instance to exist. The two callout bindings are inflated but not attached,
     * because they are only rendered into map layers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Mapbox.getInstance(MainActivity.SDContext,getString(R.string.mapbox_secret_token))
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_tracker, container, false)
        callOutView = DataBindingUtil.inflate(inflater, R.layout.layout_callout, container, false)
        departureCallOutView = DataBindingUtil.inflate(inflater, R.layout.layout_callout_departure, container, false)
        return binding.root
    }

    /**
     * Order matters here. Observers are registered before any request can emit. The time unit
     * views are set from saved state. MapView.onCreate must run before getMapAsync. getDevices
     * then starts the first device emission.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsEvents.clear()
        analyticsEvents["PAGE VIEWS"] = "FLIGHT TRACKER"
        Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
        initObservers()
        setFlightTimeUnit()
        binding.maps.onCreate(savedInstanceState)
        binding.maps.getMapAsync(this)
        sdHardwareViewModel.getDevices()


        // The button toggles the coverage panel. Both VISIBLE and INVISIBLE count as shown and
        // close it.
        binding.fabButton.setOnClickListener {
            analyticsEvents.clear()
            analyticsEvents["EVENTS"] = "COVERAGE MAPS"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            val visible = checkVisibility()
            if (visible) {
                binding.expandedView.visibility = View.GONE
            } else {
                binding.expandedView.visibility = View.VISIBLE
            }
        }

        // All seventeen coverage switches share one listener, which keeps at most one of them
        // checked.
        binding.flexexecSwitch.setOnCheckedChangeListener(onSwitchChangeListener)
        binding.flexexecSpotbeamSwitch.setOnCheckedChangeListener(onSwitchChangeListener)
        binding.isatJxGxSwitch.setOnCheckedChangeListener(onSwitchChangeListener)
        binding.isatGx5Switch.setOnCheckedChangeListener(onSwitchChangeListener)
        binding.isatIorSwitch.setOnCheckedChangeListener(onSwitchChangeListener)
        binding.isatAorSwitch.setOnCheckedChangeListener(onSwitchChangeListener)
        binding.isatPorSwitch.setOnCheckedChangeListener(onSwitchChangeListener)
        binding.isatIowSwitch.setOnCheckedChangeListener(onSwitchChangeListener)
        binding.isatGx5SbSwitch.setOnCheckedChangeListener(onSwitchChangeListener)
        binding.viasatKuSwitch.setOnCheckedChangeListener(onSwitchChangeListener)
        binding.viasatKaSwitch.setOnCheckedChangeListener(onSwitchChangeListener)
        binding.isatSbbSwitch.setOnCheckedChangeListener(onSwitchChangeListener)
        binding.isatClassicSwitch.setOnCheckedChangeListener(onSwitchChangeListener)
        binding.sitaVhfSwitch.setOnCheckedChangeListener(onSwitchChangeListener)
        binding.oneViewSwitch.setOnCheckedChangeListener(onSwitchChangeListener)
        binding.cellularStandardSwitch.setOnCheckedChangeListener(onSwitchChangeListener)
        binding.cellularEnhancedSwitch.setOnCheckedChangeListener(onSwitchChangeListener)

        // A tap on the header flips the saved UTC or local choice and reapplies it to the header
        // and the toggle buttons.
        binding.headerFlightTracker.root.setOnClickListener {
            analyticsEvents.clear()
            analyticsEvents["EVENTS"] = "UTC/LOCAL"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            MainActivity.persistenceObject.settings_dashboard_flight_time_unit_in_utc =
                !MainActivity.persistenceObject.settings_dashboard_flight_time_unit_in_utc
            setFlightTimeUnit()

        }

        // The legend header tap passes headerClick, which collapses an open legend or opens it
        // without changing its label.
        binding.layoutLegendCellular.legendCellularHeaderLayout.setOnClickListener {
            handleLegendVisibility(headerClick = true)
        }

        binding.infoLogoId.setOnClickListener {
            showAlertDialogForInfo()
        }
    }

    /**
     * Shows either the UTC or the local date and time views for departure and destination, never
     * both. It also styles the UTC and local buttons so the active one gets the active background
     * and the inverse theme text colour.
     */
    fun setFlightTimeUnit() {
        if (MainActivity.persistenceObject.settings_dashboard_flight_time_unit_in_utc) {
            binding.headerFlightTracker.dashboardDepartureDateUtc.visibility = View.VISIBLE
            binding.headerFlightTracker.dashboardDepartureTimeLayoutUtc.visibility = View.VISIBLE
            binding.headerFlightTracker.dashboardDepartureDateLocal.visibility = View.GONE
            binding.headerFlightTracker.dashboardDepartureTimeLayoutLocal.visibility = View.GONE

            binding.headerFlightTracker.dashboardDestinationDateUtc.visibility = View.VISIBLE
            binding.headerFlightTracker.dashboardDestinationTimeLayoutUtc.visibility = View.VISIBLE
            binding.headerFlightTracker.dashboardDestinationDateLocal.visibility = View.GONE
            binding.headerFlightTracker.dashboardDestinationTimeLayoutLocal.visibility = View.GONE

            binding.utcButton.setBackgroundResource(R.drawable.button_background_left_selector_active)
            binding.utcButton.setTextColor(requireContext().getColorFromAttr(R.attr.themeTextColorPrimaryInverse))
            binding.localButton.setBackgroundResource(R.drawable.button_background_right_selector_inactive)
            binding.localButton.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))

        } else {
            binding.headerFlightTracker.dashboardDepartureDateUtc.visibility = View.GONE
            binding.headerFlightTracker.dashboardDepartureTimeLayoutUtc.visibility = View.GONE
            binding.headerFlightTracker.dashboardDepartureDateLocal.visibility = View.VISIBLE
            binding.headerFlightTracker.dashboardDepartureTimeLayoutLocal.visibility = View.VISIBLE

            binding.headerFlightTracker.dashboardDestinationDateUtc.visibility = View.GONE
            binding.headerFlightTracker.dashboardDestinationTimeLayoutUtc.visibility = View.GONE
            binding.headerFlightTracker.dashboardDestinationDateLocal.visibility = View.VISIBLE
            binding.headerFlightTracker.dashboardDestinationTimeLayoutLocal.visibility = View.VISIBLE

            binding.localButton.setBackgroundResource(R.drawable.button_background_right_selector_active)
            binding.localButton.setTextColor(requireContext().getColorFromAttr(R.attr.themeTextColorPrimaryInverse))
            binding.utcButton.setBackgroundResource(R.drawable.button_background_left_selector_inactive)
            binding.utcButton.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
        }
    }

    /**
     * Formats the four times from mFlightMeta into separate date and time strings and derives the
     * ETA. Every field starts as N/A and the ETA as 00:00, so a value that fails to parse leaves
     * its defaults in place. A null time becomes the text null, which does not parse.
     */
    private fun populateDepartureDestinationDateTime() {

        val departureUtcTime = mFlightMeta.departedAtUTC.toString()
        val departureLocalTime = mFlightMeta.departedAtLocal.toString()

        val arrivalUtcTime = mFlightMeta.arrivingAtUTC.toString()
        val arrivalLocalTime = mFlightMeta.arrivingAtLocal.toString()

        var departureDateUtc: String = "N/A"
        var departureTimeUtc: String = "N/A"
        var departureDateLocal: String = "N/A"
        var departureTimeLocal: String = "N/A"
        var destinationDateUtc: String = "N/A"
        var destinationTimeUtc: String = "N/A"
        var destinationDateLocal: String = "N/A"
        var destinationTimeLocal: String = "N/A"
        // Shown unchanged when the arrival has passed, is unknown or cannot be parsed.
        var destinationEta: String = "00:00"

        // Both departure values share one try block. A parse failure on the UTC departure skips
        // the local departure as well, leaving both at N/A.
        try {
            val utcDepartureTimeStamp: Date?
            utcDepartureTimeStamp = dateTimeFormat.parse(departureUtcTime)
            if (utcDepartureTimeStamp != null) {
                departureDateUtc = dateFormat.format(utcDepartureTimeStamp)
                departureTimeUtc = timeFormat.format(utcDepartureTimeStamp)
            }

            val localDepartureTimeStamp: Date? = dateTimeFormat.parse(departureLocalTime)
            if (localDepartureTimeStamp != null) {
                departureDateLocal = dateFormat.format(localDepartureTimeStamp)
                departureTimeLocal = timeFormat.format(localDepartureTimeStamp)
            }
        } catch (e: ParseException) {
            // Unparseable values keep their "N/A" defaults
        }

        try {
            // Stays 0 when the UTC arrival does not parse to a date. The difference then comes out
            // negative and the ETA keeps its default.
            var arrivalEpoch: Long = 0L

            val utcArrivalTimeStamp: Date? = dateTimeFormat.parse(arrivalUtcTime)
            if (utcArrivalTimeStamp != null) {
                destinationDateUtc = dateFormat.format(utcArrivalTimeStamp)
                destinationTimeUtc = timeFormat.format(utcArrivalTimeStamp)

                arrivalEpoch = utcArrivalTimeStamp.time
            }

            val localArrivalTimeStamp: Date? = dateTimeFormat.parse(arrivalLocalTime)
            if (localArrivalTimeStamp != null) {
                destinationDateLocal = dateFormat.format(localArrivalTimeStamp)
                destinationTimeLocal = timeFormat.format(localArrivalTimeStamp)
            }

            // The current time is printed in UTC and parsed back in the default zone. It is then
            // read the same way the UTC arrival string was parsed, so the two can be subtracted.
            // The zone is reset right away because the same format object is reused. Seconds are
            // dropped, because the pattern stops at minutes.
            dateTimeFormat.timeZone = TimeZone.getTimeZone("UTC");
            val nowUtc: String = dateTimeFormat.format(Date())
            dateTimeFormat.timeZone = TimeZone.getDefault()
            val eta: Date? = dateTimeFormat.parse(nowUtc)
            val nowEpoch: Long = eta?.time ?: 0L
            val diff: Long = arrivalEpoch - nowEpoch

            // Example: a difference of 5,430,000 ms gives 1 hour and 90 minutes, and 90 % 60 = 30,
            // so the ETA reads "01:30". Hours are not capped, so 26 hours shows as "26:xx".
            if (diff > 0L) {
                val mins = TimeUnit.MILLISECONDS.toMinutes(diff) % 60
                val hrs = TimeUnit.MILLISECONDS.toHours(diff)
                destinationEta =
                    hrs.toString().padStart(2, '0') + ":" + mins.toString().padStart(2, '0')
            }

        } catch (e: ParseException) {
            // Unparseable values keep their "N/A" / "00:00" defaults
        }
        // All nine fields are written every time, so stale values from an earlier flight are
        // replaced by new values or N/A.
        binding.headerFlightTracker.apply {
            dashboardDepartureDateUtc.text = departureDateUtc
            dashboardDepartureTimeUtc.text = departureTimeUtc
            dashboardDepartureDateLocal.text = departureDateLocal
            dashboardDepartureTimeLocal.text = departureTimeLocal
            dashboardDestinationDateUtc.text = destinationDateUtc
            dashboardDestinationTimeUtc.text = destinationTimeUtc
            dashboardDestinationDateLocal.text = destinationDateLocal
            dashboardDestinationTimeLocal.text = destinationTimeLocal
            dashboardEtaValue.text = destinationEta


        }
    }

    /**
     * Runs on every resume. It first restores each control from saved settings, then attaches the
     * listeners. On the first pass the restored checked states therefore do not log analytics or
     * write settings back. It sets the style field without redrawing.
     */
    private fun settingsHandler() {
        initRefreshTime()
        checkMeasurementsButton()
        updateMeasurementsViewForSelection()
        updateMapTypeViewForSelection()
        binding.settingsUpdateCoverageMap.isChecked = MainActivity.persistenceObject.settings_isUpdateMapCoverage
        binding.settingsFlightTrackingVisibility.isChecked = MainActivity.persistenceObject.settings_isFlightTrackingHide

        // The style, settings button icon and logo follow the saved map type. The logo gets a
        // translucent white tint on the dark map and no tint on the light one.
        if (MainActivity.persistenceObject.map_config_type == MapType.LIGHT) {
            style = "mapbox://styles/mapbox/streets-v11"
            binding.fabButton.setImageResource(R.drawable.maps_settings_blue_48dp)
            binding.sdLogoBottomRight.setImageResource(R.drawable.sd_logo_black)
            ImageViewCompat.setImageTintList(binding.sdLogoBottomRight, null)
        } else {
            style = "mapbox://styles/mapbox/traffic-night-v2"
            binding.fabButton.setImageResource(R.drawable.maps_settings_white_48dp)
            binding.sdLogoBottomRight.setImageResource(R.drawable.sd_logo_white)
            ImageViewCompat.setImageTintList(binding.sdLogoBottomRight, context?.let { ColorStateList.valueOf(ContextCompat.getColor(it, R.color.white_70)) })
        }
        binding.displayFieldPathSwitch.isChecked = MainActivity.persistenceObject.map_config_isFiledPathEnable
        binding.weatherSwitch.isChecked = MainActivity.persistenceObject.map_config_isDestinationWeatherEnable
        // Only saves the setting. Nothing else on this screen reads it.
        binding.settingsUpdateCoverageMap.onCheckedChange { _, isChecked ->
            analyticsEvents.clear()
            analyticsEvents["FLIGHT TRACKER SETTINGS"] = "AUTOMATIC MAP UPDATES"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            MainActivity.persistenceObject.settings_isUpdateMapCoverage = isChecked
        }
        binding.settingsFlightTrackingVisibility.onCheckedChange { _, isChecked ->
            analyticsEvents.clear()
            analyticsEvents["FLIGHT TRACKER SETTINGS"] = "HIDE FLIGHT TRACKER"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            MainActivity.persistenceObject.settings_isFlightTrackingHide = isChecked
        }

        // Unlike the header tap, which toggles, these buttons set UTC or local explicitly.
        binding.utcButton.setOnClickListener {
            analyticsEvents.clear()
            analyticsEvents["FLIGHT TRACKER SETTINGS"] = "TIME ZONE UTC"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            MainActivity.persistenceObject.settings_dashboard_flight_time_unit_in_utc = true
            setFlightTimeUnit()
        }

        binding.localButton.setOnClickListener {
            analyticsEvents.clear()
            analyticsEvents["FLIGHT TRACKER SETTINGS"] = "TIME ZONE LOCAL"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            MainActivity.persistenceObject.settings_dashboard_flight_time_unit_in_utc = false
            setFlightTimeUnit()
        }

        // Saves the type, restyles the buttons and redraws. The new style replaces the old layers,
        // so drawMap rebuilds markers, paths and coverage from the current fields.
        binding.lightThemeButton.setOnClickListener {
            analyticsEvents.clear()
            analyticsEvents["FLIGHT TRACKER SETTINGS"] = "MAP TYPE LIGHT"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            MainActivity.persistenceObject.map_config_type = MapType.LIGHT
            updateMapTypeViewForSelection()
            style = "mapbox://styles/mapbox/streets-v11"
            binding.fabButton.setImageResource(R.drawable.maps_settings_blue_48dp)
            binding.sdLogoBottomRight.setImageResource(R.drawable.sd_logo_black)
            ImageViewCompat.setImageTintList(binding.sdLogoBottomRight, null)
            drawMap(style)
        }

        binding.darkThemeButton.setOnClickListener {
            analyticsEvents.clear()
            analyticsEvents["FLIGHT TRACKER SETTINGS"] = "MAP TYPE DARK"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            MainActivity.persistenceObject.map_config_type = MapType.DARK
            updateMapTypeViewForSelection()
            style = "mapbox://styles/mapbox/traffic-night-v2"
            binding.fabButton.setImageResource(R.drawable.maps_settings_white_48dp)
            binding.sdLogoBottomRight.setImageResource(R.drawable.sd_logo_white)
            ImageViewCompat.setImageTintList(binding.sdLogoBottomRight, context?.let { ColorStateList.valueOf(ContextCompat.getColor(it, R.color.white_70)) })
            drawMap(style)
        }

        // Shows or hides both planned line layers on the current style. drawMap reapplies the
        // saved choice after every style reload.
        binding.displayFieldPathSwitch.setOnCheckedChangeListener { _, isChecked ->
            MainActivity.debugLogger.printLog("$LOG_TAG isChecked: $isChecked")
            analyticsEvents.clear()
            analyticsEvents["FLIGHT TRACKER SETTINGS"] = "FLIGHT PATH"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            if (isChecked) {
                MainActivity.persistenceObject.map_config_isFiledPathEnable = true
                flightTrackerViewModel.showPlanedDashLineLayer(mapStyle)
                flightTrackerViewModel.showPlanedLineLayer(mapStyle)
            } else {
                MainActivity.persistenceObject.map_config_isFiledPathEnable = false
                flightTrackerViewModel.hidePlanedDashLineLayer(mapStyle)
                flightTrackerViewModel.hidePlanedLineLayer(mapStyle)
            }
        }

        // Converts from the system that is still saved, so the new value must be saved only after
        // converting. Nothing is converted when US is already selected, so values are never
        // converted twice. Weather is converted only while the weather panel is enabled and a
        // reading exists.
        binding.usUnitMeasurementsButton.setOnClickListener {
            if (MainActivity.persistenceObject.map_config_measurement == Measurements.METRIC) {
                if (MainActivity.persistenceObject.map_config_isDestinationWeatherEnable && ::weather.isInitialized) {
                    weather.temp = CommonMethods.convertWeatherFromMetricToUS(weather.temp)
                    binding.setWeatherData(weather)
                }
                if (::mFlightMeta.isInitialized) {
                    mFlightMeta.departedAtUTC = CommonMethods.convertTimeFromMetricToUS(mFlightMeta.departedAtUTC!!)
                    mFlightMeta.departedAtLocal = CommonMethods.convertTimeFromMetricToUS(mFlightMeta.departedAtLocal!!)
                    mFlightMeta.arrivingAtUTC = CommonMethods.convertTimeFromMetricToUS(mFlightMeta.arrivingAtUTC!!)
                    mFlightMeta.arrivingAtLocal = CommonMethods.convertTimeFromMetricToUS(mFlightMeta.arrivingAtLocal!!)

                    dateTimeFormat = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault())
                    timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
                    populateDepartureDestinationDateTime()
                }
            }
            if (MainActivity.persistenceObject.map_config_measurement == Measurements.ICAO) {
                if (MainActivity.persistenceObject.map_config_isDestinationWeatherEnable && ::weather.isInitialized) {
                    weather.temp = CommonMethods.convertWeatherFromICAOToUS(weather.temp)
                    binding.setWeatherData(weather)
                }
                if (::mFlightMeta.isInitialized) {
                    mFlightMeta.departedAtUTC = CommonMethods.convertTimeFromICAOToUS(mFlightMeta.departedAtUTC!!)
                    mFlightMeta.departedAtLocal = CommonMethods.convertTimeFromICAOToUS(mFlightMeta.departedAtLocal!!)
                    mFlightMeta.arrivingAtUTC = CommonMethods.convertTimeFromICAOToUS(mFlightMeta.arrivingAtUTC!!)
                    mFlightMeta.arrivingAtLocal = CommonMethods.convertTimeFromICAOToUS(mFlightMeta.arrivingAtLocal!!)

                    dateTimeFormat = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault())
                    timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
                    populateDepartureDestinationDateTime()
                }
            }

            binding.tempUnit.setText(R.string.us_temp_unit)
            MainActivity.persistenceObject.map_config_measurement = Measurements.US
            updateMeasurementsViewForSelection()
        }

        // Same pattern as the US button. Only a US source is converted, with 24-hour formats
        // restored before the header is rebuilt.
        binding.metricUnitMeasurementsButton.setOnClickListener {
            if (MainActivity.persistenceObject.map_config_measurement == Measurements.US) {
                if (MainActivity.persistenceObject.map_config_isDestinationWeatherEnable && ::weather.isInitialized) {
                    weather.temp = CommonMethods.convertWeatherFromUSToMetric(weather.temp)
                    binding.setWeatherData(weather)
                }
                if (::mFlightMeta.isInitialized) {
                    mFlightMeta.departedAtUTC = CommonMethods.convertTimeFromUSToMetric(mFlightMeta.departedAtUTC!!)
                    mFlightMeta.departedAtLocal = CommonMethods.convertTimeFromUSToMetric(mFlightMeta.departedAtLocal!!)
                    mFlightMeta.arrivingAtUTC = CommonMethods.convertTimeFromUSToMetric(mFlightMeta.arrivingAtUTC!!)
                    mFlightMeta.arrivingAtLocal = CommonMethods.convertTimeFromUSToMetric(mFlightMeta.arrivingAtLocal!!)

                    dateTimeFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
                    timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    populateDepartureDestinationDateTime()
                }
            }

            binding.tempUnit.setText(R.string.metric_temp_unit)
            MainActivity.persistenceObject.map_config_measurement = Measurements.METRIC
            updateMeasurementsViewForSelection()
        }

        // When leaving US, the weather and the four times go through the US-to-metric helpers and
        // 24-hour formats before ICAO is saved.
        binding.icaoUnitMeasurementsButton.setOnClickListener {
            if (MainActivity.persistenceObject.map_config_measurement == Measurements.US) {
                if (MainActivity.persistenceObject.map_config_isDestinationWeatherEnable && ::weather.isInitialized) {
                    weather.temp = CommonMethods.convertWeatherFromUSToMetric(weather.temp)
                    binding.setWeatherData(weather)
                }
                if (::mFlightMeta.isInitialized) {
                    mFlightMeta.departedAtUTC = CommonMethods.convertTimeFromUSToMetric(mFlightMeta.departedAtUTC!!)
                    mFlightMeta.departedAtLocal = CommonMethods.convertTimeFromUSToMetric(mFlightMeta.departedAtLocal!!)
                    mFlightMeta.arrivingAtUTC = CommonMethods.convertTimeFromUSToMetric(mFlightMeta.arrivingAtUTC!!)
                    mFlightMeta.arrivingAtLocal = CommonMethods.convertTimeFromUSToMetric(mFlightMeta.arrivingAtLocal!!)

                    dateTimeFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
                    timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    populateDepartureDestinationDateTime()
                }
            }

            binding.tempUnit.setText(R.string.icao_temp_unit)
            MainActivity.persistenceObject.map_config_measurement = Measurements.ICAO
            updateMeasurementsViewForSelection()
        }

        // Turning weather on asks for the temperature right away if a position is known. Turning
        // it off only hides the panel and saves the choice.
        binding.weatherSwitch.setOnCheckedChangeListener { _, isChecked ->
            analyticsEvents.clear()
            analyticsEvents["FLIGHT TRACKER SETTINGS"] = "WEATHER"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            if (isChecked) {
                MainActivity.persistenceObject.map_config_isDestinationWeatherEnable = true
                binding.weather.setVisibility(View.VISIBLE)
                // Fetch the temperature at the latest known position on the flight path
                if (actualFlightPathPoints.size > 0)
                    flightTrackerViewModel.getTemperature(actualFlightPathPoints[actualFlightPathPoints.size - 1].latitude.toInt().toString(), actualFlightPathPoints[actualFlightPathPoints.size - 1].longitude.toInt().toString())
            } else {
                MainActivity.persistenceObject.map_config_isDestinationWeatherEnable = false
                binding.weather.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Marks the button for the saved measurement as selected. No branch clears the selection of
     * the other buttons.
     */
    private fun checkMeasurementsButton() {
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
        // The icon address is built from the icon name in the weather data. Glide.with(this) ties
        // the request to this fragment's lifecycle.
        val url = "https://openweathermap.org/img/w/${iconName}.png"

        Glide.with(this)
            .load(url)
            .fitCenter()
            .into(binding.weatherImage)
    }

    /**
     * Fills the picker with the refresh rate names in enum order and selects the entry whose name
     * matches the saved rate, or position 0 if none matches. The initial position comes from that
     * entry's index field, while the picker rows follow enum order.
     */
    private fun initRefreshTime() {
        var position = 0
        val numberPickerList = ArrayList<String>()
        Enums.MapRefreshRate.values().forEach {
            numberPickerList.add(it.names)
            if (it.names == MainActivity.persistenceObject.map_config_refeshRate) {
                position = it.index
            }
        }

        binding.numberPicker.minValue = 0
        binding.numberPicker.maxValue = numberPickerList.size - 1
        binding.numberPicker.displayedValues = numberPickerList.toTypedArray()
        binding.numberPicker.wrapSelectorWheel = false
        binding.numberPicker.value = position
        // Saves the chosen name and asks the view model to refresh flight info with it.
        binding.numberPicker.setOnValueChangedListener { _, _, newVal ->
            MainActivity.persistenceObject.map_config_refeshRate = numberPickerList[newVal]
            flightTrackerViewModel.refreshFlightInfo()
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
        // Clicks are ignored until the current style is fully loaded. If no style has been stored
        // yet, the check is skipped.
        if (mapStyle != null) {
            if (!mapStyle!!.isFullyLoaded) {
                return false
            }
        }
        // Rendered feature queries work in screen pixels, so the tapped coordinate is projected
        // once and reused for every layer query.
        val screenPoint = mapBox.projection.toScreenLocation(point)
        MainActivity.debugLogger.printLog("$LOG_TAG onMapClick: $point")

        // A tap on the aircraft callout goes to a manual hit test of its subviews, based on the
        // callout symbol's own screen position.
        val calloutFeatures = mapBox.queryRenderedFeatures(screenPoint, flightTrackerViewModel.CALLOUT_LAYER_ID)

        if (calloutFeatures.isNotEmpty()) {
            val symbolScreenPoint =
                mapBox.projection.toScreenLocation(convertToLatLng(calloutFeatures[0]))
            handleClickCallout(screenPoint, symbolScreenPoint)
        }

        // Tapping the plane opens the aircraft callout and closes the departure callout, so only
        // one callout shows at a time.
        val planeMarkerFeatures = mapBox.queryRenderedFeatures(screenPoint, "PlaneMarker")
        MainActivity.debugLogger.printLog("$LOG_TAG onMapClick: planeMarkerFeatures ${planeMarkerFeatures.size}")

        if (planeMarkerFeatures.isNotEmpty()) {
            // show aircraft info
            analyticsEvents.clear()
            analyticsEvents["EVENTS"] = "AIRCRAFT INFO"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            flightTrackerViewModel.showCallOutLayer(mapStyle)
            flightTrackerViewModel.hideDepartureCallOutLayer(mapStyle)
        }

        // Tapping the departure marker swaps the callouts the other way round. Any other tap
        // closes the departure callout. The click counts as consumed either way.
        val departureMarkerFeatures = mapBox.queryRenderedFeatures(screenPoint, "DepartureMarker")
        MainActivity.debugLogger.printLog("$LOG_TAG onMapClick: departureMarkerFeatures ${departureMarkerFeatures.size}")
        if (departureMarkerFeatures.isNotEmpty()) {
            // show departure info
            analyticsEvents.clear()
            analyticsEvents["EVENTS"] = "DEPARTURE INFO"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            flightTrackerViewModel.showDepartureCallOutLayer(mapStyle)
            flightTrackerViewModel.hideCallOutLayer(mapStyle)
            return true
        } else {
            flightTrackerViewModel.hideDepartureCallOutLayer(mapStyle)
        }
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

        // The devices hit rect is in the callout's own layout coordinates. It is moved to the
        // symbol's screen point minus 50dp in each direction. Example: symbol at (500, 800) at
        // density 2 gives an offset of (400, 700), so a rect of (10, 20, 60, 70) becomes (410,
        // 720, 460, 770), and a tap at (430, 740) opens the devices screen.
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
        // The close button is tested the same way but shifted by 100dp horizontally and 200dp
        // vertically. Both tests run on every callout tap.
        callOutView.btnClose.getHitRect(calloutCloseImageBound)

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
        // The cast throws if the feature's geometry is not a point. GeoJSON stores longitude
        // first, so the two values are swapped into LatLng order.
        val symbolPoint = feature.geometry() as Point
        return LatLng(symbolPoint.latitude(), symbolPoint.longitude())
    }

    /**
     * Shared by every coverage switch: checking one saves and shows its coverage map and switches
     * the others off; switching off the saved one hides its map and saves NONE.
     */
    private val onSwitchChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        val switches = coverageSwitches()
        // getValue throws for a button missing from the map. Every switch wired to this listener
        // is in it.
        val coverage = switches.getValue(button)
        if (isChecked) {
            // Order matters. Unchecking the others re-enters this listener with isChecked false
            // while the old coverage is still saved, which hides its layer and saves NONE. Only
            // then is the new coverage saved and shown. Example: with FLEXEXEC saved, checking
            // VIASAT_KU hides FLEXEXEC, then saves and shows VIASAT_KU and hides the legend.
            switches.keys.filter { it != button }.forEach { it.isChecked = false }
            persistenceObject.map_config_mapCoverage = coverage
            flightTrackerViewModel.showCoverageImageLayer(mapStyle, coverage.names)
            // FLEXEXEC gets its own legend, the two cellular coverages get the cellular legend in
            // standard or enhanced form, and every other coverage hides the legend.
            when (coverage) {
                SatelliteCoverage.FLEXEXEC -> handleLegendVisibility(forFlexExec = true)
                SatelliteCoverage.CELLULAR_STANDARD -> handleLegendVisibility(forStandard = true)
                SatelliteCoverage.CELLULAR_ENHANCED -> handleLegendVisibility(forStandard = false)
                else -> handleLegendVisibility(rootVisible = false)
            }
        } else if (persistenceObject.map_config_mapCoverage == coverage) {
            // Unchecking a switch that is not the saved coverage, as happens for the others during
            // a swap, does nothing.
            flightTrackerViewModel.hideCoverageImageLayer(mapStyle, coverage.names)
            persistenceObject.map_config_mapCoverage = SatelliteCoverage.NONE
            handleLegendVisibility(rootVisible = false)
        }
    }

    /**
     * Builds a fresh map on each call, keyed by the current binding's switches, so it always
     * points at the live views.
     */
    private fun coverageSwitches(): Map<CompoundButton, SatelliteCoverage> = mapOf(
        binding.flexexecSwitch to SatelliteCoverage.FLEXEXEC,
        binding.flexexecSpotbeamSwitch to SatelliteCoverage.FLEXEXEC_SPOTBEAM,
        binding.isatJxGxSwitch to SatelliteCoverage.ISAT_JXGS,
        binding.isatGx5Switch to SatelliteCoverage.ISAT_GS_5,
        binding.isatIorSwitch to SatelliteCoverage.ISAT_IOR_SPOT_BEAM,
        binding.isatAorSwitch to SatelliteCoverage.ISAT_AOR_SPOT_BEAM,
        binding.isatPorSwitch to SatelliteCoverage.ISAT_POR_SPOT_BEAM,
        binding.isatIowSwitch to SatelliteCoverage.ISAT_IOW_SPOT_BEAM,
        binding.isatGx5SbSwitch to SatelliteCoverage.ISAT_GX5_SPOT_BEAM,
        binding.viasatKuSwitch to SatelliteCoverage.VIASAT_KU,
        binding.viasatKaSwitch to SatelliteCoverage.VIASAT_KA,
        binding.isatSbbSwitch to SatelliteCoverage.ISAT_SBB,
        binding.isatClassicSwitch to SatelliteCoverage.ISAT_CLASSIC,
        binding.sitaVhfSwitch to SatelliteCoverage.SITA_VHF,
        binding.oneViewSwitch to SatelliteCoverage.ONEVIEW,
        binding.cellularStandardSwitch to SatelliteCoverage.CELLULAR_STANDARD,
        binding.cellularEnhancedSwitch to SatelliteCoverage.CELLULAR_ENHANCED
    )

    /**
     * Called from the style callback in onMapReady. Checking the saved switch fires the shared
     * listener, which shows that coverage layer again. FLEXEXEC and the cellular coverages also
     * set their legend directly.
     */
    private fun checkCoverageSwitch(){
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.FLEXEXEC) {
            binding.flexexecSwitch.isChecked = true
            handleLegendVisibility(forFlexExec = true)
        }
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.FLEXEXEC_SPOTBEAM)
            binding.flexexecSpotbeamSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_JXGS)
            binding.isatJxGxSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_GS_5)
            binding.isatGx5Switch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_IOR_SPOT_BEAM)
            binding.isatIorSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_AOR_SPOT_BEAM)
            binding.isatAorSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_POR_SPOT_BEAM)
            binding.isatPorSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_IOW_SPOT_BEAM)
            binding.isatIowSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_GX5_SPOT_BEAM)
            binding.isatGx5SbSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.VIASAT_KU)
            binding.viasatKuSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.VIASAT_KA)
            binding.viasatKaSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_SBB)
            binding.isatSbbSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_CLASSIC)
            binding.isatClassicSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.SITA_VHF)
            binding.sitaVhfSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ONEVIEW)
            binding.oneViewSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.CELLULAR_STANDARD) {
            binding.cellularStandardSwitch.isChecked = true
            handleLegendVisibility(forStandard = true)
        }
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.CELLULAR_ENHANCED) {
            binding.cellularEnhancedSwitch.isChecked = true
            handleLegendVisibility(forStandard = false)
        }
        // With NONE saved, every switch is unchecked and the legend hidden. The listener ignores
        // these unchecks because none of them matches the saved NONE.
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.NONE) {
            binding.flexexecSwitch.isChecked = false
            binding.flexexecSpotbeamSwitch.isChecked = false
            binding.isatJxGxSwitch.isChecked = false
            binding.isatGx5Switch.isChecked = false
            binding.isatIorSwitch.isChecked = false
            binding.isatAorSwitch.isChecked = false
            binding.isatPorSwitch.isChecked = false
            binding.isatIowSwitch.isChecked = false
            binding.isatGx5SbSwitch.isChecked = false
            binding.viasatKuSwitch.isChecked = false
            binding.viasatKaSwitch.isChecked = false
            binding.isatSbbSwitch.isChecked = false
            binding.isatClassicSwitch.isChecked = false
            binding.sitaVhfSwitch.isChecked = false
            binding.oneViewSwitch.isChecked = false
            binding.cellularStandardSwitch.isChecked = false
            binding.cellularEnhancedSwitch.isChecked = false
            handleLegendVisibility(rootVisible = false)
        }
    }


    /**
     * The dialog variable is assigned after the click handlers are created. The handlers can only
     * run after show, by which time it is set, so each link opens its page and closes the dialog.
     */
    private fun showAlertDialogForInfo(){

        val builder = AlertDialog.Builder(context)
        val view = layoutInflater.inflate(R.layout.info_dialog_layout, null) as View

        var dialog: AlertDialog? = null

        view.findViewById<TextView>(R.id.dialog_layout_mapbox).setOnClickListener {
            val path = getString(R.string.dialog_mapbox_path)
            openBrowserForDialogItemClick(path)
            dialog?.dismiss()
        }

        view.findViewById<TextView>(R.id.dialog_layout_openstreetmap).setOnClickListener {
            val path = getString(R.string.dialog_openstreet_path)
            openBrowserForDialogItemClick(path)
            dialog?.dismiss()
        }

        view.findViewById<TextView>(R.id.dialog_layout_improve_this_map).setOnClickListener {
            val path = getString(R.string.dialog_improve_this_map_path)
            openBrowserForDialogItemClick(path)
            dialog?.dismiss()
        }

        view.findViewById<TextView>(R.id.dialog_layout_telemetry_settings).setOnClickListener {
            val path = getString(R.string.dialog_telemetry_path)
            openBrowserForDialogItemClick(path)
            dialog?.dismiss()
        }

        builder.setView(view)

        dialog = builder.create()
        dialog.show()

    }

    /**
     * Opens the address with ACTION_VIEW. startActivity throws ActivityNotFoundException if no app
     * can handle it.
     */
    private fun openBrowserForDialogItemClick(uri: String){
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri)
        startActivity(intent)
    }

    /**
     * Returns before the map is ready, so early updates only fill fields. setStyle replaces all
     * sources and layers, so the callback rebuilds everything. The built-in attribution and logo
     * are turned off, and the info button opens the attribution dialog instead.
     */
    private fun drawMap(style: String) {
        if (!this::mapBox.isInitialized) return
        mapBox.uiSettings.isAttributionEnabled = false
        mapBox.uiSettings.isLogoEnabled = false
        mapBox.setStyle(style) {
            mapStyle = it
            // if a flight is open then show the markers ( departure, destination, plane )
            if (actualFlightPathPoints.size > 0) {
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
                // Without a flight, the camera goes to the last saved location. If none is saved,
                // the list stays empty.
                mapCameraView.clear()
                persistenceObject.last_known_dashboard_map_location?.let { latLng ->
                    mapCameraView.add(latLng)
                }
                flightTrackerViewModel.setCameraPosition(mapBox, mapCameraView)
            }

            // Every coverage entry gets a layer drawn, each using its image resource. Entries
            // without a matching resource, such as NONE, pass an empty string. Which layers are
            // visible is decided afterwards.
            Enums.SatelliteCoverage.values().forEach {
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
                flightTrackerViewModel.drawCoverageImageLayer(mapStyle, it.names, coverageMaps)
            }

            // The planned path layers are shown again after the reload only if the saved setting
            // asks for them.
            if (persistenceObject.map_config_isFiledPathEnable) {
                flightTrackerViewModel.showPlanedDashLineLayer(mapStyle)
                flightTrackerViewModel.showPlanedLineLayer(mapStyle)
            }
            // The show call runs once for each coverage entry. The saved coverage passes its name
            // and every other entry passes an empty layer name.
            if (persistenceObject.map_config_mapCoverage !== SatelliteCoverage.NONE) {
                Enums.SatelliteCoverage.values().forEach {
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
     * True for both VISIBLE and INVISIBLE, so only GONE counts as hidden.
     */
    private fun checkVisibility(): Boolean {
        return binding.expandedView.visibility != View.GONE
    }

    /**
     * rootVisible false just hides the legend. A header tap while open collapses both contents and
     * shrinks the label. Otherwise the content for the saved coverage opens. For a switch change,
     * the label and tiers are also set. Example: CELLULAR_ENHANCED passes forStandard false, which
     * hides tiers two and three and shows the enhanced label.
     */
    private fun handleLegendVisibility(rootVisible: Boolean = true, forStandard: Boolean = true, headerClick: Boolean = false, forFlexExec: Boolean = false) {
        if (rootVisible) {
            binding.layoutLegendCellular.root.visibility = View.VISIBLE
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
                // A header tap stops here so the label and tier rows stay as the last switch
                // change left them.
                if (headerClick) return
                if (forFlexExec) {
                    binding.layoutLegendCellular.legendCellularHeaderLabel.text = getString(R.string.legend_flexexec_label)
                    binding.layoutLegendCellular.legendFlexExecContent.visibility = View.VISIBLE
                    binding.layoutLegendCellular.legendCellularContent.visibility = View.GONE
                } else {
                    binding.layoutLegendCellular.legendCellularContent.visibility = View.VISIBLE
                    binding.layoutLegendCellular.legendFlexExecContent.visibility = View.GONE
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

    /**
     * Stores the map before drawing, because drawMap checks it. The click listener, the flight
     * request and the coverage restore wait for the style so that layer queries and show calls
     * have a style to act on.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mapBox = mapboxMap
        drawMap(style)
        mapBox.getStyle {
            mapBox.addOnMapClickListener(this)
            requestFlightInfo()
            checkCoverageSwitch()
        }
        mapBox.uiSettings.isDoubleTapGesturesEnabled = true
        mapBox.uiSettings.isQuickZoomGesturesEnabled = true


        // Mapbox compass icon;
        mapBox.uiSettings.setCompassGravity(android.view.Gravity.START)
        // The compass sits at the start edge. The margins are left, top, right and bottom, in
        // pixels.
        mapBox.uiSettings.setCompassMargins(20, 300, 0, 0)
        // Saves the camera target whenever it moves to a new point. drawMap uses it as the camera
        // position when no flight is shown.
        mapBox.addOnCameraMoveListener {
            // update persistent storage with the last position the camera was moved to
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

    }

    /**
     * A request is made only when router info exists and has a serial number, a part number or
     * demo data. The first and third arguments are empty strings, and the demo tail is null
     * outside demo mode. If no request is made, DEFAULT screens leave for the no-connectivity
     * screen and other types stay.
     */
    private fun requestFlightInfo() {
        val sdrRouterHardwareInfo: RouterHardwareInfo? = MainActivity.runtimeParams.sdrRouterHardwareInfo

        // Request only when the router reports a serial or part number, or when running in demo mode
        if (sdrRouterHardwareInfo != null &&
            (!sdrRouterHardwareInfo.serialNumber.isNullOrEmpty() ||
                !sdrRouterHardwareInfo.partNumber.isNullOrEmpty() ||
                MainActivity.runtimeParams.demo != null)
        ) {
            val demo: Demo? = MainActivity.runtimeParams.demo
            flightTrackerViewModel.getFlightInfo(
                "",
                sdrRouterHardwareInfo.serialNumber,
                "",
                sdrRouterHardwareInfo.partNumber,
                demo?.tail
            )
            return
        }

        if (safeArgs.flightTrackerType == FlightTrackerType.DEFAULT) {
            navigateToNoNetworkFragment()
        }
    }

    /**
     * A new settings helper is created before the map resumes, and the settings controls are
     * rebound afterwards, because the panel's listeners depend on fields set by then.
     */
    override fun onResume() {
        super.onResume()

        initSettingsHelper()

        binding.maps.onResume()

        // Perform the binding of the settings menu to the top menu
        settingsHandler()
    }


    override fun onStart() {
        super.onStart()
        binding.maps.onStart()
    }

    override fun onStop() {
        super.onStop()

        binding.maps.onStop()
    }

    override fun onPause() {
        super.onPause()

        binding.maps.onPause()
    }

    /**
     * The guard covers a state save that happens before the view, and so the binding, exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::binding.isInitialized) {
            binding.maps?.onSaveInstanceState(outState)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.maps.onLowMemory()
    }

    /**
     * The MapView is destroyed with the view rather than the fragment. The next onCreateView
     * inflates a new binding and map, and onMapReady replaces mapBox.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        binding.maps.onDestroy()
    }

    /**
     * Gives the active background and inverse text colour to the button for the saved map type and
     * the inactive look to the other.
     */
    private fun updateMapTypeViewForSelection() {
        // Setup state
        if (MainActivity.persistenceObject.map_config_type == Enums.MapType.LIGHT) {
            binding.lightThemeButton.setBackgroundResource(R.drawable.button_background_left_selector_active)
            binding.lightThemeButton.setTextColor(requireContext().getColorFromAttr(R.attr.themeTextColorPrimaryInverse))
            binding.darkThemeButton.setBackgroundResource(R.drawable.button_background_right_selector_inactive)
            binding.darkThemeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        if (MainActivity.persistenceObject.map_config_type == Enums.MapType.DARK) {
            binding.darkThemeButton.setBackgroundResource(R.drawable.button_background_right_selector_active)
            binding.darkThemeButton.setTextColor(requireContext().getColorFromAttr(R.attr.themeTextColorPrimaryInverse))
            binding.lightThemeButton.setBackgroundResource(R.drawable.button_background_left_selector_inactive)
            binding.lightThemeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    /**
     * Three-button version of the same styling, with left, middle and right backgrounds for US,
     * METRIC and ICAO.
     */
    private fun updateMeasurementsViewForSelection() {
        // Setup state
        if (MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.US) {
            binding.usUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_left_selector_active)
            binding.usUnitMeasurementsButton.setTextColor(requireContext().getColorFromAttr(R.attr.themeTextColorPrimaryInverse))
            binding.metricUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_middle_selector_inactive)
            binding.metricUnitMeasurementsButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.icaoUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_right_selector_inactive)
            binding.icaoUnitMeasurementsButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        if (MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.METRIC) {
            binding.usUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_left_selector_inactive)
            binding.usUnitMeasurementsButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.metricUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_middle_selector_active)
            binding.metricUnitMeasurementsButton.setTextColor(requireContext().getColorFromAttr(R.attr.themeTextColorPrimaryInverse))
            binding.icaoUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_right_selector_inactive)
            binding.icaoUnitMeasurementsButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        if (MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.ICAO) {
            binding.usUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_left_selector_inactive)
            binding.usUnitMeasurementsButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.metricUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_middle_selector_inactive)
            binding.metricUnitMeasurementsButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.icaoUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_right_selector_active)
            binding.icaoUnitMeasurementsButton.setTextColor(requireContext().getColorFromAttr(R.attr.themeTextColorPrimaryInverse))
        }
    }

    /**
     * Navigates only while this screen is the current destination, so repeated failed updates
     * cannot trigger a second navigation after leaving. The settings panel is released and the
     * toolbar icon hidden, so it cannot open a panel that belongs to this screen.
     */
    private fun navigateToNoNetworkFragment() {
        val args = Bundle()
        args.putBoolean(
            getString(R.string.show_header_flight_tracker),
            true
        )

        if (findNavController().currentDestination?.id == R.id.flightTrackerFragment) {
            removeSettingsHelper()
            findNavController().navigate(
                R.id.noConnectivityFragment, args
            )

            (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.INVISIBLE
        }
    }

    /**
     * Only DEFAULT screens open the device list from the callout. Like the no-network path, it
     * releases the settings panel and hides the toolbar icon.
     */
    private fun navigateToDeviceFragment() {
        if (safeArgs.flightTrackerType == FlightTrackerType.DEFAULT) {
            analyticsEvents.clear()
            analyticsEvents["EVENTS"] = "DEVICES NAV"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)

            if (findNavController().currentDestination?.id == R.id.flightTrackerFragment) {
                removeSettingsHelper()
                findNavController().navigate(
                    FlightTrackerFragmentDirections.showHardwareFragment(HardwareType.DEVICE)
                )

                (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Shows the toolbar and its settings icon and wraps this screen's settings view in a new
     * helper on each resume. The icon then toggles that helper's panel through upDown.
     */
    private fun initSettingsHelper() {
        (activity as MainActivity).binding.toolbarMain.root.visibility = View.VISIBLE
        (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.VISIBLE

        settingsHelper = SettingsHelper(binding.settingsView)
        (activity as MainActivity).settingsHelper = settingsHelper

        (activity as MainActivity).binding.toolbarMain.settingsIcon.setOnClickListener {
            settingsHelper?.upDown()
        }
    }

    /**
     * Calls the helper's back handling, then drops both references, so the activity stops routing
     * the settings panel to this screen.
     */
    private fun removeSettingsHelper() {
        settingsHelper?.onBackPressed()
        settingsHelper = null

        (activity as MainActivity).settingsHelper = settingsHelper
    }
}
