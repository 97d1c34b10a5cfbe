/*
 * Stand-in for the JCore SDK's JCoreInterface (io.github.jpush:jiguang-sdk is served, but it carries
 * native code that can't load on the JVM). There is no server to sync the clock with, so the report
 * time is this device's clock.
 */
package cn.jiguang.api;

public class JCoreInterface {
    /** Now, in seconds since 1970. */
    public static long getReportTime() {
        return System.currentTimeMillis() / 1000;
    }
}
