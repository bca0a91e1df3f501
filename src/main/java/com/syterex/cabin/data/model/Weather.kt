/*
 * Holds weather condition, icon and temperature strings; toString lists them as plain text, not
 * JSON.
 */
package com.syterex.cabin.data.model

class Weather(var main: String, var icon: String, var temp: String) {
	override fun toString(): String {
		return "Weather(main='$main', icon='$icon', temp='$temp')"
	}
}
