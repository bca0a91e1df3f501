/*
 * Builds and posts local notifications through Android's notification APIs.
 * createNotificationChannel makes a channel id from the package name, a dash and the given name.
 * createNotification builds its id the same way from the app_name string, so a channel created
 * under that name must exist first for the notification to show on Android 8 and later.
 */
package com.syterex.cabin.utility

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.syterex.cabin.R
import com.syterex.cabin.data.model.YonderRssNotification

object NotificationHelper {
    fun createNotificationChannel(
        context: Context, importance: Int, showBadge: Boolean,
        name: String, description: String
    ) {
        val channelId = context.packageName + "-" + name
        val channel = NotificationChannel(channelId, name, importance)
        channel.description = description
        channel.setShowBadge(showBadge)
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }

    fun createNotification(
        context: Context,
        title: String,
        message: String,
        bigText: String,
        rssNotification: YonderRssNotification,
    ) {

        val channelId = context.packageName + "-" + context.getString(R.string.app_name)

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.sd_logo)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        val bundle = Bundle()
        // Readers of this notification must look up the key "html_data" to get the item's HTML.
        bundle.putString("html_data", rssNotification.htmlDescription)
        builder.addExtras(bundle)


        val notificationManager = NotificationManagerCompat.from(context)
        // The id is the item's hashCode, so an item with the same hash replaces the earlier
        // notification instead of adding a new one.
        notificationManager.notify(rssNotification.hashCode(), builder.build())
    }
}
