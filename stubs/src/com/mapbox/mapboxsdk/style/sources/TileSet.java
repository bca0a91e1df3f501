// Stand-in for the map SDK (com.mapbox.mapboxsdk): a tile set (TileJSON version, tile URLs, zoom range).
package com.mapbox.mapboxsdk.style.sources;

/**
 * Keeps the TileJSON version and tile URLs it is built with, plus a zoom range set separately.
 */
public class TileSet {
    private final String tilejson;
    private final String[] tiles;
    private float minZoom;
    private float maxZoom;

    public TileSet(String tilejson, String... tiles) {
        this.tilejson = tilejson;
        this.tiles = tiles;
    }

    public String getTilejson() {
        return tilejson;
    }

    public String[] getTiles() {
        return tiles;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }
}
