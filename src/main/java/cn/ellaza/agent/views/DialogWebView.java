package cn.ellaza.agent.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.Map;

/**
 * WebView that shows the loading dialog from each loadUrl until the page has loaded. It watches
 * the load progress itself, so callers keep their own WebViewClient and WebChromeClient.
 */
public class DialogWebView extends WebView {

    private static final long CHECK_DELAY = 100;

    private Dialog mDialog;

    private final Runnable mProgressCheck = new Runnable() {
        @Override
        public void run() {
            if (getProgress() >= 100) {
                dismissDialog();
            } else if (mDialog != null && mDialog.isShowing()) {
                postDelayed(this, CHECK_DELAY);
            }
        }
    };

    public DialogWebView(Context context) {
        super(context);
    }

    public DialogWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void loadUrl(String url) {
        showDialog();
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        showDialog();
        super.loadUrl(url, additionalHttpHeaders);
    }

    private void showDialog() {
        if (!(getContext() instanceof Activity) || ((Activity) getContext()).isFinishing()) {
            return;
        }
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = DialogMaker.showNewLoadingDialog(getContext(), "", null, true, null);
        }
        removeCallbacks(mProgressCheck);
        postDelayed(mProgressCheck, CHECK_DELAY);
    }

    /**
     * Closes the loading dialog if it is showing, as when the screen goes away.
     */
    public void dismissDialog() {
        removeCallbacks(mProgressCheck);
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
