/*
 * Applies the theme variant chosen in a spinner by using the position as an index into
 * ThemeVariant.values(), after skipping the first callback. In SYSTEM mode the variant is only
 * stored; in any other mode it is stored and the fragment restarts the activity.
 */
package com.syterex.cabin.view.fragments

import android.view.View
import android.widget.AdapterView
import com.syterex.cabin.data.model.ThemeMode
import com.syterex.cabin.data.model.ThemeVariant
import com.syterex.cabin.view.activity.MainActivity
import kotlin.jvm.internal.Ref

internal class ThemeSpinnerListener constructor(
    private val spinnerInitialized: Ref.BooleanRef,
    private val fragment: SettingsFragment,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (!spinnerInitialized.element) {
            spinnerInitialized.element = true
            return
        }
        when (MainActivity.persistenceObject.theme_mode) {
            ThemeMode.SYSTEM -> {
                // The position maps directly to the enum's declaration order. Spinner items must
                // therefore be listed in that order, and a position past the last entry throws.
                MainActivity.persistenceObject.app_theme = ThemeVariant.values()[position]
            }
            else -> {
                MainActivity.persistenceObject.app_theme = ThemeVariant.values()[position]
                // The variant is stored before the restart begins, so it is already saved when the
                // activity is recreated.
                fragment.restartActivity()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
