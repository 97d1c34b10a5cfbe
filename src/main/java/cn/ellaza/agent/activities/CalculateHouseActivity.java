/*
 * Shows a calculator page inside a web view under a title bar whose left button closes the screen.
 * initView enables zoom, JavaScript, wide viewport and overview mode. It then clears history and
 * cache and loads the server_addr string resource followed by "/jsq/index.html". MyWebViewClient
 * keeps every link navigation inside the same view. initData is empty, so all setup happens in
 * onCreate.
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
import cn.ellaza.agent.views.DialogWebView;

public class CalculateHouseActivity extends BaseActivity {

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

    @Override
    public void initData() {
    }

    private void initView() {
        initTitle();
        WebSettings settings = wbview.getSettings();
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Clearing history and cache (including disk files, because of the true argument) before
        // loading means the page is fetched again rather than served from a stored copy.
        wbview.clearHistory();
        wbview.clearCache(true);
        wbview.setWebViewClient(new MyWebViewClient());
        wbview.loadUrl(getResources().getString(R.string.server_addr) + "/jsq/index.html");
    }

    private void initTitle() {
        tvTitleName.setText(R.string.title_calc);
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Loads every requested URL in this same web view and returns true so no other app handles it.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);   //使用当前WebView处理跳转
            return true;          //true表示此事件在此处被处理，不需要再广播
        }
    }
}
