// Stand-in for the map SDK (com.mapbox.mapboxsdk): the style-spec values of layer properties.
package com.mapbox.mapboxsdk.style.layers;

public final class Property {
    public static final String VISIBLE = "visible";
    public static final String NONE = "none";
    public static final String LINE_CAP_ROUND = "round";
    public static final String LINE_JOIN_ROUND = "round";
    public static final String ICON_ANCHOR_BOTTOM = "bottom";

    private Property() {
    }
}
