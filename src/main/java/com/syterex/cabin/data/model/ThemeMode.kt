/*
 * Two theme-mode choices, APP and SYSTEM, with no attached data.
 */
package com.syterex.cabin.data.model

enum class ThemeMode {
	APP,
	SYSTEM
}
