/*
 * Runs a chain of network diagnostics chosen by a DiagnosticSelection passed in as JSON, one step
 * at a time, then shows all results in one sectioned list and can email them as a report.
 * onViewCreated turns the selection into the seven-flag availableProcess array, and startProcess
 * hands the index of the first flag still set to showView, which starts that step. Each step's
 * LiveData observer or delayed Timer task clears its own flag and calls startProcess again. When
 * no flag is left, goToResult builds resultList from the per-step lists. Sending a report goes
 * through the activity's location request, then two SendReportDialogFragment prompts (tail number,
 * then notes) handled in onSubmit, and ends in an email intent built by generateEmailBody.
 */
package com.syterex.cabin.view.fragments

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.syterex.cabin.R
import com.syterex.cabin.data.model.CountryFSE
import com.syterex.cabin.data.model.DiagnosticSelection
import com.syterex.cabin.data.model.EasyScan
import com.syterex.cabin.data.model.InterfaceConnectedDevice
import com.syterex.cabin.data.model.InterfaceConnectionInfo
import com.syterex.cabin.data.model.MataResult
import com.syterex.cabin.data.model.PingResult
import com.syterex.cabin.data.model.SpeedTest
import com.syterex.cabin.data.model.SpeedTestData
import com.syterex.cabin.data.model.TraceRouteResult
import com.syterex.cabin.databinding.FragmentEasyScanBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.adapter.GenericAdapter
import com.syterex.cabin.view.adapter.StickHeaderItemDecoration
import com.syterex.cabin.view.dialogs.GenericDialogFragment
import com.syterex.cabin.view.dialogs.SendReportDialogFragment
import com.syterex.cabin.viewmodel.DiagnosticsViewModel
import com.syterex.cabin.viewmodel.FlightTrackerViewModel
import com.syterex.cabin.viewmodel.SDHardwareViewModel
import com.syterex.sdkit.networking.NetworkInformation

import java.util.Timer
import java.util.TimerTask

import kotlin.concurrent.schedule

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.textColor

/**
 * Bundle key under which the caller passes the DiagnosticSelection as a JSON string; onViewCreated
 * reads it and parses it with convertJsonToObject.
 */
private const val STATE_ONE = "diagnosticSelection"
/**
 * Acts as the click and report-send listener for its GenericAdapters, the finish callback for
 * GenericDialogFragment, the submit callback for SendReportDialogFragment and the location
 * callback for MainActivity, so every step of the scan and the report flow comes back into this
 * class.
 */
class EasyScanFragment : Fragment(), GenericAdapter.OnItemClickListener, GenericDialogFragment.OnFinishDialog, SendReportDialogFragment.SendReportDialogSubmitListener, MainActivity.onLocationRequestListener, GenericAdapter.OnReportSendListener {

    /**
     * Supplies the WAN connection list and the connected-device list; startWanConnection and
     * startDeviceScan trigger them and observers() reacts.
     */
    private val sdHardwareViewModel by viewModels<SDHardwareViewModel>()
    val diagnosticsViewModel by viewModels<DiagnosticsViewModel>()

    /**
     * Assigned in onCreateView; setupGenericAdapters and every observer and timer task write
     * through it, so it must be set before any of them run.
     */
    lateinit var binding: FragmentEasyScanBinding

    /**
     * Gateway address from the Wi-Fi DHCP info, as dotted text. Device and LAN scans drop their
     * last row when that row's ip equals it.
     */
    private lateinit var gatewayIpAddress   :String
    /**
     * Each of these lists collects the rows of one step; the lists are bound to their adapters in
     * setupGenericAdapters and later copied into resultList in goToResult and read again by
     * generateEmailBody.
     */
    lateinit var connectionList     :ArrayList<EasyScan.EasyScanData>
    private lateinit var deviceList         :ArrayList<EasyScan.EasyScanData>
    private lateinit var connectedDeviceList  :ArrayList<EasyScan.EasyScanData>
    private lateinit var traceRouteList     :ArrayList<EasyScan.EasyScanData>
    private lateinit var pingList           :ArrayList<EasyScan.EasyScanData>
    private lateinit var speedTestList      :ArrayList<EasyScan.EasyScanData>
    private lateinit var mataList           :ArrayList<EasyScan.EasyScanData>
    private lateinit var pingListGoogle     :ArrayList<EasyScan.EasyScanData>
    /**
     * Rows of the final results page, filled section by section in goToResult with a header before
     * each section.
     */
    private lateinit var resultList     :ArrayList<EasyScan.EasyScanData>
    /**
     * Devices from the hardware view model's device list; updateAdapterDataSet looks up names here
     * for LAN rows named "*".
     */
    private lateinit var sdrDeviceList      :ArrayList<InterfaceConnectedDevice>

    /**
     * Holds the speed strings, "Not Determined" until a summary arrives; goToResult adds this
     * single object to speedTestList.
     */
    private lateinit var speedTest          :SpeedTest
    /**
     * Its data text is built from the mata views in goToResult and added to mataList there.
     */
    private lateinit var mataResult         :MataResult

    /**
     * The adapter fields pair with lists as follows: connection goes with connectionList, network
     * with deviceList (LAN scan), device with connectedDeviceList, and the two ping adapters with
     * pingList and pingListGoogle.
     */
    lateinit var genericAdapterConnection   : GenericAdapter<Any>
    private lateinit var genericAdapterDevice       : GenericAdapter<Any>
    private lateinit var genericAdapterNetwork      : GenericAdapter<Any>
    private lateinit var genericAdapterTraceroute   : GenericAdapter<Any>
    private lateinit var genericAdapterPingIp       : GenericAdapter<Any>
    private lateinit var genericAdapterPingGoogle   : GenericAdapter<Any>

    var isServerSelected = false
    /**
     * Set once the speed test ends, by error or by the first upload summary; onUploadProgress
     * checks it so the end of the step is scheduled only once.
     */
    var isSpeedTestDone = false
    /**
     * Guards startPinging so one run of this fragment starts pinging only once; onViewCreated
     * resets it.
     */
    private var pingStarted    = false
    /**
     * True once goToResult has built the results page; onResume then keeps the fragment open
     * instead of navigating up.
     */
    private var resultPage     = false
    /**
     * The Button passed to onSendClick, kept so updateSendLogButtonState can grey it out and later
     * enable it again.
     */
    private var sendButtonBtn : Button? = null
    private var sendButtonTv  : TextView? = null

    /**
     * Host of the server the speed test ran against, set only when the settings preset one;
     * goToResult and generateEmailBody compare it to the EU host, and any other value, including
     * empty, gives the US label.
     */
    var serverSelectedFor : String = ""

    /**
     * Tail number from the first report prompt and notes from the second, both filled in onSubmit
     * and written into the email body.
     */
    var tailNumber  : String = ""
    var notes       : String = ""
    /**
     * Which report prompt is showing: 1 asks for the tail number, 2 for notes. onSubmit moves 1 to
     * 2 and back to 1.
     */
    private var dialogNo    : Int = 1

    val flightTrackerViewModel by viewModels<FlightTrackerViewModel>()

