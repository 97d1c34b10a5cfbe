/*
 * Stand-in for the JPush SDK's JPushInterface (io.github.jpush:jiguang-sdk is served, but it carries
 * native code that can't load on the JVM). There is no push service here: the alias this device is
 * known by is kept in the app's SharedPreferences file "jpush", key "alias".
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static final String PREFS = "jpush";

    /** sequence numbers the request; with no service there is no result to report for it. */
    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("alias").apply();
    }
}
