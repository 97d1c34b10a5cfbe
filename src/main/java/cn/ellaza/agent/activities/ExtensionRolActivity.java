/*
 * Shows the promotion rules page in a DialogWebView. onCreate binds views, then innitviews makes
 * the close row finish the screen and configures the web view. The page URL is the server_addr
 * string resource followed by "/api/helpCenter/promotion". Back press and the close row both
 * finish with the exit transition, and onDestroy dismisses the web view's dialog before the base
 * class tears down.
 */
package cn.ellaza.agent.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.DialogWebView;

/**
 * 推广有奖-活动规则
 *
 */
public class ExtensionRolActivity extends BaseActivity {


    @Bind(R.id.ll_move_rol)
    LinearLayout llMoveRol;
    @Bind(R.id.ll_center)
    LinearLayout llCenter;
    @Bind(R.id.wbview)
    DialogWebView wbview;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extensionrol_layout);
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
        llMoveRol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                AndroidUtils.activity_Out(mContext);
            }
        });
        initWebView();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the web view's dialog before super.onDestroy runs.
        wbview.dismissDialog();
        super.onDestroy();
    }

    private void initWebView() {
        WebSettings webSettings = wbview.getSettings();

        // WebView基本网页操作设置
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // History and cache are cleared before loading, so each visit fetches the page from the
        // server.
        wbview.clearHistory();
        wbview.clearCache(true);
        wbview.setWebViewClient(new MyWebViewClient());
        String url = getResources().getString(R.string.server_addr)
                + "/api/helpCenter/promotion";
        wbview.loadUrl(url);
    }


    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        AndroidUtils.activity_Out(mContext);
    }

}
