/*
 * Shows a page in a web view under a title. onCreate binds the header and then initData configures
 * the view and chooses the source from the "type" extra. Type "1" loads "data" as a URL; any other
 * type reads "data" from the extras and renders its content as HTML, but only when it is a
 * MesNextListBean.
 */
package cn.ellaza.agent.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.MesNextListBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.DialogWebView;

/**
 * Shows a web page under the given "title". With type "1", "data" is the page URL; otherwise
 * "data" is a system message whose content is shown as HTML.
 */
public class WebComActivity extends BaseActivity implements View.OnClickListener {

    private DialogWebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        initComponents();
        initData();
    }

    private void initComponents() {
        LinearLayout layLeft = (LinearLayout) findViewById(R.id.layLeft);
        ImageButton btnLeft = (ImageButton) findViewById(R.id.btnLeft);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        Button btnSend = (Button) findViewById(R.id.btn_send);
        mWebView = (DialogWebView) findViewById(R.id.webView);

        layLeft.setOnClickListener(this);
        btnLeft.setBackgroundResource(R.mipmap.icon_back);
        btnLeft.setOnClickListener(this);
        // The layout's send button has no use on this screen and is hidden.
        btnSend.setVisibility(View.GONE);
        tvTitle.setText(getIntent().getStringExtra("title"));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        WebSettings webSettings = mWebView.getSettings();
        // With wide viewport and overview mode, pages are laid out at their own width and zoomed
        // out to fit the screen.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Links open inside this page rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());

        if ("1".equals(getIntent().getStringExtra("type"))) {
            String url = getIntent().getStringExtra("data");
            // A missing or empty URL leaves the page blank.
            if (!TextUtils.isEmpty(url)) {
                mWebView.loadUrl(url);
            }
        } else if (getIntent().getExtras() != null) {
            Object data = getIntent().getExtras().get("data");
            if (data instanceof MesNextListBean) {
                String content = ((MesNextListBean) data).getContent();
                // With a null base URL the HTML is loaded as standalone data, so relative links in
                // it do not resolve against any site.
                mWebView.loadDataWithBaseURL(null, AndroidUtils.getText(content), "text/html", "utf-8", null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                AndroidUtils.activity_Out(this);
                break;
        }
    }
}
