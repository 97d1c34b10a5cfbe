/*
 * Shows one change-verification record whose id arrives as the intent extra "id". getDataList
 * requests ChangeVerify/details, parses the body with Gson into VerifyChangeDetailBean, and fills
 * three grids from it: agents, applicant and verifier, each as label/value rows. It also fills the
 * content text and image grid, and shows either the bottom verify bar (status "0") or the result
 * block. The verify button opens VerifyReasonActivity for result, and a RESULT_OK reply reloads
 * the record and passes RESULT_OK back to this activity's own caller. onCreate must bind views,
 * then run innitviews (which reads the id and builds lists and adapters), then initData, which
 * starts the request.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HouseNewDetailItemAdapter;
import cn.ellaza.agent.adapters.RecordEditImgsAdapter;
import cn.ellaza.agent.beans.NewHouseItemBean;
import cn.ellaza.agent.beans.VerifyChangeDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.NoScrollGridView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 修改房源审核
 */

public class VerifyHouseChangeDetailActivity extends BaseActivity implements View.OnClickListener, HouseNewDetailItemAdapter.PhoneLisener {

    /**
     * Request code shared by the startActivityForResult call in onClick and the check in
     * onActivityResult; only replies carrying it trigger a reload.
     */
    public static final int REQUEST_REASON=456;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.tv_verify)
    TextView tvVerify;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_house_title)
    TextView tvHouseTitle;
    @Bind(R.id.real_house)
    RelativeLayout realHouse;
    @Bind(R.id.gv_house)
    NoScrollGridView gvHouse;


    /*
     * 审核记录Id
     * */
    private String leaveId;

    /**
     * Each list is handed to its adapter at construction and refilled in place by getDataList,
     * then passed to setData again, so list and adapter stay paired for the activity's lifetime.
     */
    private ArrayList<NewHouseItemBean> houseList;
    private ArrayList<NewHouseItemBean> changeList;
    private ArrayList<NewHouseItemBean> verifyList;
    private HouseNewDetailItemAdapter houseAdapter;
    private HouseNewDetailItemAdapter changeAdapter;
    private HouseNewDetailItemAdapter verifyAdapter;
    @Bind(R.id.tv_invalid_time)
    TextView tvInvalidTime;
    @Bind(R.id.gv_invalid)
    NoScrollGridView gvInvalid;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.gridview_imgs)
    NoScrollGridView gridviewImgs;
    @Bind(R.id.ll_pic)
    LinearLayout llPic;
    @Bind(R.id.tv_verify_time)
    TextView tvVerifyTime;
    @Bind(R.id.gv_verify)
    NoScrollGridView gvVerify;
    @Bind(R.id.tv_verify_type)
    TextView tvVerifyType;
    @Bind(R.id.tv_verify_reason)
    TextView tvVerifyReason;
    @Bind(R.id.ll_verify_layout)
    LinearLayout llVerifyLayout;
    @Bind(R.id.scorllview)
    ScrollView scorllview;

    /**
     * Null until the first non-empty response is parsed; onClick checks it so taps on verify or
     * the house row before loading finish do nothing.
     */
    private VerifyChangeDetailBean detailBean;

    /**
     * dispatchMessage is overridden, so every message, whatever its what value, scrolls to the top
     * and schedules the dialog dismissal; it is created on the thread that constructs the
     * activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            scorllview.smoothScrollTo(0, 0);
            // The dismissal runs 200 ms after the scroll on a fresh Handler bound to the same
            // looper, so the loading dialog stays up briefly after the jump to the top.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            }, 200);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_house_change_layout);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind because it uses the bound fields, and must precede initData
        // because it sets leaveId and the lists getDataList fills.
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleName.setText("\u4fee\u6539\u623f\u6e90\u5ba1\u6838");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        tvVerify.setOnClickListener(this);
        realHouse.setOnClickListener(this);
        // Null when the extra is missing, in which case initData skips the request and the screen
        // keeps its empty layout.
        leaveId = getIntent().getStringExtra("id");
        houseList = new ArrayList<>();
        houseAdapter = new HouseNewDetailItemAdapter(mContext, houseList);
        // Each adapter reports phone taps through callPhone on this activity, which is why the
        // activity implements PhoneLisener.
        houseAdapter.setPhoneLisener(this);
        gvHouse.setAdapter(houseAdapter);
        changeList = new ArrayList<>();
        changeAdapter = new HouseNewDetailItemAdapter(mContext, changeList);
        changeAdapter.setPhoneLisener(this);
        gvInvalid.setAdapter(changeAdapter);
        verifyList = new ArrayList<>();
        verifyAdapter = new HouseNewDetailItemAdapter(mContext, verifyList);
        verifyAdapter.setPhoneLisener(this);
        gvVerify.setAdapter(verifyAdapter);

    }

    @Override
    public void initData() {
        // The loading dialog shown here is closed by mHandler after a successful load, directly
        // when the body is empty, or by onError.
        if (!TextUtils.isEmpty(leaveId)) {
            showLoadingDialog("", false);
            getDataList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or a cancelled reply are ignored; on success the record is fetched
        // again so the status block reflects the new verification.
        if (requestCode == REQUEST_REASON && resultCode == RESULT_OK) {
            showWaitDialog("", false, null);
            getDataList();
            // Reports RESULT_OK to whatever started this activity, so it can learn the record
            // changed even if the user then leaves with the back button.
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /**
             * 标题左边按钮
             */
            case R.id.tv_title_left:
                finish();
                break;
            /*
            * 审核*/
            case R.id.tv_verify:
                if (detailBean != null) {
                    // Passes type "2", the record id, and the bean's show value run through
                    // AndroidUtils.getText to the reason screen.
                    startActivityForResult(new Intent(mContext, VerifyReasonActivity.class)
                            .putExtra("type", "2").putExtra("id", leaveId)
                            .putExtra("show", AndroidUtils.getText(detailBean.getShow())), REQUEST_REASON);
                }
                break;
            case R.id.real_house:
                /*房源详情*/
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getHouse_id())) {
                    startActivity(new Intent(mContext, HouseNewResourceDetailActivity.class)
                            .putExtra("id", detailBean.getHouse_id()));
                }
                break;
        }
    }

