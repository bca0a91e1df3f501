package com.syterex.cabin.view.fragments

import android.Manifest
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.syterex.cabin.R
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.databinding.FragmentDashboardMainBinding
import com.syterex.cabin.utility.PermissionUtils
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.adapter.GenericAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DashboardFragment : Fragment(), MainActivity.onLocationRequestListener,
    OnMapReadyCallback, MapboxMap.OnMapClickListener, GenericAdapter.OnItemClickListener {

    private lateinit var binding: FragmentDashboardMainBinding

    private lateinit var maxUnit: String

    // Notification permission
    private fun requestPostNotificationPermission() {
        // This is true after an earlier denial, so the user gets an explanation dialog. It is
        // false on the first ask and after a permanent denial, and then the system prompt is
        // requested directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            (activity as MainActivity).showPermissionDeniedDialog(
                getString(R.string.permission_notification_rationale),
                getString(R.string.dialog_notification_denied_title),
                getString(R.string.dialog_notification_denied_tag),
                true
            )
        } else
        // Direct permission request
            ActivityCompat.requestPermissions(
                requireActivity(),
                PermissionUtils.PERMISSION_NOTIFICATION,
                PermissionUtils.REQUEST_NOTIFICATION_PERMISSION,
            )
    }

    // Polls connections, devices and voice every 10 seconds while the view is alive
    private fun callOnCreateObservers() {
        // Runs in the view's lifecycle scope, so the endless loop stops only when the view is
        // destroyed. The first poll runs at once, and each later one waits 10000 ms after the
        // three calls return.
        viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                getSdHardwareViewModel().getConnections()
                getSdHardwareViewModel().getDevices()
                getSdHardwareViewModel().getVoice()
                delay(10000)
            }
        }
    }

    private fun checkSdrVersion() {
        if (MainActivity.runtimeParams.isFirmwareUpdateAvailable && MainActivity.runtimeParams.showVersionUpdateIfUpdateAvailableFirstTime) {
            // The flag is cleared before the dialog opens, so the update notice shows only once
            // while runtimeParams keeps this value.
            MainActivity.runtimeParams.showVersionUpdateIfUpdateAvailableFirstTime = false
            showDialog(
                getString(R.string.app_version_update_message),
                getString(R.string.app_version_update_message_title)
            )
        }
    }

    private fun initialInactiveModules() {
        setAllEnabled(binding.layoutDashboardHardware.dashboardCustomHeader, false)
        setAllEnabled(binding.layoutDashboardHardware.dashboardDetectedHardware, false)
        setAllEnabled(binding.layoutDashboardHardware.dashboardVoice, false)
    }

    /**
     * Input is taken as kbit/s and also sets maxUnit. For example, 2048 gives (2.0, MBITS) and
     * 1000 stays (1000.0, KBITS); larger values still end as MBITS.
     */
    private fun bitConversation(data: Float): Pair<Float, String> {
        var dashBoardBitsPerSecond = data
        maxUnit = Enums.PerformanceUnit.KBITS.unitText
        if (dashBoardBitsPerSecond >= 1024) {
            dashBoardBitsPerSecond /= 1024
            maxUnit = Enums.PerformanceUnit.MBITS.unitText
        }
        return Pair(dashBoardBitsPerSecond, maxUnit)
    }

    private fun viewHardwareVoice() {
        val paramsVoice =
            binding.layoutDashboardHardware.dashboardVoice.layoutParams as ConstraintLayout.LayoutParams
        paramsVoice.dimensionRatio = "1"
        // Reassigning layoutParams makes the view lay itself out again with the new ratio.
        binding.layoutDashboardHardware.dashboardVoice.layoutParams = paramsVoice
        binding.layoutDashboardHardware.dashboardVoice.visibility = View.VISIBLE

        val paramsDetectedHardwares =
            binding.layoutDashboardHardware.dashboardDetectedHardware.layoutParams as ConstraintLayout.LayoutParams
        paramsDetectedHardwares.dimensionRatio = "1"
        paramsDetectedHardwares.marginEnd = 0

        binding.layoutDashboardHardware.dashboardDetectedHardware.layoutParams =
            paramsDetectedHardwares
    }

    private fun viewHardwareOnly() {
        binding.layoutDashboardHardware.dashboardVoice.visibility = View.GONE

        val paramsDetectedHardwares =
            binding.layoutDashboardHardware.dashboardDetectedHardware.layoutParams as ConstraintLayout.LayoutParams
        // With voice hidden, the hardware tile becomes twice as wide as it is tall and takes back
        // its end margin.
        paramsDetectedHardwares.dimensionRatio = "2:1"
        paramsDetectedHardwares.marginEnd =
            resources.getDimension(R.dimen.dashboard_content_layout_generic_margin_full).toInt()

        binding.layoutDashboardHardware.dashboardDetectedHardware.layoutParams =
            paramsDetectedHardwares
    }
}
