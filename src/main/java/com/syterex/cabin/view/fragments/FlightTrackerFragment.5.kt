package com.syterex.cabin.view.fragments

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.microsoft.appcenter.analytics.Analytics
import com.syterex.cabin.R
import com.syterex.cabin.constant.Enums.MapType
import com.syterex.cabin.constant.Enums.Measurements
import com.syterex.cabin.data.model.Weather
import com.syterex.cabin.databinding.FragmentFlightTrackerBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.sdkit.myflight.IMyFlightModule
import java.text.SimpleDateFormat
import java.util.Locale
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange

class FlightTrackerFragment : Fragment(), OnMapReadyCallback, MapboxMap.OnMapClickListener {
    private val LOG_TAG = FlightTrackerFragment::class.simpleName

    private lateinit var binding: FragmentFlightTrackerBinding

    lateinit var mFlightMeta: IMyFlightModule.MFFlightMeta

    private var mapStyle : Style? = null

    lateinit var weather: Weather

    /**
     * The initial style follows the persisted map type; settingsHandler sets it again together
     * with the icons.
     */
    private var style = if (MainActivity.persistenceObject.map_config_type == MapType.LIGHT)
        "mapbox://styles/mapbox/streets-v11" else "mapbox://styles/mapbox/traffic-night-v2"

    private val actualFlightPathPoints = ArrayList<LatLng>()

    private lateinit var dateTimeFormat: SimpleDateFormat

    private lateinit var timeFormat: SimpleDateFormat

    private val analyticsEvents: MutableMap<String, String> = HashMap()

