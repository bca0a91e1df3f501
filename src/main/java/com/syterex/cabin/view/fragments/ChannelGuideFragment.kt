/*
 * Shows a channel guide: a list of channel regions above a list of channels belonging to the
 * selected region. Both lists are fed by the view model's channelDataList LiveData. onCreateView
 * builds the two adapters. onViewCreated then reads the starting region index from the navigation
 * args, asks the view model to load, and wires up search and the PDF share button. channelPosition
 * is the shared selection: region clicks change it, and updatePositionList, search and the share
 * button all index the loaded lists with it.
 */
package com.syterex.cabin.view.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.syterex.cabin.R
import com.syterex.cabin.data.model.ChannelDataModel
import com.syterex.cabin.data.model.Channels
import com.syterex.cabin.databinding.FragmentChannelGuideBinding
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.activity.MainActivity.Companion.SDContext
import com.syterex.cabin.view.adapter.GenericAdapter
import com.syterex.cabin.viewmodel.ChannelGuideViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

class ChannelGuideFragment : Fragment(), GenericAdapter.OnItemClickListener {
    private lateinit var binding: FragmentChannelGuideBinding
    private val channelGuideViewModel: ChannelGuideViewModel by viewModels()
    private lateinit var genericAdapter: GenericAdapter<Any>
    private lateinit var channelTypeAdapter: GenericAdapter<Any>

    /**
     * Set to true by the first query-text change, which is swallowed; nothing in this class resets
     * it to false.
     */
    private var themeChangeAware = false

    private val safeArgs: ChannelGuideFragmentArgs by navArgs()
    /**
     * Index into tempDataList and channelTypeList; it must be in range once data arrives, because
     * updatePositionList and search index tempDataList with it directly.
     */
    private var channelPosition = 0

