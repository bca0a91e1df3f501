package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.microsoft.appcenter.analytics.Analytics
import com.syterex.cabin.R
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.data.model.FlightTrackerType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.RouterHardwareInfo
import com.syterex.cabin.databinding.FragmentFlightTrackerBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.utility.SettingsHelper
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.sdkit.Demo

/**
 * Map screen that forwards MapView lifecycle calls and hands a settings panel to the toolbar
 * settings icon in MainActivity.
 */
class FlightTrackerFragment : Fragment(),
    OnMapReadyCallback,
    MapboxMap.OnMapClickListener {
    private lateinit var binding: FragmentFlightTrackerBinding

    private var settingsHelper: SettingsHelper? = null

    private val analyticsEvents: MutableMap<String, String> = mutableMapOf()

    /**
     * Requests flight info for the current router, or falls back to the no-connectivity screen.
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
            getFlightTrackerViewModel().getFlightInfo(
                "",
                sdrRouterHardwareInfo.serialNumber,
                "",
                sdrRouterHardwareInfo.partNumber,
                demo?.tail
            )
            // Returning here keeps a successful request from also navigating away.
            return
        }

        // Only the DEFAULT tracker type falls back to the no-connectivity screen. Other types stay
        // on the map without requesting.
        if (getSafeArgs().flightTrackerType == FlightTrackerType.DEFAULT) {
            navigateToNoNetworkFragment()
        }
    }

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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState can run before the view exists, and reading an unset lateinit
        // binding would throw.
        if (::binding.isInitialized) {
            binding.maps?.onSaveInstanceState(outState)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.maps.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The map view belongs to the view hierarchy, so it is destroyed with the view and not in
        // onDestroy.
        binding.maps.onDestroy()
    }

    /**
     * Exactly one branch applies per type. Any other value leaves both buttons as they are.
     */
    private fun updateMapTypeViewForSelection() {
        // Setup state
        if (MainActivity.persistenceObject.map_config_type == Enums.MapType.LIGHT) {
            binding.lightThemeButton.setBackgroundResource(R.drawable.button_background_left_selector_active)
            binding.lightThemeButton.setTextColor(CommonMethods.getColorFromAttr(requireContext(), R.attr.themeTextColorPrimaryInverse))
            binding.darkThemeButton.setBackgroundResource(R.drawable.button_background_right_selector_inactive)
            binding.darkThemeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        if (MainActivity.persistenceObject.map_config_type == Enums.MapType.DARK) {
            binding.darkThemeButton.setBackgroundResource(R.drawable.button_background_right_selector_active)
            binding.darkThemeButton.setTextColor(CommonMethods.getColorFromAttr(requireContext(), R.attr.themeTextColorPrimaryInverse))
            binding.lightThemeButton.setBackgroundResource(R.drawable.button_background_left_selector_inactive)
            binding.lightThemeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    private fun updateMeasurementsViewForSelection() {
        // Setup state
        if (MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.US) {
            binding.usUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_left_selector_active)
            binding.usUnitMeasurementsButton.setTextColor(CommonMethods.getColorFromAttr(requireContext(), R.attr.themeTextColorPrimaryInverse))
            binding.metricUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_middle_selector_inactive)
            binding.metricUnitMeasurementsButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.icaoUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_right_selector_inactive)
            binding.icaoUnitMeasurementsButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        if (MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.METRIC) {
            binding.usUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_left_selector_inactive)
            binding.usUnitMeasurementsButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.metricUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_middle_selector_active)
            binding.metricUnitMeasurementsButton.setTextColor(CommonMethods.getColorFromAttr(requireContext(), R.attr.themeTextColorPrimaryInverse))
            binding.icaoUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_right_selector_inactive)
            binding.icaoUnitMeasurementsButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        if (MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.ICAO) {
            binding.usUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_left_selector_inactive)
            binding.usUnitMeasurementsButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.metricUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_middle_selector_inactive)
            binding.metricUnitMeasurementsButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.icaoUnitMeasurementsButton.setBackgroundResource(R.drawable.button_background_right_selector_active)
            binding.icaoUnitMeasurementsButton.setTextColor(CommonMethods.getColorFromAttr(requireContext(), R.attr.themeTextColorPrimaryInverse))
        }
    }

    private fun navigateToNoNetworkFragment() {
        val args = Bundle()
        args.putBoolean(
            getString(R.string.show_header_flight_tracker),
            true
        )

        // Navigates only while this fragment is the current destination, so a repeated call after
        // leaving does not navigate again.
        if (findNavController().currentDestination?.id == R.id.flightTrackerFragment) {
            // Drops the helper before leaving, so MainActivity no longer holds a panel bound to
            // this fragment's view.
            removeSettingsHelper()
            findNavController().navigate(
                R.id.noConnectivityFragment, args
            )

            (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.INVISIBLE
        }
    }

    private fun navigateToDeviceFragment() {
        if (getSafeArgs().flightTrackerType == FlightTrackerType.DEFAULT) {
            // The map is shared between events, so earlier entries are cleared before building
            // this one.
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
     * Runs on every resume. It replaces the helper in MainActivity with one bound to the current
     * settings view.
     */
    private fun initSettingsHelper() {
        (activity as MainActivity).binding.toolbarMain.root.visibility = View.VISIBLE
        (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.VISIBLE

        settingsHelper = SettingsHelper(binding.settingsView)
        (activity as MainActivity).setSettingsHelper(settingsHelper)

        (activity as MainActivity).binding.toolbarMain.settingsIcon.setOnClickListener {
            // Reads the field at click time, so after removeSettingsHelper sets it to null a click
            // does nothing.
            settingsHelper?.upDown()
        }
    }

    private fun removeSettingsHelper() {
        // Passes a back press to the helper before dropping the reference.
        settingsHelper?.onBackPressed()
        settingsHelper = null

        (activity as MainActivity).setSettingsHelper(settingsHelper)
    }
}
