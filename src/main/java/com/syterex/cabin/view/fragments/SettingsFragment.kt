/*
 * Builds the settings screen from five expandable sections and keeps every control in step with
 * the values stored in MainActivity.persistenceObject. onViewCreated registers the observer and
 * resolves each section's typed inner binding; onResume then calls settingsHandler, which loads
 * the spinners and switches from storage and attaches listeners that write changes back. After a
 * toggle that other controls depend on, settingsChanged recomputes their enabled and checked state
 * from the stored flags. Turning on the hardware-IP switch sets networkInfoRequested and asks
 * DiagnosticsViewModel for network information; the observer takes one result, fills the IP field
 * and saves it through saveHardwareIp, which also runs on the keyboard Done action and in
 * onDestroy.
 */
package com.syterex.cabin.view.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.syterex.cabin.R
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.data.model.ThemeMode
import com.syterex.cabin.data.model.ThemeVariant
import com.syterex.cabin.databinding.FragmentSettingsBinding
import com.syterex.cabin.databinding.LayoutSettingsAppearanceBinding
import com.syterex.cabin.databinding.LayoutSettingsDiagnosticsBinding
import com.syterex.cabin.databinding.LayoutSettingsFlightTrackerBinding
import com.syterex.cabin.databinding.LayoutSettingsGeneralBinding
import com.syterex.cabin.databinding.LayoutSettingsHardwareBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.viewmodel.DiagnosticsViewModel
import com.syterex.cabin.viewmodel.FlightTrackerViewModel
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange

/**
 * Holds no settings values itself: every value shown is read from MainActivity.persistenceObject,
 * and every user change is written straight back to it.
 */
class SettingsFragment : Fragment() {

    /**
     * Scoped to this fragment through viewModels(), and used here only to request network
     * information for the hardware IP field.
     */
    private val diagnosticsViewModel: DiagnosticsViewModel by viewModels()
    /**
     * Internal, so other classes in the same module can reach it through the fragment instance.
     */
    internal val flightTrackerViewModel: FlightTrackerViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException
     * because it is lateinit.
     */
    lateinit var binding: FragmentSettingsBinding

    /**
     * The section bindings stay null until setupBinding runs, and every use goes through ?. so a
     * null section turns its statements into no-ops instead of crashing.
     */
    private  var settingsGeneralBinding: LayoutSettingsGeneralBinding? = null
    private var settingsHardwareBinding: LayoutSettingsHardwareBinding? = null
    private  var settingsDiagnosticsBinding: LayoutSettingsDiagnosticsBinding? = null
    private  var settingsFlightTrackerBinding: LayoutSettingsFlightTrackerBinding? = null
    private var settingsAppearanceBinding: LayoutSettingsAppearanceBinding? = null

    /**
     * One-shot gate for the network-information observer: set only when the specify-IP switch is
     * turned on and cleared by the first result handled, so results that arrive with no request
     * pending leave the IP field alone.
     */
    private var networkInfoRequested = false


    /**
     * Only inflates and keeps the binding; all wiring happens later in onViewCreated and onResume.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root

    }

    /**
     * Order matters here: the observer needs viewLifecycleOwner, which is valid from this
     * callback, and setupBinding must finish before onResume calls settingsHandler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observers()

        // The version labels are set as fixed text and are not read from the package.
        binding.navHeaderAppVersion.text = "v1.2.15"
        binding.navFooter.navigationFooterAppVersion.text =  "SD Cabin v1.2.15"

        // If this ran after settingsHandler, every inner binding would still be null, and the ?.
        // chains would silently skip all the switch setup.
        setupBinding()

        setOnClickListeners()

        // All five sections are expanded together, once per view creation, 200 ms later on the
        // main thread.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.settingsGeneral.expand()
                binding.settingsHardware.expand()
                binding.settingsAppearance.expand()
                binding.settingsDiagnostics.expand()
                binding.settingsFlightTracker.expand()
            }, 200
        )
    }

    /**
     * Each email row sends to the address shown in its own text view, trimmed of surrounding
     * spaces; the phone row dials the number from string resources.
     */
    private fun setOnClickListeners(){
        binding.footerSupportEmailOne.root.setOnClickListener{
            sendSupportMail(arrayOf(binding.footerSupportEmailOne.emailAddressOne.text.toString().trim()))
        }

        binding.footerSupportEmailTwo.root.setOnClickListener{
            sendSupportMail(arrayOf(binding.footerSupportEmailTwo.emailAddressTwo.text.toString().trim()))
        }

        binding.footerSupportPhone.root.setOnClickListener{
            val support_number = getString(R.string.dashboard_support_number_value)
            val intent = CommonMethods.call(support_number)
            // CommonMethods.call returning null is treated as calling being unsupported, so a
            // toast is shown instead of starting an activity.
            if (intent==null) {
                Toast.makeText(MainActivity.SDContext,getString(R.string.dummy_support_anytime_call_not_supported),Toast.LENGTH_SHORT).show()
            } else {
                startActivity(intent)
            }
        }
    }

