// Stand-in for the map SDK (com.mapbox.mapboxsdk): the map view. It renders nothing; it owns a
// MapboxMap handed out by getMapAsync on the main looper, keeps its lifecycle state, saves and
// restores the camera, and turns a tap into a map click at the tapped position.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class MapView extends FrameLayout {
    private static final String CAMERA_STATE = "com.mapbox.mapboxsdk.maps.MapView.camera";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MapboxMap map = new MapboxMap(this);
    private Lifecycle.State lifecycleState = Lifecycle.State.INITIALIZED;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Calls callback with the map on the main looper, unless the view is destroyed first. */
    public void getMapAsync(OnMapReadyCallback callback) {
        mainHandler.post(() -> {
            if (lifecycleState != Lifecycle.State.DESTROYED) callback.onMapReady(map);
        });
    }

    /** The state the forwarded lifecycle calls have put the view in. */
    public Lifecycle.State getLifecycleState() {
        return lifecycleState;
    }

    /** Restores the camera saved by onSaveInstanceState, if savedInstanceState holds one. */
    public void onCreate(Bundle savedInstanceState) {
        lifecycleState = Lifecycle.State.CREATED;
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA_STATE);
        if (camera != null) {
            map.restoreCamera(new CameraPosition(new LatLng(camera[0], camera[1]), camera[2], camera[3]));
        }
    }

    public void onStart() {
        lifecycleState = Lifecycle.State.STARTED;
    }

    public void onResume() {
        lifecycleState = Lifecycle.State.RESUMED;
    }

    public void onPause() {
        lifecycleState = Lifecycle.State.STARTED;
    }

    public void onStop() {
        lifecycleState = Lifecycle.State.CREATED;
    }

    /** Nothing is cached, so there is nothing to free. */
    public void onLowMemory() {
    }

    /** Drops pending callbacks and the map's style. */
    public void onDestroy() {
        lifecycleState = Lifecycle.State.DESTROYED;
        mainHandler.removeCallbacksAndMessages(null);
        map.onDestroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(CAMERA_STATE, new double[] {camera.target.getLatitude(), camera.target.getLongitude(), camera.zoom, camera.tilt});
    }

    /** A tap (a touch that ends within the touch slop of where it began) clicks the map there. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    map.performMapClick(map.getProjection().fromScreenLocation(new PointF(event.getX(), event.getY())));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
