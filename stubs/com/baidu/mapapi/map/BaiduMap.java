// Stand-in for the Baidu map SDK's BaiduMap: the state of one MapView (status, markers, info
// window, the device's position) and its listeners. There are no map tiles here.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    static final int REASON_GESTURE = 1;
    static final int REASON_DEVELOPER = 3;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    InfoWindow infoWindow;
    MapStatus status; // null until a status with a target is set
    private float minZoom = 3, maxZoom = 21;
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    private OnMapStatusChangeListener statusListener;
    OnMarkerClickListener markerListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
        change(update.status, REASON_DEVELOPER);
        finishChange();
    }

    /** Moves at once: the stand-in doesn't animate. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
        if (status != null) status = new MapStatus(status.target, clamp(status.zoom));
        view.invalidate();
    }

    /**
     * Returns nothing in this stub, unlike the Baidu map SDK, whose addOverlay returns the Overlay
     * it added to the map.
     */
    public void addOverlay(OverlayOptions options) {
        markers.add(options.toMarker());
        view.invalidate();
    }

    /**
     * Returns nothing in this stub, unlike the Baidu map SDK, whose addOverlays returns the list
     * of Overlays it added.
     */
    public void addOverlays(List<OverlayOptions> options) {
        for (OverlayOptions o : options) markers.add(o.toMarker());
        view.invalidate();
    }

    /** Removes the markers and the info window. */
    public void clear() {
        markers.clear();
        infoWindow = null;
        view.invalidate();
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        view.invalidate();
    }

    public void hideInfoWindow() {
        infoWindow = null;
        view.invalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidate();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    private boolean changing;

    /** Applies a change (unset values keep the current ones), telling the listener it started and moved. */
    void change(MapStatus to, int reason) {
        LatLng target = to.target != null ? to.target : status != null ? status.target : null;
        if (target == null) return;
        float zoom = clamp(!Float.isNaN(to.zoom) ? to.zoom : status != null ? status.zoom : 12);
        MapStatus before = status;
        status = new MapStatus(target, zoom);
        if (!changing) {
            changing = true;
            if (statusListener != null) {
                statusListener.onMapStatusChangeStart(before != null ? before : status);
                statusListener.onMapStatusChangeStart(before != null ? before : status, reason);
            }
        }
        view.invalidate();
        if (statusListener != null) statusListener.onMapStatusChange(status);
    }

    void finishChange() {
        if (!changing) return;
        changing = false;
        if (statusListener != null) statusListener.onMapStatusChangeFinish(status);
    }

    private float clamp(float zoom) {
        return Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    void destroy() {
        clear();
        statusListener = null;
        markerListener = null;
    }
}
