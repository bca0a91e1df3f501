/*
 * Fetches flight data through the FlightTrackingDataMgt singleton and weather through a Retrofit
 * client, and publishes both to the UI in LiveData fields. It also builds Mapbox map content:
 * route lines, markers, coverage rasters and rendered callout bitmaps. Flight state reaches
 * flightTracker in two ways: the result of getFlightInfo, and listener pushes to onStateChanged.
 * getFlightInfo then asks for the lineup of the returned tail number. Each draw method adds a
 * GeoJSON or raster source and a layer under fixed ids, and the show and hide methods later look
 * those layers up by the same ids, so a layer must be drawn before it can be toggled.
 */
package com.syterex.cabin.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAnchor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOffset
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineDasharray
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.visibility
import com.mapbox.mapboxsdk.style.layers.RasterLayer
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.style.sources.RasterSource
import com.mapbox.mapboxsdk.style.sources.TileSet
import com.syterex.cabin.R
import com.syterex.cabin.data.Remote.API
import com.syterex.cabin.data.Remote.RetrofitInstance
import com.syterex.cabin.data.Remote.response.WeatherDataResponse
import com.syterex.cabin.data.management.FlightTrackingDataMgt
import com.syterex.cabin.data.model.FlightTracker
import com.syterex.cabin.data.model.OneViewLineUp
import com.syterex.cabin.data.model.Weather
import com.syterex.cabin.databinding.LayoutCalloutBinding
import com.syterex.cabin.databinding.LayoutCalloutDepartureBinding
import com.syterex.cabin.view.activity.MainActivity
import com.syterex.sdkit.myflight.IMyFlightModule

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FlightTrackerViewModel : ViewModel(),
    FlightTrackingDataMgt.FlightTrackingDataMgtStateListener {
    /**
     * Retrofit client for the weather endpoint; only getWeatherData uses it.
     */
    private val retrofitInstance: API = RetrofitInstance.create("", "https://api.openweathermap.org")
    val LOG_TAG = FlightTrackerViewModel::class.simpleName
    /**
     * Alias for the FlightTrackingDataMgt object, so every instance of this view model shares one
     * data manager and its refresh job.
     */
    private val flightTrackingDataMgt = FlightTrackingDataMgt

    /**
     * These are lateinit, but init assigns all three, so they are ready once construction
     * finishes.
     */
    lateinit var oneViewLineUpList: MutableLiveData<List<OneViewLineUp?>?>
    lateinit var flightTracker: MutableLiveData<FlightTracker>
    lateinit var weatherTracker: MutableLiveData<Weather?>

    /**
     * Layer id shared by drawCallOutLayer, showCallOutLayer and hideCallOutLayer; if it changes in
     * one place, it must change in all three.
     */
    val CALLOUT_LAYER_ID = "mapbox.poi.callout"

    /**
     * Used for departure callout layer
     */
    val CALLOUT_DEPARTUR_LAYER_ID = "mapbox.poi.callout.departure"

    /**
     * The refresh job starts only while MainActivity.persistenceObject.map_isInitiated is false.
     * That flag outlives this view model, so a recreated instance does not start a second job. The
     * flag is set right after launch, not when the job finishes.
     */
    init {
        if (!MainActivity.persistenceObject.map_isInitiated) {
            viewModelScope.launch { flightTrackingDataMgt.initRefreshFlightInfoJob() }
            MainActivity.persistenceObject.map_isInitiated = true
        }
        oneViewLineUpList = MutableLiveData<List<OneViewLineUp?>?>()
        flightTracker = MutableLiveData<FlightTracker>()
        weatherTracker = MutableLiveData<Weather?>()
        // Registering here is paired with the removal in onCleared, so the singleton stops calling
        // into a cleared view model.
        FlightTrackingDataMgt.addStateListener(this)
    }

    /**
     * Called by the data manager whenever its state changes. postValue is used because it can be
     * called from any thread, and observers see only the latest value.
     */
    override fun onStateChanged(flightTracker: FlightTracker) {
        this.flightTracker.postValue(flightTracker)
    }

    override fun onCleared() {
        super.onCleared()
        FlightTrackingDataMgt.removeStateListener(this)
    }

    /**
     * Runs the suspend lookup on viewModelScope, so the work is cancelled when the view model is
     * cleared. The result is posted as is, even when it is null, and its tail number then drives
     * the lineup request.
     */
    fun getFlightInfo(
        routerMac: String,
        sdrSerial: String,
        sdrSerialGateway: String,
        sdrPartNumber: String,
        tailNumberForDemoMode: String?
    ) {
        viewModelScope.launch {
            val info = flightTrackingDataMgt.getFlightInfo(
                routerMac,
                sdrSerial,
                sdrSerialGateway,
                sdrPartNumber,
                tailNumberForDemoMode
            )
            flightTracker.postValue(info)
            // A null tracker or a missing tail number reaches getOneViewLineMap as null, which
            // then posts nothing.
            getOneViewLineMap(info?.mfAircraftMeta?.tailNumber)
        }
    }

    /**
     * Unlike init, this does not check map_isInitiated, so each call launches
     * initRefreshFlightInfoJob again.
     */
    fun refreshFlightInfo() {
        viewModelScope.launch { flightTrackingDataMgt.initRefreshFlightInfoJob() }
    }

    /**
     * With a null tail number nothing is posted, and oneViewLineUpList keeps whatever value it had
     * before.
     */
    private fun getOneViewLineMap(tailNumber: String?) {
        viewModelScope.launch {
            if (tailNumber != null) {
                oneViewLineUpList.postValue(
                    flightTrackingDataMgt.getOneViewLineup(
                        tailNumber
                    )
                )
            }
        }
    }

    /**
     * Public entry point for the weather request; the coordinates are passed through as strings.
     */
    fun getTemperature(lat: String, lon: String) {
        getWeatherData(lat, lon)
    }

    private fun getWeatherData(lat: String, lon: String) {
        // enqueue runs the request asynchronously, and the result arrives only through the
        // callback below; nothing is returned to the caller.
        retrofitInstance.getWeatherData(lat, lon).enqueue(object : Callback<WeatherDataResponse> {
            override fun onResponse(
                call: Call<WeatherDataResponse>,
                response: Response<WeatherDataResponse>
            ) {
                // Only status 200 produces a Weather value; any other status leaves weatherTracker
                // unchanged. The first entry of the weather list supplies the condition and icon.
                // If main or temp is null, the temperature text becomes the string "null".
                if (response.code() == 200) {
                    val weatherResponse = response.body()!!
                    val weather = Weather(
                        weatherResponse.weather.get(0).main!!,
                        weatherResponse.weather.get(0).icon!!,
                        (weatherResponse.main?.temp).toString() + ""

                    )
                    weatherTracker.postValue(weather)
                }
            }

            // Network failures are ignored, so observers simply receive no new value.
            override fun onFailure(call: Call<WeatherDataResponse>, t: Throwable) {

            }
        })
    }

    /**
     * Builds one LineString feature from every planned point and draws it as a dotted line. The
     * dash array is measured in line widths: dashes of 0.01 widths with round caps become dots,
     * and gaps of 2 widths at width 2 are 4 pixels. The layer starts hidden until
     * showPlanedDashLineLayer is called.
     */
    fun drawPlanedDashLineLayer(mapStyle: Style?, planedCoordinates: java.util.ArrayList<Point>) {
        mapStyle?.addSource(
            GeoJsonSource(
                "PlanedDashLineLayer-source",
                FeatureCollection.fromFeatures(
                    arrayOf(
                        Feature.fromGeometry(
                            LineString.fromLngLats(
                                planedCoordinates
                            )
                        )
                    )
                )
            )
        )

        mapStyle?.addLayer(
            LineLayer(
                "PlanedDashLineLayer",
                "PlanedDashLineLayer-source"
            )
                .withProperties(
                    lineDasharray(
                        arrayOf(0.01f, 2f)
                    ), lineCap(Property.LINE_CAP_ROUND),
                    lineJoin(Property.LINE_JOIN_ROUND),
                    lineWidth(2f),
                    iconAllowOverlap(true),
                    lineColor(ContextCompat.getColor(MainActivity.SDContext, R.color.blackDark)),
                    PropertyFactory.visibility(Property.NONE,)
                )

        )
    }

    /**
     * Same geometry as the dashed layer but drawn as a solid white line under its own source and
     * layer ids. It also starts hidden.
     */
    fun drawPlanedLineLayer(mapStyle: Style?, planedCoordinates: java.util.ArrayList<Point>) {
        mapStyle?.addSource(
            GeoJsonSource(
                "PlanedLineLayer-source",
                FeatureCollection.fromFeatures(
                    arrayOf(
                        Feature.fromGeometry(
                            LineString.fromLngLats(
                                planedCoordinates
                            )
                        )
                    )
                )
            )
        )

        mapStyle?.addLayer(
            LineLayer(
                "PlanedLineLayer",
                "PlanedLineLayer-source"
            )
                .withProperties(
                    lineCap(Property.LINE_CAP_ROUND),
                    lineJoin(Property.LINE_JOIN_ROUND),
                    lineWidth(2f),
                    iconAllowOverlap(true),
                    lineColor(ContextCompat.getColor(MainActivity.SDContext, R.color.white)),
                    PropertyFactory.visibility(Property.NONE,)
                )

        )
    }

    /**
     * Draws the flown path. No visibility property is set, so the layer is visible as soon as it
     * is added, unlike the planned lines.
     */
    fun drawActualLineLayer(mapStyle: Style?, actualCoordinates: java.util.ArrayList<Point>) {
        mapStyle?.addSource(
            GeoJsonSource(
                "ActualLineLayer-source",
                FeatureCollection.fromFeatures(
                    arrayOf(
                        Feature.fromGeometry(
                            LineString.fromLngLats(
                                actualCoordinates
                            )
                        )
                    )
                )
            )
        )

        mapStyle?.addLayer(
            LineLayer(
                "ActualLineLayer",
                "ActualLineLayer-source"
            )
                .withProperties(
                    lineCap(Property.LINE_CAP_ROUND),
                    lineJoin(Property.LINE_JOIN_ROUND),
                    lineWidth(2f),
                    iconAllowOverlap(true),
                    lineColor(ContextCompat.getColor(MainActivity.SDContext, R.color.app_color_Blue_light))
                )

        )

    }

    ////////////////////////// HIDE PLANE DASH LINE///////////////////////////////////
    fun hidePlanedDashLineLayer(mapStyle: Style?) {
        // let runs even when getLayer returns null; the safe call inside turns a missing style or
        // layer into a no-op.
        mapStyle?.getLayer("PlanedDashLineLayer").let {
            it?.setProperties(
                visibility(Property.NONE)
            )
        }
    }

    ////////////////////////// HIDE PLANE SOLID LINE///////////////////////////////////
    fun hidePlanedLineLayer(mapStyle: Style?) {
        // Hides only the solid planned line; the dashed layer keeps its own visibility.
        mapStyle?.getLayer("PlanedLineLayer").let {
            it?.setProperties(
                visibility(Property.NONE)
            )
        }
    }

    ////////////////////////// Show PLANE DASH LINE///////////////////////////////////
    fun showPlanedDashLineLayer(mapStyle: Style?) {
        // Shows the dashed planned line, which drawPlanedDashLineLayer added hidden.
        mapStyle?.getLayer("PlanedDashLineLayer").let {
            it?.setProperties(
                visibility(Property.VISIBLE)
            )
        }
    }

    ////////////////////////// Show PLANE SOLID LINE///////////////////////////////////
    fun showPlanedLineLayer(mapStyle: Style?) {
        // Shows the solid planned line, which drawPlanedLineLayer added hidden.
        mapStyle?.getLayer("PlanedLineLayer").let {
            it?.setProperties(
                visibility(Property.VISIBLE)
            )
        }
    }

    /**
     * The tiles come from an app asset URI. With minZoom and maxZoom both 0, the source offers
     * only the single zoom-0 tile at 512 pixels. The caller's layer name is used as both the
     * source id and the layer id, and the layer starts hidden.
     */
    fun drawCoverageImageLayer(mapStyle: Style?, layer: String, coverageMaps: String) {
        val tileSet = TileSet("tileset", "asset://$coverageMaps")
        tileSet.minZoom = 0f
        tileSet.maxZoom = 0f
        mapStyle?.addSource(
            RasterSource(layer, tileSet, 512)
        )
        mapStyle?.addLayer(
            RasterLayer(
                layer,
                layer
            ).withProperties(
                PropertyFactory.visibility(Property.NONE)
            )
        )
        MainActivity.debugLogger.printLog("$LOG_TAG drawCoverageImageLayer")

    }

    /**
     * Looks the layer up by the same name that was passed to drawCoverageImageLayer.
     */
    fun showCoverageImageLayer(mapStyle: Style?, layer: String) {
        mapStyle?.getLayer(layer).let {
            it?.setProperties(
                visibility(Property.VISIBLE)
            )
        }
    }

    /**
     * Changes the property only when the layer is currently visible; a hidden or missing layer is
     * left untouched.
     */
    fun hideCoverageImageLayer(mapStyle: Style?, layer: String) {
        mapStyle?.getLayer(layer).let {
            if (it?.visibility?.value == Property.VISIBLE) {
                it?.setProperties(
                    visibility(Property.NONE)
                )
            }
        }
    }

    /**
     * The marker position defaults to the departure location in the flight metadata. When the
     * flown path is not empty, its first point wins instead; when neither is available, nothing is
     * drawn. The feature is appended to the caller's list, and the source is built from the whole
     * list, so features added earlier are drawn too. The image is registered under the source id,
     * and iconImage refers to it by that name.
     */
    fun drawDepartureMarker(
        mapStyle: Style?,
        actualFlightPathPoints: java.util.ArrayList<LatLng>,
        departureMarkerPoint: ArrayList<Feature>,
        mFlightMeta: IMyFlightModule.MFFlightMeta
    ) {
        var departureLng: Double? = mFlightMeta.departure.location?.longitude
        var departureLat: Double? = mFlightMeta.departure.location?.latitude

        if (actualFlightPathPoints.size > 0) {
            departureLng = actualFlightPathPoints[0].longitude
            departureLat = actualFlightPathPoints[0].latitude
        }

        if (departureLng != null && departureLat != null) {
            departureMarkerPoint.add(
                Feature.fromGeometry(
                    Point.fromLngLat(
                        departureLng,
                        departureLat
                    )
                )
            )

            mapStyle?.addSource(
                GeoJsonSource("DepartureMarker-source", FeatureCollection.fromFeatures(departureMarkerPoint))
            )
            mapStyle?.addImage(
                "DepartureMarker-source",
                (BitmapFactory.decodeResource(MainActivity.SDContext.resources, R.drawable.location_marker_green))
            )

            mapStyle?.addLayer(
                SymbolLayer("DepartureMarker", "DepartureMarker-source").withProperties(
                    PropertyFactory.iconImage("DepartureMarker-source"),
                    PropertyFactory.iconSize(.5f),
                    PropertyFactory.iconAllowOverlap(true)
                )
            )
        }
    }

    /**
     * Mirrors drawDepartureMarker, but it prefers the last planned point over the metadata
     * destination location and uses a red marker. For example, with three planned points the
     * marker goes at index 2.
     */
    fun drawDestinationMarker(
        mapStyle: Style?,
        planedFlightPathPoints: java.util.ArrayList<LatLng>,
        destinationMarkerPoint: ArrayList<Feature>,
        mFlightMeta: IMyFlightModule.MFFlightMeta
    ) {
        var destinationLng: Double? = mFlightMeta.destination.location?.longitude
        var destinationLat: Double? = mFlightMeta.destination.location?.latitude

        if (planedFlightPathPoints.size > 0) {
            destinationLng = planedFlightPathPoints[planedFlightPathPoints.size - 1].longitude
            destinationLat = planedFlightPathPoints[planedFlightPathPoints.size - 1].latitude
        }

        if (destinationLng != null && destinationLat != null) {
            destinationMarkerPoint.add(
                Feature.fromGeometry(
                    Point.fromLngLat(
                        destinationLng,
                        destinationLat
                    )
                )
            )
            mapStyle?.addSource(
                GeoJsonSource("DestinationMarker-source", FeatureCollection.fromFeatures(destinationMarkerPoint))
            )
            mapStyle?.addImage(
                "DestinationMarker-source",
                (BitmapFactory.decodeResource(MainActivity.SDContext.resources, R.drawable.location_marker_red))
            )
            mapStyle?.addLayer(
                SymbolLayer("DestinationMarker", "DestinationMarker-source").withProperties(
                    PropertyFactory.iconImage("DestinationMarker-source"),
                    PropertyFactory.iconSize(.5f),
                    PropertyFactory.iconAllowOverlap(true)
                )
            )
        }
    }

    /**
     * The flown path must not be empty: with size 0, the index is -1 and the read throws. The
     * plane icon is drawn at full bitmap size at the latest flown point.
     */
    fun drawPlaneMarker(
        mapStyle: Style?,
        actualFlightPathPoints: java.util.ArrayList<LatLng>,
        planeMarkerPoint: java.util.ArrayList<Feature>
    ) {
        planeMarkerPoint.add(
            Feature.fromGeometry(
                Point.fromLngLat(
                    actualFlightPathPoints[actualFlightPathPoints.size - 1].longitude,
                    actualFlightPathPoints[actualFlightPathPoints.size - 1].latitude
                )
            )
        )
        mapStyle?.addSource(
            GeoJsonSource("PlaneMarker-source", FeatureCollection.fromFeatures(planeMarkerPoint))
        )
        mapStyle?.addImage(
            "PlaneMarker-source",
            (BitmapFactory.decodeResource(MainActivity.SDContext.resources, R.drawable.plane))
        )
        mapStyle?.addLayer(
            SymbolLayer("PlaneMarker", "PlaneMarker-source").withProperties(
                PropertyFactory.iconImage("PlaneMarker-source"),
                PropertyFactory.iconAllowOverlap(true)
            )
        )
    }

    /**
     * Places a callout at the latest flown point, so the path must not be empty. The bound view is
     * filled with the model's preformatted strings and rendered to a bitmap by generate. It
     * becomes a hidden symbol anchored at its bottom edge, and the offset of (-2, -20) pixels
     * lifts it above the point.
     */
    fun drawCallOutLayer(
        mapStyle: Style?,
        actualFlightPathPoints: ArrayList<LatLng>,
        markerPoints: ArrayList<Feature>,
        callOutView: LayoutCalloutBinding,
        callOutModel: CallOutModel
    ) {
        markerPoints.add(
            Feature.fromGeometry(
                Point.fromLngLat(
                    actualFlightPathPoints[actualFlightPathPoints.size - 1].longitude,
                    actualFlightPathPoints[actualFlightPathPoints.size - 1].latitude
                )
            )
        )

        mapStyle?.addSource(
            GeoJsonSource(
                "marker-source",
                FeatureCollection.fromFeatures(markerPoints)
            )
        )

        callOutView.altitude.text = callOutModel.altitude
        callOutView.latitude.text = callOutModel.latidude
        callOutView.longitude.text = callOutModel.longitude
        callOutView.speed.text = callOutModel.speed
        callOutView.devices.text = callOutModel.devices
        // The text must be set before generate runs, because the bitmap captures the view as it is
        // at that moment.
        val view = callOutView.root
        val calloutBit = generate(view)
        mapStyle?.addImage("marker-source", calloutBit)
        mapStyle?.addLayer(
            SymbolLayer(CALLOUT_LAYER_ID, "marker-source").withProperties(
                iconAnchor(Property.ICON_ANCHOR_BOTTOM),
                iconOffset(arrayOf(-2f, -20f)),
                visibility(Property.NONE),
                PropertyFactory.iconImage("marker-source"),
                iconAllowOverlap(true)
            )
        )

    }

    /**
     * Sets visibility to none to hide the call out
     */
    fun hideCallOutLayer(mapStyle: Style?) {
        mapStyle?.getLayer(CALLOUT_LAYER_ID).let {
            it?.setProperties(
                visibility(Property.NONE)
            )
        }
    }

    /**
     * Sets visibility to visible to show the call out
     */
    fun showCallOutLayer(mapStyle: Style?) {
        mapStyle?.getLayer(CALLOUT_LAYER_ID).let {
            it?.setProperties(
                visibility(Property.VISIBLE)
            )
        }
    }

    /**
     * Draw Departure call out layer for show departure city name
     */
    fun drawDepartureCallOutLayer(
        mapStyle: Style?,
        actualFlightPathPoints: ArrayList<LatLng>,
        departureMarkerPoints: ArrayList<Feature>,
        departureCallOutView: LayoutCalloutDepartureBinding,
        departureName: String
    ) {
        // Anchors the callout at the first flown point, so the path must not be empty. Only the
        // departure name is written into the view before it is rendered.
        departureMarkerPoints.add(
            Feature.fromGeometry(
                Point.fromLngLat(
                    actualFlightPathPoints[0].longitude,
                    actualFlightPathPoints[0].latitude
                )
            )
        )

        mapStyle?.addSource(
            GeoJsonSource(
                "departure-marker-source",
                FeatureCollection.fromFeatures(departureMarkerPoints)
            )
        )

        departureCallOutView.departure.text = departureName
        val view = departureCallOutView.root
        val calloutBit = generate(view)
        mapStyle?.addImage("departure-marker-source", calloutBit)
        // Uses the same bottom anchor and offset as the flight callout, so both callouts sit above
        // their points in the same way. The layer starts hidden until showDepartureCallOutLayer is
        // called.
        mapStyle?.addLayer(
            SymbolLayer(CALLOUT_DEPARTUR_LAYER_ID, "departure-marker-source").withProperties(
                iconAnchor(Property.ICON_ANCHOR_BOTTOM),
                iconOffset(arrayOf(-2f, -20f)),
                visibility(Property.NONE),
                PropertyFactory.iconImage("departure-marker-source"),
                iconAllowOverlap(true)
            )
        )

    }

    /**
     * Sets visibility to none to hide the departure call out
     */
    fun hideDepartureCallOutLayer(mapStyle: Style?) {
        // Looks the layer up by CALLOUT_DEPARTUR_LAYER_ID; if the layer is missing, nothing
        // happens.
        mapStyle?.getLayer(CALLOUT_DEPARTUR_LAYER_ID).let {
            it?.setProperties(
                visibility(Property.NONE)
            )
        }
    }

    /**
     * Sets visibility to visible to show the departure call out
     */
    fun showDepartureCallOutLayer(mapStyle: Style?) {
        mapStyle?.getLayer(CALLOUT_DEPARTUR_LAYER_ID).let {
            it?.setProperties(
                visibility(Property.VISIBLE)
            )
        }
    }

    /**
     * Set camera position for map
     */
    fun setCameraPosition(
        mapBox: MapboxMap,
        actualFlightPathPoints: java.util.ArrayList<LatLng>
    ) {
        // Moves the camera instantly, with no animation, to the latest flown point at zoom 2 with
        // a 20 degree tilt. The list must not be empty.
        mapBox.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(
                        actualFlightPathPoints[actualFlightPathPoints.size - 1]
                    )
                    .zoom(2.0)
                    .tilt(20.0)
                    .build()
            )
        )
    }

    /**
     * Turns a view that is not attached to a window into a bitmap. Measuring with UNSPECIFIED lets
     * the view take its natural wrap size. layout at the origin then fixes its bounds, and draw
     * paints it into an ARGB_8888 bitmap. A view that measures to zero width or height makes
     * createBitmap throw.
     */
    private fun generate(view: View): Bitmap {
        val measureSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(measureSpec, measureSpec)

        val measureWidth = view.measuredWidth
        val measuredHeight = view.measuredHeight

        view.layout(0, 0, measureWidth, measuredHeight)
        val bitmap = Bitmap.createBitmap(
            measureWidth,
            measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        // Clearing to transparent keeps any area the view does not paint see-through on the map.
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }


    /**
     * All fields are display-ready strings, copied straight into the callout text views; the field
     * name latidude is read by drawCallOutLayer as it stands.
     */
    data class CallOutModel(val altitude: String, val latidude: String, val longitude: String, val speed: String, val devices: String)
}
