/*
 * Lists four theme variants as plain constants with no attached values.
 */
package com.syterex.cabin.data.model

enum class ThemeVariant {
	LIGHT,
	DARK,
	SD_BLUE,
	SD_LIGHT
}
