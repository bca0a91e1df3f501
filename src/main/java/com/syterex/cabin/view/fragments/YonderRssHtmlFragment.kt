package com.syterex.cabin.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syterex.cabin.R
import com.syterex.cabin.databinding.FragmentYonderRssHtmlBinding

/**
 * Shows one service notification's HTML page, handed over as html_data by the notification list.
 */
class YonderRssHtmlFragment : Fragment() {

    private lateinit var binding: FragmentYonderRssHtmlBinding
    private val safeArgs: YonderRssHtmlFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_yonder_rss_html, container, false
        )
        // The page's images are absolute URLs, so no base URL is needed.
        binding.htmlField.loadDataWithBaseURL(null, safeArgs.htmlData, "text/html", "UTF-8", null)
        // Close goes back to the notification list.
        binding.btnClose.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }
}
