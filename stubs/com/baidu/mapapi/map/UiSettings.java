// Stand-in for the Baidu map SDK's UiSettings: which gestures the map takes. The stand-in map pans
// and pinch-zooms; it has no rotation or tilt, so those two settings are only kept.
package com.baidu.mapapi.map;

public final class UiSettings {
    boolean scrollGestures = true, zoomGestures = true, rotateGestures = true, overlookingGestures = true;

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGestures = zoomGestures = rotateGestures = overlookingGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGestures = enabled;
    }
}
