// Stand-in for the notification hub SDK (com.microsoft.windowsazure.messaging.notificationhubs):
// the listener that receives push messages.
package com.microsoft.windowsazure.messaging.notificationhubs;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

/** Receives each push message that reaches the hub. */
public interface NotificationListener {
    void onPushNotificationReceived(Context context, RemoteMessage message);
}
