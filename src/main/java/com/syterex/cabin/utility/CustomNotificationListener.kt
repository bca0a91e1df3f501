/*
 * Receives pushed Firebase messages through the Azure Notification Hubs listener. When a message
 * has a non-empty title and body and push notifications are enabled in settings, it is posted as
 * an AzureNotification to MainActivity's LiveData. postValue allows this from any thread.
 */
package com.syterex.cabin.utility

import android.content.Context

import com.google.firebase.messaging.RemoteMessage
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationListener
import com.syterex.cabin.data.model.AzureNotification
import com.syterex.cabin.view.activity.MainActivity

class CustomNotificationListener : NotificationListener {
    override fun onPushNotificationReceived(context: Context, message: RemoteMessage) {
        val title = message.notification?.title
        val body = message.notification?.body
        val msg = message.data

        if(!title.isNullOrEmpty() && !body.isNullOrEmpty() && MainActivity.persistenceObject.settings_isPushNotificationEnable) {
            MainActivity.runtimeParams.azureNotification.postValue(AzureNotification(title,body))
            // Data payload entries are only written to the debug logger, whose level starts at
            // OFF.
            if (msg.isNotEmpty()) {
                for((key,value) in msg.iterator()){
                    MainActivity.debugLogger.printLog("Mira2 key -> $key value -> $value")
                }
            }
        }
    }

}
