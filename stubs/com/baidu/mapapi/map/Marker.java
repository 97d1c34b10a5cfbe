// Stand-in for the Baidu map SDK's Marker: a marker on a map.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * Fixed once made here; the SDK's Marker has setters such as setPosition.
 */
public final class Marker {
    final LatLng position;
    final BitmapDescriptor icon;
    final float anchorX, anchorY, alpha;
    final int zIndex;
    private final Bundle extraInfo;

    Marker(LatLng position, BitmapDescriptor icon, float anchorX, float anchorY, float alpha, int zIndex, Bundle extraInfo) {
        this.position = position;
        this.icon = icon;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.alpha = alpha;
        this.zIndex = zIndex;
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
