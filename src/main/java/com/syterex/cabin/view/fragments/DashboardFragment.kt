package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.syterex.cabin.R
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.data.model.ChannelDataModel
import com.syterex.cabin.data.model.DiagnosticSelection
import com.syterex.cabin.data.model.HandSet
import com.syterex.cabin.data.model.InterfaceConnectedDevice
import com.syterex.cabin.data.model.InterfaceConnectionInfo
import com.syterex.cabin.databinding.FragmentDashboardMainBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.utility.PermissionUtils
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.adapter.GenericAdapter
import com.syterex.cabin.viewmodel.ChannelGuideViewModel
import com.syterex.cabin.viewmodel.DiagnosticsViewModel
import com.syterex.cabin.viewmodel.FlightTrackerViewModel
import com.syterex.cabin.viewmodel.SDHardwareViewModel
import com.syterex.cabin.viewmodel.YonderViewModel
import com.syterex.sdkit.SDCoordinate2d
import com.syterex.sdkit.SDCoordinate2dForPlannedFlightPath
import com.syterex.sdkit.myflight.IMyFlightModule
import java.text.SimpleDateFormat
import java.util.Locale

class DashboardFragment : Fragment(), MainActivity.onLocationRequestListener, OnMapReadyCallback,
    MapboxMap.OnMapClickListener, GenericAdapter.OnItemClickListener {

    private lateinit var binding: FragmentDashboardMainBinding
    private lateinit var genericAdapter: GenericAdapter<Any>
    private lateinit var genericAdapterDashboardChannel: GenericAdapter<Any>
    private lateinit var genericAdapterDevice: GenericAdapter<Any>

    private var mFlightMeta: IMyFlightModule.MFFlightMeta? = null

    lateinit var mapBox : MapboxMap
    var mapStyle: Style? = null
    lateinit var style: String
    
    private val flightTrackerViewModel: FlightTrackerViewModel by viewModels()
    private val diagnosticsViewModel: DiagnosticsViewModel by viewModels()
    private val yonderViewModel: YonderViewModel by viewModels()
    private val sdHardwareViewModel: SDHardwareViewModel by viewModels()
    private val channelGuideViewModel: ChannelGuideViewModel by viewModels()


    private var actualFlightPath = listOf<SDCoordinate2d>()
    private var planedFlightPath = listOf<SDCoordinate2dForPlannedFlightPath>()

    private val planedFlightPathPoints = ArrayList<LatLng>()
    private val actualFlightPathPoints = ArrayList<LatLng>()
    private val mapCameraView = ArrayList<LatLng>()

    private val departureMarkerPoint = ArrayList<Feature>()
    private val destinationMarkerPoint = ArrayList<Feature>()
    private val planeMarkerPoint = ArrayList<Feature>()
    private val markerPoints = ArrayList<Feature>()
    private val departureMarkerPoints = ArrayList<Feature>()

    private val actualCoordinates = ArrayList<Point>()
    private val planedCoordinates = ArrayList<Point>()

    private val connectionList = arrayListOf<InterfaceConnectionInfo?>()
    private val deviceList = arrayListOf<InterfaceConnectedDevice>()
    private val voiceList = arrayListOf<HandSet?>()
    private val channelList = arrayListOf<ChannelDataModel?>()

    private var dateTimeFormat = SimpleDateFormat("dd MMM yyyy hh:mm", Locale.getDefault())
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    private var timeFormat = SimpleDateFormat("hh:mm", Locale.getDefault())
    private var diagnosticSelection = DiagnosticSelection()
    private var maxUnit = Enums.PerformanceUnit.KBITS.unitText


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox has to be initialised before the layout containing the map view is inflated in
        // onCreateView, so this runs in onCreate.
        Mapbox.getInstance(MainActivity.SDContext, getString(R.string.mapbox_secret_token))
        tempObservers()
        checkSdrVersion()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_main, container, false)
        observers()
        initialInactiveModules()
        // The adapters are built here because onViewCreated fills them. Touching these lateinit
        // fields before this point would throw.
        generateAdapters()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        callOnCreateObservers()
        observerCall()


        // In demo mode the connection list comes only from network entries marked demoSelected.
        // With no networks at all, the no-interface view is shown instead.
        if (MainActivity.runtimeParams.isDemoMode.value == true) {

            /// Hardware

            if (MainActivity.runtimeParams.networkList.isEmpty()) {

                binding.layoutDashboardHardware.noInterface.visibility = View.VISIBLE
                binding.layoutDashboardHardware.currentActiveRouteLayout.visibility = View.GONE
                binding.layoutDashboardHardware.connectionList.visibility = View.GONE

            } else {

                // Clearing first stops a recreated view from adding the same entries twice.
                connectionList.clear()
                for (i in MainActivity.runtimeParams.networkList) {
                    if (i.demoSelected)
                        connectionList.add(i)
                }

                binding.layoutDashboardHardware.connectionList.visibility = View.VISIBLE
                binding.layoutDashboardHardware.currentActiveRouteLayout.visibility = View.VISIBLE
                binding.layoutDashboardHardware.noInterface.visibility = View.GONE

            }

        }

        yonderViewModel.getAllNotifications()
        setFlightTimeUnit()

        // This runs after the demo list is built, so the adapter shows the filtered connections.
        genericAdapter.clearDataList()
        genericAdapter.addDataList(connectionList)

        genericAdapterDevice.clearDataList()
        genericAdapterDevice.addDataList(deviceList)


        sdHardwareViewModel.getRouterHardwareInfo(true)


        channelGuideViewModel.getChannelListData()


        // The Viasat diagnostics controls start disabled.
        setAllEnabled(binding.layoutDashboardDiagnostics.dashboardViasatLayout, false)

        // The style URL is set before getMapAsync so that onMapReady can read it. Reading this
        // lateinit field earlier would throw.
        style =
            if (MainActivity.persistenceObject.map_config_type == Enums.MapType.LIGHT) "mapbox://styles/mapbox/streets-v11"
            else "mapbox://styles/mapbox/traffic-night-v2"


        // The map view needs the fragment's onCreate forwarded before getMapAsync; onMapReady then
        // arrives on this fragment.
        binding.layoutDashboardFlightTracker.maps.onCreate(savedInstanceState)
        binding.layoutDashboardFlightTracker.maps.getMapAsync(this)
        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardTail.text =
            CommonMethods.tailNumber

        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed. True shows the hardware and voice sections, false shows hardware alone.
        MainActivity.sdHub.observe(viewLifecycleOwner, {
            if (it)
                viewHardwareVoice()
            else
                viewHardwareOnly()
        })


        /// Defaults

        planedFlightPathPoints.clear()
        // The fragment can outlive its view, so the map paths and marker lists are emptied each
        // time the view is created. Otherwise points from an earlier view would pile up.
        actualFlightPathPoints.clear()
        departureMarkerPoint.clear()
        destinationMarkerPoint.clear()
        planeMarkerPoint.clear()
        markerPoints.clear()
        departureMarkerPoints.clear()
        actualCoordinates.clear()
        planedCoordinates.clear()



        /// Average ping times, shown as N/A until a ping has been counted
        if(MainActivity.runtimeParams.pingCountGateway < 1){
            binding.layoutDashboardDiagnostics.dashboardPingTimeViaIpValue.text = "N/A"

        }else{
            binding.layoutDashboardDiagnostics.dashboardPingTimeViaIpValue.text = String.format("%.1f ms", MainActivity.runtimeParams.totalPingViaIP/MainActivity.runtimeParams.pingCountGateway)
        }


        if(MainActivity.runtimeParams.pingCountDns < 1){
            binding.layoutDashboardDiagnostics.dashboardPingTimeViaDnsValue.text = "N/A"

        }else{
            binding.layoutDashboardDiagnostics.dashboardPingTimeViaDnsValue.text = String.format("%.1f ms", MainActivity.runtimeParams.totalPingViaDns/MainActivity.runtimeParams.pingCountDns)
        }

        clickListeners()

        // The notification permission is requested only when it is not already granted.
        if (!PermissionUtils.checkPostNotificationPermission(requireActivity()))
            requestPostNotificationPermission()
    }
}
