/*
 * Builds, configures and usually shows Android dialogs: alerts with a row of buttons made at run
 * time, wait and loading dialogs with animations, a full-window no-network page, and form-like
 * alerts showing state icons or contact lines. Most builders follow the same path. They inflate a
 * layout and wire button clicks and cancels to a caller-supplied DialogCallBack together with the
 * caller's tag. They then set cancelability and the content view, adjust the window where needed,
 * and return the dialog. showWaitDialogWithoutShow and showNumDialog return the dialog unshown, so
 * the caller must call show(). The wait and loading builders cast the Context to Activity, and
 * showPostSucessDialog updates a dialog built by showPostDialog. The static choseTag is shared
 * state written by showShareShopAlertDialog and its option clicks.
 */
package cn.ellaza.agent.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.animaview.LoadingAnimView;

/**
 * 显示各类弹出框
 */
@SuppressLint("InflateParams")
public class DialogMaker {
    /**
     * Format pattern for String.format giving a zero-padded year-month-day, e.g.
     * format(BIRTHDAY_FORMAT, 1990, 3, 7) yields "1990-03-07".
     */
    public static final String BIRTHDAY_FORMAT = "%04d-%02d-%02d";

    /**
     * Callback shared by the builders: which is the clicked button's index in btns, and tag is
     * normally the caller's own tag, except in showShareShopAlertDialog button clicks and the
     * refresh view of showNoInterNameDialog.
     */
    public interface DialogCallBack {
        /**
         * dialog上button的点击回调
         */
        void onButtonClicked(Dialog dialog, int which, Object tag);

        /**
         * Reached through each dialog's OnCancelListener (back key when cancelable) and, in the
         * full-window dialogs, from the back view after an explicit dismiss(), because a plain
         * dismiss() does not fire the cancel listener.
         */
        void onCancelDialog(Dialog dialog, Object tag);
    }

