/*
 * Adds a success callback receiving code, raw response text and the HTTP response headers.
 */
package cn.ellaza.agent.common;

import android.content.Context;

import org.apache.http.Header;

public abstract class UnpagedReqStringWithHeaderCallback extends UnpagedBaseCallback {
    public abstract void onSuccess(Context mContext, int code, String data, Header[] headers);

}
