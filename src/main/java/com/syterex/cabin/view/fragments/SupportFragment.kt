/*
 * Lets the user reach support by phone, by fixed email addresses, through a documents link and a
 * notification list, and through a "support anywhere" bottom sheet that picks regional contacts
 * from the flight's route. Tapping that button fetches the country contact list through
 * SupportViewModel, and its observer calls requestFlightInfo. That method takes coordinates from
 * the stored flight metadata, an ICAO asset lookup, a flight-tracker query or the device location,
 * in that order of preference. Each coordinate is reverse-geocoded and matched against the country
 * list, and the match comes back through onGeoLocationFound into the companion's firstCountry and
 * secondCountry. showBottomSheetCondition then chooses a one-contact, two-contact or error sheet,
 * and the sheet's buttons mail whichever contact they hold.
 */
package com.syterex.cabin.view.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syterex.cabin.R
import com.syterex.cabin.data.model.CountryFSE
import com.syterex.cabin.data.model.LatLong
import com.syterex.cabin.databinding.FragmentSupportBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.activity.MainActivity.Companion.SDContext
import com.syterex.cabin.view.activity.MainActivity.Companion.debugLogger
import com.syterex.cabin.view.activity.MainActivity.Companion.runtimeParams
import com.syterex.cabin.viewmodel.FlightTrackerViewModel
import com.syterex.cabin.viewmodel.SupportViewModel
import kotlinx.coroutines.launch
import org.jetbrains.anko.runOnUiThread
import java.io.IOException
import java.util.Locale

/**
 * Implements the activity's location callbacks so the device location can stand in when no route
 * is usable, and the geolocation listener so geocoder results reach onGeoLocationFound.
 */
class SupportFragment : Fragment(), MainActivity.onLocationRequestListener, OnGeoLocationFoundListener {

