// Stand-in for the map SDK (com.mapbox.mapboxsdk): where the map camera looks (target, zoom, tilt).
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Holds no bearing or padding, both of which the map SDK's CameraPosition also keeps.
 */
public final class CameraPosition {
    public final LatLng target;
    public final double zoom;
    public final double tilt;

    public CameraPosition(LatLng target, double zoom, double tilt) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
    }

    @Override
    public String toString() {
        return "Target: " + target + ", Zoom:" + zoom + ", Tilt:" + tilt;
    }

    public static final class Builder {
        private LatLng target = new LatLng(0.0, 0.0);
        private double zoom;
        private double tilt;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(double zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder tilt(double tilt) {
            this.tilt = tilt;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom, tilt);
        }
    }
}
