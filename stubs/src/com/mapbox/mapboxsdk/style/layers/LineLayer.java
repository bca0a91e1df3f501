// Stand-in for the map SDK (com.mapbox.mapboxsdk): a layer drawing lines of a source's line geometries.
package com.mapbox.mapboxsdk.style.layers;

public class LineLayer extends Layer {
    public LineLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    /** Sets the properties and returns this layer. */
    public LineLayer withProperties(PropertyValue<?>... values) {
        setProperties(values);
        return this;
    }
}