    private val supportViewModel: SupportViewModel by viewModels()
    internal lateinit var binding: FragmentSupportBinding
    private val flightTrackerViewModel: FlightTrackerViewModel by viewModels()
    /**
     * Set to true only just before the flight-tracker request in requestFlightInfo. The observer
     * acts on an emission only while this is true, and it clears the flag first, so later or
     * replayed emissions are ignored.
     */
    private var waitingForFlightData: Boolean = false
    /**
     * Added as CC to the regional mails unless the recipient already is this address or
     * apacSupportDirect.
     */
    private val supportDirect = "desk@helpline.example"
    private val apacSupportDirect = "apacdesk@helpline.example"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root itself from onCreateView.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_support, container, false
        )

        // The companion's lateinit field is reassigned each time a view is created, so
        // onBackPressed and the show and hide methods act on the latest view's sheet. Touching it
        // before any view has been created throws.
        supportAnywhereSheetBehavior =
            BottomSheetBehavior.from(binding.supportAnywhereBottomSheet).apply {
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                    // The inner layout is shown only once the sheet is fully expanded and hidden
                    // once it is collapsed. Intermediate states such as dragging leave its
                    // visibility as it was.
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            binding.supportAnywhereBottomSheetLayout.visibility = View.VISIBLE
                        }
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            binding.supportAnywhereBottomSheetLayout.visibility = View.INVISIBLE
                        }
                    }

                })
            }

        // Listeners only need the binding, so they are set here. Observers wait for onViewCreated
        // because they need viewLifecycleOwner.
        clickListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observers()
    }

    private fun setupToolbar() {
        (activity as MainActivity).binding.toolbarMain.root.visibility = View.VISIBLE
        (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.INVISIBLE
    }


    /**
     * Counts the halves of a BothMail pair. False means the next BothMail result is the departure;
     * true means the next one completes the pair.
     */
    private var bothMailFoundFlag: Boolean = false
    private var mContext: Context? = null

    private fun observers() {

        // Handles the answer to getFlightInfo. With a usable destination location, only that point
        // is geocoded as OneMail; otherwise the activity is asked for the device location.
        flightTrackerViewModel.flightTracker.observe(viewLifecycleOwner) { flight ->
            if (waitingForFlightData) {
                waitingForFlightData = false
                if (!flight.errorStatus && flight.mfFlightMeta != null) {
                    if (flight.mfFlightMeta.destination.location != null
                        && flight.mfFlightMeta.destination.location?.latitude != null
                        && flight.mfFlightMeta.destination.location?.longitude != null) {
                        val lat = flight.mfFlightMeta.destination.location!!.latitude
                        val long = flight.mfFlightMeta.destination.location!!.longitude
                        getAddressFromCoOrdinates(lat!!, long!!, MailService.OneMail)
                    } else {
                        (activity as MainActivity).requestLocationPermissionAndCoordinate(this, true)
                    }
                } else {
                    // In demo mode a failed lookup installs the demo flight through
                    // CommonMethods.initFlightDemoInstance and runs requestFlightInfo again.
                    // Outside demo mode it falls back to the device location.
                    if (MainActivity.runtimeParams.isDemoMode.value == true) {
                        CommonMethods.initFlightDemoInstance()
                        requestFlightInfo()
                    } else {
                        (activity as MainActivity).requestLocationPermissionAndCoordinate(
                            this,
                            true
                        )
                    }
                }
            }
        }
        // Only a 404 code ends the wait here, by showing the error contact. Other codes are
        // ignored by this observer.
        supportViewModel.countryFSEErrorTracker.observe(viewLifecycleOwner) {
            it?.let {
                if (it==404) {
                    updateProgressState(false)
                    onLocationFound((activity as MainActivity).errorLocation, false)

                }

            }
        }
        // A non-empty list replaces the shared country list that the geocoder matching reads, then
        // starts resolving the route. A null or empty list shows the error contact instead.
        supportViewModel.countryFSETracker.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                MainActivity.runtimeParams.countryList.clear()
                addressList.clear()
                MainActivity.runtimeParams.countryList.addAll(it)
                MainActivity.debugLogger.printLog("Trace2" + " requestFlightInfo")
                requestFlightInfo()
            } else {
                updateProgressState(false)
                onLocationFound((activity as MainActivity).errorLocation, false)
            }
        }
    }


    private fun clickListeners() {
        // Mails the activity's errorLocation directly, without using the stored countries.
        binding.btnEmailSupportError.setOnClickListener {
            hideSupportAnywhereBottomSheet()
            sendSupportDepartureMail((activity as MainActivity).errorLocation,"btnEmailSupportError")
        }
        // The current-location and departure buttons both mail firstCountry, because
        // onLocationFound and every OneMail result store the single contact there.
        binding.btnEmailCurrentLocation.setOnClickListener {
            hideSupportAnywhereBottomSheet()
            sendSupportDepartureMail(firstCountry,"btnEmailCurrentLocation")
        }

        binding.btnEmailDeparture.setOnClickListener {
            hideSupportAnywhereBottomSheet()
            sendSupportDepartureMail(firstCountry,"btnEmailDeparture")
        }

        // secondCountry is only filled by a completed BothMail pair, so this button is meaningful
        // only on the two-contact sheet.
        binding.btnEmailDestinatination.setOnClickListener {
            hideSupportAnywhereBottomSheet()
            sendSupportDestinationMail(secondCountry,"btnEmailDestinatination")
        }

        // When CommonMethods.call returns null, a toast is shown instead of starting an activity.
        binding.supportCall.setOnClickListener {
            val phoneNumber =
                getString(R.string.dashboard_support_number_value)
            val callIntent = CommonMethods.call(phoneNumber)

            if (callIntent != null) {
                startActivity(callIntent)
            } else {
                Toast.makeText(
                    MainActivity.SDContext,
                    getString(R.string.dummy_support_anytime_call_not_supported),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Mails the address shown in the matching text view, with surrounding whitespace trimmed.
        binding.supportEmail1.setOnClickListener {
            sendSupportMail(arrayOf(binding.supportEmail1Text.text.toString().trim()))
        }

        binding.supportEmail2.setOnClickListener {
            sendSupportMail(arrayOf(binding.supportEmail2Text.text.toString().trim()))
        }

        // Shows progress and resets both countries so that contacts from an earlier run are not
        // reused, then fetches the contact list. The flow continues in the countryFSETracker
        // observer.
        binding.supportAnywhere.setOnClickListener {
            updateProgressState(true)
            clearCountry()
            supportViewModel.getCountryFSE()
        }

        binding.supportDocuments.setOnClickListener {
            openUrl()
        }

        // Navigates only while this fragment is the current destination, so a second tap after
        // navigation has started is ignored.
        binding.supportServiceNotification.setOnClickListener {
            val bundle = bundleOf(
                "notification_type" to "rssnotifications.aspx?rss=all"
            )
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null && currentDestination.id == R.id.supportFragment) {
                findNavController().navigate(
                    R.id.viasatRssNotification,
                    bundle
                )
            }
        }
    }

    /**
     * Clears any spinner left from before the pause, for example after returning from a mail app.
     */
    override fun onResume() {
        super.onResume()

        setupToolbar()
        updateProgressState(false)
    }

    private fun updateProgressState(shouldShow: Boolean) {
        if (shouldShow) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Tries the sources in order: the planned path's endpoints, the flown path's endpoints, the
     * departure and destination coordinates, the ICAO codes, a flight-tracker query, and finally
     * the device location. For example, a planned path of three points geocodes the first point as
     * departure and the last as destination.
     */
    private fun requestFlightInfo() {
        val sdrRouterHardwareInfo = MainActivity.runtimeParams.sdrRouterHardwareInfo
        val mfFlightMeta = MainActivity.runtimeParams.mfFlightMeta
        if (mfFlightMeta != null) {
            // first() and last() are safe because the list was checked as non-empty. A one-point
            // path passes the same point as both ends.
            if (mfFlightMeta.planedFlightPath.isNotEmpty()) {
                createCountryLocationWithLatLong(
                    mfFlightMeta.planedFlightPath.first().Latitude,
                    mfFlightMeta.planedFlightPath.first().Longitude,
                    mfFlightMeta.planedFlightPath.last().Latitude,
                    mfFlightMeta.planedFlightPath.last().Longitude
                )
            } else if (mfFlightMeta.flightPath.isNotEmpty()) {
                MainActivity.debugLogger.printLog("Trace3" + " planedFlightPath -> " + mfFlightMeta.flightPath)
                createCountryLocationWithLatLong(
                    mfFlightMeta.flightPath.first().latitude,
                    mfFlightMeta.flightPath.first().longitude,
                    mfFlightMeta.flightPath.last().latitude,
                    mfFlightMeta.flightPath.last().longitude
                )
            }  else {
                // The destination must have both coordinates, but the departure is optional. When
                // the departure is missing, createCountryLocationWithLatLong geocodes the
                // destination alone as OneMail.
                if (mfFlightMeta.destination.location != null
                    && mfFlightMeta.destination.location?.latitude != null
                    && mfFlightMeta.destination.location?.longitude != null) {
                        val latitude = mfFlightMeta.destination.location!!.latitude
                        val longitude = mfFlightMeta.destination.location!!.longitude
                        var latitudDeparture: Double? = null
                        var longitudeDeparture: Double? = null
                    if (mfFlightMeta.departure.location != null && mfFlightMeta.departure.location?.latitude != null && mfFlightMeta.departure.location?.longitude != null) {
                        latitudDeparture = mfFlightMeta.departure.location!!.latitude
                        longitudeDeparture = mfFlightMeta.departure.location!!.longitude
                    }
                    createCountryLocationWithLatLong(latitudDeparture, longitudeDeparture, latitude, longitude)

                } else if (mfFlightMeta.destination.icao.isNotEmpty()){
                    // fromLatLong holds the destination and ToLatLong holds the departure. The
                    // calls below therefore pass ToLatLong as the departure and fromLatLong as the
                    // destination.
                    var fromLatLong : LatLong? = null
                    var ToLatLong : LatLong? = null
                    // Empty codes and "N/A" in any letter case are skipped.
                    if (mfFlightMeta.destination.icao.isNotEmpty() && mfFlightMeta.destination.icao.lowercase() != "N/A".lowercase()) {
                        fromLatLong = getLatLongFromICAO(mfFlightMeta.destination.icao)
                    }
                    if (mfFlightMeta.departure.icao.isNotEmpty() && mfFlightMeta.departure.icao.lowercase() != "N/A".lowercase()) {
                        ToLatLong = getLatLongFromICAO(mfFlightMeta.departure.icao)
                    }
                    // Uses whichever end resolved and passes null for the other end. When neither
                    // code resolves, the device location is used instead.
                    if (fromLatLong != null && ToLatLong == null) {
                        createCountryLocationWithLatLong(null, null, fromLatLong.latitude, fromLatLong.longitude)
                    } else if (fromLatLong == null && ToLatLong != null){
                        createCountryLocationWithLatLong(ToLatLong.latitude, ToLatLong.longitude, null, null)
                    } else if (fromLatLong != null && ToLatLong != null) {
                        createCountryLocationWithLatLong(ToLatLong.latitude, ToLatLong.longitude, fromLatLong.latitude, fromLatLong.longitude)
                    } else {
                        (activity as MainActivity).requestLocationPermissionAndCoordinate(this, true)
                    }
                } else {
                    // The query needs both the hardware info and the demo record, which supplies
                    // the tail. The answer arrives in the flightTracker observer.
                    if (sdrRouterHardwareInfo != null && MainActivity.runtimeParams.demo != null) {
                        waitingForFlightData = true
                        flightTrackerViewModel.getFlightInfo(
                            "",
                            sdrRouterHardwareInfo.serialNumber,
                            "",
                            sdrRouterHardwareInfo.partNumber,
                            MainActivity.runtimeParams.demo?.tail
                        )
                    } else {
                        (activity as MainActivity).requestLocationPermissionAndCoordinate(this, true)
                    }
                }
            }
        } else {
            (activity as MainActivity).requestLocationPermissionAndCoordinate(this, true)
        }
    }

    /**
     * Reads the whole icaos.json asset on every call and parses it as a map from code to a list of
     * numbers. The first two numbers become latitude and longitude, so an entry of [12.5, 34.0]
     * gives LatLong(12.5, 34.0). A read failure returns null. An absent code, a list shorter than
     * two, or malformed JSON throws inside the second try and also yields null.
     */
    private fun getLatLongFromICAO(icao: String= "ULLK"): LatLong? {
        val jsonString: String = try {
            val inputStream = MainActivity.SDContext.assets
                .open("icaos.json")
            val text = inputStream.bufferedReader().use { it.readText() }
            inputStream.close()
            text
        } catch (ex : IOException) { return null}
        val type = object : TypeToken<Map<String, List<Double>>>() {}.type
        val latLong = try {
            val gSon: Gson = CommonMethods.getGsonParser()
            val map = gSon.fromJson<Map<String, List<Double>>>(jsonString, type)
            val listFromJson = map[icao] as List<Double>
            LatLong(listFromJson[0], listFromJson[1])
        } catch (e : Exception) { null }

        return latLong
    }

    /**
     * Hides progress and expands the sheet only if it is not already expanded. The sheet is made
     * visible before its state is set so that the expansion can be seen.
     */
    fun showSupportAnywhereBottomSheet() {
        updateProgressState(false)
        if (supportAnywhereSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            binding.supportAnywhereBottomSheet.visibility = View.VISIBLE
            supportAnywhereSheetBehavior.state =
                BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Mirrors the show method. Each sheet button calls it before starting its mail.
     */
    private fun hideSupportAnywhereBottomSheet() {
        if (supportAnywhereSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            binding.supportAnywhereBottomSheet.visibility = View.INVISIBLE
            supportAnywhereSheetBehavior.state =
                BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Cleared whenever a new country list arrives. sendSupportAnywhereMail sends one mail per
     * entry.
     */
    private val addressList : ArrayList<CountryFSE> = ArrayList()
    /**
     * Starts a separate mail intent for each entry, using the same CC rule as the departure and
     * destination mails.
     */
    private fun sendSupportAnywhereMail() {
        for (c in addressList){
            val matchList = mutableListOf<String>()
            matchList.add(c.email)
            val recipients = matchList.toTypedArray()
            MainActivity.debugLogger.printLog("Trace2" + " matchList -> " + matchList)
            var cC = arrayOf<String>()
            // A recipient that is neither desk address gets supportDirect in CC. A recipient that
            // is one of the desk addresses gets no CC.
            if (!matchList.contains(supportDirect) && !matchList.contains(apacSupportDirect)) {
                cC = arrayOf(supportDirect)
            }
            val intent = CommonMethods.sendEmail(
                recipients,
                cC,
                getString(R.string.support_mail_title),
                null
            )
            // When no activity can handle the mail intent, the exception is swallowed and nothing
            // happens.
            if (intent != null)
                try {
                    startActivity(intent)
                } catch (_: ActivityNotFoundException) { }
        }


    }

    /**
     * The from argument appears only in the log line; the mail itself is the same for every
     * button.
     */
    private fun sendSupportDepartureMail(firstCountry: CountryFSE, from: String) {
        MainActivity.debugLogger.printLog("Trace2" + " -> "  + firstCountry.email + " location -> " + from)
        val matchList = mutableListOf<String>()
        matchList.add(firstCountry.email)
        val recipients = matchList.toTypedArray()
        MainActivity.debugLogger.printLog("Trace2" + " matchList -> " + matchList)
        var cC = arrayOf<String>()
        if (!matchList.contains(supportDirect) && !matchList.contains(apacSupportDirect)) {
            cC = arrayOf(supportDirect)
        }
        val intent = CommonMethods.sendEmail(
            recipients,
            cC,
            getString(R.string.support_mail_title),
            null
        )
        if (intent != null)
            try {
                startActivity(intent)
            } catch (_: ActivityNotFoundException) { }
    }

    /**
     * Same as the departure mail, but reads the email from the given destination contact.
     */
    private fun sendSupportDestinationMail(secondCountry: CountryFSE, from: String) {
        MainActivity.debugLogger.printLog("Trace2" + " -> "  + secondCountry.email + " location -> " + from)
        val matchList = mutableListOf<String>()
        matchList.add(secondCountry.email)
        val recipients = matchList.toTypedArray()
        MainActivity.debugLogger.printLog("Trace2" + " matchList -> " + matchList)
        var cC = arrayOf<String>()
        if (!matchList.contains(supportDirect) && !matchList.contains(apacSupportDirect)) {
            cC = arrayOf(supportDirect)
        }
        val intent = CommonMethods.sendEmail(
            recipients,
            cC,
            getString(R.string.support_mail_title),
            null
        )
        if (intent != null)
            try {
                startActivity(intent)
            } catch (_: ActivityNotFoundException) { }
    }

    /**
     * Sends without CC. ActivityNotFoundException and NullPointerException are swallowed, and any
     * other exception from startActivity is rethrown.
     */
    private fun sendSupportMail(addresses: Array<String>) {
        val intent = CommonMethods.sendEmail(
            addresses, null, getString(R.string.support_mail_title), null
        )
        if (intent != null)
            try {
                startActivity(intent)
            } catch (e : Exception) {
                if( e !is ActivityNotFoundException && e !is NullPointerException) {
                    throw e
                }
            }
    }

    /**
     * Opens the support_url string with any app that handles ACTION_VIEW.
     */
    private fun openUrl() {
        startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.support_url))))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    companion object {

        /**
         * Lives in the companion, so it is shared by all instances and keeps pointing at the last
         * created view's sheet.
         */
        lateinit var supportAnywhereSheetBehavior: BottomSheetBehavior<LinearLayout>

        /**
         * Collapses an expanded sheet and returns false. Returns true when the sheet was not
         * expanded, leaving its state untouched.
         */
        fun onBackPressed(): Boolean {
            if (supportAnywhereSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                supportAnywhereSheetBehavior.state =
                    BottomSheetBehavior.STATE_COLLAPSED
                return false
            }

            return true
        }

        /**
         * Replaces both contacts with default CountryFSE instances before a new lookup starts.
         */
        fun clearCountry() {
            firstCountry = CountryFSE()
            secondCountry = CountryFSE()
        }

        /**
         * Shared across instances and read by the sheet buttons. They are written by
         * onLocationFound, onGeoLocationFound and showBottomSheetLogic.
         */
        var firstCountry: CountryFSE = CountryFSE()
        var secondCountry: CountryFSE = CountryFSE()

    }

    /**
     * Receives the device-location result from the activity. It is dropped once the fragment is
     * detached; otherwise it is stored as firstCountry and the sheet choice is made again.
     */
    override fun onLocationFound(location: CountryFSE, onboardFlight: Boolean) {
        if (context == null) {
            return
        }
        firstCountry = location
        showBottomSheetCondition()
    }

    /**
     * BothMail marks one half of a departure and destination pair, OneMail a single lookup, and
     * Error a case where no coordinates were usable.
     */
    enum class MailService{
        BothMail, OneMail, Error
    }

    /**
     * A coordinate pair counts only when both of its values are non-null. For example, (10.0,
     * 20.0, null, null) geocodes only 10.0, 20.0 as OneMail, and all nulls reports Error with an
     * empty CountryFSE.
     */
    private fun createCountryLocationWithLatLong(departureLat: Double?, departureLong: Double?, destinationLat: Double?, destinationLong: Double?) {
        if (departureLat != null && departureLong != null && destinationLat != null && destinationLong != null) {
            // Departure is requested before destination because onGeoLocationFound stores the
            // first BothMail result as firstCountry. With the listener-based geocoder, the order
            // in which results arrive depends on the geocoder.
            lifecycleScope.launch {
                getAddressFromCoOrdinates(departureLat, departureLong, MailService.BothMail)
                getAddressFromCoOrdinates(destinationLat, destinationLong, MailService.BothMail)
            }
        } else if (departureLat != null && departureLong != null) {
            getAddressFromCoOrdinates(departureLat, departureLong, MailService.OneMail)
        } else if (destinationLat != null && destinationLong != null) {
            getAddressFromCoOrdinates(destinationLat, destinationLong, MailService.OneMail)
        } else {
            onGeoLocationFound(CountryFSE(), MailService.Error)
        }
    }

    /**
     * Two different emails give the two-contact sheet, and two equal emails collapse to one
     * contact. A single non-empty email is shown alone, whichever slot it is in. For example, a
     * departure and destination in the same country show one button.
     */
    private fun showBottomSheetCondition() {
        if (firstCountry.email.isNotEmpty() && secondCountry.email.isNotEmpty()) {
            if (firstCountry.email == secondCountry.email) {
                showBottomSheetLogic(mailService = MailService.OneMail, firstLocation = firstCountry)
            } else {
                showBottomSheetLogic(firstCountry, secondCountry, mailService = MailService.BothMail)
            }
        } else if (firstCountry.email.isNotEmpty()) {
            showBottomSheetLogic(mailService = MailService.OneMail, firstLocation = firstCountry)
        } else if (secondCountry.email.isNotEmpty()) {
            showBottomSheetLogic(mailService = MailService.OneMail, firstLocation = secondCountry)
        } else if (firstCountry.email.isEmpty() && secondCountry.email.isEmpty()) {
            showBottomSheetLogic(mailService = MailService.Error)
        } else {
            showBottomSheetLogic(mailService = MailService.Error)
        }
    }

    lateinit var geocoder: Geocoder
    /**
     * Reverse-geocodes at most one address. From API 33 it uses the listener form; below that it
     * makes a blocking call on the calling thread. Entries whose name contains a comma are matched
     * against the address's admin area, and the others against its country name, by case-sensitive
     * substring.
     */
    private fun getAddressFromCoOrdinates(latitude: Double, longitude: Double, mailService: MailService) {
        try {
            // A new Geocoder is made on each call with SDContext and the default locale.
            geocoder = Geocoder(SDContext, Locale.getDefault())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(
                    latitude, longitude, 1,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(address: MutableList<Address>) {
                            // Only the first matching entry is reported. Later matches still get
                            // their locality rewritten but are not passed on.
                            var noMatchFound = true

                            if (address.isNotEmpty()) {
                                val countryName = address.first().countryName
                                val adminName = address.first().adminArea
                                // Only the first matching country is reported
                                for (c in runtimeParams.countryList) {
                                    if (c.name.contains(",")) {
                                        if (null != adminName && c.name.contains(adminName)) {
                                            // A locality given as the literal text "null" is
                                            // treated as missing, and the country name is used
                                            // instead. The chosen name gets " FSE" appended.
                                            c.locality = if (address.first().locality != null && address.first().locality != "null") {
                                                address.first().locality + " FSE"
                                            } else {
                                                address.first().countryName + " FSE"
                                            }
                                            if (noMatchFound) {
                                                onGeoLocationFound(c, mailService)
                                            }
                                            noMatchFound = false
                                        }
                                    } else {
                                        if (null != countryName && c.name.contains(countryName)) {
                                            c.locality = if (address.first().locality != null && address.first().locality != "null") {
                                                address.first().locality + " FSE"
                                            } else {
                                                address.first().countryName + " FSE"
                                            }
                                            if (noMatchFound) {
                                                onGeoLocationFound(c, mailService)
                                            }
                                            noMatchFound = false
                                        }
                                    }
                                }
                                // Every completed path reports exactly once, through a match, no
                                // match, an empty result or an error. This keeps the BothMail
                                // pairing in onGeoLocationFound balanced.
                                if (noMatchFound) {
                                    debugLogger.printLog("Trace2" + " noMatchFound -> ")
                                    onGeoLocationFound((activity as MainActivity).errorLocation, mailService)
                                }
                            } else {
                                debugLogger.printLog("Trace2" + " address isEmpty -> ")
                                onGeoLocationFound((activity as MainActivity).errorLocation, mailService)
                            }

                        }

                        override fun onError(errorMessage: String?) {
                            debugLogger.printLog("Trace2" + " errorMessage -> " + errorMessage)
                            // The error is reported on the UI thread through SDContext. Successful
                            // results may arrive on another thread and rely on
                            // showBottomSheetLogic switching threads.
                            SDContext.runOnUiThread {
                                onGeoLocationFound((activity as MainActivity).errorLocation, mailService)
                            }
                        }
                    })
            } else {
                // The result is cast to a list. This blocking form runs on whatever thread called
                // this method.
                val address: List<Address> =
                    geocoder.getFromLocation(latitude, longitude, 1) as List<Address>
                var noMatchFound = true

                if (address.isNotEmpty()) {
                    val countryName = address.first().countryName
                    val adminName = address.first().adminArea
                    // Only the first matching country is reported
                    for (c in runtimeParams.countryList) {
                        if (c.name.contains(",")) {
                            if (null != adminName && c.name.contains(adminName)) {
                                c.locality = if (address.first().locality != null && address.first().locality != "null") {
                                    address.first().locality + " FSE"
                                } else {
                                    address.first().countryName + " FSE"
                                }
                                if (noMatchFound) {
                                    onGeoLocationFound(c, mailService)
                                }
                                noMatchFound = false
                            }
                        } else {
                            if (null != countryName && c.name.contains(countryName)) {
                                c.locality = if (address.first().locality != null && address.first().locality != "null") {
                                    address.first().locality + " FSE"
                                } else {
                                    address.first().countryName + " FSE"
                                }
                                if (noMatchFound) {
                                    onGeoLocationFound(c, mailService)
                                }
                                noMatchFound = false
                            }
                        }
                    }
                    if (noMatchFound) {
                        debugLogger.printLog("Trace2" + " noMatchFound -> ")
                        onGeoLocationFound((activity as MainActivity).errorLocation, mailService)
                    }
                } else {
                    debugLogger.printLog("Trace2" + " address isEmpty -> ")
                    onGeoLocationFound((activity as MainActivity).errorLocation, mailService)
                }

            }
        } catch (e: IOException) {
            // An IOException from the geocoder is reported as the error location under the same
            // mail service, so a pending pair still completes.
            debugLogger.printLog("Trace2" + " Location error " + e.message)
            onGeoLocationFound((activity as MainActivity).errorLocation, mailService)
        }
    }

    /**
     * Keeps the places the buttons mail to, then ShowBottomSheetRunnable fills the sheet's title,
     * message and button labels and shows it. Error leaves firstCountry and secondCountry
     * unchanged; its button sends to the activity's errorLocation.
     */
    private fun showBottomSheetLogic(
        firstLocation: CountryFSE = CountryFSE(),
        secondLocation: CountryFSE = CountryFSE(),
        mailService: MailService
    ) {
        // Runs on the UI thread because the geocoder listener may call back from another thread.
        // ShowBottomSheetRunnable is run directly inside that block.
        requireActivity().runOnUiThread {
            if (mailService != MailService.Error) firstCountry = firstLocation
            if (mailService == MailService.BothMail) secondCountry = secondLocation
            ShowBottomSheetRunnable(mailService, this, firstLocation, secondLocation).run()
        }
    }

    /**
     * Without permission no location can be found, so the error contact is shown.
     */
    override fun onLocationPermissionDenied() {
        updateProgressState(false)
        onLocationFound((activity as MainActivity).errorLocation, false)
    }

    override fun onLocationPermissionGranted() {
        // Progress is shown on the main looper after 100 ms while the activity resolves the
        // location.
        Handler(Looper.getMainLooper()).postDelayed({
            updateProgressState(true)
        }, 100)
    }

    /**
     * For BothMail, the first result is stored as firstCountry and the sheet waits; the second is
     * stored as secondCountry and the sheet is shown. For example, departure then destination sets
     * the flag to true, then back to false and shows the sheet. Error shows the sheet with
     * whatever is already stored.
     */
    override fun onGeoLocationFound(location: CountryFSE, mailService: MailService) {
        when (mailService) {
            MailService.BothMail -> {
                if (bothMailFoundFlag) {
                    bothMailFoundFlag = false
                    secondCountry = location
                    showBottomSheetCondition()
                } else {
                    bothMailFoundFlag = true
                    firstCountry = location
                }
            }
            MailService.OneMail -> {
                firstCountry = location
                showBottomSheetCondition()
            }
            MailService.Error -> {
                showBottomSheetCondition()
            }
        }
    }
}
