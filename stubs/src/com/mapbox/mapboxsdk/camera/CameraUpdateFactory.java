// Stand-in for the map SDK (com.mapbox.mapboxsdk): builds camera updates.
package com.mapbox.mapboxsdk.camera;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** An update that puts the camera at position. */
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return map -> position;
    }
}
