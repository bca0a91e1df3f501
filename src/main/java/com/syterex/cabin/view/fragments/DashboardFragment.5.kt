package com.syterex.cabin.view.fragments

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.syterex.cabin.R
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticSelection
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.FlightType
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.databinding.FragmentDashboardMainBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.utility.CommonMethods.call
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.activity.MainActivity.Companion.connectivityStatus
import com.syterex.cabin.view.activity.MainActivity.Companion.persistenceObject
import com.syterex.cabin.view.activity.MainActivity.Companion.runtimeParams
import com.syterex.cabin.view.adapter.GenericAdapter

/**
 * Dashboard screen. Each tile either opens a diagnostics, hardware, checklist, support or
 * flight-tracker screen, or starts an email or phone intent.
 */
class DashboardFragment : Fragment(), MainActivity.onLocationRequestListener, OnMapReadyCallback, MapboxMap.OnMapClickListener, GenericAdapter.OnItemClickListener {
    /**
     * Must be assigned before the Easy Scan tile is tapped. The click handler writes to it without
     * a check and would throw UninitializedPropertyAccessException otherwise.
     */
    private lateinit var diagnosticSelection: DiagnosticSelection
    /**
     * Variable and Constant definitions
     */
    private lateinit var binding: FragmentDashboardMainBinding


