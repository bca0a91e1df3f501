package com.syterex.cabin.utility

/**
 * Date patterns of the reports and logs.
 */
object Constants {
    const val DATE_TIME_FORMAT_YMDHM = "yyyy-MM-dd HH:mm"
    const val DATE_FORMAT_DMY = "dd-MM-yyyy"
}
