/*
 * Startup in onCreate fills the companion's shared fields and picks the theme. It wires the
 * toolbar, drawer and bottom navigation to one NavController, starts analytics and push messages,
 * then registers the connectivity callback and the LiveData observers. Router data moves as a
 * chain: a discovered host becomes runtimeParams.baseUrl, which leads to a hardware-info request.
 * Each hardware reply fills the layout and sets sdHub, and when it carries no error it also asks
 * for the firmware version and the flight. Location requests keep the caller in listener and
 * answer it directly or from onRequestPermissionsResult.
 */
package com.syterex.cabin.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavOptions
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationHub
import com.syterex.cabin.BuildConfig
import com.syterex.cabin.MainDirections
import com.syterex.cabin.R
import com.syterex.cabin.constant.RuntimeParams
import com.syterex.cabin.data.model.CountryFSE
import com.syterex.cabin.data.model.DiagnosticType
import com.syterex.cabin.data.model.SDCabinData
import com.syterex.cabin.data.persistence.AppDatabase
import com.syterex.cabin.data.persistence.SDCabinSPPersistence
import com.syterex.cabin.databinding.ActivityMainBinding
import com.syterex.cabin.utility.ApplicationDebugLogger
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.utility.CustomNotificationListener
import com.syterex.cabin.utility.PermissionUtils
import com.syterex.cabin.utility.SettingsHelper
import com.syterex.cabin.view.dialogs.GenericDialogFragment
import com.syterex.cabin.view.fragments.InitialTestFragment
import com.syterex.cabin.view.fragments.SpeedTestFragment
import com.syterex.cabin.view.fragments.SupportFragment
import com.syterex.cabin.viewmodel.FlightTrackerViewModel
import com.syterex.cabin.viewmodel.SDHardwareViewModel
import com.syterex.sdkit.SDR_HUB_FIRMWARE
import kotlinx.coroutines.launch
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.Locale

/**
 * The app's one activity: it holds the settings and the run's state for every screen, hosts the
 * navigation graph under the toolbar, drawer and bottom navigation, finds the router and keeps
 * its hardware info current, and answers the fragments' location requests.
 */
class MainActivity : AppCompatActivity(), GenericDialogFragment.OnFinishDialog {

    /**
     * The two request codes tell the two location flows apart in onRequestPermissionsResult; both
     * flows ask for fine and coarse location together.
     */
    companion object {
        private const val REQUEST_LOCATION_PERMISSION = 1
        private const val REQUEST_LOCATION_COORDINATE = 2
        private const val DEMO_MODE_TAPS = 5
        private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        /**
         * The companion fields are process-wide and shared by every screen. The lateinit ones are
         * filled in onCreate, and reading one before the first onCreate throws
         * UninitializedPropertyAccessException.
         */
        lateinit var persistenceObject: SDCabinData
        /**
         * runtimeParams is created once when the class loads and then changed in place, for
         * example baseUrl and sdrRouterHardwareInfo by the observers below.
         */
        var runtimeParams = RuntimeParams()

        /** The running activity, themed. */
        lateinit var SDContext: Context

        /** The application's context. */
        lateinit var sdContext: Context
        val debugLogger = ApplicationDebugLogger
        /**
         * True means a default network exists, not that any server answers; watchConnectivity
         * keeps it current.
         */
        val connectivityStatus = MutableLiveData<Boolean>()

        /** Whether the router found is one of the SD hubs; their voice extensions are shown. */
        val sdHub = MutableLiveData<Boolean>()
        /**
         * Replaced by a new AppDatabase on every onCreate.
         */
        lateinit var db: AppDatabase
    }

    interface onLocationRequestListener {
        fun onLocationFound(location: CountryFSE, onboardFlight: Boolean)
        fun onLocationPermissionGranted()
        fun onLocationPermissionDenied()
    }

    lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private val sdHardwareViewModel: SDHardwareViewModel by viewModels()
    private val flightTrackerViewModel: FlightTrackerViewModel by viewModels()

    /**
     * Only the latest requester is held: a second request made before the first permission answer
     * arrives replaces it, and that answer goes to the second.
     */
    lateinit var listener: onLocationRequestListener
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Written by requestLocationPermissionAndCoordinate on every call; this class never reads it.
     */
    var requestedFromSupport = false
    /**
     * Counted up by countDemoModeTap and set back to 0 once it reaches DEMO_MODE_TAPS.
     */
    var toDemoModeCounter = 0
    var settingsHelper: SettingsHelper? = null
    /**
     * These four strings start empty and are read only by setCrashLog, so any not yet filled leave
     * empty parts in the stored line.
     */
    var ssid = ""
    var latForCustomLog = ""
    var longForCustomLog = ""
    var tailNumberForCustomLog = ""

    /** Reported to a location request that finds no place: the support team's own address. */
    val errorLocation: CountryFSE by lazy {
        // errorStatus marks this result so a receiver can tell it from a real place. It is built
        // once, on first use, because getString needs the activity's resources.
        CountryFSE(getString(R.string.support_mail_title), getString(R.string.dummy_support_anytime_email), getString(R.string.support_mail_title))
            .apply { errorStatus = true }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before any other step, so later steps and other screens find them filled; SDContext
        // points at this instance and changes with each recreation.
        SDContext = this
        sdContext = applicationContext
        persistenceObject = SDCabinData.getInstance()
        // The theme is set before super.onCreate so every view created afterwards uses it. When
        // SystemThemeCheck() is true the system night mode decides; otherwise AppThemeResolver()
        // does.
        setTheme(if (SystemThemeCheck()) systemTheme() else AppThemeResolver())
        super.onCreate(savedInstanceState)
        db = AppDatabase(applicationContext)

        // The lifecycleOwner lets LiveData-backed expressions in the layout update while the
        // activity is started.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbarMain.toolbarContainer)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The container fragment must be a NavHostFragment, or this cast throws at startup.
        navController = (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        // Both menus go through navigateFromMenu, which always returns true so the tapped item
        // shows as selected.
        binding.bottomNavView.setOnItemSelectedListener { item -> navigateFromMenu(item.itemId) }
        binding.navView.setNavigationItemSelectedListener { item ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            navigateFromMenu(item.itemId)
        }
        // Runs on every destination change, back navigation included, so the title and the checked
        // bottom item follow the visible screen. A destination with no bottom item leaves the
        // check where it was.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.toolbarMain.pageTitle.text = destination.label
            binding.bottomNavView.menu.findItem(destination.id)?.isChecked = true
        }
        binding.navDrawerFooter.navigationFooterAppVersion.text = "SD Cabin v${BuildConfig.VERSION_NAME}"
        binding.toolbarMain.toolbarTitleLayout.setOnClickListener { countDemoModeTap() }

        // Analytics and the notification hub take their keys, hub name and tags from BuildConfig.
        // The hub's listener is set before start, and the tag is added after it.
        AppCenter.start(application, BuildConfig.APP_CENTER_SECRET, Analytics::class.java)
        NotificationHub.setListener(CustomNotificationListener())
        NotificationHub.start(application, BuildConfig.HUB_NAME, BuildConfig.HUB_LISTEN_CONNECTION_STRING)
        NotificationHub.addTag(BuildConfig.HUB_FCM_TAGS)

        // Connectivity is watched before the observers start, so connectivityStatus already holds
        // a value. The two menu items then follow the current runtimeParams flags.
        watchConnectivity()
        observers()
        setViaSatModuleVisibility(runtimeParams.viasatKuEnabled)
        setChannelGuideVisibility(runtimeParams.channelGuideEnabled)
    }