    /**
     * Builds and shows a centered alert: each string in btns becomes a button reporting its array
     * index, and when title is empty a non-empty msg is moved into the title view so a lone
     * message still uses the larger title slot; isDismissAfterClickBtn decides whether a click
     * closes the dialog or leaves that to the callback.
     */
    public static Dialog showSimpleAlertDialog(Context context, String title, String msg, String[] btns, final DialogCallBack callBack, boolean isCanCancelabel, final boolean isDismissAfterClickBtn, final Object tag) {
        final Dialog dialog = new Dialog(context, R.style.DialogNoTitleStyleTranslucentBg);

        // One listener serves all buttons and reads the index back from the clicked view's tag,
        // which is why each button gets setTag(i) below; the Integer cast relies on that.
        View.OnClickListener lis = null;
        LayoutInflater lInflater = LayoutInflater.from(context);
        View contentView = lInflater.inflate(R.layout.frame_simple_dialog_alert_layout, null);

        final TextView conntentTv = (TextView) contentView.findViewById(R.id.dialog_content_tv);
        final TextView titleTv = (TextView) contentView.findViewById(R.id.dialog_title_tv);
        lis = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the optional dismiss, so it receives a dialog that is
                // still showing and can close it itself when isDismissAfterClickBtn is false.
                if (null != callBack) {
                    callBack.onButtonClicked(dialog, (Integer) v.getTag(), tag);
                }
                if (isDismissAfterClickBtn) {
                    dialog.dismiss();
                }
            }
        };

        // A null or empty btns leaves btn_layout without buttons, so the dialog can then be closed
        // only by back (if cancelable) or by the caller through the returned reference.
        if (null != btns) {
            int len = btns.length;
            if (len > 0) {
                LinearLayout btnLayout = (LinearLayout) contentView.findViewById(R.id.btn_layout);
                // Width 0 with weight 1 splits the row equally among the buttons; the same params
                // object is passed for every button, with height taken from DisplayUtil.dip2px of
                // 44.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DisplayUtil.dip2px(context, 44));
                params.weight = 1f;
                for (int i = 0; i < len; i++) {
                    Button btn = new Button(context);
                    btn.setText(btns[i]);
                    btn.setTag(i);
                    btn.setSingleLine(true);
                    btn.setEllipsize(TextUtils.TruncateAt.END);
                    btn.setOnClickListener(lis);
                    // The dip2px result is applied as a pixel size because the unit is
                    // COMPLEX_UNIT_PX.
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(context, 16));
                    btn.setTextColor(0xFF20c063);
                    btn.setGravity(Gravity.CENTER);
                    // Background by position: a single button gets the single selector and the
                    // first of several gets the left one; the mid test comes before the
                    // last-button test, so len 2 gives left, right while len 3 gives left, mid,
                    // mid.
                    if (i == 0 && 1 == len) {
                        btn.setBackgroundResource(R.drawable.frame_alert_single_btn_selector);
                    } else if (i == 0) {
                        btn.setBackgroundResource(R.drawable.frame_alert_left_btn_selector);
                    } else if (i > 0 && len > 2) {
                        btn.setBackgroundResource(R.drawable.frame_alert_mid_btn_selector);
                    } else if (len - 1 == i) {
                        btn.setBackgroundResource(R.drawable.frame_alert_right_btn_selector);
                    }
                    btn.setPadding(10, 10, 10, 10);
                    btnLayout.addView(btn, params);
                    // The divider is added only when i is not the last index, so n buttons get n-1
                    // one-pixel dividers placed between them.
                    View LineView = new View(context);
                    LineView.setBackgroundColor(context.getResources().getColor(R.color.new_gray_b4b4b4));
                    if (i < len - 1 && len > 1) {
                        btnLayout.addView(LineView, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            }
        }
        // A non-empty title is shown as given; otherwise a non-empty msg becomes the title and msg
        // is cleared, so the margin block below sees a title-only dialog; with both empty, both
        // text views are hidden.
        if (!TextUtils.isEmpty(title)) {
            setDialogTextViewContent(context, title, titleTv);
            titleTv.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(msg)) {
            title = msg;
            msg = null;
            setDialogTextViewContent(context, title, titleTv);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            conntentTv.setVisibility(View.GONE);
            titleTv.setVisibility(View.GONE);
        }

        // The cast assumes the title's parent hands out MarginLayoutParams; when both strings are
        // empty neither branch runs and the layout's own margins stay.
        ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) titleTv.getLayoutParams();
        // Title plus body: the title gets dip2px of 21.33 above and nothing below so the body sits
        // right under it.
        if (!TextUtils.isEmpty(msg)) {
            int margin = DisplayUtil.dip2px(context, 21.33f);

            mParams.topMargin = margin;
            mParams.bottomMargin = 0;

            titleTv.setLayoutParams(mParams);
            setDialogTextViewContent(context, msg, conntentTv);
            conntentTv.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(title)) {
            int margin = DisplayUtil.dip2px(context, 38.67f);

            mParams.topMargin = margin;
            mParams.bottomMargin = margin;

            titleTv.setLayoutParams(mParams);
            conntentTv.setVisibility(View.GONE);
        }
        // Re-lays out after the margin and visibility changes made above.
        contentView.requestLayout();
        // Forwards a cancel to onCancelDialog with the caller's tag; the DialogInterface argument
        // is cast back to Dialog for the callback.
        dialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (null != callBack) {
                    callBack.onCancelDialog((Dialog) dialog, tag);
                }
            }
        });

        // Outside touches never close this dialog; the back key closes it only when
        // isCanCancelabel is true.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);
        // 设置window属性

        Window aDialogWindow = dialog.getWindow();
        WindowManager.LayoutParams aWmLp = aDialogWindow.getAttributes();
        // Width is the application's screenW minus a fixed 100 pixels, e.g. 1080 gives 980, and
        // gravity centers the window; attributes are applied after setContentView and before
        // show().
        aWmLp.width = AppApplication.getInstance().screenW - 100;
        aWmLp.gravity = Gravity.CENTER;

        aDialogWindow.setAttributes(aWmLp);
        // show() is not wrapped in a try here, so an exception it throws reaches the caller
        // instead of being ignored.
        dialog.show();
        return dialog;
    }

    /**
     * Same parameters as showSimpleAlertDialog, passed through unchanged.
     */
    public static Dialog showCommonAlertDialog(Context context, String title, String msg, String[] btns, final DialogCallBack callBack, boolean isCanCancelabel, final boolean isDismissAfterClickBtn, final Object tag) {
        return showSimpleAlertDialog(context, title, msg, btns, callBack, isCanCancelabel, isDismissAfterClickBtn, tag);
    }

    /**
     * Centers and fills the text view; a null view or empty content leaves the view untouched,
     * keeping whatever text it had.
     */
    public static void setDialogTextViewContent(Context context, String content, final TextView tView) {
        if (null != tView && !TextUtils.isEmpty(content)) {
            String NEW_LINE = System.getProperty("line.separator");
            // Both the platform line separator and a literal "\n" count as multi-line text; in
            // every branch that runs, the gravity ends up CENTER.
            if (content.contains(NEW_LINE) || content.contains("\n")) {
                tView.setGravity(Gravity.CENTER);
            } else {
                float width = StringUtils.getContentWidth(content, tView);
                float margin = DisplayUtil.dip2px(context, 235.33f);
                tView.setGravity(Gravity.CENTER);
            }
            tView.setText(content);
        }
    }

    /**
     * A tag equal to "loading" selects the full-window animated loader; any other tag, including
     * null, gets a round-corner wait dialog whose text is msg, or the layout's default text when
     * msg is blank.
     */
    public static Dialog showCommenWaitDialog(Context context, String msg, final DialogCallBack callBack, boolean isCanCancelabel, final Object tag) {
        Dialog dialog = null;
        // The null check comes first because tag.equals would throw on a null tag.
        if (null != tag && tag.equals("loading")) {
            dialog = showLoadingWaitDialog(context, msg, callBack, isCanCancelabel, tag);
        } else {
            dialog = new Dialog(context, R.style.DialogNoTitleRoundCornerStyle);
            // The cast requires an Activity context; any other Context throws ClassCastException
            // here, and the same holds in the other builders that call setOwnerActivity.
            dialog.setOwnerActivity((Activity) context);

            LayoutInflater lInflater = LayoutInflater.from(context);
            View contentView = lInflater.inflate(R.layout.frame_dialog_wait_common_layout, null);

            TextView contentTv = (TextView) contentView.findViewById(R.id.dialog_content_tv);
            if (StringUtils.isNotBlank(msg)) {
                contentTv.setText(msg);
            }

            // Cancels report the caller's tag; this dialog has no buttons, so onButtonClicked is
            // never called.
            dialog.setOnCancelListener(new OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (null != callBack) {
                        callBack.onCancelDialog((Dialog) dialog, tag);
                    }
                }
            });

            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(isCanCancelabel);
            dialog.setContentView(contentView);
            // If show() throws, the exception is dropped and the caller still gets the dialog,
            // unshown.
            try {
                dialog.show();
            } catch (Exception e) {
            }

        }

        return dialog;
    }

    /**
     * Round-corner loading dialog using LoadingAnimView; the text is msg, or "正在加载..." (loading)
     * when msg is empty.
     */
    public static Dialog showNewLoadingDialog(Context context, String msg, final DialogCallBack callBack, boolean isCanCancelabel, final Object tag) {

        final Dialog dialog = new Dialog(context, R.style.DialogNoTitleRoundCornerStyle);
        dialog.setOwnerActivity((Activity) context);

        LayoutInflater lInflater = LayoutInflater.from(context);
        View contentView = lInflater.inflate(R.layout.layout_dialog_loadingnew, null);
        final LoadingAnimView pathView = (LoadingAnimView) contentView.findViewById(R.id.loadview);
        TextView textView = (TextView) contentView.findViewById(R.id.dialog_content_tv);
        textView.setText(TextUtils.isEmpty(msg) ? "正在加载..." : msg);
        // pathView is final so the cancel listener below can call stopAnimate on it; the animation
        // is started before the dialog is shown.
        pathView.setLoading(true);
        pathView.startAnimation(1000);
        // On cancel the animation is stopped first, then the callback is told.
        dialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                pathView.stopAnimate();
                if (null != callBack) {
                    callBack.onCancelDialog((Dialog) dialog, tag);
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);
        try {
            dialog.show();
        } catch (Exception e) {
        }

        return dialog;
    }

    /**
     * Full-window loading screen with a frame animation and a back view; both the back view and,
     * when cancelable, the back key end up in onCancelDialog.
     */
    public static Dialog showLoadingWaitDialog(Context context, String msg, final DialogCallBack callBack, boolean isCanCancelabel, final Object tag) {

        final Dialog dialog = new Dialog(context, R.style.DialogFullWindowStyle);
        dialog.setOwnerActivity((Activity) context);

        LayoutInflater lInflater = LayoutInflater.from(context);
        View contentView = lInflater.inflate(R.layout.layout_loading_anim, null);

        ImageView image = (ImageView) contentView.findViewById(R.id.img_loading);
        // The background must be set before getBackground, and the cast assumes
        // R.drawable.loading_anim inflates to an AnimationDrawable (an animation-list); any other
        // drawable type throws ClassCastException.
        image.setBackgroundResource(R.drawable.loading_anim);
        TextView tvback = (TextView) contentView.findViewById(R.id.tv_title_left);
        AnimationDrawable anim = (AnimationDrawable) image.getBackground();

        // The frame animation starts at build time, before show().
        anim.start();
        tvback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() does not fire the OnCancelListener, so the back view reports
                // onCancelDialog itself after closing.
                dialog.dismiss();
                if (null != callBack) {
                    callBack.onCancelDialog(dialog, tag);
                }
            }
        });

        dialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (null != callBack) {
                    callBack.onCancelDialog((Dialog) dialog, tag);
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);
        try {
            dialog.show();
        } catch (Exception e) {
        }

        return dialog;
    }

    /**
     * Full-window page for network failures: isInterError true shows "网络超时请重试" (network timeout,
     * retry) with the error image, false shows "暂时无网络连接" (no network connection) with the
     * no-network image.
     */
    public static Dialog showNoInterNameDialog(Context context, boolean isInterError, final DialogCallBack callBack, boolean isCanCancelabel, final Object tag) {

        final Dialog dialog = new Dialog(context, R.style.DialogFullWindowStyle);
        dialog.setOwnerActivity((Activity) context);

        LayoutInflater lInflater = LayoutInflater.from(context);
        View contentView = lInflater.inflate(R.layout.layout_nointernet, null);

        TextView tvback = (TextView) contentView.findViewById(R.id.tv_title_left);
        TextView tv_nointernet = (TextView) contentView.findViewById(R.id.tv_nointernet);
        TextView tvrefresh = (TextView) contentView.findViewById(R.id.tv_refrsh);
        if (isInterError) {
            tv_nointernet.setText("网络超时请重试");
            // Passing 0 for left, right and bottom means no drawable on those sides, so only the
            // image above the text is set.
            tv_nointernet.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.bg_interneterror, 0, 0);
        } else {
            tv_nointernet.setText("暂时无网络连接");
            tv_nointernet.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.bg_nointernet, 0, 0);
        }

        tvback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (null != callBack) {
                    callBack.onCancelDialog(dialog, tag);
                }
            }
        });
        // Refresh closes the page and reports onButtonClicked with which 99 and tag "refresh", not
        // the caller's tag, so callers tell it apart by those values.
        tvrefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (null != callBack) {
                    callBack.onButtonClicked(dialog, 99, "refresh");
                }
            }
        });

        // Back key (when cancelable) and the back view both report onCancelDialog with the
        // caller's tag.
        dialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (null != callBack) {
                    callBack.onCancelDialog((Dialog) dialog, tag);
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);
        try {
            dialog.show();
        } catch (Exception e) {
        }

        return dialog;
    }

    /**
     * Same content and cancel handling as showNewLoadingDialog, but show() is never called: the
     * caller must show the returned dialog, and the animation is already running before that.
     */
    public static Dialog showWaitDialogWithoutShow(Context context, String msg, final DialogCallBack callBack, boolean isCanCancelabel, final Object tag) {

        final Dialog dialog = new Dialog(context, R.style.DialogNoTitleRoundCornerStyle);
        dialog.setOwnerActivity((Activity) context);

        LayoutInflater lInflater = LayoutInflater.from(context);
        View contentView = lInflater.inflate(R.layout.layout_dialog_loadingnew, null);
        final LoadingAnimView pathView = (LoadingAnimView) contentView.findViewById(R.id.loadview);
        TextView tvHint = (TextView) contentView.findViewById(R.id.dialog_content_tv);
        tvHint.setText(TextUtils.isEmpty(msg) ? "正在加载..." : msg);

        pathView.setLoading(true);
        pathView.startAnimation(1000);
        dialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                pathView.stopAnimate();
                if (null != callBack) {
                    callBack.onCancelDialog((Dialog) dialog, tag);
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);

        return dialog;
    }

    /**
     * Non-cancelable wait dialog with no callback; only a dismiss() on the returned dialog closes
     * it.
     */
    public static Dialog showUpWaitDialog(Context context) {
        Dialog dialog;
        dialog = new Dialog(context, R.style.UPDialogNoTitleRoundCornerStyle);
        dialog.setOwnerActivity((Activity) context);

        LayoutInflater lInflater = LayoutInflater.from(context);
        View contentView = lInflater.inflate(R.layout.frame_dialog_upwait_layout, null);

        LinearLayout ll_progress = (LinearLayout) contentView.findViewById(R.id.ll_progress);
        TextView iv_num = (TextView) contentView.findViewById(R.id.iv_num);
        dialog.setCanceledOnTouchOutside(false);
        // With setCancelable(false) the back key does nothing, and outside touches are already
        // off.
        dialog.setCancelable(false);
        dialog.setContentView(contentView);
        Window aDialogWindow = dialog.getWindow();
        WindowManager.LayoutParams aWmLp = aDialogWindow.getAttributes();
        // Width is 41/75 of screenW in integer math, multiply first: 1080 * 41 = 44280, / 75 = 590
        // after truncating 590.4.
        aWmLp.width = AppApplication.getInstance().screenW * 41 / 75;
        aWmLp.gravity = Gravity.CENTER;
        aDialogWindow.setAttributes(aWmLp);
        dialog.show();
        return dialog;
    }

    /**
     * Forwards the first eight arguments to showSimpleAlertDialog.
     */
    public static Dialog showNewAlertDialog(Context context, String title, String msg, String[] btns, final DialogCallBack callBack, boolean isCanCancelabel, final boolean isDismissAfterClickBtn, final Object tag, int titleDrawable) {
        return showSimpleAlertDialog(context, title, msg, btns, callBack, isCanCancelabel, isDismissAfterClickBtn, tag);
    }

    /**
     * Forwards the first eight arguments to showSimpleAlertDialog, like showNewAlertDialog.
     */
    public static Dialog showNewAlertInDialog(Context context, String title, String msg, String[] btns, final DialogCallBack callBack, boolean isCanCancelabel, final boolean isDismissAfterClickBtn, final Object tag, int titleDrawable) {
        return showSimpleAlertDialog(context, title, msg, btns, callBack, isCanCancelabel, isDismissAfterClickBtn, tag);
    }

    /**
     * Toast-like dialog built from toast_myshop_layout and returned without being shown; blank msg
     * keeps the layout's text.
     */
    public static Dialog showNumDialog(Context context, String msg, final DialogCallBack callBack, boolean isCanCancelabel, final Object tag) {
        final Dialog numdialog = new Dialog(context, R.style.DialogNoTitleRoundCornerStyle_transtle);
        numdialog.setOwnerActivity((Activity) context);

        LayoutInflater lInflater = LayoutInflater.from(context);
        View contentView = lInflater.inflate(R.layout.toast_myshop_layout, null);
        TextView contentTv = (TextView) contentView.findViewById(R.id.tv_toastcont);
        if (StringUtils.isNotBlank(msg)) {
            contentTv.setText(msg);
        }
        numdialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (null != callBack) {
                    callBack.onCancelDialog((Dialog) dialog, tag);
                }
            }
        });
        // FLAG_NOT_FOCUSABLE keeps key input focus off this window, so the window beneath keeps
        // receiving it while the dialog is up.
        numdialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        // setCancelable runs after setCanceledOnTouchOutside, so isCanCancelabel is the last
        // cancelable value applied.
        numdialog.setCanceledOnTouchOutside(true);
        numdialog.setCancelable(isCanCancelabel);
        numdialog.setContentView(contentView);
        return numdialog;
    }

    /**
     * Loading dialog that can later be switched to a success state; its text starts as "正在加载..."
     * regardless of msg, and its view id pathview is what showPostSucessDialog looks for.
     */
    public static Dialog showPostDialog(final Context context, String msg, final DialogCallBack callBack, boolean isCanCancelabel, final Object tag) {

        final Dialog dialog = new Dialog(context, R.style.DialogNoTitleRoundCornerStyle);
        dialog.setOwnerActivity((Activity) context);

        LayoutInflater lInflater = LayoutInflater.from(context);
        View contentView = lInflater.inflate(R.layout.layout_dialog_post, null);
        final LoadingAnimView pathView = (LoadingAnimView) contentView.findViewById(R.id.pathview);
        TextView textView = (TextView) contentView.findViewById(R.id.dialog_content_tv);
        textView.setText("正在加载...");

        // Loading mode is set and the view is made visible before the animation starts.
        pathView.setLoading(true);

        pathView.setVisibility(View.VISIBLE);
        pathView.startAnimation(1000);
        // On cancel the path animation stops before the callback is told.
        dialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                pathView.stopAnimate();
                if (null != callBack) {
                    callBack.onCancelDialog((Dialog) dialog, tag);
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);
        // Tapping anywhere in the content switches this dialog to the success state with the
        // default success text, without closing it.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPostSucessDialog(dialog, "");
            }
        });
        // If show() throws, the exception is dropped and the dialog is returned unshown.
        try {
            dialog.show();
        } catch (Exception e) {
        }

        return dialog;
    }

    /**
     * Turns a dialog from showPostDialog into its success state: msg, or "提交成功" (submitted
     * successfully) when empty, plus the check animation; it does not dismiss, so the caller
     * closes it.
     */
    public static void showPostSucessDialog(Dialog dialog, String msg) {
        if (null != dialog) {
            final LoadingAnimView pathView = (LoadingAnimView) dialog.findViewById(R.id.pathview);
            // A null dialog, or one without R.id.pathview (e.g. showNewLoadingDialog uses
            // R.id.loadview), is left unchanged.
            if (null != pathView) {
                TextView textView = (TextView) dialog.findViewById(R.id.dialog_content_tv);
                if (TextUtils.isEmpty(msg)) {
                    textView.setText("提交成功");
                } else {
                    textView.setText(msg);
                }

                pathView.setDrawRight(true);
                pathView.startRightAnimation();
            }
        }
    }

    /**
     * Alert with two title/message pairs and the same button row as showSimpleAlertDialog, but the
     * four strings are set directly, with no empty checks, promotion or margin changes.
     */
    public static Dialog showTwoAlertDialog(Context context, String title, String msg, String title1, String msg1, String[] btns, final DialogCallBack callBack, boolean isCanCancelabel, final boolean isDismissAfterClickBtn, final Object tag) {
        final Dialog dialog = new Dialog(context, R.style.DialogNoTitleStyleTranslucentBg);

        View.OnClickListener lis = null;
        LayoutInflater lInflater = LayoutInflater.from(context);
        View contentView = lInflater.inflate(R.layout.frame_simple_dialog_two_alert_layout, null);

        final TextView conntentTv = (TextView) contentView.findViewById(R.id.dialog_content_tv);
        final TextView conntentTv1 = (TextView) contentView.findViewById(R.id.dialog_content_tv1);
        final TextView titleTv = (TextView) contentView.findViewById(R.id.dialog_title_tv);
        final TextView titleTv1 = (TextView) contentView.findViewById(R.id.dialog_title_tv1);
        // Same click rule as the simple alert: callback first with the button index, then optional
        // dismiss.
        lis = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    callBack.onButtonClicked(dialog, (Integer) v.getTag(), tag);
                }
                if (isDismissAfterClickBtn) {
                    dialog.dismiss();
                }
            }
        };

        if (null != btns) {
            int len = btns.length;
            if (len > 0) {
                LinearLayout btnLayout = (LinearLayout) contentView.findViewById(R.id.btn_layout);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DisplayUtil.dip2px(context, 44));
                params.weight = 1f;
                for (int i = 0; i < len; i++) {
                    Button btn = new Button(context);
                    btn.setText(btns[i]);
                    btn.setTag(i);
                    btn.setSingleLine(true);
                    btn.setEllipsize(TextUtils.TruncateAt.END);
                    btn.setOnClickListener(lis);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(context, 16));
                    btn.setTextColor(0xFF20c063);
                    btn.setGravity(Gravity.CENTER);
                    if (i == 0 && 1 == len) {
                        btn.setBackgroundResource(R.drawable.frame_alert_single_btn_selector);
                    } else if (i == 0) {
                        btn.setBackgroundResource(R.drawable.frame_alert_left_btn_selector);
                    } else if (i > 0 && len > 2) {
                        btn.setBackgroundResource(R.drawable.frame_alert_mid_btn_selector);
                    } else if (len - 1 == i) {
                        btn.setBackgroundResource(R.drawable.frame_alert_right_btn_selector);
                    }
                    btn.setPadding(10, 10, 10, 10);
                    btnLayout.addView(btn, params);
                    View LineView = new View(context);
                    LineView.setBackgroundColor(context.getResources().getColor(R.color.new_gray_b4b4b4));
                    if (i < len - 1 && len > 1) {
                        btnLayout.addView(LineView, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                    }

                }
            }
        }

        // Strings are set as given, so null or empty values leave their text views empty but still
        // visible.
        conntentTv.setText(msg);
        conntentTv1.setText(msg1);
        titleTv.setText(title);
        titleTv1.setText(title1);

        contentView.requestLayout();
        dialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (null != callBack) {
                    callBack.onCancelDialog((Dialog) dialog, tag);
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);
        // 设置window属性

        Window aDialogWindow = dialog.getWindow();
        WindowManager.LayoutParams aWmLp = aDialogWindow.getAttributes();
        // Same fixed 100-pixel reduction as showSimpleAlertDialog, e.g. 1080 gives 980.
        aWmLp.width = AppApplication.getInstance().screenW - 100;
        aWmLp.gravity = Gravity.CENTER;

        aDialogWindow.setAttributes(aWmLp);
        dialog.show();
        return dialog;
    }

    /**
     * Selection shared by every share-shop dialog through this static field: "1" or "2", read when
     * a button is clicked and reset to "2" each time showShareShopAlertDialog builds a dialog.
     */
    private static String choseTag = "2";

    /**
     * Alert listing three states: each state equal to "1" shows the check icon with its hint
     * hidden, and any other value, null included, shows the hint and the option icon.
     */
    public static Dialog showUpHouseAlertDialog(Context context, String title, String state1, String state2, String state3, String[] btns, final DialogCallBack callBack, boolean isCanCancelabel, final boolean isDismissAfterClickBtn, final Object tag) {
        final Dialog dialog = new Dialog(context, R.style.DialogNoTitleStyleTranslucentBg);
        View.OnClickListener lis = null;
        LayoutInflater lInflater = LayoutInflater.from(context);
        View contentView = lInflater.inflate(R.layout.frame_simple_dialog_uphouse_alert_layout, null);
        final TextView titleTv = (TextView) contentView.findViewById(R.id.dialog_title_tv);
        final TextView hintOne = (TextView) contentView.findViewById(R.id.tv_hint_one);
        final TextView hintTwo = (TextView) contentView.findViewById(R.id.tv_hint_two);
        final TextView hintThree = (TextView) contentView.findViewById(R.id.tv_hint_three);
        final ImageView ivOne = (ImageView) contentView.findViewById(R.id.iv_chose_one);
        final ImageView ivTwo = (ImageView) contentView.findViewById(R.id.iv_chose_two);
        final ImageView ivThree = (ImageView) contentView.findViewById(R.id.iv_chose_three);
        // Button clicks report the index with the caller's tag; dismissal follows
        // isDismissAfterClickBtn.
        lis = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    callBack.onButtonClicked(dialog, (Integer) v.getTag(), tag);
                }
                if (isDismissAfterClickBtn) {
                    dialog.dismiss();
                }
            }
        };

        if (null != btns) {
            int len = btns.length;
            if (len > 0) {
                LinearLayout btnLayout = (LinearLayout) contentView.findViewById(R.id.btn_layout);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DisplayUtil.dip2px(context, 44));
                params.weight = 1f;
                for (int i = 0; i < len; i++) {
                    Button btn = new Button(context);
                    btn.setText(btns[i]);
                    btn.setTag(i);
                    btn.setSingleLine(true);
                    btn.setEllipsize(TextUtils.TruncateAt.END);
                    btn.setOnClickListener(lis);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(context, 16));
                    btn.setTextColor(0xFF20c063);
                    btn.setGravity(Gravity.CENTER);
                    if (i == 0 && 1 == len) {
                        btn.setBackgroundResource(R.drawable.frame_alert_single_btn_selector);
                    } else if (i == 0) {
                        btn.setBackgroundResource(R.drawable.frame_alert_left_btn_selector);
                    } else if (i > 0 && len > 2) {
                        btn.setBackgroundResource(R.drawable.frame_alert_mid_btn_selector);
                    } else if (len - 1 == i) {
                        btn.setBackgroundResource(R.drawable.frame_alert_right_btn_selector);
                    }
                    btn.setPadding(10, 10, 10, 10);
                    btnLayout.addView(btn, params);
                    View LineView = new View(context);
                    LineView.setBackgroundColor(context.getResources().getColor(R.color.new_gray_b4b4b4));
                    if (i < len - 1 && len > 1) {
                        btnLayout.addView(LineView, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                    }

                }
            }
        }


        titleTv.setText(title);

        // "1".equals(state) is written constant-first so a null state takes the else branch
        // instead of throwing.
        if ("1".equals(state1)) {
            // INVISIBLE keeps the hint's space, so rows stay the same height whichever state they
            // show.
            hintOne.setVisibility(View.INVISIBLE);
            ivOne.setImageResource(R.mipmap.icon_putaway_list_check);
        } else {
            hintOne.setVisibility(View.VISIBLE);
            ivOne.setImageResource(R.mipmap.icon_putaway_list_thisoption);
        }
        if ("1".equals(state2)) {
            hintTwo.setVisibility(View.INVISIBLE);
            ivTwo.setImageResource(R.mipmap.icon_putaway_list_check);
        } else {
            hintTwo.setVisibility(View.VISIBLE);
            ivTwo.setImageResource(R.mipmap.icon_putaway_list_thisoption);
        }
        if ("1".equals(state3)) {
            hintThree.setVisibility(View.INVISIBLE);
            ivThree.setImageResource(R.mipmap.icon_putaway_list_check);
        } else {
            hintThree.setVisibility(View.VISIBLE);
            ivThree.setImageResource(R.mipmap.icon_putaway_list_thisoption);
        }

        contentView.requestLayout();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (null != callBack) {
                    callBack.onCancelDialog((Dialog) dialog, tag);
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);
        // 设置window属性

        Window aDialogWindow = dialog.getWindow();
        WindowManager.LayoutParams aWmLp = aDialogWindow.getAttributes();
        // Window width is screenW minus DisplayUtil.dip2px of 100, unlike the fixed 100 pixels of
        // the simple alert.
        aWmLp.width = AppApplication.getInstance().screenW - DisplayUtil.dip2px(context, 100);
        aWmLp.gravity = Gravity.CENTER;

        aDialogWindow.setAttributes(aWmLp);
        dialog.show();
        return dialog;
    }


    /**
     * Alert showing a title and up to four lines: state1 and state2 are always set, while state3
     * and state4 rows are hidden when empty; tapping the second line passes state2 to
     * AndroidUtils.takePhone.
     */
    public static Dialog showCustomerOwnerAlertDialog(final Context context, String title, final String state1, final String state2, String state3, String state4, String[] btns, final DialogCallBack callBack, boolean isCanCancelabel, final boolean isDismissAfterClickBtn, final Object tag) {
        final Dialog dialog = new Dialog(context, R.style.DialogNoTitleStyleTranslucentBg);
        View.OnClickListener lis = null;
        LayoutInflater lInflater = LayoutInflater.from(context);
        View contentView = lInflater.inflate(R.layout.frame_simple_dialog_customer_owner_alert_layout, null);
        final TextView titleTv = (TextView) contentView.findViewById(R.id.dialog_title_tv);
        final TextView hintOne = (TextView) contentView.findViewById(R.id.tv_hint_one);
        final TextView hintTwo = (TextView) contentView.findViewById(R.id.tv_hint_two);
        final TextView hintThree = (TextView) contentView.findViewById(R.id.tv_hint_three);
        final TextView hintFour = (TextView) contentView.findViewById(R.id.tv_hint_four);
        final RelativeLayout realThree = (RelativeLayout) contentView.findViewById(R.id.real_three);
        final RelativeLayout realFour = (RelativeLayout) contentView.findViewById(R.id.real_four);
        lis = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    callBack.onButtonClicked(dialog, (Integer) v.getTag(), tag);
                }
                if (isDismissAfterClickBtn) {
                    dialog.dismiss();
                }
            }
        };

        if (null != btns) {
            int len = btns.length;
            if (len > 0) {
                LinearLayout btnLayout = (LinearLayout) contentView.findViewById(R.id.btn_layout);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DisplayUtil.dip2px(context, 44));
                params.weight = 1f;
                for (int i = 0; i < len; i++) {
                    Button btn = new Button(context);
                    btn.setText(btns[i]);
                    btn.setTag(i);
                    btn.setSingleLine(true);
                    btn.setEllipsize(TextUtils.TruncateAt.END);
                    btn.setOnClickListener(lis);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(context, 16));
                    btn.setTextColor(0xFF20c063);
                    btn.setGravity(Gravity.CENTER);
                    if (i == 0 && 1 == len) {
                        btn.setBackgroundResource(R.drawable.frame_alert_single_btn_selector);
                    } else if (i == 0) {
                        btn.setBackgroundResource(R.drawable.frame_alert_left_btn_selector);
                    } else if (i > 0 && len > 2) {
                        btn.setBackgroundResource(R.drawable.frame_alert_mid_btn_selector);
                    } else if (len - 1 == i) {
                        btn.setBackgroundResource(R.drawable.frame_alert_right_btn_selector);
                    }
                    btn.setPadding(10, 10, 10, 10);
                    btnLayout.addView(btn, params);
                    View LineView = new View(context);
                    LineView.setBackgroundColor(context.getResources().getColor(R.color.new_gray_b4b4b4));
                    if (i < len - 1 && len > 1) {
                        btnLayout.addView(LineView, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                    }

                }
            }
        }

        titleTv.setText(title);
        hintOne.setText(state1);
        hintTwo.setText(state2);
        // state2 and context are final because this listener captures them and uses them after the
        // method returns.
        hintTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtils.takePhone(context, state2);
            }
        });

        // GONE removes the whole row's space, so the dialog shrinks when an optional line is
        // missing.
        if (!TextUtils.isEmpty(state3)) {
            realThree.setVisibility(View.VISIBLE);
            hintThree.setText(state3);
        } else {
            realThree.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(state4)) {
            realFour.setVisibility(View.VISIBLE);
            hintFour.setText(state4);
        } else {
            realFour.setVisibility(View.GONE);
        }

        contentView.requestLayout();
        // Cancels report the caller's tag; taps on the state2 line never reach the callback.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (null != callBack) {
                    callBack.onCancelDialog((Dialog) dialog, tag);
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);
        // 设置window属性

        Window aDialogWindow = dialog.getWindow();
        WindowManager.LayoutParams aWmLp = aDialogWindow.getAttributes();
        aWmLp.width = AppApplication.getInstance().screenW - DisplayUtil.dip2px(context, 100);
        aWmLp.gravity = Gravity.CENTER;

        aDialogWindow.setAttributes(aWmLp);
        dialog.show();
        return dialog;
    }


    /**
     * Two-option picker: button clicks send choseTag ("1" or "2") as the tag in place of the
     * caller's tag, while cancels still send the caller's tag.
     */
    public static Dialog showShareShopAlertDialog(Context context, String state, String[] btns, final DialogCallBack callBack, boolean isCanCancelabel, final boolean isDismissAfterClickBtn, final Object tag) {
        final Dialog dialog = new Dialog(context, R.style.DialogNoTitleStyleTranslucentBg);
        View.OnClickListener lis = null;
        LayoutInflater lInflater = LayoutInflater.from(context);
        View contentView = lInflater.inflate(R.layout.frame_simple_dialog_shareshop_alert_layout, null);
        final ImageView ivOne = (ImageView) contentView.findViewById(R.id.iv_chose_one);
        final ImageView ivTwo = (ImageView) contentView.findViewById(R.id.iv_chose_two);
        lis = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    // choseTag is read at click time, so it reflects the last option tapped in
                    // this dialog, or "2" when none was tapped.
                    callBack.onButtonClicked(dialog, (Integer) v.getTag(), choseTag);
                }
                if (isDismissAfterClickBtn) {
                    dialog.dismiss();
                }
            }
        };

        if (null != btns) {
            int len = btns.length;
            if (len > 0) {
                LinearLayout btnLayout = (LinearLayout) contentView.findViewById(R.id.btn_layout);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DisplayUtil.dip2px(context, 44));
                params.weight = 1f;
                for (int i = 0; i < len; i++) {
                    Button btn = new Button(context);
                    btn.setText(btns[i]);
                    btn.setTag(i);
                    btn.setSingleLine(true);
                    btn.setEllipsize(TextUtils.TruncateAt.END);
                    btn.setOnClickListener(lis);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(context, 16));
                    btn.setTextColor(0xFF20c063);
                    btn.setGravity(Gravity.CENTER);
                    if (i == 0 && 1 == len) {
                        btn.setBackgroundResource(R.drawable.frame_alert_single_btn_selector);
                    } else if (i == 0) {
                        btn.setBackgroundResource(R.drawable.frame_alert_left_btn_selector);
                    } else if (i > 0 && len > 2) {
                        btn.setBackgroundResource(R.drawable.frame_alert_mid_btn_selector);
                    } else if (len - 1 == i) {
                        btn.setBackgroundResource(R.drawable.frame_alert_right_btn_selector);
                    }
                    btn.setPadding(10, 10, 10, 10);
                    btnLayout.addView(btn, params);
                    View LineView = new View(context);
                    LineView.setBackgroundColor(context.getResources().getColor(R.color.new_gray_b4b4b4));
                    if (i < len - 1 && len > 1) {
                        btnLayout.addView(LineView, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                    }

                }
            }
        }

        // 初始显示第二项选中，选择值与之保持一致
        choseTag = "2";
        // State "0" shows option one with the no-choose icon and attaches no listeners, so the
        // choice stays on "2"; any other state makes both icons tappable.
        if ("0".equals(state)) {
            ivOne.setImageResource(R.mipmap.icon_company_microstation_nochoose);
            ivTwo.setImageResource(R.mipmap.icon_putaway_list_check);
        } else {
            ivOne.setImageResource(R.mipmap.icon_putaway_list_thisoption);
            ivTwo.setImageResource(R.mipmap.icon_putaway_list_check);
            ivOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Choosing option one checks it, clears option two and sets choseTag to "1".
                    ivOne.setImageResource(R.mipmap.icon_putaway_list_check);
                    ivTwo.setImageResource(R.mipmap.icon_putaway_list_thisoption);
                    choseTag = "1";
                }
            });
            ivTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Choosing option two restores the initial look and sets choseTag back to "2".
                    ivOne.setImageResource(R.mipmap.icon_putaway_list_thisoption);
                    ivTwo.setImageResource(R.mipmap.icon_putaway_list_check);
                    choseTag = "2";
                }
            });
        }
        contentView.requestLayout();
        // Cancels still pass the caller's tag, not choseTag.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (null != callBack) {
                    callBack.onCancelDialog((Dialog) dialog, tag);
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);
        // 设置window属性

        Window aDialogWindow = dialog.getWindow();
        WindowManager.LayoutParams aWmLp = aDialogWindow.getAttributes();
        // Window width is screenW minus DisplayUtil.dip2px of 100, matching the other form
        // dialogs; the dialog is shown before being returned.
        aWmLp.width = AppApplication.getInstance().screenW - DisplayUtil.dip2px(context, 100);
        aWmLp.gravity = Gravity.CENTER;

        aDialogWindow.setAttributes(aWmLp);
        dialog.show();
        return dialog;
    }
}
