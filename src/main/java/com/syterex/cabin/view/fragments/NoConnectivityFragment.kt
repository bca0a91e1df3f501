/*
 * Shows a connectivity diagnostics screen that fills network details and gateway and DNS ping
 * results from DiagnosticsViewModel, and reacts to the connectivity status that MainActivity
 * shares. onViewCreated reads a header flag from the arguments, then wires the observers and the
 * skip button, and onResume shows the activity toolbar again. When connectivity turns true, pings
 * start at once, but network details are requested only after MainActivity reports that location
 * permission was granted to this fragment. When connectivity turns false, every field is blanked
 * and marked not found, and any ping spinners are stopped.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.syterex.cabin.R
import com.syterex.cabin.data.model.CountryFSE
import com.syterex.cabin.data.model.FlightTrackerType
import com.syterex.cabin.databinding.FragmentNoConnectivityBinding
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.viewmodel.DiagnosticsViewModel
import com.syterex.sdkit.networking.NetworkInformation

/**
 * Implements the activity's location listener so that requestLocationPermission can call back into
 * this fragment, which then fetches network information.
 */
class NoConnectivityFragment : Fragment(), MainActivity.onLocationRequestListener {
    private lateinit var binding: FragmentNoConnectivityBinding
    /**
     * Scoped to this fragment, so the LiveData observed below lives as long as the fragment
     * instance.
     */
    private val diagnosticsViewModel: DiagnosticsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_no_connectivity,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing key both fall back to false, which hides the flight
        // tracker header.
        val isFlightTracker =
            arguments?.getBoolean(getString(R.string.show_header_flight_tracker)) ?: false

        if (isFlightTracker)
            binding.headerFlightTracker.root.visibility = View.VISIBLE
        else
            binding.headerFlightTracker.root.visibility = View.GONE

        observers()
        navigation()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    /**
     * INVISIBLE rather than GONE hides the settings icon but keeps its space in the toolbar
     * layout.
     */
    private fun setupToolbar() {
        (activity as MainActivity).binding.toolbarMain.root.visibility = View.VISIBLE
        (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.INVISIBLE
    }

    private fun navigation() {
        binding.skipToMap.setOnClickListener {
            findNavController().currentDestination?.let {
                // Navigating only from this destination stops a second quick tap from starting the
                // same action from the flight tracker screen, where the action would not resolve.
                if (it.id == R.id.noConnectivityFragment)
                    findNavController().navigate(
                        NoConnectivityFragmentDirections
                            .showFlightTrackerFragment(FlightTrackerType.NO_CONNECTION)
                    )
            }
        }
    }

    private fun observers() {
        // Besides binding the data, each update passes its ssid to the activity and calls
        // setCrashLog there.
        diagnosticsViewModel.networkInformation.observe(viewLifecycleOwner, {
            binding.noConnectivity.variable = it
            (activity as MainActivity).ssid = it.ssid.toString()
            (activity as MainActivity).setCrashLog()
        })
        diagnosticsViewModel.pingGateway.observe(viewLifecycleOwner, {
            // The error marker is compared without regard to case, and any other value is taken as
            // a round-trip time, so "23" is shown as "23 ms".
            if (it.equals(getString(R.string.error), true)) {
                binding.noConnectivity.pingViaIp.text = ""
                binding.noConnectivity.pingViaIpNotFound.visibility = View.VISIBLE
                binding.noConnectivity.pingViaIpFound.visibility = View.GONE
            } else {
                binding.noConnectivity.pingViaIp.text = "$it ms"
                binding.noConnectivity.pingViaIpNotFound.visibility = View.GONE
                binding.noConnectivity.pingViaIpFound.visibility = View.VISIBLE
            }
            // Hidden on both branches, because a result of either kind ends the loading state that
            // was set when the ping started.
            binding.noConnectivity.pingViaIpLoading.visibility = View.GONE
        })

        diagnosticsViewModel.pingDns.observe(viewLifecycleOwner, {
            if (it.equals(getString(R.string.error), true)) {
                binding.noConnectivity.pingViaDns.text = ""
                binding.noConnectivity.pingViaDnsNotFound.visibility = View.VISIBLE
                binding.noConnectivity.pingViaDnsFound.visibility = View.GONE
            } else {
                binding.noConnectivity.pingViaDns.text = "$it ms"
                binding.noConnectivity.pingViaDnsNotFound.visibility = View.GONE
                binding.noConnectivity.pingViaDnsFound.visibility = View.VISIBLE
            }
            binding.noConnectivity.pingViaDnsLoading.visibility = View.GONE
        })
        // The LiveData lives on MainActivity's companion, so every observer sees the same status,
        // and observing through viewLifecycleOwner drops this observer when the view is destroyed.
        MainActivity.connectivityStatus.observe(viewLifecycleOwner, { status ->
            when (status) {
                true -> {
                    binding.noConnectivity.ssidNotFound.visibility = View.GONE
                    binding.noConnectivity.gatewayIpNotFound.visibility = View.GONE
                    binding.noConnectivity.deviceIpNotFound.visibility = View.GONE
                    binding.noConnectivity.netmaskNotFound.visibility = View.GONE
                    binding.noConnectivity.pingViaIpNotFound.visibility = View.GONE
                    binding.noConnectivity.pingViaDnsNotFound.visibility = View.GONE
                    (activity as MainActivity).requestLocationPermission(this)
                    // Builds a NetworkInformation in which only the sixth argument is set and
                    // every other field is empty.
                    diagnosticsViewModel.pingGateway(
                        NetworkInformation(
                            "",
                            "",
                            "",
                            "",
                            "",
                            "4.2.2.2",
                            "",
                            ""
                        )
                    )
                    diagnosticsViewModel.pingDns()
                    // Spinners are shown after the pings are started, and each ping observer hides
                    // its own spinner when a result arrives.
                    binding.noConnectivity.pingViaIpLoading.visibility = View.VISIBLE
                    binding.noConnectivity.pingViaDnsLoading.visibility = View.VISIBLE
                }
                false -> {
                    // Binding an all-empty NetworkInformation clears every bound text field from
                    // the previous connection.
                    binding.noConnectivity.variable = NetworkInformation(
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
                    binding.noConnectivity.ssidNotFound.visibility = View.VISIBLE
                    binding.noConnectivity.gatewayIpNotFound.visibility = View.VISIBLE
                    binding.noConnectivity.deviceIpNotFound.visibility = View.VISIBLE
                    binding.noConnectivity.netmaskNotFound.visibility = View.VISIBLE
                    binding.noConnectivity.pingViaIpNotFound.visibility = View.VISIBLE
                    binding.noConnectivity.pingViaDnsNotFound.visibility = View.VISIBLE
                    binding.noConnectivity.pingViaIp.text = ""
                    binding.noConnectivity.pingViaIpFound.visibility = View.GONE
                    binding.noConnectivity.pingViaDns.text = ""
                    binding.noConnectivity.pingViaDnsFound.visibility = View.GONE
                    binding.noConnectivity.pingViaIpLoading.visibility = View.GONE
                    binding.noConnectivity.pingViaDnsLoading.visibility = View.GONE
                }
            }
        })
    }

    override fun onLocationPermissionGranted() {
        // The only place that requests network information, so the details stay empty until
        // permission is granted.
        diagnosticsViewModel.getNetworkInformation_2()
    }

    /**
     * On denial no network information is requested, so only the ping rows get filled.
     */
    override fun onLocationPermissionDenied() {
    }

    override fun onLocationFound(location: CountryFSE, onboardFlight: Boolean) {
    }


}