    /**
     * Copies the persisted settings into the controls, then attaches listeners that write every
     * later change back to persistenceObject.
     */
    private fun settingsHandler() {
        initRefreshTime()
        checkMeasurementsButton()
        updateMeasurementsViewForSelection()
        updateMapTypeViewForSelection()
        // These checked states are set before any listener is attached, so restoring them records
        // no analytics event and writes nothing back.
        binding.settingsUpdateCoverageMap.isChecked = MainActivity.persistenceObject.settings_isUpdateMapCoverage
        binding.settingsFlightTrackingVisibility.isChecked = MainActivity.persistenceObject.settings_isFlightTrackingHide

        // Keeps the settings button icon and logo matching the chosen map style.
        if (MainActivity.persistenceObject.map_config_type == MapType.LIGHT) {
            style = "mapbox://styles/mapbox/streets-v11"
            binding.fabButton.setImageResource(R.drawable.maps_settings_blue_48dp)
            binding.sdLogoBottomRight.setImageResource(R.drawable.sd_logo_black)
            ImageViewCompat.setImageTintList(binding.sdLogoBottomRight, null)
        } else {
            style = "mapbox://styles/mapbox/traffic-night-v2"
            binding.fabButton.setImageResource(R.drawable.maps_settings_white_48dp)
            binding.sdLogoBottomRight.setImageResource(R.drawable.sd_logo_white)
            // When the fragment has no context, the tint is cleared instead of set to white_70.
            ImageViewCompat.setImageTintList(binding.sdLogoBottomRight, context?.let { ColorStateList.valueOf(ContextCompat.getColor(it, R.color.white_70)) })
        }
        // As above, these are set before the listeners at the path and weather switches are
        // attached.
        binding.displayFieldPathSwitch.isChecked = MainActivity.persistenceObject.map_config_isFiledPathEnable
        binding.weatherSwitch.isChecked = MainActivity.persistenceObject.map_config_isDestinationWeatherEnable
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

        binding.lightThemeButton.setOnClickListener {
            analyticsEvents.clear()
            analyticsEvents["FLIGHT TRACKER SETTINGS"] = "MAP TYPE LIGHT"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            MainActivity.persistenceObject.map_config_type = MapType.LIGHT
            updateMapTypeViewForSelection()
            // style is updated before drawMap so the map reloads with the newly chosen style.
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

        binding.displayFieldPathSwitch.setOnCheckedChangeListener { _, isChecked ->
            MainActivity.debugLogger.printLog("$LOG_TAG isChecked: $isChecked")
            analyticsEvents.clear()
            analyticsEvents["FLIGHT TRACKER SETTINGS"] = "FLIGHT PATH"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            if (isChecked) {
                MainActivity.persistenceObject.map_config_isFiledPathEnable = true
                // mapStyle stays null until a style has been loaded, and it is passed on as is.
                getFlightTrackerViewModel().showPlanedDashLineLayer(style = mapStyle)
                getFlightTrackerViewModel().showPlanedLineLayer(style = mapStyle)
            } else {
                MainActivity.persistenceObject.map_config_isFiledPathEnable = false
                getFlightTrackerViewModel().hidePlanedDashLineLayer(style = mapStyle)
                getFlightTrackerViewModel().hidePlanedLineLayer(style = mapStyle)
            }
        }

        binding.usUnitMeasurementsButton.setOnClickListener {
            if (MainActivity.persistenceObject.map_config_measurement == Measurements.METRIC) {
                // Conversions rewrite weather.temp and the flight times in place, so they run only
                // when the previous unit differs. Pressing the already selected unit converts
                // nothing.
                if (MainActivity.persistenceObject.map_config_isDestinationWeatherEnable && ::weather.isInitialized) {
                    weather.temp = CommonMethods.convertWeatherFromMetricToUS(weather.temp)
                    binding.setWeatherData(weather)
                }
                if (::mFlightMeta.isInitialized) {
                    // Once mFlightMeta is set, all four times must be non-null here; the !! throws
                    // on any null one.
                    mFlightMeta.departedAtUTC = CommonMethods.convertTimeFromMetricToUS(mFlightMeta.departedAtUTC!!)
                    mFlightMeta.departedAtLocal = CommonMethods.convertTimeFromMetricToUS(mFlightMeta.departedAtLocal!!)
                    mFlightMeta.arrivingAtUTC = CommonMethods.convertTimeFromMetricToUS(mFlightMeta.arrivingAtUTC!!)
                    mFlightMeta.arrivingAtLocal = CommonMethods.convertTimeFromMetricToUS(mFlightMeta.arrivingAtLocal!!)

                    // The US system shows 12-hour clock times with AM/PM, so 14:05 is shown as
                    // "02:05 PM".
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
            // The new unit is stored only after converting, because the checks above read the
            // previous unit.
            MainActivity.persistenceObject.map_config_measurement = Measurements.US
            updateMeasurementsViewForSelection()
        }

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

                    // The metric system shows 24-hour clock times, so 2:05 PM is shown as "14:05".
                    dateTimeFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
                    timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    populateDepartureDestinationDateTime()
                }
            }

            binding.tempUnit.setText(R.string.metric_temp_unit)
            MainActivity.persistenceObject.map_config_measurement = Measurements.METRIC
            updateMeasurementsViewForSelection()
        }

        binding.icaoUnitMeasurementsButton.setOnClickListener {
            // Switching to ICAO from US uses the US-to-metric conversions and the 24-hour formats.
            // Switching from METRIC leaves the values as they are.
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

        binding.weatherSwitch.setOnCheckedChangeListener { _, isChecked ->
            analyticsEvents.clear()
            analyticsEvents["FLIGHT TRACKER SETTINGS"] = "WEATHER"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            if (isChecked) {
                MainActivity.persistenceObject.map_config_isDestinationWeatherEnable = true
                binding.weather.setVisibility(View.VISIBLE)
                // Fetch the temperature at the latest known position on the flight path
                if (actualFlightPathPoints.size > 0)
                    // toInt() truncates each coordinate toward zero before it is sent, so 40.78,
                    // -73.97 becomes "40", "-73". When no points have been recorded yet, nothing
                    // is fetched.
                    getFlightTrackerViewModel().getTemperature(actualFlightPathPoints[actualFlightPathPoints.size - 1].latitude.toInt().toString(), actualFlightPathPoints[actualFlightPathPoints.size - 1].longitude.toInt().toString())
            } else {
                MainActivity.persistenceObject.map_config_isDestinationWeatherEnable = false
                binding.weather.setVisibility(View.GONE)
            }
        }
    }

}
