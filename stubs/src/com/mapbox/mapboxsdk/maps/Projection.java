// Stand-in for the map SDK (com.mapbox.mapboxsdk): converts between positions and view pixels with a
// Web Mercator projection of 512-pixel tiles, the camera target at the view's centre (tilt ignored).
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.view.View;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public final class Projection {
    private static final double TILE_SIZE = 512.0;
    private static final double MAX_LATITUDE = 85.051128779806;

    private final MapboxMap map;
    private final View view;

    Projection(MapboxMap map, View view) {
        this.map = map;
        this.view = view;
    }

    /** The view pixel at which latLng is shown. */
    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double worldSize = worldSize(camera);
        double x = worldX(latLng, worldSize) - worldX(camera.target, worldSize) + view.getWidth() / 2.0;
        double y = worldY(latLng, worldSize) - worldY(camera.target, worldSize) + view.getHeight() / 2.0;
        return new PointF((float) x, (float) y);
    }

    /** The position shown at the view pixel point. */
    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double worldSize = worldSize(camera);
        double x = point.x - view.getWidth() / 2.0 + worldX(camera.target, worldSize);
        double y = point.y - view.getHeight() / 2.0 + worldY(camera.target, worldSize);
        double longitude = x / worldSize * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * y / worldSize))));
        return new LatLng(latitude, longitude);
    }

    private static double worldSize(CameraPosition camera) {
        return TILE_SIZE * Math.pow(2.0, camera.zoom);
    }

    private static double worldX(LatLng latLng, double worldSize) {
        return (latLng.getLongitude() + 180.0) / 360.0 * worldSize;
    }

    private static double worldY(LatLng latLng, double worldSize) {
        double latitude = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latLng.getLatitude()));
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI)) * worldSize;
    }
}
