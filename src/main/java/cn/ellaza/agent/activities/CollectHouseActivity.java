/*
 * Shows a server house page in a web view under a title bar whose left text closes the screen.
 * onCreate inflates the layout and binds the views, then initView sets the title and configures
 * zoom, JavaScript and wide-viewport settings. initView then clears history and cache, installs a
 * client that keeps links inside the view, and loads server_addr plus "/api/House/house.html" with
 * the ACCESSTOKEN header. No JavaScript bridge is added here.
 */
package cn.ellaza.agent.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogWebView;

import java.util.HashMap;
import java.util.Map;

public class CollectHouseActivity extends BaseActivity {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.webview_calc)
    DialogWebView wbview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculatehouse);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        initTitle();
        WebSettings webSettings = wbview.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        wbview.clearHistory();
        wbview.clearCache(true);
        // The token header goes only with this first request; pages reached later through
        // MyWebViewClient are requested without it.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ACCESSTOKEN", UserAccountUtils.getBroker(mContext));
        // The client is installed before loadUrl, so links on the first page already open inside
        // this view.
        wbview.setWebViewClient(new MyWebViewClient());
        wbview.loadUrl(getResources().getString(R.string.server_addr)+"/api/House/house.html",extraHeaders);
    }

    private void initTitle() {
        tvTitleName.setText(R.string.title_collecthouse);
        // Only the left title text gets a click handler; the other title views are given no action
        // here.
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Loads each requested URL in the same view and returns true, so links open inside the app
     * instead of being passed to another app such as a browser.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
