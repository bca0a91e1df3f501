/*
 * Returns true only when the persisted theme_mode is SYSTEM. Every other mode yields false.
 */
package com.syterex.cabin.view.activity

import com.syterex.cabin.data.model.ThemeMode
import com.syterex.cabin.view.activity.MainActivity.Companion.persistenceObject

internal object SystemThemeCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return (persistenceObject.theme_mode == ThemeMode.SYSTEM)
    }
}
