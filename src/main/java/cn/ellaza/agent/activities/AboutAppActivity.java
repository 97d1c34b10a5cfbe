/*
 * Shows an about screen. At creation it reads the installed version name, fetches about details
 * from the server with it and fills the bound views. The click handlers on the clickable layouts
 * act on the loaded AboutBean and ignore taps until it arrives. The update layout asks the server
 * for a newer package, shows a forced or an optional prompt, then downloads the package on a
 * background thread into the app's files directory. The download thread shares allSize, nowSize
 * and pBar with the UI, and reports progress, completion and failure through the main-thread
 * handler.
 */
package cn.ellaza.agent.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AboutBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.updateutils.UpdateUtils;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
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

public class AboutAppActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Request code passed to UpdateUtils.update once a download has been written completely.
     */
    private static final int REQUEST_UPDATE = 1000;

    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.tv_webview)
    TextView tvWebview;
    @Bind(R.id.ll_webview)
    LinearLayout llWebview;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.tv_company_year)
    TextView tvCompanyYear;
    @Bind(R.id.iv_update)
    ImageView ivUpdate;
    @Bind(R.id.ll_update)
    LinearLayout llUpdate;
    @Bind(R.id.tv_titlecompany)
    TextView tvTitlecompany;
    @Bind(R.id.tv_verson)
    TextView tvVerson;
    /**
     * Parsed about response. It stays null until getData gets a non-empty body, and every click
     * case except the back layout checks it first.
     */
    private AboutBean aboutBean;
    private Dialog toastDialog;
    private Dialog notificationDialog;
    /**
     * Download link taken from files_link in the update response. downFile reads it when the user
     * confirms.
     */
    private String updataUrl;
    /**
     * Installed version name, or empty when the package lookup failed. It is sent with both
     * requests, and it must be non-empty before an update check is allowed.
     */
    private String versionName;


    /**
     * Total byte count reported by the response entity. The download thread writes it and the
     * handler reads it on the main thread to compute the percentage.
     */
    private long allSize;
    /**
     * Bytes written to the file so far, updated after every chunk read.
     */
    private long nowSize;
    /**
     * File name under getFilesDir(), used both when writing the download and when handing the file
     * to UpdateUtils.
     */
    private String UPDATE_SAVENAME = "agent_qxb.apk";
    private ProgressDialog pBar;
    /**
     * Message code the download thread sends after each chunk to refresh the percentage text.
     */
    public static final int WHAT = 1001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutapp_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    /**
     * Reads versionName before calling initData, so that getData sends it. Reversing the two steps
     * would put a null version into the request parameters.
     */
    private void innitviews() {
        tvTitle.setText("关于我们");
        layLeft.setOnClickListener(this);
        llIntroduce.setOnClickListener(this);
        llWebview.setOnClickListener(this);
        llPhone.setOnClickListener(this);
        llUpdate.setOnClickListener(this);
        PackageManager pm = getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionName = pi.versionName;
            tvVerson.setText("当前版本v" + pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An empty versionName later blocks the update check in onClick, even though a
            // fallback version is shown on screen.
            versionName = "";
            tvVerson.setText("当前版本v1.0.0");
        }

        initData();
    }


    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
                finish();
                break;
            case R.id.ll_introduce:
                if (aboutBean != null) {
                    startActivity(new Intent(mContext, WebComActivity.class)
                            .putExtra("title", "产品介绍")
                            .putExtra("type", "1")
                            .putExtra("data", aboutBean.getPath()));
                }
                break;
            case R.id.ll_update:
                if (aboutBean != null) {
                    // An update is offered only when the server status is "1" and the local
                    // version is known. Otherwise the up-to-date toast appears, and with aboutBean
                    // still null the tap does nothing.
                    if ("1".equals(aboutBean.getStatus()) && !TextUtils.isEmpty(versionName)) {
                        updataCont();
                    } else {
                        CommonUtils.showToast(mContext, "已是最新版本", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.ll_phone:
                if (aboutBean != null){
                    String[] btn={"取消","呼叫"};
                    DialogMaker.showSimpleAlertDialog(mContext, aboutBean.getTel(),
                            "", btn, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            // Position 1 is the second entry of btn. The call starts only if
                            // CALL_PHONE is already granted; otherwise nothing happens, since no
                            // permission is requested here.
                            if (position==1){
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + aboutBean.getTel());
                                intent.setData(data);
                                // 检查是否有拨打电话的权限
                                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    startActivity(intent);
                                }
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, true,true,null);
                }
                break;
            case R.id.ll_webview:
                if (aboutBean != null){
                    Intent intent=new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(aboutBean.getUrl());
                    intent.setData(content_url);
                    // Wraps the view intent in a chooser so the user picks the app that opens the
                    // URL.
                    startActivity(Intent.createChooser(intent,"选择浏览器"));
                }
                break;
        }
    }

    /**
     * Requests app/about with type 1 and the version, parses the body with Gson into aboutBean and
     * fills the text views. An empty body leaves aboutBean null, so the click handlers stay
     * inactive. ivUpdate is visible only for status "1", the same test onClick applies before
     * calling updataCont.
     */
    private void getData() {
        showLoadingDialog("", true);
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("version", versionName);
        doGetReqest("app/about", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                if (!TextUtils.isEmpty(result)) {
                    aboutBean = new Gson().fromJson(result, AboutBean.class);
                    tvTitlecompany.setText(aboutBean.getTitle());
                    tvPhone.setText(aboutBean.getTel());
                    tvWebview.setText(aboutBean.getUrl());
                    tvCompany.setText(aboutBean.getCopy_title());
                    tvCompanyYear.setText(aboutBean.getCopy_char());
                    if ("1".equals(aboutBean.getStatus())) {
                        ivUpdate.setVisibility(View.VISIBLE);
                    } else {
                        ivUpdate.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * 获取版本更新信息
     */
    private void updataCont() {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("version", versionName);
        params.put("type", "3");
        // Posts type 3 and the version to app. Only the first result row is used. The prompt
        // appears only when its files entry is non-empty, and updataUrl is set from files_link
        // before any dialog can start a download.
        postSubmit("app", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                if (result != null && result.size() > 0) {
                    JSONObject upjson = new JSONObject(result.get(0));
                    if (upjson != null && !TextUtils.isEmpty(upjson.optString("files"))) {
                        updataUrl = upjson.optString("files_link");
                        // is_force chooses between the forced dialog and the optional one.
                        notNewVersionShow(upjson.optString("is_force"));
                    }
                }
            }
        });
    }

    /**
     * State "1" gives a single-button dialog that leads straight to the download. Any other value,
     * including the empty string optString returns for a missing key, gives a dialog whose cancel
     * button only closes it. Both confirm paths build pBar before calling downFile, which shows
     * it.
     */
    private void notNewVersionShow(String state) {
        if ("1".equals(state)) {
            toastDialog = AndroidUtils.showToastDialog(context, "请更新最新版本",
                    "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toastDialog.dismiss();
                            pBar = new ProgressDialog(AboutAppActivity.this);
                            pBar.setTitle("版本更新");
                            pBar.setMessage("0%请稍候...");
                            pBar.setCancelable(false);
                            pBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            downFile(updataUrl);
                        }
                    });
            if (!toastDialog.isShowing()) {
                toastDialog.show();
            }
        } else {
            notificationDialog = AndroidUtils.showEditDialogwithContent(mContext,
                    "版本更新", "是否更新最新版本", "取消",
                    "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            notificationDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pBar = new ProgressDialog(AboutAppActivity.this);
                            pBar.setTitle("版本更新");
                            pBar.setMessage("0%请稍候...");
                            pBar.setCancelable(false);
                            pBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            downFile(updataUrl);
                            notificationDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Precondition: pBar must already exist, because it is shown here on the calling thread before
     * the worker starts. The worker streams the body in 1024-byte chunks into UPDATE_SAVENAME,
     * replacing any earlier file, and sends WHAT after every chunk. It ends with down(), or with
     * downFailed() on a protocol or I/O error.
     */
    public void downFile(final String url) {
        // Clears the stored attrversion preference before the download begins.
        PerferencesHelper.setInfo("attrversion", "");
        pBar.show();
        new Thread() {
            public void run() {
                HttpClient client = new DefaultHttpClient();
                HttpGet get = new HttpGet(url);
                HttpResponse response;
                try {
                    response = client.execute(get);
                    HttpEntity entity = response.getEntity();
                    long length = entity.getContentLength();
                    allSize = length;
                    InputStream is = entity.getContent();
                    FileOutputStream fileOutputStream = null;
                    if (is != null) {
                        try {
                            File file = new File(getFilesDir(), UPDATE_SAVENAME);
                            fileOutputStream = new FileOutputStream(file);

                            byte[] buf = new byte[1024];
                            int ch = -1;
                            int count = 0;
                            // Example: with allSize 2048000, after 500 full chunks nowSize is
                            // 512000, and the handler then shows 25%.
                            while ((ch = is.read(buf)) != -1) {
                                fileOutputStream.write(buf, 0, ch);
                                count += ch;
                                nowSize = count;
                                handler.sendEmptyMessage(WHAT);
                            }
                            fileOutputStream.flush();
                        } finally {
                            try {
                                if (fileOutputStream != null) {
                                    fileOutputStream.close();
                                }
                            } finally {
                                is.close();
                            }
                        }
                    }
                    down();
                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                    downFailed();
                } catch (IOException e) {
                    e.printStackTrace();
                    downFailed();
                }

            }
        }.start();
    }

    /**
     * Posted to the handler so that cancelling the dialog and calling UpdateUtils.update happen on
     * the main thread, not on the download thread.
     */
    public void down() {
        handler.post(new Runnable() {
            public void run() {
                pBar.cancel();
                UpdateUtils.update(mContext, UPDATE_SAVENAME,REQUEST_UPDATE);
            }
        });
    }

    /**
     * Uses the same main-thread hand-off as down(), but ends with a failure toast instead of the
     * install step.
     */
    private void downFailed() {
        handler.post(new Runnable() {
            public void run() {
                pBar.cancel();
                CommonUtils.showToast(mContext, "下载失败", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Created while the activity is constructed, so it is bound to the main thread's looper. The
     * WHAT case turns nowSize and allSize into a whole-number percentage using long arithmetic.
     */
    private Handler handler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);


            switch (msg.what) {
                case WHAT:
                    // Skips the update when the length is unknown (-1) or zero, which also avoids
                    // dividing by zero.
                    if (allSize > 0) {
                        pBar.setMessage((nowSize * 100 / allSize) + "%请稍候...");
                    }
                    break;

            }

        }
    };


}
