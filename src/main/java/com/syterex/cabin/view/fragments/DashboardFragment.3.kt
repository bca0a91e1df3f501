package com.syterex.cabin.view.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.syterex.cabin.R
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.data.model.ChannelDataModel
import com.syterex.cabin.data.model.HandSet
import com.syterex.cabin.data.model.InterfaceConnectedDevice
import com.syterex.cabin.data.model.InterfaceConnectionInfo
import com.syterex.cabin.databinding.FragmentDashboardMainBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.adapter.GenericAdapter
import com.syterex.sdkit.SDCoordinate2d
import com.syterex.sdkit.SDCoordinate2dForPlannedFlightPath
import com.syterex.sdkit.myflight.IMyFlightModule
import com.syterex.sdkit.sdr.ISDRModule
import java.text.SimpleDateFormat
import java.util.Locale

class DashboardFragment : Fragment(), MainActivity.onLocationRequestListener,
    OnMapReadyCallback, MapboxMap.OnMapClickListener, GenericAdapter.OnItemClickListener {

    private lateinit var binding: FragmentDashboardMainBinding
    private lateinit var genericAdapter: GenericAdapter<Any>
    private lateinit var genericAdapterDashboardChannel: GenericAdapter<Any>
    private lateinit var genericAdapterDevice: GenericAdapter<Any>
    private lateinit var mFlightMeta : IMyFlightModule.MFFlightMeta
    private var actualFlightPath: List<SDCoordinate2d> = ArrayList()
    private var planedFlightPath: List<SDCoordinate2dForPlannedFlightPath> = ArrayList()
    /**
     * The LatLng lists and the Point lists are filled together from the same valid points, so they
     * always hold the same positions.
     */
    private val planedFlightPathPoints = ArrayList<LatLng>()
    private val actualFlightPathPoints = ArrayList<LatLng>()
    private val actualCoordinates = ArrayList<Point>()
    private val planedCoordinates = ArrayList<Point>()
    private val connectionList: ArrayList<InterfaceConnectionInfo> = ArrayList()
    private val deviceList: ArrayList<InterfaceConnectedDevice> = ArrayList()
    private val voiceList: ArrayList<HandSet> = ArrayList()
    private val channelList: ArrayList<ChannelDataModel> = ArrayList()
    /**
     * Null until flight data arrives with a matching measurement setting; then set as a pair with
     * timeFormat.
     */
    private var dateTimeFormat: SimpleDateFormat? = null
    private var timeFormat: SimpleDateFormat? = null

    // Wires the dashboard's live-data observers to the views, the flight tracker and the map.
    private fun observers() {
        MainActivity.connectivityStatus.observe(viewLifecycleOwner)
        { it ->
            if (it) {
                (activity as MainActivity?)!!.requestLocationPermission(this)
            } else {
                // Disconnecting resets IP and SSID only; the gateway IP keeps its last value.
                binding.layoutDashboardDiagnostics.dashboardDeviceIpValue.text = "N/A"
                binding.layoutDashboardDiagnostics.dashboardSsidValue.text = "N/A"

            }
        }

        sdHardwareViewModel.interfaceConnectionInfoList.observe(viewLifecycleOwner)
        { interfaceConnectionInfoList ->
            if (MainActivity.runtimeParams.isDemoMode.value == true) {
                binding.layoutDashboardDiagnostics.dashboardSpeedTestDownloadValue.text = "15.33 Kbit/s"
                binding.layoutDashboardDiagnostics.dashboardSpeedTestUploadValue.text = "4.02 Kbit/s"
            } else {
                if (interfaceConnectionInfoList.isNotEmpty()) {
                    // Only the first entry's errorStatus is checked; an error there hides the
                    // whole connection section.
                    if (interfaceConnectionInfoList[0].errorStatus) {
                        binding.layoutDashboardHardware.noInterface.visibility = View.VISIBLE
                        binding.layoutDashboardHardware.currentActiveRouteLayout.visibility =
                            View.GONE
                        binding.layoutDashboardHardware.connectionList.visibility = View.GONE
                    } else {
                        genericAdapter.clearDataList()
                        for (item in interfaceConnectionInfoList) {
                            // The marker is matched case-insensitively, and the text before it
                            // becomes the route label. Every marked interface triggers
                            // getPerformance, and the last one sets the label.
                            if (item.name.contains("(active)", true)) {
                                binding.layoutDashboardHardware.currentActiveRouteValue.text =
                                    item.name.split("(active)", ignoreCase = true)[0]
                                sdHardwareViewModel.getPerformance(item.ifName)
                            }
                            connectionList.add(item)
                        }
                        genericAdapter.notifyDataSetChanged()
                        binding.layoutDashboardHardware.connectionList.visibility = View.VISIBLE
                        binding.layoutDashboardHardware.currentActiveRouteLayout.visibility =
                            View.VISIBLE
                        binding.layoutDashboardHardware.noInterface.visibility = View.GONE
                    }
                } else {
                    binding.layoutDashboardHardware.noInterface.visibility = View.VISIBLE
                    binding.layoutDashboardHardware.currentActiveRouteLayout.visibility = View.GONE
                    binding.layoutDashboardHardware.connectionList.visibility = View.GONE

                }
            }
        }

        sdHardwareViewModel.interfaceBandwidthPerformanceList.observe(viewLifecycleOwner)
        { interfaceBandwidthPerformanceList ->
            if (interfaceBandwidthPerformanceList.size > 1) {
                // Bandwidth is the average of consecutive-sample deltas whose earlier sample lies
                // within 180 time units before the newest sample, named here as three minutes.
                val currentTime = interfaceBandwidthPerformanceList[interfaceBandwidthPerformanceList.size - 1].time
                val last3minTime = currentTime - 180
                var totalUpload = 0f
                var totalDownload = 0f
                var count = 0f
                // Stops one before the end because each step reads sample i + 1. For example, tx
                // rising from 1280 to 2560 adds 1280 / 128 = 10 to the upload total.
                for (i in 0 until interfaceBandwidthPerformanceList.size - 1) {
                    if (interfaceBandwidthPerformanceList[i].time >= last3minTime) {
                        // Dividing by 128 is the same as multiplying by 8 and dividing by 1024.
                        totalUpload += ((interfaceBandwidthPerformanceList[i + 1].tx - interfaceBandwidthPerformanceList[i].tx) / 128.0).toFloat()
                        totalDownload += ((interfaceBandwidthPerformanceList[i + 1].rx - interfaceBandwidthPerformanceList[i].rx) / 128.0).toFloat()
                        count++
                    }
                }
                val downloadSpeed = totalDownload / (count)
                val uploadSpeed = totalUpload / (count)
                val uploadBandwidth: Pair<Float, String> = bitConversation(uploadSpeed)
                val downloadBandwidth: Pair<Float, String> = bitConversation(downloadSpeed)
                // A negative average, where a counter went down between samples, is shown as empty
                // text rather than a number.
                binding.layoutDashboardDiagnostics.dashboardSpeedTestDownloadValue.text =
                    if (downloadSpeed < 0) "" else String.format(
                        "%.2f",
                        downloadBandwidth.first
                    ) + " " + downloadBandwidth.second
                binding.layoutDashboardDiagnostics.dashboardSpeedTestUploadValue.text =
                    if (uploadSpeed < 0) "" else String.format(
                        "%.2f",
                        uploadBandwidth.first
                    ) + " " + uploadBandwidth.second
            }
        }

        sdHardwareViewModel.interfaceConnectedDeviceList.observe(viewLifecycleOwner)
        { interfaceConnectedDeviceList ->
            if (interfaceConnectedDeviceList.isNotEmpty()) {
                if (interfaceConnectedDeviceList[0].errorStatus) {
                    binding.layoutDashboardHardware.noDevice.visibility = View.VISIBLE
                    binding.layoutDashboardHardware.deviceList.visibility = View.GONE
                    binding.layoutDashboardHardware.totalDeviceConnectedLayout.visibility = View.GONE
                } else {
                    genericAdapterDevice.clearDataList()
                    deviceList.addAll(interfaceConnectedDeviceList)
                    genericAdapterDevice.notifyDataSetChanged()
                    binding.layoutDashboardHardware.noDevice.visibility = View.GONE
                    binding.layoutDashboardHardware.deviceList.visibility = View.VISIBLE
                    binding.layoutDashboardHardware.totalDeviceConnectedLayout.visibility =
                        View.VISIBLE
                    binding.layoutDashboardHardware.totalDeviceConnectedValue.text =
                        deviceList.size.toString()
                }
            } else {
                binding.layoutDashboardHardware.noDevice.visibility = View.VISIBLE
                binding.layoutDashboardHardware.deviceList.visibility = View.GONE
                binding.layoutDashboardHardware.totalDeviceConnectedLayout.visibility = View.GONE
            }
        }

        sdHardwareViewModel.routerHardwareInfo.observe(viewLifecycleOwner)
        { routerHardwareInfo ->
            if (routerHardwareInfo.errorStatus) {
                // On error only the serial number shows N/A; the other hardware fields keep their
                // earlier binding.
                binding.layoutDashboardHardware.dashboardSerialNumber.text = "N/A"

            } else {
                binding.layoutDashboardHardware.setVariable(routerHardwareInfo)
            }
            // These sections are re-enabled on every emission, whether or not it carried an error.
            setAllEnabled(binding.layoutDashboardHardware.dashboardCustomHeader, true)
            setAllEnabled(binding.layoutDashboardHardware.dashboardDetectedHardware, true)
            setAllEnabled(binding.layoutDashboardHardware.dashboardVoice, true)
        }

        sdHardwareViewModel.voiceHandsetList.observe(viewLifecycleOwner)
        { voiceHandsetList ->
            if (voiceHandsetList.isNotEmpty()) {
                if (voiceHandsetList[0].errorStatus) {
                    binding.layoutDashboardHardware.dashboardExtensionsCount.text = "N/A"
                } else {
                    // Without sdHub the handset list is ignored and the extension count keeps its
                    // previous text.
                    if (MainActivity.sdHub.value == true) {
                        voiceList.clear()
                        for (handSet in voiceHandsetList)
                            // Offline handsets are excluded by comparing against the enum
                            // constant's name.
                            if (handSet.status != ISDRModule.SDRHandsetStatus.Offline.name)
                                voiceList.add(handSet)

                        binding.layoutDashboardHardware.dashboardExtensionsCount.text =
                            voiceList.size.toString()
                    }
                }
            } else {
                binding.layoutDashboardHardware.dashboardExtensionsCount.text = "N/A"
            }
        }

        flightTrackerViewModel.flightTracker.observe(viewLifecycleOwner)
        { flightTracker ->
            if (!flightTracker.errorStatus && flightTracker.mfFlightMeta != null) {
                // This is the same object as flightTracker.mfFlightMeta, so the converted times
                // are written back into it. Each !! below throws if that time is null.
                mFlightMeta = flightTracker.mfFlightMeta!!
                // These are separate ifs on one setting, so at most one runs. If none matches, the
                // times stay unconverted and the formats keep whatever they held before, possibly
                // null.
                if(MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.US) {
                    mFlightMeta.departedAtUTC = CommonMethods.convertTimeToUS(mFlightMeta.departedAtUTC!!)
                    mFlightMeta.departedAtLocal = CommonMethods.convertTimeToUS(mFlightMeta.departedAtLocal!!)
                    mFlightMeta.arrivingAtUTC = CommonMethods.convertTimeToUS(mFlightMeta.arrivingAtUTC!!)
                    mFlightMeta.arrivingAtLocal = CommonMethods.convertTimeToUS(mFlightMeta.arrivingAtLocal!!)
                    dateTimeFormat = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault())
                    timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
                }
                if(MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.METRIC) {

                    mFlightMeta.departedAtUTC = CommonMethods.convertTimeToMetric(mFlightMeta.departedAtUTC!!)
                    mFlightMeta.departedAtLocal = CommonMethods.convertTimeToMetric(mFlightMeta.departedAtLocal!!)
                    mFlightMeta.arrivingAtUTC = CommonMethods.convertTimeToMetric(mFlightMeta.arrivingAtUTC!!)
                    mFlightMeta.arrivingAtLocal = CommonMethods.convertTimeToMetric(mFlightMeta.arrivingAtLocal!!)
                    dateTimeFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
                    timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                }
                if(MainActivity.persistenceObject.map_config_measurement == Enums.Measurements.ICAO) {
                    mFlightMeta.departedAtUTC = CommonMethods.convertTimeToICAO(mFlightMeta.departedAtUTC!!)
                    mFlightMeta.departedAtLocal = CommonMethods.convertTimeToICAO(mFlightMeta.departedAtLocal!!)
                    mFlightMeta.arrivingAtUTC = CommonMethods.convertTimeToICAO(mFlightMeta.arrivingAtUTC!!)
                    mFlightMeta.arrivingAtLocal = CommonMethods.convertTimeToICAO(mFlightMeta.arrivingAtLocal!!)
                    dateTimeFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
                    timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                }
                // The header is bound after the time conversion, so it receives the converted
                // times.
                binding.layoutDashboardFlightTracker.headerFlightTracker.setFlightTracker(
                    mFlightMeta
                )
                populateDepartureDestinationDateTime()
                actualFlightPath = flightTracker.mfFlightMeta!!.flightPath
                planedFlightPath = flightTracker.mfFlightMeta!!.planedFlightPath

                actualFlightPathPoints.clear()
                actualCoordinates.clear()
                // Points missing either coordinate are skipped. LatLng takes latitude first, while
                // Point.fromLngLat takes longitude first.
                for (point in actualFlightPath) {
                    val latitude = point.latitude
                    val longitude = point.longitude
                    if (latitude != null && longitude != null) {
                        actualFlightPathPoints.add(LatLng(latitude, longitude))
                        actualCoordinates.add(Point.fromLngLat(longitude, latitude))
                        (activity as MainActivity?)!!.setLatForCustomLog(latitude.toString())
                        (activity as MainActivity?)!!.setLongForCustomLog(longitude.toString())

                    }
                }
                (activity as MainActivity?)!!.setTailNumberForCustomLog(CommonMethods.tailNumber)
                (activity as MainActivity?)!!.setCrashLog()
                planedFlightPathPoints.clear()
                planedCoordinates.clear()
                for (point in planedFlightPath) {
                    val latitude = point.latitude
                    val longitude = point.longitude
                    if (latitude != null && longitude != null) {
                        planedFlightPathPoints.add(LatLng(latitude, longitude))
                        planedCoordinates.add(Point.fromLngLat(longitude, latitude))

                    }
                }

                drawMap(style)
                // With no registered services, the channel guide and ViaSat settings keep their
                // previous state.
                if(flightTracker.mfAircraftMeta?.registeredServices != null)
                {
                    if(MainActivity.runtimeParams.isDemoMode.value == true)
                    {
                        // Demo mode turns every service on regardless of what the aircraft
                        // reports. It is also the only path that sets the terminal status.
                        setChannelGuideVisibility(true)
                        setViaSatModuleTerminalStatus(true)
                        MainActivity.runtimeParams.viasatKuEnabled = true
                        setViaSatModuleAvailability(true)
                    }
                    else {

                        setChannelGuideVisibility(flightTracker.mfAircraftMeta!!.registeredServices.contains(
                            IMyFlightModule.RegisteredService.ONEVIEW))
                        MainActivity.runtimeParams.viasatKuEnabled = flightTracker.mfAircraftMeta!!.registeredServices.contains(IMyFlightModule.RegisteredService.VIASAT)
                        setViaSatModuleAvailability(flightTracker.mfAircraftMeta!!.registeredServices.contains(IMyFlightModule.RegisteredService.VIASAT))
                    }
                }



            } else {
                if (MainActivity.runtimeParams.isDemoMode.value == true) {
                    // With no usable flight data in demo mode, the demo instance is initialised
                    // and flight info is requested again instead of clearing the map.
                    CommonMethods.initFlightDemoInstance()
                    requestFlightInfo()
                } else {
                    setChannelGuideVisibility(false)
                    setViaSatModuleAvailability(false)
                    MainActivity.runtimeParams.viasatKuEnabled = false
                    // Paths are emptied before redrawing so the map drops any track from earlier
                    // data.
                    actualFlightPathPoints.clear()
                    actualCoordinates.clear()
                    planedFlightPathPoints.clear()
                    planedCoordinates.clear()
                    drawMap(style)
                }
            }

            // The tail number is set on every emission, including error ones.
            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardTail.text =
                CommonMethods.tailNumber
        }

        diagnosticsViewModel.networkInformation.observe(viewLifecycleOwner)
        { networkInformation ->
            if (networkInformation != null)
            {
                binding.layoutDashboardDiagnostics.dashboardDeviceIpValue.text =
                    networkInformation.ipAddress
                binding.layoutDashboardDiagnostics.dashboardSsidValue.text =
                    networkInformation.ssid
                binding.layoutDashboardDiagnostics.dashboardGatewayIpValue.text =
                    networkInformation.gatewayIpAddress
            }
            (activity as MainActivity?)!!.setSsid(networkInformation?.ssid.toString())
            (activity as MainActivity?)!!.setCrashLog()
        }

        diagnosticsViewModel.pingGateway.observe(viewLifecycleOwner)
        { pingGateway ->
            if (pingGateway.equals(
                    getString(R.string.error),
                    true
                )
            ) binding.layoutDashboardDiagnostics.dashboardPingTimeViaIpValue.text =
                "0 ms" else {
                // This is a running mean of every successful ping kept in runtimeParams, so it
                // outlives this fragment. For example, 20 and 30 display "25.0 ms". Error replies
                // show "0 ms" and are not counted.
                ++MainActivity.runtimeParams.pingCountGateway
                MainActivity.runtimeParams.totalPingViaIP += pingGateway.toDouble()
                binding.layoutDashboardDiagnostics.dashboardPingTimeViaIpValue.text =
                    String.format("%.1f ms",MainActivity.runtimeParams.totalPingViaIP / MainActivity.runtimeParams.pingCountGateway)
            }
        }

        diagnosticsViewModel.pingDns.observe(viewLifecycleOwner)
        { pingDns ->
            if (pingDns.equals(getString(R.string.error), true))
                binding.layoutDashboardDiagnostics.dashboardPingTimeViaDnsValue.text = "0 ms"
            else {
                // The DNS ping keeps its own count and total, averaged the same way as the gateway
                // ping.
                ++MainActivity.runtimeParams.pingCountDns
                MainActivity.runtimeParams.totalPingViaDns += pingDns.toDouble()
                binding.layoutDashboardDiagnostics.dashboardPingTimeViaDnsValue.text =
                    String.format("%.1f ms",MainActivity.runtimeParams.totalPingViaDns / MainActivity.runtimeParams.pingCountDns)
            }
        }

        channelGuideViewModel.channelDataList.observe(viewLifecycleOwner)
        { channelDataList ->
            if(channelDataList.isNotEmpty())
            {
                // An empty list keeps the previous channels, but the adapter is still notified.
                channelList.clear()
                channelList.addAll(channelDataList)

            }
            genericAdapterDashboardChannel.notifyDataSetChanged()
        }
    }


}
