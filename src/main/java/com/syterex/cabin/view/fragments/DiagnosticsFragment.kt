/*
 * Runs the diagnostics screen, which has two tabs. The first tab is a checklist of network tests
 * that starts a combined easy scan or opens single tools. The second is a list of YonderLog
 * recordings that can be started, stopped, swiped away, emailed or opened as CSV. Selections and
 * settings live in MainActivity's static persistenceObject: checkbox listeners write them, and
 * navigateToEasyScan reads them back. onViewCreated builds the log adapter before initWidgets,
 * because observers() uses logList and genericAdapter. onResume rebuilds the settings panel
 * helper, and every navigation away first calls removeSettingsHelper.
 */
package com.syterex.cabin.view.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.microsoft.appcenter.analytics.Analytics
import com.syterex.cabin.R
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.NetworkScanType
import com.syterex.cabin.data.model.SpeedTestType
import com.syterex.cabin.data.model.YonderLog
import com.syterex.cabin.databinding.FragmentDiagnosticsBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.utility.SettingsHelper
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.adapter.GenericAdapter
import com.syterex.cabin.viewmodel.YonderViewModel
import java.util.Date
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange

/**
 * Implements the adapter's click callbacks so that row actions (email, view, logging switch) come
 * back here with an adapter position, which is used directly as an index into logList.
 */
class DiagnosticsFragment : Fragment(), GenericAdapter.OnYonderLogItemClickListener {
    /**
     * Row list behind genericAdapter. Index 0 is always the placeholder added in
     * setupViasatKuAdapter. While logging runs, index 1 holds the running log, so an empty list in
     * practice has size 1.
     */
    lateinit var logList :ArrayList<YonderLog>
    private lateinit var binding: FragmentDiagnosticsBinding
    private var settingsHelper:SettingsHelper? =null
    /**
     * Created in setupViasatKuAdapter, which must run before observers() and the row callbacks
     * touch it.
     */
    private lateinit var genericAdapter: GenericAdapter<Any>
    /**
     * True when the router hardware info reports an error. Read by checkWithSharedPreferenceItem
     * and checkAllItems to leave out the WAN, device scan and speed test items.
     */
    private var limitedDiagnostics = false

    private val viaSatKuDiagnosticsViewModel: YonderViewModel by viewModels()
    /**
     * One shared map for all analytics events. Every sender clears it first, so each event carries
     * only its own key.
     */
    private val analyticsEvents: MutableMap<String, String> = HashMap()

    /**
     * Reused on every swipe frame in onChildDraw to paint the red strip behind the row.
     */
    private val background = ColorDrawable()
    /**
     * CLEAR transfer mode: drawing with this paint erases pixels instead of painting them. It is
     * used when a swiped row comes back to rest.
     */
    private val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    /**
     * Navigation arguments. Only diagnosticType is read, to choose which tab opens first.
     */
    private val safeArgs: DiagnosticsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes attachToRoot false because the fragment manager adds the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_diagnostics, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before initWidgets, because observers() in there calls addDataList on
        // genericAdapter and indexes logList, both of which are set here.
        setupViasatKuAdapter()
        initWidgets()

        // Runs after setupTabs has added the tab listener, so selecting a tab here also runs
        // onTabSelected. For tab 1 that sends a second FILTERS event besides the one below. If tab
        // 0 is already current, TabLayout reports a reselection instead, which the listener
        // ignores, so the layout's own container visibilities stay in place.
        when(safeArgs.diagnosticType){
            DiagnosticType.VIASAT_KU ->{
                analyticsEvents.clear()
                analyticsEvents["FILTERS"] = "VIASAT KU"
                Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)

                binding.tabLayout.getTabAt(1)?.select()
            }
            else ->{
                analyticsEvents.clear()
                analyticsEvents["FILTERS"] = "DIAGNOSTICS"
                Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)

