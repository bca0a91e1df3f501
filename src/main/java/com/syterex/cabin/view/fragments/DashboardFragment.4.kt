package com.syterex.cabin.view.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.syterex.cabin.R
import com.syterex.cabin.data.model.ChannelDataModel
import com.syterex.cabin.data.model.InterfaceConnectedDevice
import com.syterex.cabin.data.model.InterfaceConnectionInfo
import com.syterex.cabin.databinding.FragmentDashboardMainBinding
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.adapter.GenericAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DashboardFragment : Fragment(), MainActivity.onLocationRequestListener, OnMapReadyCallback,
    MapboxMap.OnMapClickListener, GenericAdapter.OnItemClickListener {

    private lateinit var binding: FragmentDashboardMainBinding

    private fun tempObservers() {
        // An empty observer still keeps this LiveData active.
        getYonderViewModel().rssNotificationList.observe(this) { }
        // Every emission of an empty list inserts the flag and refetches all notifications again.
        getYonderViewModel().notifications.observe(this) { list ->
            if (list.isEmpty()) {
                getYonderViewModel().insertNotificationFlag()
                getYonderViewModel().getRssData(getString(R.string.notification_endpoint_all))
            }
        }
        getYonderViewModel().isLoggedIn.observe(this) { isLoggedIn ->
            setViaSatModuleTerminalStatus(isLoggedIn!!)
        }
    }

    // Pings the gateway and the DNS every 10 seconds while the view exists.
    private fun observerCall() {
        viewLifecycleOwner.lifecycleScope.launch {
            do {
                repeatPingGateway()
                repeatPingDns()
                // This delay is a cancellation point, so the loop stops here when the view is
                // destroyed. Each round starts 10 s after the previous pings return, not on a
                // fixed schedule.
                delay(10000L)
            } while (true)
        }
    }

    private lateinit var genericAdapter: GenericAdapter<Any>
    private lateinit var genericAdapterDashboardChannel: GenericAdapter<Any>
    private lateinit var genericAdapterDevice: GenericAdapter<Any>

    private fun initWidgets() {
        (activity as MainActivity).binding.toolbarMain.root.visibility = View.VISIBLE
        (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.VISIBLE
        (activity as MainActivity).supportActionBar?.run {
            // 0 restores the theme's default up indicator.
            setHomeAsUpIndicator(0)
            setDisplayHomeAsUpEnabled(false)
        }
        (activity as MainActivity).binding.toolbarMain.settingsIcon.setOnClickListener {
            // A second tap after leaving the dashboard does not push settings again.
            if (findNavController().currentDestination?.id == R.id.dashboardFragment) {
                findNavController().navigate(R.id.settingsFragment)
            }
        }
    }

    private val channelList = ArrayList<ChannelDataModel>()

    private fun generateAdapters() {
        genericAdapter =
            GenericAdapter<Any>(R.layout.listitem_dashboard_connection, InterfaceConnectionInfo::class)
                .apply {
                    // This must be set before the adapter is attached to a RecyclerView, or
                    // RecyclerView throws.
                    setHasStableIds(true)
                }

        binding.layoutDashboardHardware.connectionList.adapter = genericAdapter

        genericAdapterDevice =
            GenericAdapter<Any>(R.layout.listitem_dashboard_device, InterfaceConnectedDevice::class)
                .apply {
                    setHasStableIds(true)
                }

        binding.layoutDashboardHardware.deviceList.adapter = genericAdapterDevice

        genericAdapterDashboardChannel =
            GenericAdapter<Any>(
                R.layout.listitem_dashboard_channel_card,
                ChannelDataModel::class,
                this@DashboardFragment
            ).apply {
                setHasStableIds(true)
            }

        binding.layoutDashboardChannelGuide.channelRecycler.layoutManager =
            object : LinearLayoutManager(activity) {
                // The channel list never scrolls vertically on its own, so vertical drags are left
                // to any scrolling parent.
                override fun canScrollVertically(): Boolean = false
            }
        binding.layoutDashboardChannelGuide.channelRecycler.adapter =
            genericAdapterDashboardChannel

        genericAdapterDashboardChannel.addDataList(channelList)
    }

}
