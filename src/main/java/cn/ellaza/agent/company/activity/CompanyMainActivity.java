/*
 * Runs the company-side home screen: a row of five tabs where only the first shows content (a
 * CompanyMainFragment tagged "fg1") and the other four only show a toast. On every creation it
 * wires the tabs, asks for any missing location, camera and storage permissions, and asks the
 * server's "app" endpoint whether an update exists. A positive answer opens a forced or optional
 * update dialog. Confirming it builds pBar and calls downFile, whose background thread saves the
 * APK and reports progress through handler before ending in down() (install) or downFailed().
 * chooseIndex, mLastFragmentTag and isRecycle track which fragment is shown so it can be shown
 * again after the activity is recreated.
 */
package cn.ellaza.agent.company.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.company.fragment.CompanyMainFragment;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.updateutils.UpdateUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.MultiContainRadioGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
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

public class CompanyMainActivity extends BaseActivity implements MultiContainRadioGroup.OnCheckedChangeListener {

    /**
     * ButterKnife fills these in bind(); castView casts to each field's type, so the layout views
     * must match RadioButton for tab 1 and TextView for the others.
     */
    @Bind(R.id.tab_rb_1)
    RadioButton tabRb1;
    @Bind(R.id.tab_rb_2)
    TextView tabRb2;
    @Bind(R.id.tab_rb_3)
    TextView tabRb3;
    @Bind(R.id.tab_rb_4)
    TextView tabRb4;
    @Bind(R.id.tab_rb_5)
    TextView tabRb5;

    /**
     * Tag of the selected tab's fragment; it is saved and restored across recreation and read by
     * initData and onResume.
     */
    private String chooseIndex = "";
    public static final String INDEX_FG1 = "fg1";
    public static final String INDEX_FG2 = "fg2";
    public static final String INDEX_FG3 = "fg3";
    public static final String INDEX_FG4 = "fg4";
    public static final String INDEX_FG5 = "fg5";

    private FragmentManager fragmentManager;
    /**
     * Tag of the fragment currently visible; change() compares against it so re-selecting the same
     * tab does nothing.
     */
    private String mLastFragmentTag = "";
    /**
     * Set only from restored state, so it is true just after a recreation; onResume consumes it
     * once and resets it.
     */
    private boolean isRecycle = false;
    /**
     * Time in ms of the last back press that showed the exit hint, used for the double-press exit
     * in onBackPressed.
     */
    private long firstTime = 0;
    /**
     * Request code for the overlay settings screen; its result re-runs
     * requestAlertWindowPermission.
     */
    private static final int REQUEST_QUANXIAN = 202;
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 203;
    /**
     * Permissions asked for in the latest optPermisstion call.
     */
    private String[] haveNoPermission;
    //是否更新对话框

    private Dialog notificationDialog;

    /**
     * Rebuilt each time a download is confirmed; downFile shows it, handler updates its text, and
     * down/downFailed cancel it.
     */
    private ProgressDialog pBar;

    private Dialog toastDialog;


    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_main_layout);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        // Only a fresh start adds the fragment; on recreation the fragment manager restores the
        // tagged fragment itself, and adding again would stack a second instance.
        if (savedInstanceState == null) {
            tabRb1.setSelected(true);
            chooseIndex = INDEX_FG1;
            CompanyMainFragment homeFragment = new CompanyMainFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.tab_content, homeFragment, INDEX_FG1);
            transaction.addToBackStack(null);
            transaction.commit();
            mLastFragmentTag = INDEX_FG1;
        }
        // These run on every creation, including after recreation, so the permission request and
        // update check repeat then.
        initView();
        optPermisstion();
        updataApp();// 自动更新
    }

    /**
     * Collects, in the order location, camera, read storage and write storage, each permission not
     * yet granted and asks for all of them in one request. For example, if only camera and write
     * storage are missing, number is 2 and the array is [CAMERA, WRITE_EXTERNAL_STORAGE]. When
     * everything is granted nothing is requested.
     */
    public void optPermisstion(){
            //申请定位、相机和存储权限
            ArrayList<String> arrlist = new ArrayList<>();
            int number = 0;
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                number += 1;
                arrlist.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            int pzPhonePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
            if (pzPhonePermission != PackageManager.PERMISSION_GRANTED) {
                number += 1;
                arrlist.add(Manifest.permission.CAMERA);
            }
            int tpPhonePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (tpPhonePermission != PackageManager.PERMISSION_GRANTED) {
                number += 1;
                arrlist.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            int writePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                number += 1;
                arrlist.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // number always equals arrlist.size(), so the copy loop fills the array exactly.
            if (number > 0) {
                haveNoPermission = new String[number];
                for (int i = 0; i < number; i++) {
                    haveNoPermission[i] = arrlist.get(i);
                }
                ActivityCompat.requestPermissions(mContext, haveNoPermission, REQUEST_CODE_ASK_PERMISSIONS);
            }


    }




    /**
     * Tabs 2 to 5 switch no fragment; tapping them only shows a toast asking the user to view that
     * section on a computer.
     */
    private void initView() {
        tabRb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "请用电脑端查看", Toast.LENGTH_SHORT).show();
            }
        });
        tabRb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "请用电脑端查看", Toast.LENGTH_SHORT).show();
            }
        });
        tabRb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "请用电脑端查看", Toast.LENGTH_SHORT).show();
            }
        });
        tabRb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "请用电脑端查看", Toast.LENGTH_SHORT).show();
            }
        });
    }

