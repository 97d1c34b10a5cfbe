/*
 * Turns a failed HTTP request into feedback on the calling screen and serves as the base of the
 * request callback types. Each onError overload first treats a timeout exception as lost
 * connectivity, then switches on the status code: -99 shows a no-internet dialog, 401 shows a
 * dialog whose button logs the user out, 0 toasts the exception message, 410 is ignored, and
 * unlisted codes go to BaseActivity.showPostError with a toast as fallback. The context is cast to
 * BaseActivity, and to Activity on logout, without a check, so it must be such an activity. The
 * dialog fields live on the callback object, so one instance reused across requests can reuse its
 * dialogs.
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
import cn.ellaza.agent.activities.MenberPayActivity;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;

import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

public abstract class HttpReqCallback {
    /**
     * loginDialog is created once per object in the first onError but replaced on every 401 in the
     * second; chargeDialog is rebuilt whenever the last one is null or not showing.
     */
    private Dialog loginDialog, chargeDialog;

    /**
     * Catches both connect and socket timeouts before looking at statusCode, so a timed-out
     * request gets the no-internet dialog whatever its code.
     */
    public void onError(final Context context, int statusCode, String responseString, Throwable throwable) {
        if (throwable instanceof ConnectTimeoutException || throwable instanceof SocketTimeoutException) {
            ((BaseActivity) context).dismissDialog();
            ((BaseActivity)context).showNoInternetDialog("", true, false);
        } else {
            switch (statusCode) {
                // 409 and 410 end here with no message, dialog or dismissal.
                case 409:
                case 410:
                    break;
                // Status 0 toasts throwable.getMessage(), so a caller passing this code must also
                // pass a non-null throwable.
                case 0:
                    CommonUtils.showToast(context, throwable.getMessage(), Toast.LENGTH_SHORT);
                    break;
                // Same value as AppConstant.RESPONSE_NOINTERNET; both the loading and the post
                // dialog are dismissed before the no-internet dialog opens.
                case -99:
                    ((BaseActivity) context).dismissDialog();
                    ((BaseActivity)context).dismissPostDialog();
                    ((BaseActivity)context).showNoInternetDialog("", false, false);
                    break;
                case AppConstant.LOGIN_ERROR:
                    if (loginDialog == null) {
                        loginDialog = AndroidUtils.showToastDialog(context, responseString, "确定",
                            new View.OnClickListener() {
	
	                            @Override
	                            public void onClick(View v) {
		                            // Dismissing first keeps the dialog from outliving the
		                            // activity finished below; the steps then clear the broker and
		                            // account, wipe the cache directory, open LoginActivity and
		                            // finish this screen.
		                            loginDialog.dismiss();
		                            UserAccountUtils.saveBroker(context, "");
		                            UserAccountUtils.saveUserAccount(context, null);
		                            DataCleanManager.cleanApplicationData(context, context.getCacheDir().getAbsolutePath());
		                            context.startActivity(new Intent(context, LoginActivity.class));
		                            AndroidUtils.activity_In((Activity) context);
		                            ((Activity) context).finish();
	                            }
                            });
                    }
                    // Skips show when the reused dialog is already up, so back-to-back 401 replies
                    // do not open it twice.
                    if (!loginDialog.isShowing()) {
                        loginDialog.show();
                    }
                    break;
                case AppConstant.EXPIRE_ERROR:
                    if (chargeDialog == null || !chargeDialog.isShowing()) {
                        chargeDialog = DialogMaker.showSimpleAlertDialog(context, responseString, "",
                            AppConstant.BTNS_SINGLECONFIRM, new DialogMaker.DialogCallBack() {
	
	                            @Override
	                            public void onCancelDialog(Dialog customDiolag, Object tag) {
	
	                            }
	
	                            @Override
	                            public void onButtonClicked(Dialog customDiolag, int position, Object tag) {
	                                // The extra key "mobile" has the same text as
	                                // AppConstant.PHONE.
	                                String moblie = UserAccountUtils.getPhone(context);
	                                context.startActivity(new Intent(context,
	                                        MenberPayActivity.class).putExtra("mobile", moblie));
	                            }
                            }, false, true, null);
                    }
                    break;
                default:
                    // For a 500 reply, say: if showPostError returns true the activity has shown
                    // the error itself, otherwise responseString is toasted.
                    boolean isPost = ((BaseActivity) context).showPostError(responseString);
                    if(!isPost){
                        CommonUtils.showToast(context, responseString, Toast.LENGTH_SHORT);
                    }
                    break;
            }
        }
    }

    /**
     * Unlike the first overload, only ConnectTimeoutException is caught up front, there is no 403
     * case, and 409 falls to the default branch; isShowToast gates the toasts for status 0 and the
     * default.
     */
    public void onError(final Context context, int statusCode, String responseString, Throwable throwable, boolean isShowToast) {
        if (throwable instanceof ConnectTimeoutException) {
            ((BaseActivity) context).dismissDialog();
            ((BaseActivity)context).showNoInternetDialog("", true, false);
        } else {
            switch (statusCode) {
                case 410:
                    break;
                case 0:
                    if (isShowToast) {
                        CommonUtils.showToast(context, throwable.getMessage(), Toast.LENGTH_SHORT);
                    }
                    break;
                // Unlike the first overload, this does not dismiss the post dialog.
                case -99:
                    ((BaseActivity) context).dismissDialog();
                    ((BaseActivity)context).showNoInternetDialog("", false, false);
                    break;
                case AppConstant.LOGIN_ERROR:
                    // Builds a new dialog on every 401 and overwrites the field, so the isShowing
                    // test below checks only the new one.
                    loginDialog = AndroidUtils.showToastDialog(context, responseString, "确定",
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    loginDialog.dismiss();
	                                UserAccountUtils.saveBroker(context, "");
	                                UserAccountUtils.saveUserAccount(context, null);
	                                DataCleanManager.cleanApplicationData(context, context.getCacheDir().getAbsolutePath());
	                                context.startActivity(new Intent(context, LoginActivity.class));
	                                AndroidUtils.activity_In((Activity) context);
	                                ((Activity) context).finish();
                                }
                            });
                    if (!loginDialog.isShowing()) {
                        loginDialog.show();
                    }
                    break;

                default:
                    boolean isPost = ((BaseActivity) context).showPostError(responseString);
                    if(!isPost && isShowToast){
                        CommonUtils.showToast(context, responseString, Toast.LENGTH_SHORT);
                    }
                    break;
            }
        }
    }
}
