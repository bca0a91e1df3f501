package com.syterex.cabin.view.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.syterex.cabin.R
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.data.model.FlightTrackerType
import com.syterex.cabin.data.model.InterfaceConnectedDevice
import com.syterex.cabin.data.model.OneViewLineUp
import com.syterex.cabin.data.model.Weather
import com.syterex.cabin.databinding.FragmentFlightTrackerBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.sdkit.SDCoordinate2d
import com.syterex.sdkit.SDCoordinate2dForPlannedFlightPath
import com.syterex.sdkit.myflight.IMyFlightModule
import java.text.SimpleDateFormat
import java.util.Locale

class FlightTrackerFragment : Fragment(), OnMapReadyCallback, MapboxMap.OnMapClickListener {

    private lateinit var binding: FragmentFlightTrackerBinding
    lateinit var longitude: String
    lateinit var mFlightMeta: IMyFlightModule.MFFlightMeta
    lateinit var speed: String
    lateinit var weather: Weather
    var actualFlightPath: List<SDCoordinate2d> = ArrayList()
    var planedFlightPath: List<SDCoordinate2dForPlannedFlightPath> = ArrayList()
    /**
     * Stays null until a flight update arrives with a US, METRIC or ICAO measurement setting.
     */
    private var dateTimeFormat: SimpleDateFormat? = null
    private var timeFormat: SimpleDateFormat? = null

