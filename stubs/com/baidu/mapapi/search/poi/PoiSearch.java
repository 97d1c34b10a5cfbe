/*
 * Stand-in for the Baidu map SDK's PoiSearch. There is no place data on this machine: every
 * search is answered, on the main thread, with a result whose error is RESULT_NOT_FOUND and which
 * holds no points.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** False for a search without keyword or centre, which gets no answer. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option.keyword == null || option.location == null) return false;
        main.post(() -> {
            if (listener != null) listener.onGetPoiResult(new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null));
        });
        return true;
    }

    /** No answers come after this. */
    public void destroy() {
        listener = null;
    }
}
