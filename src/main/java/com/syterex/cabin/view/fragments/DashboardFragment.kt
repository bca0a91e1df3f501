/*
 * Drives the dashboard screen, which has a flight tracker map, diagnostics, hardware, channel
 * guide, checklist and support tiles. Data comes through LiveData from five fragment-scoped view
 * models and from shared state on MainActivity's companion (runtimeParams, persistenceObject,
 * connectivityStatus, sdHub); observers write it into the data-bound layout, three RecyclerView
 * adapters and the Mapbox map. Two coroutines tied to the view lifecycle repeat the hardware
 * requests and the ping requests every ten seconds, and onResume asks for flight info, whose
 * answer redraws the map through drawMap. The map view works only if each fragment lifecycle
 * callback is passed on to it, and the style string must be set before getMapAsync so that
 * onMapReady can draw. Nearly every tile click navigates only while the dashboard is still the
 * current destination.
 */
package com.syterex.cabin.view.fragments

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.syterex.cabin.data.model.CountryFSE
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticSelection
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.FlightType
import com.syterex.cabin.data.model.HandSet
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.InterfaceConnectedDevice
import com.syterex.cabin.data.model.InterfaceConnectionInfo
import com.syterex.cabin.databinding.FragmentDashboardMainBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.utility.CommonMethods.call
import com.syterex.cabin.utility.PermissionUtils
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.activity.MainActivity.Companion.connectivityStatus
import com.syterex.cabin.view.activity.MainActivity.Companion.persistenceObject
import com.syterex.cabin.view.activity.MainActivity.Companion.runtimeParams
import com.syterex.cabin.view.adapter.GenericAdapter
import com.syterex.cabin.view.dialogs.GenericDialogFragment
import com.syterex.cabin.viewmodel.ChannelGuideViewModel
import com.syterex.cabin.viewmodel.DiagnosticsViewModel
import com.syterex.cabin.viewmodel.FlightTrackerViewModel
import com.syterex.cabin.viewmodel.SDHardwareViewModel
import com.syterex.cabin.viewmodel.YonderViewModel
import com.syterex.sdkit.SDCoordinate2d
import com.syterex.sdkit.SDCoordinate2dForPlannedFlightPath
import com.syterex.sdkit.myflight.IMyFlightModule
import com.syterex.sdkit.networking.NetworkInformation
import com.syterex.sdkit.sdr.ISDRModule
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Dashboard screen that shows the flight tracker map, diagnostics and channel guide modules. It
 * forwards lifecycle events to the embedded map view.
 *
 * Dashboard screen. Each tile either opens a diagnostics, hardware, checklist, support or
 * flight-tracker screen, or starts an email or phone intent.
 */
