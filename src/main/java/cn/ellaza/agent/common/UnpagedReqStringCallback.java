/*
 * Adds a success callback receiving the code and the raw response text.
 */
package cn.ellaza.agent.common;

import android.content.Context;

public abstract class UnpagedReqStringCallback extends UnpagedBaseCallback {
    public abstract void onSuccess(Context mContext, int code, String data);

}
