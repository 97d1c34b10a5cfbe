/*
 * Stand-in for Tencent's statistics SDK (MTA) StatService. Nothing is sent anywhere: each call is
 * recorded in the log under the tag "StatService" (DEBUG level when StatConfig's debug is on,
 * VERBOSE otherwise), with how long each page stayed resumed.
 */
package com.tencent.stat;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class StatService {
    private static final Map<String, Long> RESUMED = new HashMap<>();

    public static void trackCustomEvent(Context context, String eventId, String... args) {
        record("event " + eventId + " " + Arrays.toString(args));
    }

    public static synchronized void onResume(Context context) {
        RESUMED.put(context.getClass().getName(), SystemClock.elapsedRealtime());
        record("resume " + context.getClass().getName());
    }

    public static synchronized void onPause(Context context) {
        Long since = RESUMED.remove(context.getClass().getName());
        record("pause " + context.getClass().getName()
                + (since == null ? "" : " after " + (SystemClock.elapsedRealtime() - since) + " ms"));
    }

    private static void record(String line) {
        Log.println(StatConfig.debugEnable ? Log.DEBUG : Log.VERBOSE, "StatService", line);
    }
}
