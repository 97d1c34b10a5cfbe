/*
 * Shows a web page for adding or editing an entry inside a DialogWebView, under a title chosen
 * from the intent extras. onCreate lets the window resize for the soft keyboard, binds the views
 * and calls initComponents. That method reads the data, status and title extras and, when an id is
 * given, builds the HousesOwner/recovery URL and passes it to loadWeb. loadWeb enables JavaScript,
 * registers a WebJS bridge as nativeApi with this activity as its listener, and loads the page
 * with an access token and the stored device id as headers. When the page reports completion
 * through the bridge, setWebBack returns RESULT_OK and closes the screen.
 */
package cn.ellaza.agent.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.listener.WebJS;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogWebView;

import java.util.HashMap;
import java.util.Map;

/**
 * 物业维护添加/编辑
 */
public class OwnerListAddOrUpdateActivity extends BaseActivity implements View.OnClickListener, WebJS.WebBackLisener {

    @Bind(R.id.btnLeft)
    ImageButton mBtnLeft;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.webView)
    DialogWebView mWebView;
    @Bind(R.id.btn_send)
    Button btnSend;
    @Bind(R.id.layLeft)
    LinearLayout mLayLeft;

    private Intent mIntent = null;
    /**
     * Value of the data extra, appended straight after the recovery path. The page is loaded only
     * when it is non-empty.
     */
    private String id = "";
    /**
     * Sent as the URL's type parameter: "0" stays "0" for adding, and any other non-empty value
     * becomes "1" for editing.
     */
    private String status = "";
    private String title = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the left layout and the left button close the screen without setting a result,
            // so the caller sees it as cancelled.
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Resizing lets the keyboard push the web form up instead of covering its inputs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ButterKnife.bind(this);
        initComponents();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initComponents() {
        mLayLeft.setOnClickListener(this);
        mBtnLeft.setBackgroundResource(R.mipmap.icon_back);
        mBtnLeft.setOnClickListener(this);
        btnSend.setVisibility(View.GONE);
        mTvTitle.setText(getString(R.string.ol_add));

        mIntent = getIntent();
        // Nothing below runs without a data extra, so the screen then keeps the ol_add title and
        // loads no page.
        if (mIntent != null && mIntent.hasExtra("data")) {
            id = mIntent.getExtras().getString("data");
            status = mIntent.getExtras().getString("status");
            title = mIntent.getExtras().getString("title");
            // Title precedence is the ol_add default, then the status choice, then a non-empty
            // title extra, which overrides both; for example, status "3" with no title shows
            // ol_edit and sends type=1.
            if (!TextUtils.isEmpty(status)) {
                if ("0".equals(status)) {// 添加
                    mTvTitle.setText(getString(R.string.ol_add));
                } else {
                    status = "1";
                    mTvTitle.setText(getString(R.string.ol_edit));
                }
            }
            if (!TextUtils.isEmpty(id)) {
                // The id is appended right after the absolute recovery path with no separator,
                // followed by the type; with id "12" and status "0", the URL ends in 12&type=0.
                String url = new SundryUtils(this).getAbsoluteUrl("HousesOwner/recovery") + id + "&type=" + status;
                loadWeb(url);
            }
            if (!TextUtils.isEmpty(title)) {
                mTvTitle.setText(title);
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWeb(String data) {
        // 设置webview的属性
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        // 设置宽敞视图-意思是调整图片至适合webview的大小
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);

        /**
         * 清除历史和缓存
         */
        mWebView.clearHistory();
        // Clearing history and the cache, disk files included, makes each opening fetch the page
        // fresh.
        mWebView.clearCache(true);
        WebJS webJS = new WebJS(mContext);
        webJS.setWebBackLisener(this);
        // The page calls the WebJS object as nativeApi, and WebJS reports back through setWebBack
        // because this activity is set as its listener.
        mWebView.addJavascriptInterface(webJS, "nativeApi");
        Map<String, String> extraHeaders = new HashMap<String, String>();
        // These headers go with the request made by this loadUrl call.
        extraHeaders.put("ACCESSTOKEN", UserAccountUtils.getBroker(mContext));
        extraHeaders.put("APPDEVICE", PerferencesHelper.getStringData("my_deviceid"));

        mWebView.loadUrl(data, extraHeaders);
        mWebView.requestFocus();
    }

    @Override
    public void setWebBack(String data) {
        Log.i("webback", data);
        // Every message from the page is logged, but only "operationCompleted" sets RESULT_OK and
        // closes the screen; any other value leaves it open.
        if ("operationCompleted".equals(data)) {
            setResult(RESULT_OK);
            finish();
            AndroidUtils.activity_Out(mContext);
        }
    }
}
