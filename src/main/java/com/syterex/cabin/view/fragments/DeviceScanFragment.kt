/*
 * Shows the devices found by a LAN or network scan in a list, and emails the results with flight
 * and position details. The navigation argument picks the scan type, and that choice decides which
 * view-model calls start the scan and which observers fill the list. Setup must run in order: the
 * adapter is built in onCreateView, then onViewCreated reads the gateway, registers observers,
 * starts the scan and wires the buttons. Pressing the FAB asks for location, then two dialogs
 * collect a tail number and notes before the email intent is built from the current list.
 */
package com.syterex.cabin.view.fragments

import android.content.Context
import android.graphics.Typeface
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syterex.cabin.R
import com.syterex.cabin.data.model.CountryFSE
import com.syterex.cabin.data.model.DeviceScanType
import com.syterex.cabin.data.model.InterfaceConnectedDevice
import com.syterex.cabin.databinding.FragmentDeviceScanBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.adapter.GenericAdapter
import com.syterex.cabin.view.dialogs.SendReportDialogFragment
import com.syterex.cabin.viewmodel.DiagnosticsViewModel
import com.syterex.cabin.viewmodel.FlightTrackerViewModel
import com.syterex.cabin.viewmodel.SDHardwareViewModel
import com.syterex.sdkit.networking.NetworkInformation

/**
 * Acts as its own listener for report dialog submits, location callbacks and list item clicks, so
 * each callback updates this fragment's state.
 */
