package com.syterex.cabin.view.fragments

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.syterex.cabin.R
import com.syterex.cabin.constant.Enums
import com.syterex.cabin.databinding.FragmentFlightTrackerBinding
import com.syterex.cabin.view.activity.MainActivity

/**
 * Fragment that hosts a map and handles its ready and click callbacks. It also syncs the coverage
 * switches and shows the map attribution dialog.
 */
class FlightTrackerFragment : Fragment(), OnMapReadyCallback, MapboxMap.OnMapClickListener {

    /**
     * Must be assigned before checkCoverageSwitch runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFlightTrackerBinding

    /**
     * Checks the switch matching the saved coverage. The checks are independent, but a single
     * value can match at most one of them. Only the NONE branch ever sets a switch to false.
     */
    private fun checkCoverageSwitch(){
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.FLEXEXEC) {
            binding.flexexecSwitch.isChecked = true
            handleLegendVisibility(showViasat = true)
        }
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.FLEXEXEC_SPOTBEAM)
            binding.flexexecSpotbeamSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_JXGS)
            binding.isatJxGxSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_GS_5)
            binding.isatGx5Switch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_IOR_SPOT_BEAM)
            binding.isatIorSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_AOR_SPOT_BEAM)
            binding.isatAorSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_POR_SPOT_BEAM)
            binding.isatPorSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_IOW_SPOT_BEAM)
            binding.isatIowSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_GX5_SPOT_BEAM)
            binding.isatGx5SbSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.VIASAT_KU)
            binding.viasatKuSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.VIASAT_KA)
            binding.viasatKaSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_SBB)
            binding.isatSbbSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ISAT_CLASSIC)
            binding.isatClassicSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.SITA_VHF)
            binding.sitaVhfSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.ONEVIEW)
            binding.oneViewSwitch.isChecked = true
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.CELLULAR_STANDARD) {
            binding.cellularStandardSwitch.isChecked = true
            handleLegendVisibility(showCellular = true)
        }
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.CELLULAR_ENHANCED) {
            binding.cellularEnhancedSwitch.isChecked = true
            handleLegendVisibility(showCellular = false)
        }
        // With no coverage saved, every switch is cleared, because the branches above only ever
        // turn a switch on.
        if (MainActivity.persistenceObject.map_config_mapCoverage == Enums.SatelliteCoverage.NONE) {
            binding.flexexecSwitch.isChecked = false
            binding.flexexecSpotbeamSwitch.isChecked = false
            binding.isatJxGxSwitch.isChecked = false
            binding.isatGx5Switch.isChecked = false
            binding.isatIorSwitch.isChecked = false
            binding.isatAorSwitch.isChecked = false
            binding.isatPorSwitch.isChecked = false
            binding.isatIowSwitch.isChecked = false
            binding.isatGx5SbSwitch.isChecked = false
            binding.viasatKuSwitch.isChecked = false
            binding.viasatKaSwitch.isChecked = false
            binding.isatSbbSwitch.isChecked = false
            binding.isatClassicSwitch.isChecked = false
            binding.sitaVhfSwitch.isChecked = false
            binding.oneViewSwitch.isChecked = false
            binding.cellularStandardSwitch.isChecked = false
            binding.cellularEnhancedSwitch.isChecked = false
            handleLegendVisibility(showFlexexec = false)
        }
    }


    private fun showAlertDialogForInfo(){

        val builder = AlertDialog.Builder(context)
        // With a null root, the layout's own root layout_* attributes are ignored. The dialog
        // supplies the parent when setView is applied.
        val view = layoutInflater.inflate(R.layout.info_dialog_layout, null) as View

        // Declared before the listeners so each click can dismiss the dialog. The listeners
        // capture this variable, not a value.
        var dialog: AlertDialog? = null

        // Each entry opens the URL held in a string resource, then closes the dialog.
        view.findViewById<TextView>(R.id.dialog_layout_mapbox).setOnClickListener {
            val path = getString(R.string.dialog_mapbox_path)
            openBrowserForDialogItemClick(path)
            dialog?.dismiss()
        }

        view.findViewById<TextView>(R.id.dialog_layout_openstreetmap).setOnClickListener {
            val path = getString(R.string.dialog_openstreet_path)
            openBrowserForDialogItemClick(path)
            dialog?.dismiss()
        }

        view.findViewById<TextView>(R.id.dialog_layout_improve_this_map).setOnClickListener {
            val path = getString(R.string.dialog_improve_this_map_path)
            openBrowserForDialogItemClick(path)
            dialog?.dismiss()
        }

        view.findViewById<TextView>(R.id.dialog_layout_telemetry_settings).setOnClickListener {
            val path = getString(R.string.dialog_telemetry_path)
            openBrowserForDialogItemClick(path)
            dialog?.dismiss()
        }

        builder.setView(view)

        // Assigned before show(), so no click can reach a listener while this is still null.
        dialog = builder.create()
        dialog.show()

    }

    /**
     * Needs an installed app that handles ACTION_VIEW for this URI, or startActivity throws
     * ActivityNotFoundException. Uri.parse does not validate the string.
     */
    private fun openBrowserForDialogItemClick(uri: String){
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri)
        startActivity(intent)
    }

}
