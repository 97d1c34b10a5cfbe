/*
 * Shows a member's account and lets the user buy membership months, then hands payment to an
 * external app. onCreate binds views, sizes the bottom area and reads the mobile extra, then
 * initData fetches MemberOrder/orderInfo into payBean and the expiry state. Handler message 0
 * reads the month count from edtNumber, picks a price tier, updates the price text through
 * setDefaultHint and sets isPayState. Tapping save posts MemberOrder/addOrder, and a returned url
 * goes through message 1 into toPayHttp, where the WebView loads it and MyWebViewClient passes the
 * pay-scheme URL on. isExpire decides whether leaving asks to log out.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.PayGridAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.PayBackBean;
import cn.ellaza.agent.beans.PayContBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.NoScrollGridView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员充值
 */
public class MenberPayActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.img_head)
    CircleImageView imgHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_is_exprice)
    TextView tvIsExprice;
    @Bind(R.id.gv_roles)
    NoScrollGridView gvRoles;
    @Bind(R.id.edt_number)
    EditText edtNumber;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_price_hint)
    TextView tvPriceHint;
    @Bind(R.id.tv_totle_price)
    TextView tvTotlePrice;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.root_view)
    LinearLayout rootView;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.web_comview)
    WebView webComview;
    @Bind(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Phone number passed by the starting intent under "mobile"; it is the only parameter of the
     * orderInfo request.
     */
    private String mobile;

    private PayGridAdapter mAdapter;
    /**
     * Set only by toPayHttp; MyWebViewClient intercepts pay-scheme URLs only once this is true.
     */
    private boolean isPay = false;
    /**
     * True only while message 0 has accepted a non-zero month count; until then, tapping save does
     * nothing.
     */
    private boolean isPayState = false;
    /**
     * Mirrors the server's is_expire == "0". When true, back and the left title button ask before
     * logging out instead of just finishing.
     */
    private boolean isExpire = false;
    private int keyHeight;
    /**
     * Tier used by message 0 when the count is empty or zero, or when it is below every tier's
     * min_month.
     */
    private PayContBean.GoodsListBean defaultBean;
    /**
     * Price tiers scanned from the end by message 0; the last entry also prices a count clamped to
     * maxMonth.
     */
    private List<PayContBean.GoodsListBean> goodsListBeen;
    private PayContBean payBean;
    private PayBackBean backBean;
    /**
     * Month count and total price as strings. setDefaultHint writes them, and saveData sends them
     * as month and pay_price.
     */
    private String sendMonth;
    private String sendMoney;
    private int maxMonth;
    private String oldChose;
    /**
     * Set from the addOrder reply and sent back by getSucData to query that order's result.
     */
    private String order_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menber_pay_layout);
        // Binding must come before innitviews, which uses the bound fields.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {

        // Gives the bottom area whatever screen height remains after 260dp. For example, if dip2px
        // turns 260dp into 780px, a 1920px-tall screen leaves 1140px.
        int hight = AppApplication.getInstance().screenH - DisplayUtil.dip2px(mContext, 260);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, hight);
        llBottom.setLayoutParams(params);
        llBottom.setGravity(Gravity.CENTER);

        tvPhoneNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtils.takePhone(mContext, "19900000000");
            }
        });
        tvTitleName.setText("会员充值");
        tvTitleRight.setText("充值记录");
        // INVISIBLE rather than GONE, so the entry still takes up its space in the title row.
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleLeft.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        // Must be set before any loadUrl so that pay-scheme redirects reach MyWebViewClient.
        webComview.setWebViewClient(new MyWebViewClient());
        // Read here, before initData runs, because the orderInfo request needs it.
        mobile = getIntent().getStringExtra("mobile");
    }

    /**
     * The monthly price is (int)(price × discount), truncated toward zero: price "99" with
     * discount "0.85" gives 84.15, shown as 84元/月. The price must parse as an int and the discount
     * as a float.
     */
    private void setDefaultHint(PayContBean.GoodsListBean defaultBean, int number) {
        sendMonth = number + "";
        int price = (int) (Integer.parseInt(defaultBean.getPrice()) * Float.parseFloat(defaultBean.getDiscount()));
        tvPrice.setText(price + "元/月");
        tvPriceHint.setText(defaultBean.getRemark());
        // The total uses the already-truncated unit price, so 3 months at 84 gives "252", not 3 ×
        // 84.15.
        sendMoney = (price * number) + "";
        tvTotlePrice.setText(sendMoney);

    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        // Needs mobile, which innitviews has already read from the intent.
        getDataList();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same expiry check as the left title button.
        doBackDetail();
    }

    private void doBackDetail() {
        // An expired member is not simply returned to the previous screen; they either stay to
        // recharge or are logged out.
        if (isExpire) {
            String[] btnarr_fe = {"退出", "继续充值"};
            DialogMaker.showCommonAlertDialog(mContext,
                    "", "是否确认退出充值?", btnarr_fe,
                    new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            // Position 0 is the first label in btnarr_fe, the exit button; the
                            // other button only closes the dialog.
                            if (position == 0) {
                                logOut();
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {
                        }
                    }, true, true, null);
        } else {
            finish();

        }

    }

    /**
     * 登出
     */
    private void logOut() {
        // Ends the messaging session, clears the stored broker and account, removes the push alias
        // with sequence 1, then wipes the cache directory.
        JMessageClient.logout();
        UserAccountUtils.saveBroker(mContext, "");
        UserAccountUtils.saveUserAccount(mContext, null);
        JPushInterface.deleteAlias(mContext, 1);

        DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
        // Finishes this screen before starting LoginActivity, so back from login does not return
        // here.
        finish();
        startActivity(new Intent(mContext, LoginActivity.class));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                doBackDetail();
                break;
            case R.id.tv_title_right:
                // payBean must already be loaded; it stays null until orderInfo succeeds.
                startActivity(new Intent(mContext, MemberPayHistoryActivity.class).putExtra("uid", payBean.getUid()));
                break;
            case R.id.tv_save:
                // Ignored until message 0 has accepted a non-zero count.
                if (isPayState) {
                    saveData();
                }
                break;
        }
    }


    /**
     * 获取基本信息
     */
    private void getDataList() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        doGetReqest("MemberOrder/orderInfo", params, new
                UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {
                            // The whole reply is parsed with Gson. payBean stays null on an empty
                            // reply, and later uid reads depend on it.
                            payBean = new Gson().fromJson(result, PayContBean.class);
                            tvName.setText(AndroidUtils.getText(payBean.getNickname()));
                            tvPhone.setText(AndroidUtils.getText(payBean.getMobile()));
                            Glide.with(mContext).load(payBean.getHead_link()).placeholder(R.mipmap
                                    .icon_head_defualt).error(R.mipmap.icon_head_defualt).into(imgHead);
                            // reg_time and end_time are numeric strings passed to getTimeFormat1;
                            // when either is empty, "暂无" is shown instead.
                            if (!TextUtils.isEmpty(payBean.getReg_time())) {
                                tvStartTime.setText(AndroidUtils.getTimeFormat1(
                                        Long.parseLong(payBean.getReg_time())));
                            } else {
                                tvStartTime.setText("暂无");
                            }
                            if (!TextUtils.isEmpty(payBean.getEnd_time())) {
                                tvEndTime.setText(AndroidUtils.getTimeFormat1(Long.parseLong(payBean
                                        .getEnd_time())));
                            } else {
                                tvEndTime.setText("暂无");
                            }
                            // Here is_expire "0" means expired: the end time turns red, the
                            // expired label shows and isExpire is set. Any other value, including
                            // null, takes the else branch.
                            if ("0".equals(payBean.getIs_expire())) {
                                tvEndTime.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                                isExpire = true;
                                tvIsExprice.setVisibility(View.VISIBLE);
                            } else {
                                tvEndTime.setTextColor(getResources().getColor(R.color.new_gray_333333));
                                isExpire = false;
                                tvIsExprice.setVisibility(View.GONE);
                            }

                        }
                    }

                    // Errors are ignored, so the screen keeps its empty fields.
                    @Override
                    public void onError(Context context, int statusCode, String
                            responseString, Throwable throwable) {
                    }
                });
    }

    /**
     * 储存会员充值
     */
    private void saveData() {
        // This dialog stays up on success. It is dismissed when the pay URL is handed off, when the
        // reply has no url, or in toPayHttp if the check fails.
        showWaitDialog("", false, null);
        HashMap<String, String> params = new HashMap<String, String>();
        // sendMonth and sendMoney come from the last setDefaultHint call, so they match the price
        // on screen.
        params.put("month", sendMonth);
        params.put("pay_price", sendMoney);
        // Requires payBean from orderInfo; uid identifies the member being recharged.
        params.put("uid", payBean.getUid());
        doGetReqest("MemberOrder/addOrder", params, false, new
                UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                JSONObject obj = new JSONObject(result);
                                String payUrl = obj.optString("url");
                                // optString does not throw on a missing key, so a reply without
                                // url falls through to the dismiss branch.
                                order_no = obj.optString("order_no");
                                if (!TextUtils.isEmpty(payUrl)) {
                                    // The URL is posted through the handler, so toPayHttp runs on
                                    // the handler's thread rather than inside the network
                                    // callback.
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = payUrl;
                                    handler.sendMessage(msg);
                                } else {
                                    dismissDialog();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                dismissDialog();
                            }
                        } else {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void onError(Context context, int statusCode, String
                            responseString, Throwable throwable) {
                        //错误处理
                        dismissDialog();
                    }
                });
    }

    /**
     * 查询充值结果
     */
    private void getSucData() {
        showWaitDialog("", false, null);
        HashMap<String, String> params = new HashMap<String, String>();
        // order_no from the latest addOrder reply identifies the order to check.
        params.put("order_no", order_no);
        params.put("uid", payBean.getUid());
        doGetReqest("MemberOrder/notify", params, new
                UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {
                            // The parsed result is kept in backBean for message 2, which reads it
                            // both when building the alert and when its button is pressed.
                            backBean = new Gson().fromJson(result, PayBackBean.class);
                            handler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(Context context, int statusCode, String
                            responseString, Throwable throwable) {
                    }
                });
    }


    /**
     * Created while the activity is constructed on the main thread, so it uses that thread's
     * looper. Because it overrides dispatchMessage, the switch runs after default handling for
     * every message, and a Runnable posted here has what 0, so it also triggers case 0.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    // Case 0 recomputes the price from edtNumber. An empty or zero count greys the
                    // save button and clears isPayState; any other count picks a tier and enables
                    // saving.
                    String edtStr = edtNumber.getEditableText().toString().trim();

                    // Nothing is computed until orderInfo has filled payBean with a goods list.
                    if (payBean != null && payBean.getGoods_list() !=
                            null) {
                        if (TextUtils.isEmpty(edtStr)) {
                            isPayState = false;
                            setDefaultHint(defaultBean, 0);
                            tvSave.setBackgroundResource(R.drawable.btn_login_gray);
                        } else {
                            if (Integer.parseInt(edtStr) == 0) {
                                isPayState = false;
                                setDefaultHint(defaultBean, 0);
                                tvSave.setBackgroundResource(R.drawable.btn_login_gray);
                            } else {
                                int number = Integer.parseInt(edtStr);
                                isPayState = true;
                                if (number <= maxMonth) {
                                    PayContBean.GoodsListBean mBean = null;

                                    // Walks the tiers from last to first and takes the first whose
                                    // min_month is at most the count. With min months 1, 6 and 12
                                    // and a count of 8, index 2 fails and index 1 is chosen.
                                    for (int i = goodsListBeen.size() - 1; i >= 0; i--) {
                                        int min = goodsListBeen.get(i).getMin_month();
                                        if (number >= min) {
                                            mBean = goodsListBeen.get(i);
                                            break;
                                        }
                                    }
                                    // If the count reaches no tier's min_month, defaultBean prices
                                    // it instead.
                                    if (mBean != null) {
                                        setDefaultHint(mBean, number);
                                    } else {
                                        setDefaultHint(defaultBean, number);
                                    }
                                } else {
                                    // A count above maxMonth is replaced by maxMonth, with the
                                    // cursor moved to the end, and priced with the last tier.
                                    edtNumber.setText(maxMonth + "");
                                    edtNumber.setSelection((maxMonth + "").length());
                                    PayContBean.GoodsListBean bean = goodsListBeen.get
                                            (goodsListBeen.size() - 1);
                                    setDefaultHint(bean, maxMonth);
                                }
                                tvSave.setBackgroundResource(R.drawable.btn_login);
                            }
                        }
                    }

                    break;
                case 1:
                    String payUrl = (String) msg.obj;
                    toPayHttp(payUrl);
                    break;
                case 2:
                    // Case 2 shows the server's message from getSucData with a single confirm
                    // button.
                    String[] btnarr = {"确定",};

                    DialogMaker.showSimpleAlertDialog(mContext, "", backBean.getMsg(),
                            btnarr, new DialogMaker.DialogCallBack() {

                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    // Status "1" closes the screen. Otherwise isExpire follows
                                    // is_expire, so back behaves according to the member's new
                                    // state.
                                    if ("1".equals(backBean.getStatus())) {
                                        finish();
                                    }
                                    else if ("0".equals(backBean.getIs_expire())) {
                                        isExpire = true;

                                    }
                                    else {
                                        isExpire = false;

                                    }
                                }


                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {
                                }
                            }, true, true, null);
                    break;
            }
        }
    };


    private void toPayHttp(String url) {
        // Turns on MyWebViewClient's interception before the page can redirect.
        isPay = true;
        // Payment needs the app with package com.tencent.mm. Without it, the wait dialog from
        // saveData is closed and a toast asks the user to install it.
        if (isWeixinAvilible(mContext)) {
            // Clears earlier page history and form data so that a new order does not reuse earlier
            // state.
            webComview.clearHistory();
            webComview.clearFormData();
            Map<String, String> extraHeaders = new HashMap<String, String>();
            // The Referer header is the server_addr string resource and is sent only with this pay
            // page request.
            extraHeaders.put("Referer", getResources().getString(R.string.server_addr));
            webComview.loadUrl(url, extraHeaders);
        }
        else {
            dismissDialog();
            CommonUtils.showToast(mContext, "请安装微信", Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops loading and detaches child views before destroy, then drops the reference; the web
        // view must not be used after this.
        webComview.stopLoading();

        webComview.removeAllViews();
        webComview.destroy();
        webComview = null;
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only pay-scheme links are handed to another app, and only after toPayHttp has set
            // isPay; all other URLs get the default handling.
            if (isPay && url.startsWith("weixin://wap/pay?")) {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                // Loads an empty page so the WebView no longer shows the pay page, then closes the
                // wait dialog that saveData left open.
                webComview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                dismissDialog();
                // Returning true tells the WebView not to load the URL itself.
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }
    }

    private boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Flag 0 requests only basic package info. The loop returns true at the first package
        // named com.tencent.mm, and returns false if there is none or the list is null.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

}
