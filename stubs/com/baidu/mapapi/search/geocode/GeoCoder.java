/*
 * Stand-in for the Baidu map SDK's GeoCoder. There is no address data on this machine: every
 * reverse geocode is answered, on the main thread, with a result whose error is RESULT_NOT_FOUND
 * and which has no address.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** False for an option without a point, which gets no answer. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option.location == null) return false;
        main.post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null));
        });
        return true;
    }

    /** No answers come after this. */
    public void destroy() {
        listener = null;
    }
}