    /**
     * Wires every dashboard tile. Nearly every navigation is guarded by a check that the dashboard
     * is still the current destination.
     */
    private fun clickListeners() {
        // On clicking of email button
        binding.layoutDashboardSupport.dashboardSupportEmail.setOnClickListener {
            val mailIntent = CommonMethods.sendEmail(
                arrayOf("support@helpdesk.example"),
                null, getString(R.string.support_mail_title)
            )
            // A null intent means the email intent could not be built, so a toast is shown and no
            // activity is started.
            if (mailIntent == null) {
                Toast.makeText(
                    MainActivity.getSDContext(),
                    getString(R.string.no_email_app), Toast.LENGTH_SHORT
                ).show()
            } else {
                startActivity(mailIntent)
            }
        }


        // On clicking of call button
        binding.layoutDashboardSupport.dashboardSupportCall.setOnClickListener {

            val phnIntent =
                getString(R.string.dashboard_support_number_value).let { it1 -> call(it1) }
            // A null intent means calling is not available, so a toast is shown and no activity is
            // started.
            if (phnIntent == null) {
                Toast.makeText(
                    MainActivity.getSDContext(),
                    getString(R.string.dummy_support_anytime_call_not_supported),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                startActivity(phnIntent)
            }
        }

        // Fragment navigate for Channel Guide
        binding.layoutDashboardChannelGuide.dashboardCustomHeader.setOnClickListener {
            // A quick double tap can fire twice. After the first navigation the current
            // destination has changed, and the Navigation component throws
            // IllegalArgumentException for an action not reachable from there, so the second tap
            // is ignored.
            if (findNavController().currentDestination?.id == R.id.dashboardFragment) {
                (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.GONE
                findNavController().navigate(R.id.channelGuideFragment)
            }
        }

        // Fragment navigate for Diagnostics
        binding.layoutDashboardDiagnostics.dashboardCustomHeader.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.dashboardFragment)
                findNavController().navigate(
                    DashboardFragmentDirections.showDiagnosticsFragment()
                )
        }

        // Fragment navigate for Speed Test
        binding.layoutDashboardDiagnostics.dashboardSpeedTestLayout.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.dashboardFragment)
                findNavController().navigate(R.id.speedTestFragment)
        }

        // Fragment navigate for Ping Time
        binding.layoutDashboardDiagnostics.dashboardPingTimeLayout.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.dashboardFragment)
                findNavController().navigate(
                    DashboardFragmentDirections.showPingTracerouteFragment(
                        getString(R.string.basic_scan_frag_to_ping_frag)
                    )
                )
        }

        // Fragment navigate for LAN Scan
        binding.layoutDashboardDiagnostics.dashboardLanScanLayout.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.dashboardFragment)
                findNavController().navigate(
                    DashboardFragmentDirections.showDeviceScanFragment(
                        DeviceScanType.LAN_SCAN
                    )
                )
        }

        // Fragment navigate for Viasat
        binding.layoutDashboardDiagnostics.dashboardViasatLayout.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.dashboardFragment)
                findNavController().navigate(
                    DashboardFragmentDirections.showDiagnosticsFragment(
                        DiagnosticType.VIASAT_KU
                    )
                )
        }

        // Fragment navigate for Easy Scan
        binding.layoutDashboardDiagnostics.dashboardEasyScanLayout.setOnClickListener {
            // A null LiveData value counts as not connected, the same as false.
            if (connectivityStatus.value==true) {
                // Only an explicit true error disables some scans. A null hardware info or a null
                // errorStatus falls through to the full selection.
                if (runtimeParams.sdrRouterHardwareInfo?.errorStatus == true) {
                    // With the router reporting an error, WAN connections, device scan and speed
                    // test are turned off. Traceroute, ping, LAN scan and mataScan stay on.
                    diagnosticSelection.wanConnections = false
                    diagnosticSelection.deviceScan = false
                    diagnosticSelection.traceRoute = true
                    diagnosticSelection.ping = true
                    diagnosticSelection.speedTest = false
                    diagnosticSelection.lanScan = true
                    diagnosticSelection.mataScan = true
                } else {
                    // Every scan is enabled.
                    diagnosticSelection.wanConnections = true
                    diagnosticSelection.deviceScan = true
                    diagnosticSelection.traceRoute = true
                    diagnosticSelection.ping = true
                    diagnosticSelection.speedTest = true
                    diagnosticSelection.lanScan = true
                    diagnosticSelection.mataScan = true
                }
                // The selection is passed in its toString() form. The Easy Scan screen therefore
                // depends on the exact format DiagnosticSelection.toString() produces.
                if (findNavController().currentDestination?.id == R.id.dashboardFragment)
                    findNavController().navigate(
                        DashboardFragmentDirections.showEasyScanFragment(
                            diagnosticSelection.toString()
                        )
                    )
            } else {
                Toast.makeText(requireContext(),"No Wifi Detected",Toast.LENGTH_SHORT).show()

            }
        }

        // Fragment navigate for Traceroute
        binding.layoutDashboardDiagnostics.dashboardTracerouteLayout.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.dashboardFragment)
                findNavController().navigate(
                    DashboardFragmentDirections.showPingTracerouteFragment(
                        getString(R.string.basic_scan_frag_to_trace_frag)
                    )
                )
        }

        // Fragment navigate for Connections
        binding.layoutDashboardHardware.dashboardConnectionsLayout.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.dashboardFragment)
                findNavController().navigate(
                    DashboardFragmentDirections.showHardwareFragment(
                        HardwareType.NETWORK
                    )
                )
        }

        // Fragment navigate for Detected Hardware
        binding.layoutDashboardHardware.dashboardDetectedHardware.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.dashboardFragment)
                findNavController().navigate(
                    DashboardFragmentDirections.showHardwareFragment(
                        HardwareType.NETWORK
                    )
                )
        }

        // Fragment navigate for Voice
        binding.layoutDashboardHardware.dashboardVoice.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.dashboardFragment)
                findNavController().navigate(
                    DashboardFragmentDirections.showHardwareFragment(
                        HardwareType.VOICE
                    )
                )
        }

        // Fragment navigate for Device
        binding.layoutDashboardHardware.dashboardDeviceLayout.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.dashboardFragment)
                findNavController().navigate(
                    DashboardFragmentDirections.showHardwareFragment(
                        HardwareType.DEVICE
                    )
                )
        }

        //Fragment navigate to FlightTracker
        binding.layoutDashboardFlightTracker.root.setOnClickListener {
            navigateToFlightTrackerFragment()
        }

        // Fragment navigate to Hardware
        binding.layoutDashboardHardware.root.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.dashboardFragment)
                findNavController().navigate(R.id.hardwareFragment)
        }

        // Fragment navigate to Hardware
        binding.layoutDashboardHardware.root.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.dashboardFragment)
                findNavController().navigate(R.id.hardwareFragment)
        }

        // Fragment navigate to Diagnostics
        binding.layoutDashboardDiagnostics.root.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.dashboardFragment)
                findNavController().navigate(R.id.diagnosticsFragment)
        }

        // Fragment navigate to Support
        binding.layoutDashboardSupport.root.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.dashboardFragment)
                findNavController().navigate(R.id.supportFragment)
        }

        // On clicking of checklist tile
        binding.layoutDashboardChecklist.root.setOnClickListener {
            // The checklist tile itself opens the pre-flight checklist, the same as the pre-flight
            // entry.
            if (findNavController().currentDestination?.id == R.id.dashboardFragment) {
                (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.GONE
                findNavController().navigate(
                    DashboardFragmentDirections.showChecklistFragment(FlightType.PRE_FLIGHT)
                )
            }
        }

        // On clicking of pre-flight tile
        binding.layoutDashboardChecklist.dashboardChecklistPreflight.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.dashboardFragment) {
                (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.GONE
                findNavController().navigate(
                    DashboardFragmentDirections.showChecklistFragment(FlightType.PRE_FLIGHT)
                )
            }
        }

        // On clicking of in-flight tile
        binding.layoutDashboardChecklist.dashboardChecklistInflight.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.dashboardFragment) {
                (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.GONE
                findNavController().navigate(
                    DashboardFragmentDirections.showChecklistFragment(FlightType.IN_FLIGHT)
                )
            }
        }

        // On clicking of post-flight tile
        binding.layoutDashboardChecklist.dashboardChecklistPostflight.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.dashboardFragment) {
                (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.GONE
                findNavController().navigate(
                    DashboardFragmentDirections.showChecklistFragment(FlightType.POST_FLIGHT)
                )
            }
        }

        // Flight Tracker header Time Unit ... Handling UTC and Local.
        binding.layoutDashboardFlightTracker.dashboardFlightTrackerHeaderTimeUnit.setOnClickListener {
            // Each tap flips the stored UTC/local choice, so consecutive taps alternate between
            // the two. The header is refreshed right after the flip.
            persistenceObject.settings_dashboard_flight_time_unit_in_utc =
                !persistenceObject.settings_dashboard_flight_time_unit_in_utc
            setFlightTimeUnit()
        }


        /**
         * Mapbox Info link
         */
        binding.mapboxInfoLogo.setOnClickListener{
            showAlertDialogForInfo()
        }

    }

}