    /**
     * Builds the mail intent with the given recipients and the support_mail_title subject, passing
     * null for the other two arguments. A null intent does nothing. An ActivityNotFoundException,
     * for example when no mail app is installed, is caught and logged so the tap does not crash.
     */
    private fun sendSupportMail(recipient: Array<String>) {
        val intent: Intent? = CommonMethods.sendEmail(recipient, null, getString(R.string.support_mail_title), null)
        if (intent!=null) {
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                MainActivity.debugLogger.printLog("Corin2 ${ex.printStackTrace()}")
            }
        }
    }

    /**
     * The cast is to a nullable type, so a null innerView stays null; an innerView of a different
     * binding type would throw ClassCastException here.
     */
    private fun setupBinding() {
        settingsGeneralBinding = binding.settingsGeneral.innerView as LayoutSettingsGeneralBinding?
        settingsHardwareBinding = binding.settingsHardware.innerView as LayoutSettingsHardwareBinding?
        settingsDiagnosticsBinding = binding.settingsDiagnostics.innerView as LayoutSettingsDiagnosticsBinding?
        settingsFlightTrackerBinding = binding.settingsFlightTracker.innerView as LayoutSettingsFlightTrackerBinding?
        settingsAppearanceBinding = binding.settingsAppearance.innerView as LayoutSettingsAppearanceBinding?
    }

    /**
     * Runs on every resume: it shows the activity's main toolbar but hides its settings icon while
     * this screen is visible, and it throws if the host is not MainActivity.
     */
    private fun setupToolbar() {
        (activity as MainActivity).binding.toolbarMain.root.setVisibility(View.VISIBLE)
        (activity as MainActivity).binding.toolbarMain.settingsIcon.setVisibility(View.GONE)
    }

    private fun observers() {
        diagnosticsViewModel.networkInformation.observe(viewLifecycleOwner, { networkInfo ->
            if (!networkInfoRequested) return@observe
            // Cleared before use, so one request fills the field at most once.
            networkInfoRequested = false
            settingsHardwareBinding?.settingsHardwareIp?.setText(networkInfo.gatewayIpAddress)
            // Saves only a non-empty gateway address; an empty result leaves the field empty, the
            // stored address unchanged and the switch still checked.
            if(!settingsHardwareBinding?.settingsHardwareIp?.text.isNullOrEmpty()) saveHardwareIp()
        })
    }

    /**
     * settingsHandler runs on every resume, not once, so returning to this screen reloads all
     * spinners and switches from storage and attaches their listeners again.
     */
    override fun onResume() {
        super.onResume()

        setupToolbar()

        settingsHandler()
    }

    fun saveHardwareIp() {

        (MainActivity.SDContext.getSystemService(Context.INPUT_METHOD_SERVICE)as InputMethodManager)
            .hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)

        // If the switch was checked, unchecking it fires its listener, which clears the field and
        // calls this method again. That second pass finds the switch already unchecked, so setting
        // it false again fires nothing and the calls stop.
        if(settingsHardwareBinding?.settingsHardwareIp?.text.isNullOrBlank()) settingsHardwareBinding?.settingsSpecifyHardwareIp?.isChecked = false
        else if(MainActivity.persistenceObject.settings_saved_sd_ip_address.toString() != settingsHardwareBinding?.settingsHardwareIp?.text.toString()) {
            // updateSDRBaseURL is called only when the stored value has actually changed.
            MainActivity.persistenceObject.settings_saved_sd_ip_address = settingsHardwareBinding?.settingsHardwareIp?.text?.trim().toString()
            (activity as MainActivity).updateSDRBaseURL()
        }
    }

    /**
     * Builds the labels in ThemeVariant declaration order; SD_BLUE and SD_LIGHT get spaced labels
     * and all other variants use toString(). marker stays 0 when no variant matches the stored
     * app_theme.
     */
    private fun initThemeAdapter(){
        val dataAdapter: ArrayList<String> = ArrayList()
        var marker = 0

        ThemeVariant.values().forEachIndexed { index, themeVariant ->
            dataAdapter.add(when(themeVariant){
                ThemeVariant.SD_BLUE -> "SD BLUE"
                ThemeVariant.SD_LIGHT -> "SD LIGHT"
                else -> themeVariant.toString()
            })

            // forEachIndexed walks values() in order, so index is both the list position and the
            // variant's position in the enum.
            if (themeVariant==MainActivity.persistenceObject.app_theme)
                marker = index
        }

        val adapter = ThemeAdapter(dataAdapter, this@SettingsFragment, MainActivity.SDContext)

        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        settingsAppearanceBinding?.themeSpinner?.adapter = adapter
        // The selection is set before the listener is attached, but a Spinner still reports its
        // current selection to a newly set listener after layout, so that listener can be called
        // without any user input.
        settingsAppearanceBinding?.themeSpinner?.setSelection(marker)

        var clickCount = false
        // Each listener gets its own new BooleanRef starting at false, which it can change between
        // calls; the local clickCount is only copied into it.
        settingsAppearanceBinding?.themeSpinner?.onItemSelectedListener =
            ThemeSpinnerListener(Ref.BooleanRef().apply { element = clickCount }, this@SettingsFragment)

    }

    /**
     * Reuses the activity's launching intent with the no-animation flag, finishes the activity and
     * starts the intent again. If the fragment is not attached, activity is null and nothing
     * happens.
     */
    internal fun restartActivity() {
        val intent = activity?.intent
        intent?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        activity?.finish()
        if (intent != null) startActivity(intent)
    }

    /**
     * The persisted refresh rate is matched by its name string, but the selection uses
     * times.index. The list is passed to the listener so it can map a position back to a name.
     */
    private fun initRefreshTime() {

        var marker = 0

        val dataAdapter = ArrayList<String>()

        for (times in Enums.MapRefreshRate.values()) {
            dataAdapter.add(times.names)
            // setSelection(marker) points at the matching row only if each entry's index equals
            // its declaration position; with no match, marker stays at 0.
            if (times.names == MainActivity.persistenceObject.map_config_refeshRate) {
                marker = times.index
            }
        }

        val adapter = RefreshTimeAdapter(dataAdapter, this@SettingsFragment, MainActivity.SDContext)

        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        settingsFlightTrackerBinding?.refreshRate?.adapter = adapter
        settingsFlightTrackerBinding?.refreshRate?.setSelection(marker)

        var clickCount = false
        settingsFlightTrackerBinding?.refreshRate?.onItemSelectedListener =
            RefreshTimeSpinnerListener(Ref.BooleanRef().apply { element = clickCount }, this@SettingsFragment, dataAdapter)
    }

    /**
     * Only two rows can be preselected: UTC when the stored flag is true, LOCAL when it is false;
     * any other FlightTimeZone value is listed but never chosen here.
     */
    private fun initTimeZone() {

        var marker = 0

        val dataAdapter = ArrayList<String>()

        for (timezone in Enums.FlightTimeZone.values()) {
            dataAdapter.add(timezone.names)
            if (MainActivity.persistenceObject.settings_dashboard_flight_time_unit_in_utc) {
                if (timezone == Enums.FlightTimeZone.UTC) {
                    marker = timezone.index
                }
            } else {
                if (timezone == Enums.FlightTimeZone.LOCAL) {
                    marker = timezone.index
                }
            }
        }

        val adapter = TimeZoneAdapter(dataAdapter, this@SettingsFragment, MainActivity.SDContext)

        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        settingsFlightTrackerBinding?.timeZone?.adapter = adapter
        settingsFlightTrackerBinding?.timeZone?.setSelection(marker)

        var clickCount = false

        settingsFlightTrackerBinding?.timeZone?.onItemSelectedListener =
            TimeZoneSpinnerListener(Ref.BooleanRef().apply { element = clickCount }, dataAdapter)
    }

    /**
     * Same pattern as initRefreshTime, but it compares the enum value itself with map_config_type
     * instead of comparing names.
     */
    private fun initMapType() {

        var marker = 0

        val dataAdapter = ArrayList<String>()

        for (maptype in Enums.MapType.values()) {
            dataAdapter.add(maptype.names)
            if (maptype == MainActivity.persistenceObject.map_config_type) {
                marker = maptype.index
            }
        }

        val adapter = MapTypeAdapter(dataAdapter, this@SettingsFragment, MainActivity.SDContext)

        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        settingsFlightTrackerBinding?.mapType?.adapter = adapter
        settingsFlightTrackerBinding?.mapType?.setSelection(marker)

        var clickCount = false

        settingsFlightTrackerBinding?.mapType?.onItemSelectedListener =
            MapTypeSpinnerListener(Ref.BooleanRef().apply { element = clickCount }, dataAdapter)
    }

    /**
     * Same pattern again, comparing each Measurements value with the stored
     * map_config_measurement.
     */
    private fun initMapMeasurements() {

        var marker = 0

        val dataAdapter = ArrayList<String>()

        for (measurements in Enums.Measurements.values()) {
            dataAdapter.add(measurements.names)
            if (measurements == MainActivity.persistenceObject.map_config_measurement) {
                marker = measurements.index
            }
        }

        val adapter = MapMeasurementsAdapter(dataAdapter, this@SettingsFragment, MainActivity.SDContext)
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        settingsFlightTrackerBinding?.mapMeasurements?.adapter = adapter
        settingsFlightTrackerBinding?.mapMeasurements?.setSelection(marker)

        var clickCount = false

        settingsFlightTrackerBinding?.mapMeasurements?.onItemSelectedListener =
            MapMeasurementsSpinnerListener(Ref.BooleanRef().apply { element = clickCount }, dataAdapter)
    }

    /**
     * Scrolls to the top and loads the spinners. It then runs settingsChanged, sets each switch
     * from storage and only then attaches the switch listeners, so these first assignments happen
     * before this pass's listeners are in place.
     */
    private fun settingsHandler() {
        binding.settingsView.smoothScrollTo(0,0)

        initRefreshTime()

        initTimeZone()

        initMapType()

        initMapMeasurements()

        initThemeAdapter()

        settingsChanged()

        // The switch is checked only when theme_mode is SYSTEM; toggling it stores SYSTEM or APP
        // and restarts the activity through restartActivity.
        settingsAppearanceBinding?.settingsSystemThemeSwitch?.isChecked = MainActivity.persistenceObject.theme_mode==ThemeMode.SYSTEM
        settingsAppearanceBinding?.settingsSystemThemeSwitch?.onCheckedChange {_, checked ->
            MainActivity.persistenceObject.theme_mode = if(checked) ThemeMode.SYSTEM else ThemeMode.APP
            restartActivity()
        }

        // Returns true to consume the Done action after saving; any other action returns false, so
        // default editor handling still runs.
        settingsHardwareBinding?.settingsHardwareIp?.setOnEditorActionListener { _, actionId, _ ->
            if(actionId== EditorInfo.IME_ACTION_DONE) {
                saveHardwareIp()
                true
            } else false
        }

        // The field is refilled from the stored address on every resume, replacing any text that
        // was not saved.
        settingsHardwareBinding?.settingsHardwareIp?.setText(MainActivity.persistenceObject.settings_saved_sd_ip_address)

        // The switch states are copied one by one from their stored flags; the dependent
        // push-alert and speed-test switches are adjusted again by settingsChanged whenever a
        // related toggle changes.
        settingsFlightTrackerBinding?.settingsUpdateCoverageMap?.isChecked = MainActivity.persistenceObject.settings_isUpdateMapCoverage

        settingsFlightTrackerBinding?.displayFieldPathSwitch?.isChecked = MainActivity.persistenceObject.map_config_isFiledPathEnable

        settingsFlightTrackerBinding?.weatherSwitch?.isChecked = MainActivity.persistenceObject.map_config_isDestinationWeatherEnable

        settingsGeneralBinding?.settingsDiagnosticsVisibility?.isChecked = MainActivity.persistenceObject.settings_isDiagnosticHide

        settingsGeneralBinding?.settingsFlightTrackingVisibility?.isChecked = MainActivity.persistenceObject.settings_isFlightTrackingHide

        settingsDiagnosticsBinding?.settingsSpeedTestServers?.isChecked = MainActivity.persistenceObject.settings_specify_speed_test_servers

        settingsGeneralBinding?.settingsPushNotification?.isChecked = MainActivity.persistenceObject.settings_isPushNotificationEnable

        settingsHardwareBinding?.settingsSaveHardwareCredentials?.isChecked = MainActivity.persistenceObject.settings_saveSDCredentials

        settingsHardwareBinding?.settingsShowHiddenNetworks?.isChecked = MainActivity.persistenceObject.settings_showHiddenNetworks

        settingsHardwareBinding?.settingsSpecifyHardwareIp?.isChecked = MainActivity.persistenceObject.settings_saveSDIPAddress

        settingsDiagnosticsBinding?.settingsEnableInitialTest?.isChecked = MainActivity.persistenceObject.settings_enabled_initial_test

        settingsHardwareBinding?.settingsHideOfflineHandsets?.isChecked = MainActivity.persistenceObject.settings_hide_offline_handsets

        settingsHardwareBinding?.settingsHideHardwiredExtensions?.isChecked = MainActivity.persistenceObject.settings_hide_hardwired_extensions

        settingsHardwareBinding?.settingsUserDefinedConnection?.isChecked = MainActivity.persistenceObject.settings_user_defined_connection

        settingsGeneralBinding?.settingsPushNotificationAllAlerts?.isChecked = MainActivity.persistenceObject.settings_isAlertForAllServiceEnable

        settingsGeneralBinding?.settingsPushNotificationActiveAlerts?.isChecked = MainActivity.persistenceObject.settings_isAlertForActiveServiceEnable

        // A CoroutineScope extension reference is passed because Anko's onCheckedChange handler
        // has the shape CoroutineScope.(CompoundButton?, Boolean), and Anko launches it as a
        // coroutine.
        settingsDiagnosticsBinding?.settingsEnableInitialTest?.onCheckedChange(
            handler = CoroutineScope::handleEnabledInitialTest
        )

        settingsFlightTrackerBinding?.settingsUpdateCoverageMap?.onCheckedChange(
            handler = CoroutineScope::handleUpdateMapCoverage
        )

        // Only stores the value; no other control depends on this switch, so settingsChanged is
        // not called.
        settingsFlightTrackerBinding?.displayFieldPathSwitch?.setOnCheckedChangeListener { _, ischecked ->
            MainActivity.persistenceObject.map_config_isFiledPathEnable = ischecked
        }

        settingsFlightTrackerBinding?.weatherSwitch?.setOnCheckedChangeListener { _, ischecked ->
            MainActivity.persistenceObject.map_config_isDestinationWeatherEnable = ischecked
        }

        settingsGeneralBinding?.settingsDiagnosticsVisibility?.onCheckedChange(
            handler = CoroutineScope::handleDiagnosticHide
        )

        settingsGeneralBinding?.settingsFlightTrackingVisibility?.onCheckedChange(
            handler = CoroutineScope::handleFlightTrackingHide
        )

        // Master switch for the US/EU pair: after storing the value, settingsChanged enables or
        // disables the pair and makes sure one of them is selected.
        settingsDiagnosticsBinding?.settingsSpeedTestServers?.onCheckedChange { _, ischecked ->
            MainActivity.persistenceObject.settings_specify_speed_test_servers = ischecked
            settingsChanged()
        }


        // While the master switch is on, US and EU exclude each other in storage. Example: with US
        // on, unchecking US stores us=false and eu=true, and settingsChanged then shows EU
        // checked, so exactly one stays selected. With the master switch off, taps are ignored.
        settingsDiagnosticsBinding?.settingsSpeedTestServerUs?.onCheckedChange { _, ischecked ->
            if( MainActivity.persistenceObject.settings_specify_speed_test_servers) {
                MainActivity.persistenceObject.settings_speed_test_server_us = ischecked
                MainActivity.persistenceObject.settings_speed_test_server_eu = !ischecked
                settingsChanged()
            }
        }

        settingsDiagnosticsBinding?.settingsSpeedTestServerEu?.onCheckedChange { _, ischecked ->
            if( MainActivity.persistenceObject.settings_specify_speed_test_servers) {
                MainActivity.persistenceObject.settings_speed_test_server_eu = ischecked
                MainActivity.persistenceObject.settings_speed_test_server_us = !ischecked
                settingsChanged()
            }
        }

        // Master switch for notifications; settingsChanged enables or disables the four
        // sub-switches and loads their stored values.
        settingsGeneralBinding?.settingsPushNotification?.onCheckedChange { _, ischecked ->
            MainActivity.persistenceObject.settings_isPushNotificationEnable = ischecked
            settingsChanged()
        }

        settingsGeneralBinding?.settingsPushNotificationAppUpdate?.onCheckedChange(
            handler = ::appUpdateNotificationToggle
        )

        settingsGeneralBinding?.settingsPushNotificationWanSource?.onCheckedChange(
            handler = ::wanSourceChangeToggle
        )

        // Checking All clears Active in storage, but unchecking All only clears All, so unlike the
        // speed-test pair both alerts may end up off. Changes are ignored while notifications are
        // disabled.
        settingsGeneralBinding?.settingsPushNotificationAllAlerts?.onCheckedChange { _, ischecked ->
            if(MainActivity.persistenceObject.settings_isPushNotificationEnable) {
                if(ischecked) {
                    MainActivity.persistenceObject.settings_isAlertForAllServiceEnable = ischecked
                    MainActivity.persistenceObject.settings_isAlertForActiveServiceEnable = !ischecked
                } else MainActivity.persistenceObject.settings_isAlertForAllServiceEnable = ischecked
                settingsChanged()
            }
        }

        // This mirrors the All-alerts listener: checking Active clears All, and unchecking Active
        // leaves All as it was.
        settingsGeneralBinding?.settingsPushNotificationActiveAlerts?.onCheckedChange { _, ischecked ->
            if(MainActivity.persistenceObject.settings_isPushNotificationEnable) {
                if(ischecked) {
                    MainActivity.persistenceObject.settings_isAlertForActiveServiceEnable = ischecked
                    MainActivity.persistenceObject.settings_isAlertForAllServiceEnable = !ischecked
                } else MainActivity.persistenceObject.settings_isAlertForActiveServiceEnable = ischecked
                settingsChanged()
            }
        }

        settingsHardwareBinding?.settingsSaveHardwareCredentials?.onCheckedChange(
            handler = ::saveCredentialsToggle
        )

        settingsHardwareBinding?.settingsShowHiddenNetworks?.onCheckedChange(
            handler = CoroutineScope::handleShowHiddenNetworks
        )


        // Turning the switch on starts a network-information request, and the observer fills and
        // saves the IP later. Turning it off clears the field and calls saveHardwareIp, which
        // leaves the stored address as it was because the field is blank. settingsChanged then
        // switches which IP layout is visible.
        settingsHardwareBinding?.settingsSpecifyHardwareIp?.onCheckedChange { _, ischecked ->
            MainActivity.persistenceObject.settings_saveSDIPAddress = ischecked
            if(ischecked) {
                networkInfoRequested = true
                diagnosticsViewModel.getNetworkInformation_2()
            } else {
                settingsHardwareBinding?.settingsHardwareIp?.setText("")
                saveHardwareIp()
            }
            settingsChanged()
        }

        settingsHardwareBinding?.settingsHideOfflineHandsets?.onCheckedChange(
            handler = CoroutineScope::handleHideOfflineHandsets
        )

        settingsHardwareBinding?.settingsHideHardwiredExtensions?.onCheckedChange(
            handler = CoroutineScope::handleHideHardwiredExtensions
        )

        // Only stores the value; no dependent control is refreshed.
        settingsHardwareBinding?.settingsUserDefinedConnection?.setOnCheckedChangeListener { _, ischecked ->
            MainActivity.persistenceObject.settings_user_defined_connection = ischecked
        }
    }

    /**
     * Three independent blocks recompute dependent controls from storage, and the first two also
     * write to storage to keep each pair consistent.
     */
    private fun settingsChanged() {
        if( MainActivity.persistenceObject.settings_specify_speed_test_servers) {
            settingsDiagnosticsBinding?.settingsSpeedTestServerUs?.isEnabled = true
            settingsDiagnosticsBinding?.settingsSpeedTestServerEu?.isEnabled = true
            // If both us and eu are stored true, this block clears eu first, so the check below
            // finds eu false and US wins.
            if(MainActivity.persistenceObject.settings_speed_test_server_us) {
                settingsDiagnosticsBinding?.settingsSpeedTestServerUs?.isChecked = true
                settingsDiagnosticsBinding?.settingsSpeedTestServerEu?.isChecked = false
                MainActivity.persistenceObject.settings_speed_test_server_eu = false
            }
            if(MainActivity.persistenceObject.settings_speed_test_server_eu) {
                settingsDiagnosticsBinding?.settingsSpeedTestServerEu?.isChecked = true
                settingsDiagnosticsBinding?.settingsSpeedTestServerUs?.isChecked = false
                MainActivity.persistenceObject.settings_speed_test_server_us = false
            }
            // When neither server is stored, US becomes the default, so an enabled pair always has
            // one selection.
            if(!MainActivity.persistenceObject.settings_speed_test_server_us && !MainActivity.persistenceObject.settings_speed_test_server_eu) {
                settingsDiagnosticsBinding?.settingsSpeedTestServerUs?.isChecked = true
                MainActivity.persistenceObject.settings_speed_test_server_us = true
            }
        } else {
            // Only the views are disabled and unchecked; the stored us and eu values are kept, so
            // turning the master switch back on restores the previous choice.
            settingsDiagnosticsBinding?.settingsSpeedTestServerUs?.isEnabled = false
            settingsDiagnosticsBinding?.settingsSpeedTestServerEu?.isEnabled = false
            settingsDiagnosticsBinding?.settingsSpeedTestServerUs?.isChecked = false
            settingsDiagnosticsBinding?.settingsSpeedTestServerEu?.isChecked = false
        }

        if(MainActivity.persistenceObject.settings_isPushNotificationEnable) {
            settingsGeneralBinding?.settingsPushNotificationAppUpdate?.isEnabled = true
            settingsGeneralBinding?.settingsPushNotificationWanSource?.isEnabled = true
            settingsGeneralBinding?.settingsPushNotificationAllAlerts?.isEnabled = true
            settingsGeneralBinding?.settingsPushNotificationActiveAlerts?.isEnabled = true
            settingsGeneralBinding?.settingsPushNotificationAppUpdate?.isChecked = MainActivity.persistenceObject.settings_isAppUpdateNotificationEnable
            settingsGeneralBinding?.settingsPushNotificationWanSource?.isChecked = MainActivity.persistenceObject.settings_isWANSourceChange
            // When both alert flags are stored true, this block clears Active first, so All wins.
            // When neither is set, both switches keep their current checked state.
            if(MainActivity.persistenceObject.settings_isAlertForAllServiceEnable) {
                settingsGeneralBinding?.settingsPushNotificationAllAlerts?.isChecked = true
                settingsGeneralBinding?.settingsPushNotificationActiveAlerts?.isChecked = false
                MainActivity.persistenceObject.settings_isAlertForActiveServiceEnable  = false
            }
            if(MainActivity.persistenceObject.settings_isAlertForActiveServiceEnable) {
                settingsGeneralBinding?.settingsPushNotificationActiveAlerts?.isChecked = true
                settingsGeneralBinding?.settingsPushNotificationAllAlerts?.isChecked = false
                MainActivity.persistenceObject.settings_isAlertForAllServiceEnable  = false
            }
        } else {
            // As with the speed-test pair, only the views are disabled and cleared here; the
            // stored sub-flags are left unchanged.
            settingsGeneralBinding?.settingsPushNotificationAppUpdate?.isEnabled = false
            settingsGeneralBinding?.settingsPushNotificationWanSource?.isEnabled = false
            settingsGeneralBinding?.settingsPushNotificationAllAlerts?.isEnabled = false
            settingsGeneralBinding?.settingsPushNotificationActiveAlerts?.isEnabled = false
            settingsGeneralBinding?.settingsPushNotificationAppUpdate?.isChecked = false
            settingsGeneralBinding?.settingsPushNotificationWanSource?.isChecked = false
            settingsGeneralBinding?.settingsPushNotificationAllAlerts?.isChecked = false
            settingsGeneralBinding?.settingsPushNotificationActiveAlerts?.isChecked = false
        }

        // With the flag off, the real IP layout is GONE and takes no space, while the dummy layout
        // is INVISIBLE and still takes its space.
        if(MainActivity.persistenceObject.settings_saveSDIPAddress) {
            settingsHardwareBinding?.settingsHardwareIpLayout?.visibility = View.VISIBLE
            settingsHardwareBinding?.dummySettingsHardwareIpLayout?.visibility = View.GONE
        } else {
            settingsHardwareBinding?.settingsHardwareIpLayout?.visibility = View.GONE
            settingsHardwareBinding?.dummySettingsHardwareIpLayout?.visibility = View.INVISIBLE
        }
    }

    /**
     * Saves the IP field so that an edit never confirmed with Done is still stored when the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        saveHardwareIp()
    }
}
