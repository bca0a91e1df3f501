/*
 * Drives a RecyclerView for many screens from one adapter: the constructor's layoutId either gives
 * one layout for every row or, as -1, -2 or -3, hands the layout choice per row to
 * getItemViewType, and kClass picks which branch of ViewHolder.bind wires the row. Data enters
 * through addDataList; onCreateViewHolder inflates a data-binding layout, and onBindViewHolder
 * passes the item to ViewHolder.bind or HeaderViewHolder.bind. User actions leave through the
 * optional listener interfaces at the bottom, some cast to narrower subtypes only when a click
 * arrives. The sticky-header methods let StickHeaderItemDecoration find and draw the nearest
 * header above a position, and rows read and write shared settings on MainActivity's
 * persistenceObject.
 */
package com.syterex.cabin.view.adapter

import android.content.Context
import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.appcenter.analytics.Analytics
import com.syterex.cabin.BR
import com.syterex.cabin.R
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.data.model.ChannelDataModel
import com.syterex.cabin.data.model.Channels
import com.syterex.cabin.data.model.ChecklistContent
import com.syterex.cabin.data.model.ChecklistType
import com.syterex.cabin.data.model.EasyScan
import com.syterex.cabin.data.model.HandSet
import com.syterex.cabin.data.model.InterfaceConnectedDevice
import com.syterex.cabin.data.model.InterfaceConnectionInfo
import com.syterex.cabin.data.model.PingResult
import com.syterex.cabin.data.model.ThemeMode
import com.syterex.cabin.data.model.ThemeVariant
import com.syterex.cabin.data.model.TraceRouteResult
import com.syterex.cabin.data.model.YonderLog
import com.syterex.cabin.data.model.YonderRssNotification
import com.syterex.cabin.databinding.EasyScanFooterBinding
import com.syterex.cabin.databinding.EasyScanHeaderBinding
import com.syterex.cabin.databinding.LayoutViasatKuDiagnosticSettingsBinding
import com.syterex.cabin.databinding.ListitemChannelTypeBinding
import com.syterex.cabin.databinding.ListitemChecklistCheckboxBinding
import com.syterex.cabin.databinding.ListitemChecklistDropdownBinding
import com.syterex.cabin.databinding.ListitemChecklistInputBigBinding
import com.syterex.cabin.databinding.ListitemChecklistInputBinding
import com.syterex.cabin.databinding.ListitemChecklistRefreshBinding
import com.syterex.cabin.databinding.ListitemChecklistSendBinding
import com.syterex.cabin.databinding.ListitemDashboardChannelCardBinding
import com.syterex.cabin.databinding.ListitemDashboardConnectionBinding
import com.syterex.cabin.databinding.ListitemDemoBinding
import com.syterex.cabin.databinding.ListitemDemoNetworksBinding
import com.syterex.cabin.databinding.ListitemEasyScanConnectionBinding
import com.syterex.cabin.databinding.ListitemHardwareDeviceBinding
import com.syterex.cabin.databinding.ListitemHardwareNetworkBinding
import com.syterex.cabin.databinding.ListitemLogBinding
import com.syterex.cabin.databinding.SimpleSpinnerItemBinding
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.activity.MainActivity.Companion.persistenceObject
import com.syterex.sdkit.Demo
import java.util.Date
import kotlin.reflect.KClass
import org.jetbrains.anko.sdk27.coroutines.textChangedListener

/**
 * Every listener is optional and defaults to null, but some branches of ViewHolder.bind cast
 * genericItemClickListener to a subtype, so the caller must pass the matching subtype for those
 * layouts. kClass is compared by simple name only, so it must name one of the types handled in
 * ViewHolder.bind or rows get only the root click listener.
 */
