/*
 * Spinner adapter for measurement choices. It shows each string from the given list in the
 * settings spinner item layout, and it tints the text of the closed spinner with the current
 * theme's primary text colour.
 */
package com.syterex.cabin.view.fragments

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.syterex.cabin.R
import com.syterex.cabin.utility.CommonMethods

internal class MapMeasurementsAdapter constructor(
    items: ArrayList<String>,
    private val fragment: SettingsFragment,
    context: Context,
) : ArrayAdapter<String>(context, R.layout.settings_simple_spinner_item, items) {
    /**
     * Only the selected-item view is tinted, because getDropDownView is not overridden. The colour
     * is resolved each time through the fragment's context, so requireContext throws if the
     * fragment is detached while the spinner draws.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v: TextView = super.getView(position, convertView, parent) as TextView
        v.setTextColor(
            with(CommonMethods) {
                fragment.requireContext().getColorFromAttr(R.attr.themeTextColorPrimary)
            }
        )
        return v
    }
}
