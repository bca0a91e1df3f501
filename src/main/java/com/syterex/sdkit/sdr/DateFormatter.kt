package com.syterex.sdkit.sdr

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * SDR api uses strange formatted date in GMT.
 */
internal val DateFormatter = {
    SimpleDateFormat("dd-MM-yyyy_HH:mm:ss", Locale.US).apply {
        // Each call builds a fresh SimpleDateFormat, which is unsafe to share across threads.
        timeZone = TimeZone.getTimeZone("GMT")
    }
}
