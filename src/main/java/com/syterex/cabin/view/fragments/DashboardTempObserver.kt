/*
 * Observes a list of RSS notifications and posts a system notification for each item dated within
 * the past 24 hours. Each item's date string is parsed as epoch milliseconds.
 */
package com.syterex.cabin.view.fragments

import com.syterex.cabin.data.model.YonderRssNotification
import com.syterex.cabin.utility.NotificationHelper
import com.syterex.cabin.view.activity.MainActivity
import java.util.Date

internal object DashboardTempObserver : (List<YonderRssNotification>?) -> Unit {
    override fun invoke(items: List<YonderRssNotification>?) {
        val currentDate = Date()
        for (item in items!!) {
            try {
                val postedTime = item.date.toLong()
                // Only notify about items posted within the last 24 hours
                if (currentDate.time - postedTime <= 86400000L) {
                    val context = MainActivity.SDContext
                    NotificationHelper.createNotification(
                        context, "${item.title}", "${item.shortDescription}", "${item.htmlDescription}", item
                    )
                }
            } catch (nfe: NumberFormatException) {
                // An unparsable date skips only this item; the loop carries on with the remaining
                // items.
                MainActivity.debugLogger.printLog(" RSS notification time converter NumberFormatException")
            }
        }
    }
}
