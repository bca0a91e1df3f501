/*
 * Shows the state of the SD hardware on three tabs (network interfaces, connected devices and
 * voice handsets), plus a sliding panel with a bandwidth chart for each interface. Coroutine loops
 * tied to the view lifecycle poll SDHardwareViewModel, and LiveData observers copy each result
 * into local lists and refresh the matching adapter. Allowing or blocking an interface or device
 * first authenticates, either with stored credentials or through a login dialog, and the
 * authentication observer then replays the remembered action. A settings panel mirrors and writes
 * persisted flags in MainActivity.persistenceObject, including the hardware IP that drives the SDR
 * base URL. Connectivity and ping results from DiagnosticsViewModel switch the screen between the
 * hardware view and a no-connectivity panel.
 */
package com.syterex.cabin.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.microsoft.appcenter.analytics.Analytics
import com.syterex.cabin.R
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.data.model.CountryFSE
import com.syterex.cabin.data.model.HandSet
import com.syterex.cabin.data.model.HardwareType
import com.syterex.cabin.data.model.InterfaceBandwidthPerformance
import com.syterex.cabin.data.model.InterfaceConnectedDevice
import com.syterex.cabin.data.model.InterfaceConnectionInfo
import com.syterex.cabin.databinding.FragmentHardwareBinding
import com.syterex.cabin.utility.SettingsHelper
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.adapter.GenericAdapter
import com.syterex.cabin.view.adapter.LineChartListAdapter
import com.syterex.cabin.view.dialogs.GenericDialogFragment
import com.syterex.cabin.view.dialogs.LoginDialogFragment
import com.syterex.cabin.viewmodel.DiagnosticsViewModel
import com.syterex.cabin.viewmodel.SDHardwareViewModel
import com.syterex.sdkit.networking.NetworkInformation
import com.syterex.sdkit.sdr.ISDRModule
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import java.util.ArrayList
import java.util.Comparator
import java.util.HashMap
import java.util.Locale

/**
 * Passes itself as the listener to its adapters, its dialogs and MainActivity's location request,
 * so it implements all of these callbacks; some of them have empty bodies.
 */
