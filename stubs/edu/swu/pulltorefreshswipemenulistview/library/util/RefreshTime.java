// Stand-in for the PullToRefreshSwipeMenuListView module (edu.swu.pulltorefreshswipemenulistview), which no registry serves.
package edu.swu.pulltorefreshswipemenulistview.library.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps the time of the last pull-to-refresh in the app's preferences.
 */
public class RefreshTime {

    private static final String PREFS = "pull_to_refresh_swipe_menu";
    private static final String KEY_TIME = "refresh_time";

    public static String getRefreshTime(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TIME, "");
    }

    /** Stores now as the last refresh time. */
    public static void saveRefreshTime(Context context) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_TIME, now).apply();
    }
}
