/*
 * Login screen that checks the entered phone and password, posts them to the server, stores the
 * returned account and then loads attribute data before opening the main screen. A company account
 * goes straight on to getBusinessArea and getProperty; any other account is either sent to bind a
 * company or must first sign in to JMessageClient before those same loads. When started with the
 * extra update set to 1, it also asks for storage and camera permissions, checks the server for a
 * newer app version and can download it on a background thread, reporting progress through the
 * handler. The downloaded APK is passed on for installing only when its signatures match the
 * installed app's.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;
import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrResultBean;
import cn.ellaza.agent.beans.NewAttrDataBean;
import cn.ellaza.agent.beans.TotalAttrsBean;
import cn.ellaza.agent.beans.UserAccountBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.utils.updateutils.UpdateUtils;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * Registered as the click listener of the login, register and forgot-password views in
 * initComponents; onClick routes by view id.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for BindCompanyActivity; a RESULT_OK reply clears the password field in
     * onActivityResult.
     */
    public static final int REQUEST_BIND = 102;
    /**
     * Request code for the storage and camera permission prompt; any reply continues into
     * updataApp.
     */
    private final static int REQUEST_CODE_ASK_PERMISSIONS = 203;
    @Bind(R.id.btnLogin)
    Button btnLogin;
    @Bind(R.id.btnRegist)
    TextView btnRegist;
    @Bind(R.id.etMobile)
    ClearEditText etMobile;
    @Bind(R.id.etPass)
    ClearEditText etPass;
    @Bind(R.id.btnSearchPass)
    TextView btnSearchPass;
    @Bind(R.id.rela_allview)
    RelativeLayout relaAllview;
    @Bind(R.id.iv_top)
    ImageView ivTop;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.v_top)
    View vTop;
    /**
     * Progress dialog for the APK download; built in the update dialog's click handler before
     * downFile, which shows it, and cancelled on the main thread when the download ends or fails.
     */
    private ProgressDialog pBar;
    public static final int WHAT = 1001;
    /**
     * File name under getFilesDir() used both to write the download and to pass to
     * UpdateUtils.update.
     */
    private String UPDATE_SAVENAME = "agent_qxb.apk";
    /**
     * Request code handed to UpdateUtils.update; its result reruns updataApp.
     */
    private static final int REQUEST_UPDATE = 1000;
    private Dialog toastDialog;
    /**
     * Set from the update extra in onCreate; only the value 1 starts the permission check and
     * update flow.
     */
    private int isNeedUpdate = 0;
    private String updataUrl;
    private Dialog notificationDialog;
    /**
     * File size reported by the version check, clamped to at least 1; used as the total when the
     * download response has no positive Content-Length.
     */
    private long backSize;
    /**
     * Bytes written so far, set by the download thread after each chunk.
     */
    private long nowSize;
    /**
     * Total expected bytes for the progress percentage; zero until the download thread sets it,
     * and the handler skips updates while it is zero.
     */
    private long allSize;
    /**
     * Each WHAT message rewrites the progress text. The multiplication is done in long before
     * dividing, so 512000 of 2048000 bytes gives 51200000 / 2048000 = 25%.
     */
    private Handler handler = new Handler() {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case WHAT:
                    // 这里获取文件总大小,然后根据接收到文件的大小,计算进度.
                    if (allSize > 0) {
                        pBar.setMessage(nowSize * 100 / allSize + "%请稍候...");
                    }
                    break;
            }
        }
    };
    /**
     * Permissions still missing when optPermisstion ran, in check order; filled only when at least
     * one is missing.
     */
    private String[] haveNoPermission;
    /**
     * JMessage password from the login reply; set only for non-company accounts and read when
     * calling JMessageClient.login.
     */
    private String hxPass = "";


    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Ids other than these three are ignored.
        switch (v.getId()) {
            case R.id.btnLogin:
                login(v);
                break;
            case R.id.btnSearchPass:
                startActivity(new Intent(getApplicationContext(), ForgetPassActivity.class));
                break;
            case R.id.btnRegist:
                startActivity(new Intent(getApplicationContext(), ChoseRegisterTypeActivity.class));
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Removes the listener added in onResume; without this each resume would stack another one
        // on relaAllview.
        relaAllview.removeOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The update flag must be read before initComponents, which uses it to decide whether to
        // start the permission and update flow.
        if (getIntent().hasExtra("update")) {
            isNeedUpdate = getIntent().getIntExtra("update", 0);
        }
        // The bound fields are null until bind runs, so initComponents must come after it.
        ButterKnife.bind(this);
        initComponents();
    }

    /**
     * A quarter of the screen height; a layout height change larger than this is treated as the
     * soft keyboard opening or closing.
     */
    private int keyHeight;

    private void initComponents() {
        keyHeight = AppApplication.getInstance().screenH / 4;
        btnLogin.setOnClickListener(this);
        btnRegist.setOnClickListener(this);
        btnSearchPass.setOnClickListener(this);
        // Prefills the last saved phone and puts the cursor after its last character, e.g. an
        // 11-digit number leaves the selection at 11.
        String phone = UserAccountUtils.getPhone(mContext);
        if (!TextUtils.isEmpty(phone)) {
            etMobile.setText(phone);
            etMobile.setSelection(phone.length());
        }
        if (isNeedUpdate == 1) {
            optPermisstion();

        }

    }

    /**
     * Reused by every layout change; addRule with BELOW replaces the previous anchor, so llBottom
     * sits below just one view at a time.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private View.OnLayoutChangeListener layoutChangeListener;

    @Override
    public void onResume() {
        super.onResume();
        this.layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fresh listener is created on each resume and removed in onPause, so only one is
        // registered at a time.
        this.layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Zero bounds are skipped so a pass with no previous size is ignored. With a 1920
                // px screen keyHeight is 480: a bottom going from 1920 to 1100 shrinks by 820 and
                // moves llBottom below v_top; going back from 1100 to 1920 moves it below iv_top.
                // Changes of 480 or less leave it alone.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.v_top);
                    llBottom.setLayoutParams(layoutParams);
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.iv_top);
                    llBottom.setLayoutParams(layoutParams);
                }
            }
        };
        this.relaAllview.addOnLayoutChangeListener(layoutChangeListener);
    }

    /**
     * Collects each of the three permissions not yet granted and requests them in one prompt,
     * after which updataApp runs from onRequestPermissionsResult. If all are already granted it
     * calls updataApp at once.
     */
    public void optPermisstion() {
        ArrayList<String> arrlist = new ArrayList<>();
        int number = 0;
        //检测是否有读取存储卡权限
        int tpPhonePermission = ContextCompat.checkSelfPermission(mContext,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        if (tpPhonePermission != PackageManager.PERMISSION_GRANTED) {
            number++;
            arrlist.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        //检测是否有文件写入 权限
        int writePermission = ContextCompat.checkSelfPermission(mContext,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            number++;
            arrlist.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        //检测是否有 使用相机 权限
        int pzPhonePermission = ContextCompat.checkSelfPermission(mContext,
                android.Manifest.permission.CAMERA);
        if (pzPhonePermission != PackageManager.PERMISSION_GRANTED) {
            number++;
            arrlist.add(android.Manifest.permission.CAMERA);
        }
        if (number > 0) {
            // The array is sized by the count, e.g. only CAMERA missing gives a one-element array.
            haveNoPermission = new String[number];
            for (int i = 0; i < number; i++) {
                haveNoPermission[i] = arrlist.get(i);
            }
            ActivityCompat.requestPermissions(mContext, haveNoPermission, REQUEST_CODE_ASK_PERMISSIONS);
        } else {
            updataApp();
        }

    }


    /**
     * 拿到初始数据
     */
    @Override
    public void initData() {

    }

    /**
     * Validates input locally, then posts the credentials; the wait dialog shown here stays up
     * across the follow-up requests until a branch below dismisses it or the screen finishes.
     */
    private void login(View v) {
        final String username = etMobile.getText().toString();
        final String password = etPass.getText().toString();
        if (TextUtils.isEmpty(username)) {
            CommonUtils.showToast(mContext, "请输入账号", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            CommonUtils.showToast(mContext, R.string.please_input_login_pass, Toast.LENGTH_SHORT);
            return;
        }
        // Only the lower bound is checked: 5 characters is rejected, 6 passes.
        if (password.length() < 6) {
            CommonUtils.showToast(mContext, "密码长度必须在6-30位字符之间", Toast.LENGTH_SHORT);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", username);
        params.put("password", password);
        params.put("login_type_value", "android");
        params.put("equipment", CommonUtils.getDevice());
        params.put("type", "2");
        showWaitDialog("", false, null);
        // The callbacks below call dismissDialog themselves where the flow stops.
        postSubmitWithoutCloseDialog("public/login", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                // Only the first row of the reply is read.
                if (!result.isEmpty()) {
                    Map<String, String> map = result.get(0);
                    if (map != null) {
                        userAccountBean = new UserAccountBean();
                        userAccountBean.setToken(map.get("app_token"));
                        // Company accounts keep only company fields; other accounts also carry
                        // location, share and JMessage details, including hxPass and hx_id.
                        if ("1".equals(map.get("is_company"))) {
                            userAccountBean.setCompany_name_intro(map.get("company_name_intro"));
                            userAccountBean.setIs_company(map.get("is_company"));
                            userAccountBean.setLogo_link(map.get("logo_link"));
                            userAccountBean.setNickname(map.get("nickname"));
                            userAccountBean.setImg(map.get("logo_link"));
                        } else {
                            userAccountBean.setCell(map.get("mobile"));
                            userAccountBean.setNickname(map.get("nickname"));
                            userAccountBean.setCity(map.get("city_name"));
                            userAccountBean.setDist(map.get("dist_name"));
                            userAccountBean.setImg(map.get("head_link"));
                            userAccountBean.setBusiness(map.get("business_name"));
                            userAccountBean.setStreet(map.get("street_name"));
                            userAccountBean.setCompany_name_intro(map.get("company_name_intro"));
                            userAccountBean.setLogo_link(map.get("logo_link"));
                            userAccountBean.setWechat_share_url(map.get("wechat_share_url"));
                            userAccountBean.setWechat_share_content(map.get("wechat_share_content"));
                            userAccountBean.setShare_url(map.get("share_url"));
                            userAccountBean.setOrg_type(map.get("org_type"));
                            userAccountBean.setOrg_title(map.get("org_title"));
                            hxPass = map.get("hx_psd");
                            userAccountBean.setHxid(map.get("hx_id"));
                        }
                        // Saved for both account types: company name and id, the token as the
                        // broker value, phone, user id and the current city.
                        bind_company_name = map.get("company_name");
                        is_bind = map.get("is_bind");
                        userAccountBean.setCompanyname(map.get("company_name"));
                        userAccountBean.setUid(map.get("id"));
                        UserAccountUtils.saveCompany(context, map.get("company_id"));
                        UserAccountUtils.saveShare(context, map.get("share_url"));
                        UserAccountUtils.saveBroker(context, map.get("app_token"));
                        UserAccountUtils.savePHone(context, map.get("mobile"));
                        UserAccountUtils.saveUserId(context, map.get("id"));
                        PerferencesHelper.setInfo("ucityname", map.get("city_text"));
                        PerferencesHelper.setInfo("ucityid", map.get("city"));
                        // Uses the city id from this reply to look the city up in the cached
                        // addrattr list and store its contents as cityattr.
                        saveNowCityAttr(map.get("city"));
                        PerferencesHelper.setInfo("islogin", true);

                        PerferencesHelper.setInfo("simplemode", map.get("house_input_type"));
                    }

                    // Company accounts save the account and skip both company binding and JMessage
                    // sign-in.
                    if ("1".equals(map.get("is_company"))) {
                        UserAccountUtils.saveUserAccount(mContext, userAccountBean);
                        getBusinessArea();
                    } else {
                        // The push alias is the hx_id; it is deleted again if the JMessage sign-in
                        // fails.
                        JPushInterface.setAlias(mContext, 1, map.get("hx_id"));
                        // A missing or 0 company id means the user has no company yet: is_bind
                        // other than 1 opens BindCompanyActivity, while 1 only shows a
                        // waiting-for-approval notice and stays on this screen.
                        if (TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) || "0".equals(UserAccountUtils.getCompanyId(mContext))) {
                            dismissDialog();
                            if (TextUtils.isEmpty(is_bind) || !"1".equals(is_bind)) {
                                startActivityForResult(new Intent(getApplicationContext(), BindCompanyActivity.class), REQUEST_BIND);
                            } else {
                                String[] btns = {"确定"};
                                DialogMaker.showSimpleAlertDialog(mContext, "", "您正在申请加入" + bind_company_name + "公司,请等待公司审核通过!", btns, new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(Dialog dialog, int position, Object tag) {

                                    }

                                    @Override
                                    public void onCancelDialog(Dialog dialog, Object tag) {

                                    }
                                }, false, true, null);
                            }
                        } else {
                            // Sign-in uses hx_id and hxPass from this reply; the account is saved
                            // only after it succeeds.
                            JMessageClient.login(map.get("hx_id"), hxPass, new BasicCallback() {

                                @Override
                                public void gotResult(int responseCode, String responseMessage) {
                                    Log.e("gotResult", "-->" + responseCode + "   " + responseMessage);
                                    // On success isLogined, checked after saving, picks between
                                    // loading business areas first or going straight to
                                    // getProperty.
                                    if (responseCode == 0) {
                                        UserAccountUtils.saveUserAccount(mContext, userAccountBean);
                                        if (UserAccountUtils.isLogined(mContext)) {
                                            getBusinessArea();
                                        } else {
                                            getProperty();
                                        }
                                    } else {
                                        // On failure the stored token is blanked and the saved
                                        // account set to null before the message is shown.
                                        dismissDialog();
                                        UserAccountUtils.saveBroker(mContext, "");
                                        UserAccountUtils.saveUserAccount(mContext, null);
                                        JPushInterface.deleteAlias(mContext, 1);
                                        CommonUtils.showToast(mContext, "登录失败," + responseMessage, Toast.LENGTH_SHORT);
                                    }
                                }
                            });

                        }
                    }

                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
                // On HTTP 403 the typed phone is still saved, so initComponents prefills it next
                // time.
                if (statusCode == 403) {
                    final String username = etMobile.getText().toString();
                    UserAccountUtils.savePHone(context, username);
                }

                super.onError(context, statusCode, responseString, throwable);
            }

            @Override
            public void onFailure(Context context, int code, String msg) {
                super.onFailure(context, code, msg);
                dismissDialog();
            }
        });

    }

    /**
     * Parses the cached addrattr JSON as a list of cities and stores the contain value of each
     * city whose id equals nowCityId under cityattr; with several matches the last wins, and an
     * empty cache or no match stores nothing.
     */
    public void saveNowCityAttr(String nowCityId) {
        String areaData = PerferencesHelper.getStringData("addrattr");
        if (!TextUtils.isEmpty(areaData)) {
            java.lang.reflect.Type listType = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>() {
            }.getType();
            List<TotalAttrsBean.CityDataBean> cityDataBeanList = new Gson().fromJson(areaData, listType);
            for (int i = 0; i < cityDataBeanList.size(); i++) {
                TotalAttrsBean.CityDataBean cityDataBean = cityDataBeanList.get(i);
                if (cityDataBean.getId().equals(nowCityId)) {
                    PerferencesHelper.putObject("cityattr", cityDataBean.getContain());
                }
            }
        }
    }

    /**
     * Same lookup as saveNowCityAttr, but reading addrattr_business and writing cityattr_business.
     */
    public void saveNowCityAttrBus(String nowCityId) {
        String areaData = PerferencesHelper.getStringData("addrattr_business");
        if (!TextUtils.isEmpty(areaData)) {
            java.lang.reflect.Type listType = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>() {
            }.getType();
            List<TotalAttrsBean.CityDataBean> cityDataBeanList = new Gson().fromJson(areaData, listType);
            for (int i = 0; i < cityDataBeanList.size(); i++) {
                TotalAttrsBean.CityDataBean cityDataBean = cityDataBeanList.get(i);
                if (cityDataBean.getId().equals(nowCityId)) {
                    PerferencesHelper.putObject("cityattr_business", cityDataBean.getContain());
                }
            }
        }
    }

    /**
     * Built from the login reply and saved once the account type's checks pass.
     */
    private UserAccountBean userAccountBean;
    /**
     * company_name and is_bind from the login reply, read by the branch for users without a
     * company.
     */
    private String bind_company_name;
    private String is_bind;

    /**
     * Sends each cached version string only when present, so a first run sends no version
     * parameters.
     */
    private void getBusinessArea() {
        Map<String, String> params = new HashMap<>();
        String verionCode = PerferencesHelper.getStringData("admin_verison");
        if (!TextUtils.isEmpty(verionCode)) {
            params.put("version", verionCode);
        }

        String adminverionCode = PerferencesHelper.getStringData("business_verison");
        if (!TextUtils.isEmpty(adminverionCode)) {
            params.put("business_version", adminverionCode);
        }

        doGetReqest("publicAttr/cityEasy", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                AttrResultBean bean = new Gson().fromJson(result, AttrResultBean.class);
                TotalAttrsBean totalAttrsBean = bean.getData();
                // Both version strings are stored before the list check, so they are updated even
                // when the list is empty.
                PerferencesHelper.setInfo("business_verison", totalAttrsBean.getBusiness_version());
                PerferencesHelper.setInfo("admin_verison", totalAttrsBean.getVersion());
                // The business list is replaced only when non-empty; the current city is then
                // looked up by ucityid, stored during login.
                if (totalAttrsBean.getData() != null && totalAttrsBean.getData().size() > 0) {
                    PerferencesHelper.putObject("addrattr_business", totalAttrsBean.getData());
                    saveNowCityAttrBus(PerferencesHelper.getStringData("ucityid"));
                }

                // Continues to getProperty after every successful reply.
                getProperty();

            }

            // The error override is empty, so a failed request ends the flow here without calling
            // getProperty.
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable
                    throwable) {
            }

        });


    }

    /**
     * Last step of login: stores the house attribute data and its version, then opens
     * MainAppActivity, broadcasts the member update action and finishes this screen.
     */
    private void getProperty() {
        Map<String, String> params = new HashMap<>();
        doGetFirstReqest("PublicAttr/houseAttrData_version", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                NewAttrDataBean bean = new Gson().fromJson(result, NewAttrDataBean.class);
                AttrDataBean totalAttrsBean = bean.getData().getData();
                PerferencesHelper.setInfo("attrversion", bean.getData().getVersion());
                // Attributes are stored only when present; the version is stored regardless.
                if (totalAttrsBean != null) {
                    PerferencesHelper.putObject("ellaza_houseAttrData_string", totalAttrsBean);
                }

                Intent intent = new Intent(mContext, MainAppActivity.class);
                startActivity(intent);
                context.sendBroadcast(new Intent("cn.ellaza.agent.ACTION_UPDATE_MEMBER"));
                finish();

            }

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isUsed = false;
        switch (keyCode) {
            // Back is consumed after calling onTerminate on the application, so the default back
            // handling does not run; other keys go to the superclass.
            case KeyEvent.KEYCODE_BACK: // 返回键
                AppApplication.getInstance().onTerminate();
                isUsed = true;
                break;
            default:
                isUsed = super.onKeyDown(keyCode, event);
                break;
        }
        return isUsed;
    }

    /**
     * If the package info lookup fails, versionName stays empty and is still sent.
     */
    private void updataApp() {
        String versionName = "";
        PackageManager pm = this.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(this.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Map<String, String> params = new HashMap<>();
        params.put("version", versionName);
        params.put("type", "3");
        postSubmit("app", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {

                // Only the first row is read, and only when its files value is non-empty;
                // otherwise no dialog appears.
                if (result != null && result.size() > 0) {
                    JSONObject upjson = new JSONObject(result.get(0));
                    if (upjson != null && !TextUtils.isEmpty(upjson.optString("files"))) {
                        updataUrl = upjson.optString("files_link");
                        backSize = upjson.optLong("files_size");
                        // Clamped so the fallback total is never zero: a reported size of 0
                        // becomes 1.
                        if (backSize <= 0) {
                            backSize = 1;
                        }
                        notNewVersionShow(upjson.optString("is_force"), upjson.optString("remark"));
                    }
                }


            }

        });
    }

    /**
     * Shows the update dialog only when state is 1; any other state, including null, shows
     * nothing.
     */
    private void notNewVersionShow(String state, String remark) {
        if ("1".equals(state)) {

            toastDialog = AndroidUtils.showToastDialog(context, "请更新最新版本", remark, "确定",
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // With no network the dialog stays open so the user can try again.
                            if (!CommonUtils.isNetworkConnected(mContext)) {
                                CommonUtils.showToast(mContext, "无网络连接，请连接网络", Toast.LENGTH_SHORT);
                                return;
                            }
                            if (AndroidUtils.isWifi(mContext)) {// WiFi 下直接下载
                                toastDialog.dismiss();
                                // pBar is built before downFile because downFile shows it and the
                                // handler writes to it.
                                pBar = new ProgressDialog(mContext);
                                pBar.setTitle("版本更新");
                                pBar.setMessage("0%请稍候...");
                                pBar.setCancelable(false);
                                pBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                downFile(updataUrl);
                            } else {
                                String[] btns = {"取消", "更新"};
                                DialogMaker.showSimpleAlertDialog(mContext, "提示", "当前处于非wifi网络，更新会消耗手机流量", btns, new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                        // Position 1 is the second button and starts the download
                                        // exactly as on Wi-Fi; position 0 does nothing here.
                                        switch (position) {
                                            case 1:
                                                toastDialog.dismiss();
                                                pBar = new ProgressDialog(mContext);
                                                pBar.setTitle("版本更新");
                                                pBar.setMessage("0%请稍候...");
                                                pBar.setCancelable(false);
                                                pBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                downFile(updataUrl);
                                                break;
                                            case 0:

                                                break;
                                            default:
                                                break;
                                        }
                                    }

                                    @Override
                                    public void onCancelDialog(Dialog dialog, Object tag) {

                                    }
                                }, false, true, null);

                            }
                        }
                    });


            // show is skipped if the dialog is already visible.
            if (!toastDialog.isShowing()) {
                toastDialog.show();
            }
        }
    }

    /**
     * Clears attrversion on the calling thread, shows pBar, then downloads on a new thread.
     * Progress goes to the handler after every chunk, and pBar is cancelled on the main thread
     * when the file is rejected or an I/O error occurs.
     */
    public void downFile(final String url) {
        PerferencesHelper.setInfo("attrversion", "");
        pBar.show();
        new Thread() {
            public void run() {
                HttpClient client = new DefaultHttpClient();
                HttpGet get = new HttpGet(url);
                HttpResponse response;
                InputStream is = null;
                FileOutputStream fileOutputStream = null;
                try {
                    response = client.execute(get);
                    HttpEntity entity = response.getEntity();
                    long length = entity.getContentLength();// 文件大小
                    // Content-Length is used when positive; otherwise the size from the version
                    // check, e.g. -1 for an unknown length falls back to backSize.
                    if (length > 0) {
                        allSize = length;
                    } else {
                        allSize = backSize;
                    }

                    is = entity.getContent();
                    File file = null;
                    if (is != null) {
                        // Always the same file in the app's private files folder, overwritten on
                        // each download. down() installs by this same name.
                        file = new File(getFilesDir(), UPDATE_SAVENAME);
                        fileOutputStream = new FileOutputStream(file);
                        byte[] buf = new byte[1024];
                        int ch = -1;
                        int count = 0;
                        // Reads up to 1024 bytes per pass and sends one WHAT message each time, so
                        // a 2048000-byte file sends about 2000 messages.
                        while ((ch = is.read(buf)) != -1) {
                            fileOutputStream.write(buf, 0, ch);
                            count += ch;
                            nowSize = count;
                            handler.sendEmptyMessage(WHAT);
                        }
                    }
                    fileOutputStream.flush();
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    // Only an archive signed like the installed app goes on to down(); otherwise
                    // the file is deleted and the progress dialog closed.
                    if (file != null && matchesInstalledSignature(file)) {
                        down();
                    } else {
                        if (file != null) {
                            file.delete();
                        }
                        handler.post(new Runnable() {
                            public void run() {
                                pBar.cancel();
                            }
                        });
                    }

                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                    cancelProgressOnUi();
                } catch (IOException e) {
                    e.printStackTrace();
                    cancelProgressOnUi();
                } finally {
                    // Runs after the explicit close above as well; closing an already closed
                    // FileOutputStream has no effect, and the connection manager is shut down
                    // whichever way the try block ends.
                    closeQuietly(fileOutputStream);
                    closeQuietly(is);
                    client.getConnectionManager().shutdown();
                }
            }

        }.start();
    }

    /**
     * Posts to the handler because pBar is a UI object while downFile runs on its own thread.
     */
    private void cancelProgressOnUi() {
        handler.post(new Runnable() {
            public void run() {
                pBar.cancel();
            }
        });
    }

    /**
     * Closes c if not null and ignores any IOException, so cleanup in finally cannot throw from
     * here.
     */
    private static void closeQuietly(java.io.Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * False when the file cannot be parsed, carries no signatures or has another package name.
     * Otherwise the installed app's signature array must equal the archive's element by element,
     * in order.
     */
    private boolean matchesInstalledSignature(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // A toast is shown for each denied permission, so two denials give two toasts;
                // updataApp runs whether or not anything was granted.
                if (grantResults.length > 0) {
                    for (int i : grantResults) {
                        if (i != PackageManager.PERMISSION_GRANTED) {
                            CommonUtils.showToast(context, "禁止权限将导致部分功能无法使用", Toast.LENGTH_SHORT);
                        }
                    }
                }
                updataApp();
                break;
            default:
                break;
        }
    }

    /**
     * Posts to the main thread: closes the progress dialog, then passes the saved file name and
     * REQUEST_UPDATE to UpdateUtils.update.
     */
    public void down() {
        handler.post(new Runnable() {
            public void run() {
                pBar.cancel();
                UpdateUtils.update(mContext, UPDATE_SAVENAME, REQUEST_UPDATE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_BIND:
                if (resultCode == RESULT_OK) {
                    etPass.setText("");
                }
                break;
            // Reruns the version check whatever the result code.
            case REQUEST_UPDATE:
                updataApp();
                break;
            default:
                break;
        }

    }


}
