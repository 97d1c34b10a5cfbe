/*
 * Launch screen that makes sure a device id is cached, downloads city, optional business-area and
 * house-attribute tables in sequence, then opens the next screen no sooner than START_TIME after
 * it started. Control runs onCreate, initComponents, getDeviceId_2 and getAreaCondition, then
 * either getBusinessArea or straight to getProperty. getProperty's success handler ends in
 * startAct. When the phone-state permission is missing, the chain pauses and resumes from
 * onRequestPermissionsResult. Each request sends the version saved from its last response, then
 * stores the new version and any non-empty data in PerferencesHelper under fixed keys.
 */
package cn.ellaza.agent.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrResultBean;
import cn.ellaza.agent.beans.NewAttrDataBean;
import cn.ellaza.agent.beans.TotalAttrsBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.UserAccountUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends BaseActivity {

    private static final int REQUEST_REFUSH = 1001;//开启权限
    /**
     * Minimum time in milliseconds that the splash stays up. getProperty compares the time elapsed
     * since starttime against it.
     */
    public static final int START_TIME = 2000;//设置启动画面显示时间

    /**
     * Set in onCreate and read in getProperty to work out how long the loading took.
     */
    private long starttime;// 记录开始时间
    private long endtime;// 记录结束时间
    private int httpTag = 0;
    /**
     * Holds the delayed startAct posting so that onDestroy can cancel it.
     */
    private final Handler splashHandler = new Handler();

    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        // Only a dialog button whose tag is the string "refresh" restarts the loading chain from
        // the city request. Other buttons are ignored.
        if (tag != null && tag instanceof String && tag.equals("refresh")) {
            getAreaCondition();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // If the app already has a task, a fresh launcher tap (MAIN action with LAUNCHER category)
        // would stack a second splash on it. Finishing here leaves the user in the existing task
        // instead.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        //记录开始时间
        starttime = System.currentTimeMillis();
        // starttime is taken before any request, so the minimum display time also counts the wait
        // for the permission and the network.
        initComponents();
    }

    private void initComponents() {
        // Turns off the stats SDK's debug output and records a custom onCreate event before
        // loading begins.
        StatConfig.setDebugEnable(false);
        StatService.trackCustomEvent(this, "onCreate", "");
        // When no id is returned, getDeviceId_2 has either asked for the permission or finished
        // the activity. The chain then starts later from onRequestPermissionsResult, or not at
        // all.
        boolean isGetId = getDeviceId_2();
        if (isGetId) {
            getAreaCondition();
        }
    }

    @Override
    public void initData() {
        // Starts the same request chain as initComponents, but without the device-id check.
        getAreaCondition();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending delayed startAct, so it cannot open the next screen after this
        // activity is destroyed.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Request code matched in onRequestPermissionsResult for the phone-state permission.
     */
    public static final int REQUEST_CODE_ASK_CALL_PHONE = 123;

    /**
     * 设备唯一ID
     *
     * @return 是否已取得设备ID
     */
    private boolean getDeviceId_2() {
        // A cached id skips everything below and returns true. The platform is asked only when no
        // id has been saved yet.
        String deviceid = PerferencesHelper.getStringData("my_deviceid", "");
        if (TextUtils.isEmpty(deviceid)) {
            TelephonyManager TelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // From Android 6.0 onward, phone-state access is a runtime permission, so it is
            // checked first. On older versions the manifest grant is enough and the id is read
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int checkCallPhonePermission = ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.READ_PHONE_STATE);
                if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    // Returns false right after asking. The answer arrives later in
                    // onRequestPermissionsResult, which calls this method again.
                    ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_PHONE_STATE},
                            REQUEST_CODE_ASK_CALL_PHONE);
                    return false;
                } else { //有权限
                    String szImei = TelephonyMgr.getDeviceId();
                    // An empty id stops the launch: a toast is shown and the splash closes without
                    // loading anything.
                    if (TextUtils.isEmpty(szImei)) {
                        CommonUtils.showToast(mContext, "无法获取IMEI,请确认权限是否开启？", Toast.LENGTH_SHORT);
                        finish();
                        return false;
                    }
                    // The id is stored only when it is non-empty, so a later launch takes the
                    // cached branch.
                    PerferencesHelper.setInfo("my_deviceid", szImei);
                }
            } else {
                String szImei = TelephonyMgr.getDeviceId();
                if (TextUtils.isEmpty(szImei)) {
                    CommonUtils.showToast(mContext, "无法获取IMEI,请确认权限是否开启？", Toast.LENGTH_SHORT);
                    finish();
                    return false;
                }
                PerferencesHelper.setInfo("my_deviceid", szImei);

            }
        }
        return true;
    }

    /**
     * 请求区域条件
     */
    private void getAreaCondition() {
        Map<String, String> params = new HashMap<String, String>();
        //版本号判断
        String verionCode = PerferencesHelper.getStringData("citycode");
        if (!TextUtils.isEmpty(verionCode)) {
            params.put("version", verionCode);
        }
        doGetFirstReqest("publicAttr/city", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                AttrResultBean bean = new Gson().fromJson(result, AttrResultBean.class);
                TotalAttrsBean totalAttrsBean = bean.getData();
                // The version is saved even when the data list is empty, but the list itself is
                // overwritten only when it is non-empty. An empty reply therefore keeps the
                // previously cached table.
                PerferencesHelper.setInfo("citycode", totalAttrsBean.getVersion());
                if (totalAttrsBean.getData() != null && totalAttrsBean.getData().size() > 0) {
                    PerferencesHelper.putObject("addrattr", totalAttrsBean.getData());
                }

                // Business areas are fetched only in simple mode with a logged-in user. Every
                // other combination goes straight to the house attributes.
                if (AndroidUtils.isSimpleMode()) {
                    if (UserAccountUtils.isLogined(mContext)) {
                        getBusinessArea();
                    } else {
                        getProperty();
                    }
                } else {
                    getProperty();
                }
            }

            // Failure takes no action here, so getProperty and startAct are not reached from this
            // call.
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
            }
        });
    }

    /**
     * 请求区域条件(简单版专用)
     */
    private void getBusinessArea() {
        Map<String, String> params = new HashMap<String, String>();
        //版本号判断
        String verionCode = PerferencesHelper.getStringData("admin_verison");
        if (!TextUtils.isEmpty(verionCode)) {
            params.put("version", verionCode);
        }
        String adminverionCode = PerferencesHelper.getStringData("business_verison");
        if (!TextUtils.isEmpty(adminverionCode)) {
            params.put("business_version", adminverionCode);
        }
        doGetFirstReqest("publicAttr/cityEasy", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                AttrResultBean bean = new Gson().fromJson(result, AttrResultBean.class);
                TotalAttrsBean totalAttrsBean = bean.getData();
                // Both versions are saved unconditionally. The area list is refreshed only when it
                // is non-empty, and the current city's entry only when a ucityid is also saved.
                PerferencesHelper.setInfo("business_verison", totalAttrsBean.getBusiness_version());
                PerferencesHelper.setInfo("admin_verison", totalAttrsBean.getVersion());
                if (totalAttrsBean.getData() != null && totalAttrsBean.getData().size() > 0) {
                    PerferencesHelper.putObject("addrattr_business", totalAttrsBean.getData());
                    //把当前城市的商圈规则放到cityattr里面
                    String city = PerferencesHelper.getStringData("ucityid");
                    if (!TextUtils.isEmpty(city)) {
                        saveNowCityAttrBus(city);
                    }
                }
                // Runs after every success, whether or not area data came back, and continues the
                // chain to the house attributes.
                getProperty();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
            }
        });
    }

    /**
     * 把当前城市的商圈筛选条件存储到cityattr_business里，方便筛选class调用
     */
    public void saveNowCityAttrBus(String nowCityId) {
        // Reads the value stored under addrattr_business and parses it as JSON into a list of
        // CityDataBean. An empty value skips the update.
        String areaData = PerferencesHelper.getStringData("addrattr_business");
        if (!TextUtils.isEmpty(areaData)) {
            Type listType = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>() {
            }.getType();
            List<TotalAttrsBean.CityDataBean> cityDataBeanList = new Gson().fromJson(areaData, listType);
            // Every entry whose id equals nowCityId writes its contain list to cityattr_business.
            // With duplicate ids the last match wins, and no match leaves the old value in place.
            for (int i = 0; i < cityDataBeanList.size(); i++) {
                TotalAttrsBean.CityDataBean cityDataBean = cityDataBeanList.get(i);
                if (cityDataBean.getId().equals(nowCityId)) {
                    PerferencesHelper.putObject("cityattr_business", cityDataBean.getContain());
                }
            }
        }

    }

    private void startAct() {
        // Example: a stored code of 5 with an installed code of 6 saves 6 and opens
        // WelcomeActivity once. The next launch compares 6 with 6 and takes the normal routing.
        int version = PerferencesHelper.getIntData("now_versionCode");
        if (version < getVersion()) {//如果本地记录的版本号低于当前版本号
            PerferencesHelper.setInfo("now_versionCode", getVersion());
            //跳转到welcome页面
            Intent intent = new Intent(mContext, WelcomeActivity.class);
            startActivity(intent);
        } else {
            if (UserAccountUtils.isLogined(mContext)) {
                // Company accounts, marked by is_company equal to "1", go to the main screen.
                // Other logged-in accounts go to login when is_bind is true, and to the main
                // screen otherwise.
                if ("1".equals(UserAccountUtils.getUserAccount(mContext).getIs_company())) {// 已经是公司，直接进主页
                    Intent intent = new Intent(mContext, MainAppActivity.class);
                    startActivity(intent);
                } else {
                    //看看绑定了经纪人帮卖
                    boolean is_bind = PerferencesHelper.getBooleanData("is_bind");
                    if (is_bind) {//是否绑定了帮卖
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        //已经登录过 直接进主页
                        Intent intent = new Intent(mContext, MainAppActivity.class);
                        startActivity(intent);
                    }
                }

            } else {
                // Users who are not logged in reach login with the extra update set to 1.
                Intent intent = new Intent(mContext, LoginActivity.class).putExtra("update", 1);
                startActivity(intent);
            }
        }
        // Every branch ends here, so the splash is removed whichever screen was opened.
        finish();
    }


    public int getVersion() {
        // Returns 0 when the package lookup throws. startAct then shows the welcome page only if
        // the stored code is below 0.
        int versionCode = 0;
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    public String getVesionName() {
        // Falls back to an empty name when the package cannot be found.
        String versionName = "";
        PackageManager pm = getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_CALL_PHONE:
                // An empty result array is handled like a denial, with a toast and the splash
                // closing.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On a grant the id is read again from the start. getProperty's minimum-delay
                    // check still uses the original starttime.
                    boolean isGetId = getDeviceId_2();
                    if (isGetId) {
                        getAreaCondition();
                    }
                } else {
                    CommonUtils.showToast(mContext, "无法获取IMEI,请确认权限是否开启？", Toast.LENGTH_SHORT);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void getProperty() {
        Map<String, String> params = new HashMap<String, String>();
        //版本号判断
        String verionCode = PerferencesHelper.getStringData("attrversion");
        if (!TextUtils.isEmpty(verionCode)) {
            params.put("version", verionCode);
        }
        doGetFirstReqest("PublicAttr/houseAttrData_version", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                NewAttrDataBean bean = new Gson().fromJson(result, NewAttrDataBean.class);
                // bean.getData() supplies two things: its inner data is the attribute set, and its
                // version is the value saved for the next request.
                AttrDataBean totalAttrsBean = bean.getData().getData();
                PerferencesHelper.setInfo("attrversion", bean.getData().getVersion());
                // The saved attribute set is replaced only when the reply carries one. The version
                // is updated either way.
                if (totalAttrsBean != null) {
                    PerferencesHelper.putObject("ellaza_houseAttrData_string", totalAttrsBean);
                }

                //通过 endtime-starttime 判断是否进行了设定的最小时间数  （的延迟）
                endtime = System.currentTimeMillis();
                // Example: if the chain took 700 ms, the post waits 1300 ms so the splash shows
                // for 2000 ms in total. At 2000 ms or more, startAct runs at once.
                long time = endtime - starttime;
                if (time < START_TIME) {
                    splashHandler.postDelayed(new Runnable() {
                        public void run() {
                            startAct();
                            finish();
                        }

                    }, START_TIME - time);
                } else {
                    startAct();
                    finish();
                }
            }

            // No action on failure, so this chain does not open the next screen.
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
            }
        });
    }
}
