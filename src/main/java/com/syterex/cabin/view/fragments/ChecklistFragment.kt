/*
 * Shows a pre-, in- or post-flight checklist as a list, hides rows that depend on other answers,
 * and emails the filled-in checklist together with flight details. onViewCreated wires the adapter
 * and observers, requests flight info and the pre-flight list, then selects the tab given by the
 * navigation args, which loads that phase. Each list emitted by ChecklistViewModel is stored in
 * full in tempList and filtered by populateList into checklistData, the rows shown. The FAB asks
 * MainActivity for location; its callback opens a two-step dialog (tail number, then notes), and
 * the second submit builds and sends the email.
 */
package com.syterex.cabin.view.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.syterex.cabin.R
import com.syterex.cabin.data.model.ChecklistContent
import com.syterex.cabin.data.model.ChecklistType
import com.syterex.cabin.data.model.CountryFSE
import com.syterex.cabin.data.model.FlightType
import com.syterex.cabin.databinding.FragmentChecklistBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.adapter.GenericAdapter
import com.syterex.cabin.view.dialogs.SendReportDialogFragment
import com.syterex.cabin.viewmodel.ChecklistViewModel
import com.syterex.cabin.viewmodel.FlightTrackerViewModel

class ChecklistFragment : Fragment(),GenericAdapter.OnItemClickListener,
    SendReportDialogFragment.SendReportDialogSubmitListener,MainActivity.onLocationRequestListener {


    private lateinit var binding: FragmentChecklistBinding
    private lateinit var genericAdapter: GenericAdapter<Any>
    /**
     * Tab index 0, 1 or 2 of the current phase; generateSubject maps it back with
     * FlightType.values()[tabPosition].
     */
    var tabPosition = 0
    /**
     * Rows currently shown, rebuilt from tempList by populateList.
     */
    private var checklistData = ArrayList<ChecklistContent>()
    /**
     * Full, unfiltered checklist for the current phase, replaced on each emission from
     * ChecklistViewModel.
     */
    private val tempList = ArrayList<ChecklistContent>()
    private val flightTrackerViewModel: FlightTrackerViewModel by viewModels()
    private val checklistViewModel: ChecklistViewModel by viewModels()
    private val safeArgs: ChecklistFragmentArgs by navArgs() // use for navigation args
    /**
     * Step of the report dialog: 1 asks for the tail number, 2 asks for notes.
     */
    private var dialogNo: Int = 1
    var tailNumber: String = ""
    var notes: String = ""
    /**
     * These start as "N/A" but can become null once the flight tracker emits, and then appear as
     * "null" in the email body.
     */
    var departure: String? = "N/A"
    var destination: String? = "N/A"
    var eta: String? = "N/A"
    var lastPosition: String? = "N/A"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_checklist,
            container,
            false
        )
        // Turns the navigation argument into the tab index that setupTabs selects once the view
        // exists.
        tabPosition = when (safeArgs.flightType) {
            FlightType.PRE_FLIGHT -> 0
            FlightType.IN_FLIGHT -> 1
            FlightType.POST_FLIGHT -> 2
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the observers and populateList run, because both of them
        // use genericAdapter.
        setupAdapter()
        observers()
        callObservers()
        populateList()
        setupTabs()
        onClickListeners()

    }


    private fun callObservers() {
        requestFlightInfo()
        // The initial tab is already at index 0, so selecting it again in setupTabs only counts as
        // a reselect, which does nothing; this call loads the pre-flight list for that case.
        checklistViewModel.populateList(FlightType.PRE_FLIGHT)
    }

    private fun setupAdapter() {
        genericAdapter = GenericAdapter(
            -2,
            ChecklistContent::class,
            this@ChecklistFragment
        )
        binding.checklist.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        genericAdapter.setHasStableIds(true)
        binding.checklist.adapter = genericAdapter
        genericAdapter.addDataList(checklistData)
    }

    private fun setupTabs() {
        binding.flightState.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            override fun onTabUnselected(p0: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                hideKeyboard()
                binding.checklist.scrollToPosition(0)
                when (tab?.position) {
                    0 -> {
                        checklistViewModel.populateList(FlightType.PRE_FLIGHT)
                        tabPosition = 0
                    }
                    1 -> {
                        checklistViewModel.populateList(FlightType.IN_FLIGHT)
                        tabPosition = 1
                    }
                    2 -> {
                        checklistViewModel.populateList(FlightType.POST_FLIGHT)
                        tabPosition = 2
                    }
                }

            }
        })

        // For tabs 1 and 2 this fires onTabSelected, which loads that phase's list.
        binding.flightState.getTabAt(tabPosition)?.select()


    }

    private fun observers() {
        flightTrackerViewModel.flightTracker.observe(viewLifecycleOwner, Observer {
            // A missing mfFlightMeta sets all three fields to null.
            val mfFlightMeta=it.mfFlightMeta
            departure = mfFlightMeta?.departure?.icao
            destination = mfFlightMeta?.destination?.icao
            eta = mfFlightMeta?.departedAtUTC

        })


        checklistViewModel.checklistData.observe(viewLifecycleOwner, Observer {
            val list = it.checklistItems
            // The new items replace the previous phase's rows, and populateList then filters them
            // for display.
            checklistData.clear()
            checklistData.addAll(list)
            tempList.clear()
            tempList.addAll(checklistData)
            genericAdapter.notifyDataSetChanged()
            populateList()
        })
    }

    override fun onResume() {
        super.onResume()
        // Each time the fragment resumes, the shared toolbar is shown again and its settings icon
        // is hidden.
        initSettingsHelper()
    }

    private fun onClickListeners() {

        binding.fab.setOnClickListener {
            dialogNo = 1
            (activity as MainActivity).requestLocationPermissionAndCoordinate(this)
        }

    }

    private fun initSettingsHelper() {
        (activity as MainActivity).binding.toolbarMain.root.visibility = View.VISIBLE
        (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.INVISIBLE
    }

    private fun hideKeyboard() {
        val imm: InputMethodManager =
            MainActivity.SDContext.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

    /**
     * Rows whose answers control the visibility of other rows (the PHASE dropdown and the DURATION
     * and OTHER checkboxes) trigger a new filter pass.
     */
    override fun <T> onItemClick(item: T) {
        val item = item as ChecklistContent
        if (item.checklistType == ChecklistType.INPUT) {
            hideKeyboard()
        }
        if (item.checklistType == ChecklistType.REFRESH) {
            refreshList()
        }
        if (item.checklistType == ChecklistType.DROPDOWN && item.identifierForVisibility.equals("PHASE",true)) {
            populateList()
        }
        if (item.checklistType == ChecklistType.CHECKBOX && (item.identifierForVisibility.equals("DURATION",true) ||
                    item.identifierForVisibility.equals("OTHER",true))) {
            populateList()
        }
    }

    /**
     * Walks tempList in order, and the two flags stay set for the rest of the walk, so a trigger
     * row only hides the rows after it. For example, with PHASE set to "Taxi" followed by
     * DURATION, PORTION and INPUT_BIG rows, noSwitch hides DURATION and PORTION. INPUT_BIG is
     * hidden only if DURATION was checked or an OTHER row is unchecked. Hidden rows are unchecked
     * and their input is cleared so stale answers are not kept.
     */
    private fun populateList() {
        genericAdapter.clearDataList()
        var noSwitch = false
        var otherCheck = false
        tempList.forEach {


            if (it.dropDownItems?.get(it.selected).equals("Parked",true) || it.dropDownItems?.get(it.selected).equals("Taxi",true)) {
                noSwitch = true
            }

            // This runs before the hide test below, so a checked DURATION row still sets
            // otherCheck even when noSwitch hides and unchecks it on the same pass.
            if (it.checked && it.identifierForVisibility.equals("DURATION",true)) {
                otherCheck = true
            }

            if (!it.checked && it.identifierForVisibility.equals("OTHER",true)) {
                otherCheck = true
            }

            if ((noSwitch && (it.identifierForVisibility.equals("DURATION",true) ||
                        it.identifierForVisibility.equals("PORTION",true))) || (otherCheck && (it.identifierForVisibility.equals("PORTION",true) ||
                        it.identifierForVisibility.equals("INPUT_BIG",true)))
            ) {
                it.checked = false
                it.inputValue=""
            } else
                checklistData.add(it)
        }

        genericAdapter.notifyDataSetChanged()
    }

    /**
     * Resets only the visible rows. Hidden rows were already reset by populateList. The same
     * objects are held in tempList, so the next filter pass sees the cleared values.
     */
    private fun refreshList() {
        checklistData.forEach {
            it.checked = false
            it.selected = 0
            it.inputValue=""
        }
        populateList()
    }

    private fun requestFlightInfo() {

        val hardwareInfo =
            MainActivity.runtimeParams.sdrRouterHardwareInfo
        // Flight info is requested only when router hardware info exists and it has a serial or
        // part number, or a demo configuration is present.
        if (hardwareInfo != null && (hardwareInfo.serialNumber.isNotEmpty() || hardwareInfo.partNumber.isNotEmpty() || MainActivity.runtimeParams.demo != null)) {
            flightTrackerViewModel.getFlightInfo(
                "",
                hardwareInfo.serialNumber,
                "",
                hardwareInfo.partNumber,
                MainActivity.runtimeParams.demo?.tail
            )
        }
    }

    /**
     * The current dialogNo is passed to the dialog so it knows which step it shows.
     */
    private fun showLoginDialog(title: String, subTitle: String) {
        activity?.supportFragmentManager?.beginTransaction()?.let {
            SendReportDialogFragment(this,title,subTitle, CommonMethods.getTailNumber(),dialogNo).show(
                it,
                ""
            )
        }
    }

    override fun onSubmit(input: String) {
        // dialogNo is raised before showLoginDialog so the notes dialog is created as step 2.
        if (dialogNo == 1) {
            dialogNo+=1
            showLoginDialog("Notes:","Please include any relevant details:")
            tailNumber=input
        }else{
            notes=input
            dialogNo=1
            // The subject and body are built here, before refreshList clears the answers.
            val email = CommonMethods.sendEmail(
                arrayOf(
                    getString(R.string.dummy_support_anytime_email)
                ),
                null, generateSubject(), generateEmailBody()
            )

            // A null result from sendEmail shows the no-email-app toast and keeps the entered
            // answers.
            if (email == null)
                Toast.makeText(
                    MainActivity.SDContext,
                    getString(R.string.no_email_app),
                    Toast.LENGTH_SHORT
                )
                    .show()
            else {
                refreshList()
                startActivity(email)
            }

        }
    }

    private fun generateSubject(): String {
        // Relies on FlightType's declaration order matching the tab indices 0, 1 and 2.
        val type = FlightType.values()[tabPosition]
        return when (type) {
            FlightType.PRE_FLIGHT -> {
                "SD Cabin PreFlight checklist from " + tailNumber
            }
            FlightType.IN_FLIGHT -> {
                "SD Cabin InFlight checklist from " + tailNumber
            }
            FlightType.POST_FLIGHT -> {
                "SD Cabin PostFlight checklist from " + tailNumber
            }
        }

    }

    /**
     * Writes one bullet per row, such as "• label - ✓" or "• label - ✗". A checked OTHER checkbox
     * ends in "label : " with no newline, so the next row's text continues on the same line.
     * INPUT_BIG rows add their raw text with no label.
     */
    private fun generateEmailBody(): String {
        var checklistDataValues=""
        checklistData.forEach {
            when (it.checklistType) {
                ChecklistType.CHECKBOX -> {
                    checklistDataValues+=if (it.checked)
                        (if (it.identifierForVisibility.equals("OTHER",true)) "• ${it.label} : " else "• ${it.label} - ✓\n")
                    else "• ${it.label} - ✗\n"
                }
                ChecklistType.DROPDOWN -> {
                    // selected is forced non-null here, while populateList passes it through
                    // unchanged.
                    checklistDataValues+= "• ${it.label} - ${it.dropDownItems?.get(it.selected!!)}\n"
                }
                ChecklistType.INPUT -> {
                    checklistDataValues+= "• ${it.label} - ${it.inputValue}\n"
                }
                ChecklistType.INPUT_BIG -> {
                    checklistDataValues+= "${it.inputValue}\n"
                }
                else -> {}
            }
        }


        // The body is a header of tail number, notes, position, route and ETA, then the last ping
        // timestamp, then the checklist lines and a fixed version string.
        return "Tail Number: $tailNumber\n" +
                "Notes: $notes\n" +
                "Last Known Position: $lastPosition\n"+
                "Departure: $departure\n" +
                "Destination: $destination\n" +
                "ETA: $eta\n\n" +
                MainActivity.persistenceObject.last_pingData.timestamp+"\n"+
                checklistDataValues+"\n\n"+
                "v1.2.15"
    }

    override fun onLocationFound(location: CountryFSE, onboardFlight: Boolean) {
        // Returns early if the fragment is no longer attached, so no dialog is opened without a
        // context.
        if (context == null) return
        // Builds a Google Maps place link from the reported coordinates.
        lastPosition = "https://www.google.com/maps/place/"+location.latLong
        showLoginDialog("Tail Number","Please enter your tail number.")
    }

    override fun onLocationPermissionDenied() {
        // Without permission the report still proceeds, and lastPosition keeps its previous value.
        showLoginDialog("Tail Number","Please enter your tail number.")
    }

    override fun onLocationPermissionGranted() {


    }
}
