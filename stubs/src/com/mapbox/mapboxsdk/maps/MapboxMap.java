// Stand-in for the map SDK (com.mapbox.mapboxsdk): the map of a MapView. Nothing is rendered; it
// keeps the camera, style and listeners, loads a style on the main looper, hit-tests the style's
// GeoJSON features for queryRenderedFeatures, and performMapClick hands a tap to the click listeners.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MapboxMap {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    private CameraPosition cameraPosition = new CameraPosition.Builder().build();
    private Style style;
    private final List<Style.OnStyleLoaded> styleWaiters = new ArrayList<>();
    private final List<OnMapClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraMoveListener> cameraMoveListeners = new CopyOnWriteArrayList<>();

    MapboxMap(MapView view) {
        projection = new Projection(this, view);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Moves the camera at once and tells the camera move listeners. */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.getCameraPosition(this);
        for (OnCameraMoveListener listener : cameraMoveListeners) {
            listener.onCameraMove();
        }
    }

    void restoreCamera(CameraPosition position) {
        cameraPosition = position;
    }

    /**
     * Replaces the style with an empty one for uri, which loads on the main looper: then callback and
     * the getStyle callbacks waiting run with it. A style replaced before loading never loads.
     */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        if (style != null) style.setFullyLoaded(false);
        Style next = new Style(uri);
        style = next;
        mainHandler.post(() -> {
            if (style != next) return;
            next.setFullyLoaded(true);
            if (callback != null) callback.onStyleLoaded(next);
            List<Style.OnStyleLoaded> waiting = new ArrayList<>(styleWaiters);
            styleWaiters.clear();
            for (Style.OnStyleLoaded waiter : waiting) waiter.onStyleLoaded(next);
        });
    }

    /** Calls callback with the loaded style: at once if it has loaded, else when a style loads. */
    public void getStyle(Style.OnStyleLoaded callback) {
        if (style != null && style.isFullyLoaded()) {
            callback.onStyleLoaded(style);
        } else {
            styleWaiters.add(callback);
        }
    }

    /** The loaded style, or null while none has loaded. */
    public Style getStyle() {
        return style != null && style.isFullyLoaded() ? style : null;
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.add(listener);
    }

    public void removeOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.remove(listener);
    }

    /**
     * A tap on the map at point: offered to the click listeners in the order added until one
     * consumes it. Returns whether one did.
     */
    public boolean performMapClick(LatLng point) {
        for (OnMapClickListener listener : clickListeners) {
            if (listener.onMapClick(point)) return true;
        }
        return false;
    }

    /**
     * The features of the given visible layers of the loaded style that are drawn at the view pixel
     * point: a symbol layer's point features whose icon covers it, a line layer's line features
     * within half the line width of it.
     */
    public List<Feature> queryRenderedFeatures(PointF point, String... layerIds) {
        List<Feature> found = new ArrayList<>();
        Style loaded = getStyle();
        if (loaded == null) return found;
        for (String layerId : layerIds) {
            Layer layer = loaded.getLayer(layerId);
            if (layer == null || Property.NONE.equals(layer.getVisibility().value)) continue;
            Source source = loaded.getSource(layer.getSourceId());
            if (!(source instanceof GeoJsonSource) || ((GeoJsonSource) source).getFeatureCollection().features() == null) continue;
            for (Feature feature : ((GeoJsonSource) source).getFeatureCollection().features()) {
                if (isDrawnAt(loaded, layer, feature.geometry(), point)) found.add(feature);
            }
        }
        return found;
    }

    private boolean isDrawnAt(Style loaded, Layer layer, Geometry geometry, PointF point) {
        if (layer instanceof SymbolLayer && geometry instanceof Point) {
            PropertyValue<?> image = layer.getProperty("icon-image");
            Bitmap icon = image == null ? null : loaded.getImage((String) image.value);
            if (icon == null) return false;
            float size = floatProperty(layer, "icon-size", 1f);
            float width = icon.getWidth() * size;
            float height = icon.getHeight() * size;
            PointF at = projection.toScreenLocation(toLatLng((Point) geometry));
            PropertyValue<?> offset = layer.getProperty("icon-offset");
            if (offset != null) {
                Float[] xy = (Float[]) offset.value;
                at.offset(xy[0] * size, xy[1] * size);
            }
            PropertyValue<?> anchor = layer.getProperty("icon-anchor");
            float top = Property.ICON_ANCHOR_BOTTOM.equals(anchor == null ? null : anchor.value) ? at.y - height : at.y - height / 2f;
            return new RectF(at.x - width / 2f, top, at.x + width / 2f, top + height).contains(point.x, point.y);
        }
        if (layer instanceof LineLayer && geometry instanceof LineString) {
            float reach = floatProperty(layer, "line-width", 1f) / 2f;
            List<Point> line = ((LineString) geometry).coordinates();
            for (int i = 0; i + 1 < line.size(); i++) {
                PointF a = projection.toScreenLocation(toLatLng(line.get(i)));
                PointF b = projection.toScreenLocation(toLatLng(line.get(i + 1)));
                if (distanceToSegment(point, a, b) <= reach) return true;
            }
        }
        return false;
    }

    private static float floatProperty(Layer layer, String name, float unset) {
        PropertyValue<?> value = layer.getProperty(name);
        return value == null ? unset : ((Number) value.value).floatValue();
    }

    private static LatLng toLatLng(Point point) {
        return new LatLng(point.latitude(), point.longitude());
    }

    private static double distanceToSegment(PointF p, PointF a, PointF b) {
        double dx = b.x - a.x;
        double dy = b.y - a.y;
        double lengthSquared = dx * dx + dy * dy;
        double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, ((p.x - a.x) * dx + (p.y - a.y) * dy) / lengthSquared));
        return Math.hypot(p.x - (a.x + t * dx), p.y - (a.y + t * dy));
    }

    /** Drops what is pending and the style, when the view is destroyed. */
    void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        styleWaiters.clear();
        if (style != null) style.setFullyLoaded(false);
        style = null;
    }

    public interface OnMapClickListener {
        /** Returns true when the click is consumed. */
        boolean onMapClick(LatLng point);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }
}
