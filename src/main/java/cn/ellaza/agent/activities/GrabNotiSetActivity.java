/*
 * Shows seven on/off switches for order notification types and keeps them in step with a cached
 * status and the server. On create the switches take the cached values through changeButton, then
 * run is posted to the title view so getData fetches the server's comma-separated status, writes
 * it to the cache and calls changeButton again. Any switch change updates its boolean and sends
 * all seven states at once through upLoadButtonStatus, whose success stores the same string in the
 * cache.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.SlipButton;

import java.util.List;
import java.util.Map;

/**
 * 抢单通知设置
 */
public class GrabNotiSetActivity extends BaseActivity implements View.OnClickListener, Runnable, SlipButton.OnChangedListener {

    @Bind(R.id.btnLeft)
    ImageButton mBtnLeft;
    @Bind(R.id.layLeft)
    LinearLayout mLayLeft;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.sv_watchhouse)
    SlipButton mSvWatchhouse;
    @Bind(R.id.sv_dealargue)
    SlipButton mSvDealargue;
    @Bind(R.id.sv_dealonline)
    SlipButton mSvDealonline;
    @Bind(R.id.sv_rightcheck)
    SlipButton mSvRightcheck;
    @Bind(R.id.sv_mortgage)
    SlipButton mSvMortgage;
    @Bind(R.id.sv_rightexchenge)
    SlipButton mSvRightexchenge;
    @Bind(R.id.sv_helpdealhouse)
    SlipButton mSvHelpdealhouse;

    /**
     * These mirror the switches and stay true when no status map is cached, since changeButton
     * then leaves them untouched; upLoadButtonStatus encodes them in this order.
     */
    private boolean watchHouseChecked = true;
    private boolean dealArgueChecked = true;
    private boolean dealOnlineChecked = true;
    private boolean rightCheckChecked = true;
    private boolean mortgageChecked = true;
    private boolean rightExchengeChecked = true;
    private boolean helpDealHouseChecked = true;

    @Override
    public void onClick(View v) {
        // Both the back layout and the back button close the screen.
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    /**
     * Runs on the UI thread through mTvTitle.post in initComponents, so the server fetch starts
     * after the cached state is already applied.
     */
    @Override
    public void run() {
        getData(mTvTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_noti_set);
        ButterKnife.bind(this);
        initComponents();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private void initComponents() {
        mLayLeft.setOnClickListener(this);
        mBtnLeft.setImageResource(R.mipmap.icon_back);
        mBtnLeft.setOnClickListener(this);
        mTvTitle.setText(R.string.notify_setting);

        initSwitchView();
        // Cached state is applied before the server fetch is queued, so the switches show the last
        // known values while the request is pending.
        changeButton();
        mTvTitle.post(this);
    }

    @Override
    public void initData() {

    }

    private void initSwitchView() {

        mSvWatchhouse.setOnChangedListener(this);
        mSvDealargue.setOnChangedListener(this);
        mSvDealonline.setOnChangedListener(this);
        mSvRightcheck.setOnChangedListener(this);
        mSvMortgage.setOnChangedListener(this);
        mSvRightexchenge.setOnChangedListener(this);
        mSvHelpdealhouse.setOnChangedListener(this);

    }

    @Override
    public void onChanged(boolean checkState, View view) {
        switch (view.getId()) {
            case R.id.sv_watchhouse:
                mSvWatchhouse.setCheck(checkState);
                this.watchHouseChecked = checkState;
                break;
            case R.id.sv_dealargue:
                mSvDealargue.setCheck(checkState);
                this.dealArgueChecked = checkState;
                break;
            case R.id.sv_dealonline:
                mSvDealonline.setCheck(checkState);
                this.dealOnlineChecked = checkState;
                break;
            case R.id.sv_rightcheck:
                mSvRightcheck.setCheck(checkState);
                this.rightCheckChecked = checkState;
                break;
            case R.id.sv_mortgage:
                mSvMortgage.setCheck(checkState);
                this.mortgageChecked = checkState;
                break;
            case R.id.sv_rightexchenge:
                mSvRightexchenge.setCheck(checkState);
                this.rightExchengeChecked = checkState;
                break;
            case R.id.sv_helpdealhouse:
                mSvHelpdealhouse.setCheck(checkState);
                this.helpDealHouseChecked = checkState;
                break;
        }

        upLoadButtonStatus();
    }

    /**
     * 获取数据详情信息
     * @param v
     */
    private void getData(final View v) {
        String userId = UserAccountUtils.getBroker(mContext);
        showWaitDialog("", false, null);
        getSingleInfo("user/userPushStatus?userid=" + userId, null, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String msg, List<Map<String, String>> arrayList) {
                // Only the first element of the result is read; its list value is a
                // comma-separated status string that is split and handed to the cache before
                // changeButton rereads it. An empty list value leaves cache and switches unchanged
                // and shows an error toast.
                if (!TextUtils.isEmpty(arrayList.get(0).toString())) {
                        if (!TextUtils.isEmpty(arrayList.get(0).get("list"))) {
                            String[] strStatus = arrayList.get(0).get("list").split(",");
                            UserAccountUtils.setNotifycationStatus(mContext, strStatus);
                            changeButton();
                        } else
                            CommonUtils.showToast(mContext, R.string.error_msg, Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * 按钮状态变化
     */
    private void changeButton() {
        // Returns null when no status is cached, in which case the fields and switches are left as
        // they are. Each of the seven keys must be present, because every Boolean is unboxed into
        // a primitive field.
        Map<String, Boolean> map = UserAccountUtils.getNotifycationStatus(mContext);
        if(map != null){
            watchHouseChecked = map.get("accompany_watchhouse");
            dealArgueChecked = map.get("exchange_agreement");
            dealOnlineChecked = map.get("online_agreement");
            rightCheckChecked = map.get("right_check");
            mortgageChecked = map.get("mortgage_loan");
            rightExchengeChecked = map.get("right_exchange");
            helpDealHouseChecked = map.get("help_transfer");

            mSvWatchhouse.setCheck(watchHouseChecked);
            mSvDealargue.setCheck(dealArgueChecked);
            mSvDealonline.setCheck(dealOnlineChecked);
            mSvRightcheck.setCheck(rightCheckChecked);
            mSvMortgage.setCheck(mortgageChecked);
            mSvRightexchenge.setCheck(rightExchengeChecked);
            mSvHelpdealhouse.setCheck(helpDealHouseChecked);

            mSvWatchhouse.refresh();
            mSvDealargue.refresh();
            mSvDealonline.refresh();
            mSvRightcheck.refresh();
            mSvMortgage.refresh();
            mSvRightexchenge.refresh();
            mSvHelpdealhouse.refresh();
        }


    }


    /**
     * 上传当前按钮状态到服务器
     */
    private void upLoadButtonStatus(){
        // Builds one digit per switch, 1 for on and 0 for off, comma separated with no trailing
        // comma, in the field order used by changeButton; for example everything on except
        // mortgage gives 1,1,1,1,0,1,1.
        StringBuffer sb = new StringBuffer();
        if(watchHouseChecked)
            sb.append("1,");
        else
            sb.append("0,");
        if(dealArgueChecked)
            sb.append("1,");
        else
            sb.append("0,");
        if(dealOnlineChecked)
            sb.append("1,");
        else
            sb.append("0,");
        if(rightCheckChecked)
            sb.append("1,");
        else
            sb.append("0,");
        if(mortgageChecked)
            sb.append("1,");
        else
            sb.append("0,");
        if(rightExchengeChecked)
            sb.append("1,");
        else
            sb.append("0,");
        if(helpDealHouseChecked)
            sb.append("1");
        else
            sb.append("0");
        showWaitDialog("", false, null);
        // The state string and broker id go in the query string; sb is read again inside the
        // callback, so it must not be changed after this call.
        getSingleInfo("user/saveUserPushStatus?state=" + sb.toString() + "&userid=" + UserAccountUtils.getBroker(mContext), null, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String msg, List<Map<String, String>> arrayList) {
                // Splits the same string that was sent, so the cache matches what the request
                // saved and a later changeButton shows the same switches.
                String[] strStatus = sb.toString().split(",");
                UserAccountUtils.setNotifycationStatus(mContext, strStatus);
                CommonUtils.showToast(mContext, R.string.common_setsuccess, Toast.LENGTH_SHORT);
            }
            @Override
            public void onFailure(Context context, int statusCode, String content) {
                CommonUtils.showToast(mContext, R.string.common_setfail, Toast.LENGTH_SHORT);
            }
        });
    }

}
