// Stand-in for Tencent's statistics SDK (MTA) StatConfig: its settings, for StatService.
package com.tencent.stat;

public class StatConfig {
    static boolean debugEnable;

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }
}