    /**
     * A menu item's id is its destination's; the terminal item opens Diagnostics on its tab.
     * Each destination is opened once, above the dashboard.
     */
    private fun navigateFromMenu(itemId: Int): Boolean {
        // The viasat_ku item opens Diagnostics with DiagnosticType.VIASAT_KU without the pop-up or
        // single-top options, even when Diagnostics is already shown.
        if (itemId == R.id.viasat_ku_menu_item) {
            navController.navigate(MainDirections.showDiagnosticsFragment(DiagnosticType.VIASAT_KU))
        } else if (navController.currentDestination?.id != itemId) {
            // popUpTo(dashboardFragment, false) first clears everything above the dashboard. For
            // example, with dashboard then settings on the stack, tapping support leaves dashboard
            // then support, so back returns to the dashboard. Single-top avoids a second copy of
            // the same screen.
            navController.navigate(itemId, null, NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, false).setLaunchSingleTop(true).build())
        }
        return true
    }

    /**
     * uiMode is masked with UI_MODE_NIGHT_MASK, and any result other than UI_MODE_NIGHT_YES,
     * undefined included, gives the light theme.
     */
    private fun systemTheme(): Int =
        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
            R.style.Theme_SD_Dark else R.style.Theme_SD_Light

    private fun observers() {
        // An empty host keeps the previous baseUrl, but the modules are still rebuilt and the
        // router still asked.
        sdHardwareViewModel.sdrDiscoveredDomain.observe(this) { host ->
            if (host.isNotEmpty()) runtimeParams.baseUrl = host
            // The live modules are made again for the host found; the router is asked once they are.
            doAsync {
                LiveInstanceInit(this)
                // A null isDemoMode counts as not demo here, so the router is asked.
                uiThread { if (runtimeParams.isDemoMode.value != true) sdHardwareViewModel.getRouterHardwareInfo() }
            }
        }
        // Every reply, error or not, is stored and shown. The part number is trimmed before the
        // SDR_HUB_FIRMWARE lookup, so surrounding spaces don't stop a match.
        sdHardwareViewModel.routerHardwareInfo.observe(this) { info ->
            runtimeParams.sdrRouterHardwareInfo = info
            binding.live = info
            binding.tailNumber = CommonMethods.getTailNumber()
            sdHub.value = SDR_HUB_FIRMWARE.contains(info.partNumber.trim())
            // A reply with errorStatus stops here, with no version check and no flight lookup. The
            // MAC and gateway serial go as empty strings, and the demo tail is null whenever
            // runtimeParams.demo is null.
            if (!info.errorStatus) {
                sdHardwareViewModel.getAvailableVersion(info.partNumber, info.buildVersion)
                flightTrackerViewModel.getFlightInfo(
                    routerMac = "",
                    sdrSerial = info.serialNumber,
                    sdrSerialGateway = "",
                    sdrPartNumber = info.partNumber,
                    tailNumberForDemoMode = runtimeParams.demo?.tail
                )
            }
        }
        sdHardwareViewModel.isUpdateAvailableTracker.observe(this, FirmwareUpdateObserver)
        flightTrackerViewModel.flightTracker.observe(this, ChannelGuideObserver)
        // On each change the demo flag, demo data and tail number are copied into the binding
        // before the router is looked up again.
        runtimeParams.isDemoMode.observe(this) { demoMode ->
            binding.isDemoMode = demoMode
            binding.demo = runtimeParams.demo
            binding.tailNumber = CommonMethods.getTailNumber()
            // At the start and whenever the demo ends, the live router is found again.
            if (demoMode) sdHardwareViewModel.getRouterHardwareInfo() else updateSDRBaseURL()
        }
        // A message is shown once: it is cleared as soon as it is shown.
        runtimeParams.azureNotification.observe(this) { notification ->
            if (notification == null) return@observe
            AlertDialog.Builder(this).setTitle(notification.header).setMessage(notification.body)
                .setPositiveButton(android.R.string.ok, null).show()
            // Setting null fires this observer once more, and the null check at its top ends that
            // pass, so the dialog is not shown twice.
            runtimeParams.azureNotification.value = null
        }
    }

    private fun watchConnectivity() {
        val connectivityManager = getSystemService(ConnectivityManager::class.java)
        // The starting value is set synchronously on the main thread. The callbacks arrive on
        // another thread, which is why they use postValue.
        connectivityStatus.value = connectivityManager.activeNetwork != null
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = connectivityStatus.postValue(true)
            override fun onLost(network: Network) = connectivityStatus.postValue(false)
        }
        // Kept so that onDestroy can unregister this same callback.
        networkCallback = callback
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    /**
     * Five taps on the toolbar's title within three seconds open demo mode.
     */
    private fun countDemoModeTap() {
        // The first tap starts resetDemoModeAfterDelay in lifecycleScope, so that coroutine is
        // cancelled if the activity is destroyed. On the fifth tap the counter returns to 0 even
        // when demo mode is already shown and nothing is opened.
        toDemoModeCounter++
        if (toDemoModeCounter == 1) lifecycleScope.launch { resetDemoModeAfterDelay(this@MainActivity) }
        if (toDemoModeCounter >= DEMO_MODE_TAPS) {
            toDemoModeCounter = 0
            if (navController.currentDestination?.id != R.id.demoModeFragment) navController.navigate(R.id.demoModeFragment)
        }
    }

    /**
     * Finds the router again (the saved address first, then the fallback hosts); the hardware info
     * follows once one answers.
     */
    fun updateSDRBaseURL() {
        sdHardwareViewModel.updateSDRBaseUrl()
    }

    fun setViaSatModuleVisibility(available: Boolean) {
        // findItem gives null when the menu has no such item, and then nothing changes; the same
        // holds for the channel guide item below.
        binding.navView.menu.findItem(R.id.viasat_ku_menu_item)?.isVisible = available
    }

    fun setChannelGuideVisibility(visible: Boolean) {
        binding.navView.menu.findItem(R.id.channelGuideFragment)?.isVisible = visible
    }

    /**
     * Keeps what the support team needs to read a crash: the tail, the Wi-Fi network and the
     * aircraft's last position.
     */
    fun setCrashLog() {
        // Each call overwrites the stored line; with only the tail set to T1 it reads "Tail: T1,
        // SSID: , Lat: , Long: ".
        SDCabinSPPersistence.customLog =
            "Tail: $tailNumberForCustomLog, SSID: $ssid, Lat: $latForCustomLog, Long: $longForCustomLog"
    }

    /**
     * Only fine location is checked, so a user who granted only coarse location is treated as
     * lacking the permission.
     */
    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Answers [listener] with onLocationPermissionGranted or onLocationPermissionDenied.
     */
    fun requestLocationPermission(listener: onLocationRequestListener) {
        this.listener = listener
        // When the permission is already held, the listener is answered before this method
        // returns, with no system dialog.
        if (hasLocationPermission()) listener.onLocationPermissionGranted()
        else ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, REQUEST_LOCATION_PERMISSION)
    }

    /**
     * Answers [listener] with the phone's place (onLocationFound), or onLocationPermissionDenied.
     * [fromSupport] matches the place to the support service's regional engineers.
     */
    fun requestLocationPermissionAndCoordinate(listener: onLocationRequestListener, fromSupport: Boolean = false) {
        this.listener = listener
        requestedFromSupport = fromSupport
        // findCoordinate runs at once when fine location is held; otherwise it waits for the grant
        // in onRequestPermissionsResult.
        if (hasLocationPermission()) findCoordinate()
        else ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, REQUEST_LOCATION_COORDINATE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any other request code, such as the notification one, matches no branch and is ignored
        // here.
        val granted = PermissionUtils.verifyPermissions(grantResults)
        when (requestCode) {
            REQUEST_LOCATION_PERMISSION -> if (granted) listener.onLocationPermissionGranted() else listener.onLocationPermissionDenied()
            REQUEST_LOCATION_COORDINATE -> if (granted) findCoordinate() else listener.onLocationPermissionDenied()
        }
    }

    @SuppressLint("MissingPermission")
    private fun findCoordinate() {
        val locationManager = getSystemService(LocationManager::class.java)
        // Takes the last fix of each enabled provider and keeps the newest: a GPS fix at time 100
        // loses to a network fix at 200. If no provider has a fix, the result is null.
        val location = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        // The listener form of Geocoder.getFromLocation exists from API 33, so both older devices
        // and a missing fix are answered with errorLocation and onboardFlight false.
        if (location == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            listener.onLocationFound(errorLocation, false)
        } else {
            // At most one address is asked for, and LocationGeocodeListener receives this activity
            // to answer with.
            Geocoder(this, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1, LocationGeocodeListener(this))
        }
    }

    fun showPermissionDeniedDialog(message: String, title: String, tag: String, flag: Boolean) {
        // flag true gives a YES/NO dialog and false a single OK button, and "NO" is passed in both
        // cases.
        GenericDialogFragment().apply {
            arguments = bundleOf(
                GenericDialogFragment.ARGS_TITLE to title,
                GenericDialogFragment.ARGS_MESSAGE to message,
                GenericDialogFragment.ARGS_DIALOG_TYPE to
                    if (flag) GenericDialogFragment.DialogType.DIALOG_WITH_YES_BUTTON else GenericDialogFragment.DialogType.DIALOG_WITH_POSITIVE_BUTTON,
                GenericDialogFragment.ARGS_POSITIVE_BUTTON_TEXT to if (flag) "YES" else "OK",
                GenericDialogFragment.ARGS_NEGATIVE_BUTTON_TEXT to "NO"
            )
            // The dialog's result comes back through onFinishDialog.
            setOnFinishDialog(this@MainActivity)
        }.show(supportFragmentManager, tag)
    }

    /**
     * A YES on the notification rationale asks for the permission again.
     */
    override fun onFinishDialog(tag: String, result: Boolean, isShowPermissionDialog: Boolean) {
        // All three must hold: a positive answer, a permission-type dialog and the
        // notification-denied tag. Results from any other dialog are ignored.
        if (result && isShowPermissionDialog && tag == getString(R.string.dialog_notification_denied_tag)) {
            ActivityCompat.requestPermissions(this, PermissionUtils.PERMISSION_NOTIFICATION, PermissionUtils.REQUEST_NOTIFICATION_PERMISSION)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val destination = navController.currentDestination?.id
        // The first matching case wins. A null settingsHelper yields null, not false, so it falls
        // through, while a false answer consumes the press. The speed test and support screens
        // consume it when their onBackPressed returns false. The initial test screen closes the
        // app on true and otherwise reaches the default back, and the dashboard always closes it.
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> binding.drawerLayout.closeDrawer(GravityCompat.START)
            settingsHelper?.onBackPressed() == false -> {}
            destination == R.id.speedTestFragment && !SpeedTestFragment.onBackPressed() -> {}
            destination == R.id.supportFragment && !SupportFragment.onBackPressed() -> {}
            destination == R.id.initialTestFragment && InitialTestFragment.onBackPressed() -> finish()
            destination == R.id.dashboardFragment -> finish()
            else -> @Suppress("DEPRECATION") super.onBackPressed()
        }
    }

    /**
     * The settings are stored, encrypted, each time the app leaves the screen.
     */
    override fun onStop() {
        super.onStop()
        // The save starts after super.onStop and runs off the main thread.
        doAsync(task = PersistenceCommitTask)
    }

    override fun onDestroy() {
        // Unregisters only when a callback was registered, and clears the field so a second call
        // does nothing.
        networkCallback?.let { getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(it) }
        networkCallback = null
        super.onDestroy()
    }

    /**
     * When the NavController has nowhere to go up to, the default handling is used.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()
}
