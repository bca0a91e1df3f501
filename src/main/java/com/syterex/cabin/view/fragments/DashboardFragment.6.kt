package com.syterex.cabin.view.fragments

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.syterex.cabin.R
import com.syterex.cabin.databinding.FragmentDashboardMainBinding
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.adapter.GenericAdapter

/**
 * Dashboard screen that shows the flight tracker map, diagnostics and channel guide modules. It
 * forwards lifecycle events to the embedded map view.
 */
class DashboardFragment : Fragment(), MainActivity.onLocationRequestListener,
    OnMapReadyCallback, MapboxMap.OnMapClickListener, GenericAdapter.OnItemClickListener {
    private lateinit var binding: FragmentDashboardMainBinding

    private fun setFlightTimeUnit() {
        // Only one set of departure and destination date/time views is visible at a time. The
        // header label names the unit currently shown.
        if (MainActivity.persistenceObject.settings_dashboard_flight_time_unit_in_utc) {
            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDepartureDateUtc.visibility = View.VISIBLE
            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDepartureTimeLayoutUtc.visibility = View.VISIBLE

            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDepartureDateLocal.visibility = View.GONE
            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDepartureTimeLayoutLocal.visibility = View.GONE

            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDestinationDateUtc.visibility = View.VISIBLE
            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDestinationTimeLayoutUtc.visibility = View.VISIBLE

            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDestinationDateLocal.visibility = View.GONE
            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDestinationTimeLayoutLocal.visibility = View.GONE

            binding.layoutDashboardFlightTracker.dashboardFlightTrackerHeaderTimeUnit.text = "UTC"
        } else {
            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDepartureDateUtc.visibility = View.GONE
            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDepartureTimeLayoutUtc.visibility = View.GONE

            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDepartureDateLocal.visibility = View.VISIBLE
            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDepartureTimeLayoutLocal.visibility = View.VISIBLE

            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDestinationDateUtc.visibility = View.GONE
            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDestinationTimeLayoutUtc.visibility = View.GONE

            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDestinationDateLocal.visibility = View.VISIBLE
            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDestinationTimeLayoutLocal.visibility = View.VISIBLE

            binding.layoutDashboardFlightTracker.dashboardFlightTrackerHeaderTimeUnit.text = "Local"
        }
    }

    private fun showAlertDialogForInfo() {
        val dialogBuilder = AlertDialog.Builder(context)
        // Inflated with no parent because the dialog supplies its own container once setView is
        // applied.
        val dialogView = layoutInflater.inflate(R.layout.info_dialog_layout, null)

        dialogBuilder.setView(dialogView)

        // The dialog is created before the listeners are attached so that each item can dismiss it
        // after opening its link.
        val alertDialog: AlertDialog = dialogBuilder.create()

        dialogView.findViewById<TextView>(R.id.dialog_layout_mapbox).setOnClickListener {
            openBrowserForDialogItemClick(getString(R.string.dialog_mapbox_path))
            alertDialog.dismiss()
        }

        dialogView.findViewById<TextView>(R.id.dialog_layout_openstreetmap).setOnClickListener {
            openBrowserForDialogItemClick(getString(R.string.dialog_openstreet_path))
            alertDialog.dismiss()
        }

        dialogView.findViewById<TextView>(R.id.dialog_layout_improve_this_map)
            .setOnClickListener {
                openBrowserForDialogItemClick(getString(R.string.dialog_improve_this_map_path))
                alertDialog.dismiss()
            }

        dialogView.findViewById<TextView>(R.id.dialog_layout_telemetry_settings)
            .setOnClickListener {
                openBrowserForDialogItemClick(getString(R.string.dialog_telemetry_path))
                alertDialog.dismiss()
            }

        alertDialog.show()
    }

    private fun openBrowserForDialogItemClick(uri: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW)

        browserIntent.data = Uri.parse(uri)

        startActivity(browserIntent)
    }

    private fun navigateToFlightTrackerFragment() {
        // Navigation only runs while the dashboard is still the current destination. A repeated
        // trigger after leaving would otherwise run an action that does not belong to the new
        // destination.
        if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.dashboardFragment) {
            findNavController().navigate(DashboardFragmentDirections.showFlightTrackerFragment())
        }
    }

    private fun setDiagnosticsModuleVisibility(visible: Boolean) {
        binding.setDiagnosticsVisible(if (visible) View.VISIBLE else View.GONE)
    }

    private fun viaSatModuleAvailabilityProcess() {
        // When diagnostics are hidden there is no login. The ViaSat module is marked disabled in
        // runtime state and in the layout instead.
        if (!MainActivity.persistenceObject.settings_isDiagnosticHide)
            getYonderViewModel().login()
        else {
            MainActivity.runtimeParams.viasatKuEnabled = false
            setViaSatModuleAvailability(false)
        }
    }

    private fun setViaSatModuleAvailability(available: Boolean) {
        // With ViaSat shown, the ViaSat and EasyScan tiles are both square and separated by a half
        // margin. Without it, EasyScan widens to a 2:1 tile with the full margin to fill the row.
        if (available) {
            binding.layoutDashboardDiagnostics.dashboardViasatLayout.also {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.also { params -> params.dimensionRatio = "1" }
                // Reassigning layoutParams makes the view pick up the changed ratio and margin on
                // the next layout pass.
                it.layoutParams = params
            }
            binding.layoutDashboardDiagnostics.dashboardViasatLayout.visibility = View.VISIBLE

            binding.layoutDashboardDiagnostics.dashboardEasyScanLayout.also {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.also { params ->
                    params.dimensionRatio = "1"
                    params.marginStart =
                        resources.getDimension(R.dimen.dashboard_content_layout_generic_margin_half)
                            .toInt()
                }
                it.layoutParams = params
            }
        } else {
            binding.layoutDashboardDiagnostics.dashboardViasatLayout.visibility = View.GONE
            binding.layoutDashboardDiagnostics.dashboardEasyScanLayout.also {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.also { params ->
                    params.dimensionRatio = "2:1"
                    params.marginStart =
                        resources.getDimension(R.dimen.dashboard_content_layout_generic_margin_full)
                            .toInt()
                }
                it.layoutParams = params
            }
        }
        // Disables every descendant as well, so hidden or unavailable ViaSat controls do not react
        // to input.
        setAllEnabled(binding.layoutDashboardDiagnostics.dashboardViasatLayout, available)
        (activity as MainActivity).setViaSatModuleVisibility(available)
    }

    private fun setViaSatModuleTerminalStatus(connected: Boolean) {
        binding.layoutDashboardDiagnostics.dashboardTerminalStatusValue.text =
            if (connected) "Connected" else "Disconnected"
        // Any status report re-enables the ViaSat tile, whether the terminal is connected or
        // disconnected.
        setAllEnabled(binding.layoutDashboardDiagnostics.dashboardViasatLayout, true)
    }

    private fun setAllEnabled(view: View, isEnabled: Boolean) {
        view.isEnabled = isEnabled
        // Recurses depth-first through nested groups. A plain View stops the recursion.
        if (view is ViewGroup) view.children.forEach { child -> setAllEnabled(child, isEnabled) }
    }

    /**
     * Toggles and updates the [MainActivity]'s [RuntimeParams.channelGuideEnabled] setting
     */
    private fun setChannelGuideVisibility(visibility: Boolean) {
        // assigns state to module
        MainActivity.runtimeParams.channelGuideEnabled = visibility

        // runtimeParams keeps the state, so onResume can reapply it after the view is recreated.
        binding.setChannelGuideVisible(if (visibility) View.VISIBLE else View.GONE)
        (activity as MainActivity).setChannelGuideVisibility(visibility)
    }

    private fun requestFlightInfo() {
        val hardwareInfo = MainActivity.runtimeParams.sdrRouterHardwareInfo

        // A demo configuration allows the request even when both serial and part numbers are
        // empty. Its tail is passed instead. Missing hardware info always turns ViaSat off.
        if (hardwareInfo != null && (hardwareInfo.serialNumber.isNotEmpty() || hardwareInfo.partNumber.isNotEmpty() || MainActivity.runtimeParams.demo != null)) {
            getFlightTrackerViewModel().getFlightInfo(
                userGroup = "",
                serialNumber = hardwareInfo.serialNumber,
                icao = "",
                partNumber = hardwareInfo.partNumber,
                tail = MainActivity.runtimeParams.demo?.tail
            )
        } else {
            setViaSatModuleAvailability(false)
            MainActivity.runtimeParams.viasatKuEnabled = false
        }
    }

    override fun onLocationPermissionGranted() {
        // Network information is requested whether or not location permission was granted.
        getDiagnosticsViewModel().getNetworkInformation_2()
    }

    override fun onLocationPermissionDenied() {
        getDiagnosticsViewModel().getNetworkInformation_2()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map view is destroyed together with the fragment's view, not the fragment itself.
        binding.layoutDashboardFlightTracker.maps.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Widgets are set up before the module refreshes below write to them.
        initWidgets()
        requestFlightInfo()
        setChannelGuideVisibility(MainActivity.runtimeParams.channelGuideEnabled)
        binding.layoutDashboardFlightTracker.maps.onResume()
        setFlightModuleVisibility(!MainActivity.persistenceObject.settings_isFlightTrackingHide)
        setDiagnosticsModuleVisibility(!MainActivity.persistenceObject.settings_isDiagnosticHide)
        setSDHardwareModuleVisibility(!MainActivity.persistenceObject.settings_isDiagnosticHide)
        // Runs after the diagnostics visibility is applied, since it reads the same hide setting
        // to decide on the ViaSat login.
        viaSatModuleAvailabilityProcess()
    }

    override fun onStart() {
        super.onStart()
        binding.layoutDashboardFlightTracker.maps.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.layoutDashboardFlightTracker.maps.onStop()
    }
}