    /**
     * Flight fields for the email header. They show "N/A" until the flight tracker observer
     * overwrites them, and that observer may store null when the flight meta is missing.
     */
    var departure : String? = "N/A"
    var destination : String? = "N/A"
    var eta : String? = "N/A"
    /**
     * Stays "N/A" until onLocationFound stores a map link built from the location's latLong.
     */
    var lastPosition : String? = "N/A"

    /**
     * Cleared in onPause; onResume navigates up when it is false and no results page exists, so a
     * scan cut off by leaving the screen is not resumed half-way.
     */
    private var isStartedEasyScan = true

    /**
     * Set true while download or upload progress arrives and false on a summary, an error or
     * onPause.
     */
    private var downloadBlinking = MutableLiveData<Boolean>().apply { value = false }
    private var uploadBlinking = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Set false in onDestroyView; startProcess builds the results page only while it is true, so a
     * timer firing after the view is gone does not call goToResult.
     */
    private var fragmentVisibility  = true

    /**
     * Defaults to a fresh DiagnosticSelection until onViewCreated replaces it with the parsed
     * argument.
     */
    private var diagnosticSelection = DiagnosticSelection()
    /**
     * Seven flags, index 0 to 6, in the order of showView's cases; a step clears its flag when it
     * ends, and goToResult runs once all are false.
     */
    var availableProcess = booleanArrayOf()
    /**
     * Keeps the last seen night-mode bits in shared runtime params. On first use they are just
     * stored; if the mode differs from the stored value, the new value is stored and the back
     * stack is popped, so a theme change leaves this screen instead of rebuilding it in the middle
     * of a scan.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (MainActivity.runtimeParams.currentTheme == null) {
            MainActivity.runtimeParams.currentTheme = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        } else {
            if (MainActivity.runtimeParams.currentTheme != resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                MainActivity.runtimeParams.currentTheme = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                findNavController().popBackStack()
            }
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before setupGenericAdapters, which attaches layout managers and
        // adapters to its RecyclerViews.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_easy_scan, container, false)
        setupGenericAdapters()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an argument, or with a null string under STATE_ONE, the default selection stays
        // in place.
        arguments?.let {
            if (it.getString(STATE_ONE) != null) {
                diagnosticSelection = convertJsonToObject(it.getString(STATE_ONE)!!)
            }
        }

        // The call order matters: the gateway IP and the flag array must be ready and the
        // observers registered before startProcess launches the first step, whose results they
        // handle.
        pingStarted = false
        getGatewayIp()
        availableDiagnosticProcess()
        requestFlightInfo()
        setupClickListener()
        observers()
        startProcess()
    }

    /**
     * Reads the gateway from the Wi-Fi manager's DHCP info; CommonMethods.intToIPv4 turns the
     * packed int into dotted text for the comparisons in the device observers.
     */
    private fun getGatewayIp(){
        val wifiManager = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val dhcpInfo = wifiManager.dhcpInfo
        gatewayIpAddress = CommonMethods.intToIPv4(dhcpInfo.gateway)
    }

    /**
     * The position of each flag is the step index that showView uses, so the order here must match
     * that when-expression.
     */
    private fun availableDiagnosticProcess(){
        availableProcess = booleanArrayOf(
                diagnosticSelection.wanConnections, // type one
                diagnosticSelection.deviceScan, // type two
                diagnosticSelection.traceRoute, // type three
                diagnosticSelection.ping, // type four
                diagnosticSelection.speedTest, // type five
                diagnosticSelection.lanScan, // type six
                diagnosticSelection.mataScan // type seven
        )
    }

    /**
     * The button is made visible on the results page; tapping it starts the location request whose
     * callbacks open the report prompts.
     */
    private fun setupClickListener(){
        binding.fab.setOnClickListener {
            (activity as MainActivity).requestLocationPermissionAndCoordinate(this@EasyScanFragment)
        }
    }

