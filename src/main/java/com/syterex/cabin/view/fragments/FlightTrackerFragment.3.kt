package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.microsoft.appcenter.analytics.Analytics
import com.syterex.cabin.R
import com.syterex.cabin.databinding.FragmentFlightTrackerBinding
import com.syterex.cabin.databinding.LayoutCalloutBinding
import com.syterex.cabin.databinding.LayoutCalloutDepartureBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity

/**
 * Flight tracker screen. It hosts the map and takes map-ready and map-click callbacks itself, so
 * both are handled in this class.
 */
class FlightTrackerFragment: Fragment(), OnMapReadyCallback, MapboxMap.OnMapClickListener {

    private lateinit var binding: FragmentFlightTrackerBinding
    lateinit var departureCallOutView: LayoutCalloutDepartureBinding
    lateinit var callOutView: LayoutCalloutBinding
    /**
     * One map is reused for every analytics event. It is cleared before each send so keys from an
     * earlier event never leak into the next.
     */
    private val analyticsEvents: MutableMap<String, String> = mutableMapOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Mapbox must be set up before any layout holding its map view is inflated, so this call
        // has to stay ahead of the inflation below.
        Mapbox.getInstance(MainActivity.SDContext,getString(R.string.mapbox_secret_token))
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_tracker, container, false)
        // The callout layouts are inflated with attachToRoot false. They are not added to the
        // container here and are kept for later use.
        callOutView = DataBindingUtil.inflate(inflater, R.layout.layout_callout, container, false)
        departureCallOutView = DataBindingUtil.inflate(inflater, R.layout.layout_callout_departure, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsEvents.clear()
        analyticsEvents["PAGE VIEWS"] = "FLIGHT TRACKER"
        Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
        initObservers()
        setFlightTimeUnit()
        // The map view must get onCreate with the saved state before getMapAsync. onMapReady on
        // this fragment then runs once the map is ready.
        binding.maps.onCreate(savedInstanceState)
        binding.maps.getMapAsync(this)
        sdHardwareViewModel.getDevices()


        binding.fabButton.setOnClickListener {
            analyticsEvents.clear()
            analyticsEvents["EVENTS"] = "COVERAGE MAPS"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            // A true result hides the expanded panel and a false one shows it, so each tap toggles
            // it.
            val visible = checkVisibility()
            if (visible) {
                binding.expandedView.visibility = View.GONE
            } else {
                binding.expandedView.visibility = View.VISIBLE
            }
        }

        // Every coverage switch shares one listener. A new switch must be registered here too, or
        // it will not react.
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

        binding.headerFlightTracker.root.setOnClickListener {
            analyticsEvents.clear()
            analyticsEvents["EVENTS"] = "UTC/LOCAL"
            Analytics.trackEvent("FLIGHT TRACKER", analyticsEvents, 1)
            // The stored flag is flipped first, because setFlightTimeUnit reads it to redraw the
            // header.
            MainActivity.persistenceObject.settings_dashboard_flight_time_unit_in_utc =
                !MainActivity.persistenceObject.settings_dashboard_flight_time_unit_in_utc
            setFlightTimeUnit()

        }

        binding.layoutLegendCellular.legendCellularHeaderLayout.setOnClickListener {
            handleLegendVisibility(cellular = true)
        }

        binding.infoLogoId.setOnClickListener {
            showAlertDialogForInfo()
        }
    }

    /**
     * Shows either the UTC or the local departure and destination date and time, based on the
     * persisted flag. It also styles the two buttons as an active and inactive pair. Each branch
     * sets every view it touches, so repeat calls are harmless. It uses binding and
     * requireContext, so it works only while the view exists.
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
            binding.utcButton.setTextColor(CommonMethods.getColorFromAttr(requireContext(),R.attr.themeTextColorPrimaryInverse))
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
            binding.localButton.setTextColor(CommonMethods.getColorFromAttr(requireContext(),R.attr.themeTextColorPrimaryInverse))
            binding.utcButton.setBackgroundResource(R.drawable.button_background_left_selector_inactive)
            binding.utcButton.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
        }
    }

}
