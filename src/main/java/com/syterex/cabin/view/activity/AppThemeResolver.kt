/*
 * Maps the persisted app_theme to a style resource: LIGHT, DARK and SD_LIGHT each get their own
 * style, and any other variant falls back to Theme_Base.
 */
package com.syterex.cabin.view.activity

import com.syterex.cabin.R
import com.syterex.cabin.data.model.ThemeVariant
import com.syterex.cabin.view.activity.MainActivity.Companion.persistenceObject

internal object AppThemeResolver : () -> Int {
    override fun invoke(): Int {
        return when (persistenceObject.app_theme) {
            ThemeVariant.LIGHT -> R.style.Theme_SD_Light
            ThemeVariant.DARK -> R.style.Theme_SD_Dark
            ThemeVariant.SD_LIGHT -> R.style.Theme_SD_Aviation
            else -> R.style.Theme_Base
        }
    }
}
