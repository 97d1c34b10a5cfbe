/*
 * Shows one customer's details, loaded by the "id" extra of the starting intent. innitview wires
 * the click handlers and the demand list, then initData shows a loading dialog and getData
 * requests Customer/detail. On success the callback fills the header, contact row, label rows,
 * remark and demand list, then messages mHandler, which scrolls to the top and closes the dialog.
 * The edit and follow-up screens start with REQUEST_REFUSH; when either returns RESULT_OK, the
 * page reloads and passes RESULT_OK up to its own caller. Delete asks for confirmation, posts
 * Customer/del and, on success, finishes with RESULT_OK.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.CustomerDetailListAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.CustomerDetailBean;
import cn.ellaza.agent.beans.CustomerNewDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.NoScrollListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 客源详情
 */

public class CustomerHouseDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * One request code is shared by the edit and follow-up screens. onActivityResult reloads only
     * when a result arrives with this code and RESULT_OK.
     */
    public static final int REQUEST_REFUSH = 0x235;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_top)
    RelativeLayout relaTop;
    @Bind(R.id.iv_message)
    ImageView ivMessage;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    @Bind(R.id.iv_sex)
    ImageView ivSex;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.iv_level)
    ImageView ivLevel;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.ll_label1)
    LinearLayout llLabel1;
    @Bind(R.id.ll_label2)
    LinearLayout llLabel2;
    @Bind(R.id.ll_label3)
    LinearLayout llLabel3;
    @Bind(R.id.ll_label4)
    LinearLayout llLabel4;
    @Bind(R.id.ll_alllable)
    LinearLayout llAlllable;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.rela_remark)
    LinearLayout relaRemark;
    /**
     * Shows the customer's demand entries through listAdapter.
     */
    @Bind(R.id.listview)
    NoScrollListView listview;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.tv_writefollow)
    TextView tvWritefollow;
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    @Bind(R.id.tv_qq)
    TextView tvQq;
    @Bind(R.id.tv_wxchat)
    TextView tvWxchat;
    @Bind(R.id.ll_wxchat)
    LinearLayout llWxchat;
    @Bind(R.id.tv_wxchat_else)
    TextView tvWxchatElse;
    @Bind(R.id.rela_wxchat)
    RelativeLayout relaWxchat;
    @Bind(R.id.ll_qq_wxchat)
    LinearLayout llQqWxchat;
    private boolean remarkTag = false;

    /**
     * This list is shared with listAdapter. getData clears and refills this same instance, so the
     * adapter never needs a new list.
     */
    private ArrayList<CustomerDetailBean.DemandBean> lists;
    private CustomerDetailListAdapter listAdapter;
    /**
     * The customer id is sent with both the detail and the delete request. It is null if the
     * intent carried no "id" extra.
     */
    private String mId;
    /**
     * Null until the first successful parse. The call, message, edit and follow-up handlers check
     * it, so taps before loading finishes do nothing.
     */
    private CustomerDetailBean detailBean;
    // The detail answer as CustomAddActivity's edit mode reads it (CustomerNewDetailActivity passes the same).
    private CustomerNewDetailBean editBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customerhousedetail_layout);
        // Must follow setContentView, since the views are looked up in the inflated layout.
        // innitview uses them right after.
        ButterKnife.bind(this);
        innitview();

    }

    private void innitview() {
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        ivMessage.setOnClickListener(this);
        ivPhone.setOnClickListener(this);
        tvWritefollow.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        // Read before initData, because getData sends it.
        mId = getIntent().getStringExtra("id");
        lists = new ArrayList<>();
        listAdapter = new CustomerDetailListAdapter(mContext, lists);
        listview.setAdapter(listAdapter);
        initData();
    }

    @Override
    public void initData() {
        // The dialog is dismissed by mHandler after a successful response, or by onError.
        showLoadingDialog("", false);
        getData();
    }

    /**
     * 接受跟进或编辑页面的返回，用于刷新页面数据
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the code and RESULT_OK must match. A screen that was cancelled or returned another
        // code leaves the page as it is.
        if (resultCode == RESULT_OK && requestCode == REQUEST_REFUSH) {
            // Tells this screen's caller that the data changed, even before the reload finishes.
            setResult(RESULT_OK);
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // The button at index 1 is the confirm label, so only position 1 deletes. Cancel
                // or dismissal does nothing.
                String[] btnarr_f = {"取消", "确认"};
                DialogMaker.showSimpleAlertDialog(mContext, "是否确认删除", "", btnarr_f, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        if (position == 1) {
                            deleteCont();
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, false, true, null);

                break;
            case R.id.iv_phone:
                // The tel check skips the action for a customer with no phone number.
                if(detailBean!=null&&!TextUtils.isEmpty(detailBean.getTel())){
                    Uri uri = Uri.parse("tel:" + detailBean.getTel());
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    Intent phone_intent = new Intent(Intent.ACTION_DIAL,uri);
                    startActivity(phone_intent);
                }

                break;

            case R.id.iv_message:
                if(detailBean!=null&&!TextUtils.isEmpty(detailBean.getTel())){
                    Uri mes_uri = Uri.parse("smsto:" + detailBean.getTel());
                    // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the
                    // number.
                    Intent mes_int = new Intent(Intent.ACTION_SENDTO,mes_uri);
                    startActivity(mes_int);
                }
                break;
            case R.id.tv_edit:
                // Edit opens in mode 2 with editBean, the copy parsed as CustomerNewDetailBean,
                // not detailBean.
                if (detailBean != null)
                    startActivityForResult(new Intent(mContext, CustomAddActivity.class).putExtra("type", 2).putExtra("data", editBean), REQUEST_REFUSH);
                break;
            case R.id.tv_writefollow:
                // The follow-up list receives the whole detailBean and needs a non-empty id.
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getId()))
                    startActivityForResult(new Intent(mContext, CustomerFollowupListActivity.class).putExtra("data", detailBean), REQUEST_REFUSH);
                break;
        }
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mId);
        doGetReqest("Customer/detail", params, false, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                // Any exception, such as a null bean from an empty answer or a missing field, is
                // caught and logged. The message to mHandler is still sent, so the dialog closes
                // while views filled before the failure stay.
                try {
                    // The same response string is parsed twice: once for display here, and once
                    // for the edit screen on the next line.
                    detailBean = new Gson().fromJson(result, new TypeToken<CustomerDetailBean>() {
                    }.getType());
                    editBean = new Gson().fromJson(result, CustomerNewDetailBean.class);
                    // Only "1" selects the male icon. Any other value, including null, shows the
                    // female one.
                    if ("1".equals(detailBean.getSex())) {
                        ivSex.setImageResource(R.mipmap.ic_customer_details_list_label_man);
                    } else {
                        ivSex.setImageResource(R.mipmap.ic_customer_details_list_label_woman);
                    }
                    tvName.setText(AndroidUtils.getText(detailBean.getName()));
                    setLevel(detailBean.getLevel_text());
                    tvPhone.setText(AndroidUtils.getText(detailBean.getTel()));
                    // With neither QQ nor WeChat set, the whole contact row is hidden.
                    if (TextUtils.isEmpty(detailBean.getQq()) && TextUtils.isEmpty(detailBean.getWeixin())) {
                        llQqWxchat.setVisibility(View.GONE);
                    } else {
                        llQqWxchat.setVisibility(View.VISIBLE);
                        // Exactly one of the two is set here. Both two-column views are hidden and
                        // tvQq alone shows whichever value exists.
                        if (TextUtils.isEmpty(detailBean.getQq()) || TextUtils.isEmpty(detailBean.getWeixin())) {
                            llWxchat.setVisibility(View.GONE);
                            relaWxchat.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(detailBean.getQq())) {
                                tvQq.setText(AndroidUtils.getText(detailBean.getQq()));
                                Drawable left = getResources().getDrawable(R.mipmap.ic_customer_details_list_label_qq);
                                // setCompoundDrawables needs bounds to draw the icon
                                left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
                                tvQq.setCompoundDrawables(left, null, null, null);
                            }
                            // This branch runs only when QQ is empty, so tvQq holds the WeChat
                            // value with the WeChat icon.
                            if (!TextUtils.isEmpty(detailBean.getWeixin())) {
                                tvQq.setText(AndroidUtils.getText(detailBean.getWeixin()));
                                tvQq.setCompoundDrawables(null, null, null, null);
                                Drawable left = getResources().getDrawable(R.mipmap.ic_customer_details_list_label_wechat);
                                left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
                                tvQq.setCompoundDrawables(left, null, null, null);
                            }
                        } else {
                            // Each column gets half the screen minus 70dp. For example, a 1080px
                            // screen at density 3 gives 540 - 210 = 330px.
                            int maxWith = AppApplication.getInstance().screenW / 2 - DisplayUtil.dip2px(mContext, 70);
                            tvQq.setText(detailBean.getQq());
                            tvWxchat.setText(detailBean.getWeixin());
                            tvWxchatElse.setText(detailBean.getWeixin());
                            int width;
                            // The value with more characters is measured with its own view's
                            // paint. On a tie, WeChat is measured.
                            if (detailBean.getQq().length() > detailBean.getWeixin().length()) {
                                width = (int) tvQq.getPaint().measureText(detailBean.getQq());
                            } else {
                                width = (int) tvWxchat.getPaint().measureText(detailBean.getWeixin());
                            }
                            // If the longer value is wider than the column, for example 400px
                            // against 330px, relaWxchat is shown instead of llWxchat.
                            if (maxWith < width) {
                                llWxchat.setVisibility(View.GONE);
                                relaWxchat.setVisibility(View.VISIBLE);
                            } else {
                                llWxchat.setVisibility(View.VISIBLE);
                                relaWxchat.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Labels need a non-null info with a non-empty title list; otherwise the whole
                    // label area is hidden.
                    if (detailBean.getInfo() != null && detailBean.getInfo().getTitle() != null && detailBean.getInfo().getTitle().size() > 0) {
                        llAlllable.setVisibility(View.VISIBLE);
                        // The row width is the screen width minus 11dp, for example 1080 - 33 =
                        // 1047px at density 3.
                        int length = AppApplication.getInstance().screenW - DisplayUtil.dip2px(mContext, 11);
                        int adllSize = 0;
                        // There are at most four label rows, filled in order. laynindex is the row
                        // now being filled.
                        LinearLayout[] myLayout = {llLabel1, llLabel2, llLabel3, llLabel4};
                        int laynindex = 0;
                        // All rows are emptied first, so a reload after edit does not duplicate
                        // labels.
                        llLabel1.removeAllViews();
                        llLabel2.removeAllViews();
                        llLabel3.removeAllViews();
                        llLabel4.removeAllViews();
                        // One params object is shared by every label. It is safe only because each
                        // label gets the same margins.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        for (int i = 0; i < detailBean.getInfo().getTitle().size(); i++) {
                            TextView textView = new TextView(CustomerHouseDetailActivity.this);

                            textView.setTextColor(getResources().getColor(R.color.new_yellow_fbb100));
                            textView.setText(detailBean.getInfo().getTitle().get(i));
                            textView.setTextSize(14f);
                            textView.setBackgroundResource(R.drawable.shape_green_stroke2);
                            textView.setPadding(DisplayUtil.dip2px(mContext, 10), 3, DisplayUtil.dip2px(mContext, 10), 3);
                            params.setMargins(DisplayUtil.dip2px(mContext, 10), 0, 0, DisplayUtil.dip2px(mContext, 5));
                            textView.setLayoutParams(params);
                            Paint paint = textView.getPaint();
                            // Each label adds its text width plus 30dp: 10dp padding on each side
                            // and a 10dp left margin.
                            adllSize += (int) paint.measureText(detailBean.getInfo().getTitle().get(i)) + DisplayUtil.dip2px(mContext, 30);
                            // Example at density 3: labels of 300px text each add 390px. The
                            // running totals 390 and 780 stay under 1047, but 1170 does not, so
                            // the third label starts row two.
                            if (adllSize < length) {

                                // Labels past the fourth row are not added at all.
                                if (laynindex < myLayout.length)
                                    myLayout[laynindex].addView(textView);
                            } else {
                                // The running width restarts with only this label's width, since
                                // it opens the new row.
                                adllSize = (int) paint.measureText(detailBean.getInfo().getTitle().get(i)) + DisplayUtil.dip2px(mContext, 30);
                                laynindex++;
                                if (laynindex < myLayout.length)
                                    myLayout[laynindex].addView(textView);
                            }
                        }
                    } else {
                        llAlllable.setVisibility(View.GONE);
                    }
                    // An empty or null remark hides the remark block.
                    if (!TextUtils.isEmpty(detailBean.getRemark())) {
                        relaRemark.setVisibility(View.VISIBLE);
                        setRemark(remarkTag);
                    } else {
                        relaRemark.setVisibility(View.GONE);
                    }
                    // Cleared before refilling, so entries from the previous load do not remain.
                    lists.clear();
                    if (detailBean.getDemand() != null && detailBean.getDemand().size() > 0) {
                        for (CustomerDetailBean.DemandBean deBean : detailBean.getDemand()){
                            // Both flags are forced to "1" on every entry before the adapter gets
                            // them.
                            deBean.setIs_villable_area("1");
                            deBean.setIs_villable_estate("1");
                        }
                        lists.addAll(detailBean.getDemand());
                        // The adapter is given the customer's id together with the refreshed
                        // demand entries.
                        listAdapter.setMyId(detailBean.getId());
                        listAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Sent after the try block, so the scroll and dialog dismissal happen whether or
                // not parsing succeeded.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure the dialog closes and the views keep their previous content. Nothing
                // scrolls.
                dismissDialog();
            }
        });
    }

    /**
     * Called only after getData has checked that the remark is non-empty. It shows the full remark
     * text.
     */
    private void setRemark(boolean tag) {
        String remark = detailBean.getRemark();
        tvRemark.setText(remark);
    }

    /**
     * This Handler is created with the activity. Every message it gets runs the scroll and the
     * delayed dismissal, whatever its what value.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            scrollView.smoothScrollTo(0, 0);
            // The dialog stays up 200ms after the scroll starts before dismissDialog runs.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    dismissDialog();
                }
            }, 200);
        }
    };

    /**
     * The letters A to D map to their icons. Any other value, or an empty one, leaves ivLevel's
     * current image unchanged.
     */
    private void setLevel(String level) {
        if (!TextUtils.isEmpty(level)) {
            switch (level) {
                case "A":
                    ivLevel.setImageResource(R.mipmap.ic_customer_home_list_label_level_a);
                    break;
                case "B":
                    ivLevel.setImageResource(R.mipmap.ic_customer_home_list_label_level_b);
                    break;
                case "C":
                    ivLevel.setImageResource(R.mipmap.ic_customer_home_list_label_level_c);
                    break;
                case "D":
                    ivLevel.setImageResource(R.mipmap.ic_customer_home_list_label_level_d);
                    break;
            }
        }
    }

    /**
     * px转化为sp
     *
     * @param pxValue
     * @return
     */
    public int px2sp(float pxValue) {
        final float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive results to the nearest whole number. For
        // example, 44px at scaledDensity 3 gives 14.67 + 0.5, which becomes 15.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Counts the characters in the range 0x21 to 0x7E plus those equal to 0x2022. Spaces and other
     * characters are not counted, so "ab c" gives 3. A null str throws.
     */
    public int countSum(String str) {
        char[] chars = str.toCharArray();
        int othercount = 0;
        int othercount1 = 0;
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= 0x0021 && chars[i] <= 0x007E) {
                othercount++;
            } else if (chars[i] == 0x2022) {
                othercount1++;
            }
        }
        return othercount + othercount1;
    }

    /**
     * The wait dialog shows while the request runs. The same mId that loaded the page is deleted.
     */
    private void deleteCont() {
        showWaitDialog("", false, null);
        Map<String, String> paramsxy = new HashMap<>();
        paramsxy.put("id", mId);
        doPostRequest("Customer/del", paramsxy, new UnpagedReqStringCallback() {


            @Override
            public void onSuccess(Context context, int code, String result) {
                // RESULT_OK lets the caller refresh its list after the customer is removed.
                setResult(RESULT_OK);
                finish();

            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure only the dialog closes, and the screen stays open showing the
                // customer.
                dismissDialog();
            }
        });
    }

}
