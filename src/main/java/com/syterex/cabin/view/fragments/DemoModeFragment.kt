/*
 * Runs a demo-mode settings screen where the user picks one demo scenario and toggles network
 * interfaces, keeping all choices in shared state on MainActivity (persistenceObject.demo_list and
 * runtimeParams.networkList). On view creation it fills two lists from that shared state, binds
 * the demo-mode flag, wires the run and end buttons, observes the hardware view model, and then
 * switches the SDK and Yonder instances to their demo versions before requesting connections.
 * Clicks from both lists arrive at one callback, which branches on the item's type. When the
 * fragment is destroyed, live instances are restored only if demo mode has been switched off.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syterex.cabin.R
import com.syterex.cabin.data.model.InterfaceConnectionInfo
import com.syterex.cabin.databinding.FragmentDemoBinding
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.adapter.GenericAdapter
import com.syterex.cabin.viewmodel.SDHardwareViewModel
import com.syterex.sdkit.BANGKOK_DEMO
import com.syterex.sdkit.Demo
import com.syterex.sdkit.GENEVA_DEMO
import com.syterex.sdkit.TETERBORO_DEMO
import java.util.Locale

class DemoModeFragment : Fragment(), GenericAdapter.OnItemClickListener {
    val LOG_TAG: String = DemoModeFragment::class.java.simpleName
    private lateinit var binding: FragmentDemoBinding
    private lateinit var genericAdapter: GenericAdapter<Any>
    private lateinit var networkGenericAdapter: GenericAdapter<Any>
    private val sdHardwareViewModel: SDHardwareViewModel by viewModels()
    private var selectedDemo: Demo? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_demo, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run first because it creates networkGenericAdapter, which the observer below
        // touches; if the observer fired on an uninitialised lateinit adapter, it would throw.
        setupRecycleView()
        setupDemoMode()
        clickListeners()
        observers()
        startDemoInstance()
    }

    /**
     * If demo mode is still on at this point, the demo instances stay in place after the screen
     * closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (MainActivity.runtimeParams.isDemoMode.value == false) {
            //if turned off Demo mode
            CommonMethods.initSdKitLiveInstance()
            CommonMethods.initYonderLiveInstance()
        }
    }

    private fun startDemoInstance() {
        CommonMethods.initSdKitDemoInstance()
        CommonMethods.initYonderDemoInstance()
        // The results of this request arrive through interfaceConnectionInfoList, which is handled
        // in observers().
        sdHardwareViewModel.getConnections(true)
    }

    private fun observers() {
        sdHardwareViewModel.interfaceConnectionInfoList.observe(viewLifecycleOwner, {
            // Only the first entry's errorStatus is checked. The list is copied only while the
            // shared networkList is empty, so once it has been filled, later emissions are
            // ignored.
            if (it.isNotEmpty() && !it[0].errorStatus) {
                if (MainActivity.runtimeParams.networkList.isEmpty()) {
                    MainActivity.runtimeParams.networkList.clear()
                    MainActivity.runtimeParams.networkList.addAll(it)
                    networkGenericAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    private fun clickListeners() {
        binding.btnRunDemo.setOnClickListener {
            // Run does nothing until a demo has been picked in onItemClick or restored from a
            // selected flag in setupRecycleView.
            if(selectedDemo!= null){
                MainActivity.runtimeParams.demo = selectedDemo
                MainActivity.runtimeParams.isDemoMode.value = true
                binding.isDemoMode = true
            }

        }
        binding.btnEndDemo.setOnClickListener {
            MainActivity.runtimeParams.demo = null
            MainActivity.runtimeParams.isDemoMode.value = false
            binding.isDemoMode = false
        }
    }

    private fun setupDemoMode() {
        // The !! throws if isDemoMode has no value yet.
        binding.isDemoMode = MainActivity.runtimeParams.isDemoMode.value!!

    }

    private fun setupRecycleView() {
        // If demo_list is null, neither branch adds anything. An empty list is seeded with the
        // three demos. Otherwise the previous choice is restored, and if several entries are
        // marked selected, the last one wins.
        if (MainActivity.persistenceObject.demo_list?.isEmpty() == true) {
            MainActivity.persistenceObject.demo_list?.add(GENEVA_DEMO)
            MainActivity.persistenceObject.demo_list?.add(TETERBORO_DEMO)
            MainActivity.persistenceObject.demo_list?.add(BANGKOK_DEMO)
        } else {
            MainActivity.persistenceObject.demo_list?.forEach {
                if (it.selected) {
                    selectedDemo = it
                }
            }
        }


        binding.deviceList.also {
            it.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            genericAdapter =
                GenericAdapter(R.layout.listitem_demo, Demo::class, this)
            it.adapter = genericAdapter
            MainActivity.persistenceObject.demo_list?.let { demoList ->
                genericAdapter.addDataList(demoList)
            }

        }

        binding.networkList.also {
            it.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            networkGenericAdapter =
                GenericAdapter(R.layout.listitem_demo_networks, Demo::class, this)
            it.adapter = networkGenericAdapter
            networkGenericAdapter.addDataList(MainActivity.runtimeParams.networkList)

        }

    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).binding.toolbarMain.root.visibility = View.INVISIBLE
        (activity as MainActivity).binding.toolbarDemo.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        (activity as MainActivity).binding.toolbarMain.root.visibility = View.VISIBLE
        (activity as MainActivity).binding.toolbarDemo.visibility = View.INVISIBLE
    }

    override fun <T> onItemClick(item: T) {
        when (item) {
            is Demo -> {
                selectedDemo = item
                MainActivity.persistenceObject.demo_list?.forEach {
                    // Keeps the selection exclusive: only entries equal (by ==) to the clicked
                    // demo stay selected. Every row may change, so the whole list is redrawn.
                    it.selected = selectedDemo == it
                }
                genericAdapter.notifyDataSetChanged()
            }
            is InterfaceConnectionInfo -> {
                // Toggling bonding also toggles the sbb1 and sbb2 entries
                if (item.name.lowercase(Locale.ROOT) == "bonding") {
                    // Each matching entry is flipped rather than set. For example, if sbb1 is
                    // selected and sbb2 is not, after the click sbb1 is off and sbb2 is on. The
                    // bonding entry itself is flipped by the loop below.
                    MainActivity.runtimeParams.networkList.forEachIndexed { index, interfaceConnectionInfo ->
                        if (interfaceConnectionInfo.name.lowercase(Locale.ROOT) == "sbb1" ||
                            interfaceConnectionInfo.name.lowercase(Locale.ROOT) == "sbb2"
                        ) {
                            interfaceConnectionInfo.demoSelected = !interfaceConnectionInfo.demoSelected
                            networkGenericAdapter.notifyItemChanged(index)
                        }
                    }

                }
                var temp = 0
                // return@loop leaves the run block at the first entry equal to the clicked item,
                // so only that one entry is toggled.
                run loop@{
                    MainActivity.runtimeParams.networkList.forEachIndexed { index, interfaceConnectionInfo ->
                        if(item == interfaceConnectionInfo){
                            interfaceConnectionInfo.demoSelected = !interfaceConnectionInfo.demoSelected
                            temp =index
                            return@loop
                        }


                    }
                }
                // If no entry matched, temp is still 0, and row 0 is refreshed anyway.
                networkGenericAdapter.notifyItemChanged(temp)

            }
        }


    }
}