// 自动更新app

    public static final int WHAT = 1001;
    /**
     * Passed to UpdateUtils.update; when that screen returns, onActivityResult runs updataApp
     * again to re-check for updates.
     */
    private static final int REQUEST_UPDATE = 1000;
    private String updataUrl;
    /**
     * Written by the download thread and read on the main thread by handler to compute the
     * percentage.
     */
    private long nowSize;
    private long allSize;

    /**
     * Sends the installed versionName (empty if the package lookup fails) with type "3" to the
     * "app" endpoint. Only the first result map is read, and a dialog appears only when its
     * "files" value is non-empty; "files_link" becomes the download URL and "is_force" and
     * "remark" choose and fill the dialog.
     */
    private void updataApp() {
        String versionName = "";

        PackageManager pm = getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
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
                if (result != null && result.size() > 0) {
                    JSONObject upjson = new JSONObject(result.get(0));

                    if (upjson != null && !TextUtils.isEmpty(upjson.optString("files"))) {
                        updataUrl = upjson.optString("files_link");
                        notNewVersionShow(upjson.optString("is_force"), upjson.optString("remark"));
                    }


                }
            }


        });
    }

    /**
     * state "1" gives a forced dialog with only a confirm button; any other value gives an
     * optional dialog with cancel and confirm. In the forced path, no network shows a toast and
     * keeps the dialog; Wi-Fi downloads at once; other networks first warn about mobile data and
     * continue only when button 1 ("更新") is pressed, leaving the forced dialog open on cancel.
     */
    private void notNewVersionShow(String state, String remark) {
        if ("1".equals(state)) {
            toastDialog = AndroidUtils.showToastDialog(context, "请更新最新版本"
                    , remark
                    , "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!CommonUtils.isNetworkConnected(mContext)) {
                                CommonUtils.showToast(mContext, "无网络连接，请连接网络", Toast.LENGTH_SHORT);
                            } else {

                                /*判断是否是wifi连接*/
                                if (AndroidUtils.isWifi(mContext)) {
                                    toastDialog.dismiss();
                                    pBar = new ProgressDialog(mContext);
                                    pBar.setTitle("版本更新");
                                    pBar.setMessage("0%" + "请稍候...");
                                    pBar.setCancelable(false);
                                    pBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                    downFile(updataUrl);
                                } else {
                                    String[] btns = {"取消", "更新"};
                                    DialogMaker.showSimpleAlertDialog(mContext, "提示", "当前处于非wifi网络，更新会消耗手机流量",
                                            btns, new DialogMaker.DialogCallBack() {

                                                @Override
                                                public void onCancelDialog(Dialog dialog, Object tag) {

                                                }

                                                @Override
                                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                                    if (position == 1) {
                                                        toastDialog.dismiss();
                                                        pBar = new ProgressDialog(mContext);
                                                        pBar.setTitle("版本更新");
                                                        pBar.setMessage("0%" + "请稍候...");
                                                        pBar.setCancelable(false);
                                                        pBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                        downFile(updataUrl);
                                                    }

                                                }
                                            }, false, true, null);
                                }
                            }

                        }


                    });
            // Shows it only when it is not already on screen.
            if (!toastDialog.isShowing()) {
                toastDialog.show();
            }
        } else {

            //不是强制更新

            notificationDialog = AndroidUtils.showEditDialogwithContent(mContext, "版本更新", remark
                    , "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            notificationDialog.dismiss();

                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // pBar must be assigned before downFile, which calls pBar.show()
                            // straight away; setCancelable(false) keeps the user from dismissing
                            // it mid-download.
                            pBar = new ProgressDialog(mContext);
                            pBar.setTitle("版本更新");
                            pBar.setMessage("0%" + "请稍候...");
                            pBar.setCancelable(false);
                            pBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            downFile(updataUrl);
                            notificationDialog.dismiss();

                        }
                    });


        }
    }

   /* *
     * 从服务器中下载APK*/

    public void downFile(final String url) {
        PerferencesHelper.setInfo("attrversion", "");
        pBar.show();
        // Network and file I/O run off the main thread; progress and completion reach the UI only
        // through handler.
        new Thread() {
            public void run() {

                HttpClient client = new DefaultHttpClient();
                HttpGet get = new HttpGet(url);
                FileOutputStream fileOutputStream = null;
                InputStream is = null;
                try {
                    HttpResponse response = client.execute(get);

                    HttpEntity entity = response.getEntity();
                    // getContentLength returns a negative value when the server sends no length;
                    // allSize then stays at or below 0 and the message stays at "0%".
                    long length = entity.getContentLength();
                    allSize = length;
                    is = entity.getContent();

                    if (is != null) {
                        // Saved under the app's internal files directory as UPDATE_SAVENAME,
                        // replacing any earlier download of the same name.
                        File file = new File(getFilesDir(), UPDATE_SAVENAME);

                        fileOutputStream = new FileOutputStream(file);

                        // Reads 1024-byte chunks and posts a WHAT message after each one, so the
                        // progress text updates once per chunk.
                        byte[] buf = new byte[1024];
                        int ch = -1;
                        int count = 0;
                        while ((ch = is.read(buf)) != -1) {
                            fileOutputStream.write(buf, 0, ch);
                            count += ch;
                            nowSize = count;
                            handler.sendEmptyMessage(WHAT);

                    /* 更新进度条 */

                        }

                    }

                    fileOutputStream.flush();
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    // Reached only when no exception was thrown; a ClientProtocolException or
                    // IOException goes to downFailed instead.
                    down();
                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                    downFailed();
                } catch (IOException e) {
                    e.printStackTrace();
                    downFailed();
                } finally {
                    // Runs on success and failure alike, closing both streams and shutting the
                    // client's connections.
                    try {
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    client.getConnectionManager().shutdown();
                }

            }
        }.start();

    }

    private String UPDATE_SAVENAME = "agent_qxb.apk";

    /**
     * Created with the no-argument constructor while the activity is built, so it is tied to the
     * main thread's looper and its work runs on the UI thread.
     */
    private Handler handler = new Handler() {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case WHAT:
                    // Skips the update when the total size is unknown, avoiding a division by
                    // zero.
                    if (allSize > 0) {
                        // For example, nowSize 500000 of allSize 2000000 gives 500000*100/2000000
                        // = 25, shown as "25%请稍候...".
                        pBar.setMessage(nowSize * 100 / allSize + "%" + "请稍候...");
                    }
                    break;
                default:
                    break;
            }

        }

    ;
    };

    /**
     * Posted to the main thread so pBar can be touched there; it closes the progress dialog and
     * hands the saved file name to UpdateUtils.update with REQUEST_UPDATE.
     */
    public void down() {
        handler.post(new Runnable() {
            public void run() {
                pBar.cancel();
                UpdateUtils.update(mContext, UPDATE_SAVENAME, REQUEST_UPDATE);
            }

        });
    }

    /**
     * Also posted to the main thread; closes the progress dialog and shows a "download failed"
     * toast.
     */
    private void downFailed() {
        handler.post(new Runnable() {
            public void run() {
                pBar.cancel();
                CommonUtils.showToast(mContext, "下载失败", Toast.LENGTH_SHORT);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // After a recreation, shows the fragment for the restored chooseIndex again and records it
        // as the visible tag.
        if (isRecycle) {
            hindFrgment(chooseIndex);
            isRecycle = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onSaveInstanceState always writes true, so any restore sets isRecycle.
        isRecycle = savedInstanceState.getBoolean("isRecycle");
        chooseIndex = savedInstanceState.getString("index");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isRecycle", true);
        outState.putString("index", chooseIndex);
    }

    /**
     * Forwards initData to the fragment of the current tab; only "fg1" is handled, and nothing
     * happens if no fragment has that tag.
     */
    @Override
    public void initData() {
        Fragment fragmentNow = (Fragment) fragmentManager
                .findFragmentByTag(chooseIndex);
        if (fragmentNow != null) {
            switch (chooseIndex) {
                case INDEX_FG1:
                    ((CompanyMainFragment) fragmentNow).initData();
                    break;
            }
        }
    }

    /**
     * 申請懸浮窗權限
     */
    private void requestAlertWindowPermission() {
        // Overlay permission exists only from API 23; if it is already granted nothing happens.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // The result comes back with REQUEST_QUANXIAN, and onActivityResult calls this
                // method again, so the settings screen reopens until the permission is granted.
                startActivityForResult(intent, REQUEST_QUANXIAN);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Shows the warning toast at most once, on the first denied result; an empty
                // result array, as when the request is interrupted, shows nothing.
                if (grantResults.length > 0) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            CommonUtils.showToast(context, "禁止权限将导致部分功能无法使用", Toast.LENGTH_SHORT);
                            break;
                        }
                    }
                }
                break;
        }
    }



    /**
     * Only tab 1 switches fragments; chooseIndex is set after change() so the shown tag is the one
     * saved on recreation.
     */
    @Override
    public void onCheckedChanged(MultiContainRadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.tab_rb_1:
                change(INDEX_FG1, 0);
                chooseIndex = INDEX_FG1;
                break;
        }
    }

    /**
     * Does nothing but re-record the tag when nowTag is already shown. Otherwise, if a fragment
     * with nowTag exists it hides the last one and shows it; if not, it creates a
     * CompanyMainFragment for any tag, adds it under nowTag, hides the last fragment and adds the
     * step to the back stack.
     */
    private void change(String nowTag, int i) {
        if (!nowTag.equals(mLastFragmentTag)) {
            Fragment lastFragment = fragmentManager.findFragmentByTag(mLastFragmentTag);
            Fragment fragmentNow = fragmentManager.findFragmentByTag(nowTag);
            if (fragmentNow != null) {
                if (lastFragment != null) {
                    fragmentManager.beginTransaction().hide(lastFragment).show(fragmentNow).commit();
                } else {
                    fragmentManager.beginTransaction().show(fragmentNow).commit();
                }
            } else {
                Fragment fragment;
                switch (nowTag) {
                    case INDEX_FG1:
                        fragment = new CompanyMainFragment();
                        break;
                    default:
                        fragment = new CompanyMainFragment();
                        break;
                }

                if (lastFragment != null) {
                    fragmentManager.beginTransaction().add(R.id.tab_content, fragment, nowTag).hide(lastFragment).addToBackStack(null).commit();
                } else {
                    fragmentManager.beginTransaction().add(R.id.tab_content, fragment, nowTag).addToBackStack(null).commit();
                }
            }
        }
        mLastFragmentTag = nowTag;
    }

    /**
     * Records chooseIndex as the visible tag and shows the "fg1" fragment if it exists; for any
     * other tag the transaction commits with no changes.
     */
    private void hindFrgment(String chooseIndex) {
        mLastFragmentTag = chooseIndex;
        Fragment fragment1 = (Fragment) getSupportFragmentManager()
                .findFragmentByTag(INDEX_FG1);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        switch (chooseIndex) {
            case INDEX_FG1:
                if (fragment1 != null) {
                    ft.show(fragment1);
                }
                break;

        }

        ft.commit();
    }

    @Override
    public void onBackPressed() {
        // A press more than 1000 ms after firstTime only shows the hint and records the time; a
        // press within 1000 ms closes every activity through AppApplication. For example, presses
        // at t=0 and t=800 exit, while a second press at t=1500 shows the hint again.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 1000) {
            CommonUtils.showToast(getBaseContext(), "再按一次返回键退出程序", Toast.LENGTH_SHORT);
            firstTime = secondTime;
        } else {
            AppApplication.getInstance().closeAllActivity();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-runs the overlay check after the settings screen, and the update check after the
        // install screen returns.
        switch (requestCode) {
            case REQUEST_QUANXIAN:
                requestAlertWindowPermission();
                break;
            case REQUEST_UPDATE:
                updataApp();
                break;
        }
    }
}
