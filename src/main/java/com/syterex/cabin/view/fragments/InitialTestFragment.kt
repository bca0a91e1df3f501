/*
 * Shows a network diagnostics screen that fills a data-bound layout with connection details and
 * gateway and DNS ping times, and lets the user send them in an e-mail report. In demo mode the
 * values are fixed samples. Otherwise, observers carry LiveData from DiagnosticsViewModel and the
 * activity's connectivity status into the views, and repeat() starts new lookups. onResume runs
 * setupFragment before repeat, so the layout for the scan type is applied again each time the
 * screen returns. The send button asks the activity for a location, and those callbacks lead into
 * a two-step dialog; generateEmailBody then builds the report from the text currently on screen.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syterex.cabin.R
import com.syterex.cabin.data.model.CountryFSE
import com.syterex.cabin.data.model.NetworkScanType
import com.syterex.cabin.databinding.FragmentInitialTestBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.dialogs.SendReportDialogFragment
import com.syterex.cabin.viewmodel.DiagnosticsViewModel
import com.syterex.sdkit.networking.NetworkInformation

/**
 * Passes itself both to MainActivity, for location callbacks, and to SendReportDialogFragment, for
 * onSubmit, so every `activity as MainActivity` cast assumes MainActivity is the host.
 */
class InitialTestFragment : Fragment(), SendReportDialogFragment.SendReportDialogSubmitListener, MainActivity.onLocationRequestListener {
    var tailNumber = ""
    var notes = ""
    /**
     * These start as "N/A", and the report shows that text unless something assigns them.
     */
    var departure: String? = "N/A"
    var destination: String? = "N/A"
    var eta: String? = "N/A"
    /**
     * Tracks the dialog step: 1 means the next submit is the tail number and 2 means notes. It is
     * reset to 1 after the notes are submitted.
     */
    private var dialogNo = 1
    var lastPosition: String? = "N/A"
    /**
     * Separates location callbacks started by the send button from those started by the
     * connectivity observer. It is cleared as soon as the dialog is shown.
     */
    private var sendButtonPressed = false

    private lateinit var binding: FragmentInitialTestBinding

    companion object {
        /**
         * Held in the companion, so it is shared by all instances; setupFragment sets it for the
         * current scan type.
         */
        var exitOnBackPress = false
        fun onBackPressed(): Boolean {
            return exitOnBackPress
        }
    }

