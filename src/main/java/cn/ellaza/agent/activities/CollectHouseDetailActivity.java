/*
 * Shows a house detail web page, taking the URL from the "url" extra and the title from the
 * "title" extra. onCreate reads both before initView runs. initView sets the title, configures the
 * WebView settings, clears history and cache, and then loads the URL with an ACCESSTOKEN header
 * from UserAccountUtils.getBroker. MyWebViewClient then sends tel links to the dialer and leaves
 * every other link to the WebView.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.ProgressWebView;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class CollectHouseDetailActivity extends BaseActivity {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.webview_calc)
    ProgressWebView wbview;

    private String detailUrl;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculatehousedetail);
        ButterKnife.bind(this);

        detailUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        initView();
    }

    private void initView() {
        initTitle();

        WebSettings webSettings = wbview.getSettings();
        webSettings.setSupportZoom(true); // 设置支持缩放
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setAllowFileAccess(true);

        webSettings.setSupportMultipleWindows(true);

        webSettings.setDomStorageEnabled(true);

        // setMixedContentMode only exists from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setBlockNetworkImage(false);//加载网络图片

        // Clearing happens before loadUrl, so the page starts from no earlier history or cached
        // content.
        wbview.clearHistory();
        wbview.clearCache(true);

        Map<String, String> extraHeaders = new HashMap<>();
        // This header map is given only to this loadUrl call.
        extraHeaders.put("ACCESSTOKEN", UserAccountUtils.getBroker(mContext));

        wbview.setWebViewClient(new MyWebViewClient());
        wbview.loadUrl(detailUrl, extraHeaders);
    }

    private void initTitle() {
        tvTitleName.setText(title);
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String sUrl;
            try {
                // Links may arrive percent-encoded. "tel%3A123" has no scheme until it is decoded
                // to "tel:123". The one-argument decode throws IllegalArgumentException on
                // malformed escapes, in which case the raw URL is used.
                sUrl = URLDecoder.decode(url);
            } catch (IllegalArgumentException e) {
                sUrl = url;
            }
            if ("tel".equalsIgnoreCase(Uri.parse(sUrl).getScheme())) {
                Uri uri = Uri.parse(sUrl);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                AndroidUtils.activity_In(mContext);
                // Returning true stops the WebView from trying to load the tel URL itself.
                return true;
            }
            // For other URLs the base WebViewClient returns false, so the WebView loads the page
            // in place.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
