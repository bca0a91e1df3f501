// Stand-in for the map SDK (com.mapbox.mapboxsdk): a data source of the style, named by its id.
package com.mapbox.mapboxsdk.style.sources;

public abstract class Source {
    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
