// Stand-in for the map SDK (com.mapbox.mapboxsdk): a layer drawing icons at a source's point features.
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {
    public SymbolLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    /** Sets the properties and returns this layer. */
    public SymbolLayer withProperties(PropertyValue<?>... values) {
        setProperties(values);
        return this;
    }
}
