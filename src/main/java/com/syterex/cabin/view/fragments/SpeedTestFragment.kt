/*
 * Runs a network speed test screen and shows its progress. The start button chooses one of three
 * paths: a simulated demo run, a real run against a server taken from persisted settings, or
 * opening a bottom sheet where the user picks a server. Each SpeedTestData emitted by
 * DiagnosticsViewModel goes through the observers to a gauge, two summary labels and a line chart,
 * with download samples in data set 0 and upload samples in data set 1. The blinking flags are
 * LiveData, and their observers start and stop the icon animations. In Diagnostics mode a floating
 * button runs a chain of location lookup, tail-number prompt, notes prompt and then a report
 * email.
 */
package com.syterex.cabin.view.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syterex.cabin.R
import com.syterex.cabin.data.model.CountryFSE
import com.syterex.cabin.data.model.SpeedTestData
import com.syterex.cabin.data.model.SpeedTestType
import com.syterex.cabin.databinding.FragmentSpeedTestBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.utility.SettingsHelper
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.dialogs.GenericDialogFragment
import com.syterex.cabin.view.dialogs.SendReportDialogFragment
import com.syterex.cabin.viewmodel.DiagnosticsViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange

/**
 * Acts as the listener for location results, report-dialog input and generic dialog dismissal, so
 * several flows call back into this fragment.
 */
