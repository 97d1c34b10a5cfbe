/*
 * Defines the same contract as the string callback, but onSuccess also receives the response's
 * Apache HttpClient Header array; error handling comes from HttpReqCallback and onStart defaults
 * to a no-op.
 */
package cn.ellaza.agent.common;

import android.app.Dialog;
import android.content.Context;

import org.apache.http.Header;

public abstract class HttpReqStringWithHeaderCallback extends HttpReqCallback{

    private Dialog dialog;

    public abstract void onSuccess(Context context, int statusCode, String responseString, Header[] headers);

    public abstract void onFailure(Context context, int statusCode, String responseString);

    public void onStart(Context context){}

}
