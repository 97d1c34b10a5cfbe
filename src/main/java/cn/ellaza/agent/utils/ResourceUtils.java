/*
 * Resolves color and drawable resource ids in the context's own package from resource names, so
 * names built at runtime can be used.
 */
package cn.ellaza.agent.utils;

import android.content.Context;

/**
 * 按名称查资源 id，找不到为 0
 */
public class ResourceUtils {

    private ResourceUtils() {
    }

    public static int getColorIdentifier(Context context, String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }

    public static int getDrawableIdentifier(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
