/*
 * Thin wrappers for showing toasts, checking for a connected active network and naming the device.
 */
package cn.ellaza.agent.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.Toast;

/**
 * 通用工具：提示、网络、设备
 */
public class CommonUtils {

    private CommonUtils() {
    }

    /**
     * 显示提示，duration 为 Toast.LENGTH_SHORT(0) 或 Toast.LENGTH_LONG(1)
     */
    public static void showToast(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }

    /**
     * 显示字符串资源
     */
    public static void showToast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    /**
     * 当前是否有可用的网络连接
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Only the active network is checked; it must exist and be connected.
        return info != null && info.isConnected();
    }

    /**
     * 登录时上报的设备名：厂商 + 型号
     */
    public static String getDevice() {
        // Joins the two with one space, as in "Maker Model".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