class HardwareFragment : Fragment(),
    GenericAdapter.OnItemClickListener,
    GenericAdapter.ConnectionItemClickListener,
    GenericAdapter.DeviceItemClickListener,
    GenericDialogFragment.OnFinishDialog,
    LoginDialogFragment.LoginDialogSubmitListener,
    LineChartListAdapter.Interaction,
    MainActivity.onLocationRequestListener {

    /**
     * Both view models are scoped to this fragment, so their LiveData, including a pending
     * authentication result, outlives a re-created view but not the fragment.
     */
    private val sdHardwareViewModel: SDHardwareViewModel by viewModels()
    private val diagnosticsViewModel: DiagnosticsViewModel by viewModels()
    private lateinit var binding: FragmentHardwareBinding
    private lateinit var networkGenericAdapter: GenericAdapter<Any>
    private lateinit var lineChartListAdapter: LineChartListAdapter
    private lateinit var deviceGenericAdapter: GenericAdapter<Any>
    private lateinit var voiceGenericAdapter: GenericAdapter<Any>
    /**
     * Interfaces shown on the network tab. Each successful poll refills this list in place, and
     * the performance observer writes each interface's rxTx samples into these same entries.
     */
    private val networkList = ArrayList<InterfaceConnectionInfo>()
    /**
     * Subset of the polled interfaces whose status is true, holding the same objects as
     * networkList. Each entry is one page of the horizontal chart list, indexed by
     * scrolledPosition.
     */
    private var lineChartList = ArrayList<InterfaceConnectionInfo>()
    private val deviceList = ArrayList<InterfaceConnectedDevice>()
    private val voiceList = ArrayList<HandSet>()
    /**
     * Handsets that pass the settings filters in the voice observer; filterHandSet derives
     * voiceList from it, so the offline switch can be toggled without a new poll.
     */
    private var originalVoiceList = ArrayList<HandSet>()
    private lateinit var performanceBottomSheetBehavior: BottomSheetBehavior<CardView>
    /**
     * Index into lineChartList of the chart page on screen. It is set when scrolling stops and
     * when a statistic icon is tapped, and read by the 3-second performance loop and by
     * updateGraph.
     */
    private var scrolledPosition = 0
    /**
     * Open tab: 0 network, 1 devices, 2 voice. An error result from a poll drops the connectivity
     * flag only when it belongs to this tab.
     */
    private var tabPosition = 0
    /**
     * Credentials for the next authentication. They are seeded from persistence when the fragment
     * is built, replaced by onSubmit, and written back to persistence only after a successful
     * login.
     */
    private var username = MainActivity.persistenceObject.sdr_admin_username
    private var password = MainActivity.persistenceObject.sdr_admin_password
    private var settingsHelper: SettingsHelper? = null
    /**
     * False while the chart list is being dragged or is settling, so bandwidth results that arrive
     * mid-scroll are ignored rather than redrawing a page that is moving.
     */
    private var update = true
    /**
     * Unit text from the most recent bitConversation call; updateGraph copies it onto the visible
     * chart entry.
     */
    private var maxUnit = Enums.PerformanceUnit.KBITS.unitText
    /**
     * The interface (set in onConnectionClick) and the device (set in onBlockClick) whose allow or
     * block action is replayed once authentication succeeds.
     */
    private var selectedInterface: InterfaceConnectionInfo? = null
    private var selectedDevice: InterfaceConnectedDevice? = null
    /**
     * Makes the horizontal chart list snap to whole pages, so the first visible item is the page
     * on screen.
     */
    private val snapHelper = PagerSnapHelper()
    private val analyticsEvents = HashMap<String, String>()
    private val safeArgs: HardwareFragmentArgs by navArgs()


    /**
     * Order matters here. The adapters exist before observers registers anything that refreshes
     * them, and tabPosition is set here so that setupTabs, called from onViewCreated, can select
     * it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_hardware, container, false)

        setupAdapter()
        setupLoading()

        observers()

        // The navigation argument picks the opening tab. The when covers every HardwareType, so a
        // new type also needs a tab index here.
        tabPosition = when (safeArgs.hardwareTypeArg) {
            HardwareType.NETWORK -> 0
            HardwareType.DEVICE -> 1
            HardwareType.VOICE -> 2
        }

        // The screen starts as connected when MainActivity reports connectivity or demo mode is
        // on; poll results and the connectivity observer change it later.
        binding.connectivityStatus =
            MainActivity.connectivityStatus.value == true || MainActivity.runtimeParams.isDemoMode().value == true

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scopeTrigger()
        initWidget()
    }

    /**
     * Every 3 seconds, asks for the performance of the interface on the visible chart page.
     * Nothing is requested while lineChartList is empty or scrolledPosition lies outside it. The
     * loop ends when the view's lifecycle scope is cancelled.
     */
    private fun scopeTrigger() {
        viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                if (lineChartList.size != 0) {
                    lineChartList.forEach {
                        if (scrolledPosition < lineChartList.size) {
                            // Entries are matched by ifName, so one request is made for each entry
                            // that shares the visible page's ifName; with unique names that is
                            // exactly one.
                            if (lineChartList[scrolledPosition].ifName == it.ifName) {
                                sdHardwareViewModel.getPerformance(it.ifName)
                            }
                        }
                    }
                }
                delay(3000)
            }
        }
    }

    private fun onClickListeners() {
        // Persists the switch and re-filters the cached handsets locally, so no new voice poll is
        // needed.
        binding.detectHardwareInfoContainer.showOfflineVoiceSwitch.setOnCheckedChangeListener { _, isChecked ->
            MainActivity.persistenceObject.show_offline_voice_extension = isChecked
            filterHandSet()
        }

        // Collapsing is enough to close the panel, because the bottom-sheet callback turns
        // STATE_COLLAPSED into STATE_HIDDEN.
        binding.performancePersistentBottomSheet.btnClose.setOnClickListener {
            if (performanceBottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED)
                performanceBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.performancePersistentBottomSheet.lineChartList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Once the snap settles, the first visible item is the page on screen. Its
                    // performance is requested at once instead of at the next 3-second tick, and
                    // bandwidth results are accepted again.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        scrolledPosition =
                            layoutManager.findFirstVisibleItemPosition()
                        update = true
                        if (lineChartList.size > scrolledPosition) {
                            sdHardwareViewModel.getPerformance(lineChartList[scrolledPosition].ifName)
                        }

                    }
                    else -> {
                        update = false
                    }
                }
            }
        })
    }

    /**
     * Runs after the adapters and observers exist. The network list is visible by default, and
     * setupTabs then applies the tab chosen in onCreateView. setupBottomSheet must run before the
     * close button or a statistic icon is tapped, because both use performanceBottomSheetBehavior.
     */
    private fun initWidget() {
        binding.hardwareNetworkRecycler.visibility = View.VISIBLE
        binding.hardwareDeviceRecycler.visibility = View.GONE
        binding.hardwareVoiceRecycler.visibility = View.GONE
        // The field starts with the saved IP; the network-information observer may overwrite it
        // with the gateway address.
        binding.includedSettingsLayout.settingsHardwareIp.setText(MainActivity.persistenceObject.settings_saved_sd_ip_address)
        binding.detectHardwareInfoContainer.showOfflineVoiceSwitch.isChecked = MainActivity.persistenceObject.show_offline_voice_extension
        initSettingsHelper()
        onClickListeners()
        setupTabs()
        setupBottomSheet()
    }

    /**
     * Keeps the sheet either hidden or fully expanded: a collapsed state becomes hidden and a
     * half-expanded state becomes expanded. Because of this, the close button and onStatisticClick
     * only ever set collapsed or expanded.
     */
    private fun setupBottomSheet() {
        performanceBottomSheetBehavior =
            BottomSheetBehavior.from(binding.performancePersistentBottomSheet.performancePersistentBottomSheetContainer)
        performanceBottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        performanceBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        performanceBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        })
    }

    private fun setupTabs() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Each selection logs an analytics event, records tabPosition and shows only that
            // tab's recycler. The network and device tabs show a helper text; the voice tab swaps
            // it for the offline-handset switch.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        analyticsEvents.clear()
                        analyticsEvents["FILTERS"] = "NETWORK"
                        analyticsEvents["PAGE VIEWS"] = "NETWORK"
                        Analytics.trackEvent("SD HARDWARE", analyticsEvents, 1)
                        tabPosition = 0
                        binding.hardwareNetworkRecycler.visibility = View.VISIBLE
                        binding.hardwareDeviceRecycler.visibility = View.GONE
                        binding.hardwareVoiceRecycler.visibility = View.GONE
                        binding.detectHardwareInfoContainer.helperText.visibility = View.VISIBLE
                        binding.detectHardwareInfoContainer.helperText.text =
                            getString(R.string.enable_wan_connection_helper_text)
                        binding.detectHardwareInfoContainer.showOfflineContainer.visibility = View.GONE
                    }
                    1 -> {
                        analyticsEvents.clear()
                        analyticsEvents["FILTERS"] = "DEVICES"
                        analyticsEvents["PAGE VIEWS"] = "DEVICES"
                        Analytics.trackEvent("SD HARDWARE", analyticsEvents, 1)
                        tabPosition = 1
                        binding.hardwareNetworkRecycler.visibility = View.GONE
                        binding.hardwareDeviceRecycler.visibility = View.VISIBLE
                        binding.hardwareVoiceRecycler.visibility = View.GONE
                        binding.detectHardwareInfoContainer.helperText.visibility = View.VISIBLE
                        binding.detectHardwareInfoContainer.helperText.text =
                            getString(R.string.enable_device_connection_helper_text)
                        binding.detectHardwareInfoContainer.showOfflineContainer.visibility = View.GONE
                    }
                    2 -> {
                        analyticsEvents.clear()
                        analyticsEvents["FILTERS"] = "VOICE"
                        analyticsEvents["PAGE VIEWS"] = "VOICE"
                        Analytics.trackEvent("SD HARDWARE", analyticsEvents, 1)
                        tabPosition = 2
                        binding.hardwareVoiceRecycler.visibility = View.VISIBLE
                        binding.hardwareNetworkRecycler.visibility = View.GONE
                        binding.hardwareDeviceRecycler.visibility = View.GONE
                        binding.detectHardwareInfoContainer.helperText.visibility = View.GONE
                        binding.detectHardwareInfoContainer.showOfflineContainer.visibility = View.VISIBLE
                    }
                }
            }
        })
        // Selects the tab from the navigation argument after the listener is attached, so that
        // tab's visibility changes run.
        binding.tabLayout.getTabAt(tabPosition)?.select()
    }

    /**
     * Change animations are off so notifyItemChanged on a chart page redraws it in place. The
     * loading GIF stays in the sheet until the visible page has samples.
     */
    private fun setupLoading() {
        val animator =
            binding.performancePersistentBottomSheet.lineChartList.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false
        val gifImageView = binding.performancePersistentBottomSheet.loading
        val imageViewTarget: RequestBuilder<GifDrawable> = Glide.with(gifImageView)
            .asGif()
            .load(R.drawable.sd_loading)
        imageViewTarget.into(binding.performancePersistentBottomSheet.loading)
    }

    /**
     * Builds the four adapters over this fragment's own lists; the observers later change those
     * lists and notify the adapters. The voice adapter is the only one built without an item click
     * listener.
     */
    private fun setupAdapter() {
        lineChartListAdapter = LineChartListAdapter(this)
        binding.performancePersistentBottomSheet.lineChartList.layoutManager =
            WrapContentLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.performancePersistentBottomSheet.lineChartList.adapter = lineChartListAdapter
        // Snapping together with the horizontal layout manager gives one chart per page.
        snapHelper.attachToRecyclerView(binding.performancePersistentBottomSheet.lineChartList)
        lineChartListAdapter.submitList(lineChartList)

        networkGenericAdapter = GenericAdapter(
            R.layout.listitem_hardware_network,
            InterfaceConnectionInfo::class,
            this,
            genericItemClickListener = this
        )
        binding.hardwareNetworkRecycler.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        networkGenericAdapter.setHasStableIds(true)
        binding.hardwareNetworkRecycler.adapter = networkGenericAdapter
        (binding.hardwareNetworkRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        networkGenericAdapter.addDataList(networkList)

        deviceGenericAdapter = GenericAdapter(
            R.layout.listitem_hardware_device,
            InterfaceConnectedDevice::class,
            this,
            genericItemClickListener = this
        )
        binding.hardwareDeviceRecycler.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        deviceGenericAdapter.setHasStableIds(true)
        binding.hardwareDeviceRecycler.adapter = deviceGenericAdapter
        deviceGenericAdapter.addDataList(deviceList)

        voiceGenericAdapter = GenericAdapter(
            R.layout.listitem_hardware_voice,
            HandSet::class,
            this
        )
        binding.hardwareVoiceRecycler.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        voiceGenericAdapter.setHasStableIds(true)
        binding.hardwareVoiceRecycler.adapter = voiceGenericAdapter
        voiceGenericAdapter.addDataList(voiceList)
    }

    /**
     * Starts the 10-second poll and registers every LiveData observer against the view lifecycle,
     * so all of them stop with the view. It is called from onCreateView, after setupAdapter.
     */
    private fun observers() {
        viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                // In demo mode the connection list comes from runtimeParams below rather than from
                // the hardware. Devices and voice are polled in every mode.
                if (MainActivity.runtimeParams.isDemoMode().value == false) {
                    sdHardwareViewModel.getConnections()
                }
                sdHardwareViewModel.getDevices()
                sdHardwareViewModel.getVoice()
                // The first round of polls runs immediately, and each later round runs 10 seconds
                // after the previous one.
                delay(10000)
            }
        }

        // Demo seeding lists only entries flagged demoSelected, and gives a chart page only to
        // those that are also up (status true). The connection observer returns early in demo
        // mode, so this seed is never overwritten.
        if (MainActivity.runtimeParams.isDemoMode().value == true && MainActivity.runtimeParams.networkList.isNotEmpty()) {
            networkList.clear()
            lineChartList.clear()
            for (interfaceConnectionInfo in MainActivity.runtimeParams.networkList) {
                if (interfaceConnectionInfo.demoSelected) {
                    networkList.add(interfaceConnectionInfo)
                }
                // The VRRP badge is shown if any entry reports it; nothing in this class hides it
                // again.
                if (interfaceConnectionInfo.vrrpStateStatus) {
                    binding.detectHardwareInfoContainer.vrrpStatus.visibility = View.VISIBLE
                }
                if (interfaceConnectionInfo.status && interfaceConnectionInfo.demoSelected) {
                    lineChartList.add(interfaceConnectionInfo)
                }
            }
        }

        // When the hub reports false, the third (voice) tab is removed; a hidden tab view would
        // be shown again by the TabLayout on every selection. If the voice tab is open, the
        // network tab is selected first.
        MainActivity.sdHub.observe(viewLifecycleOwner, {

            if (it == false) {
                if (tabPosition == 2) {
                    binding.tabLayout.getTabAt(0)?.select()
                }
                if (binding.tabLayout.tabCount > 2) binding.tabLayout.removeTabAt(2)
            }
        })

        // An error result only marks the screen as disconnected. A good result shows the
        // firmware-update view and binds the info to the header.
        sdHardwareViewModel.routerHardwareInfo.observe(viewLifecycleOwner, {
            if (it.errorStatus) {
                binding.connectivityStatus = false
            } else {
                binding.detectHardwareInfoContainer.firmwareUpdateStatus.visibility = View.VISIBLE
                binding.connectivityStatus = true
                binding.detectHardwareInfoContainer.variable = it
            }
        })

        // Fills the IP field with the gateway address when no IP is pinned (the specify-IP switch
        // is off) or when the field is empty. It then calls saveHardwareIp, which rebuilds the
        // base URL if the value changed. The SSID also goes to MainActivity for its crash log.
        diagnosticsViewModel.networkInformation.observe(viewLifecycleOwner, {
            if (!MainActivity.persistenceObject.settings_saveSDIPAddress || binding.includedSettingsLayout.settingsHardwareIp.text.isNullOrEmpty()) {
                binding.includedSettingsLayout.settingsHardwareIp.setText(it.gatewayIpAddress)
                saveHardwareIp()
            }

            binding.noConnectivity.variable = it
            (activity as MainActivity).ssid = it.ssid.toString()
            (activity as MainActivity).setCrashLog()
        })

        // A result equal to the error string, ignoring case, marks the gateway ping as failed; any
        // other value is shown as a latency, so "12" becomes "12 ms". In both cases the loading
        // indicator shown by the connectivity observer is hidden.
        diagnosticsViewModel.pingGateway.observe(viewLifecycleOwner, {
            if (it.equals(getString(R.string.error), ignoreCase = true)) {
                binding.noConnectivity.pingViaIp.text = ""
                binding.noConnectivity.pingViaIpNotFound.visibility = View.VISIBLE
                binding.noConnectivity.pingViaIpFound.visibility = View.GONE
            } else {
                binding.noConnectivity.pingViaIp.text = "$it ms"
                binding.noConnectivity.pingViaIpNotFound.visibility = View.GONE
                binding.noConnectivity.pingViaIpFound.visibility = View.VISIBLE
            }
            binding.noConnectivity.pingViaIpLoading.visibility = View.GONE
        })

        // Same handling as the gateway ping, applied to the DNS ping.
        diagnosticsViewModel.pingDns.observe(viewLifecycleOwner, {
            if (it.equals(getString(R.string.error), ignoreCase = true)) {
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

        // On a successful login the credentials entered in this fragment are persisted, and the
        // pending action is replayed. On the network tab that is the interface remembered in
        // `onConnectionClick`; on any other tab it is the device from `onBlockClick`. A failed
        // login reopens the dialog. Each result is handled once: it is cleared after, so a new view
        // (coming back to this screen) does not replay it.
        sdHardwareViewModel.authinticateLogin.observe(viewLifecycleOwner, {
            if (it == null) return@observe
            if (it) {
                MainActivity.persistenceObject.sdr_admin_username = username
                MainActivity.persistenceObject.sdr_admin_password = password
                // The tab that is open when the result arrives decides which action is replayed,
                // so switching tabs between the click and the login changes what runs.
                if (binding.tabLayout.selectedTabPosition == 0) {
                    interfaceConnectionChange(
                        selectedInterface?.sdrInterface?.id!!,
                        selectedInterface?.status!!,
                        selectedInterface?.isTryingStatus!!
                    )
                } else {
                    interfaceDeviceChange(selectedDevice?.ip!!, selectedDevice?.status!!)
                }
            } else {
                showLoginDialog()
            }
            sdHardwareViewModel.authinticateLogin.value = null
        })

        // When offline and not in demo mode, the panel is reset to empty network information with
        // every not-found marker shown. Otherwise the hardware info is refreshed and location
        // permission is requested; granting it fetches network information through
        // onLocationPermissionGranted. Both pings then start, with their loading indicators shown
        // until the ping observers hide them.
        MainActivity.connectivityStatus.observe(viewLifecycleOwner, {
            if (!it && MainActivity.runtimeParams.isDemoMode().value != true) {
                binding.connectivityStatus = false
                binding.noConnectivity.variable = NetworkInformation("", "", "", "", "", "", "", "")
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
            } else {
                sdHardwareViewModel.getRouterHardwareInfo()
                binding.noConnectivity.ssidNotFound.visibility = View.GONE
                binding.noConnectivity.gatewayIpNotFound.visibility = View.GONE
                binding.noConnectivity.deviceIpNotFound.visibility = View.GONE
                binding.noConnectivity.netmaskNotFound.visibility = View.GONE
                binding.noConnectivity.pingViaIpNotFound.visibility = View.GONE
                binding.noConnectivity.pingViaDnsNotFound.visibility = View.GONE
                (activity as MainActivity).requestLocationPermission(this)
                // The gateway ping gets a NetworkInformation whose only non-empty field is the
                // sixth.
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
                binding.noConnectivity.pingViaIpLoading.visibility = View.VISIBLE
                binding.noConnectivity.pingViaDnsLoading.visibility = View.VISIBLE
            }
        })

        // A list whose first item carries errorStatus stands for a failed poll. The current list
        // is kept, and the connectivity flag drops only if the devices tab is open. An empty list
        // changes nothing.
        sdHardwareViewModel.interfaceConnectedDeviceList.observe(viewLifecycleOwner, {
            if (it.isNotEmpty()) {
                if (it[0].errorStatus) {
                    if (tabPosition == 1) {
                        binding.connectivityStatus = false
                    }
                } else {
                    // The local list and the adapter's data are both cleared, the new devices are
                    // copied in, and the list is fully redrawn.
                    deviceList.clear()
                    binding.connectivityStatus = true
                    deviceGenericAdapter.clearDataList()
                    deviceList.addAll(it)
                    deviceGenericAdapter.notifyDataSetChanged()
                }
            }
        })

        // Uses the same error convention as the device observer, for the network tab. On success
        // both lists are rebuilt from one result, so lineChartList holds the same objects as
        // networkList.
        sdHardwareViewModel.interfaceConnectionInfoList.observe(viewLifecycleOwner, {
            if (MainActivity.runtimeParams.isDemoMode().value == true) {
                return@observe
            }
            if (it.isNotEmpty()) {
                if (it[0].errorStatus) {
                    if (tabPosition == 0) {
                        binding.connectivityStatus = false
                    }
                } else {
                    binding.connectivityStatus = true
                    networkList.clear()
                    lineChartList.clear()
                    networkList.addAll(it)

                    for (interfaceConnectionInfo in it) {
                        if (interfaceConnectionInfo.vrrpStateStatus) {
                            binding.detectHardwareInfoContainer.vrrpStatus.visibility = View.VISIBLE
                        }
                        if (interfaceConnectionInfo.status) {
                            lineChartList.add(interfaceConnectionInfo)
                        }
                    }

                    networkGenericAdapter.notifyDataSetChanged()
                }
            }
        })

        // Turns a series of cumulative counters for one interface into per-interval rates and
        // stores them on the matching networkList entry. The series belongs to the interface named
        // by its first sample, matched to ifName ignoring case. Results are dropped while update
        // is false, that is, while the chart list is scrolling.
        sdHardwareViewModel.interfaceBandwidthPerformanceList.observe(viewLifecycleOwner, {
            if (update) {
                for (interfaceConnectionInfo in 0 until networkList.size) {
                    if (it.isNotEmpty() && it[0].name.equals(
                            networkList[interfaceConnectionInfo].ifName,
                            ignoreCase = true
                        )
                    ) {
                        networkList[interfaceConnectionInfo].rxTx.clear()
                        // n samples give n-1 intervals. With a single sample the range is empty
                        // and rxTx stays empty, so the loading view stays up.
                        for (i in 0..(it.size - 2)) {
                            // Each value is the change between two consecutive samples divided by
                            // 128.0; for example, tx counters 0, 1280 and 3840 give 10.0 and 20.0.
                            // The stored sample keeps the earlier sample's name and a timestamp of
                            // 0.
                            val tx = (it[i + 1].tx - it[i].tx) / 128.0
                            val rx = (it[i + 1].rx - it[i].rx) / 128.0
                            networkList[interfaceConnectionInfo].rxTx.add(
                                InterfaceBandwidthPerformance(
                                    it[i].name,
                                    tx.toFloat(),
                                    rx.toFloat(),
                                    0L
                                )
                            )
                        }
                        // `lineChartList` holds the same objects as `networkList`, because both
                        // are filled from the same source list. The rxTx written above is
                        // therefore what `updateGraph` reads for the visible page.
                        // The list may have lost the page shown (its link went down) meanwhile.
                        if (scrolledPosition >= lineChartList.size) continue
                        updateGraph()
                        // Loading gives way to the chart only once the visible page has data, and
                        // that page may be a different interface from the one just updated.
                        if (lineChartList[scrolledPosition].rxTx.isNotEmpty()) {
                            binding.performancePersistentBottomSheet.loading.visibility = View.GONE
                            binding.performancePersistentBottomSheet.content.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })

        // On success, handsets pass two settings filters into originalVoiceList, and filterHandSet
        // then applies the offline switch and redraws. Errors are handled as in the other polls,
        // for the voice tab.
        sdHardwareViewModel.voiceHandsetList.observe(viewLifecycleOwner, {
            if (it.isNotEmpty()) {
                if (it[0].errorStatus) {
                    if (tabPosition == 2) {
                        binding.connectivityStatus = false
                    }
                } else {
                    binding.connectivityStatus = true
                    originalVoiceList.clear()
                    voiceList.clear()
                    for (handset in it) {
                        // The catch covers both filters. When hardwired extensions are hidden, a
                        // handset whose username is not a number is kept, because the add below
                        // sits outside the try. The offline check runs first, so an offline
                        // handset is still dropped.
                        try {
                            if (MainActivity.persistenceObject.settings_hide_offline_handsets) {
                                if (handset.status == ISDRModule.SDRHandsetStatus.Offline.name)
                                    continue
                            }
                            if (MainActivity.persistenceObject.settings_hide_hardwired_extensions) {
                                // Usernames that parse to 20 through 23 inclusive are left out.
                                val intId = handset.username.toInt()
                                if (intId in 20..23)
                                    continue
                            }
                        } catch (ex: NumberFormatException) { }

                        originalVoiceList.add(handset)
                    }

                    filterHandSet()
                    MainActivity.debugLogger.printLog("HANDSET $it")
                }
            }
        })
    }

    /**
     * Passes a new transaction to the dialog's show, and shows nothing when the fragment has no
     * activity. The entered credentials come back through onSubmit.
     */
    private fun showLoginDialog() {
        activity?.supportFragmentManager?.beginTransaction()?.let { supportFragmentManager ->
            LoginDialogFragment(this).show(supportFragmentManager, "")
        }
    }

    /**
     * Allows the interface only when it is neither enabled nor trying; enabled, trying, or both
     * lead to a block. For example, enabled false with trying true blocks.
     */
    private fun interfaceConnectionChange(name: String, isEnable: Boolean, isTryingStatus: Boolean) {
        if (!isEnable && !isTryingStatus) {
            sdHardwareViewModel.allowInterface(name)
        } else {
            sdHardwareViewModel.blockInterface(name)
        }
    }

    /**
     * A device whose status is true is blocked; one whose status is false is allowed.
     */
    private fun interfaceDeviceChange(ip: String, enable: Boolean) {
        if (enable) {
            sdHardwareViewModel.blockClient(ip)
        } else {
            sdHardwareViewModel.allowClient(ip)
        }
    }

    /**
     * Runs on every return to the screen: it refreshes the hardware info, shows the toolbar
     * settings icon wired to this fragment's settings panel, and re-syncs the settings switches.
     */
    override fun onResume() {
        super.onResume()
        sdHardwareViewModel.getRouterHardwareInfo()
        setupToolbar()
        settingsHandler()
    }

    private fun setupToolbar() {
        (activity as MainActivity).binding.toolbarMain.root.visibility = View.VISIBLE
        (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.VISIBLE
        (activity as MainActivity).binding.toolbarMain.settingsIcon.setOnClickListener {
            settingsHelper?.upDown()
        }
    }

    /**
     * Closing the settings panel scrolls it back to the top and saves the IP field. The same
     * helper is also handed to MainActivity.
     */
    private fun initSettingsHelper() {
        settingsHelper = SettingsHelper((binding.includedSettingsLayout.settingsView))
        settingsHelper?.setSettingsInterface(object : SettingsHelper.SettingsInterface {
            override fun onStateChanged(isShow: Boolean) {
                if (!isShow) {
                    binding.includedSettingsLayout.settingsView.smoothScrollTo(0, 0)
                    saveHardwareIp()
                }
            }
        })

        (activity as MainActivity).settingsHelper = settingsHelper

        binding.includedSettingsLayout.settingsHardwareIp.setOnEditorActionListener { _, actionKey, _ ->
            if (actionKey == 6) {
                // Only editor action code 6 saves the IP and consumes the event; any other code
                // returns false so default handling runs.
                saveHardwareIp()
                true
            } else {
                false
            }
        }
    }

    /**
     * Hides the keyboard, then persists the IP field. An empty field saves nothing and turns the
     * specify-IP switch off. A changed value is saved trimmed and MainActivity rebuilds its base
     * URL; an unchanged value does nothing further.
     */
    fun saveHardwareIp() {
        (MainActivity.SDContext.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager).hideSoftInputFromWindow(
            activity?.currentFocus?.windowToken,
            0
        )
        // If the switch was on, unchecking it runs the specify-IP listener from settingsHandler,
        // which clears the field and calls this method again; that second call finds the switch
        // already off.
        if (binding.includedSettingsLayout.settingsHardwareIp.text.isNullOrEmpty()) {
            binding.includedSettingsLayout.settingsSpecifyHardwareIp.isChecked = false
            return
        }

        if (!MainActivity.persistenceObject.settings_saved_sd_ip_address.toString().equals(
                binding.includedSettingsLayout.settingsHardwareIp.text.toString()
            )
        ) {
            MainActivity.persistenceObject.settings_saved_sd_ip_address =
                binding.includedSettingsLayout.settingsHardwareIp.text.trim().toString()
            (activity as MainActivity).updateSDRBaseURL()
        }
    }

    /**
     * Restores the switches before their listeners are attached, so the restore on the first
     * resume writes nothing back. The listeners are attached again on every resume and replace the
     * earlier ones.
     */
    private fun settingsHandler() {
        settingsChanged()

        binding.includedSettingsLayout.settingsPushNotification.isChecked =
            MainActivity.persistenceObject.settings_isPushNotificationEnable
        binding.includedSettingsLayout.settingsSaveHardwareCredentials.isChecked =
            MainActivity.persistenceObject.settings_saveSDCredentials
        binding.includedSettingsLayout.settingsShowHiddenNetworks.isChecked =
            MainActivity.persistenceObject.settings_showHiddenNetworks
        binding.includedSettingsLayout.settingsSpecifyHardwareIp.isChecked =
            MainActivity.persistenceObject.settings_saveSDIPAddress
        binding.includedSettingsLayout.settingsHideOfflineHandsets.isChecked =
            MainActivity.persistenceObject.settings_hide_offline_handsets
        binding.includedSettingsLayout.settingsHideHardwiredExtensions.isChecked =
            MainActivity.persistenceObject.settings_hide_hardwired_extensions
        binding.includedSettingsLayout.settingsUserDefinedConnection.isChecked =
            MainActivity.persistenceObject.settings_user_defined_connection
        binding.includedSettingsLayout.settingsPushNotificationAllAlerts.isChecked =
            MainActivity.persistenceObject.settings_isAlertForAllServiceEnable
        binding.includedSettingsLayout.settingsPushNotificationActiveAlerts.isChecked =
            MainActivity.persistenceObject.settings_isAlertForActiveServiceEnable

        binding.includedSettingsLayout.settingsPushNotification.onCheckedChange { _, isChecked ->
            MainActivity.persistenceObject.settings_isPushNotificationEnable = isChecked
            settingsChanged()
        }

        // Unlike the alert switches, these two listeners do not check whether push is enabled.
        // When push is off, settingsChanged unchecks both switches, and once these listeners are
        // attached, unchecking a checked one writes false to its stored flag.
        binding.includedSettingsLayout.settingsPushNotificationAppUpdate.onCheckedChange { buttonView, isChecked ->
            MainActivity.persistenceObject.settings_isAppUpdateNotificationEnable = isChecked
        }

        binding.includedSettingsLayout.settingsPushNotificationWanSource.onCheckedChange { buttonView, isChecked ->
            MainActivity.persistenceObject.settings_isWANSourceChange = isChecked
        }

        /**
         * Adjust All and Active service alerts
         * **/
        binding.includedSettingsLayout.settingsPushNotificationAllAlerts.onCheckedChange { _, isChecked ->
            if (MainActivity.persistenceObject.settings_isPushNotificationEnable) {
                // All-alerts and active-alerts exclude each other: turning one on stores the other
                // as off, and settingsChanged then unchecks the other switch. Changes are ignored
                // while push notifications are off.
                if (isChecked) {
                    MainActivity.persistenceObject.settings_isAlertForAllServiceEnable = isChecked
                    MainActivity.persistenceObject.settings_isAlertForActiveServiceEnable = !isChecked
                } else {
                    MainActivity.persistenceObject.settings_isAlertForAllServiceEnable = isChecked
                }
                settingsChanged()
            }
        }

        binding.includedSettingsLayout.settingsPushNotificationActiveAlerts.onCheckedChange { _, isChecked ->
            if (MainActivity.persistenceObject.settings_isPushNotificationEnable) {
                if (isChecked) {
                    MainActivity.persistenceObject.settings_isAlertForActiveServiceEnable = isChecked
                    MainActivity.persistenceObject.settings_isAlertForAllServiceEnable = !isChecked
                } else {
                    MainActivity.persistenceObject.settings_isAlertForActiveServiceEnable = isChecked
                }
                settingsChanged()
            }
        }

        binding.includedSettingsLayout.settingsSaveHardwareCredentials.onCheckedChange { _, isEnable ->
            analyticsEvents.clear()
            analyticsEvents["SD HARDWARE SETTINGS"] = "SAVE HARDWARE CREDENTIALS"
            Analytics.trackEvent("SD HARDWARE", analyticsEvents, 1)
            MainActivity.persistenceObject.settings_saveSDCredentials = isEnable
            // Turning credential saving off also erases the stored username and password.
            if (!isEnable) {
                MainActivity.persistenceObject.sdr_admin_username = null
                MainActivity.persistenceObject.sdr_admin_password = null
            }
        }

        binding.includedSettingsLayout.settingsShowHiddenNetworks.onCheckedChange { _, isEnable ->
            analyticsEvents.clear()
            analyticsEvents["SD HARDWARE SETTINGS"] = "HIDDEN NETWORKS"
            Analytics.trackEvent("SD HARDWARE", analyticsEvents, 1)
            MainActivity.persistenceObject.settings_showHiddenNetworks = isEnable
        }

        // Turning it on fetches network information, whose observer fills the field with the
        // gateway if the field is empty. Turning it off clears the field, and saveHardwareIp then
        // leaves the stored IP as it was.
        binding.includedSettingsLayout.settingsSpecifyHardwareIp.onCheckedChange { _, isEnable ->
            analyticsEvents.clear()
            analyticsEvents["SD HARDWARE SETTINGS"] = "SPECIFY IP ADDRESS"
            Analytics.trackEvent("SD HARDWARE", analyticsEvents, 1)
            MainActivity.persistenceObject.settings_saveSDIPAddress = isEnable
            if (isEnable) {
                diagnosticsViewModel.getNetworkInformation_2()
            } else {
                binding.includedSettingsLayout.settingsHardwareIp.setText("")
                saveHardwareIp()
            }
            settingsChanged()
        }

        // Only stored here; the voice observer applies it to the next poll result.
        binding.includedSettingsLayout.settingsHideOfflineHandsets.onCheckedChange { _, isEnable ->
            analyticsEvents.clear()
            analyticsEvents["SD HARDWARE SETTINGS"] = "HIDE OFFLINE HANDSETS"
            Analytics.trackEvent("SD HARDWARE", analyticsEvents, 1)
            MainActivity.persistenceObject.settings_hide_offline_handsets = isEnable
        }

        // Only stored here; the voice observer applies it to the next poll result.
        binding.includedSettingsLayout.settingsHideHardwiredExtensions.onCheckedChange { _, isEnable ->
            analyticsEvents.clear()
            analyticsEvents["SD HARDWARE SETTINGS"] = "HIDE HARDWIRED EXT"
            Analytics.trackEvent("SD HARDWARE", analyticsEvents, 1)
            MainActivity.persistenceObject.settings_hide_hardwired_extensions = isEnable
        }

        // Stores the flag, then redraws the network list at once.
        binding.includedSettingsLayout.settingsUserDefinedConnection.setOnCheckedChangeListener { _, isEnable ->
            analyticsEvents.clear()
            analyticsEvents["SD HARDWARE SETTINGS"] = "USER DEFINED NAMES"
            Analytics.trackEvent("SD HARDWARE", analyticsEvents, 1)
            MainActivity.persistenceObject.settings_user_defined_connection = isEnable
            networkGenericAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Copies the persisted notification flags into the switches, and shows the IP field only when
     * an IP is pinned. If both alert flags are stored as true, the all-alerts branch runs first
     * and clears the active flag, so all-alerts wins.
     */
    private fun settingsChanged() {

        /**Push Notification Settings**/
        if (MainActivity.persistenceObject.settings_isPushNotificationEnable) {
            binding.includedSettingsLayout.settingsPushNotificationAppUpdate.isEnabled = true
            binding.includedSettingsLayout.settingsPushNotificationWanSource.isEnabled = true
            binding.includedSettingsLayout.settingsPushNotificationAllAlerts.isEnabled = true
            binding.includedSettingsLayout.settingsPushNotificationActiveAlerts.isEnabled = true

            binding.includedSettingsLayout.settingsPushNotificationAppUpdate.isChecked =
                MainActivity.persistenceObject.settings_isAppUpdateNotificationEnable
            binding.includedSettingsLayout.settingsPushNotificationWanSource.isChecked =
                MainActivity.persistenceObject.settings_isWANSourceChange
            if (MainActivity.persistenceObject.settings_isAlertForAllServiceEnable) {
                binding.includedSettingsLayout.settingsPushNotificationAllAlerts.isChecked = true
                binding.includedSettingsLayout.settingsPushNotificationActiveAlerts.isChecked =
                    false
                MainActivity.persistenceObject.settings_isAlertForActiveServiceEnable = false
            }
            if (MainActivity.persistenceObject.settings_isAlertForActiveServiceEnable) {
                binding.includedSettingsLayout.settingsPushNotificationActiveAlerts.isChecked =
                    true
                binding.includedSettingsLayout.settingsPushNotificationAllAlerts.isChecked = false
                MainActivity.persistenceObject.settings_isAlertForAllServiceEnable = false
            }


        } else {
            // With push off, every sub-switch is disabled and unchecked. The stored all/active
            // alert flags stay as they are, because their listeners ignore changes while push is
            // off.
            binding.includedSettingsLayout.settingsPushNotificationAppUpdate.isEnabled = false
            binding.includedSettingsLayout.settingsPushNotificationWanSource.isEnabled = false
            binding.includedSettingsLayout.settingsPushNotificationAllAlerts.isEnabled = false
            binding.includedSettingsLayout.settingsPushNotificationActiveAlerts.isEnabled = false

            binding.includedSettingsLayout.settingsPushNotificationAppUpdate.isChecked = false
            binding.includedSettingsLayout.settingsPushNotificationWanSource.isChecked = false
            binding.includedSettingsLayout.settingsPushNotificationAllAlerts.isChecked = false
            binding.includedSettingsLayout.settingsPushNotificationActiveAlerts.isChecked = false
        }

        /**Save Hardware IP Settings**/
        if (MainActivity.persistenceObject.settings_saveSDIPAddress) {
            binding.includedSettingsLayout.settingsHardwareIpLayout.visibility = View.VISIBLE
        } else {
            binding.includedSettingsLayout.settingsHardwareIpLayout.visibility = View.GONE
        }
    }

    /**
     * Shows a one-button message dialog; its finish callback comes to this fragment's
     * onFinishDialog, which has an empty body.
     */
    private fun showDialog(msg: String) {
        activity?.supportFragmentManager?.beginTransaction()?.let { supportFragmentManager ->
            val genericDialogFragment = GenericDialogFragment()
            genericDialogFragment.arguments = Bundle().apply {
                putString(GenericDialogFragment.ARGS_TITLE, "Message")
                putString(GenericDialogFragment.ARGS_MESSAGE, msg)
                putInt(
                    GenericDialogFragment.ARGS_DIALOG_TYPE,
                    GenericDialogFragment.DialogType.DIALOG_WITH_POSITIVE_BUTTON
                )
                putString(GenericDialogFragment.ARGS_POSITIVE_BUTTON_TEXT, "OK")
            }
            genericDialogFragment.setOnFinishDialog(this)
            genericDialogFragment.show(supportFragmentManager, "")
        }
    }

    /**
     * Tapping the LAN row (name matched ignoring case) does nothing, and an interface under
     * discrete control only shows a message, naming bonding when present. Otherwise the interface
     * is remembered and authentication starts. If saving is on and both stored credentials are
     * non-empty, the view model is asked directly; otherwise the login dialog opens. The actual
     * allow or block waits for the authinticateLogin observer.
     */
    override fun onConnectionClick(item: InterfaceConnectionInfo) {
        if (item.name.lowercase(Locale.US) == "lan") { return }

        if (item.isDiscretePresent) {
            if (item.isBondingPresent) {
                showDialog("This connection is controlled by Bonding")
            } else {
                showDialog("This connection is controlled by discrete")
            }
        } else {
            selectedInterface = item
            if (item.connectionStatus.equals("Connected", true)) {
                analyticsEvents.clear()
                analyticsEvents["EVENTS"] = "DISCONNECT"
                Analytics.trackEvent("SD HARDWARE", analyticsEvents, 1)
            } else {
                analyticsEvents.clear()
                analyticsEvents["EVENTS"] = "CONNECT"
                Analytics.trackEvent("SD HARDWARE", analyticsEvents, 1)
            }
            if (MainActivity.persistenceObject.settings_saveSDCredentials) {
                val username = MainActivity.persistenceObject.sdr_admin_username
                val password = MainActivity.persistenceObject.sdr_admin_password
                if (!username.isNullOrEmpty() && !password.isNullOrEmpty()) {
                    sdHardwareViewModel.getAuthStatus(username, password)
                    return
                }
                showLoginDialog()
            } else {
                showLoginDialog()
            }
        }
    }

    /**
     * Same dialog as showDialog but with a fixed title and text; onStatisticClick uses it for an
     * interface whose status is false.
     */
    private fun showGraphNotAvailableDialog() {
        activity?.supportFragmentManager?.beginTransaction()?.let { supportFragmentManager ->
            val genericDialogFragment = GenericDialogFragment()
            genericDialogFragment.arguments = Bundle().apply {
                putString(GenericDialogFragment.ARGS_TITLE, "Graph Status")
                putString(GenericDialogFragment.ARGS_MESSAGE, "Graph is not available")
                putInt(
                    GenericDialogFragment.ARGS_DIALOG_TYPE,
                    GenericDialogFragment.DialogType.DIALOG_WITH_POSITIVE_BUTTON
                )
                putString(GenericDialogFragment.ARGS_POSITIVE_BUTTON_TEXT, "OK")
            }
            genericDialogFragment.setOnFinishDialog(this)
            genericDialogFragment.show(supportFragmentManager, "")
        }
    }

    /**
     * Fills the sheet's maximum and average labels for the visible page, then redraws that page.
     * Precondition: scrolledPosition lies within lineChartList.
     */
    private fun updateGraph() {
        val maxTx = lineChartList[scrolledPosition].rxTx.maxWithOrNull(BandwidthTxComparator)
        // An empty sample list gives 0.0 here and in the averages, shown as 0.00 in the base unit.
        val txMax: Pair<Float, String> = bitConversation(maxTx?.tx ?: 0.0f)
        val maxRx = lineChartList[scrolledPosition].rxTx.maxWithOrNull((BandwidthRxComparator))
        val rxMax: Pair<Float, String> = bitConversation(maxRx?.rx ?: 0.0f)

        // At this point maxUnit holds the unit of the rx maximum, because bitConversation
        // overwrites it on every call. For example, a tx max of 500 and an rx max of 2048 store
        // the MBITS text.
        lineChartList[scrolledPosition].maxUnit = maxUnit

        binding.performancePersistentBottomSheet.txMaxValue.text =
            String.format("%.2f", txMax.first) + " " + txMax.second
        binding.performancePersistentBottomSheet.rxMaxValue.text =
            String.format("%.2f", rxMax.first) + " " + rxMax.second

        // Each figure picks its own unit, so tx and rx, maximum and average can show different
        // units.
        val txAvg: Pair<Float, String> = bitConversation(calculateTxAverage(lineChartList[scrolledPosition].rxTx))
        val rxAvg: Pair<Float, String> = bitConversation(calculateRxAverage(lineChartList[scrolledPosition].rxTx))

        binding.performancePersistentBottomSheet.txAvgValue.text =
            String.format("%.2f", txAvg.first) + " " + txAvg.second
        binding.performancePersistentBottomSheet.rxAvgValue.text =
            String.format("%.2f", rxAvg.first) + " " + rxAvg.second

        // Only the visible page is rebound.
        lineChartListAdapter.notifyItemChanged(scrolledPosition)
    }

    /**
     * Returns the value with its unit and divides by 1024 at or above 1024: 2048 becomes 2.0 with
     * the MBITS text, while 1023 stays 1023 with the KBITS text. As a side effect it also sets the
     * maxUnit field.
     */
    private fun bitConversation(value: Float): Pair<Float, String> {
        maxUnit = Enums.PerformanceUnit.KBITS.unitText
        var y = value

        if (value >= 1024) {
            y = value / 1024
            maxUnit = Enums.PerformanceUnit.MBITS.unitText
        }

        return Pair(y, maxUnit)
    }

    /**
     * Returns the arithmetic mean of tx, so 10 and 20 give 15. An empty list returns 0 instead of
     * dividing by zero.
     */
    private fun calculateTxAverage(marks: List<InterfaceBandwidthPerformance>): Float {
        var average = 0.0f
        if (marks.isNotEmpty()) {
            for (mark in marks) {
                average += mark.tx
            }
            average /= marks.size.toFloat()
        }
        return average
    }

    /**
     * Same as calculateTxAverage, over rx.
     */
    private fun calculateRxAverage(marks: List<InterfaceBandwidthPerformance>): Float {
        var average = 0.0f
        if (marks.isNotEmpty()) {
            for (mark in marks) {
                average += mark.rx
            }
            average /= marks.size.toFloat()
        }
        return average
    }

    override fun <T> onItemClick(item: T) {

    }

    override fun onItemSelected(position: Int, item: InterfaceConnectionInfo) {
    }

    /**
     * For a connected interface, scrolls to its chart page and opens the sheet; the performance
     * loop picks up the new scrolledPosition on its next tick. Otherwise a dialog says no graph is
     * available.
     */
    override fun onStatisticClick(ifName: String?, status: Boolean) {
        analyticsEvents.clear()
        analyticsEvents["EVENTS"] = "PERFORMANCE GRAPH"
        Analytics.trackEvent("SD HARDWARE", analyticsEvents, 1)
        if (status) {
            scrolledPosition = lineChartList.indexOfFirst { it.ifName == ifName }
            binding.performancePersistentBottomSheet.lineChartList.scrollToPosition(scrolledPosition)
            if (performanceBottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED)
                performanceBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            showGraphNotAvailableDialog()
        }
    }

    override fun onFinishDialog(
        tag: String,
        result: Boolean,
        isShowPermissionDialog: Boolean
    ) {
    }

    /**
     * Keeps the entered credentials in fields only. The authentication observer persists them on
     * success or reopens this dialog on failure.
     */
    override fun onSubmit(username: String, password: String) {
        analyticsEvents.clear()
        analyticsEvents["EVENTS"] = "UN/PW ENTERED"
        Analytics.trackEvent("SD HARDWARE", analyticsEvents, 1)
        this.username = username
        this.password = password
        sdHardwareViewModel.getAuthStatus(this.username!!, this.password!!)
    }

    override fun onCancel() {
    }

    /**
     * Orders samples by tx for maxWithOrNull in updateGraph; BandwidthRxComparator does the same
     * for rx.
     */
    object BandwidthTxComparator : Comparator<InterfaceBandwidthPerformance> {
        override fun compare(tx1: InterfaceBandwidthPerformance, tx2: InterfaceBandwidthPerformance): Int {
            return if (tx1.tx < tx2.tx)
                -1
            else if (tx1.tx == tx2.tx)
                0
            else
                1
        }
    }

    object BandwidthRxComparator : Comparator<InterfaceBandwidthPerformance> {
        override fun compare(rx1: InterfaceBandwidthPerformance, rx2: InterfaceBandwidthPerformance): Int {
            return if (rx1.rx < rx2.rx)
                -1
            else if (rx1.rx == rx2.rx)
                0
            else
                1
        }
    }

    /**
     * Follows the same authentication path as onConnectionClick, for a device. The
     * authinticateLogin observer later runs the block or allow with selectedDevice when the open
     * tab is not the network tab.
     */
    override fun onBlockClick(item: InterfaceConnectedDevice) {
        selectedDevice = item
        if (item.status) {
            analyticsEvents.clear()
            analyticsEvents["EVENTS"] = "UNBLOCK"
            Analytics.trackEvent("SD HARDWARE", analyticsEvents, 1)
        } else {
            analyticsEvents.clear()
            analyticsEvents["EVENTS"] = "BLOCK"
            Analytics.trackEvent("SD HARDWARE", analyticsEvents, 1)
        }
        if (MainActivity.persistenceObject.settings_saveSDCredentials) {
            val username = MainActivity.persistenceObject.sdr_admin_username
            val password = MainActivity.persistenceObject.sdr_admin_password
            if (!username.isNullOrEmpty() && !password.isNullOrEmpty()) {
                sdHardwareViewModel.getAuthStatus(username, password)
                return
            }
            showLoginDialog()
        } else {
            showLoginDialog()
        }
    }


    /**
     * Rebuilds voiceList from originalVoiceList, dropping handsets whose status equals the Offline
     * name unless the show-offline switch is on, then redraws the voice list.
     */
    private fun filterHandSet() {
        voiceList.clear()
        for (handset in originalVoiceList) {
            if (!MainActivity.persistenceObject.show_offline_voice_extension) {
                if (handset.status == ISDRModule.SDRHandsetStatus.Offline.name)
                    continue
            }
            voiceList.add(handset)
        }
        voiceGenericAdapter.notifyDataSetChanged()
    }

    /**
     * Location permission is requested by the connectivity observer; granting it fetches network
     * information, which feeds the networkInformation observer.
     */
    override fun onLocationPermissionGranted() {
        diagnosticsViewModel.getNetworkInformation_2()
    }

    override fun onLocationPermissionDenied() {
    }

    override fun onLocationFound(location: CountryFSE, onboardFlight: Boolean) {
    }

    /**
     * Saves the IP field one last time as the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        saveHardwareIp()
    }
}
