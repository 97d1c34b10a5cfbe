/*
 * Stand-in for the Baidu location SDK's LocationClient. There is no positioning service here: the
 * fix is the setting in the app's SharedPreferences file "baidu_location", key "fix", written as
 * "latitude,longitude" or "latitude,longitude,address" (bd09ll degrees; e.g. "29.64,106.57,Some
 * Road 1"). When it is unset or unreadable the listeners get null: no location. Fixes come on the
 * main thread: one on start and on requestLocation, then one every scan span while started when
 * the span is 1000 ms or more.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static final String PREFS = "baidu_location";
    private static final String KEY_FIX = "fix";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            deliver();
            if (started && option.scanSpan >= 1000) main.postDelayed(this, option.scanSpan);
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        main.post(scan);
    }

    public void stop() {
        started = false;
        main.removeCallbacks(scan);
    }

    public boolean isStarted() {
        return started;
    }

    /** One more fix now, while started. */
    public void requestLocation() {
        if (started) main.post(this::deliver);
    }

    private void deliver() {
        if (!started) return;
        BDLocation location = read();
        for (BDLocationListener l : listeners) l.onReceiveLocation(location);
    }

    private BDLocation read() {
        String fix = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_FIX, null);
        if (fix == null) return null;
        String[] parts = fix.split(",", 3);
        try {
            double lat = Double.parseDouble(parts[0].trim()), lng = Double.parseDouble(parts[1].trim());
            String address = parts.length > 2 && option.isNeedAddress ? parts[2].trim() : null;
            return new BDLocation(lat, lng, 0, address);
        } catch (RuntimeException e) { // not two numbers
            return null;
        }
    }
}