class DashboardFragment : Fragment(), MainActivity.onLocationRequestListener, OnMapReadyCallback,
    MapboxMap.OnMapClickListener, GenericAdapter.OnItemClickListener {

    /**
     * Variable and Constant definitions
     */
    private lateinit var binding: FragmentDashboardMainBinding
    /**
     * Adapter for the WAN connection rows. It is created in generateAdapters and filled from
     * connectionList, by the interfaceConnectionInfoList observer or, in demo mode, by
     * onViewCreated.
     */
    private lateinit var genericAdapter: GenericAdapter<Any>
    /**
     * Adapter for the channel cards. It is the only adapter given this fragment as its click
     * listener, so its item clicks arrive in onItemClick.
     */
    private lateinit var genericAdapterDashboardChannel: GenericAdapter<Any>
    /**
     * Adapter for the connected-device rows. It is refilled from deviceList each time the device
     * observer gets a list whose first entry carries no error.
     */
    private lateinit var genericAdapterDevice: GenericAdapter<Any>

    /**
     * Assigned only by the flightTracker observer when a valid flight arrives. drawMap reads it
     * only when actualFlightPathPoints is non-empty, and that list is filled only after this field
     * is assigned, so the lateinit is set whenever it is read.
     */
    private lateinit var mFlightMeta: IMyFlightModule.MFFlightMeta

    // Mapbox Location
    lateinit var mapBox : MapboxMap
    /**
     * The Style object from the most recent setStyle callback. drawMap passes it to the calls that
     * show the planned-path layers.
     */
    var mapStyle: Style? = null
    /**
     * Style URI chosen in onViewCreated from the light or dark map setting. It must be assigned
     * before getMapAsync, because onMapReady passes it straight to drawMap.
     */
    lateinit var style: String

    /**
     * Stores the map centre in persistenceObject while the user pans, writing only when the target
     * differs from the stored LatLng. drawMap reads the stored value back to centre the camera
     * when there is no flight path to frame.
     */
    private val cameraMoveListener = MapboxMap.OnCameraMoveListener {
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
    
    /**
     * Each view model is scoped to this fragment through viewModels(), so its data survives view
     * recreation as long as the fragment instance is kept.
     */
    private val flightTrackerViewModel: FlightTrackerViewModel by viewModels()
    private val diagnosticsViewModel: DiagnosticsViewModel by viewModels()
    private val yonderViewModel: YonderViewModel by viewModels()
    private val sdHardwareViewModel: SDHardwareViewModel by viewModels()
    private val channelGuideViewModel: ChannelGuideViewModel by viewModels()


    /**
     * Raw coordinates from the last valid flight meta. The actual path reads latitude and
     * longitude, and the planned path reads Latitude and Longitude; both may contain null values,
     * which are skipped later.
     */
    private var actualFlightPath = listOf<SDCoordinate2d>()
    private var planedFlightPath = listOf<SDCoordinate2dForPlannedFlightPath>()

    /**
     * The LatLng lists feed the marker and camera calls, while actualCoordinates and
     * planedCoordinates hold the same points as Points for the line layers. Each LatLng list and
     * its Point list are cleared and refilled together.
     */
    private val planedFlightPathPoints = ArrayList<LatLng>()
    private val actualFlightPathPoints = ArrayList<LatLng>()
    /**
     * Holds at most one LatLng, the stored map centre, and is used for the camera only when there
     * is no flight path.
     */
    private val mapCameraView = ArrayList<LatLng>()

    /**
     * Feature lists passed to the view model's departure, destination and plane marker drawing
     * calls.
     */
    private val departureMarkerPoint = ArrayList<Feature>()
    private val destinationMarkerPoint = ArrayList<Feature>()
    private val planeMarkerPoint = ArrayList<Feature>()
    private val markerPoints = ArrayList<Feature>()
    private val departureMarkerPoints = ArrayList<Feature>()

    private val actualCoordinates = ArrayList<Point>()
    private val planedCoordinates = ArrayList<Point>()

    /**
     * Backing lists for the adapters. They are fields, so they keep their content when the view is
     * rebuilt, and each refill clears them first.
     */
    private val connectionList: ArrayList<InterfaceConnectionInfo> = ArrayList()
    private val deviceList = arrayListOf<InterfaceConnectedDevice>()
    private val voiceList: ArrayList<HandSet> = ArrayList()
    private val channelList: ArrayList<ChannelDataModel> = ArrayList()

    // Time Variables
    private var dateTimeFormat = SimpleDateFormat("dd MMM yyyy hh:mm", Locale.getDefault())
    /**
     * Used only to format, so it stays the same when the measurement setting swaps the other two
     * formats.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    /**
     * The flightTracker observer replaces dateTimeFormat and timeFormat according to the
     * measurement setting. Their patterns must match the strings that CommonMethods produces, or
     * populateDepartureDestinationDateTime leaves the fields at N/A.
     */
    private var timeFormat = SimpleDateFormat("hh:mm", Locale.getDefault())
    /**
     * Reused on each Easy Scan tap. Every flag is set before navigating, so nothing carries over
     * from an earlier tap.
     */
    private var diagnosticSelection = DiagnosticSelection()
    /**
     * Unit label chosen by the most recent bitConversation call.
     */
    private var maxUnit = Enums.PerformanceUnit.KBITS.unitText


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox has to be initialised before the layout holding the map view is inflated, so this
        // runs in onCreate, ahead of onCreateView.
        Mapbox.getInstance(MainActivity.SDContext, getString(R.string.mapbox_secret_token))
        // These observers use the fragment as lifecycle owner because no view exists yet. They
        // stay registered until the fragment is destroyed, not just until the view is.
        tempObservers()
        // The update dialog appears only while
        // runtimeParams.showVersionUpdateIfUpdateAvailableFirstTime is true, and checkSdrVersion
        // clears that flag, so later dashboards do not show it again.
        checkSdrVersion()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is rebuilt for every new view; onSaveInstanceState checks that it exists
        // before using it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_main, container, false)
        // Observers are registered before generateAdapters assigns the lateinit adapters. This
        // works because LiveData delivers values only once the view lifecycle is started, which is
        // after onCreateView has returned.
        observers()
        // Hardware tiles start disabled. The routerHardwareInfo observer enables them after the
        // first answer, whether it succeeded or failed.
        initialInactiveModules()
        generateAdapters()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both loops run on viewLifecycleOwner.lifecycleScope. They are cancelled when the view is
        // destroyed and start again for each new view.
        callOnCreateObservers()
        observerCall()


        // In demo mode the connection rows come from the networks marked demoSelected in
        // runtimeParams, not from the router.
        if (MainActivity.runtimeParams.isDemoMode.value == true) {

            /// Hardware

            if (MainActivity.runtimeParams.networkList.isEmpty()) {

                binding.layoutDashboardHardware.noInterface.visibility = View.VISIBLE
                binding.layoutDashboardHardware.currentActiveRouteLayout.visibility = View.GONE
                binding.layoutDashboardHardware.connectionList.visibility = View.GONE

            } else {

                // connectionList is a field, so it is cleared first to drop rows left over from an
                // earlier view.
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

        // The result reaches the notifications observer set up in tempObservers; an empty result
        // starts the first feed fetch.
        yonderViewModel.getAllNotifications()
        setFlightTimeUnit()

        // The lists still hold the last known rows, so the new view shows them at once, before the
        // next poll answers.
        genericAdapter.clearDataList()
        genericAdapter.addDataList(connectionList)

        genericAdapterDevice.clearDataList()
        genericAdapterDevice.addDataList(deviceList)


        // The answer feeds the routerHardwareInfo observer, which fills the hardware tile and
        // enables the hardware tiles.
        sdHardwareViewModel.getRouterHardwareInfo(true)


        // The result reaches the channelDataList observer, which refreshes the channel cards.
        channelGuideViewModel.getChannelListData()


        // The terminal diagnostic tile stays disabled until setViaSatModuleTerminalStatus or
        // setViaSatModuleAvailability enables it.
        setAllEnabled(binding.layoutDashboardDiagnostics.dashboardViasatLayout, false)

        style =
            if (MainActivity.persistenceObject.map_config_type == Enums.MapType.LIGHT) "mapbox://styles/mapbox/streets-v11"
            else "mapbox://styles/mapbox/traffic-night-v2"


        // The map view is created here. Its other lifecycle events are passed on in onStart,
        // onResume, onPause, onStop, onLowMemory, onSaveInstanceState and onDestroyView.
        binding.layoutDashboardFlightTracker.maps.onCreate(savedInstanceState)
        // onMapReady is called later, asynchronously, and draws whatever path data the
        // flightTracker observer has stored by then.
        binding.layoutDashboardFlightTracker.maps.getMapAsync(this)
        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardTail.text =
            CommonMethods.getTailNumber()

        // When the value is true, the voice tile is shown as a square next to detected hardware.
        // When it is false, the voice tile is hidden and the hardware tile widens.
        MainActivity.sdHub.observe(viewLifecycleOwner, {
            if (it)
                viewHardwareVoice()
            else
                viewHardwareOnly()
        })


        /// Defaults

        planedFlightPathPoints.clear()
        // The path, coordinate and marker lists are fields that outlive the view, so they are
        // reset for the new map; the next flightTracker emission refills them.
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
            // The averages come from totals and counts kept in runtimeParams, so they survive view
            // recreation. With no counted ping the division would be by zero, so N/A is shown
            // instead. Example: totalPingViaIP 150.0 with pingCountGateway 3 shows "50.0 ms".
            binding.layoutDashboardDiagnostics.dashboardPingTimeViaIpValue.text = "N/A"

        }else{
            binding.layoutDashboardDiagnostics.dashboardPingTimeViaIpValue.text = String.format("%.1f ms", MainActivity.runtimeParams.totalPingViaIP/MainActivity.runtimeParams.pingCountGateway)
        }


        // Same rule for DNS, using its own total and count.
        if(MainActivity.runtimeParams.pingCountDns < 1){
            binding.layoutDashboardDiagnostics.dashboardPingTimeViaDnsValue.text = "N/A"

        }else{
            binding.layoutDashboardDiagnostics.dashboardPingTimeViaDnsValue.text = String.format("%.1f ms", MainActivity.runtimeParams.totalPingViaDns/MainActivity.runtimeParams.pingCountDns)
        }

        clickListeners()

        // The request is made only when the notification permission is not already granted.
        if (!PermissionUtils.checkPostNotificationPermission(requireActivity()))
            requestPostNotificationPermission()
    }

    // Notification permission
    private fun requestPostNotificationPermission() {
        // If the user has already declined, the activity's denied-permission dialog with the
        // rationale is shown instead of asking the system again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            (activity as MainActivity).showPermissionDeniedDialog(
                getString(R.string.permission_notification_rationale),
                getString(R.string.dialog_notification_denied_title),
                getString(R.string.dialog_notification_denied_tag),
                true
            )
        } else
        // Direct permission request
            ActivityCompat.requestPermissions(
                requireActivity(),
                PermissionUtils.PERMISSION_NOTIFICATION,
                PermissionUtils.REQUEST_NOTIFICATION_PERMISSION,
            )
    }

    // Polls connections, devices and voice every 10 seconds while the view is alive
    private fun callOnCreateObservers() {
        // Each pass issues the three requests without waiting for replies. The results arrive
        // through the interfaceConnectionInfoList, interfaceConnectedDeviceList and
        // voiceHandsetList observers.
        viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                sdHardwareViewModel.getConnections()
                sdHardwareViewModel.getDevices()
                sdHardwareViewModel.getVoice()
                delay(10000)
            }
        }
    }

    private fun checkSdrVersion() {
        // Both conditions are needed: an update must be available, and the one-time flag must
        // still be set.
        if (MainActivity.runtimeParams.isFirmwareUpdateAvailable && MainActivity.runtimeParams.showVersionUpdateIfUpdateAvailableFirstTime) {
            // The flag is cleared before the dialog is shown, so a recreated fragment does not
            // show it a second time.
            MainActivity.runtimeParams.showVersionUpdateIfUpdateAvailableFirstTime = false
            showDialog(
                getString(R.string.app_version_update_message),
                getString(R.string.app_version_update_message_title)
            )
        }
    }

    /**
     * The header, detected hardware and voice tiles are disabled, along with every child view,
     * until hardware info arrives.
     */
    private fun initialInactiveModules() {
        setAllEnabled(binding.layoutDashboardHardware.dashboardCustomHeader, false)
        setAllEnabled(binding.layoutDashboardHardware.dashboardDetectedHardware, false)
        setAllEnabled(binding.layoutDashboardHardware.dashboardVoice, false)
    }

    /**
     * Values below 1024 keep the kilobit label. Values of 1024 or more are divided once and get
     * the megabit label; for example 2048 gives 2.0 megabits and 512 stays 512.0 kilobits. The
     * method also resets maxUnit on each call, so the field always holds the unit of the last
     * call.
     */
    private fun bitConversation(data: Float): Pair<Float, String> {
        var dashBoardBitsPerSecond = data
        maxUnit = Enums.PerformanceUnit.KBITS.unitText
        if (dashBoardBitsPerSecond >= 1024) {
            dashBoardBitsPerSecond /= 1024
            maxUnit = Enums.PerformanceUnit.MBITS.unitText
        }
        return Pair(dashBoardBitsPerSecond, maxUnit)
    }

    private fun viewHardwareVoice() {
        val paramsVoice =
            binding.layoutDashboardHardware.dashboardVoice.layoutParams as ConstraintLayout.LayoutParams
        // A ratio of "1" makes the voice tile square so that it sits beside the detected-hardware
        // tile.
        paramsVoice.dimensionRatio = "1"
        binding.layoutDashboardHardware.dashboardVoice.layoutParams = paramsVoice
        binding.layoutDashboardHardware.dashboardVoice.visibility = View.VISIBLE

        val paramsDetectedHardwares =
            binding.layoutDashboardHardware.dashboardDetectedHardware.layoutParams as ConstraintLayout.LayoutParams
        paramsDetectedHardwares.dimensionRatio = "1"
        // With the voice tile taking the space beside it, the detected-hardware tile gets no end
        // margin.
        paramsDetectedHardwares.marginEnd = 0

        binding.layoutDashboardHardware.dashboardDetectedHardware.layoutParams =
            paramsDetectedHardwares
    }

    private fun viewHardwareOnly() {
        binding.layoutDashboardHardware.dashboardVoice.visibility = View.GONE

        val paramsDetectedHardwares =
            binding.layoutDashboardHardware.dashboardDetectedHardware.layoutParams as ConstraintLayout.LayoutParams
        // A 2:1 ratio plus the full end margin lets the detected-hardware tile fill the width the
        // hidden voice tile leaves.
        paramsDetectedHardwares.dimensionRatio = "2:1"
        paramsDetectedHardwares.marginEnd =
            resources.getDimension(R.dimen.dashboard_content_layout_generic_margin_full).toInt()

        binding.layoutDashboardHardware.dashboardDetectedHardware.layoutParams =
            paramsDetectedHardwares
    }

    private fun tempObservers() {
        // Fetched feed items under a day old raise a local notification.
        yonderViewModel.rssNotificationList.observe(this, DashboardTempObserver)
        // An empty notification store is treated as a first run: a flag is inserted and the full
        // feed endpoint is fetched.
        yonderViewModel.notifications.observe(this) { list ->
            if (list.isEmpty()) {
                yonderViewModel.insertNotificationFlag()
                yonderViewModel.getRssData(getString(R.string.notification_endpoint_all))
            }
        }
        // Each login result updates the terminal status text. viaSatModuleAvailabilityProcess
        // starts a login on every resume.
        yonderViewModel.isLoggedIn.observe(this) { isLoggedIn ->
            setViaSatModuleTerminalStatus(isLoggedIn!!)
        }
    }

    // Pings the gateway and the DNS every 10 seconds while the view exists.
    private fun observerCall() {
        // Each pass pings the gateway and then the DNS. The results and running averages come back
        // through the pingGateway and pingDns observers.
        viewLifecycleOwner.lifecycleScope.launch {
            do {
                repeatPingGateway()
                repeatPingDns()
                delay(10000L)
            } while (true)
        }
    }

    /**
     * Runs on every resume, because several tiles hide the settings icon before they leave the
     * dashboard.
     */
    private fun initWidgets() {
        (activity as MainActivity).binding.toolbarMain.root.visibility = View.VISIBLE
        (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.VISIBLE
        (activity as MainActivity).supportActionBar?.run {
            setHomeAsUpIndicator(0)
            setDisplayHomeAsUpEnabled(false)
        }
        (activity as MainActivity).binding.toolbarMain.settingsIcon.setOnClickListener {
            // Navigation happens only while the dashboard is the current destination, so a second
            // tap during a transition cannot navigate from another screen.
            if (findNavController().currentDestination?.id == R.id.dashboardFragment) {
                findNavController().navigate(R.id.settingsFragment)
            }
        }
    }

    /**
     * All three adapters use stable ids, so rows can keep their identity across
     * notifyDataSetChanged calls.
     */
    private fun generateAdapters() {
        genericAdapter =
            GenericAdapter<Any>(R.layout.listitem_dashboard_connection, InterfaceConnectionInfo::class)
                .apply {
                    setHasStableIds(true)
                }

        binding.layoutDashboardHardware.connectionList.adapter = genericAdapter

        genericAdapterDevice =
            GenericAdapter<Any>(R.layout.listitem_dashboard_device, InterfaceConnectedDevice::class)
                .apply {
                    setHasStableIds(true)
                }

        binding.layoutDashboardHardware.deviceList.adapter = genericAdapterDevice

        genericAdapterDashboardChannel =
            GenericAdapter<Any>(
                R.layout.listitem_dashboard_channel_card,
                ChannelDataModel::class,
                this@DashboardFragment
            ).apply {
                setHasStableIds(true)
            }

        // Vertical scrolling is turned off so the channel cards do not scroll on their own inside
        // the dashboard.
        binding.layoutDashboardChannelGuide.channelRecycler.layoutManager =
            object : LinearLayoutManager(activity) {
                override fun canScrollVertically(): Boolean = false
            }
        binding.layoutDashboardChannelGuide.channelRecycler.adapter =
            genericAdapterDashboardChannel

        // The adapter starts with whatever channels are already in channelList; the
        // channelDataList observer refreshes it later.
        genericAdapterDashboardChannel.addDataList(channelList)
    }

    // Wires the dashboard's live-data observers to the views, the flight tracker and the map.
    private fun observers() {
        // When connectivity is present, the activity asks for location permission. Both permission
        // callbacks then fetch network information. When connectivity is lost, the IP and SSID
        // fall back to N/A.
        MainActivity.connectivityStatus.observe(viewLifecycleOwner)
        { it ->
            if (it) {
                (activity as MainActivity?)!!.requestLocationPermission(this)
            } else {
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
                    // An error is reported through the first element of the list, so only that
                    // element is checked.
                    if (interfaceConnectionInfoList[0].errorStatus) {
                        binding.layoutDashboardHardware.noInterface.visibility = View.VISIBLE
                        binding.layoutDashboardHardware.currentActiveRouteLayout.visibility =
                            View.GONE
                        binding.layoutDashboardHardware.connectionList.visibility = View.GONE
                    } else {
                        // The adapter and the backing list are both cleared, so the rows come only
                        // from this emission.
                        genericAdapter.clearDataList()
                        connectionList.clear()
                        for (item in interfaceConnectionInfoList) {
                            // The interface whose name contains "(active)", in any letter case,
                            // sets the route label to the text before the marker and is asked for
                            // performance data, which feeds the bandwidth observer. Example:
                            // "Cellular (active)" shows "Cellular " and requests performance for
                            // its ifName.
                            if (item.name.contains("(active)", true)) {
                                binding.layoutDashboardHardware.currentActiveRouteValue.text =
                                    item.name.split("(active)", ignoreCase = true)[0]
                                sdHardwareViewModel.getPerformance(item.ifName)
                            }
                            connectionList.add(item)
                        }
                        genericAdapter.addDataList(connectionList)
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
                val currentTime = interfaceBandwidthPerformanceList[interfaceBandwidthPerformanceList.size - 1].time
                // The window keeps samples whose time is no more than 180 below the newest
                // sample's time.
                val last3minTime = currentTime - 180
                var totalUpload = 0f
                var totalDownload = 0f
                var count = 0f
                // For each sample i in the window, the change to sample i+1 is added, so the
                // newest sample serves only as the end of the last step. Dividing by 128 is the
                // same as multiplying by 8 and dividing by 1024. Example: tx steps of 12800 and
                // 25600 give 100 + 200 = 300 over a count of 2, so the upload shows 150.00 with
                // the kilobit label.
                for (i in 0 until interfaceBandwidthPerformanceList.size - 1) {
                    if (interfaceBandwidthPerformanceList[i].time >= last3minTime) {
                        totalUpload += ((interfaceBandwidthPerformanceList[i + 1].tx - interfaceBandwidthPerformanceList[i].tx) / 128.0).toFloat()
                        totalDownload += ((interfaceBandwidthPerformanceList[i + 1].rx - interfaceBandwidthPerformanceList[i].rx) / 128.0).toFloat()
                        count++
                    }
                }
                // If no sample falls inside the window, the previous text stays on screen.
                if (count == 0f) return@observe
                val downloadSpeed = totalDownload / (count)
                val uploadSpeed = totalUpload / (count)
                val uploadBandwidth: Pair<Float, String> = bitConversation(uploadSpeed)
                val downloadBandwidth: Pair<Float, String> = bitConversation(downloadSpeed)
                // A negative average, which comes from a counter that went down, leaves the text
                // empty.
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
                // As with connections, an error is reported through the first element only.
                if (interfaceConnectedDeviceList[0].errorStatus) {
                    binding.layoutDashboardHardware.noDevice.visibility = View.VISIBLE
                    binding.layoutDashboardHardware.deviceList.visibility = View.GONE
                    binding.layoutDashboardHardware.totalDeviceConnectedLayout.visibility = View.GONE
                } else {
                    genericAdapterDevice.clearDataList()
                    deviceList.clear()
                    deviceList.addAll(interfaceConnectedDeviceList)
                    genericAdapterDevice.addDataList(deviceList)
                    genericAdapterDevice.notifyDataSetChanged()
                    binding.layoutDashboardHardware.noDevice.visibility = View.GONE
                    binding.layoutDashboardHardware.deviceList.visibility = View.VISIBLE
                    binding.layoutDashboardHardware.totalDeviceConnectedLayout.visibility =
                        View.VISIBLE
                    // The count includes every device in the emission, as stored in deviceList.
                    binding.layoutDashboardHardware.totalDeviceConnectedValue.text =
                        deviceList.size.toString()
                }
            } else {
                binding.layoutDashboardHardware.noDevice.visibility = View.VISIBLE
                binding.layoutDashboardHardware.deviceList.visibility = View.GONE
                binding.layoutDashboardHardware.totalDeviceConnectedLayout.visibility = View.GONE
            }
        }

        // The three hardware tiles are enabled on both success and error, so they become tappable
        // after the first answer of either kind.
        sdHardwareViewModel.routerHardwareInfo.observe(viewLifecycleOwner)
        { routerHardwareInfo ->
            if (routerHardwareInfo.errorStatus) {
                binding.layoutDashboardHardware.dashboardSerialNumber.text = "N/A"

            } else {
                // setVariable hands the whole info object to the data-bound hardware layout.
                binding.layoutDashboardHardware.setVariable(routerHardwareInfo)
            }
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
                    // The extension count changes only while sdHub is true; otherwise the earlier
                    // text stays. Handsets whose status matches the Offline name are left out, so
                    // five handsets with two offline shows 3.
                    if (MainActivity.sdHub.value == true) {
                        voiceList.clear()
                        for (handSet in voiceHandsetList)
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
                mFlightMeta = flightTracker.mfFlightMeta!!
                // The four times are converted in place on the meta object, and the parsing
                // formats are switched to match: US uses a 12-hour clock with an AM/PM marker,
                // while METRIC and ICAO use a 24-hour clock. Each conversion uses !!, so a null
                // time throws NullPointerException.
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
                // The header binding receives the meta after the times have been converted.
                binding.layoutDashboardFlightTracker.headerFlightTracker.setFlightTracker(
                    mFlightMeta
                )
                // This must run after the formats above are switched, because it parses the
                // converted times with them.
                populateDepartureDestinationDateTime()
                actualFlightPath = flightTracker.mfFlightMeta!!.flightPath
                planedFlightPath = flightTracker.mfFlightMeta!!.planedFlightPath

                actualFlightPathPoints.clear()
                actualCoordinates.clear()
                // Points with a null latitude or longitude are skipped. Point.fromLngLat takes
                // longitude first, which is the reverse of LatLng. The last kept point is written
                // into MainActivity's crash-log fields, followed by the tail number and
                // setCrashLog.
                for (point in actualFlightPath) {
                    val latitude = point.latitude
                    val longitude = point.longitude
                    if (latitude != null && longitude != null) {
                        actualFlightPathPoints.add(LatLng(latitude, longitude))
                        actualCoordinates.add(Point.fromLngLat(longitude, latitude))
                        (activity as MainActivity?)!!.latForCustomLog = latitude.toString()
                        (activity as MainActivity?)!!.longForCustomLog = longitude.toString()

                    }
                }
                (activity as MainActivity?)!!.tailNumberForCustomLog = CommonMethods.getTailNumber()
                (activity as MainActivity?)!!.setCrashLog()
                // The planned path is rebuilt the same way, but it does not touch the crash-log
                // fields.
                planedFlightPathPoints.clear()
                planedCoordinates.clear()
                for (point in planedFlightPath) {
                    val latitude = point.Latitude
                    val longitude = point.Longitude
                    if (latitude != null && longitude != null) {
                        planedFlightPathPoints.add(LatLng(latitude, longitude))
                        planedCoordinates.add(Point.fromLngLat(longitude, latitude))

                    }
                }

                // drawMap does nothing until onMapReady has assigned mapBox. onMapReady then draws
                // the paths stored here.
                drawMap(style)
                // When registeredServices is null, the channel guide and terminal tiles keep their
                // previous state.
                if(flightTracker.mfAircraftMeta?.registeredServices != null)
                {
                    // Demo mode turns the channel guide and terminal tiles on and marks the
                    // terminal connected, whatever the services list holds.
                    if(MainActivity.runtimeParams.isDemoMode.value == true)
                    {
                        setChannelGuideVisibility(true)
                        setViaSatModuleTerminalStatus(true)
                        MainActivity.runtimeParams.viasatKuEnabled = true
                        setViaSatModuleAvailability(true)
                    }
                    else {

                        // The ONEVIEW registration decides whether the channel guide is shown. The
                        // other RegisteredService entry checked below sets both viasatKuEnabled
                        // and the terminal tile's availability.
                        setChannelGuideVisibility(flightTracker.mfAircraftMeta!!.registeredServices.contains(
                            IMyFlightModule.RegisteredService.ONEVIEW))
                        MainActivity.runtimeParams.viasatKuEnabled = flightTracker.mfAircraftMeta!!.registeredServices.contains(IMyFlightModule.RegisteredService.VIASAT)
                        setViaSatModuleAvailability(flightTracker.mfAircraftMeta!!.registeredServices.contains(IMyFlightModule.RegisteredService.VIASAT))
                    }
                }



            } else {
                // In demo mode, a failed response sets up the demo flight instance and asks again
                // through requestFlightInfo, which sends the demo tail.
                if (MainActivity.runtimeParams.isDemoMode.value == true) {
                    CommonMethods.initFlightDemoInstance()
                    requestFlightInfo()
                } else {
                    // Outside demo mode, a failed response turns off both service tiles and
                    // redraws the map with empty paths, so the camera falls back to the stored map
                    // centre.
                    setChannelGuideVisibility(false)
                    setViaSatModuleAvailability(false)
                    MainActivity.runtimeParams.viasatKuEnabled = false
                    actualFlightPathPoints.clear()
                    actualCoordinates.clear()
                    planedFlightPathPoints.clear()
                    planedCoordinates.clear()
                    drawMap(style)
                }
            }

            // The tail number is refreshed on every emission, valid or not.
            binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardTail.text =
                CommonMethods.getTailNumber()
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
            (activity as MainActivity?)!!.ssid = networkInformation?.ssid.toString()
            (activity as MainActivity?)!!.setCrashLog()
        }

        // An error reply, compared without regard to letter case, shows "0 ms" and is kept out of
        // the average. Any other reply is read as a double, added to the shared total and count,
        // and the running mean is shown. Example: replies 40 and 60 give 100.0 / 2, shown as "50.0
        // ms".
        diagnosticsViewModel.pingGateway.observe(viewLifecycleOwner)
        { pingGateway ->
            if (pingGateway.equals(
                    getString(R.string.error),
                    true
                )
            ) binding.layoutDashboardDiagnostics.dashboardPingTimeViaIpValue.text =
                "0 ms" else {
                ++MainActivity.runtimeParams.pingCountGateway
                MainActivity.runtimeParams.totalPingViaIP += pingGateway.toDouble()
                binding.layoutDashboardDiagnostics.dashboardPingTimeViaIpValue.text =
                    String.format("%.1f ms",MainActivity.runtimeParams.totalPingViaIP / MainActivity.runtimeParams.pingCountGateway)
            }
        }

        // Same handling as the gateway ping, using the DNS total and count in runtimeParams.
        diagnosticsViewModel.pingDns.observe(viewLifecycleOwner)
        { pingDns ->
            if (pingDns.equals(getString(R.string.error), true))
                binding.layoutDashboardDiagnostics.dashboardPingTimeViaDnsValue.text = "0 ms"
            else {
                ++MainActivity.runtimeParams.pingCountDns
                MainActivity.runtimeParams.totalPingViaDns += pingDns.toDouble()
                binding.layoutDashboardDiagnostics.dashboardPingTimeViaDnsValue.text =
                    String.format("%.1f ms",MainActivity.runtimeParams.totalPingViaDns / MainActivity.runtimeParams.pingCountDns)
            }
        }

        // An empty list leaves the previous channels in place. The adapter is told to refresh in
        // every case.
        channelGuideViewModel.channelDataList.observe(viewLifecycleOwner)
        { channelDataList ->
            if(channelDataList.isNotEmpty())
            {
                channelList.clear()
                channelList.addAll(channelDataList)

            }
            genericAdapterDashboardChannel.notifyDataSetChanged()
        }
    }

    private fun clickListeners() {
        // On clicking of email button
        binding.layoutDashboardSupport.dashboardSupportEmail.setOnClickListener {
            // A null intent shows a toast instead of starting an activity.
            val mailIntent = CommonMethods.sendEmail(
                arrayOf("support@helpdesk.example"),
                null, getString(R.string.support_mail_title)
            )
            if (mailIntent == null) {
                Toast.makeText(
                    MainActivity.SDContext,
                    getString(R.string.no_email_app), Toast.LENGTH_SHORT
                ).show()
            } else {
                startActivity(mailIntent)
            }
        }


        // On clicking of call button
        binding.layoutDashboardSupport.dashboardSupportCall.setOnClickListener {

            // The support number comes from resources, and call builds the intent. A null result
            // shows a toast.
            val phnIntent =
                getString(R.string.dashboard_support_number_value).let { it1 -> call(it1) }
            if (phnIntent == null) {
                Toast.makeText(
                    MainActivity.SDContext,
                    getString(R.string.dummy_support_anytime_call_not_supported),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                startActivity(phnIntent)
            }
        }

        // Fragment navigate for Channel Guide
        binding.layoutDashboardChannelGuide.dashboardCustomHeader.setOnClickListener {
            // Screens reached from these tiles hide the settings icon, and initWidgets shows it
            // again when the dashboard resumes.
            if (findNavController().currentDestination?.id == R.id.dashboardFragment) {
                (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.GONE
                findNavController().navigate(R.id.channelGuideFragment)
            }
        }

        // Fragment navigate for Diagnostics
        binding.layoutDashboardDiagnostics.dashboardCustomHeader.setOnClickListener {
            // Navigation acts only from the dashboard. An action id navigated from a destination
            // that does not define it throws an exception, which a quick second tap during a
            // transition could otherwise cause.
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
            // With no connectivity, Easy Scan does not open and a toast is shown instead.
            if (connectivityStatus.value==true) {
                // When the router hardware info carries an error, the selection drops WAN
                // connections, device scan and speed test, and keeps trace route, ping, LAN scan
                // and mataScan. Otherwise all seven flags are on.
                if (runtimeParams.sdrRouterHardwareInfo?.errorStatus == true) {
                    diagnosticSelection.wanConnections = false
                    diagnosticSelection.deviceScan = false
                    diagnosticSelection.traceRoute = true
                    diagnosticSelection.ping = true
                    diagnosticSelection.speedTest = false
                    diagnosticSelection.lanScan = true
                    diagnosticSelection.mataScan = true
                } else {
                    diagnosticSelection.wanConnections = true
                    diagnosticSelection.deviceScan = true
                    diagnosticSelection.traceRoute = true
                    diagnosticSelection.ping = true
                    diagnosticSelection.speedTest = true
                    diagnosticSelection.lanScan = true
                    diagnosticSelection.mataScan = true
                }
                // The selection is passed to the destination as its toString text.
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
            // Tapping the flight tracker tile follows the same path as tapping the map.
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
            // Both the tile body and its pre-flight button open the checklist in PRE_FLIGHT mode.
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
            // The persisted flag is flipped and setFlightTimeUnit is applied again, which switches
            // every departure and destination field between UTC and local at once, and keeps the
            // choice for later visits.
            persistenceObject.settings_dashboard_flight_time_unit_in_utc =
                !persistenceObject.settings_dashboard_flight_time_unit_in_utc
            setFlightTimeUnit()
        }


        /**
         * Mapbox Info link
         */
        binding.mapboxInfoLogo.setOnClickListener{
            // Opens the map attribution dialog, whose items open links in a browser.
            showAlertDialogForInfo()
        }

    }

    /**
     * Only one of the UTC and local date and time groups is visible at a time, and the header
     * label names the group shown. All of the values are filled in by
     * populateDepartureDestinationDateTime.
     */
    private fun setFlightTimeUnit() {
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
        // The view is inflated without a parent, because the dialog attaches it.
        val dialogView = layoutInflater.inflate(R.layout.info_dialog_layout, null)

        dialogBuilder.setView(dialogView)

        val alertDialog: AlertDialog = dialogBuilder.create()

        // Each item opens its link from resources in a browser and then closes the dialog.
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
        // An ACTION_VIEW intent with the parsed URI lets the system choose the app that opens it.
        val browserIntent = Intent(Intent.ACTION_VIEW)

        browserIntent.data = Uri.parse(uri)

        startActivity(browserIntent)
    }

    private fun navigateToFlightTrackerFragment() {
        // Same guard as the tile clicks, with the null destination checked explicitly.
        if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.dashboardFragment) {
            findNavController().navigate(DashboardFragmentDirections.showFlightTrackerFragment())
        }
    }

    private fun setDiagnosticsModuleVisibility(visible: Boolean) {
        // Visibility goes through a binding variable, so the layout decides which views it
        // controls.
        binding.setDiagnosticsVisible(if (visible) View.VISIBLE else View.GONE)
    }

    private fun viaSatModuleAvailabilityProcess() {
        // This runs on each resume. When diagnostics are shown, a login starts and its result
        // reaches setViaSatModuleTerminalStatus. When they are hidden, the terminal tile is
        // removed at once and viviasatKuEnabled is cleared.
        if (!MainActivity.persistenceObject.settings_isDiagnosticHide)
            yonderViewModel.login()
        else {
            MainActivity.runtimeParams.viasatKuEnabled = false
            setViaSatModuleAvailability(false)
        }
    }

    private fun setViaSatModuleAvailability(available: Boolean) {
        // When the tile is available, it and Easy Scan become two square tiles with a half margin
        // between them. When it is not, the terminal tile is gone and Easy Scan takes a 2:1 ratio
        // with a full margin. In both cases the result is passed to the activity.
        if (available) {
            binding.layoutDashboardDiagnostics.dashboardViasatLayout.also {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.also { params -> params.dimensionRatio = "1" }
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
        // Availability also decides whether the tile and its children accept taps.
        setAllEnabled(binding.layoutDashboardDiagnostics.dashboardViasatLayout, available)
        (activity as MainActivity).setViaSatModuleVisibility(available)
    }

    private fun setViaSatModuleTerminalStatus(connected: Boolean) {
        binding.layoutDashboardDiagnostics.dashboardTerminalStatusValue.text =
            if (connected) "Connected" else "Disconnected"
        // The tile is enabled whether or not the terminal is connected; only the status text
        // changes.
        setAllEnabled(binding.layoutDashboardDiagnostics.dashboardViasatLayout, true)
    }

    private fun setAllEnabled(view: View, isEnabled: Boolean) {
        view.isEnabled = isEnabled
        // Recurses depth-first through every descendant, so a disabled tile also ignores taps on
        // any of its children.
        if (view is ViewGroup) view.children.forEach { child -> setAllEnabled(child, isEnabled) }
    }

    /**
     * Toggles and updates the [MainActivity]'s [RuntimeParams.channelGuideEnabled] setting
     */
    private fun setChannelGuideVisibility(visibility: Boolean) {
        // assigns state to module
        MainActivity.runtimeParams.channelGuideEnabled = visibility

        // onResume passes the value stored in runtimeParams back to this method, so the last
        // decision survives view recreation.
        binding.setChannelGuideVisible(if (visibility) View.VISIBLE else View.GONE)
        (activity as MainActivity).setChannelGuideVisibility(visibility)
    }

    private fun requestFlightInfo() {
        val hardwareInfo = MainActivity.runtimeParams.sdrRouterHardwareInfo

        // Flight info is requested only when router hardware info exists and has a serial or part
        // number, or when a demo is set. Otherwise the terminal tile is turned off. The router MAC
        // and gateway serial are sent empty, and the demo tail is sent only when a demo exists.
        if (hardwareInfo != null && (hardwareInfo.serialNumber.isNotEmpty() || hardwareInfo.partNumber.isNotEmpty() || MainActivity.runtimeParams.demo != null)) {
            flightTrackerViewModel.getFlightInfo(
                routerMac = "",
                sdrSerial = hardwareInfo.serialNumber,
                sdrSerialGateway = "",
                sdrPartNumber = hardwareInfo.partNumber,
                tailNumberForDemoMode = MainActivity.runtimeParams.demo?.tail
            )
        } else {
            setViaSatModuleAvailability(false)
            MainActivity.runtimeParams.viasatKuEnabled = false
        }
    }

    override fun onLocationPermissionGranted() {
        // Both permission outcomes request the same network information, so the diagnostics tile
        // fills in either way.
        diagnosticsViewModel.getNetworkInformation_2()
    }

    override fun onLocationPermissionDenied() {
        diagnosticsViewModel.getNetworkInformation_2()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map view is torn down with the fragment's view. A new view creates a new map, and
        // onMapReady draws it again.
        binding.layoutDashboardFlightTracker.maps.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is restored first, then flight info is requested, the channel guide is
        // restored from runtimeParams, the map resumes, module visibility is taken from settings,
        // and the terminal login process runs.
        initWidgets()
        requestFlightInfo()
        setChannelGuideVisibility(MainActivity.runtimeParams.channelGuideEnabled)
        binding.layoutDashboardFlightTracker.maps.onResume()
        setFlightModuleVisibility(!MainActivity.persistenceObject.settings_isFlightTrackingHide)
        setDiagnosticsModuleVisibility(!MainActivity.persistenceObject.settings_isDiagnosticHide)
        // The hardware tile follows the diagnostics-hide setting, the same setting as the
        // diagnostics tile.
        setSDHardwareModuleVisibility(!MainActivity.persistenceObject.settings_isDiagnosticHide)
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

    override fun onPause() {
        super.onPause()
        binding.layoutDashboardFlightTracker.maps.onPause()
    }

    /**
     * To save the map view instance state across Fragment's lifecycle
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State can be saved while no view has been created; the check avoids reading the
        // uninitialised lateinit binding.
        if (::binding.isInitialized)
            binding.layoutDashboardFlightTracker.maps?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.layoutDashboardFlightTracker.maps.onLowMemory()
    }

    override fun onLocationFound(location: CountryFSE, onboardFlight: Boolean) {
    }

    /**
     * Map load callback
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mapBox = mapboxMap
        // The fragment is the map's click listener, and each click opens the flight tracker.
        mapBox.addOnMapClickListener(this)
        // style was set in onViewCreated before getMapAsync, so it is ready here.
        drawMap(style)
    }

    /**
     * MapBox click listener
     */
    override fun onMapClick(point: LatLng): Boolean {
        navigateToFlightTrackerFragment()
        // Returning false means this listener does not consume the click.
        return false
    }

    /**
     * Map settings, style and flight progress line
     */
    private fun drawMap(style: String) {
        // Flight data can arrive before the map is ready; this check skips drawing until
        // onMapReady assigns mapBox.
        if (::mapBox.isInitialized) {
            mapBox.uiSettings.isAttributionEnabled = false
            mapBox.uiSettings.isLogoEnabled = false
            // Removing before adding keeps a single registration, even though drawMap runs on
            // every flight update.
            mapBox.removeOnCameraMoveListener(cameraMoveListener)
            mapBox.addOnCameraMoveListener(cameraMoveListener)
            mapBox.uiSettings.isDoubleTapGesturesEnabled = true
            mapBox.uiSettings.isQuickZoomGesturesEnabled = true
            mapBox.uiSettings.compassGravity = Gravity.START

            mapBox.uiSettings.setCompassMargins(20, 300, 0, 0)



            // setStyle loads the style asynchronously, so layers, markers and the camera are set
            // in its callback on the loaded style. Each drawMap call loads the style again.
            mapBox.setStyle(style) { style ->
                this.mapStyle = style
                // Lines and markers are drawn only when the actual path has points. The planned
                // lines then use planedCoordinates even if that list is empty.
                if (actualFlightPathPoints.size > 0) {
                    // Draw actual line layer
                    flightTrackerViewModel.drawActualLineLayer(style, actualCoordinates)

                    flightTrackerViewModel.drawPlanedLineLayer(style, planedCoordinates)
                    flightTrackerViewModel.drawPlanedDashLineLayer(style, planedCoordinates)

                    // Draw departure marker
                    flightTrackerViewModel.drawDepartureMarker(
                        style, actualFlightPathPoints,
                        departureMarkerPoint, mFlightMeta
                    )
                    // Draw destination marker
                    flightTrackerViewModel.drawDestinationMarker(
                        style, planedFlightPathPoints,
                        destinationMarkerPoint, mFlightMeta
                    )
                    // Draw current plane position marker
                    flightTrackerViewModel.drawPlaneMarker(
                        style,
                        actualFlightPathPoints,
                        planeMarkerPoint
                    )
                    flightTrackerViewModel.setCameraPosition(
                        mapBox = mapBox,
                        actualFlightPathPoints = actualFlightPathPoints
                    )
                } else {
                    // With no path, the camera gets a list holding the stored map centre, or an
                    // empty list if none has been stored.
                    mapCameraView.clear()
                    persistenceObject.last_known_dashboard_map_location?.let { it1 ->
                        mapCameraView.add(it1)
                    }
                    flightTrackerViewModel.setCameraPosition(
                        mapBox = mapBox,
                        actualFlightPathPoints = mapCameraView
                    )
                }
                // The planned-path layers are shown only when the filed-path setting is on.
                if (persistenceObject.map_config_isFiledPathEnable) {
                    //showing dash-line of flight
                    flightTrackerViewModel.showPlanedDashLineLayer(mapStyle)
                    //Showing pure linear line of flight
                    flightTrackerViewModel.showPlanedLineLayer(mapStyle)
                }
            }

            // The logo is black and untinted on the light map, and white with a tint on the dark
            // map. The tint is skipped when the fragment has no context.
            if (persistenceObject.map_config_type == Enums.MapType.LIGHT) {
                binding.sdLogoBottom.setImageResource(com.syterex.cabin.R.drawable.sd_logo_black)
                ImageViewCompat.setImageTintList(binding.sdLogoBottom, null)
            } else {
                binding.sdLogoBottom.setImageResource(com.syterex.cabin.R.drawable.sd_logo_white)
                ImageViewCompat.setImageTintList(
                    binding.sdLogoBottom,
                    context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                com.syterex.cabin.R.color.white_70
                            )
                        )
                    })
            }
        }
    }

    private fun repeatPingGateway() {
        // The gateway ping receives a NetworkInformation built from fixed values rather than from
        // the current network.
        var network = NetworkInformation("", "", "", "", "",
            "4.2.2.2", "", "")
        diagnosticsViewModel.pingGateway(network)
    }

    private fun repeatPingDns() {
        diagnosticsViewModel.pingDns()
    }


    /**
     * Every field starts as N/A and the ETA as "00:00". A value is replaced only when its string
     * parses with dateTimeFormat.
     */
    private fun populateDepartureDestinationDateTime() {
        var destinationLocalDateStr = "N/A"
        var destinationUtcDateStr = "N/A"
        var departureLocalDateStr = "N/A"
        var departureUtcDateStr = "N/A"

        var destinationLocalTimeStr = "N/A"
        var destinationUtcTimeStr = "N/A"
        var departureLocalTimeStr = "N/A"
        var departureUtcTimeStr = "N/A"
        var eta = "00:00"

        //formats date and time
        var dateString1 = "${mFlightMeta.departedAtUTC}"
        // Both departure times share one try block, so if the UTC time fails to parse, the local
        // departure time is not attempted. A null time becomes the text "null", which fails to
        // parse.
        try {
            var date1 = dateTimeFormat.parse(dateString1)
            if (date1 != null) {
                // formatting date time
                departureUtcDateStr = dateFormat.format(date1)
                departureUtcTimeStr = timeFormat.format(date1)
            }

            dateString1 = "${mFlightMeta.departedAtLocal}"
            date1 = dateTimeFormat.parse(dateString1)
            if (date1 != null) {
                // formatting date time
                departureLocalDateStr = dateFormat.format(date1)
                departureLocalTimeStr = timeFormat.format(date1)
            }

        } catch (e: ParseException) {
            // unparsable values keep "N/A"
        }

        dateString1 = "${mFlightMeta.arrivingAtUTC}"
        val dateString2 = "${mFlightMeta.arrivingAtLocal}"

        // The arrival times share this try block, so a failure in the UTC arrival also skips the
        // local arrival and the ETA.
        try {
            var date1 = dateTimeFormat.parse(dateString1)
            var fromDate = 0L
            if (date1 != null) {
                // formatting date time
                destinationUtcDateStr = dateFormat.format(date1)
                destinationUtcTimeStr = timeFormat.format(date1)
                // The arrival in milliseconds, read with the same default-zone parsing that the
                // current time gets below.
                fromDate = date1.time
            }
            date1 = dateTimeFormat.parse(dateString2)
            if (date1 != null) {
                // formatting date time
                destinationLocalDateStr =
                    dateFormat.format(date1)
                destinationLocalTimeStr =
                    timeFormat.format(date1)
            }
            // current UTC time read back as a date in the same way as the arrival time
            dateTimeFormat.timeZone = TimeZone.getTimeZone("UTC");
            val currentDateTime = dateTimeFormat.format(Date())

            // Switching back to the default zone before parsing reads the UTC wall-clock text as
            // local time, just as the arrival text was read, so both values compare as wall-clock
            // times. The format is left in the default zone afterwards. Example: an arrival of
            // 14:30 against a current UTC time of 12:05 gives 8,700,000 ms.
            dateTimeFormat.timeZone = TimeZone.getDefault();
            val date = dateTimeFormat.parse(currentDateTime)

            val toDate = date?.time ?: 0L

            val dateDiffMilliSecond: Long = fromDate - toDate

            // An arrival that has already passed, or is exactly now, leaves "00:00".
            if (dateDiffMilliSecond > 0) {
                // Minutes are taken modulo 60, but hours have no cap. 8,700,000 ms is 145 minutes,
                // giving 2 hours and 25 minutes, shown as "02:25"; 26 hours 5 minutes shows
                // "26:05".
                val dateDiffMinute = TimeUnit.MILLISECONDS.toMinutes(dateDiffMilliSecond) % 60
                val dateDiffHour = TimeUnit.MILLISECONDS.toHours(dateDiffMilliSecond)
                // eta
                eta = "${dateDiffHour.toString().padStart(2, '0')}:${
                    dateDiffMinute.toString().padStart(2, '0')}"
            }
        } catch (e: ParseException) {
            // unparsable values keep "N/A" and the default eta
        }

        // All eight fields are written, including the ones setFlightTimeUnit hides, so switching
        // the unit needs no new parse.
        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDepartureDateUtc.text = departureUtcDateStr
        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDepartureTimeUtc.text = departureUtcTimeStr
        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDepartureDateLocal.text = departureLocalDateStr
        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDepartureTimeLocal.text = departureLocalTimeStr

        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDestinationDateUtc.text = destinationUtcDateStr
        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDestinationTimeUtc.text = destinationUtcTimeStr
        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDestinationDateLocal.text = destinationLocalDateStr
        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardDestinationTimeLocal.text = destinationLocalTimeStr

        binding.layoutDashboardFlightTracker.headerFlightTracker.dashboardEtaValue.text = eta
    }

    private fun setFlightModuleVisibility(visibility: Boolean) {
        // Visibility is set through a binding variable, as for the diagnostics tile.
        binding.flightTrackerVisible = if (visibility) View.VISIBLE else View.GONE
    }

    private fun setSDHardwareModuleVisibility(visibility: Boolean) {
        binding.hardwareVisible = if (visibility) View.VISIBLE else View.GONE
    }



    private fun showDialog(msg: String, title: String) {
        // When the fragment has no activity, no dialog is shown.
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        if (fragmentTransaction != null) {
            val fragment = GenericDialogFragment()
            val args = Bundle()
            args.putString(GenericDialogFragment.ARGS_TITLE, title)
            args.putString(GenericDialogFragment.ARGS_MESSAGE, msg)
            args.putInt(
                GenericDialogFragment.ARGS_DIALOG_TYPE,
                GenericDialogFragment.DialogType.DIALOG_WITH_POSITIVE_BUTTON
            )
            // The dialog has a single positive button labelled OK and is shown with an empty tag.
            args.putString(GenericDialogFragment.ARGS_POSITIVE_BUTTON_TEXT, "OK")
            fragment.arguments = args
            fragment.show(fragmentTransaction, "")
        }
    }

    override fun <T> onItemClick(item: T) {
        // Only Int items are handled, and the Int is passed to the channel guide destination.
        // Items of any other type are ignored.
        when (item) {
            is Int -> {
                if (findNavController().currentDestination?.id == com.syterex.cabin.R.id.dashboardFragment) {
                    // hide settings icon
                    (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility =
                        View.GONE

                    findNavController().navigate(
                        DashboardFragmentDirections.showChannelGuideFragment(item)
                    )
                }
            }
        }
    }
}
