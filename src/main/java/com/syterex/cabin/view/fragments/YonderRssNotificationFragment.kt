/*
 * Shows a vertical list of YonderRssNotification items that YonderViewModel loads for a
 * notification type read from the fragment arguments. onCreateView must run first, because it
 * creates the binding, the adapter and the animated loading image that later steps use.
 * onViewCreated then observes the view model's list, and after that asks for the data. When the
 * list arrives, it is handed to the adapter and replaces the loader. Tapping an item passes its
 * HTML description to a detail destination.
 */
package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syterex.cabin.R
import com.syterex.cabin.data.model.YonderRssNotification
import com.syterex.cabin.databinding.FragmentYonderRssNotificationBinding
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.cabin.view.adapter.GenericAdapter
import com.syterex.cabin.viewmodel.YonderViewModel

class YonderRssNotificationFragment : Fragment(), GenericAdapter.OnItemClickListener {

    private lateinit var binding: FragmentYonderRssNotificationBinding
    val LOG_TAG = YonderRssNotificationFragment::class.simpleName
    private lateinit var genericAdapter: GenericAdapter<Any>
    private val yonderViewModel: YonderViewModel by viewModels()
    /**
     * Set in onCreateView with an "as" cast, so the host activity must be MainActivity or a
     * ClassCastException is thrown.
     */
    lateinit var activity: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_yonder_rss_notification, container, false
        )
        activity = getActivity() as MainActivity
        genericAdapter =
            GenericAdapter(R.layout.listitem_yonder_rss_notification, YonderRssNotification::class, this)
        binding.rssList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rssList.adapter = genericAdapter
        // The GIF stays visible until the observer below gets a usable list.
        Glide.with(binding.loading).asGif().load(R.drawable.sd_loading).into(binding.loading)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, even if the
        // fragment itself lives on.
        yonderViewModel.rssNotificationList.observe(viewLifecycleOwner, Observer {
            // Only the first element's errorStatus is checked. An empty list, or one whose first
            // item has errorStatus true, leaves the loader shown and the list hidden.
            if (it.isNotEmpty() && !it[0].errorStatus) {
                genericAdapter.addDataList(it)
                binding.loading.visibility = View.GONE
                binding.rssList.visibility = View.VISIBLE
            }

        })
        // With no "notification_type" argument, getRssData is never called and the loader stays
        // up.
        arguments?.getString("notification_type")?.let {
            yonderViewModel.getRssData(it)
        }
    }

    override fun <T : Any?> onItemClick(item: T) {
        val bundle = Bundle()
        // Assumes every clicked item is a YonderRssNotification, the class given to the adapter;
        // any other type throws here.
        bundle.putString("html_data", (item as YonderRssNotification).htmlDescription)
        // Navigates only while the current destination is viasatRssNotification; from any other
        // destination the tap does nothing.
        if (findNavController().currentDestination?.id == R.id.viasatRssNotification) {
            findNavController().navigate(R.id.viasatKuRssHtmlFragment, bundle)
        }
    }
}
