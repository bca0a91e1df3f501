// Stand-in for the map SDK (com.mapbox.mapboxsdk): a layer drawing a raster source's tiles.
package com.mapbox.mapboxsdk.style.layers;

public class RasterLayer extends Layer {
    public RasterLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    /** Sets the properties and returns this layer. */
    public RasterLayer withProperties(PropertyValue<?>... values) {
        setProperties(values);
        return this;
    }
}
