/*
 * Lazily builds one shared asynchronous client and one shared synchronous client, and gives each
 * the same timeouts and CITY and APPDEVICE headers the first time it is requested.
 */
package cn.ellaza.agent.http;

import android.content.Context;

import cn.ellaza.agent.utils.PerferencesHelper;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.SyncHttpClient;

/**
 * httpclient的帮助类
 */
public class HttpHelpeUtils {
    private Context context;
    private static AsyncHttpClient mAsyncClient = null;
    private static SyncHttpClient mSyncClient = null;

    /**
     * 异步网络请求的实例
     */
    public static AsyncHttpClient getAsynInstance() {
        if (mAsyncClient == null) {
            mAsyncClient = new AsyncHttpClient();
            addIncepter(mAsyncClient);
        }
        return mAsyncClient;
    }

    private static void addIncepter(AsyncHttpClient client) {
        // Both timeouts are 30 * 1000 = 30000 ms.
        client.setConnectTimeout(30 * 1000);
        client.setTimeout(30 * 1000);
        //加了城市的请求头
        client.addHeader("CITY", PerferencesHelper.getStringData("ucityid"));
        client.addHeader("APPDEVICE", PerferencesHelper.getStringData("my_deviceid"));
    }

    /**
     * 同步网络请求的实例
     */
    public static SyncHttpClient getSyncInstance() {
        if (mSyncClient == null) {
            mSyncClient = new SyncHttpClient();
            addIncepter(mSyncClient);
        }
        return mSyncClient;
    }

}
