/*
 * Defines the callback for requests whose result comes back as the raw response string; it
 * inherits HttpReqCallback's error handling, and onStart is an optional no-op hook.
 */
package cn.ellaza.agent.common;

import android.app.Dialog;
import android.content.Context;

public abstract class HttpReqStringCallback extends HttpReqCallback{

    private Dialog dialog;

    public abstract void onSuccess(Context context, int statusCode, String responseString);

    public abstract void onFailure(Context context, int statusCode, String responseString);

    public void onStart(Context context){}

}
