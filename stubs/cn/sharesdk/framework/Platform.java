/*
 * Stand-in for ShareSDK's Platform. Sharing goes through the social apps' own SDKs and clients,
 * which this build doesn't have: every share is reported to the PlatformActionListener as an
 * error, on the main thread.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        if (listener == null) return;
        final Throwable error = new UnsupportedOperationException(ShareSDK.initialized
                ? "can't share " + params.values + " to " + name + ": no client or SDK for it on this build"
                : "ShareSDK.initSDK was not called");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, ACTION_SHARE, error));
    }

    /** What to share, by the platforms' parameter names. */
    public static class ShareParams {
        final HashMap<String, Object> values = new HashMap<>();

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setSite(String site) {
            values.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            values.put("siteUrl", siteUrl);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }
    }
}
