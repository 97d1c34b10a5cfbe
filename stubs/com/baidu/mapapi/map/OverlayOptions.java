// Stand-in for the Baidu map SDK's OverlayOptions: what to add to a map (markers here).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Marker toMarker();
}