    /**
     * Called from onResume so the toolbar's settings icon is hidden every time this screen comes
     * back.
     */
    private fun setupToolbar(){
        (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.INVISIBLE
    }

    /**
     * Creates every list empty and binds each to a vertical RecyclerView through a GenericAdapter
     * built for one row layout and model class. The observers later fill these lists and call
     * notifyDataSetChanged on the matching adapter.
     */
    private fun setupGenericAdapters(){
        resultList         = arrayListOf()
        connectionList     = arrayListOf()
        deviceList         = arrayListOf()
        connectedDeviceList        = arrayListOf()
        sdrDeviceList       = arrayListOf()
        traceRouteList     = arrayListOf()
        pingList           = arrayListOf()
        pingListGoogle     = arrayListOf()
        speedTestList      = arrayListOf()
        mataList           = arrayListOf()
        speedTest          = SpeedTest("Not Determined", "Not Determined")
        mataResult         = MataResult("Not Determined")

        genericAdapterConnection     = GenericAdapter(R.layout.listitem_easy_scan_connection, InterfaceConnectionInfo::class, this)
        genericAdapterConnection.addDataList(connectionList)
        genericAdapterConnection.setHasStableIds(true)
        binding.connectionList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.connectionList.adapter       = genericAdapterConnection

        genericAdapterNetwork    = GenericAdapter(R.layout.listitem_easy_scan_device, InterfaceConnectedDevice::class, this)
        genericAdapterNetwork.addDataList(deviceList)
        genericAdapterNetwork.setHasStableIds(true)
        binding.deviceList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.deviceList.adapter       = genericAdapterNetwork

        genericAdapterDevice   = GenericAdapter(R.layout.listitem_easy_scan_device, InterfaceConnectedDevice::class, this)
        genericAdapterDevice.addDataList(connectedDeviceList)
        genericAdapterDevice.setHasStableIds(true)
        binding.connectedDeviceList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.connectedDeviceList.adapter       = genericAdapterDevice

        genericAdapterTraceroute     = GenericAdapter(R.layout.listitem_easy_scan_traceroute, TraceRouteResult::class, this)
        genericAdapterTraceroute.addDataList(traceRouteList)
        genericAdapterTraceroute.setHasStableIds(true)
        binding.tracerouteList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.tracerouteList.adapter       = genericAdapterTraceroute

        genericAdapterPingIp     = GenericAdapter(R.layout.listitem_easy_scan_ping, PingResult::class, this)
        genericAdapterPingIp.addDataList(pingList)
        genericAdapterPingIp.setHasStableIds(true)
        binding.ipPingList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.ipPingList.adapter       = genericAdapterPingIp

        genericAdapterPingGoogle = GenericAdapter(R.layout.listitem_easy_scan_ping, PingResult::class, this)
        genericAdapterPingGoogle.addDataList(pingListGoogle)
        genericAdapterPingGoogle.setHasStableIds(true)
        binding.googlePingList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.googlePingList.adapter       = genericAdapterPingGoogle
    }

    /**
     * Maps a step index from startProcess to its start method; any index outside 0 to 6 navigates
     * up.
     */
    private fun showView(process : Int){
        when(process){
            0 -> {
                startWanConnection()
            }
            1 -> {
                startDeviceScan()
            }
            2 -> {
                startTraceRoute()
            }
            3 -> {
                startPing()
            }
            4 -> {
                startSpeedTest()
            }
            5 -> {
                startLanTest()
            }
            6 -> {
                startMataScan()
            }
            else ->{
                back()
            }
        }
    }

    /**
     * The subtitle keeps its layout text here; the connection list arrives through
     * interfaceConnectionInfoList, whose observer ends the step.
     */
    private fun startWanConnection(){
        binding.connectionList.visibility = View.VISIBLE
        binding.scanningSubtitle.visibility = View.VISIBLE
        sdHardwareViewModel.getConnections()
    }

    /**
     * Results come through interfaceConnectedDeviceList; that observer ends this step 6 s after
     * each emission.
     */
    private fun startDeviceScan(){
        binding.connectedDeviceList.visibility = View.VISIBLE
        binding.scanningSubtitle.text = activity?.getString(R.string.scanning_subtitle_scan_device)
        binding.scanningSubtitle.visibility = View.VISIBLE
        sdHardwareViewModel.getDevices()
    }

    /**
     * Wrapped in runOnUiThread, which runs the block at once on the main thread and posts it
     * otherwise. The stored "Last run" text is built from CommonMethods' local epoch fields and is
     * written into the email's traceroute section.
     */
    private fun startTraceRoute(){
        activity?.runOnUiThread{
            binding.tracerouteList.visibility = View.VISIBLE
            binding.scanningSubtitle.text = activity?.getString(R.string.scanning_subtitle_traceroute)
            binding.scanningSubtitle.visibility = View.VISIBLE
            val currentTimeStamp = CommonMethods.getCurrentTimeStamp()
            val epoch            = CommonMethods.getLocalEpochTime(currentTimeStamp)
            MainActivity.persistenceObject.last_traceRouteData.timestamp = "Last run: ${epoch.monthInWord} ${epoch.dayInNumber}, ${epoch.year} at ${epoch.hourFormat12}:${epoch.minute}:${epoch.second} ${epoch.meridiem} UTC"
            diagnosticsViewModel.startTraceroute(getString(R.string.hint_ip))
        }
    }

    /**
     * The view changes and timestamp go through runOnUiThread, but the start of pinging is checked
     * outside it; the pingStarted guard keeps a repeated call from starting a second run.
     */
    private fun startPing(){
        activity?.runOnUiThread {
            binding.ipPingList.visibility = View.VISIBLE
            binding.pingMeasurement.pingMeasurement.visibility = View.VISIBLE
            binding.scanningSubtitle.text = activity?.getString(R.string.scanning_subtitle_ping_ip)
            binding.scanningSubtitle.visibility = View.VISIBLE
            val currentTimeStamp = CommonMethods.getCurrentTimeStamp()
            val epoch = CommonMethods.getLocalEpochTime(currentTimeStamp)
            MainActivity.persistenceObject.last_pingData.timestamp = "Last run: ${epoch.monthInWord} ${epoch.dayInNumber}, ${epoch.year} at ${epoch.hourFormat12}:${epoch.minute}:${epoch.second} ${epoch.meridiem} UTC"
        }

        if (activity != null && !pingStarted) {
            pingStarted = true
            diagnosticsViewModel.startPinging(getString(R.string.hint_ip))
        }
    }

    /**
     * With preset servers on, the EU flag wins over the US flag and the test starts against that
     * host. If neither region flag is set, nothing starts here. Without presets, no test starts
     * either; only the bottom sheet layout is made clickable and focusable and given its
     * background colour.
     */
    private fun startSpeedTest(){
        activity?.runOnUiThread {

            binding.speedTest.visibility = View.VISIBLE
            binding.scanningSubtitle.text = activity?.getString(R.string.scanning_subtitle_speed_test)
            binding.scanningSubtitle.visibility = View.VISIBLE

            if (MainActivity.persistenceObject.settings_specify_speed_test_servers) {
                if (MainActivity.persistenceObject.settings_speed_test_server_eu){
                    serverSelectedFor = "speedtest.eu.aerolink.example"
                    doSpeedTest("speedtest.eu.aerolink.example")
                } else if (MainActivity.persistenceObject.settings_speed_test_server_us){
                    serverSelectedFor = "speedtest.us.aerolink.example"
                    doSpeedTest("speedtest.us.aerolink.example")
                }

            } else {
                binding.bottomSheetLayout.isClickable = true
                binding.bottomSheetLayout.isFocusable = true
                binding.bottomSheetLayout.background = ColorDrawable(ContextCompat.getColor(MainActivity.sdContext, R.color.bg_bottom_sheet))
            }
        }
    }

    /**
     * Only asks for network information; the networkInformation observer goes on to the device
     * scan because flag 5 is still set.
     */
    private fun startLanTest(){
        binding.speedTest.visibility = View.GONE
        binding.deviceList.visibility = View.VISIBLE

        binding.scanningSubtitle.text = activity?.getString(R.string.scanning_subtitle_scan_device)
        binding.scanningSubtitle.visibility = View.VISIBLE

        diagnosticsViewModel.getNetworkInformation_2()
    }

    /**
     * Unlike the other steps, this one does not wait for results. The flag is cleared at once and
     * the step ends after a fixed 3 s, whether or not both pings have answered. The pingGateway
     * and pingDns observers still update the hidden views, and goToResult reads their text later.
     * By this point flag 5 is already false, so the network information fetched here only fills
     * the mata container.
     */
    private fun startMataScan(){
        binding.mataScanContainer.mataResultContainer.visibility = View.VISIBLE
        binding.scanningSubtitle.visibility = View.INVISIBLE
        binding.scanningSubtitle.text = activity?.getString(R.string.scanning_subtitle_scan_mata_scan)
        binding.scanningSubtitle.visibility = View.VISIBLE
        diagnosticsViewModel.getNetworkInformation_2()
        diagnosticsViewModel.pingGateway(NetworkInformation("","","","","","4.2.2.2","",""))
        diagnosticsViewModel.pingDns()

        availableProcess[6] = false

        Handler(Looper.getMainLooper()).postDelayed({
            binding.mataScanContainer.mataResultContainer.visibility = View.GONE
            binding.scanningSubtitle.visibility = View.GONE
            startProcess()
        },3000)

    }

    // Runs the first diagnostic still pending; once none is left, shows the results.
    internal fun startProcess(){
        // The run block with its label lets return@loop leave the forEach at the first set flag,
        // so only one step starts per call. For example, flags [false, true, …] start step 1. With
        // every flag false the loop reaches index 6 and builds the results page, but only while
        // the view still exists.
        kotlin.run loop@{
            availableProcess.forEachIndexed { index, b ->
                if(b){
                    showView(index)
                    return@loop
                } else {
                    if(index == 6 && fragmentVisibility){
                        goToResult()
                    }
                }
            }
        }
    }

    private fun observers(){
        // Losing connectivity outside demo mode leaves the screen, cutting off the scan.
        MainActivity.connectivityStatus.observe(viewLifecycleOwner, {
            if(!it && MainActivity.runtimeParams.isDemoMode.value == false) back()
        })

        // Any of the three fields may become null when the flight meta or its airports are
        // missing.
        flightTrackerViewModel.flightTracker.observe(viewLifecycleOwner, {
            departure = it.mfFlightMeta?.departure?.icao
            destination = it.mfFlightMeta?.destination?.icao
            eta = it.mfFlightMeta?.departedAtUTC
        })

        // In demo mode the emitted list is ignored and the demo-selected entries of
        // runtimeParams.networkList are used instead. Either way rows are appended, so a second
        // emission would add them again.
        sdHardwareViewModel.interfaceConnectionInfoList.observe(viewLifecycleOwner, {
            val isDemoMode = MainActivity.runtimeParams.isDemoMode.value == true
            if (isDemoMode) {
                for(ic in MainActivity.runtimeParams.networkList){
                    if (ic.demoSelected) {
                        connectionList.add(ic as EasyScan.EasyScanData)
                    }
                }
            } else {
                connectionList.addAll(it)
            }

            if(connectionList.isNotEmpty()){
                binding.foundSubtitle.visibility = View.VISIBLE
                // The found list is shown full after 500 ms, posted from the Timer thread to the UI
                // thread.
                Timer().schedule(ScanWanProgressTask(this), 500)
            } else {
                binding.noConnection.visibility = View.VISIBLE
                binding.connectionList.visibility = View.GONE
            }
            // The WAN step always ends 4 s after the list arrives, empty or not, hiding its views.
            // Timer runs off the main thread, so the task posts to the UI thread.
            Timer().schedule(NoConnectionTask(this), 4_000)
        })

        // Drives the LAN step only while flag 5 is set. With an IP address the subnet scan starts.
        // Without one the step ends at once. Every emission is also bound to the mata container,
        // which is how startMataScan's request fills that view.
        diagnosticsViewModel.networkInformation.observe(viewLifecycleOwner, {
            if (availableProcess[5]) {
                if (it?.ipAddress != null){
                    binding.scanningSubtitle.text = "${activity?.getString(R.string.scanning_subtitle_scan_device)} ${activity?.getString(R.string.zero)}"
                    diagnosticsViewModel.startScanningNetwork(it!!)
                } else {
                    binding.deviceList.visibility = View.GONE
                    binding.scanningSubtitle.visibility = View.GONE
                    availableProcess[5] = false
                    startProcess()
                }
            }
            binding.mataScanContainer.variable = it
        })

        // Empty emissions are ignored. In demo mode the list is shown and the step ends a fixed 6
        // s later. Otherwise a first row whose errorMsg matches the "finished" string, ignoring
        // case, stops the scan and ends the step, and any other emission refreshes the list.
        diagnosticsViewModel.scanData.observe(viewLifecycleOwner, {
            if (it.size > 0) {
                if(MainActivity.runtimeParams.isDemoMode.value == true){
                    updateAdapterDataSet(it)

                    Timer().schedule(6000){
                        activity?.runOnUiThread{
                            binding.deviceList.visibility = View.GONE
                            binding.scanningSubtitle.visibility = View.GONE
                            availableProcess[5] = false
                            startProcess()
                        }
                    }
                } else {
                    if (it[0].errorMsg.equals(activity?.getString(R.string.finished), true)) {
                        binding.deviceList.visibility = View.GONE
                        binding.scanningSubtitle.visibility = View.GONE
                        diagnosticsViewModel.stopScanningNetwork()
                        availableProcess[5] = false
                        startProcess()
                    } else {
                        updateAdapterDataSet(it)
                    }
                }
            }
        })

        // The cast keeps the same list object, so removing the gateway row from sdrDeviceList also
        // removes it from the emitted list before addAll. The count label is taken before the
        // removal. For example, 5 devices whose last is the gateway show "5" while the list holds
        // the header row plus 4. The step ends 6 s after each emission.
        sdHardwareViewModel.interfaceConnectedDeviceList.observe(viewLifecycleOwner, { it ->
            sdrDeviceList = it as ArrayList<InterfaceConnectedDevice>
            val foundDeviceListLabelNumSize = resources.getDimensionPixelSize(R.dimen.font_size_largest)
            val typedValue = SpannableString(it.size.toString())
            typedValue.setSpan(AbsoluteSizeSpan(foundDeviceListLabelNumSize), 0, it.size.toString().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            typedValue.setSpan(StyleSpan(Typeface.BOLD), 0, it.size.toString().length, 0)
            val finalText = TextUtils.concat(activity?.getString(R.string.scanning_subtitle_scan_device), "  ", typedValue)
            binding.scanningSubtitle.text = finalText

            genericAdapterDevice.clearDataList()
            if (it.isNotEmpty()) {
                // This row is built from the column-title strings. It is added only when the result
                // is not empty, so an empty result shows the "no device" header.
                connectedDeviceList.add(InterfaceConnectedDevice(getString(R.string.device_name), getString(R.string.ip_address), getString(R.string.vendor), "","","", "",0,true, -1, -1) as EasyScan.EasyScanData)
                if (gatewayIpAddress == it[it.size - 1].ip) {
                    sdrDeviceList.removeAt(it.size - 1)
                }
                connectedDeviceList.addAll(it)
                genericAdapterDevice.notifyDataSetChanged()
            }

            Timer().schedule(6000){
                activity?.runOnUiThread {
                    binding.connectedDeviceList.visibility = View.GONE
                    binding.scanningSubtitle.visibility = View.GONE
                    availableProcess[1] = false
                    startProcess()
                }
            }
        })

        // The persisted copy is cleared and refilled on each emission, so it always holds the
        // latest hop list for the email. A finished status, matched without regard to case, ends
        // the step 4 s later.
        diagnosticsViewModel.traceData.observe(viewLifecycleOwner, {

            if (it != null && it.data.size > 0) {
                genericAdapterTraceroute.clearDataList()
                traceRouteList.addAll(it.data)

                MainActivity.persistenceObject.last_traceRouteData.data.clear()
                MainActivity.persistenceObject.last_traceRouteData.data.addAll(it.data)

                genericAdapterTraceroute.notifyDataSetChanged()
                binding.tracerouteList.smoothScrollToPosition(traceRouteList.size - 1)
            }
            if (it.errorStatus) {
                if (it.errorMsg.equals(activity?.getString(R.string.finished), true)) {
                    Timer().schedule(4000){
                        activity?.runOnUiThread {
                            binding.tracerouteList.visibility = View.GONE
                            binding.scanningSubtitle.visibility = View.GONE
                            diagnosticsViewModel.stopTraceroute()
                            availableProcess[2] = false
                            startProcess()
                        }
                    }

                }
            }
        })

        // Handles only emissions of 1 to 10 lines. A line containing "Stopped" is split on single
        // spaces, and words 2, 4 and 6 become received, sent and loss; that line is still listed.
        // A line containing "min" in any case gives min, max and avg from words 0, 3 and 6 and is
        // left out of the list. Because the split is on one space, a doubled space shifts these
        // indexes. The persisted copy keeps every line, stats included.
        diagnosticsViewModel.pingData.observe(viewLifecycleOwner, {
            it?.let {
                if (it.data.size in 1..10) {
                    genericAdapterPingIp.clearDataList()
                    pingList.clear()
                    for(pr in it.data){
                        if (pr.data.contains("Stopped", true)){
                            val data = pr.data.split(" ")
                            binding.pingMeasurement.packetsRx.text      = data[2].trim()
                            binding.pingMeasurement.packetsTx.text      = data[4].trim()
                            binding.pingMeasurement.packetsLoss.text      = data[6].trim()
                        } else if (pr.data.contains("min", true)){
                            val data = pr.data.split(" ")
                            val min = data[0].trim()
                            val max = data[3].trim()
                            val avg = data[6].trim()
                            binding.pingMeasurement.minPing.text      = min
                            binding.pingMeasurement.maxPing.text      = max
                            binding.pingMeasurement.avgPing.text      = avg
                            continue
                        }
                        pingList.add(pr)
                    }
                    MainActivity.persistenceObject.last_pingData.data.clear()
                    MainActivity.persistenceObject.last_pingData.data.addAll(it.data)
                    genericAdapterPingIp.notifyDataSetChanged()
                    binding.ipPingList.smoothScrollToPosition(pingList.size - 1)
                }
            }

            // Ten lines is the end of the run. Pinging is stopped at once, and after 1 s the ping
            // by name follows.
            if (it.data.size == 10){
                diagnosticsViewModel.stopPinging()
                Timer().schedule(GooglePingTask(this), 1000)
            }
        })


        // Parses lines like the IP ping observer and writes to the same measurement views, so its
        // stats replace the IP figures on screen. These lines are not persisted. At ten lines
        // pinging stops and the whole ping step, flag 3, ends 1 s later.
        diagnosticsViewModel.pingDataGoogle.observe(viewLifecycleOwner, {
            if (it.data.size in 1..10) {
                genericAdapterPingGoogle.clearDataList()
                pingListGoogle.clear()
                for(pr in it.data){
                    if (pr.data.contains("Stopped", true)){
                        val data = pr.data.split(" ")
                        binding.pingMeasurement.packetsRx.text      = data[2].trim()
                        binding.pingMeasurement.packetsTx.text      = data[4].trim()
                        binding.pingMeasurement.packetsLoss.text      = data[6].trim()
                    } else if (pr.data.contains("min", true)){
                        val data = pr.data.split(" ")
                        val min = data[0].trim()
                        val max = data[3].trim()
                        val avg = data[6].trim()
                        binding.pingMeasurement.minPing.text      = min
                        binding.pingMeasurement.maxPing.text      = max
                        binding.pingMeasurement.avgPing.text      = avg
                        continue
                    }
                    pingListGoogle.add(pr)
                }
                genericAdapterPingGoogle.notifyDataSetChanged()
                binding.googlePingList.smoothScrollToPosition(pingListGoogle.size - 1)
            }

            if (it.data.size == 10){
                diagnosticsViewModel.stopPinging()
                Timer().schedule(1000){
                    activity?.runOnUiThread {
                        binding.googlePingList.visibility = View.GONE
                        binding.pingMeasurement.pingMeasurement.visibility = View.GONE
                        binding.scanningSubtitle.visibility = View.GONE
                        diagnosticsViewModel.stopPinging()
                        availableProcess[3] = false
                        startProcess()
                    }
                }
            }
        })


        // An error marks the test done, stops both blink flags and ends the step after 4 s,
        // leaving both speeds "Not Determined" unless a download summary came first. Progress goes
        // to the download or upload handler according to isDownload.
        diagnosticsViewModel.speedTestData.observe(viewLifecycleOwner, { it ->
            if (it.errorStatus){
                isSpeedTestDone = true
                uploadBlinking.value = false
                downloadBlinking.value = false
                MainActivity.debugLogger.printLog("speedtest not reachable")
                Timer().schedule(4000){
                    activity?.runOnUiThread {
                        binding.speedTest.visibility = View.GONE
                        binding.scanningSubtitle.visibility = View.GONE
                        availableProcess[4] = false
                        startProcess()
                    }
                }
            }
            else if (it.isDownload){
                downloadBlinking.value = true
                onDownloadProgress(it)
            } else {
                uploadBlinking.value = true
                onUploadProgress(it)
            }
        })

        // The value is a text; the error string, ignoring case, shows the not-found view with
        // empty text, and anything else is shown as "<value> ms". Either way the loading indicator
        // is hidden. The pingDns observer below works the same way for the DNS row.
        diagnosticsViewModel.pingGateway.observe(viewLifecycleOwner, {
            if (it.equals(getString(R.string.error), true)){
                binding.mataScanContainer.pingViaIp.text = ""
                binding.mataScanContainer.pingViaIpNotFound.visibility = View.VISIBLE
                binding.mataScanContainer.pingViaIpFound.visibility = View.GONE
            } else {
                binding.mataScanContainer.pingViaIp.text = "$it ms"
                binding.mataScanContainer.pingViaIpNotFound.visibility = View.GONE
                binding.mataScanContainer.pingViaIpFound.visibility = View.VISIBLE
            }
            binding.mataScanContainer.pingViaIpLoading.visibility = View.GONE
        })

        diagnosticsViewModel.pingDns.observe(viewLifecycleOwner, {
            if (it.equals(getString(R.string.error), true)){
                binding.mataScanContainer.pingViaDns.text = ""
                binding.mataScanContainer.pingViaDnsNotFound.visibility = View.VISIBLE
                binding.mataScanContainer.pingViaDnsFound.visibility = View.GONE
            } else {
                binding.mataScanContainer.pingViaDns.text = "$it ms"
                binding.mataScanContainer.pingViaDnsNotFound.visibility = View.GONE
                binding.mataScanContainer.pingViaDnsFound.visibility = View.VISIBLE
            }
            binding.mataScanContainer.pingViaDnsLoading.visibility = View.GONE
        })

    }

    /**
     * The caller passes a non-empty list, since the last element is read without a check. The
     * count label is built before the gateway row is removed. If the last row's name is "*", the
     * name of a device with the same ip in sdrDeviceList is copied over; only that last row is
     * checked. A column-title header row is added before the scanned rows.
     */
    private fun updateAdapterDataSet(scan : ArrayList<InterfaceConnectedDevice>){
        val foundDeviceListLabelNumSize = resources.getDimensionPixelSize(R.dimen.font_size_largest)
        val typedValue = SpannableString(scan.size.toString())
        typedValue.setSpan(AbsoluteSizeSpan(foundDeviceListLabelNumSize), 0, scan.size.toString().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        typedValue.setSpan(StyleSpan(Typeface.BOLD), 0, scan.size.toString().length, 0)
        val finalText = TextUtils.concat(activity?.getString(R.string.scanning_subtitle_scan_lan_device), "  ", typedValue)
        binding.scanningSubtitle.text = finalText

        genericAdapterNetwork.clearDataList()
        if (sdrDeviceList.size > 0){
            if (scan[scan.size - 1].name == "*") {
                for (data in sdrDeviceList) {
                    val ip = data.ip
                    val name = data.name
                    if (ip == scan[scan.size - 1].ip) {
                        scan[scan.size - 1].name = name
                    }
                }
            }
        }

        deviceList.add(InterfaceConnectedDevice(getString(R.string.device_name), getString(R.string.ip_address), getString(R.string.vendor), "","","", "",0,true, -1, -1) as EasyScan.EasyScanData)

        if (gatewayIpAddress == scan[scan.size - 1].ip) {
            scan.removeAt(scan.size - 1)
        }
        deviceList.addAll(scan)
        genericAdapterNetwork.notifyDataSetChanged()
    }

    /**
     * Builds a one-button GenericDialogFragment; when it closes, onFinishDialog ends the speed
     * test step.
     */
    private fun showServerNotReachableDialog(){
        val manager = activity?.supportFragmentManager
        val transaction = manager?.beginTransaction()
        if (transaction != null) {
            val dialog = GenericDialogFragment()
            val bundle = Bundle()
            bundle.putString(GenericDialogFragment.ARGS_TITLE, "ERROR: Speed Test Server is not reachable.")
            bundle.putString(GenericDialogFragment.ARGS_MESSAGE, "Verify:\n" +
                    "• Active internet connection provided by AeroLink\n" +
                    "• Correct server is selected in settings menu")
            bundle.putInt(GenericDialogFragment.ARGS_DIALOG_TYPE, GenericDialogFragment.DialogType.DIALOG_WITH_POSITIVE_BUTTON)
            bundle.putString(GenericDialogFragment.ARGS_POSITIVE_BUTTON_TEXT, "OK")
            dialog.arguments = bundle
            dialog.setOnFinishDialog(this)
            dialog.show(transaction, "")
        }
    }

    /**
     * Runs on an Anko background thread. Both branches call startSpeedTest with the same server;
     * the demo condition only decides whether "demo speedtest" is logged.
     */
    private fun doSpeedTest(server : String){
        doAsync {

            if(MainActivity.connectivityStatus.value == false && MainActivity.runtimeParams.isDemoMode.value == true || MainActivity.runtimeParams.sdrRouterHardwareInfo?.errorStatus ?: false && MainActivity.runtimeParams.isDemoMode.value == true) {
                MainActivity.debugLogger.printLog("demo speedtest")
                diagnosticsViewModel.startSpeedTest(server)
            } else {
                diagnosticsViewModel.startSpeedTest(server)
            }
        }
    }


    /**
     * A summary stores the average rate, totalData divided by count as a float: 300 over 3 gives
     * 100, which CommonMethods.unitConversion turns into a value and unit pair, formatted "%.2f
     * unit" in the default locale. A count of 0 makes the float division give Infinity or NaN. A
     * summary also drops the needle to 0, and live samples move the needle to the converted rate.
     */
    private fun onDownloadProgress(speedTestData : SpeedTestData){
        MainActivity.debugLogger.printLog("speedtest download progress isSummary: ${speedTestData.isSummaryResult} speed: ${speedTestData.transferRate}")
        if(speedTestData.isSummaryResult){
            val pair = CommonMethods.unitConversion(speedTestData.totalData.toFloat() / speedTestData.count)
            speedTest.downloadSpeed = String.format("%.2f ${pair.second}", pair.first)
            binding.downloadSpeed.text = String.format("%.2f ${pair.second}", pair.first)
            binding.speedView.speedTo(0f)
            downloadBlinking.value = false
        } else {
            val pair = CommonMethods.unitConversion(speedTestData.transferRate.toFloat())
            binding.speedView.speedTo(pair.first)
        }
    }

    /**
     * Only the first upload summary records the speed and schedules the end of the step 4 s later;
     * isSpeedTestDone blocks later summaries and also any that follow an error.
     */
    private fun onUploadProgress(speedTestData : SpeedTestData){
        if (!speedTestData.isSummaryResult){
            val pair = CommonMethods.unitConversion(speedTestData.transferRate.toFloat())
            binding.speedView.speedTo(pair.first)
        } else {
            if(!isSpeedTestDone){
                isSpeedTestDone = true
                val pair = CommonMethods.unitConversion(speedTestData.totalData.toFloat() / speedTestData.count)
                speedTest.uploadSpeed = String.format("%.2f ${pair.second}", pair.first)
                binding.uploadSpeed.text = String.format("%.2f ${pair.second}", pair.first)
                binding.speedView.speedTo(0f)
                uploadBlinking.value = false

                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        activity?.runOnUiThread {
                            binding.speedTest.visibility = View.GONE
                            binding.scanningSubtitle.visibility = View.GONE
                            diagnosticsViewModel.stopSpeedTest()
                            availableProcess[4] = false
                            startProcess()
                        }
                    }
                }, 4000)
            }
        }
    }

