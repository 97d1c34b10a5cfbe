// Stand-in for ShareSDK's ShareSDK: hands out the platforms by name (see Platform: nothing can be
// shared on this machine).
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    static boolean initialized;

    public static void initSDK(Context context) {
        initialized = true;
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
