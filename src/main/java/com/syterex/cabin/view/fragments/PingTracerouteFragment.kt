/*
 * Runs either a ping or a traceroute to a host the user types, with the mode fixed once from the
 * navigation argument, and lists the result lines in a RecyclerView backed by one of two local
 * lists. Start and stop buttons drive DiagnosticsViewModel. Its LiveData updates the list and, for
 * ping, fills summary fields parsed from the result text. Each run's lines and timestamp are
 * copied into MainActivity.persistenceObject, so reopening the screen restores the last run. The
 * floating button starts a report flow: a location lookup, a tail-number dialog and a notes
 * dialog, and then an email intent built from the saved results and from flight details observed
 * on FlightTrackerViewModel.
 */
package com.syterex.cabin.view.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syterex.cabin.R
import com.syterex.cabin.data.model.CountryFSE
import com.syterex.cabin.data.model.PingResult
import com.syterex.cabin.data.model.TraceRouteResult
import com.syterex.cabin.databinding.FragmentPingTracerouteBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.adapter.GenericAdapter
import com.syterex.cabin.view.dialogs.GenericDialogFragment
import com.syterex.cabin.view.dialogs.SendReportDialogFragment
import com.syterex.cabin.viewmodel.DiagnosticsViewModel
import com.syterex.cabin.viewmodel.FlightTrackerViewModel

/**
 * Implements three listener interfaces so MainActivity and the two dialog fragments can call back
 * into this screen during the report and error flows.
 */