    /**
     * Sections are added in step order (WAN, connected devices, traceroute, IP ping, Google ping,
     * speed test, LAN, mata) and only for steps in the selection. An empty list gets its "no …"
     * header instead of rows. The speed header follows the preset setting, or else
     * serverSelectedFor. The mata text is read from the on-screen views, so it holds whatever they
     * show at this moment. A single notifyDataSetChanged at the end shows every section.
     */
    private fun goToResult(){
        binding.fab.visibility = View.VISIBLE
        binding.networkScanHeader.visibility = View.GONE
        binding.blinkingDots.stopBlinking()
        resultPage = true
        speedTestList.add(speedTest)
        binding.speedTest.visibility = View.GONE
        binding.foundSubtitle.visibility = View.GONE
        binding.allResult.visibility = View.VISIBLE
        binding.scanningSubtitle.visibility = View.GONE
        val adapter = GenericAdapter<EasyScan.EasyScanData>(layoutId = -1, kClass = EasyScan.EasyScanData::class, listener = this@EasyScanFragment, reportSendListener = this@EasyScanFragment)
        binding.allResult.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.allResult.adapter =  adapter
        binding.allResult.addItemDecoration(StickHeaderItemDecoration(adapter))
        adapter.addDataList(resultList as List<EasyScan.EasyScanData>)

        if(diagnosticSelection.wanConnections){
            if (connectionList.isEmpty()){
                resultList.add(EasyScan.ConnectionHeader(getString(R.string.no_connection)))
            } else {
                resultList.add(EasyScan.ConnectionHeader(getString(R.string.easy_scan_header_connection)))
                resultList.addAll(connectionList)
            }
        }

        if(diagnosticSelection.deviceScan){
            if (connectedDeviceList.isEmpty()){
                resultList.add(EasyScan.DeviceHeader(getString(R.string.no_device)))
            } else {
                resultList.add(EasyScan.DeviceHeader(getString(R.string.easy_scan_header_device)))
                resultList.addAll(connectedDeviceList)
            }
        }

        if(diagnosticSelection.traceRoute){
            if (traceRouteList.isEmpty()){
                resultList.add(EasyScan.TracerouteHeader(getString(R.string.no_traceroute)))
            } else {
                resultList.add(EasyScan.TracerouteHeader(getString(R.string.easy_scan_header_traceroute)))
                resultList.addAll(traceRouteList)
            }
        }

        if(diagnosticSelection.ping){
            if (pingList.isEmpty()){
                resultList.add(EasyScan.PingIpHeader(getString(R.string.no_ping_ip)))
            } else {
                resultList.add(EasyScan.PingIpHeader(getString(R.string.easy_scan_header_ping_ip)))
                resultList.addAll(pingList)
            }

            if (pingListGoogle.isEmpty()){
                resultList.add(EasyScan.PingGoogleHeader(getString(R.string.no_ping_google)))
            } else {
                resultList.add(EasyScan.PingGoogleHeader(getString(R.string.easy_scan_header_ping_google)))
                resultList.addAll(pingListGoogle)
            }
        }

        if(diagnosticSelection.speedTest){
            if (MainActivity.persistenceObject.settings_specify_speed_test_servers) {
                if (MainActivity.persistenceObject.settings_speed_test_server_eu){
                    resultList.add(EasyScan.SpeedTestHeader(getString(R.string.easy_scan_header_speed_test, getString(R.string.speed_test_server_eu))))
                } else {
                    resultList.add(EasyScan.SpeedTestHeader(getString(R.string.easy_scan_header_speed_test, getString(R.string.speed_test_server_us))))
                }
            } else {
                if (serverSelectedFor == "speedtest.eu.aerolink.example"){
                    resultList.add(EasyScan.SpeedTestHeader(getString(R.string.easy_scan_header_speed_test, getString(R.string.speed_test_server_eu))))
                } else {
                    resultList.add(EasyScan.SpeedTestHeader(getString(R.string.easy_scan_header_speed_test, getString(R.string.speed_test_server_us))))
                }
            }
            resultList.addAll(speedTestList)
        }

        if(diagnosticSelection.lanScan){
            if (deviceList.isEmpty()){
                resultList.add(EasyScan.DeviceHeader(getString(R.string.no_device)))
            } else {
                resultList.add(EasyScan.DeviceHeader(getString(R.string.easy_scan_header_lan)))
                resultList.addAll(deviceList)
            }
        }

        if(diagnosticSelection.mataScan){
            var data = ""
            data += "SSID:  ${binding.mataScanContainer.ssid.text.trim()}\n\n"
            data += "Gateway IP:  ${binding.mataScanContainer.gatewayIp.text.trim()}\n\n"
            data += "Device IP:  ${binding.mataScanContainer.deviceIp.text.trim()}\n\n"
            data += "Netmask:  ${binding.mataScanContainer.netmask.text.trim()}\n\n"
            data += "Ping Via IP:  ${binding.mataScanContainer.pingViaIp.text.trim()}\n\n"
            data += "Ping Via DNS:  ${binding.mataScanContainer.pingViaDns.text.trim()}\n\n"
            mataResult.data = data
            mataList.add(mataResult)

            resultList.add(EasyScan.MataScanHeader(getString(R.string.easy_scan_header_mata)))
            resultList.addAll(mataList)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Whatever the dialog's arguments, closing it ends the speed test step, flag 4, and moves on.
     */
    override fun onFinishDialog(viewTag: String, toBeDone: Boolean, doSave: Boolean) {
        binding.scanningSubtitle.visibility = View.GONE
        availableProcess[4] = false
        startProcess()
    }

    /**
     * Disables the send button until a location callback enables it again; only a Button is kept
     * for that, since a LinearLayout sender is not stored.
     */
    override fun onSendClick(sendButton : View) {
        if(sendButton is LinearLayout){
            updateSendLogButtonState(false)
        } else if(sendButton is Button){
            sendButtonBtn = sendButton
            updateSendLogButtonState(false)
        }

        (activity as MainActivity).requestLocationPermissionAndCoordinate(this)
    }

    /**
     * Row clicks are accepted but do nothing.
     */
    override fun <T> onItemClick(item: T) {}

    /**
     * Asks for flight info only when hardware info is present and it has a serial or part number,
     * or a demo config exists; the demo tail is passed, which is null outside demo mode.
     */
    private fun requestFlightInfo(){
        MainActivity.runtimeParams.sdrRouterHardwareInfo?.let { info ->
            if (info.serialNumber.isNotEmpty() || info.partNumber.isNotEmpty() || MainActivity.runtimeParams.demo != null){
                flightTrackerViewModel.getFlightInfo(routerMac = "", sdrSerial = info.serialNumber, sdrSerialGateway = "", sdrPartNumber = info.partNumber, tailNumberForDemoMode = MainActivity.runtimeParams.demo?.tail)
            }
        }
    }

    /**
     * The current dialogNo is passed along so the dialog knows which prompt it is; the tail number
     * shown comes from CommonMethods.getTailNumber.
     */
    private fun showLoginDialog(title : String, subtitle : String) {
        val manager = activity?.supportFragmentManager
        val transaction = manager?.beginTransaction()
        if (transaction != null) {
            val dialog = SendReportDialogFragment(this, title, subtitle, CommonMethods.getTailNumber(), dialogNo)
            dialog.show(transaction, "")
        }
    }

    /**
     * dialogNo is raised before the notes prompt is built so that prompt gets 2. The second submit
     * resets it to 1, keeps the notes and opens the email; if CommonMethods.sendEmail returns
     * null, a toast reports that no email app exists.
     */
    override fun onSubmit(input: String) {
        if (dialogNo == 1) {
            dialogNo++
            showLoginDialog("Notes:", "Please include any relevant details:")
            tailNumber = input
        } else {
            dialogNo = 1
            notes = input
            val email =  CommonMethods.sendEmail(arrayOf("support@aerolink.example"), null, "SD Scan Results from $tailNumber", generateEmailBody())
            if(email!= null) {
                startActivity(email)
            } else {
                Toast.makeText(MainActivity.sdContext, getString(R.string.no_email_app), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sections are written in a different order from the results page: WAN, network info,
     * connected devices, traceroute, pings, speed test, LAN, then the server line. Device sections
     * include the column-title header row, since it sits in those lists. Both ping sections print
     * the IP ping timestamp. The flight header and tail number are placed first.
     */
    private fun generateEmailBody() : String {
        var data = ""

        if(diagnosticSelection.wanConnections){
            data += "Connected Wan Sources:"
            data += "\nAPI: 192.168.2.1/luci/user/network/network_status\n"
            for (con in connectionList) {
                val connection = con as InterfaceConnectionInfo
                val name = connection.name
                val type = connection.sdrInterface?.type
                val ip = connection.ip
                val mac = connection.sdrInterface?.macAddress
                val status = connection.status
                val iface = connection.ifName
                data += "Name: $name Type: $type IP: $ip Mac: $mac Status: $status API: 192.168.2.1/luci/user/network/iface_status/$iface\n"
            }
        }

        if(diagnosticSelection.mataScan){
            data += "\n\nConnected Network Information:\n"
            data+= "SSID: ${binding.mataScanContainer.ssid.text.trim()}\n"
            data+= "Gateway IP: ${binding.mataScanContainer.gatewayIp.text.trim()}\n"
            data+= "Device IP: ${binding.mataScanContainer.deviceIp.text.trim()}\n"
            data+= "Netmask: ${binding.mataScanContainer.netmask.text.trim()}\n"
            data+= "Ping Via IP: ${binding.mataScanContainer.pingViaIp.text.trim()}\n"
            data+= "Ping Via DNS: ${binding.mataScanContainer.pingViaDns.text.trim()}\n"
        }

        if(diagnosticSelection.deviceScan){
            data += "\n\nConnected Device List:\n"
            for (con in connectedDeviceList) {
                val connectedDevice = con as InterfaceConnectedDevice
                val ip = connectedDevice.ip
                val host = connectedDevice.name
                val mac = connectedDevice.mac
                val vendor = connectedDevice.vendor
                data += "IP: $ip Host: $host MAC: $mac Vendor: $vendor\n"
            }
        }

        if(diagnosticSelection.traceRoute){
            val traceRouteTimestamp = MainActivity.persistenceObject.last_traceRouteData.timestamp
            data += "\n\nTraceroute to 4.2.2.2\n"
            data += "$traceRouteTimestamp\n"
            for (con in traceRouteList) {
                val traceRouteResult = con as TraceRouteResult
                val trace = traceRouteResult.data
                data += "$trace\n"
            }
        }

        if(diagnosticSelection.ping){
            val traceRouteTimestamp = MainActivity.persistenceObject.last_pingData.timestamp

            data += "\n\nPing to 4.2.2.2\n"
            data += "$traceRouteTimestamp\n"
            for (con in pingList) {
                val pingResult = con as PingResult
                val ping = pingResult.data
                data += "$ping\n"
            }

            data += "\n\nPing to google.com\n"
            data += "$traceRouteTimestamp\n"
            for (con in pingListGoogle) {
                val pingResult = con as PingResult
                val ping = pingResult.data
                data += "$ping\n"
            }
        }

        if(diagnosticSelection.speedTest){
            if (MainActivity.persistenceObject.settings_specify_speed_test_servers) {
                if (MainActivity.persistenceObject.settings_speed_test_server_eu){
                    data += "\n\n${getString(R.string.easy_scan_header_speed_test, getString(R.string.speed_test_server_eu))}\n"
                } else {
                    data += "\n\n${getString(R.string.easy_scan_header_speed_test, getString(R.string.speed_test_server_us))}\n"
                }
            } else {
                if (serverSelectedFor == "speedtest.eu.aerolink.example"){
                    data += "\n\n${getString(R.string.easy_scan_header_speed_test, getString(R.string.speed_test_server_eu))}\n"
                } else {
                    data += "\n\n${getString(R.string.easy_scan_header_speed_test, getString(R.string.speed_test_server_us))}\n"
                }
            }

            for (con in speedTestList) {
                if (con is SpeedTest) {
                    data += "Upload Speed: ${con.uploadSpeed}\n"
                    data += "Download Speed: ${con.downloadSpeed}\n"
                }
            }
        }

        if(diagnosticSelection.lanScan){
            data += "\n\nNetwork Device List:\n"
            for (con in deviceList) {
                val connectedDevice = con as InterfaceConnectedDevice
                val ip = connectedDevice.ip
                val host = connectedDevice.name
                val mac = connectedDevice.mac
                val vendor = connectedDevice.vendor
                data += "IP: $ip Host: $host MAC: $mac Vendor: $vendor\n"
            }
        }

        data += "Server: $serverSelectedFor\n"

        return "Tail Number: $tailNumber\nNotes: $notes\nLast Known Position: $lastPosition\nDeparture: $departure\nDestination: $destination\nETA: $eta\n\n$data\n\nv1.2.15"
    }


    /**
     * A call that arrives after the fragment is detached is dropped. Otherwise the position link
     * is stored, the tail-number prompt opens and the send button is enabled again.
     */
    override fun onLocationFound(location: CountryFSE, onboardFlight : Boolean) {
        if (context == null) return
        lastPosition = "https://www.google.com/maps/place/${location.latLong}"
        showLoginDialog("Tail Number", "Please enter your tail number.")
        updateSendLogButtonState(true)
    }

    /**
     * Same prompt as when a location is found, but lastPosition keeps its earlier value, "N/A" on
     * a first send.
     */
    override fun onLocationPermissionDenied() {
        showLoginDialog("Tail Number", "Please enter your tail number.")
        updateSendLogButtonState(true)
    }

    override fun onLocationPermissionGranted() {
    }

    /**
     * Stops any speed test and marks the scan as interrupted, so onResume navigates up unless
     * results are already shown.
     */
    override fun onPause() {
        super.onPause()
        diagnosticsViewModel.stopSpeedTest()
        uploadBlinking.value = false
        downloadBlinking.value = false
        isStartedEasyScan = false
    }

    /**
     * Clearing fragmentVisibility keeps late timer tasks from building the results page once the
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fragmentVisibility = false
        resultPage         = false
        flightTrackerViewModel.flightTracker.removeObservers(this)
        diagnosticsViewModel.pingData.removeObservers(this)
        diagnosticsViewModel.pingDataGoogle.removeObservers(this)
        diagnosticsViewModel.traceData.removeObservers(this)
        diagnosticsViewModel.networkInformation.removeObservers(this)
        diagnosticsViewModel.scanData.removeObservers(this)
        diagnosticsViewModel.pingGateway.removeObservers(this)
        diagnosticsViewModel.pingDns.removeObservers(this)
        diagnosticsViewModel.speedTestData.removeObservers(this)
        sdHardwareViewModel.interfaceConnectionInfoList.removeObservers(this)
        sdHardwareViewModel.interfaceConnectedDeviceList.removeObservers(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * On the first resume isStartedEasyScan is still true, so the scan continues. After a pause
     * mid-scan it is false and the screen is left; after a pause on the results page it stays.
     */
    override fun onResume() {
        super.onResume()
        setupToolbar()
        if (!resultPage && !isStartedEasyScan){
            back()
        }
        isStartedEasyScan = true
        updateSendLogButtonState(true)
    }

    private fun back() {
        findNavController().navigateUp()
    }

    /**
     * Enabling sets white text and enables the button; disabling sets grey text and disables it.
     * Targets that were never stored are skipped through the null-safe calls.
     */
    private fun updateSendLogButtonState(enable : Boolean){
        if (enable){
            sendButtonTv?.textColor = Color.WHITE
            sendButtonTv?.isEnabled = true
            sendButtonBtn?.textColor = Color.WHITE
            sendButtonBtn?.isEnabled = true
        }else{
            sendButtonTv?.textColor = Color.GRAY
            sendButtonTv?.isEnabled = false

            sendButtonBtn?.textColor = Color.GRAY
            sendButtonBtn?.isEnabled = false
        }
    }

    /**
     * Gson throws JsonSyntaxException when the argument is not valid JSON.
     */
    private fun convertJsonToObject(jsonString : String) : DiagnosticSelection{
        return Gson().fromJson(jsonString, DiagnosticSelection::class.java)
    }

}