/*
* 打电话
* */
    @Override
    public void callPhone(String phone) {
        // Skips empty numbers and the same literal the time fields show when no time is present,
        // so only real values reach AndroidUtils.takePhone.
        if(!TextUtils.isEmpty(phone)&&!"\u6682\u65e0".equals(phone)){
            AndroidUtils.takePhone(mContext,phone);
        }
    }

    /**
     * Required by PhoneLisener; this screen does nothing for it.
     */
    @Override
    public void checkPop(String type) {

    }

    /**
     * Required by PhoneLisener; left empty here.
     */
    @Override
    public void checkPic() {

    }

    /**
     * 获取修改审核详情
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", leaveId);
        doGetReqest("ChangeVerify/details", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty body only closes the dialog, keeping the previous detailBean and
                // whatever content was already shown.
                if(!TextUtils.isEmpty(result)){
                    // A malformed body makes Gson throw JsonSyntaxException out of onSuccess
                    // before any view is updated.
                    detailBean=new Gson().fromJson(result,VerifyChangeDetailBean.class);
                    tvHouseTitle.setText(AndroidUtils.getNoIntText(detailBean.getTitle()));
                    // Cleared before refilling so a reload after verification does not duplicate
                    // rows; two agents, for example, give four rows in order: name, phone, name,
                    // phone.
                    houseList.clear();
                    if(detailBean.getAgents()!=null&&detailBean.getAgents().size()>0){
                        for (int i = 0; i < detailBean.getAgents().size(); i++) {
                            VerifyChangeDetailBean.AgentsBean item=detailBean.getAgents().get(i);
                            houseList.add(new NewHouseItemBean("\u623f\u6e90\u4eba",AndroidUtils.getNoIntText(item.getNickname()),1));
                            houseList.add(new NewHouseItemBean("\u8054\u7cfb\u7535\u8bdd",AndroidUtils.getNoIntText(item.getMobile()),1));
                        }
                    }
                    houseAdapter.setData(houseList);

                    // An empty or "0" timestamp shows the placeholder literal; any other value is
                    // parsed as a long, so a non-numeric string throws NumberFormatException.
                    if(!TextUtils.isEmpty(detailBean.getCreate_time())&&!"0".equals(detailBean.getCreate_time())){
                        tvInvalidTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(detailBean.getCreate_time())));
                    }else{
                        tvInvalidTime.setText("\u6682\u65e0");
                    }

                    changeList.clear();
                    changeList.add(new NewHouseItemBean("\u7533\u8bf7\u4eba",AndroidUtils.getNoIntText(detailBean.getNickname()),1));
                    changeList.add(new NewHouseItemBean("\u8054\u7cfb\u7535\u8bdd",AndroidUtils.getNoIntText(detailBean.getMobile()),1));
                    changeAdapter.setData(changeList);

                    tvContent.setText(AndroidUtils.getNoIntText(detailBean.getContent_text()));
                    if(detailBean.getPic()!=null&&detailBean.getPic().size()>0){
                        llPic.setVisibility(View.VISIBLE);
                        RecordEditImgsAdapter adapter=new RecordEditImgsAdapter(mContext,detailBean.getPic(),"1");
                        gridviewImgs.setAdapter(adapter);
                        gridviewImgs.setVisibility(View.VISIBLE);
                        // The image grid is made non-interactive here, so it only displays the
                        // pictures.
                        gridviewImgs.setClickable(false);
                        gridviewImgs.setPressed(false);
                        gridviewImgs.setEnabled(false);
                    }else{
                        gridviewImgs.setVisibility(View.GONE);
                        llPic.setVisibility(View.GONE);
                    }

                    // Status "0" shows the bottom verify bar and hides the result block; every
                    // other status does the reverse and fills in the verifier details.
                    if("0".equals(detailBean.getStatus())){
                        /*未审核*/
                        llVerifyLayout.setVisibility(View.GONE);
                        llBottom.setVisibility(View.VISIBLE);
                    }else{
                        /*已审核*/
                        llVerifyLayout.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.GONE);

                        if(!TextUtils.isEmpty(detailBean.getUpdate_time())&&!"0".equals(detailBean.getUpdate_time())){
                            tvVerifyTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(detailBean.getUpdate_time())));
                        }else{
                            tvVerifyTime.setText("\u6682\u65e0");
                        }

                        verifyList.clear();
                        verifyList.add(new NewHouseItemBean("\u5ba1\u6838\u4eba",AndroidUtils.getNoIntText(detailBean.getTo_broker_nickname()),1));
                        verifyList.add(new NewHouseItemBean("\u8054\u7cfb\u7535\u8bdd",AndroidUtils.getNoIntText(detailBean.getTo_broker_mobile()),1));
                        verifyAdapter.setData(verifyList);

                        tvVerifyType.setText(AndroidUtils.getNoIntText(detailBean.getStatus_text()));
                        // Only status "-1" gets the red colour; any other non-"0" status is shown
                        // in green.
                        if("-1".equals(detailBean.getStatus())){
                            tvVerifyType.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                        }else{
                            tvVerifyType.setTextColor(getResources().getColor(R.color.new_green_20c063));
                        }

                        tvVerifyReason.setText(AndroidUtils.getNoIntText(detailBean.getRemark()));
                    }


                    // Sent after all views are filled, so mHandler scrolls to the top and then
                    // closes the dialog.
                    mHandler.sendEmptyMessage(0);
                }else{
                    dismissDialog();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A failed request only closes the dialog; nothing is shown to the user and
                // detailBean keeps its earlier value.
                dismissDialog();
            }
        });
    }
}
