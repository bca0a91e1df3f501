// Stand-in for the notification hub SDK (com.microsoft.windowsazure.messaging.notificationhubs):
// the hub entry point. No network: it keeps the hub settings, tags and listener, and
// receive(message) hands a push message to the listener as the service would on arrival.
package com.microsoft.windowsazure.messaging.notificationhubs;

import android.app.Application;

import com.google.firebase.messaging.RemoteMessage;

import java.util.LinkedHashSet;
import java.util.Set;

public final class NotificationHub {
    private static Application application;
    private static String hubName;
    private static String connectionString;
    private static NotificationListener listener;
    private static final Set<String> tags = new LinkedHashSet<>();

    private NotificationHub() {
    }

    /** Starts the hub for the application with the hub's name and listen connection string. */
    public static synchronized void start(Application application, String hubName, String connectionString) {
        NotificationHub.application = application;
        NotificationHub.hubName = hubName;
        NotificationHub.connectionString = connectionString;
    }

    public static synchronized void setListener(NotificationListener listener) {
        NotificationHub.listener = listener;
    }

    /** Adds a registration tag; false when it was already there. */
    public static synchronized boolean addTag(String tag) {
        return tags.add(tag);
    }

    public static synchronized Iterable<String> getTags() {
        return new LinkedHashSet<>(tags);
    }

    public static synchronized String getHubName() {
        return hubName;
    }

    public static synchronized String getConnectionString() {
        return connectionString;
    }

    public static synchronized NotificationListener getListener() {
        return listener;
    }

    /**
     * A push message arriving: hands it to the listener with the application as context, on the
     * calling thread. Returns false, dropping the message, before start or without a listener.
     */
    public static boolean receive(RemoteMessage message) {
        Application context;
        NotificationListener target;
        synchronized (NotificationHub.class) {
            context = application;
            target = listener;
        }
        if (context == null || target == null) {
            return false;
        }
        target.onPushNotificationReceived(context, message);
        return true;
    }
}