class SpeedTestFragment: Fragment(), MainActivity.onLocationRequestListener, SendReportDialogFragment.SendReportDialogSubmitListener,
    GenericDialogFragment.OnFinishDialog {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    internal lateinit var binding: FragmentSpeedTestBinding
    /**
     * Created only in Dashboard mode and also handed to MainActivity, so it stays null in
     * Diagnostics mode.
     */
    var settingsHelper : SettingsHelper? = null

    private val diagnostics by viewModels<DiagnosticsViewModel>()

    /**
     * speedTestDirection selects Dashboard or Diagnostics behaviour in initSettingsHelper.
     */
    private val safeArgs : SpeedTestFragmentArgs by navArgs()

    /**
     * Observed in observers(): true starts the icon blink animation and false clears it.
     */
    val downloadBlinking = MutableLiveData(false)
    val uploadBlinking = MutableLiveData(false)

    /**
     * Report fields for generateEmailBody. A field that is never filled in appears in the report
     * as its default.
     */
    private var tailNumber = ""
    private var notes = ""
    private var departure = "N/A"
    private var destination = "N/A"
    private var eta = "N/A"
    /**
     * Tracks the step of the two-dialog report flow: 1 asks for the tail number and 2 asks for the
     * notes.
     */
    private var dialogNo = 1
    private var lastPosition = "N/A"

    companion object{
        /**
         * Held statically and reassigned in every onViewCreated, so it refers to the most recently
         * created view. Calling onBackPressed before any view exists throws.
         */
        lateinit var sheetBehavior : BottomSheetBehavior<LinearLayout>

        /**
         * Returns false when it handled back by collapsing an expanded sheet, and true when the
         * caller should handle back itself.
         */
        fun onBackPressed() : Boolean{
            if(sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                return false
            }
            return true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_speed_test,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before listeners and observers are wired, because the click handlers read its
        // state.
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        observers()
        initSettingsHelper()
        onCLickListeners()
        sheetBehavior.addBottomSheetCallback(CallBack(binding))
        // Configures a chart whose data starts empty; data sets are added on demand by addEntry
        // and addUploadEntry.
        setupInitialChart()
    }

    private fun setupInitialChart(){
        binding.chart.description.isEnabled = false
        binding.chart.setTouchEnabled(false)
        binding.chart.isDragEnabled = false
        binding.chart.setScaleEnabled(false)
        binding.chart.setDrawGridBackground(false)
        binding.chart.setPinchZoom(false)
        binding.chart.setBackgroundColor(Color.TRANSPARENT)

        // An empty LineData is installed so that the later casts and addEntry calls have a target.
        val data = LineData()
        binding.chart.data = data

        val legend = binding.chart.legend
        legend.form = Legend.LegendForm.LINE
        legend.textColor = Color.WHITE

        val xAxis: XAxis = binding.chart.xAxis
        // Transparent label text hides the axis numbers but keeps the axis in the layout.
        xAxis.textColor = Color.TRANSPARENT
        xAxis.setDrawGridLines(false)
        xAxis.avoidFirstLastClipping = true
        xAxis.isEnabled = true
        xAxis.axisMaximum = 17f
        // The x range is fixed at 0..17 and the left y axis at 0..10; addEntry and addUploadEntry
        // can raise the y maximum to 20.
        xAxis.axisMinimum = 0f

        val leftAxis: YAxis = binding.chart.axisLeft
        leftAxis.textColor = Color.WHITE
        leftAxis.axisMaximum = 10f
        leftAxis.axisMinimum = 0f

        val rightAxis: YAxis = binding.chart.axisRight
        rightAxis.isEnabled = true
        rightAxis.textColor = Color.TRANSPARENT
        rightAxis.setDrawGridLines(false)
    }

    private fun onCLickListeners() {
        // Checked in priority order: demo mode with connectivity, then demo mode with a router
        // hardware error, then a server fixed in settings, and otherwise the bottom sheet is
        // toggled.
        binding.btnStartSpeedTest.setOnClickListener {
            if(MainActivity.connectivityStatus.value == true && MainActivity.runtimeParams.isDemoMode.value == true){
                doDemoSpeedTest()
            }
            else if(MainActivity.runtimeParams.sdrRouterHardwareInfo?.errorStatus == true && MainActivity.runtimeParams.isDemoMode.value == true){
                doDemoSpeedTest()
            }
            else if (MainActivity.persistenceObject.settings_specify_speed_test_servers){
                // If the fixed-server option is on but neither flag is set, the click does
                // nothing; settingsChanged normally keeps one of the two flags true.
                if(MainActivity.persistenceObject.settings_speed_test_server_eu){
                    doSpeedTest("alpha.netvendor.example")
                }
                else if(MainActivity.persistenceObject.settings_speed_test_server_us){
                    doSpeedTest("beta.netvendor.example")
                }
            }
            else if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                binding.bottomSheetLayout.visibility = View.VISIBLE
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        // Tapping the dimmed overlay collapses the sheet.
        binding.bottomSheetLayout.setOnClickListener {
            if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        binding.btnUsServer.setOnClickListener {
            doSpeedTest("beta.netvendor.example")
        }

        binding.btnEuServer.setOnClickListener {
            doSpeedTest("alpha.netvendor.example")
        }
    }

    /**
     * Keeps the overlay's visibility in step with the sheet state. INVISIBLE keeps its layout
     * space while hiding it. Intermediate states leave visibility unchanged.
     */
    private class CallBack(val binding: FragmentSpeedTestBinding) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                binding.bottomSheetLayout.visibility = View.VISIBLE
            }
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                binding.bottomSheetLayout.visibility = View.INVISIBLE
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * errorStatus is checked first, so an error emission never reaches the progress handlers.
     */
    private fun observers() {
        diagnostics.speedTestData.observe(viewLifecycleOwner){
            if(it.errorStatus){
                showServerNotReachableDialog()
                MainActivity.debugLogger.printLog("speedtest not reachable")
                uploadBlinking.value = false
                downloadBlinking.value = false
            }
            else if(it.isDownload){
                // The flag is set to true before the handler runs, so a summary result can reset
                // it to false and stop the blinking.
                downloadBlinking.value = true
                onDownloadProgress(it)
            }
            else{
                uploadBlinking.value = true
                onUploadProgress(it)
            }
        }

        downloadBlinking.observe(viewLifecycleOwner){
            if(it) binding.icFileDownload.startAnimation(CommonMethods.getBlinkingAnimation())
            else binding.icFileDownload.clearAnimation()
        }
        uploadBlinking.observe(viewLifecycleOwner){
            if(it) binding.icFileUpload.startAnimation(CommonMethods.getBlinkingAnimation())
            else binding.icFileUpload.clearAnimation()
        }
    }

    /**
     * Re-enables the start button when a dialog that reports to this listener closes, such as the
     * server-unreachable dialog, which ends a failed run.
     */
    override fun onFinishDialog(tag: String, result: Boolean, isShowPermissionDialog: Boolean) {
        binding.btnStartSpeedTest.isEnabled = true
        binding.btnStartSpeedTest.alpha = 1f
    }

    /**
     * Stops any running test and clears both animations whenever the fragment leaves the
     * foreground. The start button state is left as it is.
     */
    override fun onStop() {
        super.onStop()
        MainActivity.debugLogger.printLog("speedtest stop")
        downloadBlinking.value = false
        uploadBlinking.value = false
        diagnostics.stopSpeedTest()
    }

    /**
     * If the activity is null no dialog is shown, so onFinishDialog never runs and the start
     * button stays disabled.
     */
    private fun showServerNotReachableDialog() {
        val dialog = GenericDialogFragment()
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.let{
            val bundle = Bundle()
            bundle.putString(GenericDialogFragment.ARGS_TITLE, "ERROR: Speed Test Server is not reachable.")
            bundle.putString(GenericDialogFragment.ARGS_MESSAGE, "Verify:\n• Active internet connection provided by NetVendor\n• Correct server is selected in settings menu")
            bundle.putInt(GenericDialogFragment.ARGS_DIALOG_TYPE, GenericDialogFragment.DialogType.DIALOG_WITH_POSITIVE_BUTTON)
            bundle.putString(GenericDialogFragment.ARGS_POSITIVE_BUTTON_TEXT, "OK")
            dialog.arguments = bundle
            dialog.setOnFinishDialog(this)
            dialog.show(it, "")
        }
    }

    /**
     * Mirrors doSpeedTest but feeds the chart from local demo loops instead of the view model.
     */
    private fun doDemoSpeedTest() {
        binding.btnStartSpeedTest.isEnabled = false
        binding.btnStartSpeedTest.alpha = 0.3f

        (binding.chart.data as LineData).clearValues()

        binding.uploadSpeed.text = ""
        binding.downloadSpeed.text = ""
        viewLifecycleOwner.lifecycleScope.launch {
            demoDownload()
        }
        binding.chart.visibility = View.VISIBLE
    }

    /**
     * DemoDownloadLoop gets a BooleanRef whose element is copied from running when the ref is
     * built, and a reference to this fragment, which exposes the internal chart and upload
     * methods.
     */
    private fun demoDownload(){
        downloadBlinking.value = true
        var running = true
        viewLifecycleOwner.lifecycleScope.launch {
            DemoDownloadLoop(Ref.BooleanRef().apply { element = running }  , this@SpeedTestFragment).run()
        }
    }
    /**
     * Same pattern as demoDownload, marking the upload phase as active first.
     */
    internal fun demoUpload(){
        uploadBlinking.value = true
        var running = true
        viewLifecycleOwner.lifecycleScope.launch {
            DemoUploadLoop(Ref.BooleanRef().apply { element = running }, this@SpeedTestFragment).run()
        }
    }

    /**
     * Prepares the UI and starts a real test. Results arrive only through the speedTestData
     * observer. The button comes back on an upload summary or when the error dialog is dismissed.
     */
    private fun doSpeedTest(server: String) {
        if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.btnStartSpeedTest.isEnabled = false
        binding.btnStartSpeedTest.alpha = 0.3f

        (binding.chart.data as LineData).clearValues()

        binding.uploadSpeed.text = ""
        binding.downloadSpeed.text = ""
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view lifecycle scope, so the coroutine is cancelled when the view is
            // destroyed.
            diagnostics.startSpeedTest(server)
        }
        binding.chart.visibility = View.VISIBLE
    }

    /**
     * A summary result shows an average and resets the gauge; a non-summary result plots and
     * displays the live rate. unitConversion returns a value and its unit label.
     */
    private fun onDownloadProgress(speedTestData: SpeedTestData) {
        MainActivity.debugLogger.printLog("speedtest download progress isSummary: ${speedTestData.isSummaryResult} speed: ${speedTestData.transferRate}")
        if (speedTestData.isSummaryResult) {
            // The average is totalData divided by count, so totalData 50 with count 5 gives 10
            // before unit conversion. Because this is float division, a count of 0 gives Infinity
            // or NaN instead of throwing.
            val speedPair = CommonMethods.unitConversion(speedTestData.totalData.toFloat() / speedTestData.count)
            // The unit text is built into the format pattern. String.format uses the default
            // locale, so the decimal separator follows the device locale.
            binding.downloadSpeed.text = String.format("%.2f ${speedPair.second}", speedPair.first)
            binding.speedView.speedTo(0f)
            downloadBlinking.value = false
        } else {
            val speedPair = CommonMethods.unitConversion(speedTestData.transferRate.toFloat())

            addEntry(speedPair.first)

            binding.speedView.speedTo(speedPair.first)
            // The safe call is needed because the binding exposes this view as nullable.
            binding.speedUnit?.text = speedPair.second
        }
    }

    /**
     * Works like onDownloadProgress, but its summary also re-enables the start button, which marks
     * the end of a full run.
     */
    private fun onUploadProgress(speedTestData: SpeedTestData) {
        MainActivity.debugLogger.printLog("speedtest upload progress isSummary: ${speedTestData.isSummaryResult} speed: ${speedTestData.transferRate}")
        if (speedTestData.isSummaryResult) {
            val speedPair = CommonMethods.unitConversion(speedTestData.totalData.toFloat() / speedTestData.count)
            binding.uploadSpeed.text = String.format("%.2f ${speedPair.second}", speedPair.first)
            binding.speedView.speedTo(0f)
            uploadBlinking.value = false
            binding.btnStartSpeedTest.isEnabled = true
            binding.btnStartSpeedTest.alpha = 1f
        } else {
            val speedPair = CommonMethods.unitConversion(speedTestData.transferRate.toFloat())

            addUploadEntry(speedPair.first)

            binding.speedView.speedTo(speedPair.first)
            binding.speedUnit?.text = speedPair.second
        }
    }

    /**
     * The first call on an empty chart only creates the download set and drops its value. Later
     * calls append at x equal to the current entry count, so three calls give points at x 0 and 1.
     */
    internal fun addEntry(value: Float) {
        var dataSet: ILineDataSet
        // Once the upload set exists the count is 2, so neither branch runs and download values
        // are ignored.
        if (binding.chart.data != null && (binding.chart.data as LineData).dataSetCount == 1) {
            dataSet = (binding.chart.data as LineData).getDataSetByIndex(0)
            (binding.chart.data as LineData).addEntry(
                Entry(
                    dataSet.entryCount.toFloat(),
                    value
                ), 0
            )
            (binding.chart.data as LineData).notifyDataChanged()
            binding.chart.notifyDataSetChanged()
            // Raises the y maximum to 20 once any sample exceeds 10. Nothing in this class lowers
            // it again, and clearValues does not reset the axis.
            if(value > 10){
                binding.chart.axisLeft.axisMaximum = 20f
            }
            // Scrolls the view to the newest entry.
            binding.chart.moveViewToX((binding.chart.data as LineData).getDataSetByIndex(0).entryCount.toFloat())
        }
        else{
            // Prevents adding a second download set.
            if((binding.chart.data as LineData).dataSetCount < 1){
                dataSet = createDownloadSet()
                (binding.chart.data as LineData).addDataSet(dataSet)
            }

        }
    }

    /**
     * Works only with data set 1. The first upload sample after the download set exists creates
     * set 1 and is not plotted itself.
     */
    internal fun addUploadEntry(value: Float) {
        var dataSet: ILineDataSet
        if (binding.chart.data != null && (binding.chart.data as LineData).dataSetCount == 2) {
            dataSet = (binding.chart.data as LineData).getDataSetByIndex(1)
            (binding.chart.data as LineData).addEntry(
                Entry(
                    dataSet.entryCount.toFloat(),
                    value
                ), 1
            )
            (binding.chart.data as LineData).notifyDataChanged()
            binding.chart.notifyDataSetChanged()
            if(value > 10){
                binding.chart.axisLeft.axisMaximum = 20f
            }
            binding.chart.moveViewToX((binding.chart.data as LineData).getDataSetByIndex(1).entryCount.toFloat())
        } else {
            dataSet = createUploadSet()
            (binding.chart.data as LineData).addDataSet(dataSet)

        }
    }

    /**
     * Download uses an amber line; the upload set keeps the chart library's default colour.
     */
    private fun createDownloadSet(): LineDataSet {
        val set = LineDataSet(null, "Download")
        set.axisDependency = YAxis.AxisDependency.LEFT
        set.color = Color.rgb(255,171,0)
        set.setDrawValues(false)
        set.setDrawCircles(false)
        return set
    }

    private fun createUploadSet(): LineDataSet {
        val set = LineDataSet(null, "Upload")
        set.axisDependency = YAxis.AxisDependency.LEFT
        set.setDrawValues(false)
        set.setDrawCircles(false)
        return set
    }

    /**
     * Re-syncs the settings switches with the persisted values on every resume.
     */
    override fun onResume() {
        super.onResume()
        settingsHandler()
    }

    /**
     * Both branches cast activity to MainActivity, so hosting this fragment in another activity
     * throws ClassCastException.
     */
    private fun initSettingsHelper() {
        when(safeArgs.speedTestDirection){
            SpeedTestType.Dashboard -> {
                (activity as MainActivity).binding.toolbarMain.root.visibility = View.VISIBLE
                (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.VISIBLE
                (binding.includedSettingsLayout.settingsLayout.let { settingsLayout -> settingsHelper = SettingsHelper(settingsLayout)})
                (activity as MainActivity).settingsHelper = settingsHelper
                (activity as MainActivity).binding.toolbarMain.settingsIcon.setOnClickListener { settingsHelper?.upDown() }
            }
            // Diagnostics mode hides the settings icon and shows the report button.
            SpeedTestType.Diagnostics -> {
                (activity as MainActivity).binding.toolbarMain.root.visibility = View.VISIBLE
                (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.INVISIBLE
                binding.fab.visibility = View.VISIBLE
                // The permission result comes back through onLocationFound or
                // onLocationPermissionDenied, and both open the tail-number dialog.
                binding.fab.setOnClickListener {
                    (activity as MainActivity).requestLocationPermissionAndCoordinate(this@SpeedTestFragment)
                }
            }
            else -> {}
        }
    }

    /**
     * Setting isChecked programmatically fires any listener already attached to that switch,
     * including one registered on an earlier resume.
     */
    private fun settingsHandler() {
        settingsChanged()
        binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServers.isChecked = MainActivity.persistenceObject.settings_specify_speed_test_servers
        binding.includedSettingsLayout.settingsDiagnostics.settingsEnableInitialTest.isChecked = MainActivity.persistenceObject.settings_enabled_initial_test
        // The initial-test switch only writes its persisted flag and does not affect the server
        // switches.
        binding.includedSettingsLayout.settingsDiagnostics.settingsEnableInitialTest.onCheckedChange { _, isChecked ->
            MainActivity.persistenceObject.settings_enabled_initial_test = isChecked
        }
        binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServers.onCheckedChange { _, isChecked ->
            MainActivity.persistenceObject.settings_specify_speed_test_servers = isChecked
            settingsChanged()
        }
        // The US and EU choices are kept mutually exclusive, and only while the fixed-server
        // option is on.
        binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerUs.onCheckedChange { _, isChecked ->
            if (MainActivity.persistenceObject.settings_specify_speed_test_servers) {
                MainActivity.persistenceObject.settings_speed_test_server_us = isChecked
                MainActivity.persistenceObject.settings_speed_test_server_eu = !isChecked
                settingsChanged()
            }
        }
        binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerEu.onCheckedChange { _, isChecked ->
            if (MainActivity.persistenceObject.settings_specify_speed_test_servers) {
                MainActivity.persistenceObject.settings_speed_test_server_eu = isChecked
                MainActivity.persistenceObject.settings_speed_test_server_us = !isChecked
                settingsChanged()
            }
        }
    }

    /**
     * While fixed servers are on, exactly one server stays checked. If both flags are true, the US
     * branch clears EU first, so US wins. If both are false, it defaults to US. Changing isChecked
     * here can fire the listeners from settingsHandler, which call this method again.
     */
    private fun settingsChanged() {
        if (MainActivity.persistenceObject.settings_specify_speed_test_servers) {
            binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerUs.isEnabled = true
            binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerEu.isEnabled = true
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
            if (!MainActivity.persistenceObject.settings_speed_test_server_us && !MainActivity.persistenceObject.settings_speed_test_server_eu) {
                // Default to US if nothing is selected
                binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerUs.isChecked = true
                MainActivity.persistenceObject.settings_speed_test_server_us = true
            }
        } else {
            // Unchecking while the option is off leaves the persisted server flags untouched,
            // because the switch listeners write only when the option is on.
            binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerUs.isEnabled = false
            binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerEu.isEnabled = false
            binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerUs.isChecked = false
            binding.includedSettingsLayout.settingsDiagnostics.settingsSpeedTestServerEu.isChecked = false
        }
    }

    /**
     * The dialog receives the current dialogNo and returns its input through onSubmit.
     */
    private fun showLoginDialog(title: String, subTitle: String) {
        val dialog = SendReportDialogFragment(this, title, subTitle, CommonMethods.getTailNumber(), dialogNo)
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.let { dialog.show(it, "") }
    }

    /**
     * Speeds are read from the summary labels, so a value is empty when its summary has not
     * arrived since the last run started.
     */
    private fun generateEmailBody(): String {
        var messageBody = "Download Speed: " + binding.downloadSpeed.text
        messageBody += "\nUpload Speed: " + binding.uploadSpeed.text
        return "Tail Number: " + tailNumber +
                "\nNotes: " + notes +
                "\nLast Known Position: " + lastPosition +
                "\nDeparture: " + departure +
                "\nDestination: " + destination +
                "\nETA: " + eta +
                "\n\n" + messageBody +
                " \n\nv1.2.15"
    }

    /**
     * Step 1 stores the tail number and opens the notes dialog. Step 2 stores the notes, resets
     * the step and builds the email intent. A null intent means no app can handle it, so a toast
     * is shown instead.
     */
    override fun onSubmit(input: String) {
        if (dialogNo == 1) {
            // The step is advanced before the next dialog opens, so that dialog's submission takes
            // the notes branch.
            ++dialogNo;
            showLoginDialog("Notes:", "Please include any relevant details:")
            tailNumber = input;
        } else {
            notes = input;
            dialogNo = 1;
            val email =
                CommonMethods.sendEmail(arrayOf("helpdesk@netvendor.example"), null, "NV Device Scan from $tailNumber", generateEmailBody())
            if (email == null) {
                Toast.makeText(MainActivity.SDContext, getString(R.string.no_email_app), Toast.LENGTH_SHORT).show();
            } else {
                startActivity(email);
            }
        }
    }

    override fun onLocationFound(location: CountryFSE, onboardFlight: Boolean) {
        // Returns early when the fragment is no longer attached, so no dialog is shown.
        if (context == null) { return }
        // Stores a map place link built from latLong for use in the report body.
        lastPosition = "https://www.google.com/maps/place/" + location.latLong;
        showLoginDialog("Tail Number", "Please enter your tail number.")
    }

    /**
     * Left empty; the flow continues through onLocationFound or onLocationPermissionDenied.
     */
    override fun onLocationPermissionGranted() {}

    /**
     * Without a location the report still proceeds, and lastPosition keeps its previous value or
     * "N/A".
     */
    override fun onLocationPermissionDenied() {
        showLoginDialog("Tail Number", "Please enter your tail number.");
    }

}
