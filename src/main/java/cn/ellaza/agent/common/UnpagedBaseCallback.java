/*
 * Provides shared error handling for request callbacks that return unpaged data; subclasses add
 * only an onSuccess. Every failure path goes through onError, which chooses a reaction from the
 * error type first and the code second. Timeouts and code -99 show a no-network dialog. Other
 * codes show a toast, a session-expired dialog that logs the user out, a membership-payment
 * dialog, or the activity's own error display. The two dialogs live in fields, so one callback
 * instance reuses them across calls. Several branches cast the Context to BaseActivity or
 * Activity, so callers must pass one.
 */
package cn.ellaza.agent.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

public abstract class UnpagedBaseCallback {
    /**
     * The fresh Throwable is never a timeout exception, so the call always reaches the errorCode
     * switch; its getMessage() returns null, which matters only for code 0 with empty content.
     */
    public void onFailure(Context mContext, int errorCode, String content) {
        onError(mContext, errorCode, content, new Throwable());
    }

    /**
     * Kept per instance so repeated 401 or 403 responses on the same callback reuse or replace one
     * dialog rather than stacking new ones.
     */
    private Dialog loginDialog, chargeDialog;

    public void onError(final Context mContext, int errorCode, String content, Throwable error) {

        // Checked before errorCode, so a timeout wins whatever code came with it.
        if ((error instanceof ConnectTimeoutException) || (error instanceof SocketTimeoutException)) {
            ((BaseActivity) mContext).dismissDialog();
            ((BaseActivity) mContext).showNoInternetDialog("", true, false);
        } else {
            switch (errorCode) {
                // -99 closes both the progress and the post dialog before showing the no-network
                // dialog, while the timeout path closes only the first.
                case -99:
                    ((BaseActivity) mContext).dismissDialog();
                    ((BaseActivity) mContext).dismissPostDialog();
                    ((BaseActivity) mContext).showNoInternetDialog("", false, false);
                    break;
                case 0:
                    // Server text is preferred; with none, the exception's own message is shown.
                    if (!TextUtils.isEmpty(content))
                        CommonUtils.showToast(mContext, content, Toast.LENGTH_SHORT);
                    else
                        CommonUtils.showToast(mContext, error.getMessage(), Toast.LENGTH_SHORT);
                    break;
                case 401:
                    // Built only on the first 401; later 401s just reshow it, and its listener
                    // keeps the Context captured at that first call.
                    if (loginDialog == null) {
                        loginDialog = AndroidUtils.showToastDialog(mContext, content, "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loginDialog.dismiss();
                                // Clears the stored broker and account, wipes the cache directory,
                                // opens login and finishes the current activity, in that order.
                                UserAccountUtils.saveBroker(mContext, "");
                                UserAccountUtils.saveUserAccount(mContext, null);
                                DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                AndroidUtils.activity_In(((Activity) mContext));
                                ((Activity) mContext).finish();
                            }
                        });
                    }
                    if (!loginDialog.isShowing())
                        loginDialog.show();
                    break;
                case 403:
                    // Rebuilt whenever none is showing, so a dismissed dialog is replaced and
                    // shows the latest content.
                    if (chargeDialog == null || !chargeDialog.isShowing()) {
                        chargeDialog = DialogMaker.showSimpleAlertDialog(mContext, content, "", AppConstant.BTNS_SINGLECONFIRM, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onCancelDialog(Dialog dialog, Object obj) {

                            }

                            @Override
                            public void onButtonClicked(Dialog dialog, int btnIndex, Object obj) {
                                String moblie = UserAccountUtils.getPhone(mContext);
                                // Passes the stored phone number to the payment screen under the
                                // "mobile" extra.
                                mContext.startActivity(new Intent(mContext, MenberPayActivity.class).putExtra("mobile", moblie));
                            }
                        }, false, true, null);
                    }
                    break;
                // 409 and 410 produce no dialog or toast from this method.
                case 409:
                    break;
                case 410:
                    break;
                default:
                    // Any other code goes to the activity first; a toast appears only when
                    // showPostError returns false.
                    boolean isPost = false;
                    isPost = ((BaseActivity) mContext).showPostError(content);
                    if (isPost == false) {
                        CommonUtils.showToast(mContext, content, Toast.LENGTH_SHORT);
                    }
                    break;
            }
        }
    }
}