class PingTracerouteFragment : Fragment(),
    SendReportDialogFragment.SendReportDialogSubmitListener,
    MainActivity.onLocationRequestListener, GenericDialogFragment.OnFinishDialog {
    /**
     * Assigned in onCreateView, and every view access below goes through it, so nothing may touch
     * it before that call.
     */
    private lateinit var binding: FragmentPingTracerouteBinding
    /**
     * Created in managePingTraceRoute with a row layout and item class that match the chosen mode;
     * neither branch creates it when the navigation argument matches no mode.
     */
    private lateinit var genericAdapter: GenericAdapter<Any>
    private val diagnosticsViewModel: DiagnosticsViewModel by viewModels()
    private val flightTrackerViewModel: FlightTrackerViewModel by viewModels()

    /**
     * Rows shown in ping mode. Summary lines parsed into the measurement panel are left out, so it
     * can be shorter than the saved ping data.
     */
    private val pingList = ArrayList<PingResult>()
    /**
     * Rows shown in traceroute mode; unlike pingList it grows across observer updates and is
     * emptied only when a new run starts.
     */
    private val traceRouteList = ArrayList<TraceRouteResult>()

    /**
     * Holds the navigation string of the active mode. onSubmit and generateEmailBody compare it
     * only with the traceroute value, so any other value produces a ping report.
     */
    lateinit var pingOrTraceroute: String
    /**
     * Filled by the first dialog submit, while notes is filled by the second; both go into the
     * email body.
     */
    var tailNumber = ""
    var notes = ""
    /**
     * Step of the two-dialog report flow: 1 asks for the tail number and 2 asks for notes.
     * onSubmit advances it to 2 and resets it to 1 after the notes.
     */
    var dialogNo = 1

    /**
     * These four values go straight into the email body and stay "N/A" until the flight-tracker
     * observer or a location result replaces them.
     */
    var departure : String? = "N/A"
    var destination : String? = "N/A"
    var eta : String? = "N/A"
    var lastPosition : String? = "N/A"

    var range = Regex("^(([a-zA-Z0-9]|[a-zA-Z0-9][a-zA-Z0-9\\-]*[a-zA-Z0-9])\\.)*([A-Za-z0-9]|[A-Za-z0-9][A-Za-z0-9\\-]*[A-Za-z0-9])\$")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container; the returned root is added by the fragment
        // machinery.
        val view = DataBindingUtil.inflate<FragmentPingTracerouteBinding>(
            inflater,
            R.layout.fragment_ping_traceroute,
            container,
            false
        )
        binding = view
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSettingsHelper()
        requestFlightInfo()
        observers()
        // Needs the binding from onCreateView, since it sets up the list, the button listeners and
        // the result observer for the single active mode.
        managePingTraceRoute()
        onClickListeners()
    }

    private fun managePingTraceRoute() {
        // Compares the argument case-insensitively with two string resources; a missing argument
        // is null and matches neither, so neither branch runs.
        val id = arguments?.getString(getString(R.string.basic_scan_frag_nav_arg))
        if (id.equals(getString(R.string.basic_scan_frag_to_ping_frag), true)) {

            pingOrTraceroute = getString(R.string.basic_scan_frag_to_ping_frag)

            genericAdapter =
                GenericAdapter<Any>(R.layout.listitem_ping, PingResult::class)
            binding.result.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            genericAdapter.setHasStableIds(true)
            binding.result.adapter = genericAdapter
            genericAdapter.addDataList(pingList)

            binding.btnStartPingTraceroute.text = resources.getText(R.string.ping)

            // load last known ping history
            if (MainActivity.persistenceObject.last_pingData.timestamp.isNotEmpty()) {
                binding.lastRun.text = MainActivity.persistenceObject.last_pingData.timestamp
            }

            if (MainActivity.persistenceObject.last_pingData.data.isNotEmpty()) {

                for (result in MainActivity.persistenceObject.last_pingData.data) {
                    // Restored lines go through the same parsing as live updates. A line
                    // containing "Stopped" fills the packet counts from space-separated tokens 2,
                    // 4 and 6 and is still listed. For example, "a b 10 c 10 d 0%" gives received
                    // 10, sent 10 and loss 0%.
                    if (result.data.contains("Stopped", true)) {
                        val info = result.data.split(" ")
                        binding.pingMeasurement.packetsRx.text = info[2].trim()
                        binding.pingMeasurement.packetsTx.text = info[4].trim()
                        binding.pingMeasurement.packetsLoss.text = info[6].trim()
                    } else if (result.data.contains("min", true) && result.data.split(" ").size > 6) {
                        val info = result.data.split(" ")
                        val minPing = info[0].trim()
                        val maxPing = info[3].trim()
                        val avgPing = info[6].trim()
                        binding.pingMeasurement.minPing.text = minPing
                        binding.pingMeasurement.maxPing.text = maxPing
                        binding.pingMeasurement.avgPing.text = avgPing
                        continue
                    }
                    pingList.add(result)
                }
                genericAdapter.notifyDataSetChanged()
                // The report button appears only once there are saved lines to send.
                binding.fab.visibility = View.VISIBLE
            }

            binding.pingMeasurement.pingMeasurement.visibility = View.VISIBLE

            binding.btnStartPingTraceroute.setOnClickListener {
                // A run is refused only when neither demo mode nor connectivity is true; a null
                // LiveData value counts as false for both.
                if ((MainActivity.runtimeParams.isDemoMode.value == true).not() && (MainActivity.connectivityStatus.value == true).not()) {
                    showDialog(getString(R.string.no_network_dialog_message))
                } else {

                    // An empty field falls back to the hint string resource, so an untouched field
                    // runs against that default, which must still pass the regex.
                    var ipUrlText = binding.ipUrl.text?.trim().toString().ifEmpty { getString(R.string.hint_ip) }

                    if (range.matches(ipUrlText))
                    {
                        binding.loadingScan.blinkingDots.startBlinking()
                        binding.btnStartPingTraceroute.visibility = View.GONE
                        binding.btnStopPingTraceroute.visibility = View.VISIBLE

                        diagnosticsViewModel.startPinging(ipUrlText)

                        // The label text itself is saved as the timestamp, so a reopened screen
                        // shows exactly this string and the email body reuses it.
                        val timestamp = CommonMethods.getCurrentTimeStamp()
                        val utcTime = CommonMethods.getLocalEpochTime(timestamp)
                        binding.lastRun.text = "Last run: ${utcTime.monthInWord} ${utcTime.dayInNumber}, ${utcTime.year} at ${utcTime.hourFormat12}:${utcTime.minute}:${utcTime.second} ${utcTime.meridiem} UTC"
                        MainActivity.persistenceObject.last_pingData.timestamp = binding.lastRun.text.toString()
                        // Empties the displayed list for the new run; the observer rebuilds it
                        // from each emission anyway.
                        pingList.clear()
                    }
                    else
                    {
                        showDialog(getString(R.string.invalid_ip_hostname_dialog_message))
                    }

                }
            }

            binding.btnStopPingTraceroute.setOnClickListener {
                // Stopping resets the buttons and the blinking indicator here, without waiting for
                // any reply from the view model.
                binding.loadingScan.blinkingDots.resetBlinking()
                binding.btnStopPingTraceroute.visibility = View.GONE
                binding.btnStartPingTraceroute.visibility = View.VISIBLE
                diagnosticsViewModel.stopPinging()
            }

            // On every non-empty update the ping list is rebuilt from scratch out of the emitted
            // data. All lines, summaries included, are stored as the saved ping data, so the
            // restore path above can parse them again.
            diagnosticsViewModel.pingData.observe(viewLifecycleOwner) {
                if (it.data.isNotEmpty()) {

                    genericAdapter.clearDataList()
                    pingList.clear()

                    for (result in it.data) {
                        if (result.data.contains("Stopped", true)) {
                            val info = result.data.split(" ")
                            binding.pingMeasurement.packetsRx.text = info[2].trim()
                            binding.pingMeasurement.packetsTx.text = info[4].trim()
                            binding.pingMeasurement.packetsLoss.text = info[6].trim()
                        } else if (result.data.contains("min", true) && result.data.split(" ").size > 6) {
                            val info = result.data.split(" ")
                            val minPing = info[0].trim()
                            val maxPing = info[3].trim()
                            val avgPing = info[6].trim()
                            binding.pingMeasurement.minPing.text = minPing
                            binding.pingMeasurement.maxPing.text = maxPing
                            binding.pingMeasurement.avgPing.text = avgPing
                            continue
                        }
                        pingList.add(result)
                    }

                    // Save last known response
                    MainActivity.persistenceObject.last_pingData.data.clear()
                    MainActivity.persistenceObject.last_pingData.data.addAll(it.data)

                    genericAdapter.notifyDataSetChanged()
                    // Scrolls to the newest displayed row after the adapter is told the data
                    // changed.
                    binding.result.smoothScrollToPosition(pingList.size - 1)

                    if (binding.fab.visibility == View.INVISIBLE) {
                        binding.fab.visibility = View.VISIBLE
                    }
                }

                // When the emitted data holds exactly 31 lines, the run is ended here just as if
                // Stop were pressed.
                if (it.data.size == 31) {
                    binding.btnStopPingTraceroute.visibility = View.GONE
                    binding.btnStartPingTraceroute.visibility = View.VISIBLE
                    diagnosticsViewModel.stopPinging()
                    binding.loadingScan.blinkingDots.resetBlinking()
                }
            }
        } else if (id.equals(getString(R.string.basic_scan_frag_to_trace_frag), true)) {

            pingOrTraceroute = getString(R.string.basic_scan_frag_to_trace_frag)

            genericAdapter =
                GenericAdapter<Any>(R.layout.listitem_traceroute, TraceRouteResult::class)
            binding.result.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            genericAdapter.setHasStableIds(true)
            binding.result.adapter = genericAdapter
            genericAdapter.addDataList(traceRouteList)

            binding.btnStartPingTraceroute.text = resources.getText(R.string.trace)

            // load last known traceroute history
            if (MainActivity.persistenceObject.last_traceRouteData.timestamp.isNotEmpty()) {
                binding.lastRun.text = MainActivity.persistenceObject.last_traceRouteData.timestamp
            }

            // Restored traceroute lines are listed as they are, with no summary parsing.
            if (MainActivity.persistenceObject.last_traceRouteData.data.isNotEmpty()) {
                traceRouteList.addAll(MainActivity.persistenceObject.last_traceRouteData.data)

                genericAdapter.notifyDataSetChanged()
                binding.fab.visibility = View.VISIBLE
            }

            // Uses the same connectivity gate, input fallback, regex check and saved timestamp as
            // the ping start button, but calls startTraceroute.
            binding.btnStartPingTraceroute.setOnClickListener {
                if ((MainActivity.runtimeParams.isDemoMode.value == true).not() && (MainActivity.connectivityStatus.value == true).not()) {
                    showDialog(getString(R.string.no_network_dialog_message))
                } else {
                    var ipUrlText = binding.ipUrl.text?.trim().toString().ifEmpty { getString(R.string.hint_ip) }

                    if (range.matches(ipUrlText))
                    {
                        binding.loadingScan.blinkingDots.startBlinking()
                        binding.btnStartPingTraceroute.visibility = View.GONE
                        binding.btnStopPingTraceroute.visibility = View.VISIBLE
                        diagnosticsViewModel.startTraceroute(ipUrlText)

                        val timestamp = CommonMethods.getCurrentTimeStamp()
                        val utcTime = CommonMethods.getLocalEpochTime(timestamp)
                        binding.lastRun.text = "Last run: ${utcTime.monthInWord} ${utcTime.dayInNumber}, ${utcTime.year} at ${utcTime.hourFormat12}:${utcTime.minute}:${utcTime.second} ${utcTime.meridiem} UTC"
                        MainActivity.persistenceObject.last_traceRouteData.timestamp = binding.lastRun.text.toString()
                        traceRouteList.clear()
                    }
                    else
                    {
                        showDialog(getString(R.string.invalid_ip_hostname_dialog_message))
                    }
                }
            }

            // Mirrors the ping stop button but calls stopTraceroute.
            binding.btnStopPingTraceroute.setOnClickListener {
                binding.loadingScan.blinkingDots.resetBlinking()
                binding.btnStopPingTraceroute.visibility = View.GONE
                binding.btnStartPingTraceroute.visibility = View.VISIBLE
                diagnosticsViewModel.stopTraceroute()
            }

            // A non-empty update appends to the list. An empty update ends the run only when
            // errorStatus is true; otherwise it changes nothing.
            diagnosticsViewModel.traceData.observe(viewLifecycleOwner) {
                if (it.data.isNotEmpty()) {
                    genericAdapter.clearDataList()
                    // Entries are appended to what the list already holds, and it is emptied only
                    // when a new run starts. The saved traceroute data is then set to a copy of
                    // this list, so clearing it at the next start leaves the saved copy intact.
                    traceRouteList.addAll(it.data)

                    // Save last known response

                    MainActivity.persistenceObject.last_traceRouteData.data = ArrayList(traceRouteList)

                    genericAdapter.notifyDataSetChanged()
                    binding.result.smoothScrollToPosition(traceRouteList.size - 1)

                    if (binding.fab.visibility == View.INVISIBLE) {
                        binding.fab.visibility = View.VISIBLE
                    }
                }
                else
                {
                    // The comparison with true treats a null errorStatus as no error.
                    if (it.errorStatus == true)
                    {
                        binding.loadingScan.blinkingDots.resetBlinking()
                        binding.btnStopPingTraceroute.visibility = View.GONE
                        binding.btnStartPingTraceroute.visibility = View.VISIBLE
                        diagnosticsViewModel.stopTraceroute()
                    }
                }
            }
        }
    }

    private fun observers() {
        // Fills departure and destination from the latest flight metadata, and eta from
        // departedAtUTC; missing metadata sets them to null.
        flightTrackerViewModel.flightTracker.observe(viewLifecycleOwner) {
            departure = it.mfFlightMeta?.departure?.icao
            destination = it.mfFlightMeta?.destination?.icao
            eta = it.mfFlightMeta?.departedAtUTC
        }
    }

    private fun onClickListeners() {

        // Starts the report flow. MainActivity answers through onLocationFound or
        // onLocationPermissionDenied, and both open the tail-number dialog.
        binding.fab.setOnClickListener {
            (activity as MainActivity).requestLocationPermissionAndCoordinate(
                this
            )
        }
    }

    private fun requestFlightInfo() {
        // Flight info is requested only when router hardware info exists and has a serial or part
        // number, or a demo configuration is present. Router MAC and gateway serial are sent
        // empty.
        MainActivity.runtimeParams.sdrRouterHardwareInfo?.let {
            if (it.serialNumber.isNotEmpty() || it.partNumber.isNotEmpty() || MainActivity.runtimeParams.demo != null) {
                flightTrackerViewModel.getFlightInfo(
                    routerMac = "",
                    sdrSerial = it.serialNumber,
                    sdrSerialGateway = "",
                    sdrPartNumber = it.partNumber,
                    tailNumberForDemoMode = MainActivity.runtimeParams.demo?.tail
                )
            }
        }
    }

    private fun showLoginDialog(title: String, subTitle: String) {
        // Shows no dialog when the fragment has no activity, because the transaction is then null.
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        fragmentTransaction?.let {
            // The current dialogNo is passed to the dialog, which is why onSubmit increments it
            // before calling here.
            SendReportDialogFragment(
                this,
                title,
                subTitle,
                CommonMethods.getTailNumber(),
                dialogNo
            ).show(it, "")
        }
    }

    override fun onSubmit(input: String) {
        // The first submit stores the tail number and opens the notes dialog. The second stores
        // the notes, resets the step and builds the email, with a subject chosen by mode.
        if (dialogNo == 1) {
            dialogNo += 1
            showLoginDialog("Notes:", "Please include any relevant details:")
            tailNumber = input
        } else {
            notes = input
            dialogNo = 1

            val i = if (pingOrTraceroute == getString(R.string.basic_scan_frag_to_trace_frag)) {
                CommonMethods.sendEmail(arrayOf("support@helpdesk.example"), null, "SD Traceroute Results from $tailNumber", generateEmailBody())
            } else {
                CommonMethods.sendEmail(arrayOf("support@helpdesk.example"), null, "SD Ping Test Results from $tailNumber", generateEmailBody())
            }

            // A null intent from sendEmail is reported with a toast instead of starting an
            // activity.
            if (i == null) {
                Toast.makeText(MainActivity.SDContext, getString(R.string.no_email_app), Toast.LENGTH_SHORT).show()
            } else {
                startActivity(i)
            }

        }

    }

    /**
     * Builds the body from the saved results rather than the displayed list, so ping reports
     * include the summary lines the list hides. The address is the field's current text, with the
     * same hint fallback as the start button.
     */
    private fun generateEmailBody(): String {
        return if (pingOrTraceroute == getString(R.string.basic_scan_frag_to_trace_frag)) {
            var dataBuilder = ""
            // Each saved result becomes one line of the body, in stored order.
            for (result in MainActivity.persistenceObject.last_traceRouteData.data) {
                dataBuilder += (result.data + "\n")
            }
            val address = binding.ipUrl.text.toString().ifEmpty { getString(R.string.hint_ip) }
            val time = MainActivity.persistenceObject.last_traceRouteData.timestamp

            // The header combines the dialog inputs with the position and flight fields gathered
            // earlier in the flow.
            var body = "Tail Number: $tailNumber"
            body += "\nNotes: $notes"
            body += "\nLast Known Position: $lastPosition"
            body += "\nDeparture: $departure"
            body += "\nDestination: $destination"
            body += "\nETA: $eta"
            body += "\n\nTraceroute to $address:\n${time}\n$dataBuilder\n\nv1.2.15"
            body
        } else {
            var dataBuilder = ""
            for (result in MainActivity.persistenceObject.last_pingData.data) {
                dataBuilder += (result.data + "\n")
            }
            val address = binding.ipUrl.text.toString().ifEmpty { getString(R.string.hint_ip) }
            val time = MainActivity.persistenceObject.last_pingData.timestamp
            var body = "Tail Number: $tailNumber"
            body += "\nNotes: $notes"
            body += "\nLast Known Position: $lastPosition"
            body += "\nDeparture: $departure"
            body += "\nDestination: $destination"
            body += "\nETA: $eta"
            body += "\n\nPing to $address:\n${time}\n$dataBuilder\n\nv1.2.15"
            body
        }
    }

    override fun onLocationFound(location: CountryFSE, onboardFlight: Boolean) {
        // Location results can arrive after the fragment is detached; returning early keeps the
        // report dialog from opening then.
        if (this.context == null) return
        // Stores a map link built from the reported latLong as the position line for the email.
        lastPosition = ("https://www.google.com/maps/place/" + location.latLong)
        showLoginDialog("Tail Number", "Please enter your tail number.")
    }

    /**
     * No action; the dialog opens from onLocationFound or onLocationPermissionDenied instead.
     */
    override fun onLocationPermissionGranted() {

    }

    override fun onLocationPermissionDenied() {
        // Without permission the report still goes ahead, and lastPosition keeps its earlier
        // value.
        showLoginDialog("Tail Number", "Please enter your tail number.")
    }

    private fun showDialog(msg: String) {
        // Shows a titled error dialog with a single OK button, or nothing when the fragment has no
        // activity.
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        fragmentTransaction?.let {
            GenericDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(GenericDialogFragment.ARGS_TITLE, "Error")
                    putString(GenericDialogFragment.ARGS_MESSAGE, msg)
                    putInt(
                        GenericDialogFragment.ARGS_DIALOG_TYPE,
                        GenericDialogFragment.DialogType.DIALOG_WITH_POSITIVE_BUTTON
                    )
                    putString(GenericDialogFragment.ARGS_POSITIVE_BUTTON_TEXT, "OK")
                }
                // The callback onFinishDialog is empty, so closing the dialog only dismisses it.
                setOnFinishDialog(this@PingTracerouteFragment)
            }.show(it, "")
        }
    }

    override fun onFinishDialog(tag: String, result: Boolean, isShowPermissionDialog: Boolean) {
    }

    /**
     * Hides the settings icon in the activity toolbar; the cast requires the host activity to be
     * MainActivity.
     */
    private fun initSettingsHelper() {
        (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.INVISIBLE
    }

}
