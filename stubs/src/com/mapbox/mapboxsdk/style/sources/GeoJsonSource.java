// Stand-in for the map SDK (com.mapbox.mapboxsdk): a source of GeoJSON features.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.FeatureCollection;

public class GeoJsonSource extends Source {
    private final FeatureCollection features;

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        this.features = features;
    }

    public FeatureCollection getFeatureCollection() {
        return features;
    }
}
