// Stand-in for the map SDK (com.mapbox.mapboxsdk): its set-up entry point, keeping the access token.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox instance;
    private String accessToken;

    private Mapbox() {
    }

    /** Sets the SDK up with the access token; one instance per process. */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) instance = new Mapbox();
        instance.accessToken = accessToken;
        return instance;
    }

    /** The token given to getInstance, or null before it. */
    public static synchronized String getAccessToken() {
        return instance == null ? null : instance.accessToken;
    }
}
