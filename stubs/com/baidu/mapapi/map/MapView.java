/*
 * Stand-in for the Baidu map SDK's MapView: a plain view with no map tiles. It draws its BaiduMap's
 * markers, info window and device position around the map status's centre (Web Mercator scale of
 * the zoom level), pans with a finger and zooms with a pinch when the UiSettings allow, and reports
 * taps on markers and the info window. Nothing is drawn until a status with a centre is set.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapView extends View {
    private static final double EARTH_CIRCUMFERENCE = 2 * Math.PI * 6378137; // metres

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaler;
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragged;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = map.status.zoom + (float) (Math.log(detector.getScaleFactor()) / Math.log(2));
                map.change(new MapStatus(null, zoom), BaiduMap.REASON_GESTURE);
                return true;
            }
        });
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The stand-in draws no scale bar, shown or not. */
    public void showScaleControl(boolean show) {
    }

    /** The stand-in draws no zoom buttons, shown or not. */
    public void showZoomControls(boolean show) {
    }

    /** Nothing runs in the background to pause or resume. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.destroy();
    }

    /** Pixels across the whole world at the current zoom. */
    private double world() {
        return 256 * Math.pow(2, map.status.zoom) * getResources().getDisplayMetrics().density;
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private float x(LatLng p) {
        return (float) (getWidth() / 2.0 + (p.longitude - map.status.target.longitude) / 360 * world());
    }

    private float y(LatLng p) {
        return (float) (getHeight() / 2.0 + (mercator(map.status.target.latitude) - mercator(p.latitude)) / (2 * Math.PI) * world());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        if (map.status == null) return;
        List<Marker> markers = new ArrayList<>(map.markers);
        Collections.sort(markers, (a, b) -> Integer.compare(a.zIndex, b.zIndex));
        for (Marker m : markers) {
            Bitmap b = m.icon == null || m.position == null ? null : m.icon.bitmap(getContext());
            if (b == null) continue;
            paint.setAlpha((int) (m.alpha * 255));
            canvas.drawBitmap(b, x(m.position) - m.anchorX * b.getWidth(), y(m.position) - m.anchorY * b.getHeight(), paint);
        }
        paint.setAlpha(255);
        MyLocationData me = map.myLocationData;
        if (map.myLocationEnabled && me != null) {
            LatLng p = new LatLng(me.latitude, me.longitude);
            double metresPerPixel = EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(me.latitude)) / world();
            paint.setColor(0x332E86FF);
            canvas.drawCircle(x(p), y(p), (float) (me.accuracy / metresPerPixel), paint);
            paint.setColor(0xFF2E86FF);
            canvas.drawCircle(x(p), y(p), 6 * getResources().getDisplayMetrics().density, paint);
        }
        InfoWindow w = map.infoWindow;
        Bitmap b = w == null ? null : w.bitmap.bitmap(getContext());
        if (b != null) {
            canvas.drawBitmap(b, x(w.position) - b.getWidth() / 2f, y(w.position) + w.yOffset - b.getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        UiSettings ui = map.getUiSettings();
        if (map.status == null || !ui.scrollGestures && !ui.zoomGestures && map.markerListener == null && map.infoWindow == null) {
            return super.onTouchEvent(e);
        }
        if (ui.zoomGestures) scaler.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                dragged = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int stays = e.getActionIndex() == 0 ? 1 : 0;
                lastX = e.getX(stays);
                lastY = e.getY(stays);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragged && e.getPointerCount() == 1 && Math.hypot(e.getX() - downX, e.getY() - downY) < touchSlop) break;
                dragged = true;
                if (ui.scrollGestures && e.getPointerCount() == 1) pan(e.getX() - lastX, e.getY() - lastY);
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger stops the map where it is, with no fling; the SDK's map keeps
                // gliding after a quick swipe.
                if (dragged) map.finishChange();
                else tap(e.getX(), e.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
                map.finishChange();
                break;
        }
        return true;
    }

    /** Moves the centre so the map follows the finger by (dx, dy) pixels. */
    private void pan(float dx, float dy) {
        LatLng t = map.status.target;
        double lng = t.longitude - dx / world() * 360;
        double m = mercator(t.latitude) + dy / world() * 2 * Math.PI;
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(m)) - Math.PI / 2);
        map.change(new MapStatus(new LatLng(lat, lng), Float.NaN), BaiduMap.REASON_GESTURE);
    }

    private void tap(float tx, float ty) {
        InfoWindow w = map.infoWindow;
        Bitmap b = w == null ? null : w.bitmap.bitmap(getContext());
        if (b != null) {
            float left = x(w.position) - b.getWidth() / 2f, bottom = y(w.position) + w.yOffset;
            if (tx >= left && tx <= left + b.getWidth() && ty >= bottom - b.getHeight() && ty <= bottom) {
                if (w.listener != null) w.listener.onInfoWindowClick();
                return;
            }
        }
        List<Marker> markers = new ArrayList<>(map.markers);
        Collections.sort(markers, (m1, m2) -> Integer.compare(m2.zIndex, m1.zIndex)); // top first
        for (Marker m : markers) {
            b = m.icon == null || m.position == null ? null : m.icon.bitmap(getContext());
            if (b == null) continue;
            float left = x(m.position) - m.anchorX * b.getWidth(), top = y(m.position) - m.anchorY * b.getHeight();
            if (tx >= left && tx <= left + b.getWidth() && ty >= top && ty <= top + b.getHeight()) {
                if (map.markerListener != null && map.markerListener.onMarkerClick(m)) return;
                break;
            }
        }
        performClick();
    }
}
