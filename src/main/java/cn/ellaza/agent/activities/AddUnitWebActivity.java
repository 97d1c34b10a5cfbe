/*
 * Shows a server page for adding a unit inside a web view, with a back control in the title bar.
 * onCreate inflates the layout and binds the views before innitviews runs, because innitviews uses
 * those fields at once. innitviews reads the "id" extra, enables JavaScript, registers a WebJS
 * bridge as "nativeApi" and loads the add-unit URL with token and device headers. The screen
 * closes when the back button or its layout is clicked, or when the page calls back through the
 * bridge with "addunit".
 */
package cn.ellaza.agent.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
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
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogWebView;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增单元
 */
public class AddUnitWebActivity extends BaseActivity implements View.OnClickListener,WebJS.WebBackLisener {

    @Bind(R.id.wv_estateview)
    DialogWebView wvEstateview;
    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    /**
     * Overwritten in innitviews by the "id" extra, which is null if the intent lacks it.
     */
    private String uid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_estate);
        ButterKnife.bind(this);
        innitviews();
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
    public void initData() {

    }


    private void innitviews() {
        btnLeft.setImageResource(R.mipmap.ic_back_white);
        // With no "id" extra this is null, and the concatenation below then yields "fid=null".
        uid =  getIntent().getStringExtra("id");
        tvTitle.setText("新增单元");
        btnLeft.setOnClickListener(this);
        layLeft.setOnClickListener(this);

        WebSettings mWebSettings = wvEstateview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // History and cache are cleared before loading, so the form is fetched fresh rather than
        // served from an earlier visit.
        wvEstateview.clearHistory();
        wvEstateview.clearCache(true);
        // For an id of 42 the URL ends in /api/units/add?fid=42.
        String path = getResources().getString(R.string.server_addr) + "/api/units/add?fid="+ uid;
        WebJS jsInterface = new WebJS(context);
        jsInterface.setWebBackLisener(this);
        // Added before loadUrl, because an interface added to a WebView only shows up in pages
        // loaded after it is added.
        wvEstateview.addJavascriptInterface(jsInterface, "nativeApi");
        Map<String, String> extraHeaders = new HashMap<>();
        // These headers go only with this first request, not with later navigations or resources
        // the page loads.
        extraHeaders.put("ACCESSTOKEN", UserAccountUtils.getBroker(mContext));
        extraHeaders.put("APPDEVICE", PerferencesHelper.getStringData("my_deviceid"));
        wvEstateview.loadUrl(path, extraHeaders);
        wvEstateview.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void onClick(View v) {
        // Clicks on the layout and on the button both fall through to the same close step.
        switch (v.getId()){
            case R.id.layLeft:
            case R.id.btnLeft://返回
                finish();
                AndroidUtils.activity_Out(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void setWebBack(String data) {
        if("addunit".equals(data)){
            finish();
            AndroidUtils.activity_Out(this);
        }
    }

}
