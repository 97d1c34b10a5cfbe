/*
 * Shows one property-check record. It reads the record id and an optional role from the launching
 * intent, fetches the detail from the property/detail endpoint, parses the JSON with Gson and
 * fills the bound views in setView. When no role is passed, it is worked out from the record's
 * server id compared with the logged-in user id. The role then decides which counterpart is shown
 * and whether the private-contact button appears. setView also stores the sign and upload status
 * codes, which onClick later passes to the next screen, and returns handled in onActivityResult
 * refetch the detail.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.CheckPropertyDetailBean;
import cn.ellaza.agent.beans.EaseUserInfo;
import cn.ellaza.agent.beans.MemberBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.CircleImageView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckPropertyDetailActivity extends BaseActivity {
    /**
     * Request code checked in onActivityResult. A return carrying it refetches the detail whatever
     * the result code is.
     */
    private static final int REQUEST_CHAT = 99;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_houseinfo)
    TextView tvHouseinfo;
    @Bind(R.id.tv_addr)
    TextView tvAddr;
    @Bind(R.id.tv_moneytips)
    TextView tvMoneytips;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.img_avatar)
    CircleImageView imgAvatar;
    @Bind(R.id.tv_buyer)
    TextView tvBuyer;
    @Bind(R.id.tv_buyername)
    TextView tvBuyername;
    @Bind(R.id.img_serveravatar)
    CircleImageView imgServeravatar;
    @Bind(R.id.tv_server)
    TextView tvServer;
    @Bind(R.id.tv_servername)
    TextView tvServername;
    @Bind(R.id.tv_timeaddrstate)
    TextView tvTimeaddrstate;
    @Bind(R.id.tv_resultstate)
    TextView tvResultstate;
    @Bind(R.id.tv_viewresult)
    TextView tvViewresult;
    @Bind(R.id.btn_docontact)
    Button btnDocontact;
    @Bind(R.id.img_house)
    ImageView imgHouse;
    @Bind(R.id.ll_agent)
    LinearLayout llAgent;
    @Bind(R.id.ll_finishcontract)
    LinearLayout llFinishcontract;
    @Bind(R.id.btn_privatecontact)
    Button btnPrivatecontact;
    @Bind(R.id.img_hege_status)
    ImageView imgHegeStatus;


    /**
     * Starts empty so that initTitle, which runs before the fetch, shows a blank title until
     * setView replaces it.
     */
    private String houseName = "";

    private static final String TIPS1 = "全部已确认";
    private static final String TIPS2 = "等待代理人重新上传";
    private static final String TIPS3 = "全部已确认";
    @Bind(R.id.tv_viewcontract)
    TextView tvViewcontract;

    /**
     * Indexed by the sign-information status, and the chosen word prefixes the time-and-place link
     * text. That status must therefore be 0, 1 or 2.
     */
    private static final String[] STATUSADDRTIME = {
            "预约",
            "等待确认",
            "查看"
    };
    /**
     * Indexed by the upload status to build the result link text. Statuses other than -1 must be
     * 0, 1 or 2, because -1 hides the link before any lookup happens.
     */
    private static final String[] STATUSOFFLINE = {
            "上传",
            "等待确认",
            "查看"
    };

    /**
     * Record id from the intent extra "id". It is sent with every detail request and passed to
     * each screen opened from onClick.
     */
    private String contractId;
    /**
     * Holds "1" or "2" once set. It comes from the intent or, if that is empty, is derived from
     * the first fetched record and then kept for later refreshes.
     */
    private String role;
    /**
     * Logged-in user's id, compared with the record's server id in getRole.
     */
    private String USERID;
    private CheckPropertyDetailBean cBean;
    /**
     * Id of the counterpart shown in the second member row: the server when role is "1", the agent
     * when role is "2".
     */
    private String userId;
    private MemberBean memberUser = null;
    private MemberBean memberAgent = null;
    /**
     * Copied from the sign information in setView and sent as the string extra "status" when the
     * time-and-place screen opens. It stays 0 while no record has carried that section.
     */
    private int contractStatus;
    /**
     * Copied from the upload section. In onClick, 0 opens the upload screen and any other value
     * opens the result screen with this status as an int extra.
     */
    private int uploadStatus;
    private MemberBean memberServer = null;

    /**
     * Reloads the detail, showing the loading dialog, only when a dialog hands back the string
     * "refresh". Any other data is ignored.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int type, Object data) {
        if (data != null&&data instanceof String) {
            if(((String) data).equals("refresh")) {
                initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkpropertydetail);
        ButterKnife.bind(this);

        // Read before initView and initData, because the first fetch needs the id and may need the
        // role.
        contractId = getIntent().getStringExtra("id");
        role = getIntent().getStringExtra("role");

        USERID = UserAccountUtils.getUserId(mContext);

        initView();
        initData();
    }

    @Override
    public void initData() {
        // Shows the loading dialog before the request. The refreshes in onActivityResult call
        // getDetailInfo directly and do not show it.
        showLoadingDialog("", false);
        getDetailInfo();
    }

    private void getDetailInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("id", contractId);
        // On success the body is parsed into CheckPropertyDetailBean. The role is filled only
        // while it is still empty, so a role from the intent is never overwritten.
        doGetReqest("property/detail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                Gson gson = new Gson();
                CheckPropertyDetailBean bean = gson.fromJson(result, CheckPropertyDetailBean.class);
                Log.i("onSuccess", bean.toString());
                if (TextUtils.isEmpty(role)) {
                    role = getRole(bean);
                }
                setView(bean);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //通过服务商id和USERID判断
    private String getRole(CheckPropertyDetailBean bean) {
        // Returns "2" only when the server id is non-empty, not "0" and equal to USERID. For
        // example, server id "57" with USERID "57" gives "2", while server id "0" gives "1"
        // whatever USERID is.
        String role = null;
        if (!TextUtils.isEmpty(bean.getServer_id()) && !bean.getServer_id().equals("0") && bean.getServer_id().equals(USERID)) {
            role = "2";//服务商
        } else {
            role = "1";//代理人
        }
        return role;
    }

    /**
     * Fills every section from one record and keeps it in cBean. It reads role directly, so role
     * must be set before this runs, which the success callback ensures.
     */
    private void setView(CheckPropertyDetailBean bean) {
        this.cBean = bean;
        houseName = bean.getHouses_title();
        tvTitleName.setText(houseName);
        tvName.setText(bean.getHouses_title());
        tvAddr.setText(bean.getAddress());
        SundryUtils.setImageToImageViewWithOutAddr(mContext, bean.getThumb_link(), imgHouse, R.drawable.default_bg_house);
        tvHouseinfo.setText(bean.getLayout() + " " + bean.getBuilding_area_text());
        tvMoney.setText(AndroidUtils.getMillionDoubleVialue(bean.getHouse_total_price()));
        // Status "6", "7" or "8" shows the green badge, "10" shows the red one, and any other
        // status hides it. getStatus must not return null here.
        if (bean.getStatus().equals("6") || bean.getStatus().equals("7") || bean.getStatus().equals("8")) {
            imgHegeStatus.setImageResource(R.mipmap.icon_hege_gree);
            imgHegeStatus.setVisibility(View.VISIBLE);
        } else if (bean.getStatus().equals("10")) {
            imgHegeStatus.setImageResource(R.mipmap.icon_buhege_red);
            imgHegeStatus.setVisibility(View.VISIBLE);
        } else {
            imgHegeStatus.setVisibility(View.GONE);
        }

        // Buyer and agent are looked up by id in the record's member list. Either lookup gives
        // null when no member matches, and that section then keeps whatever it showed before.
        memberUser = getMemberBean(bean.getUid(), bean.getMember());
        memberAgent = getMemberBean(bean.getAgent(), bean.getMember());

        if (memberUser != null) {
            tvBuyer.setText("买家：");
            tvBuyername.setText(memberUser.getNickname() == null ? "" : memberUser.getNickname());
            SundryUtils.setImageToImageViewWithOutAddr(mContext, memberUser.getHead_link(), imgAvatar, R.mipmap.icon_face_defualt);
            imgAvatar.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                 startActivity(new Intent(context, UserProFileNewActivity.class).putExtra("id", memberUser.getId()));
                                             }
                                         }
            );
        }

        // A server id that is empty or "0" means there is no server, which hides both the
        // counterpart row and the private-contact button.
        if (!TextUtils.isEmpty(bean.getServer_id()) && !bean.getServer_id().equals("0")) {
            llAgent.setVisibility(View.VISIBLE);
            // For role "1" the row shows the server, tapping its avatar opens that member's
            // profile, and the private-contact button is hidden.
            if (role.equals("1")) {
                memberServer = getMemberBean(bean.getServer_id(), bean.getMember());
                if (memberServer != null) {
                    userId = memberServer.getId();
                    tvServer.setText("经纪服务商：");
                    tvServername.setText(memberServer.getNickname() == null ? "" : memberServer.getNickname());
                    SundryUtils.setImageToImageViewWithOutAddr(mContext, memberServer.getHead_link(), imgServeravatar, R.mipmap.icon_face_defualt);

                    imgServeravatar.setOnClickListener(new View.OnClickListener() {
                                                           @Override
                                                           public void onClick(View v) {
                                                               startActivity(new Intent(context, UserProFileNewActivity.class).putExtra("id", memberServer.getId()));
                                                           }
                                                       }
                    );
                }
                btnPrivatecontact.setVisibility(View.GONE);
            } else if (role.equals("2")) {
                memberServer = getMemberBean(bean.getServer_id(), bean.getMember());
                if (memberAgent != null) {
                    userId = memberAgent.getId();
                    tvServer.setText("代理经纪人：");
                    tvServername.setText(memberAgent.getNickname() == null ? "" : memberAgent.getNickname());
                    SundryUtils.setImageToImageViewWithOutAddr(mContext, memberAgent.getHead_link(), imgServeravatar, R.mipmap.icon_face_defualt);
                    imgServeravatar.setOnClickListener(new View.OnClickListener() {
                                                           @Override
                                                           public void onClick(View v) {
                                                               startActivity(new Intent(context, UserProFileNewActivity.class).putExtra("id", memberAgent.getId()));
                                                           }
                                                       }
                    );
                }
                btnPrivatecontact.setVisibility(View.VISIBLE);
            }
        } else {
            llAgent.setVisibility(View.GONE);
            btnPrivatecontact.setVisibility(View.GONE);
        }
        // Each block is skipped when the record lacks that section. A missing sign section leaves
        // contractStatus at its previous value.
        CheckPropertyDetailBean.SignInfomationBean singBean = bean.getSign_infomation();
        CheckPropertyDetailBean.SignInfomationBean uploadBean = bean.getUpload();
        if (singBean != null) {
            contractStatus = singBean.getStatus();
            // Passes "[", the content and "]" to StringUtils.setSpanColorMiddle with the red color
            // resource, then the link text is built from the status word.
            tvTimeaddrstate.setText(StringUtils.setSpanColorMiddle(mContext,
                    R.color.new_red_f74a27, "[", singBean.getContent(), "]"));
            tvViewcontract.setText(STATUSADDRTIME[contractStatus] + "产权查验时间地点");
        }
        if (uploadBean != null) {
            llFinishcontract.setVisibility(View.VISIBLE);
            uploadStatus = uploadBean.getStatus();
            tvResultstate.setText(StringUtils.setSpanColorMiddle(mContext,
                    R.color.new_red_f74a27, "[", uploadBean.getContent(), "]"));

            // Both roles handle the result link the same way: -1 hides it, and any other status
            // shows it with the matching STATUSOFFLINE word.
            if (role.equals("1")) {
                if (uploadStatus == -1) {
                    tvViewresult.setVisibility(View.GONE);
                } else {
                    llFinishcontract.setVisibility(View.VISIBLE);
                    tvViewresult.setText(STATUSOFFLINE[uploadStatus] + "产权查验结果");
                    tvViewresult.setVisibility(View.VISIBLE);
                }
            } else if (role.equals("2")) {
                if (uploadStatus == -1) {
                    tvViewresult.setVisibility(View.GONE);
                } else {
                    llFinishcontract.setVisibility(View.VISIBLE);
                    tvViewresult.setText(STATUSOFFLINE[uploadStatus] + "产权查验结果");
                    tvViewresult.setVisibility(View.VISIBLE);
                }
            }


        } else {
            llFinishcontract.setVisibility(View.GONE);
        }

    }

    /**
     * Linear scan that returns the first member whose id equals uid, or null if none matches. uid
     * and members must be non-null, because uid.equals and members.size are called on them.
     */
    private MemberBean getMemberBean(String uid, List<MemberBean> members) {
        for (int i = 0; i < members.size(); i++) {
            if (uid.equals(members.get(i).getId())) {
                return members.get(i);
            }
        }
        return null;
    }

    private void initView() {
        initTitle();
    }


    /**
     * Runs before any data arrives, so the title comes from the still-empty houseName. Tapping the
     * left title view closes the activity.
     */
    private void initTitle() {
        tvTitleName.setText(houseName);
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Branches on the clicked view's id. Both screens are started with request code 1, so a
     * RESULT_OK reply from either triggers a refetch in onActivityResult.
     */
    @OnClick({R.id.tv_viewcontract, R.id.tv_viewresult, R.id.btn_docontact, R.id.btn_privatecontact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_viewcontract:
                startActivityForResult(new Intent(mContext, CheckPropertyAddTimeAddrActivity.class)
                        .putExtra("id", contractId).putExtra("status", contractStatus + ""), 1);
                break;
            case R.id.tv_viewresult:
                // Upload status 0 opens the upload screen. For example, status 2 instead opens the
                // result screen with 2 as its "status" extra.
                if (uploadStatus == 0) {
                    startActivityForResult(new Intent(mContext, PropertyCheckUpActivity.class)
                            .putExtra("id", contractId), 1);
                } else {
                    startActivityForResult(new Intent(mContext, CheckPropertyResultActivity.class)
                            .putExtra("id", contractId).putExtra("status", uploadStatus), 1);
                }
                break;
            default:
                break;
        }
    }

    private void doGroupContact() {
        if (memberUser != null) {
            getChatObject(memberUser, 1);
        }
        if (memberAgent != null) {
            getChatObject(memberAgent, 2);
        }
        if (memberServer != null) {
            getChatObject(memberServer, 3);
        }
    }

    /**
     * Builds a chat contact from the member's id, chat id, nickname and avatar link, with the type
     * as a string. doGroupContact passes 1 for the buyer, 2 for the agent and 3 for the server.
     */
    private EaseUserInfo getChatObject(MemberBean bean, int type) {
        //userId, hxId, name, headLink, type
        EaseUserInfo groupChatObj = new EaseUserInfo(bean.getId(), bean.getHx_id(), bean.getNickname(), bean.getHead_link(), type + "");
        return groupChatObj;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns RESULT_OK refetches the detail, so edits made on the opened
        // screen show up here.
        if (resultCode == RESULT_OK) {
            getDetailInfo();
        }

        // A return from the chat request refetches whatever its result code.
        if (requestCode == REQUEST_CHAT) {
            getDetailInfo();
        }
    }
}
