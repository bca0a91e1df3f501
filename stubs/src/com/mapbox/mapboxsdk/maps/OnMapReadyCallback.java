// Stand-in for the map SDK (com.mapbox.mapboxsdk): called back once the map of a MapView is ready.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
