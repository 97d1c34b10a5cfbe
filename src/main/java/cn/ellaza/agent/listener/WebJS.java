/*
 * Bridge object whose @JavascriptInterface methods are called by page JavaScript in a WebView.
 * Methods that receive a message show it as a short toast. Each method forwards a tag string to
 * the registered WebBackLisener so the host can react. setWebBackLisener must be called before the
 * page invokes any method, because every method uses the listener.
 */
package cn.ellaza.agent.listener;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import cn.ellaza.agent.utils.CommonUtils;

public class WebJS extends Activity {
    private Context mContext;
    private WebBackLisener lisener;
    public WebJS(Context context) {
        mContext = context;
    }

    @JavascriptInterface
    public void quitBroker(String code, String msg) {
        CommonUtils.showToast(mContext, msg,Toast.LENGTH_SHORT);
        lisener.setWebBack("tc");
    }

    @JavascriptInterface
    public void applyBroker() {
        lisener.setWebBack("sq");
    }

    @JavascriptInterface
    public void addUnit(String code, String msg){
        CommonUtils.showToast(mContext, msg,Toast.LENGTH_SHORT);
        // Only code "200" notifies the listener; any other code just shows the message.
        if("200".equals(code)){
            lisener.setWebBack("addunit");
        }
    }

    @JavascriptInterface
    public void operationCompleted(String code, String msg){
        CommonUtils.showToast(mContext, msg,Toast.LENGTH_SHORT);
        if("200".equals(code)){
            lisener.setWebBack("operationCompleted");
        }
    }

    @JavascriptInterface
    public void generalFollowUp(){
        lisener.setWebBack("generalFollowUp");
    }

    @JavascriptInterface
    public void followUpTreatment(String code, String msg){
        CommonUtils.showToast(mContext, msg,Toast.LENGTH_SHORT);
        if("200".equals(code)){
            lisener.setWebBack("followUpTreatment");
        }
    }

    @JavascriptInterface
    public void specialFollowUp(){
        lisener.setWebBack("specialFollowUp");
    }

    @JavascriptInterface
    public void addMemberBack(String type) {
        // Passes the page's own string through unchanged, unlike the fixed tags the other methods
        // send.
        lisener.setWebBack(type);
    }

    //定义一个自定义监听接口
    public interface WebBackLisener {
        void setWebBack(String from);
    }

    public void setWebBackLisener(WebBackLisener l) {
        this.lisener = l;
    }
}
