/*
 * Shows the details of one grabbed house listing and offers chat, dialing, invalid-listing
 * feedback and publishing from it. onCreate reads a GrabBean from the intent, sets up the views,
 * and posts its id to single/agenthousedetails. The parsed GrabContBean fills the text fields and
 * is kept in contBean. The click handlers for chat, send and feedback do nothing until contBean is
 * set, and call does nothing unless contBean also has an owner phone. Feedback posts to
 * single/feedback and closes the screen with RESULT_OK. Send posts to single/checkSingle, then
 * asks for confirmation before opening PublishNewActivity with contBean.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.ChatProcessInfo;
import cn.ellaza.agent.beans.EaseUserInfo;
import cn.ellaza.agent.beans.GrabBean;
import cn.ellaza.agent.beans.GrabContBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.CircleImageView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GrabHouseDetailActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tv_talk)
    TextView tvTalk;
    @Bind(R.id.tv_oname)
    TextView tvOname;
    @Bind(R.id.iv_headicon)
    CircleImageView ivHeadicon;
    @Bind(R.id.tv_bulidname)
    TextView tvBulidname;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_banname)
    TextView tvBanname;
    @Bind(R.id.tv_unnitname)
    TextView tvUnnitname;
    @Bind(R.id.tv_unnitcount)
    TextView tvUnnitcount;
    @Bind(R.id.tv_nowfloor)
    TextView tvNowfloor;
    @Bind(R.id.tv_houseno)
    TextView tvHouseno;
    @Bind(R.id.tv_housetype)
    TextView tvHousetype;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_call)
    TextView tvCall;
    @Bind(R.id.tv_phone_hint)
    TextView tvPhoneHint;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    @Bind(R.id.btn_send)
    Button btnSend;

    /**
     * Kept as a field so the dialog's own confirm listener in chenkTime can dismiss the dialog it
     * belongs to.
     */
    private Dialog showDialog;

    /**
     * Stays null until the detail request succeeds, and each click handler that depends on it
     * checks for null first.
     */
    private GrabContBean contBean;    //详情返回的数据
    /**
     * Supplies both the request id sent in getDataCont and the house_id that decides which buttons
     * innitviews shows.
     */
    private GrabBean myBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grabhousedetail_layout);
        ButterKnife.bind(this);

        // Must be read before innitviews runs, because innitviews calls myBean.getHouse_id().
        myBean = (GrabBean) getIntent().getSerializableExtra("data");
        innitviews();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {
        // Opens a loading dialog right before the detail request that fills the screen.
        showLoadingDialog("",false);
        getDataCont();
    }


    private void innitviews() {
        btnLeft.setImageResource(R.mipmap.icon_back);
        tvTitle.setText("房源信息");
        btnRight.setText("反馈");

        btnLeft.setOnClickListener(this);
        layLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        layRight.setOnClickListener(this);
        tvCall.setOnClickListener(this);
        tvTalk.setOnClickListener(this);
        btnSend.setOnClickListener(this);

        // A non-null house_id other than "0" hides the feedback and send controls; for example,
        // "57" hides them. A null or "0" house_id shows them. layRight and btnRight become
        // INVISIBLE and keep their space, while btnSend becomes GONE and gives up its space.
        if (myBean.getHouse_id() != null && !"0".equals(myBean.getHouse_id())) {
            btnRight.setVisibility(View.INVISIBLE);
            layRight.setVisibility(View.INVISIBLE);
            btnSend.setVisibility(View.GONE);
        }else {
            btnRight.setVisibility(View.VISIBLE);
            layRight.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                // Closes the screen and then calls AndroidUtils.activity_Out with this activity.
                finish();
                AndroidUtils.activity_Out(GrabHouseDetailActivity.this);
                break;
            case R.id.btn_send:
                // Before the details load, a tap on send is ignored.
                if (contBean != null) {
                    chenkTime();
                }
                break;
            case R.id.tv_talk:
                if (contBean != null) {
                    // Builds the participant list with the logged-in agent first and the listing's
                    // customer second.
                    ArrayList<EaseUserInfo> easeList = new ArrayList<>();

                    EaseUserInfo edata = new EaseUserInfo();
                    edata.setUserID(UserAccountUtils.getUserId(mContext));
                    edata.setUserName(UserAccountUtils.getAgentName(mContext));
                    edata.setUserType("2");    //2为经纪人
                    edata.setUserImage(UserAccountUtils.getAgentImage(mContext));
                    // Only the agent's hx id is lowercased; the customer's hx id from contBean is
                    // passed unchanged.
                    edata.sethUserID(UserAccountUtils.getAgent_HxId(mContext).toLowerCase());
                    easeList.add(edata);

                    EaseUserInfo odata = new EaseUserInfo();
                    odata.setUserID(contBean.getUid());
                    odata.setUserName(contBean.getNickname());
                    odata.setUserType("1");    //1为客户
                    odata.setUserImage(contBean.getHead_link());
                    odata.sethUserID(contBean.getHx_id());
                    easeList.add(odata);


                    // The conversation is opened with the customer's hx id and the two-entry
                    // participant list.
                    ChatActivity.startChatActivity(mContext, contBean.getHx_id(), easeList, new ChatProcessInfo("8"));
                }
                break;
            case R.id.tv_call:
                // Dials only when details exist and the owner phone is non-empty. ACTION_DIAL
                // opens the dialer with the number filled in and does not place the call itself.
                if (!(contBean == null || TextUtils.isEmpty(contBean.getOwner_tel()))) {
                    Uri uri = Uri.parse("tel:" + contBean.getOwner_tel());
                    Intent callInt = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(callInt);
                    AndroidUtils.activity_In(mContext);
                }
                break;
            case R.id.layRight:
            case R.id.btnRight:
                if (contBean != null) {
                    // Asks for confirmation first. Only the confirm button gets a listener here,
                    // and null is passed for the other.
                    AndroidUtils.showChoseDialog(mContext, "反馈为失效", "", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Dismisses through the shared AndroidUtils.choseDialog field before
                            // starting the feedback request.
                            AndroidUtils.choseDialog.dismiss();
                            feedBack();
                        }
                    }, null);
                }
                break;
        }
    }

    /**
     * 获取数据
     */
    private void getDataCont() {
        Map<String, String> params = new HashMap<>();
        // The listing id from the intent's GrabBean is the only parameter.
        params.put("id", myBean.getId());
        doPostRequest("single/agenthousedetails", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Parses the whole response body into contBean, then copies its fields one by one
                // into the text views.
                contBean = new Gson().fromJson(result, GrabContBean.class);
                // An empty head link falls back to the default face icon instead of attempting an
                // image load.
                if (!TextUtils.isEmpty(contBean.getHead_link())) {
                    SundryUtils.setImageToImageViewWithOutAddr(mContext, contBean.getHead_link(), ivHeadicon, R.mipmap.icon_face_defualt);//头像
                } else {
                    ivHeadicon.setImageResource(R.mipmap.icon_face_defualt);
                }
                tvOname.setText(contBean.getNickname());
                tvBulidname.setText(contBean.getHouses_name());     //楼盘名称
                tvAddress.setText(contBean.getCity_text());         //楼盘地址(区域、街道、具体地址)（city_text）
                tvBanname.setText(contBean.getFloors());            //栋号
                tvUnnitname.setText(contBean.getUnits());           //单元楼
                tvUnnitcount.setText(contBean.getLayer_total());    //总楼层数（layer_total）
                tvNowfloor.setText(contBean.getLayer());            //所在楼层：layer
                tvHouseno.setText(contBean.getHouse_no());          //房号
                tvHousetype.setText(contBean.getTitle());           //户型
                tvArea.setText(contBean.getBuilding_area_text());   //面积
                tvPrice.setText(contBean.getPrice_text());          //售价
                tvName.setText(contBean.getOwner_name());           //业主联系人名字
                tvPhone.setText(contBean.getOwner_tel());           //联系电话
            }
        });
    }

    /**
     * 抢房源反馈
     */
    private void feedBack() {
        // Sends the detail's form_id and id. A non-empty response is parsed for its message, shown
        // as a toast, and the screen finishes with RESULT_OK.
        showWaitDialog("", true, null);
        Map<String, String> params = new HashMap<>();
        params.put("form_id", contBean.getForm_id());
        params.put("id", contBean.getId());

        doPostRequest("single/feedback", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty response produces no toast and no result, and the screen stays open.
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * 校验房源后提示绑定并进入发布
     */
    private void chenkTime() {
        // Posts the listing id to single/checkSingle. The success callback does not read the
        // response and always goes on to the confirmation dialog.
        showWaitDialog("", true, null);
        Map<String, String> params = new HashMap<>();
        params.put("id", contBean.getId());

        doPostRequest("single/checkSingle", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // The returned dialog is stored in showDialog before it is shown, so the confirm
                // listener can dismiss it later.
                showDialog = AndroidUtils.showToastElseDialog(mContext, "此次发布，会绑定\n该房源信息", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog.dismiss();
                        // Opens the publish screen with trade_type 1, house_cate_type "35" and the
                        // loaded contBean as "data". This screen stays open underneath it.
                        startActivity(new Intent(mContext, PublishNewActivity.class).putExtra("trade_type",1).putExtra("house_cate_type","35").putExtra("data",contBean));
                        AndroidUtils.activity_In(mContext);
                    }
                });
                showDialog.show();

            }
        });
    }

}