                binding.tabLayout.getTabAt(0)?.select()
            }
        }
    }

    /**
     * The order matters. setupCheckBox attaches listeners before sdHardwareStatus restores the
     * saved selection, so every restored checkbox change runs its listener, which writes back to
     * persistenceObject and may log an analytics event.
     */
    private fun initWidgets() {
        setupTabs()
        observers()
        setupCheckBox()
        clickListeners()
        sdHardwareStatus()
    }

    /**
     * Hides the three items that need working router hardware. The comparison with true treats a
     * missing hardware info object as "no error", so all items show.
     */
    private fun sdHardwareStatus(){
        limitedDiagnostics = MainActivity.runtimeParams.sdrRouterHardwareInfo?.errorStatus == true
        if (limitedDiagnostics){
            binding.diagnosticContainerRef.wanConnectionsContainerRoot.visibility = View.GONE
            binding.diagnosticContainerRef.deviceScanContainerRoot.visibility = View.GONE
            binding.diagnosticContainerRef.speedTestContainerRoot.visibility = View.GONE

        }else{
            binding.diagnosticContainerRef.wanConnectionsContainerRoot.visibility = View.VISIBLE
            binding.diagnosticContainerRef.deviceScanContainerRoot.visibility = View.VISIBLE
            binding.diagnosticContainerRef.speedTestContainerRoot.visibility = View.VISIBLE
        }

        // Must run after limitedDiagnostics is set above, since it decides whether the hidden
        // items are restored or forced off.
        checkWithSharedPreferenceItem()
    }

    private fun checkWithSharedPreferenceItem(){
        // Starts the select-all box checked, whatever the stored item selection is.
        binding.diagnosticContainerRef.selectAll.isChecked = true

        // A missing diagnostic_selection makes every box unchecked, and the checkbox listeners
        // then leave nothing to write.
        binding.diagnosticContainerRef.traceRouteCheckBox.isChecked = (MainActivity.persistenceObject.diagnostic_selection?.traceRoute) ?: false
        binding.diagnosticContainerRef.pingCheckBox.isChecked = (MainActivity.persistenceObject.diagnostic_selection?.ping) ?: false
        binding.diagnosticContainerRef.lanScanCheckBox.isChecked = (MainActivity.persistenceObject.diagnostic_selection?.lanScan) ?: false
        binding.diagnosticContainerRef.mataScanCheckBox.isChecked = (MainActivity.persistenceObject.diagnostic_selection?.mataScan) ?: false

        if (!limitedDiagnostics) {
            binding.diagnosticContainerRef.wanConnectionsCheckBox.isChecked = (MainActivity.persistenceObject.diagnostic_selection?.wanConnections) ?: false
            binding.diagnosticContainerRef.deviceScanCheckBox.isChecked = (MainActivity.persistenceObject.diagnostic_selection?.deviceScan) ?: false
            binding.diagnosticContainerRef.speedTestCheckBox.isChecked = (MainActivity.persistenceObject.diagnostic_selection?.speedTest) ?: false
        }else {
            MainActivity.persistenceObject.diagnostic_selection?.wanConnections = false
            MainActivity.persistenceObject.diagnostic_selection?.deviceScan = false
            MainActivity.persistenceObject.diagnostic_selection?.speedTest = false
        }
    }

    /**
     * Shows the shared toolbar and its settings icon. It is called on each resume because other
     * screens may have hidden them.
     */
    private fun setupToolbar(){
        (activity as MainActivity).binding.toolbarMain.apply {
            settingsIcon.visibility =View.VISIBLE
            root.visibility = View.VISIBLE
        }
    }

    private fun clickListeners(){
        binding.diagnosticContainerRef.startDiagnostics.setOnClickListener {
            // The toast appears only when connectivity is explicitly false and demo mode is
            // explicitly false. If either LiveData value is still null, the tap goes on to
            // navigation.
            val connectivityStatus = MainActivity.connectivityStatus.value
            if (connectivityStatus == false && MainActivity.runtimeParams.isDemoMode.value == false){
                Toast.makeText(requireContext(),"No Wifi Detected",Toast.LENGTH_SHORT).show()
            }else {
                analyticsEvents.clear()
                analyticsEvents["EVENTS"] = "START DIAGNOSTICS"
                Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
                navigateToEasyScan()
            }
        }

        binding.diagnosticContainerRef.wanConnectionsButton.setOnClickListener {
            analyticsEvents.clear()
            analyticsEvents["PAGE VIEWS"] = "WAN CONNECTIONS"
            Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            navigateToWanConnections()
        }

        binding.diagnosticContainerRef.deviceScanButton.setOnClickListener {
            analyticsEvents.clear()
            analyticsEvents["PAGE VIEWS"] = "DEVICE SCAN"
            Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            navigateToDeviceScan()
        }

        binding.diagnosticContainerRef.traceRouteButton.setOnClickListener {
            analyticsEvents.clear()
            analyticsEvents["PAGE VIEWS"] = "TRACEROUTE"
            Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            navigateToTraceRoute()
        }

        binding.diagnosticContainerRef.pingButton.setOnClickListener {
            analyticsEvents.clear()
            analyticsEvents["PAGE VIEWS"] = "PING"
            Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            navigateToPing()
        }

        binding.diagnosticContainerRef.speedTestButton.setOnClickListener {
            analyticsEvents.clear()
            analyticsEvents["PAGE VIEWS"] = "SPEED TEST"
            Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            navigateToSpeedTest()
        }

        binding.diagnosticContainerRef.lanScanButton.setOnClickListener {
            analyticsEvents.clear()
            analyticsEvents["PAGE VIEWS"] = "LAN SCAN"
            Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            navigateToLanScan()
        }

        binding.diagnosticContainerRef.mataScanButton.setOnClickListener {
            analyticsEvents.clear()
            analyticsEvents["PAGE VIEWS"] = "MATA SCAN"
            Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            navigateToMataScan()
        }

        // Tapping a whole row flips its checkbox. The checkbox listener then stores the new value,
        // so the row and the box stay in step.
        binding.diagnosticContainerRef.wanConnectionsContainer.setOnClickListener {
            binding.diagnosticContainerRef.wanConnectionsCheckBox.isChecked = !binding.diagnosticContainerRef.wanConnectionsCheckBox.isChecked
        }

        binding.diagnosticContainerRef.deviceScanContainer.setOnClickListener {
            binding.diagnosticContainerRef.deviceScanCheckBox.isChecked = !binding.diagnosticContainerRef.deviceScanCheckBox.isChecked
        }

        binding.diagnosticContainerRef.traceRouteContainer.setOnClickListener {
            binding.diagnosticContainerRef.traceRouteCheckBox.isChecked = !binding.diagnosticContainerRef.traceRouteCheckBox.isChecked
        }

        binding.diagnosticContainerRef.pingContainer.setOnClickListener {
            binding.diagnosticContainerRef.pingCheckBox.isChecked = !binding.diagnosticContainerRef.pingCheckBox.isChecked
        }

        binding.diagnosticContainerRef.speedTestContainer.setOnClickListener {
            binding.diagnosticContainerRef.speedTestCheckBox.isChecked = !binding.diagnosticContainerRef.speedTestCheckBox.isChecked
        }

        binding.diagnosticContainerRef.lanScanContainer.setOnClickListener {
            binding.diagnosticContainerRef.lanScanCheckBox.isChecked = !binding.diagnosticContainerRef.lanScanCheckBox.isChecked
        }

        binding.diagnosticContainerRef.mataScanContainer.setOnClickListener {
            binding.diagnosticContainerRef.mataScanCheckBox.isChecked = !binding.diagnosticContainerRef.mataScanCheckBox.isChecked
        }
    }

    /**
     * Every navigate helper first checks that the controller still sits on this fragment.
     * NavController.navigate throws when the current destination has no such action, for example
     * after a second quick tap has already left the screen.
     */
    private fun navigateToEasyScan(){
        val currentNavId = findNavController().currentDestination?.id
        currentNavId?.let {
            if (currentNavId == R.id.diagnosticsFragment){
                removeSettingsHelper()
                // With no stored selection nothing happens, not even the toast. Otherwise, if all
                // seven flags are false it asks for a choice; if not, the selection's toString()
                // is passed as the easy scan argument.
                MainActivity.persistenceObject.diagnostic_selection?.let {
                    if (!it.mataScan && !it.lanScan && !it.speedTest && !it.ping && !it.traceRoute && !it.wanConnections && !it.deviceScan)
                        Toast.makeText(MainActivity.sdContext,"Select at least one item!",Toast.LENGTH_SHORT).show()
                    else
                        findNavController().navigate(DiagnosticsFragmentDirections.showEasyScanFragment(MainActivity.persistenceObject.diagnostic_selection.toString()))
                }
            }
        }
    }

    private fun navigateToWanConnections(){
        val currentNavId = findNavController().currentDestination?.id
        currentNavId?.let {
            if (currentNavId == R.id.diagnosticsFragment){
                removeSettingsHelper()
                findNavController().navigate(DiagnosticsFragmentDirections.showWanConnectionFragment())
            }
        }
    }

    private fun navigateToDeviceScan(){
        val currentNavId = findNavController().currentDestination?.id
        currentNavId?.let {
            if (currentNavId == R.id.diagnosticsFragment){
                removeSettingsHelper()
                findNavController().navigate(DiagnosticsFragmentDirections.showDeviceScanFragment())
            }
        }
    }

    private fun navigateToTraceRoute(){
        val currentNavId = findNavController().currentDestination?.id
        currentNavId?.let {
            if (currentNavId == R.id.diagnosticsFragment){
                removeSettingsHelper()
                // Ping and traceroute share one destination. The string resource passed as
                // argument tells it which mode to open in.
                findNavController().navigate(DiagnosticsFragmentDirections.showPingTracerouteFragment(getString(R.string.basic_scan_frag_to_trace_frag)))
            }
        }
    }

    private fun navigateToPing(){
        val currentNavId = findNavController().currentDestination?.id
        currentNavId?.let {
            if (currentNavId == R.id.diagnosticsFragment){
                removeSettingsHelper()
                findNavController().navigate(DiagnosticsFragmentDirections.showPingTracerouteFragment(getString(R.string.basic_scan_frag_to_ping_frag)))
            }
        }
    }

    private fun navigateToSpeedTest(){
        val currentNavId = findNavController().currentDestination?.id
        currentNavId?.let {
            if (currentNavId == R.id.diagnosticsFragment){
                removeSettingsHelper()
                findNavController().navigate(DiagnosticsFragmentDirections.showSpeedTestFragment(SpeedTestType.Diagnostics))
            }
        }
    }

    private fun navigateToLanScan(){
        val currentNavId = findNavController().currentDestination?.id
        currentNavId?.let {
            if (currentNavId == R.id.diagnosticsFragment){
                removeSettingsHelper()
                // Reuses the device scan destination with LAN_SCAN as the scan type, whereas
                // navigateToDeviceScan uses the action's default argument.
                findNavController().navigate(DiagnosticsFragmentDirections.showDeviceScanFragment(DeviceScanType.LAN_SCAN))
            }
        }
    }

    private fun navigateToMataScan(){
        val currentNavId = findNavController().currentDestination?.id
        currentNavId?.let {
            if (currentNavId == R.id.diagnosticsFragment){
                removeSettingsHelper()
                findNavController().navigate(DiagnosticsFragmentDirections.showMataScanFragment(NetworkScanType.NETWORK_SCAN))
            }
        }
    }

    private fun setupCheckBox(){
        // The change listener does not act on the new state directly. Each change replaces the
        // click listener with one that captures the isChecked value from that change. A later tap
        // then logs SELECT ALL and checks or unchecks every item according to that captured value.
        binding.diagnosticContainerRef.selectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.setOnClickListener {
                analyticsEvents.clear()
                analyticsEvents["EVENTS"] = "SELECT ALL"
                Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
                if (isChecked){
                    checkAllItems()
                }
                else{
                    uncheckAllItems()
                }
            }
        }

        // Each item listener mirrors its checkbox into diagnostic_selection, in both directions.
        // It sends an analytics event only when the box becomes checked. Programmatic isChecked
        // changes, from restore, row taps or select all, run through these listeners too.
        binding.diagnosticContainerRef.wanConnectionsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                analyticsEvents.clear()
                analyticsEvents["EVENTS"] = "WAN CONNECTIONS"
                Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            }
            MainActivity.persistenceObject.diagnostic_selection?.wanConnections = isChecked
        }

        binding.diagnosticContainerRef.deviceScanCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                analyticsEvents.clear()
                analyticsEvents["EVENTS"] = "DEVICE SCAN"
                Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            }
            MainActivity.persistenceObject.diagnostic_selection?.deviceScan = isChecked

        }
        binding.diagnosticContainerRef.traceRouteCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                analyticsEvents.clear()
                analyticsEvents["EVENTS"] = "TRACEROUTE"
                Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            }
            MainActivity.persistenceObject.diagnostic_selection?.traceRoute = isChecked
        }
        binding.diagnosticContainerRef.pingCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                analyticsEvents.clear()
                analyticsEvents["EVENTS"] = "PING"
                Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            }
            MainActivity.persistenceObject.diagnostic_selection?.ping = isChecked
        }
        binding.diagnosticContainerRef.speedTestCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                analyticsEvents.clear()
                analyticsEvents["EVENTS"] = "SPEED TEST"
                Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            }
            MainActivity.persistenceObject.diagnostic_selection?.speedTest = isChecked

        }
        binding.diagnosticContainerRef.lanScanCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                analyticsEvents.clear()
                analyticsEvents["EVENTS"] = "LAN SCAN"
                Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            }
            MainActivity.persistenceObject.diagnostic_selection?.lanScan = isChecked
        }
        binding.diagnosticContainerRef.mataScanCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                analyticsEvents.clear()
                analyticsEvents["EVENTS"] = "MATA SCAN"
                Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            }
            MainActivity.persistenceObject.diagnostic_selection?.mataScan = isChecked
        }
    }

    /**
     * Setting isChecked runs each item listener, which stores true. This method writes
     * persistenceObject directly only for the hidden items in limited mode.
     */
    private fun checkAllItems(){
        binding.diagnosticContainerRef.traceRouteCheckBox.isChecked = true
        binding.diagnosticContainerRef.pingCheckBox.isChecked = true
        binding.diagnosticContainerRef.lanScanCheckBox.isChecked = true
        binding.diagnosticContainerRef.mataScanCheckBox.isChecked = true
        if (!limitedDiagnostics) {
            binding.diagnosticContainerRef.wanConnectionsCheckBox.isChecked = true
            binding.diagnosticContainerRef.deviceScanCheckBox.isChecked = true
            binding.diagnosticContainerRef.speedTestCheckBox.isChecked = true
        }else {
            MainActivity.persistenceObject.diagnostic_selection?.wanConnections = false
            MainActivity.persistenceObject.diagnostic_selection?.deviceScan = false
            MainActivity.persistenceObject.diagnostic_selection?.speedTest = false
        }
    }

    /**
     * Clears all seven boxes, including any hidden in limited mode. Their listeners store false
     * for each.
     */
    private fun uncheckAllItems(){
        binding.diagnosticContainerRef.wanConnectionsCheckBox.isChecked = false
        binding.diagnosticContainerRef.deviceScanCheckBox.isChecked = false
        binding.diagnosticContainerRef.traceRouteCheckBox.isChecked = false
        binding.diagnosticContainerRef.pingCheckBox.isChecked = false
        binding.diagnosticContainerRef.speedTestCheckBox.isChecked = false
        binding.diagnosticContainerRef.lanScanCheckBox.isChecked = false
        binding.diagnosticContainerRef.mataScanCheckBox.isChecked = false
    }

    /**
     * Registers both log observers before getAllYonderLog is requested, so the loaded list reaches
     * allYonderLogs. The notify calls here assume adapter rows line up with logList indices.
     */
    private fun observers() {
        genericAdapter.addDataList(logList)

        // currentLogs carries updates for the running recording. A good update replaces row 1 in
        // place. When only the placeholder exists there is no row to update, so only the
        // empty-state label is shown.
        viaSatKuDiagnosticsViewModel.currentLogs.observe(viewLifecycleOwner, Observer {
            if (it.errorStatus) {
                Toast.makeText(MainActivity.sdContext, "Something went wrong!", Toast.LENGTH_SHORT)
                    .show()
            } else {
                when {
                    logList.size > 1 -> {
                        // Swaps the row object and refreshes just that row, so the adapter rebinds
                        // position 1 rather than the whole list.
                        logList[1] = it
                        genericAdapter.notifyItemChanged(1)

                        binding.noLogs.visibility = View.GONE
                    }
                    else -> {
                        binding.noLogs.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Appends the stored logs after the existing rows, in reverse of the order the view model
        // delivers them. Size greater than 1 means at least one real log besides the placeholder.
        viaSatKuDiagnosticsViewModel.allYonderLogs.observe(viewLifecycleOwner, Observer {
            logList.addAll(it.asReversed())
            genericAdapter.notifyDataSetChanged()

            if (logList.size > 1) {
                binding.noLogs.visibility = View.GONE
            } else {
                binding.noLogs.visibility = View.VISIBLE
            }
        })


        viaSatKuDiagnosticsViewModel.getAllYonderLog()

        // Builds parallel lists of interval names and seconds from Enums.LoggingIntervals, one
        // entry per enum value, in declaration order.
        val logFrequencyAdapterList: ArrayList<String> = arrayListOf()
        val logFrequencyTimeList: ArrayList<Int> = arrayListOf()

        for (interval in Enums.LoggingIntervals.values()) {
            logFrequencyAdapterList.add(interval.names)
            logFrequencyTimeList.add(interval.seconds)
        }
    }

    /**
     * Shows the tab bar in demo mode, or otherwise only when runtimeParams' enable flag for the
     * second tab is set. When it is hidden, the user cannot switch tabs; only the tab chosen in
     * onViewCreated applies.
     */
    private fun setupTabs() {
        if (MainActivity.runtimeParams.isDemoMode.value == true) {
            binding.tabLayout.visibility = View.VISIBLE
        } else {
            binding.tabLayout.visibility =
                if (!MainActivity.runtimeParams.viasatKuEnabled) View.GONE else View.VISIBLE
        }

        // Tab 0 shows the diagnostics checklist. Any other position shows the log list. Each
        // switch sends a FILTERS analytics event.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 0) {
                    analyticsEvents.clear()
                    analyticsEvents["FILTERS"] = "DIAGNOSTICS"
                    Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)

                    binding.diagnosticContainer.visibility = View.VISIBLE
                    binding.viasatKuContainer.visibility = View.GONE
                } else {
                    analyticsEvents.clear()
                    analyticsEvents["FILTERS"] = "VIASAT KU"
                    Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)

                    binding.diagnosticContainer.visibility = View.GONE
                    binding.viasatKuContainer.visibility = View.VISIBLE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun setupViasatKuAdapter() {
        // Builds the list, adapter, layout manager and swipe handler. Must run before observers()
        // and before any row callback.
        logList = arrayListOf()
        // Placeholder entry at position 0; it can't be swiped away
        logList.add(
            0, YonderLog(
                0, "",
                Date(), 0,
                listOf()
            )
        )
        // The fragment passes itself as the click listener, which routes row actions to
        // onEmailClick, onViewClick and onSwitchClick below.
        genericAdapter = GenericAdapter(
            -3,
            YonderLog::class,
            null,
            this@DiagnosticsFragment
        )

        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        binding.logList.layoutManager = linearLayoutManager
        binding.logList.adapter = genericAdapter

        (binding.logList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // No drag directions and only a left swipe. getMovementFlags narrows this further per row.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return when {
                    // Row 0 is the placeholder and never swipes. While logging is enabled, the
                    // running log at row 1 is locked as well. Returning 0 turns off swiping for that row, so
                    // onSwiped is never reached for it.
                    MainActivity.persistenceObject.logging_enabled && viewHolder.adapterPosition == 1 -> 0
                    viewHolder.adapterPosition == 0 -> 0
                    else -> super.getMovementFlags(recyclerView, viewHolder)
                }
            }

            // Returning false rejects any move. Dragging is already off, since the drag directions
            // are 0.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false

            }

            // Deletes the stored log through the view model, then drops the row. Position 0 is
            // guarded here as well, although getMovementFlags already keeps it from swiping. With
            // logging off, row 1 can be swiped like any other.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                val position = viewHolder.adapterPosition

                if (position == 0)
                    return

                // Reads the log before removeAt, because after removal the same index points at
                // the next row.
                viaSatKuDiagnosticsViewModel.deleteYonderLog(logList[position])
                logList.removeAt(position)

                genericAdapter.notifyDataSetChanged()

                // Size 1 or less means only the placeholder is left, so the empty-state label
                // comes back.
                if (logList.size <= 1)
                    binding.noLogs.visibility = View.VISIBLE
                else
                    binding.noLogs.visibility = View.GONE
            }

            // Paints a red strip in the area a left swipe reveals, with the delete label inside
            // it, then lets the superclass move the row by dX.
            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {

                val itemView = viewHolder.itemView
                val itemHeight = itemView.bottom - itemView.top

                // A zero offset with no active touch means the row has come back to rest. That
                // strip is erased with clearPaint instead of painted red.
                if (dX == 0f && !isCurrentlyActive) {
                    c.drawRect(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat(), clearPaint)
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    return
                }

                background.color = Color.RED
                // dX is negative for a left swipe, so the strip runs from right + dX to the right
                // edge. For example, right 1000 and dX -300 give a strip from 700 to 1000.
                background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
                background.draw(c)

                // The vertical middle of the row is used as the text baseline.
                val distanceCenterText = (itemView.top + (itemHeight / 2))
                val distanceCenterIcon = (itemView.right - itemHeight)
                // The label tracks the strip's left edge until the swipe is longer than one row
                // height, then stays fixed. With right 1000 and height 100: dX -60 puts the text
                // at 940, while dX -300 gives abs 300 > 100, so it stays at 900.
                val distanceCenter = if (Math.abs(dX).toInt() <= itemHeight) itemView.right + dX.toInt() else distanceCenterIcon

                val textPaint = Paint().also {
                    it.color = Color.WHITE
                    it.isAntiAlias = true
                    it.textSize = 40f
                }


                c.drawText(getString(R.string.delete), distanceCenter.toFloat(), distanceCenterText.toFloat(), textPaint)

                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        })

        itemTouchHelper.attachToRecyclerView(binding.logList)
    }

    /**
     * The adapter position indexes logList directly. Row 0 is the placeholder.
     */
    override fun onEmailClick(position: Int) {
        handleOnShare(logList[position])
    }

    override fun onViewClick(position: Int) {
        handleOnView(logList[position])
    }

    /**
     * Sends ENABLE LOGGING on every switch change, whether turning on or off, then hands over to
     * handleOnChecked.
     */
    override fun onSwitchClick(checked: Boolean, startTime: Date, terminalAddress: String, loggingInterval: Int) {
        analyticsEvents.clear()
        analyticsEvents["EVENTS"] = "ENABLE LOGGING"
        Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)

        handleOnChecked(checked, startTime, terminalAddress, loggingInterval)
    }

    /**
     * Turning on marks logging enabled, inserts a new log at row 1 (pushing older logs down) and
     * starts logging in the view model. Turning off stops logging and discards row 1 if it
     * recorded no entries.
     */
    private fun handleOnChecked(
        isChecked: Boolean,
        startTime: Date,
        terminal: String,
        loggingInterval: Int
    ) {
        if (isChecked) {
            MainActivity.persistenceObject.logging_enabled = true

            // The new row's id is one more than the list size before insertion. For example, the
            // placeholder plus two logs (size 3) gives id 4. With only the placeholder the id is
            // 2.
            if (logList.size > 1)
                logList.add(
                    1, YonderLog(
                        (logList.size + 1).toLong(), terminal,
                        startTime, 0,
                        listOf()
                    )
                )
            else
                logList.add(
                    1, YonderLog(
                        2, terminal,
                        startTime, 0,
                        listOf()
                    )
                )

            // Refreshes every row because the insert moved all later rows by one position.
            genericAdapter.notifyDataSetChanged()
            viaSatKuDiagnosticsViewModel.startLogging(terminal, loggingInterval)
        } else {
            MainActivity.persistenceObject.logging_enabled = false
            viaSatKuDiagnosticsViewModel.stopLogging()

            // Only row 1 is checked, since that is where the log started by the switch sits.
            if (logList.size > 1 && logList[1].entries.isEmpty()) {
                viaSatKuDiagnosticsViewModel.deleteYonderLog(logList[1])
                logList.remove(logList[1])

                Toast.makeText(MainActivity.sdContext, "Cleared invalid log!", Toast.LENGTH_SHORT).show()

                genericAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Writes the log to a CSV file, wraps it in a FileProvider content URI and opens an email
     * intent with the file attached. A failed write is only logged to the debug logger.
     */
    private fun handleOnShare(log: YonderLog) {
        val csvFile = viaSatKuDiagnosticsViewModel.saveToDiskAsCsv(log)
        if (csvFile == null) {
            MainActivity.debugLogger.printLog("${viaSatKuDiagnosticsViewModel.LOG_TAG} failed")
        } else {
            // The authority must match a provider declared for packageName + ".fileprovider".
            // getUriForFile throws if the file lies outside that provider's configured paths.
            val fileUri = FileProvider.getUriForFile(
                MainActivity.sdContext,
                MainActivity.sdContext.packageName + ".fileprovider",
                csvFile
            )
            val tail = CommonMethods.getTailNumber()
            val shareIntent = CommonMethods.sendEmail(
                arrayOf("logs@company.example"),
                null,
                "SD Cabin Yonder Log Export $tail",
                generateEmailBody(log),
                fileUri
            )

            // A null intent from sendEmail is reported with the no_email_app string instead of
            // starting an activity.
            if (shareIntent == null) {
                Toast.makeText(MainActivity.sdContext, getString(R.string.no_email_app), Toast.LENGTH_SHORT).show()
            } else {
                startActivity(shareIntent)
            }
        }
    }

    /**
     * Each line of the raw string is indented the same, and trimIndent removes that common indent.
     * The end time adds runningTime, taken as seconds and multiplied by 1000, to the start in
     * milliseconds. For example, runningTime 90 gives an end 90000 ms after the start.
     */
    private fun generateEmailBody(log: YonderLog): String {
        return """
            Terminal Address: ${log.terminal}
            Started At: ${CommonMethods.DATE_TIME_FORMATTER.format(log.startTime)}
            Ended At: ${CommonMethods.DATE_TIME_FORMATTER.format(log.startTime.time + log.runningTime * 1000)}
            Application Version: v1.2.15
        """.trimIndent()
    }

    /**
     * Same CSV export as handleOnShare, but opens the file in a viewer. It first asks the package
     * manager whether any app can handle a text/csv view intent, and shows no_csv_app when none
     * can.
     */
    private fun handleOnView(log: YonderLog) {
        val csvFile = viaSatKuDiagnosticsViewModel.saveToDiskAsCsv(log)
        if (csvFile == null) {
            MainActivity.debugLogger.printLog("${viaSatKuDiagnosticsViewModel.LOG_TAG} failed")
        } else {
            val fileUri = FileProvider.getUriForFile(
                MainActivity.sdContext,
                MainActivity.sdContext.packageName + ".fileprovider",
                csvFile
            )
            val viewIntent = generateViewIntent(fileUri)
            val availableIntentActivities = MainActivity.sdContext.packageManager.queryIntentActivities(viewIntent, 0)
            if (availableIntentActivities.size == 0) {
                Toast.makeText(MainActivity.sdContext, getString(R.string.no_csv_app), Toast.LENGTH_SHORT).show()
            } else {
                // A chooser lets the user pick the viewer each time, even when several apps match.
                activity?.startActivity(Intent.createChooser(viewIntent, "View with..."))
            }
        }
    }

    /**
     * The read-grant flag lets the chosen app open the content URI, which it could not read
     * otherwise. Assigning flags replaces any flags already set.
     */
    private fun generateViewIntent(csvFile: Uri): Intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(csvFile, "text/csv")
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }

    /**
     * Hides the soft keyboard so it does not remain on screen after this view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    private fun hideKeyboard() {
        val inputMethodManager =
            MainActivity.sdContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

    /**
     * Each resume restores the toolbar, creates a fresh settings helper and rewires the speed-test
     * settings, because removeSettingsHelper drops the helper whenever this screen navigates away.
     */
    override fun onResume() {
        super.onResume()
        setupToolbar()
        initSettingsHelper()
        settingsHandler()
    }

    private fun initSettingsHelper(){
        (activity as MainActivity).apply {
            binding.toolbarMain.apply {
                settingsIcon.visibility = View.VISIBLE
            }

        }
        // The new helper is also stored on MainActivity, and the toolbar settings icon is rebound
        // to it, replacing any earlier click listener.
        settingsHelper = SettingsHelper(binding.includedSettingsLayout.settingsLayout)
        (activity as MainActivity).settingsHelper = settingsHelper
        (activity as MainActivity).binding.toolbarMain.settingsIcon.setOnClickListener {
            analyticsEvents.clear()
            analyticsEvents["EVENTS"] = "SETTINGS"
            Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            settingsHelper?.upDown()
        }
    }

    /**
     * Called before each navigation. It calls onBackPressed on the current helper, then clears
     * both this fragment's reference and the activity's reference.
     */
    private fun removeSettingsHelper(){
        settingsHelper?.onBackPressed()
        settingsHelper = null
        (activity as MainActivity).settingsHelper = settingsHelper
    }

    /**
     * Shows the stored settings, then attaches the switch listeners. The anko onCheckedChange
     * helper sets the switch's change listener, so calling this again on later resumes rebinds the
     * same switches.
     */
    private fun settingsHandler(){
        // Syncs the US and EU switches from persistenceObject before the listeners below are
        // attached by this call.
        settingsChanged()
        binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServers.isChecked = MainActivity.persistenceObject.settings_specify_speed_test_servers
        binding.includedSettingsLayout.settingsDiagnostics.settingsEnableInitialTest.isChecked =  MainActivity.persistenceObject.settings_enabled_initial_test

        // Each settings listener sends its own analytics event, then writes the new value to
        // persistenceObject.
        binding.includedSettingsLayout.settingsDiagnostics.settingsEnableInitialTest.onCheckedChange { _, isChecked ->
            analyticsEvents.clear()
            analyticsEvents["DIAGNOSICS SETTINGS"] = "ENABLE INITIAL TEST"
            Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            MainActivity.persistenceObject.settings_enabled_initial_test = isChecked
        }
        binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServers.onCheckedChange { _, isChecked ->
            analyticsEvents.clear()
            analyticsEvents["DIAGNOSICS SETTINGS"] = "SPECIFY SPEED TEST SERVER"
            Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            MainActivity.persistenceObject.settings_specify_speed_test_servers = isChecked
            settingsChanged()
        }
        // US and EU act as a pair, but only while specify-servers is on. Checking one stores the
        // other as off. Unchecking one stores the other as on, for example unchecking US stores eu
        // true. settingsChanged then sets the other switch, which runs its listener again. Those
        // writes agree, so the loop stops once no switch changes.
        binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerUs.onCheckedChange { _, isChecked ->
            analyticsEvents.clear()
            analyticsEvents["DIAGNOSICS SETTINGS"] = "US SPEED TEST SERVER"
            Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            if (MainActivity.persistenceObject.settings_specify_speed_test_servers) {
                MainActivity.persistenceObject.settings_speed_test_server_us = isChecked
                MainActivity.persistenceObject.settings_speed_test_server_eu = !isChecked
                settingsChanged()
            }
        }
        // Mirror of the US listener with the two flags swapped. When specify-servers is off, the
        // write is skipped, so the stored choice survives while the switches are cleared.
        binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerEu.onCheckedChange{ _, isChecked ->
            analyticsEvents.clear()
            analyticsEvents["DIAGNOSICS SETTINGS"] = "EU SPEED TEST SERVER"
            Analytics.trackEvent("DIAGNOSTICS",analyticsEvents)
            if (MainActivity.persistenceObject.settings_specify_speed_test_servers) {
                MainActivity.persistenceObject.settings_speed_test_server_eu = isChecked
                MainActivity.persistenceObject.settings_speed_test_server_us = !isChecked
                settingsChanged()
            }
        }
    }

    /**
     * Keeps the switches in line with persistenceObject. With specify-servers on, exactly one
     * server ends up selected: US wins if both flags are true, and US is chosen if neither is.
     * With it off, both switches are disabled and unchecked.
     */
    private fun settingsChanged(){
        if (MainActivity.persistenceObject.settings_specify_speed_test_servers){
            binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerUs.isEnabled = true
            binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerEu.isEnabled = true
            // Clearing eu here means that when both flags were stored true, the EU check below
            // finds false and US stays selected.
            if (MainActivity.persistenceObject.settings_speed_test_server_us) {
                binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerUs.isChecked = true
                binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerEu.isChecked = false
                MainActivity.persistenceObject.settings_speed_test_server_eu = false
            }
            if (MainActivity.persistenceObject.settings_speed_test_server_eu) {
                binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerEu.isChecked = true
                binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerUs.isChecked = false
                MainActivity.persistenceObject.settings_speed_test_server_us = false
            }
            // Neither server stored: US becomes the default, both on the switch and in
            // persistenceObject.
            if (!MainActivity.persistenceObject.settings_speed_test_server_us && !MainActivity.persistenceObject.settings_speed_test_server_eu) {
                binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerUs.isChecked = true
                MainActivity.persistenceObject.settings_speed_test_server_us = true
            }
        }else{
            // Unchecking these runs the server listeners, but they skip all writes while
            // specify-servers is false, so the stored US or EU choice is kept for when it is
            // turned back on.
            binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerUs.isEnabled = false
            binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerEu.isEnabled = false
            binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerUs.isChecked = false
            binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerEu.isChecked = false
        }
    }
}
