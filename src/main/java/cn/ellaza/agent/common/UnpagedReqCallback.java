/*
 * Adds a success callback receiving code, message and data as a list of string-keyed maps.
 */
package cn.ellaza.agent.common;

import android.content.Context;

import java.util.List;
import java.util.Map;

public abstract class UnpagedReqCallback extends UnpagedBaseCallback {

    public abstract void onSuccess(Context mContext, int code, String msg, List<Map<String, String>> data);

}
