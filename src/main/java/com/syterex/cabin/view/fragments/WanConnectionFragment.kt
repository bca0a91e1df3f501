/*
 * Lists the router's WAN connections that SDHardwareViewModel reports, and builds an e-mail report
 * of them. connectionList is the same list instance given to the GenericAdapter, so every change
 * to it is followed by notifyDataSetChanged. The fab asks MainActivity for the location, and each
 * of its callbacks opens a two-step SendReportDialogFragment; dialogNo counts the step, and
 * onSubmit sends the report after the second. Flight details from FlightTrackerViewModel and the
 * last position fill the report's header, above one line for each connection.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syterex.cabin.R
import com.syterex.cabin.data.model.CountryFSE
import com.syterex.cabin.data.model.InterfaceConnectionInfo
import com.syterex.cabin.databinding.FragmentWanConnectionBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.adapter.GenericAdapter
import com.syterex.cabin.view.dialogs.SendReportDialogFragment
import com.syterex.cabin.viewmodel.FlightTrackerViewModel
import com.syterex.cabin.viewmodel.SDHardwareViewModel

/**
 * The router's WAN connections, scanned again with the repeat button and sent by e-mail from the
 * fab.
 */
class WanConnectionFragment : Fragment(),
    SendReportDialogFragment.SendReportDialogSubmitListener,
    MainActivity.onLocationRequestListener,
    GenericAdapter.OnItemClickListener {

    // Variables
    private lateinit var binding: FragmentWanConnectionBinding
    /**
     * Created once in setupGenericAdapter and then only cleared and refilled, never replaced, so
     * the adapter keeps showing its contents.
     */
    private lateinit var connectionList: ArrayList<InterfaceConnectionInfo>
    private lateinit var genericAdapter: GenericAdapter<Any>

    // ViewModel
    private val sdHardwareViewModel: SDHardwareViewModel by viewModels()
    private val flightTrackerViewModel: FlightTrackerViewModel by viewModels()

    // Report
    private var tailNumber = ""
    private var notes = ""
    /**
     * These hold "N/A" until a flight tracker update arrives; after an update, a missing field
     * becomes null, and the report prints it as null.
     */
    private var departure:String? = "N/A"
    private var destination:String? = "N/A"
    private var eta:String? = "N/A"
    /**
     * 1 asks for the tail number and 2 for the notes, as in the device scan.
     */
    private var dialogNo = 1
    /**
     * Set only when a location is found, so after a denied permission the report keeps the earlier
     * value.
     */
    private var lastPosition = "N/A"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run first: setupGenericAdapter, the observers and the listeners all use binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wan_connection, container, false)
        setupGenericAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observers()
        startWanScan()
        clickListeners()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    private fun setupToolbar() {
        (activity as MainActivity).binding.toolbarMain.root.visibility = View.VISIBLE
        (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.INVISIBLE
    }

    private fun clickListeners() {
        binding.buttonRepeat.setOnClickListener {
            // The old rows are cleared and redrawn before the new scan starts, so stale
            // connections vanish while it runs.
            connectionList.clear()
            genericAdapter.notifyDataSetChanged()
            startWanScan()
        }
        binding.fab.setOnClickListener {
            (activity as MainActivity).requestLocationPermissionAndCoordinate(this)
        }
    }

    private fun startWanScan() {
        binding.loadingScan.blinkingDots.startBlinking()
        binding.scanningSubtitle.text = getString(R.string.scanning_subtitle_scan_wan)
        binding.foundSubtitle.visibility = View.GONE
        binding.noConnection.visibility = View.GONE
        sdHardwareViewModel.getConnections()
    }

    private fun observers() {
        sdHardwareViewModel.interfaceConnectionInfoList.observe(viewLifecycleOwner) {
            // Each result replaces the whole list, so repeated emissions never stack rows.
            connectionList.clear()
            // Demo mode lists the demo networks chosen for the demo, as the easy scan does.
            if (MainActivity.runtimeParams.isDemoMode.value == true) {
                connectionList.addAll(MainActivity.runtimeParams.networkList.filter { ic -> ic.demoSelected })
            } else {
                // The router's failure comes as one error entry, which is no connection to list.
                connectionList.addAll(it.filter { ic -> !ic.errorStatus })
            }
            // The scan is over: every row's bar is full.
            for (connection in connectionList) connection.progress = 100

            binding.loadingScan.blinkingDots.resetBlinking()
            binding.scanningSubtitle.text = ""
            // An empty result shows the no-connection message; otherwise three connections show
            // the header text followed by ": 3".
            if (connectionList.isEmpty()) {
                binding.noConnection.visibility = View.VISIBLE
                binding.foundSubtitle.visibility = View.GONE
            } else {
                binding.foundSubtitle.text = "${getString(R.string.easy_scan_header_connection)}: ${connectionList.size}"
                binding.foundSubtitle.visibility = View.VISIBLE
            }
            genericAdapter.notifyDataSetChanged()
        }

        flightTrackerViewModel.flightTracker.observe(viewLifecycleOwner) {
            departure = it.mfFlightMeta?.departure?.icao
            destination = it.mfFlightMeta?.destination?.icao
            eta = it.mfFlightMeta?.departedAtUTC
        }
    }

    private fun setupGenericAdapter() {
        connectionList = arrayListOf()
        genericAdapter = GenericAdapter(R.layout.listitem_easy_scan_connection, InterfaceConnectionInfo::class, this)
        genericAdapter.addDataList(connectionList)
        genericAdapter.setHasStableIds(true)
        binding.connectionList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.connectionList.adapter = genericAdapter
    }

    override fun <T> onItemClick(item: T) {}

    private fun showLoginDialog(header: String, subHeading: String) {
        val fragmentManager: FragmentManager? = activity?.supportFragmentManager
        val fragmentTransaction: FragmentTransaction? = fragmentManager?.beginTransaction()
        if (fragmentTransaction != null) {
            // dialogNo tells the dialog which step it is. With no activity there is no
            // transaction, so nothing is shown.
            val fragmentToShow = SendReportDialogFragment(this, header, subHeading, CommonMethods.getTailNumber(), dialogNo)
            fragmentToShow.show(fragmentTransaction, "")
        }
    }

    override fun onLocationPermissionGranted() {
    }

    override fun onLocationFound(location: CountryFSE, onboardFlight: Boolean) {
        if (context == null)
            return

        // Stores a map place link built from the location's latLong, for the report's position
        // line.
        lastPosition = "https://www.google.com/maps/place/" + location.latLong
        showLoginDialog("Tail Number", "Please enter your tail number.")
    }

    override fun onLocationPermissionDenied() {
        showLoginDialog("Tail Number", "Please enter your tail number.")
    }

    override fun onSubmit(input: String) {
        if (dialogNo == 1) {
            // Step one moves to step two and opens the notes dialog; the tail number is stored in
            // the same call, before any submit from that dialog can arrive.
            dialogNo++
            showLoginDialog("Notes:", "Please include any relevant details:")
            tailNumber = input
        } else {
            notes = input
            // Reset so the next fab press starts again at the tail-number step.
            dialogNo = 1
            val intent = CommonMethods.sendEmail(
                arrayOf("support@aerolink.example"),
                null,
                "SD WAN Connections from $tailNumber",
                generateEmailBody()
            )
            // A null intent shows the no_email_app toast instead of starting an activity.
            if (intent == null) {
                Toast.makeText(MainActivity.SDContext, getString(R.string.no_email_app), Toast.LENGTH_SHORT).show()
            } else {
                startActivity(intent)
            }
        }
    }

    private fun generateEmailBody(): String {
        var outputList = ""
        // One line per connection; a connection with no sdrInterface prints null for its type and
        // MAC.
        for (connection in connectionList) {
            outputList += "Name: ${connection.name} Type: ${connection.sdrInterface?.type} IP: ${connection.ip} Mac: ${connection.sdrInterface?.macAddress} Status: ${connection.status}\n"
        }

        return "Tail Number: $tailNumber\n" +
                "Notes: $notes\n" +
                "Last Known Position: $lastPosition\n" +
                "Departure: $departure\n" +
                "Destination: $destination\n" +
                "ETA: $eta\n\n" +
                "Connected Wan Sources:\n" +
                outputList +
                " \n\nv1.2.15"
    }
}