    private val diagnosticsViewModel by viewModels<DiagnosticsViewModel>()
    private val safeArgs: InitialTestFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_initial_test, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navHeaderAppVersion.text = "v1.2.15"
        // Compares with true, so a null demo-mode value counts as not demo mode.
        if (MainActivity.Companion.runtimeParams.isDemoMode().value == true) {
            setupDemoModeMataData()
        } else {
            observers()
        }
        clickListeners()
    }

    private fun setupFragment() {
        // INITIAL_NETWORK_SCAN only hides the send button. NETWORK_SCAN hides the proceed button
        // and header and shows the activity's toolbar and bottom navigation. Any other value
        // changes nothing.
        when (safeArgs.networkScanType) {
            NetworkScanType.INITIAL_NETWORK_SCAN -> {
                exitOnBackPress = true
                binding.fab.visibility = View.GONE
            }
            NetworkScanType.NETWORK_SCAN -> {
                exitOnBackPress = false
                binding.buttonProceedToApp.visibility = View.INVISIBLE
                binding.navHeaderLogo.visibility = View.INVISIBLE
                binding.navHeaderAppVersion.visibility = View.INVISIBLE
                binding.initialScanResultText.visibility = View.INVISIBLE
                binding.loadingScan.root.visibility = View.VISIBLE
                binding.buttonRepeat.text = resources.getText(R.string.mata_result_repeat)
                (activity as MainActivity).binding.toolbarMain.root.visibility = View.VISIBLE
                (activity as MainActivity).binding.bottomNavView.visibility = View.VISIBLE
                (activity as MainActivity).binding.toolbarMain.pageTitle.text = context?.getString(R.string.initial_test_mata_scan)
                (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.INVISIBLE
            }
            else -> {}
        }
    }

    private fun observers() {
        // Each update rebinds the layout and passes the SSID to the activity before setCrashLog,
        // so the crash log sees the latest SSID.
        diagnosticsViewModel.networkInformation.observe(
            viewLifecycleOwner
        ) {
            binding.variable = it
            (activity as MainActivity).ssid = it.ssid.toString()
            (activity as MainActivity).setCrashLog()
        }

        diagnosticsViewModel.pingGateway.observe(
            viewLifecycleOwner
        ) {
            // Matches the error string resource ignoring case. Any other value is shown with a
            // suffix, so "12.4" becomes "12.4 ms". The loading indicator is hidden in both cases.
            if (it.equals(getString(R.string.error), true)) {
                binding.pingViaIp.text = ""
                binding.pingViaIpNotFound.visibility = View.VISIBLE
                binding.pingViaIpFound.visibility = View.GONE
            } else {
                binding.pingViaIp.text = "$it ms"
                binding.pingViaIpNotFound.visibility = View.GONE
                binding.pingViaIpFound.visibility = View.VISIBLE
            }
            binding.pingViaIpLoading.visibility = View.GONE
        }
        diagnosticsViewModel.pingDns.observe(
            viewLifecycleOwner
        ) {
            if (it.equals(getString(R.string.error), true)) {
                binding.pingViaDns.text = ""
                binding.pingViaDnsNotFound.visibility = View.VISIBLE
                binding.pingViaDnsFound.visibility = View.GONE
            } else {
                binding.pingViaDns.text = "$it ms"
                binding.pingViaDnsNotFound.visibility = View.GONE
                binding.pingViaDnsFound.visibility = View.VISIBLE
            }
            binding.pingViaDnsLoading.visibility = View.GONE
        }
        // When connected, this clears the not-found markers, requests location permission and
        // starts both pings with loading indicators. When disconnected, it blanks the bound data
        // and marks every field as not found.
        MainActivity.Companion.connectivityStatus.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                binding.ssidNotFound.visibility = View.GONE
                binding.gatewayIpNotFound.visibility = View.GONE
                binding.deviceIpNotFound.visibility = View.GONE
                binding.netmaskNotFound.visibility = View.GONE
                binding.pingViaIpNotFound.visibility = View.GONE
                binding.pingViaDnsNotFound.visibility = View.GONE
                (activity as MainActivity).requestLocationPermission(this@InitialTestFragment)
                diagnosticsViewModel.pingGateway(NetworkInformation("", "", "", "", "", "4.2.2.2", "", ""))
                diagnosticsViewModel.pingDns()
                binding.pingViaIpLoading.visibility = View.VISIBLE
                binding.pingViaDnsLoading.visibility = View.VISIBLE
            } else {
                binding.variable = NetworkInformation("", "", "", "", "", "", "", "")
                binding.ssidNotFound.visibility = View.VISIBLE
                binding.gatewayIpNotFound.visibility = View.VISIBLE
                binding.deviceIpNotFound.visibility = View.VISIBLE
                binding.netmaskNotFound.visibility = View.VISIBLE
                binding.pingViaIpNotFound.visibility = View.VISIBLE
                binding.pingViaDnsNotFound.visibility = View.VISIBLE
                binding.pingViaIp.text = ""
                binding.pingViaIpFound.visibility = View.GONE
                binding.pingViaDns.text = ""
                binding.pingViaDnsFound.visibility = View.GONE
                binding.pingViaIpLoading.visibility = View.GONE
                binding.pingViaDnsLoading.visibility = View.GONE
            }
        }
    }

    private fun clickListeners() {
        binding.buttonProceedToApp.setOnClickListener {
            // Navigates only while this fragment is the current destination, so a second tap after
            // leaving does not try an action that no longer belongs there.
            if (findNavController().currentDestination?.id == R.id.initialTestFragment) findNavController().navigate(
                InitialTestFragmentDirections.showDashboardFragment()
            )
        }
        binding.buttonRepeat.setOnClickListener {
            repeat()
        }
        binding.fab.setOnClickListener {
            // Set before the request so that the location callbacks know to open the report
            // dialog.
            sendButtonPressed = true
            (activity as MainActivity).requestLocationPermissionAndCoordinate(this@InitialTestFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        setupFragment()
        repeat()
    }

    /**
     * In demo mode this shows fixed sample values. When connected, it clears the old results and
     * requests new ones. When neither applies, the views keep whatever the connectivity observer
     * last set.
     */
    private fun repeat() {
        if (MainActivity.Companion.runtimeParams.isDemoMode().value == true) {
            binding.variable = NetworkInformation("", "10.10.0.1", "SDNET", "10.10.0.19", "255.255.255.0", "10.10.0.1", "", "")
            binding.pingViaIp.text = "15.3 ms"
            binding.pingViaDns.text = "7.9 ms"
            binding.ssidNotFound.visibility = View.GONE
            binding.gatewayIpNotFound.visibility = View.GONE
            binding.deviceIpNotFound.visibility = View.GONE
            binding.netmaskNotFound.visibility = View.GONE
            binding.pingViaDnsNotFound.visibility = View.GONE
            binding.pingViaIpNotFound.visibility = View.GONE
            binding.pingViaDnsLoading.visibility = View.GONE
            binding.pingViaIpLoading.visibility = View.GONE
            binding.pingViaIpFound.visibility = View.VISIBLE
            binding.pingViaDnsFound.visibility = View.VISIBLE
        } else if (MainActivity.Companion.connectivityStatus.value == true) {
            binding.pingViaDnsFound.visibility = View.GONE
            binding.pingViaIpFound.visibility = View.GONE
            binding.pingViaDnsLoading.visibility = View.VISIBLE
            binding.pingViaIpLoading.visibility = View.VISIBLE
            binding.variable = NetworkInformation("", "", "", "", "", "", "", "")
            diagnosticsViewModel.getNetworkInformation_2()
            diagnosticsViewModel.pingGateway(NetworkInformation("", "", "", "", "", "4.2.2.2", "", ""))
            diagnosticsViewModel.pingDns()
        }
    }

    override fun onLocationFound(location: CountryFSE, onboardFlight: Boolean) {
        // A null context means the fragment is no longer attached, so the callback is ignored.
        if (context == null) {
            return
        }
        if (sendButtonPressed) {
            // The location's latLong is appended to a map link that the report shows as the last
            // known position.
            lastPosition = "https://www.google.com/maps/place/" + location.latLong
            sendButtonPressed = false
            showLoginDialog("Tail Number", "Please enter your tail number.")
        }
    }

    override fun onLocationPermissionGranted() {
        if (!sendButtonPressed) {
            diagnosticsViewModel.getNetworkInformation_2()
        }
    }

    override fun onLocationPermissionDenied() {
        // When permission is denied, the report still goes ahead, but lastPosition keeps its
        // earlier value, which is "N/A" at first.
        if (sendButtonPressed) {
            sendButtonPressed = false
            showLoginDialog("Tail Number", "Please enter your tail number.")
        } else {
            diagnosticsViewModel.getNetworkInformation_2()
        }
    }

    private fun showLoginDialog(title: String, sub: String) {
        // Without an attached activity there is no transaction, so no dialog appears and the step
        // counter does not change.
        val fm = activity?.supportFragmentManager?.beginTransaction()

        if (fm != null) {
            // Passes dialogNo so the dialog knows which step it is and prefills the tail number
            // from CommonMethods.
            val sendReportDialogFragment = SendReportDialogFragment(this, title, sub, CommonMethods.getTailNumber(), dialogNo)
            sendReportDialogFragment.show(fm, "")
        }
    }

    // First dialog asks for the tail number, the second for notes; then the report e-mail is sent.
    override fun onSubmit(input: String) {
        // The first submit moves the counter to 2 and opens the notes dialog, keeping the input as
        // the tail number.
        if (dialogNo == 1) {
            dialogNo++
            showLoginDialog("Notes:", "Please include any relevant details:")
            tailNumber = input
        } else {
            notes = input
            dialogNo = 1
            val email = CommonMethods.sendEmail(
                arrayOf("support@mail.example"),
                null,
                "SD Device Scan from $tailNumber",
                generateEmailBody()
            )
            // A null intent is treated as no e-mail app being available and shown as a toast;
            // otherwise the e-mail app is started.
            if (email == null) {
                Toast.makeText(
                    MainActivity.Companion.SDContext, getString(R.string.no_email_app), Toast.LENGTH_SHORT
                ).show()
            } else {
                startActivity(email)
            }
        }
    }

    /**
     * Reads the visible TextViews, trimming each, so the report matches the screen, including
     * blank values after an error or while offline.
     */
    private fun generateEmailBody(): String {
        var data = ""
        data += "SSID: " + binding.ssid.text.trim() + "\n"
        data += "Gateway IP: " + binding.gatewayIp.text.trim() + "\n"
        data += "Device IP: " + binding.deviceIp.text.trim() + "\n"
        data += "Netmask: " + binding.netmask.text.trim() + "\n"
        data += "Ping Via IP: " + binding.pingViaIp.text.trim() + "\n"
        data += "Ping Via DNS: " + binding.pingViaDns.text.trim() + "\n"
        return "Tail Number: " + tailNumber + "\nNotes: " + notes + "\nLast Known Position: " + lastPosition + "\nDeparture: " + departure + "\nDestination: " + destination + "\nETA: " + eta + "\n\n" + data + " \n\nv1.2.15"
    }

    /**
     * Has no body; in demo mode the sample values come from repeat(), which onResume calls.
     */
    private fun setupDemoModeMataData() {
    }
}
