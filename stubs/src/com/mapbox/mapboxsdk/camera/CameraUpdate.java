// Stand-in for the map SDK (com.mapbox.mapboxsdk): a change of the camera, applied by moveCamera.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {
    /** The camera position this update leads to on map. */
    CameraPosition getCameraPosition(MapboxMap map);
}