class DeviceScanFragment : Fragment(),
    SendReportDialogFragment.SendReportDialogSubmitListener,
    MainActivity.onLocationRequestListener,
    GenericAdapter.OnItemClickListener {

    // Variables
    private lateinit var binding: FragmentDeviceScanBinding
    /**
     * Set only when the LAN observer gets network information with a non-null IP address.
     */
    private lateinit var networkInformation: NetworkInformation
    private lateinit var deviceList: ArrayList<InterfaceConnectedDevice>
    /**
     * Holds the same list object as deviceList, because setupGenericAdapter hands deviceList to
     * addDataList.
     */
    private lateinit var genericAdapter: GenericAdapter<Any>
    /**
     * Compared against the last scan entry so the gateway's own entry is dropped from LAN results.
     */
    private lateinit var gatewayIpAddress:String
    /**
     * Filled by the device-list observer during a non-demo LAN scan, and used only to name scan
     * entries whose name is "*".
     */
    private lateinit var sdrDeviceList: ArrayList<InterfaceConnectedDevice>
    /**
     * True once a scan has ended or found no connection. The repeat button needs it to be true for
     * a LAN scan.
     */
    private var startScanProcess = false

    // ViewModel
    private val diagnosticsViewModel: DiagnosticsViewModel by viewModels()
    private val flightTrackerViewModel: FlightTrackerViewModel by viewModels()
    private val sdHardwareViewModel: SDHardwareViewModel by viewModels()

    // Arguments
    private val safeArgs: DeviceScanFragmentArgs by navArgs()

    // Report
    private var tailNumber = ""
    private var notes = ""
    private var departure:String? = "N/A"
    private var destination:String? = "N/A"
    private var eta:String? = "N/A"
    /**
     * Tracks the step in the report flow: 1 asks for the tail number, 2 asks for notes and sends
     * the email.
     */
    private var dialogNo = 1
    private var lastPosition = "N/A"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_device_scan,
            container,
            false
        )
        // Runs before onViewCreated, so deviceList, sdrDeviceList and the adapter exist before any
        // observer or click handler touches them.
        setupGenericAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before startDeviceScan, because the LAN result handler reads the lateinit
        // gatewayIpAddress.
        getGatewayIp()
        // Observers are registered before the scan is requested.
        observers()
        startDeviceScan()
        clickListeners()
        updateButtonText()

    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    private fun getGatewayIp() {
        // The cast throws if context is null, so this must run while the fragment is attached.
        val wifi = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val dhcpInfo = wifi.dhcpInfo
        // DHCP reports the gateway as an int, and CommonMethods.intToIPv4 turns it into dotted
        // text for string comparison.
        gatewayIpAddress = CommonMethods.intToIPv4(dhcpInfo.gateway)
    }

    private fun updateButtonText(){
        if(safeArgs.deviceScanTypeArg == DeviceScanType.LAN_SCAN)
            binding.buttonRepeat.text = getString(R.string.diagnostics_repeat_button_lan)
        else
            binding.buttonRepeat.text = getString(R.string.diagnostics_repeat_button_hardware)
    }

    private fun clickListeners() {
        binding.buttonRepeat.setOnClickListener {
            // A network scan can be repeated at any time, but a LAN scan only after it has
            // finished. Otherwise a toast asks the user to wait.
            if(startScanProcess || safeArgs.deviceScanTypeArg == DeviceScanType.NETWORK_SCAN){
                binding.scanningSubtitle.text = ""
                binding.blinkingDots.startBlinking()
                // Empties the shared list and refreshes the adapter so old rows disappear before
                // new results arrive.
                deviceList.clear()
                genericAdapter.notifyDataSetChanged()
                startScanProcess = false
                startDeviceScan()
            }
            else{
                Toast.makeText(requireContext(), "Scan is in progress. Please wait...", Toast.LENGTH_SHORT).show()
            }
        }
        binding.fab.setOnClickListener {
            (activity as MainActivity).requestLocationPermissionAndCoordinate(this)
        }
    }

    // Setup Toolbar
    private fun setupToolbar() {
        (activity as MainActivity).binding.toolbarMain.root
            .visibility = View.VISIBLE

        (activity as MainActivity).binding.toolbarMain.settingsIcon
            .visibility = View.INVISIBLE
    }

    private fun observers() {

        // Only a LAN scan watches network information and progressive scan data. A network scan
        // relies on the hardware device list alone.
        if(safeArgs.deviceScanTypeArg == DeviceScanType.LAN_SCAN) {
            diagnosticsViewModel.networkInformation.observe(viewLifecycleOwner) {
                if (it?.ipAddress != null) {
                    binding.noConnection.visibility = View.GONE
                    networkInformation = it
                    // The network sweep starts only once a valid IP is known. Without one, the
                    // no-connection view shows and the scan counts as finished.
                    diagnosticsViewModel.startScanningNetwork(networkInformation)
                }
                else {
                    binding.noConnection.visibility = View.VISIBLE
                    startScanProcess = true
                    binding.blinkingDots.resetBlinking()
                }
            }

            diagnosticsViewModel.scanData.observe(viewLifecycleOwner) { data ->
                if (data.size > 0) {
                    binding.noConnection.visibility = View.GONE
                    // A first entry whose errorMsg equals the "finished" string marks the end of
                    // the scan. Any other non-empty batch replaces the displayed list.
                    if (!(data[0].errorMsg.equals(getString(R.string.finished), ignoreCase = true))) {
                        updateAdapterDatasetWithSdrDevice(data)
                    } else {
                        startScanProcess = true
                        binding.blinkingDots.resetBlinking()
                    }
                }
                else
                    binding.noConnection.visibility = View.VISIBLE
            }
        }

        sdHardwareViewModel.interfaceConnectedDeviceList.observe(viewLifecycleOwner) {
                if(safeArgs.deviceScanTypeArg == DeviceScanType.NETWORK_SCAN) {

                    // Outside demo mode, a false connectivity status ends the scan at once and
                    // shows the no-connection view instead of the list.
                    if (MainActivity.runtimeParams.isDemoMode.value == false && MainActivity.connectivityStatus.value == false) {
                        startScanProcess = true
                        binding.blinkingDots.resetBlinking()
                        binding.noConnection.visibility = View.VISIBLE
                    }
                    else
                        updateAdapterDataSet(it)
                }
                else{
                    // In demo mode a LAN scan shows the device list directly. Otherwise the list
                    // only serves as a name lookup for the LAN scan results.
                    if(MainActivity.runtimeParams.isDemoMode.value == true)
                        updateAdapterDataSet(it)
                    else
                        sdrDeviceList = it as ArrayList<InterfaceConnectedDevice>
                }
            }

        flightTrackerViewModel.flightTracker.observe(viewLifecycleOwner) {
            // Each value may come out null, and the "N/A" default is then replaced by null in the
            // email body.
            departure = it.mfFlightMeta?.departure?.icao
            destination = it.mfFlightMeta?.destination?.icao
            eta = it.mfFlightMeta?.departedAtUTC
        }
    }

    private fun updateAdapterDatasetWithSdrDevice(data: ArrayList<InterfaceConnectedDevice>) {
        val normalTextSize = resources.getDimensionPixelSize(R.dimen.font_size_largest)
        // The count is styled large and bold. For example, 12 devices gives the text "12", and
        // both spans cover indices 0 to 2.
        val bigSize: SpannableString = SpannableString(data.size.toString())
        bigSize.setSpan(
            AbsoluteSizeSpan(normalTextSize),
            0,
            data.size.toString().length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        bigSize.setSpan(StyleSpan(Typeface.BOLD), 0, data.size.toString().length, 0)
        val sd_hardware_result = TextUtils.concat(
            activity?.getString(R.string.scanning_subtitle_scan_device), "  ", bigSize
        )
        binding.scanningSubtitle.text = sd_hardware_result

        // Each batch rebuilds the list: a header row made from the column-title strings comes
        // first, then the results.
        genericAdapter.clearDataList()
        deviceList.add(
            InterfaceConnectedDevice(
                getString(R.string.device_name), getString(
                    R.string.ip_address
                ), getString(R.string.vendor), "", "", "", "", 0, true,-1,-1
            )
        )
        // Only the newest entry is checked. If its name is "*" and its IP matches an entry in
        // sdrDeviceList, it takes that entry's name.
        if(sdrDeviceList.size > 0 && data[data.size - 1].name == "*") {
            for(value in sdrDeviceList) {
                val iD = value.ip
                val name = value.name
                if(iD == data[data.size - 1].ip) {
                    data[data.size - 1].name = name;
                }
            }
        }

        // Drops the newest entry when it is the gateway, so the router itself is not listed as a
        // device.
        if(gatewayIpAddress == data[data.size - 1].ip)
            data.removeAt(data.size - 1)

        deviceList.addAll(data)
        // Saves the list, header row included, to the shared persistence object. The stored total
        // therefore counts the header as well.
        MainActivity.persistenceObject.last_network_scan_data = deviceList
        MainActivity.persistenceObject.network_scan_total_devices = deviceList.size
        genericAdapter.notifyDataSetChanged()
    }

    /**
     * Same count subtitle and header row as the LAN handler, but it adds the data without name
     * lookup, gateway removal or persistence.
     */
    private fun updateAdapterDataSet(data: List<InterfaceConnectedDevice>) {
        val normalTextSize = resources.getDimensionPixelSize(R.dimen.font_size_largest)
        val bigSize: SpannableString = SpannableString(data.size.toString())
        bigSize.setSpan(
            AbsoluteSizeSpan(normalTextSize),
            0,
            data.size.toString().length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        bigSize.setSpan(StyleSpan(Typeface.BOLD), 0, data.size.toString().length, 0)
        val sd_hardware_result = TextUtils.concat(
             activity?.getString(R.string.scanning_subtitle_scan_device), "  ", bigSize
        )
        binding.scanningSubtitle.text = sd_hardware_result

        genericAdapter.clearDataList()
        deviceList.add(
            InterfaceConnectedDevice(
                getString(R.string.device_name), getString(
                    R.string.ip_address
                ), getString(R.string.vendor), "", "", "", "", 0, true,-1,-1
            )
        )

        deviceList.addAll(data)
        genericAdapter.notifyDataSetChanged()
    }

    private fun startDeviceScan() {
        // A LAN scan in demo mode only loads demo devices. A real LAN scan fetches the hardware
        // list for naming and also requests network information, which starts the sweep.
        if(safeArgs.deviceScanTypeArg == DeviceScanType.LAN_SCAN){
            if(MainActivity.runtimeParams.isDemoMode.value == true)
                sdHardwareViewModel.getDemoLanDevices()
            else {
                sdHardwareViewModel.getDevices()
                diagnosticsViewModel.getNetworkInformation_2()
            }
        }
        else
            sdHardwareViewModel.getDevices()
    }

    private fun setupGenericAdapter() {
        deviceList = arrayListOf()
        sdrDeviceList = arrayListOf()
        genericAdapter = GenericAdapter(
            R.layout.listitem_easy_scan_device, InterfaceConnectedDevice::class, this
        )
        genericAdapter.addDataList(deviceList)
        // Stable IDs let the RecyclerView keep rows matched across notifyDataSetChanged, which
        // depends on the adapter's item IDs.
        genericAdapter.setHasStableIds(true)
        binding.deviceList.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.deviceList.adapter = genericAdapter
    }

    /**
     * Rows do nothing when tapped.
     */
    override fun <T> onItemClick(item: T) {}

    private fun showLoginDialog(header: String, subHeading:String){
        // With no activity attached, no transaction exists and the dialog is silently not shown.
        val fragmentManager: FragmentManager? = activity?.supportFragmentManager
        val fragmentTransaction: FragmentTransaction? = fragmentManager?.beginTransaction()
        if (fragmentTransaction != null) {
            // dialogNo is passed in so the dialog knows which step of the report it is.
            val fragmentToShow = SendReportDialogFragment(this,header, subHeading, CommonMethods.getTailNumber(), dialogNo)
            fragmentToShow.show(fragmentTransaction, "")
        }
    }

    override fun onLocationPermissionGranted() {
    }

    override fun onLocationFound(location: CountryFSE, onboardFlight: Boolean) {
        // Location can arrive after the fragment is detached. Returning early avoids showing a
        // dialog without a context.
        if(context == null)
            return

        // Keeps a map place link built from location.latLong for the email's last-known-position
        // line.
        lastPosition = "https://www.google.com/maps/place/"+location.latLong
        showLoginDialog("Tail Number", "Please enter your tail number.")
    }

    override fun onLocationPermissionDenied() {
        // A denied permission still starts the report, and lastPosition keeps its previous value,
        // "N/A" at first.
        showLoginDialog("Tail Number", "Please enter your tail number.")
    }

    override fun onSubmit(input: String) {
        // The first submit stores the tail number and opens the notes dialog. The second stores
        // the notes, resets the step to 1 and builds the email.
        if(dialogNo == 1) {
            dialogNo++
            showLoginDialog("Notes:","Please include any relevant details:" )
            tailNumber = input
        }
        else{
            notes = input
            dialogNo = 1
            var intent = CommonMethods.sendEmail(
                arrayOf("support@vendor.example"),
                null,
                "SD Device Scan from $tailNumber",
                generateEmailBody()
            )
            // A null intent is treated as meaning no email app can handle the message.
            if (intent == null) {
                Toast.makeText(MainActivity.SDContext, getString(R.string.no_email_app), Toast.LENGTH_SHORT)
                    .show()
            } else {
                startActivity(intent)
            }

        }
    }

    private fun generateEmailBody(): String {
        var outputList = ""
        for(output in deviceList) {
            // Skips any entry equal to the first one, which is the header row, so only devices are
            // listed.
            if (output != deviceList[0]) {
                val id = output.ip
                val name = output.name
                val mac = output.mac
                val vendor = output.vendor
                outputList += "IP: $id Host: $name MAC: $mac Vendor: $vendor" + "\n"
            }
        }

        // Report fields come first, one per line, then a blank line, the device lines and a
        // trailing version tag.
        return "Tail Number: "+tailNumber+"\n" +
                "Notes: "+notes+"\n" +
                "Last Known Position: "+lastPosition+"\n" +
                "Departure: "+departure+"\n" +
                "Destination: "+destination+"\n" +
                "ETA: "+eta+"\n\n" +
                outputList +
                " \n\nv1.2.15"

    }

}
