/*
 * Passes a string from a web page's script to native code: the script calls telIsShare, which logs
 * the value and forwards it to the listener set through setTellSataLisener.
 */
package cn.ellaza.agent.utils;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

/**
 * h5回调
 */

public class AndroidtoJs {

    private Context mContext;

    public AndroidtoJs(Context mContext) {
        this.mContext = mContext;
    }


    private TellSataLisener lisener;

    public interface TellSataLisener {
        public void tellShare(String url);
    }

    public void setTellSataLisener(TellSataLisener lisener) {
        this.lisener = lisener;
    }



    @JavascriptInterface
    public void telIsShare(String state) {
        Log.e("telIsShare","-->"+state);
        lisener.tellShare(state);

    }


}
