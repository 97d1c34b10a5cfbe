/*
 * Wraps a Baidu LocationClient that starts locating as soon as an instance is built and passes
 * each non-null fix to a single OnLocationListener. The constructor registers this object with the
 * client and then applies the options, so fixes keep arriving about once a second until stopLocate
 * is called. startLocate starts the client again, and requestLocation asks it for a fix.
 */
package cn.ellaza.agent.utils.ditu;

import android.content.Context;
import android.widget.Toast;

import cn.ellaza.agent.utils.CommonUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位方法<br>
 * 使用方法：<br>
 * 直接new出本类的一个对象即可，在构造方法里面，自动开启初始化；<br>
 * 开启和关闭定位，都注意同时配对使用，开启之后，必须在得到定位数据后关闭，不然会持续开启。<br>
 */
public class LocationUtils implements BDLocationListener {

    private LocationClient locationClient;
    private Context context;
    public OnLocationListener listener;

    public LocationUtils(Context context) {
        this.context = context;
        // The client is created once here and kept for the life of this object, and every other
        // method calls through it.
        locationClient = new LocationClient(context);
        locationClient.registerLocationListener(this);
        initLocation();
    }

    // 初始化定位设置
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll"); // 设置坐标类型
        // The 1000 ms scan span makes the SDK deliver a fix to onReceiveLocation about once a
        // second for as long as the client is started.
        option.setScanSpan(1000); // 1秒
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setLocationNotify(true);
        option.setOpenGps(true);
        locationClient.setLocOption(option);
        // Because the client starts here, fixes can arrive before setOnLocationListener is called,
        // and onReceiveLocation drops those.
        locationClient.start();// 开始定位sdk
    }

    public boolean isOnLocation() {
        return locationClient.isStarted();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A fix is dropped when the SDK passes null or when no listener has been set yet.
        if (location != null && listener != null) {
            listener.locate(location);
        }
    }

    /**
     * 开始定位
     *
     * @Title: startLocate
     */
    public void startLocate() {
        locationClient.start();// 开始定位sdk
    }

    /**
     * 主动关闭定位
     *
     * @Title: stopLocate
     */
    public void stopLocate() {
        if (locationClient != null) {
            locationClient.stop();
        } else {
            CommonUtils.showToast(context, "关闭定位失败", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 设置监听
     *
     * @Title: setOnLocationListener
     */
    public void setOnLocationListener(OnLocationListener listener) {
        this.listener = listener;
    }

    public interface OnLocationListener {
        void locate(BDLocation location);
    }

    public void requestLocation() {
        locationClient.requestLocation();
    }
}