    /**
     * Regions as last delivered by the view model; dataList holds the flattened channels currently
     * shown in channelList.
     */
    private var tempDataList: ArrayList<ChannelDataModel> = arrayListOf()
    private var dataList: ArrayList<Channels> = arrayListOf()
    private val channelTypeList: ArrayList<ChannelDataModel> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_channel_guide, container, false)
        generateAdapters()
        return binding.root
    }

    private fun generateAdapters(){
        genericAdapter = GenericAdapter(R.layout.listitem_channel_guide, Channels::class)
        binding.channelList.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        binding.channelList.adapter = genericAdapter

        // Passing this as the listener routes clicks on region items to onItemClick.
        channelTypeAdapter = GenericAdapter(R.layout.listitem_channel_type, ChannelDataModel::class, this)
        channelTypeAdapter.setHasStableIds(true)
        binding.channelType.adapter = channelTypeAdapter

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping anywhere on the collapsed SearchView expands it.
        binding.searchChannel.setOnClickListener{
            binding.searchChannel.isIconified = false
        }

        // Set before loading so that the observer's first updatePositionList call selects the
        // region requested by navigation.
        channelPosition = safeArgs.channelTypeArg
        channelGuideViewModel.getChannelListData()
        initWidgets()
        observers()
        clickListeners()
    }

    private fun clickListeners(){
        binding.fab.setOnClickListener {
            // Asset PDFs are named after the region with all whitespace removed
            val channel = channelTypeList.getOrNull(channelPosition) ?: return@setOnClickListener
            // For example, a region of "North America" gives "NorthAmerica.pdf", which is opened
            // from assets/channels.
            val fileName = Regex("\\s+").replace(channel.channel_region,"") + ".pdf"
            downloadPDF(fileName)
        }
    }

    /**
     * Copies the asset into private app storage, then offers it through an ACTION_SEND chooser; a
     * failure while copying shows a toast and returns before anything is shared.
     */
    private fun downloadPDF(channelName : String){
        val assetManager = SDContext!!.assets

        // File(filesDir, "/") resolves to filesDir itself, so fileName points at the same file
        // that openFileOutput writes below.
        val destFile = File(SDContext!!.filesDir, "/")
        val fileName = File(destFile, channelName)

        try {
            val file = assetManager.open("channels/$channelName")
            // MODE_PRIVATE replaces any copy left by an earlier tap.
            val fos = SDContext!!.openFileOutput(fileName.name, Context.MODE_PRIVATE)
            copyFile(file, fos)
            file.close()
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Can not load PDF", Toast.LENGTH_SHORT).show()
            return
        }

        // The authority must match a FileProvider declared in the manifest whose paths cover
        // filesDir.
        val uri = FileProvider.getUriForFile(SDContext!!, "com.syterex.sdcabin.fileprovider", fileName)

        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "application/pdf"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // An ActivityNotFoundException is a RuntimeException, so it is handled by the catch
            // below.
            activity?.startActivity(Intent.createChooser(intent, channelName))
        } catch (e: RuntimeException) {
            Toast.makeText(requireContext(), "There's no PDF Reader found in your device", Toast.LENGTH_SHORT).show()
        }
    }

    @Throws(IOException::class)
    private fun copyFile(`in`: InputStream, out: FileOutputStream) {
        // Copies in 1024-byte chunks and writes only the count actually read, so a 2500-byte asset
        // is written as 1024, 1024 and 452 bytes.
        val buffer = ByteArray(1024)
        var read: Int
        while (`in`.read(buffer).also { read = it } != -1) {
            out.write(buffer, 0, read)
        }
    }

    private fun initWidgets(){

        (activity as MainActivity).binding.toolbarMain.settingsIcon.visibility = View.INVISIBLE

        // Both submit and text change run search; returning false leaves SearchView's default
        // handling in place.
        binding.searchChannel.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                search(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // The first change callback is skipped; only later ones trigger a search
                if (themeChangeAware) {
                    search(newText)
                } else {
                    themeChangeAware = true
                }

                return false
            }
        })

    }

    private fun observers(){
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. A non-empty list
        // rebuilds both lists and shows them, while an empty list shows only the no-data view.
        channelGuideViewModel.channelDataList.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()){
                channelTypeList.clear()

                // channelTypeList receives the same ChannelDataModel objects, so channel_status
                // flags set through it are also seen through tempDataList.
                tempDataList = it as ArrayList<ChannelDataModel>
                channelTypeList.addAll(tempDataList)
                channelTypeAdapter.addDataList(channelTypeList)
                updatePositionList()

                binding.noData.visibility = View.GONE
                binding.searchChannel.visibility = View.VISIBLE
                binding.channelList.visibility = View.VISIBLE
                binding.channelType.visibility = View.VISIBLE
            }else{
                binding.noData.visibility = View.VISIBLE
                binding.searchChannel.visibility = View.GONE
                binding.channelList.visibility = View.GONE
                binding.channelType.visibility = View.GONE
            }

        })
    }

    /**
     * Flattens every channel_info group of the selected region into dataList and marks only that
     * region selected. For example, with three regions and channelPosition 1, the channel_status
     * values become false, true, false.
     */
    private fun updatePositionList(){
        if(tempDataList.isNotEmpty()) {
            dataList.clear()
            tempDataList[channelPosition].channel_info.forEach {
                it.channels.forEach { channel ->
                    dataList.add(channel)
                }
            }

            genericAdapter.addDataList(dataList)

        }

        if(channelTypeList.isNotEmpty()){
            channelTypeList.forEachIndexed { index, channelDataModel ->
                if (channelPosition == index){
                    channelTypeList[index].channel_status = true
                    // The string resource is used as a format pattern that receives the region
                    // name in English upper case.
                    val selectedChannelName = resources.getString(R.string.channel_guide_selected_channel_name)
                    val formatSelectedChannelName = String.format(selectedChannelName, channelTypeList[index].channel_region.uppercase(
                        Locale.ENGLISH))
                    binding.channelRegion.text = formatSelectedChannelName
                }else{
                    channelTypeList[index].channel_status = false
                }
            }

            channelTypeAdapter.notifyDataSetChanged()

            // Runs on the main looper 500 ms later, after the adapter refresh above has been
            // posted.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.channelType.smoothScrollToPosition(channelPosition)
            },500)

        }
    }

    /**
     * Rebuilds dataList from the selected region only. A null or empty query restores every
     * channel; otherwise it keeps names containing the query, ignoring case in the default locale,
     * so "bbc" matches "BBC One".
     */
    private fun search(searchText: String?){
        val searchTextLower = searchText?.lowercase(Locale.getDefault())

        dataList.clear()

        if (searchTextLower.isNullOrEmpty()){
            tempDataList[channelPosition].channel_info.forEach { model ->
                model.channels.forEach {
                    dataList.add(it)
                }
            }
        }else{
            tempDataList[channelPosition].channel_info.forEach { model ->
                model.channels.forEach {

                    if (it.name.lowercase(Locale.getDefault()).contains(searchTextLower)){
                        dataList.add(it)
                    }
                }
            }
        }

        // Only notifies the adapter, unlike updatePositionList, which calls addDataList.
        genericAdapter.notifyDataSetChanged()
    }

    /**
     * Only an Int item is handled, and it is taken as the new region index. Selecting a region
     * rebuilds dataList unfiltered, so any text still in the search box is not reapplied.
     */
    override fun <T> onItemClick(item: T) {
        when(item){
            is Int ->{
                channelPosition = item
                updatePositionList()
            }
            else -> return
        }
    }

}
