/*
 * Defines the callback for requests whose success result arrives as a list of string maps, adding
 * onSuccess, onFailure and an optional onStart hook to HttpReqCallback. It replaces both onError
 * overloads with near copies of the parent's. The first drops the 403 recharge branch, so a 403
 * reaches showPostError or a toast, and it creates a fresh logout dialog on every 401 instead of
 * reusing one. The second matches the parent's second overload except that it keeps its dialog in
 * its own field.
 */
package cn.ellaza.agent.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.activities.LoginActivity;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.UserAccountUtils;

import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;

import org.apache.http.conn.ConnectTimeoutException;

public abstract class HttpReqMapCallback extends HttpReqCallback{

    /**
     * Holds the latest logout dialog so its click handler can dismiss it; the parent's dialog
     * fields are private and unused here.
     */
    private Dialog dialog;

    public abstract void onFailure(Context context, int statusCode, String responseString);

    /**
     * Receives the status code and message together with the result as a list of maps with string
     * keys and values.
     */
    public abstract void onSuccess(Context context, int statusCode, String msg, List<Map<String, String>> mapList);

    /**
     * A no-op unless a subclass overrides it.
     */
    public void onStart(Context context){}

    /**
     * Same timeout test as the parent's first overload, so socket and connect timeouts both open
     * the no-internet dialog.
     */
    public void onError(final Context context, int statusCode, String responseString, Throwable throwable) {
        if (throwable instanceof ConnectTimeoutException || throwable instanceof SocketTimeoutException) {
            ((BaseActivity) context).dismissDialog();
            ((BaseActivity)context).showNoInternetDialog("", true, false);
        } else {
            switch (statusCode) {
                // 409 and 410 give no feedback; 403 is not listed and goes to the default branch.
                case 409:
                case 410:
                    break;
                case AppConstant.RESPONSE_NOINTERNET:
                    ((BaseActivity) context).dismissDialog();
                    ((BaseActivity)context).dismissPostDialog();
                    ((BaseActivity)context).showNoInternetDialog("", false, false);
                    break;
                case 0:
                    CommonUtils.showToast(context, throwable.getMessage(), Toast.LENGTH_SHORT);
                    break;
                case AppConstant.LOGIN_ERROR:
                    // Creates and stores a new dialog on every 401, so the isShowing test below
                    // checks only that new dialog.
                    dialog = AndroidUtils.showToastDialog(context, responseString, "确定",
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
	                            UserAccountUtils.saveBroker(context, "");
	                            UserAccountUtils.saveUserAccount(context, null);
	                            DataCleanManager.cleanApplicationData(context, context.getCacheDir().getAbsolutePath());
	                            context.startActivity(new Intent(context, LoginActivity.class));
	                            AndroidUtils.activity_In((Activity) context);
	                            ((Activity) context).finish();
                            }
                        });
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    break;
                default:
                    boolean isPost = ((BaseActivity) context).showPostError(responseString);
                    if(!isPost){
                        CommonUtils.showToast(context, responseString, Toast.LENGTH_SHORT);
                    }
                    break;
            }
        }
    }

    /**
     * Only ConnectTimeoutException is caught first; a SocketTimeoutException falls into the status
     * switch.
     */
    public void onError(final Context context, int statusCode, String responseString, Throwable throwable, boolean isShowToast) {
        if (throwable instanceof ConnectTimeoutException ) {
            ((BaseActivity) context).dismissDialog();
            ((BaseActivity)context).showNoInternetDialog("", true, false);
        } else {
            switch (statusCode) {
                // Only 410 is silent here; 409 goes to the default branch.
                case 410:
                    break;
                case 0:
                    if (isShowToast) {
                        CommonUtils.showToast(context, throwable.getMessage(), Toast.LENGTH_SHORT);
                    }
                    break;
                case AppConstant.RESPONSE_NOINTERNET:
                    ((BaseActivity) context).dismissDialog();
                    ((BaseActivity)context).showNoInternetDialog("", false, false);
                    break;
                case AppConstant.LOGIN_ERROR:
                    dialog = AndroidUtils.showToastDialog(context, responseString, "确定",
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
	                                UserAccountUtils.saveBroker(context, "");
	                                UserAccountUtils.saveUserAccount(context, null);
	                                DataCleanManager.cleanApplicationData(context, context.getCacheDir().getAbsolutePath());
	                                context.startActivity(new Intent(context, LoginActivity.class));
	                                AndroidUtils.activity_In((Activity) context);
	                                ((Activity) context).finish();
                                }
                            });
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    break;

                default:
                    boolean isPost = ((BaseActivity) context).showPostError(responseString);
                    // The toast needs both an error that showPostError did not handle and
                    // isShowToast true, so with isShowToast false such a failure gives no
                    // feedback.
                    if(!isPost && isShowToast){
                        CommonUtils.showToast(context, responseString, Toast.LENGTH_SHORT);
                    }
                    break;
            }
        }
    }

}
