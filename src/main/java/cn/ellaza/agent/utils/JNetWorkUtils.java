/*
 * Reports whether the device's GPS location provider is currently switched on.
 */
package cn.ellaza.agent.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * 定位服务状态
 */
public class JNetWorkUtils {

    private JNetWorkUtils() {
    }

    /**
     * GPS 是否打开
     */
    public static boolean gPSIsOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // If the location service is missing, GPS counts as off.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