class GenericAdapter<T>(
    @LayoutRes private val layoutId: Int,
    private val kClass: KClass<*>,
    val listener: GenericAdapter.OnItemClickListener? = null,
    val logListener: GenericAdapter.OnYonderLogItemClickListener? = null,
    val reportSendListener: OnReportSendListener? = null,
    val genericItemClickListener: GenericAdapter.GenericItemClickListener? = null

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickHeaderItemDecoration.StickyHeaderInterface {
    /**
     * Starts as an empty ArrayList so getItemCount is 0 before any data arrives and
     * clearDataList's ArrayList cast holds until addDataList swaps in another list.
     */
    private var dataList: List<T> = ArrayList()

    /**
     * The layout is chosen in two steps: layoutId selects a group, and inside the -1, -2 and -3
     * groups the viewType from getItemViewType selects the layout. Any layoutId not matched here
     * is used as a real layout resource for every row, whatever the view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Only the -1 group can produce a HeaderViewHolder; every other path returns a ViewHolder,
        // which is what onBindViewHolder relies on to choose the bind call.
        return when (layoutId) {
            -3 -> {
                // In the log group getItemViewType gives 14 only for a YonderLog at position 0 and
                // 12 for every other row, so the list gets one settings block on top and log rows
                // below it.
                when (viewType) {
                    14 -> {
                        ViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.layout_viasat_ku_diagnostic_settings,
                                parent,
                                false
                            )
                        )
                    }
                    else -> {
                        ViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.listitem_log,
                                parent,
                                false
                            )
                        )
                    }
                }
            }
            -2 -> {


                // getItemViewType returns checklistType.ordinal for ChecklistContent, so each
                // branch compares against an ordinal. Any other checklist type, and the value 12
                // for non-checklist items, falls through to the label layout at the end.
                when {
                    viewType == ChecklistType.CHECKBOX.ordinal -> {
                        ViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.listitem_checklist_checkbox,
                                parent,
                                false
                            )
                        )
                    }
                    viewType == ChecklistType.DROPDOWN.ordinal -> {
                        ViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.listitem_checklist_dropdown,
                                parent,
                                false
                            )
                        )
                    }
                    viewType == ChecklistType.INPUT.ordinal -> {
                        ViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.listitem_checklist_input,
                                parent,
                                false
                            )
                        )

                    }

                    viewType == ChecklistType.INPUT_BIG.ordinal -> {
                        ViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.listitem_checklist_input_big,
                                parent,
                                false
                            )
                        )

                    }

                    viewType == ChecklistType.REFRESH.ordinal -> {
                        ViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.listitem_checklist_refresh,
                                parent,
                                false
                            )
                        )

                    }
                    else -> {
                        ViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.listitem_checklist_label,
                                parent,
                                false
                            )
                        )
                    }
                }

            }

            -1 -> {
                // These numbers are the viewType values carried by the EasyScanData items
                // themselves. Any value not listed here, including the header types 1 to 6 and 16
                // that isHeader checks, gets the header layout and a HeaderViewHolder.
                when (viewType) {


                    7 -> {
                        ViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.listitem_easy_scan_connection,
                                parent,
                                false
                            )
                        )
                    }
                    8 -> {
                        ViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.listitem_easy_scan_device,
                                parent,
                                false
                            )
                        )
                    }
                    9 -> {
                        ViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.listitem_easy_scan_traceroute,
                                parent,
                                false
                            )
                        )
                    }
                    10 -> {
                        ViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.listitem_easy_scan_ping,
                                parent,
                                false
                            )
                        )
                    }
                    11 -> {
                        ViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.listitem_easy_scan_speed_test,
                                parent,
                                false
                            )
                        )
                    }
                    13 -> {
                        ViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.easy_scan_footer,
                                parent,
                                false
                            )
                        )
                    }
                    17 -> {
                        ViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.listitem_easy_scan_mata_scan,
                                parent,
                                false
                            )
                        )
                    }
                    else -> {
                        // The else branch also catches any unlisted non-header type, so such a row
                        // is inflated as a header and onBindViewHolder will cast its data to
                        // EasyScan.EasyScanData.
                        HeaderViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.easy_scan_header,
                                parent,
                                false
                            )
                        )
                    }
                }
            }
            else -> {
                // Every view type shares this one layout, so the binding class and the kClass
                // branch in ViewHolder.bind must agree for the instanceof checks there to find the
                // row's views.
                ViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        layoutId,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * The two checks are exclusive because the holder classes are unrelated. A header holder
     * requires its item to be an EasyScan.EasyScanData; anything else fails the cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // kClass is passed from the adapter rather than read from the item, so bind picks its
        // branch by the declared type while the item itself is cast inside that branch.
        if(holder is ViewHolder)   holder.bind(dataList[position], kClass, listener, logListener, position, reportSendListener, genericItemClickListener)
        if(holder is HeaderViewHolder) {
            val data = dataList[position]
            holder.bind(data as EasyScan.EasyScanData)
        }

    }

    /**
     * Reads the current list each time, so clearing it in place shrinks this count even before any
     * notify call.
     */
    override fun getItemCount(): Int = dataList.size


    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list appear at the next notify. notifyDataSetChanged redraws every row, which also
     * re-runs every bind.
     */
    fun addDataList(dataList: List<T>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    /**
     * Empties the list in place without notifying the RecyclerView, so the caller must trigger a
     * refresh. The list must be an ArrayList: the initial one is, and a list passed to addDataList
     * is cleared for its owner too because it is the same object.
     */
    fun clearDataList() {
        (this.dataList as ArrayList<T>).clear()
    }

    /**
     * The checks run in order and the first match wins. For example, a log list of three YonderLog
     * items yields 14, 12, 12, and a ChecklistContent whose type is INPUT yields
     * ChecklistType.INPUT.ordinal. Any item not matched gets 12.
     */
    override fun getItemViewType(position: Int): Int {
        val data = dataList[position]
        if (data is EasyScan.EasyScanData) {
            return data.viewType
        }

        if (data is ChecklistContent) {
            return data.checklistType.ordinal
        }

        if (data is YonderLog && position == 0) {
            return 14
        }

        return 12
    }

    /**
     * Walks backwards from itemPosition until isHeader is true and returns that position. With
     * headers at 0 and 3, item 4 checks 4 then 3 and returns 3; item 2 checks 2, 1, 0 and returns
     * 0. If no header lies at or above the item, the loop runs out at -1 and 0 is returned.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = 0
        var position = itemPosition
        // A do-while so itemPosition itself is tested first, letting a header return its own
        // position; itemPosition must therefore be a valid index.
        do {
            if (this.isHeader(position)) {
                headerPosition = position
                break
            }
            position -= 1
        } while (position >= 0)
        return headerPosition
    }

    /**
     * Wraps the decoration's own binding in a throwaway HeaderViewHolder only to reuse its
     * title-setting logic; the holder is never attached to the RecyclerView.
     */
    override fun bindHeaderData(binding: ViewDataBinding, headerPosition: Int) {
        val data = dataList[headerPosition]
        HeaderViewHolder(binding).bind(data as EasyScan.EasyScanData)
    }

    /**
     * Only EasyScanData items with view type 1, 2, 3, 4, 5, 6 or 16 count as headers; every other
     * item, including all non-EasyScan data, returns false, so other lists never show a sticky
     * header.
     */
    override fun isHeader(itemPosition: Int): Boolean {
        val data = dataList[itemPosition]
        return if (data is EasyScan.EasyScanData){
            data.viewType == 1 || data.viewType == 2 || data.viewType == 3 || data.viewType == 4 || data.viewType == 5|| data.viewType == 6|| data.viewType == 16
        }else{
            false
        }
    }

    /**
     * Always the same layout whatever the position, which matches the binding class
     * HeaderViewHolder.bind casts to.
     */
    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.easy_scan_header
    }

    /**
     * The id is just the position, so an item's id changes whenever it moves in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Holds a header row's binding; the binding is expected to be an EasyScanHeaderBinding
     * whenever a header subtype is bound.
     */
    class HeaderViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each header subtype copies its own title into tvHeader. An EasyScanData that is none of
         * these leaves the text unchanged, so a recycled header keeps its previous title.
         */
        fun bind(headerData: EasyScan.EasyScanData) {
            if(headerData is EasyScan.ConnectionHeader){
                (binding as EasyScanHeaderBinding).tvHeader.text = headerData.title
            }
            if(headerData is EasyScan.DeviceHeader){
                (binding as EasyScanHeaderBinding).tvHeader.text = headerData.title
            }
            if(headerData is EasyScan.TracerouteHeader){
                (binding as EasyScanHeaderBinding).tvHeader.text = headerData.title
            }
            if(headerData is EasyScan.PingIpHeader){
                (binding as EasyScanHeaderBinding).tvHeader.text = headerData.title
            }
            if(headerData is EasyScan.PingGoogleHeader){
                (binding as EasyScanHeaderBinding).tvHeader.text = headerData.title
            }
            if(headerData is EasyScan.SpeedTestHeader){
                (binding as EasyScanHeaderBinding).tvHeader.text = headerData.title
            }
            if(headerData is EasyScan.MataScanHeader){
                (binding as EasyScanHeaderBinding).tvHeader.text = headerData.title
            }
        }
    }

    /**
     * One holder type serves every non-header layout; bind inspects the concrete binding class to
     * decide which views exist and which listeners to attach.
     */
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Remembers the text watcher this holder last attached so a later bind to another item can
         * remove it before writing new text.
         */
        private var inputWatcher: TextWatcher? = null

        /**
         * Picks a branch by kClass.simpleName, sets BR.variable for the layout's bindings, then
         * attaches listeners that fit the concrete binding. Listeners capture t and position from
         * this call, so a click reports the item bound at that time.
         */
        fun <T> bind(
            t: T, kClass: KClass<*>, listener: OnItemClickListener?,
            logListener: OnYonderLogItemClickListener?,
            position: Int,
            reportSendListener: OnReportSendListener?,
            genericItemClickListener: GenericItemClickListener?
        ) {
            when (kClass.simpleName) {
                // The block button casts genericItemClickListener at click time, so a
                // DeviceItemClickListener must have been passed whenever this layout is used.
                InterfaceConnectedDevice::class.simpleName -> {
                    binding.setVariable(BR.variable, t as InterfaceConnectedDevice)
                    if(binding is ListitemHardwareDeviceBinding){
                        binding.deviceBlockButton.setOnClickListener {
                            ((genericItemClickListener as DeviceItemClickListener).onBlockClick(t as InterfaceConnectedDevice))
                        }
                    }
                }
                HandSet::class.simpleName -> {
                    binding.setVariable(BR.variable, t as HandSet)
                }
                // Only the hardware network layout gets the coloured stroke and the buttons;
                // dashboard and easy-scan connection rows receive just the item and the nameType
                // setting.
                InterfaceConnectionInfo::class.simpleName -> {
                    val infoItem = t as InterfaceConnectionInfo
                    binding.setVariable(BR.variable, infoItem)
                    if(binding is ListitemHardwareNetworkBinding){
                        // Matching ignores case: "Connected" or "Connecting" in any casing gives
                        // sd_red, and any other status, including an empty one, gives
                        // colorPrimary.
                        binding.strokeColor = when {
                            infoItem.connectionStatus.equals("Connected", true) -> {
                                ContextCompat.getColor(MainActivity.SDContext, R.color.sd_red)
                            }
                            infoItem.connectionStatus.equals("Connecting", true) -> {
                                ContextCompat.getColor(MainActivity.SDContext, R.color.sd_red)
                            }
                            else -> {
                                ContextCompat.getColor(MainActivity.SDContext, R.color.colorPrimary)
                            }
                        }
                        // nameType comes from the shared settings object, so every connection row
                        // shows names the same way and reflects the setting only at its next bind.
                        binding.nameType = persistenceObject.settings_user_defined_connection
                        val get = genericItemClickListener as ConnectionItemClickListener
                        // Hide the connection button for LAN interfaces
                        if (infoItem.ifName == "br-lan" || infoItem.ifName == "LAN" || infoItem.ifName == "LAN0") {
                            // INVISIBLE rather than GONE keeps the button's space, so rows stay
                            // aligned whether or not the button is shown. The else branch is
                            // needed because a recycled holder may still have the button hidden
                            // from an earlier LAN row.
                            binding.networkConnectionButton.visibility = View.INVISIBLE
                        } else {
                            binding.networkConnectionButton.visibility = View.VISIBLE
                        }
                        // The listener is cast when the click arrives, so a listener of the wrong
                        // subtype fails only on click.
                        binding.networkConnectionButton.setOnClickListener {
                            ((genericItemClickListener as ConnectionItemClickListener).onConnectionClick(t as InterfaceConnectionInfo))
                        }

                        // Reports the interface name and its status flag rather than the whole
                        // item, reading them from the item captured at bind time.
                        binding.networkStatisticsToggleButton.setOnClickListener {
                            val get = genericItemClickListener as ConnectionItemClickListener
                            val infoItem = t as InterfaceConnectionInfo
                            get.onStatisticClick(infoItem.ifName, infoItem.status)
                        }
                    }else if(binding is ListitemDashboardConnectionBinding){
                        binding.nameType = persistenceObject.settings_user_defined_connection
                    }else if(binding is ListitemEasyScanConnectionBinding){
                        binding.nameType = persistenceObject.settings_user_defined_connection
                    }


                }

                // These branches only hand the item to the layout; all display work happens in the
                // layout's binding expressions.
                PingResult::class.simpleName -> {
                    binding.setVariable(BR.variable, t as PingResult)
                }
                TraceRouteResult::class.simpleName -> {
                    binding.setVariable(BR.variable, t as TraceRouteResult)
                }
                YonderRssNotification::class.simpleName -> {
                    binding.setVariable(BR.variable, t as YonderRssNotification)
                }
                Channels::class.simpleName -> {
                    binding.setVariable(BR.variable, t as Channels)
                }
                YonderLog::class.simpleName -> {
                    // Position 0 is the diagnostic settings block, matching the 14 view type given
                    // to the first log item; its binding has no BR.variable set.
                    if (position == 0) {
                        (binding as LayoutViasatKuDiagnosticSettingsBinding).terminalAddress.setText(persistenceObject.terminal_address.ifEmpty { MainActivity.SDContext.getString(R.string.default_terminal_address) })
                        binding.terminalAddress.textChangedListener { }

                        // The switch is checked here before its listener is attached below, so
                        // restoring the saved state does not trigger onSwitchClick. While logging
                        // runs, the interval, address and reset controls stay locked.
                        if (persistenceObject.logging_enabled) {
                            binding.loggingEnabledSwitch.isChecked = true
                            binding.loggingIntervalSpinner.isEnabled = false
                            binding.terminalAddress.isEnabled = false
                            binding.btnResetTerminal.isEnabled = false
                        }

                        // startTime is taken when the switch is toggled, not when the row was
                        // bound.
                        binding.loggingEnabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                            val startTime = Date()
                            // An empty field falls back to the default address string, so the
                            // listener never receives an empty address.
                            val terminalAddress = binding.terminalAddress.text.toString().ifEmpty { MainActivity.SDContext.getString(R.string.default_terminal_address) }
                            // Turning logging on persists the address and locks the controls that
                            // would change a running session; turning it off only unlocks them and
                            // leaves the stored address as it is.
                            if (isChecked) {
                                persistenceObject.terminal_address = terminalAddress
                                binding.loggingIntervalSpinner.isEnabled = false
                                binding.terminalAddress.isEnabled = false
                                binding.btnResetTerminal.isEnabled = false
                            } else {
                                binding.loggingIntervalSpinner.isEnabled = true
                                binding.terminalAddress.isEnabled = true
                                binding.btnResetTerminal.isEnabled = true
                            }
                            // The interval is read from settings at toggle time, so it carries
                            // whatever the spinner last saved.
                            logListener?.onSwitchClick(
                                isChecked,
                                startTime,
                                terminalAddress,
                                persistenceObject.logging_interval
                            )
                        }
                        // The two lists are filled in the same enum order, so a spinner index maps
                        // straight to its seconds: the third name shown corresponds to
                        // secondList[2].
                        val nameList = mutableListOf<String>()
                        val secondList = mutableListOf<Int>()
                        for (interval in Enums.LoggingIntervals.values()) {
                            nameList.add(interval.names)
                            secondList.add(interval.seconds)
                        }

                        // The light spinner layout is used when the app follows the system and the
                        // system is not in night mode, or when the app theme is LIGHT or SD_LIGHT;
                        // every other combination, for example APP mode with any other variant,
                        // uses the dark layout.
                        val theme = if ((persistenceObject.theme_mode == ThemeMode.SYSTEM && ((MainActivity.SDContext.resources.configuration.uiMode and
                                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO))
                            || (persistenceObject.theme_mode == ThemeMode.APP && persistenceObject.app_theme == ThemeVariant.LIGHT)
                            || (persistenceObject.theme_mode == ThemeMode.APP && persistenceObject.app_theme == ThemeVariant.SD_LIGHT)
                        ) R.layout.simple_spinner_viasat_ku_theme_light
                        else R.layout.simple_spinner_viasat_ku_theme_base_dark

                        val arrayAdapter = ArrayAdapter(
                            MainActivity.SDContext,
                            theme,
                            nameList
                        )
                        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_viasat_ku_drop_down_item)
                        binding.loggingIntervalSpinner.adapter = arrayAdapter
                        // indexOf turns the stored seconds back into a position; if the stored
                        // value equals the second enum entry's seconds, the spinner starts on
                        // index 1.
                        binding.loggingIntervalSpinner.setSelection(secondList.indexOf(persistenceObject.logging_interval))
                        // A fresh flag per bind, captured by the listener below, so each new
                        // listener skips its own first callback.
                        var isIntervalInitialized = false
                        // One map is reused for every event from this block and cleared before
                        // each use, so each tracked event carries only its single EVENTS entry.
                        val analyticsEvents = HashMap<String, String>()
                        binding.loggingIntervalSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, selectedPosition: Int, id: Long) {
                                // The first callback comes from the initial selection, not from the user
                                if (!isIntervalInitialized) {
                                    isIntervalInitialized = true
                                    return
                                }
                                // Saves the chosen interval in seconds, which the switch listener
                                // then passes on when logging is next toggled.
                                persistenceObject.logging_interval = secondList[selectedPosition]
                                analyticsEvents.clear()
                                analyticsEvents["EVENTS"] = "LOGGING INTERVAL"
                                Analytics.trackEvent("DIAGNOSTICS", analyticsEvents)
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                        // This button and the reset button below only record an analytics event in
                        // this adapter.
                        binding.btnEmailSyslog.setOnClickListener {
                            analyticsEvents.clear()
                            analyticsEvents["EVENTS"] = "EMAIL SYSLOG"
                            Analytics.trackEvent("DIAGNOSTICS", analyticsEvents)
                        }

                        binding.btnResetTerminal.setOnClickListener {
                            analyticsEvents.clear()
                            analyticsEvents["EVENTS"] = "RESET TERMINAL"
                            Analytics.trackEvent("DIAGNOSTICS", analyticsEvents)
                        }
                    } else {
                        // Log rows report their position, not the item, so the listener must look
                        // the entry up in its own list by that index.
                        binding.setVariable(BR.variable, t as YonderLog)
                        (binding as ListitemLogBinding).sendLog.setOnClickListener {
                            logListener?.onEmailClick(position)
                        }

                        binding.viewLog.setOnClickListener {
                            logListener?.onViewClick(position)
                        }
                    }
                }
                // The footer is the only easy-scan row with an action; every other non-header
                // easy-scan layout only receives the item.
                EasyScan.EasyScanData::class.simpleName -> {
                    binding.setVariable(BR.variable, t as EasyScan.EasyScanData)

                    if (binding is EasyScanFooterBinding) {
                        binding.btnSendLogs.setOnClickListener {
                            // The view passed in is the footer's send button, so the cast to
                            // Button holds for this listener.
                            reportSendListener?.onSendClick(it as Button)
                        }
                    }
                }
                // This branch checks t's runtime type, unlike the others, so one demo adapter can
                // hold either Demo items or InterfaceConnectionInfo items; anything else gets only
                // the root click listener.
                Demo::class.simpleName -> {
                    if (t is Demo) {
                        binding.setVariable(BR.variable, t)
                        if (binding is ListitemDemoBinding) {
                            binding.radioButton.setOnClickListener {
                                listener?.onItemClick(t)
                            }
                        }
                    } else if (t is InterfaceConnectionInfo) {
                        binding.setVariable(BR.variable, t)
                        if (binding is ListitemDemoNetworksBinding) {
                            binding.nameType = persistenceObject.settings_user_defined_connection
                            binding.checkBox.setOnClickListener {
                                listener?.onItemClick(t)
                            }
                        }
                    }
                }

                // Each checklist layout gets BR.variable; the blocks below add behaviour only for
                // the binding class that matches, and a label row needs none.
                ChecklistContent::class.simpleName -> {
                    val checklistContent = t as ChecklistContent
                    binding.setVariable(BR.variable, t)

                    if (binding is ListitemChecklistDropdownBinding) {
                        val dropDownHeader = checklistContent.dropDownHeader
                        // With no dropdown items the spinner gets no adapter, so it stays empty
                        // for this row.
                        checklistContent.dropDownItems?.let { dropDownItems ->
                            val arrayAdapter = CustomArrayAdapter(
                                MainActivity.SDContext,
                                R.layout.simple_spinner_item,
                                dropDownHeader,
                                dropDownItems
                            )
                            arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                            binding.dropdownItemSpinner.adapter = arrayAdapter
                            // Restores the item's stored choice before the listener is set;
                            // checklistContent.selected must be a valid index into dropDownItems.
                            binding.dropdownItemSpinner.setSelection(checklistContent.selected)
                            var isDropdownInitialized = false
                            binding.dropdownItemSpinner.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, selectedPosition: Int, id: Long) {
                                        // The first callback comes from the initial selection, not from the user
                                        if (!isDropdownInitialized) {
                                            isDropdownInitialized = true
                                            return
                                        }
                                        (t as ChecklistContent).selected = selectedPosition
                                        listener?.onItemClick(t)
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {
                                    }
                                }
                        }
                    }
                    if (binding is ListitemChecklistCheckboxBinding) {
                        // Detaching first stops setChecked on a recycled row from writing into the
                        // item and firing onItemClick with a state the user never chose.
                        binding.itemCheckbox.setOnCheckedChangeListener(null)
                        binding.itemCheckbox.setChecked(checklistContent.checked)
                        binding.itemCheckbox.setOnCheckedChangeListener { _, isChecked ->
                            (t as ChecklistContent).checked = isChecked
                            listener?.onItemClick(t)
                        }
                    }
                    if (binding is ListitemChecklistInputBinding) {
                        // Without removing the old watcher, setText below would write this item's
                        // text into the item previously bound to this holder.
                        inputWatcher?.let { binding.dropdownItemInput.removeTextChangedListener(it) }
                        binding.dropdownItemInput.setText(checklistContent.inputValue)
                        val watcher =
                            object : TextWatcher {
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                                }

                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                }

                                // Saves the text after each edit so the value survives the row
                                // being recycled; nothing is reported to a listener.
                                override fun afterTextChanged(s: Editable?) {
                                    (t as ChecklistContent).inputValue = s.toString()
                                }
                            }
                        inputWatcher = watcher
                        binding.dropdownItemInput.addTextChangedListener(watcher)
                    }
                    if (binding is ListitemChecklistInputBigBinding) {
                        // Same ordering as the regular input row: remove the old watcher, set the
                        // text, then attach a watcher for this item.
                        inputWatcher?.let { binding.checklistItemInput.removeTextChangedListener(it) }
                        binding.checklistItemInput.setText(checklistContent.inputValue)
                        val watcher =
                            object : TextWatcher {
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                                }

                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                }

                                override fun afterTextChanged(s: Editable?) {
                                    (t as ChecklistContent).inputValue = s.toString()
                                }
                            }
                        inputWatcher = watcher
                        binding.checklistItemInput.addTextChangedListener(watcher)
                    }

                    // The refresh and send rows report the whole item, so the listener must tell
                    // them apart by the item itself.
                    if (binding is ListitemChecklistRefreshBinding) {
                        binding.btnRefreshChecklist.setOnClickListener {
                            listener?.onItemClick(t)
                        }
                    }

                    if (binding is ListitemChecklistSendBinding) {
                        binding.sendSupportButton.setOnClickListener {
                            listener?.onItemClick(t)
                        }
                    }
                }
                // Both channel layouts report the adapter position rather than the item, so
                // onItemClick receives an Int here.
                ChannelDataModel::class.simpleName -> {
                    binding.setVariable(BR.variable, t as ChannelDataModel)

                    if (binding is ListitemDashboardChannelCardBinding) {
                        binding.dashboardChannelItem.setOnClickListener {
                            listener?.onItemClick(position)
                        }
                    }

                    if (binding is ListitemChannelTypeBinding) {
                        binding.channelRegion.setOnClickListener {
                            listener?.onItemClick(position)
                        }
                    }
                }
            }

            // Set on every bind after the branches, so every row, including the settings block and
            // headers' neighbours, reports its item on a root click unless a child view consumes
            // the touch first.
            binding.root.setOnClickListener {
                listener?.onItemClick(t)
            }
        }
    }

    /**
     * Shows the checklist header text above each selected value in the closed spinner; the
     * dropdown list itself uses the resource set with setDropDownViewResource.
     */
    class CustomArrayAdapter(
        mContext: Context,
        resource: Int,
        dropDownHeader: String?,
        dropDownItems: Array<String>
    ) : ArrayAdapter<String>(mContext, resource, dropDownItems) {

        /**
         * Kept so getView can show the header next to each value; the same header appears for
         * every position.
         */
        private val dropDownHeader: String? = dropDownHeader
        private val dropDownItems: Array<String> = dropDownItems

        /**
         * Reuses the binding stored in a recycled view's tag and inflates a new one only when
         * there is none. For position 2 the value text is dropDownItems[2] and the header is the
         * fixed dropDownHeader.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            val holder = (if (convertView != null) convertView.tag else null) as? SimpleSpinnerItemBinding
                ?: SimpleSpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)


            holder.contentHeader.text = dropDownHeader
            holder.contentValue.text = dropDownItems[position]
            // Storing the binding as the tag is what lets the next call with this convertView skip
            // inflation.
            holder.root.tag = holder

            return holder.root
        }
    }

    /**
     * Receives the bound item for most rows but the adapter position as an Int for channel rows,
     * so implementations must check the type they get.
     */
    interface OnItemClickListener {
        fun <T> onItemClick(item: T)
    }

    /**
     * Marker type for the adapter's genericItemClickListener; bind casts it to
     * ConnectionItemClickListener or DeviceItemClickListener depending on the layout.
     */
    interface GenericItemClickListener

    interface ConnectionItemClickListener : GenericItemClickListener {
        fun onConnectionClick(item: InterfaceConnectionInfo)
        /**
         * Called with the row's ifName, which may be null, and its status flag when the statistics
         * toggle is tapped.
         */
        fun onStatisticClick(ifName: String?, status: Boolean)
    }

    interface DeviceItemClickListener : GenericItemClickListener {
        fun onBlockClick(item: InterfaceConnectedDevice)
    }

    /**
     * View and email calls give a log row's position; onSwitchClick comes from the settings block
     * at position 0.
     */
    interface OnYonderLogItemClickListener {
        fun onViewClick(position: Int)
        fun onEmailClick(position: Int)
        /**
         * Gets the toggle time, the address with the default applied when the field is empty, and
         * the stored interval in seconds.
         */
        fun onSwitchClick(isChecked: Boolean, startTime: Date, terminalAddress: String, loggingInterval: Int)
    }

    interface OnReportSendListener {
        /**
         * Receives the footer's send button itself.
         */
        fun onSendClick(sendButton: View)
    }


}