    private fun initObservers() {

        //Declaring Observers to listen to changes in the viewModel
        sdHardwareViewModel.interfaceConnectedDeviceList.observe(viewLifecycleOwner) { deviceList: List<InterfaceConnectedDevice> ->
            devices = deviceList.size.toString()
            // The map is redrawn whenever the connected device count changes.
            drawMap(style)
            MainActivity.debugLogger.printLog("$LOG_TAG deviceList: ${deviceList.size}")
        }

        flightTrackerViewModel.oneViewLineUpList.observe(viewLifecycleOwner) { oneViewLineUpList: List<OneViewLineUp> ->
            MainActivity.debugLogger.printLog("${LOG_TAG}OneViewLineup data: $oneViewLineUpList")
        }

        flightTrackerViewModel.weatherTracker.observe(viewLifecycleOwner) {
            // A null weather emission throws here.
            weather = it!!
            // The temperature is converted and its unit label set before binding. With an
            // unmatched mode, the raw value is shown and the label is left unchanged.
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

        flightTrackerViewModel.flightTracker.observe(viewLifecycleOwner) {
            // Any error, or missing metadata, falls through to the recovery branch below.
            if (!it.errorStatus && it.mfFlightMeta != null) {
                mFlightMeta = it.mfFlightMeta

                // Only the branch matching the measurement mode runs. Each converts all four times
                // in place, and the !! throws if any of them is null.
                if (MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.US) {
                    mFlightMeta.departedAtUTC = CommonMethods.convertTimeToUS(mFlightMeta.departedAtUTC!!)
                    mFlightMeta.departedAtLocal = CommonMethods.convertTimeToUS(mFlightMeta.departedAtLocal!!)
                    mFlightMeta.arrivingAtUTC = CommonMethods.convertTimeToUS(mFlightMeta.arrivingAtUTC!!)
                    mFlightMeta.arrivingAtLocal = CommonMethods.convertTimeToUS(mFlightMeta.arrivingAtLocal!!)
                    // US uses a 12-hour clock with AM/PM; METRIC and ICAO use 24-hour HH.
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

                binding.headerFlightTracker.flightTracker = mFlightMeta
                // Runs after the formats above are assigned. With an unmatched mode, they keep
                // their previous value or null.
                populateDepartureDestinationDateTime()
                actualFlightPath = it.mfFlightMeta.getFlightPath()
                planedFlightPath = it.mfFlightMeta.getPlanedFlightPath()
                // Both lists are cleared before refilling so each update replaces the drawn path
                // instead of appending to the previous one.
                actualFlightPathPoints.clear()
                actualCoordinates.clear()
                for (sdCoordinate2d in actualFlightPath) {
                    // A coordinate missing either component is skipped, so the point lists can be
                    // shorter than actualFlightPath.
                    if (sdCoordinate2d.latitude != null && sdCoordinate2d.longitude != null) {
                        // LatLng takes latitude first but Point.fromLngLat takes longitude first,
                        // so the two arguments are swapped on purpose to describe the same
                        // position.
                        actualFlightPathPoints.add(LatLng(sdCoordinate2d.latitude!!, sdCoordinate2d.longitude!!))
                        actualCoordinates.add(Point.fromLngLat(sdCoordinate2d.longitude!!, sdCoordinate2d.latitude!!))
                        (activity as MainActivity).latForCustomLog = sdCoordinate2d.latitude!!.toString()
                        (activity as MainActivity).longForCustomLog = sdCoordinate2d.longitude!!.toString()
                    }
                }
                (activity as MainActivity).tailNumberForCustomLog = CommonMethods.getTailNumber();

                (activity as MainActivity).setCrashLog()
                planedFlightPathPoints.clear()
                planedCoordinates.clear()
                for (sdCoordinate2d in planedFlightPath) {
                    if (sdCoordinate2d.latitude != null && sdCoordinate2d.longitude != null) {
                        planedFlightPathPoints.add(LatLng(sdCoordinate2d.latitude!!, sdCoordinate2d.longitude!!))
                        planedCoordinates.add(Point.fromLngLat(sdCoordinate2d.longitude!!, sdCoordinate2d.latitude!!))
                    }
                }

                departureName = it.mfFlightMeta.getDeparture().city
                // Formatted with the default locale, so 35000.456 becomes "35000.46" here, and
                // some locales use a comma as the decimal mark.
                altitude = String.format("%.2f", it.mfFlightMeta.getAltitude().unitValue)
                // latidude and longitude only change when at least one valid point exists;
                // otherwise they keep their earlier values, and longitude stays unassigned until
                // then.
                if (actualFlightPathPoints.size > 0) {
                    latidude = String.format("%.2f", actualFlightPathPoints[actualFlightPathPoints.size - 1].latitude)
                    longitude = String.format("%.2f", actualFlightPathPoints[actualFlightPathPoints.size - 1].longitude)
                }
                // When getSpeed() returns null, "%.2f" formats it as the text "null" rather than
                // throwing.
                speed = String.format("%.2f", it.mfFlightMeta.getSpeed()?.unitValue)
                drawMap(style)
                MainActivity.debugLogger.printLog("$LOG_TAG flightTracker: $it")

                if (MainActivity.persistenceObject.map_config_isDestinationWeatherEnable) {
                    binding.weather.visibility = View.VISIBLE

                    if (actualFlightPathPoints.size > 0) {
                        // toInt truncates toward zero, so 25.78 and -80.9 are sent as "25" and
                        // "-80", taken from the latest actual point.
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
                // In demo mode a failed update seeds demo data and requests again, so this
                // observer is expected to fire a second time.
                if (MainActivity.runtimeParams.isDemoMode.value == true) {
                    CommonMethods.initFlightDemoInstance()
                    requestFlightInfo()
                } else if (MainActivity.runtimeParams.sdrRouterHardwareInfo == null || MainActivity.runtimeParams.sdrRouterHardwareInfo?.errorStatus == true) {
                    // Only a DEFAULT tracker leaves the screen. Other types redraw with whatever
                    // path data is already held.
                    if (safeArgs.flightTrackerType == FlightTrackerType.DEFAULT) {
                        navigateToNoNetworkFragment()
                    } else {
                        drawMap(style)
                    }
                    MainActivity.debugLogger.printLog(it.errorMsg)
                }
            }
            (activity as MainActivity).binding.tailNumber = CommonMethods.getTailNumber()
            // Both tail number labels refresh on every delivery, whether it succeeded or failed.
            binding.headerFlightTracker.dashboardTail.text = CommonMethods.getTailNumber()

        }
    }
}
