// Stand-in for the map SDK (com.mapbox.mapboxsdk): a map style, keeping the images, sources and
// layers added to it (nothing is rendered).
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Style {
    public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11";
    public static final String TRAFFIC_NIGHT = "mapbox://styles/mapbox/traffic-night-v2";

    private final String uri;
    private boolean fullyLoaded;
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final Map<String, Layer> layers = new LinkedHashMap<>();

    Style(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    /** True from the style's load until another style replaces it. */
    public boolean isFullyLoaded() {
        return fullyLoaded;
    }

    void setFullyLoaded(boolean loaded) {
        fullyLoaded = loaded;
    }

    /** Adds image under name, replacing an image of that name. */
    public void addImage(String name, Bitmap image) {
        images.put(name, image);
    }

    public Bitmap getImage(String name) {
        return images.get(name);
    }

    /** Adds source; an id already in use is rejected with IllegalStateException. */
    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) {
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    /** Adds layer on top of the others; an id already in use is rejected with IllegalStateException. */
    public void addLayer(Layer layer) {
        if (layers.containsKey(layer.getId())) {
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
        layers.put(layer.getId(), layer);
    }

    public Layer getLayer(String id) {
        return layers.get(id);
    }

    /** Called with the style once it has loaded. */
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
