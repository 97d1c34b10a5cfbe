/*
 * Shows one contract's detail and adapts it to one of two roles, letting the user open follow-up
 * screens. onCreate reads the contract id and role from the intent, binds views and sets the
 * title. initData then shows a loading dialog and requests "contract/detail". The JSON reply is
 * parsed into ContractDetailBean, and setView fills the texts, images, member rows and the two
 * status rows. setView stores the sign and upload statuses in fields that onClick later reads to
 * choose the next activity. Results from those activities, or a "refresh" dialog action, trigger a
 * new request, so the screen is redrawn from fresh data.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import cn.ellaza.agent.beans.ContractDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContractManageDetailActivity extends BaseActivity{
    /**
     * Compared in onActivityResult. This class's own startActivityForResult calls all use request
     * code 1, never this value.
     */
    private static final int REQUEST_CHAT = 99;
    private static final String TIPS1 = "全部已确认";
    private static final String TIPS2 = "等待代理人重新上传";
    private static final String TIPS3 = "全部已确认";
    /**
     * Prefix labels indexed by the sign status, so statuses 0 to 2 pick one entry that goes before
     * a fixed suffix. For example, status 2 selects the third label.
     */
    private static final String[] STATUSADDRTIME = new String[]{"预约", "等待确认", "查看"};
    /**
     * The same scheme for the upload status. setView only indexes it when the status is not -1.
     */
    private static final String[] STATUSOFFLINE = new String[]{"上传", "等待确认", "查看"};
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
    @Bind(R.id.tv_viewcontract)
    TextView tvViewcontract;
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
    /**
     * Starts empty because initTitle runs before any data arrives. setView later replaces it with
     * the house title.
     */
    private String houseName = "";
    private String contractId;
    private String role;
    private ContractDetailBean cBean;
    /**
     * Stays 0 until a sign block arrives, and onClick sends this value to the time and address
     * screen either way.
     */
    private int contractStatus;//签合同时间地点的线下合同状态
    private int uploadStatus;//上传订单的线下合同状态
    private ContractDetailBean.MemberBean memberUser = null;//买家
    private ContractDetailBean.MemberBean memberAgent = null;//代理经纪人
    private ContractDetailBean.MemberBean memberServer = null;//经纪服务商
    /**
     * Holds the id of the member shown in the second row: the server for role "1", the agent for
     * role "2", and null when no member matches.
     */
    private String userId;
    @Override
    public void onButtonClicked(Dialog dialog, int code, Object object) {
        // Only the exact string "refresh" reloads the screen. Any other code or object is ignored,
        // and instanceof already excludes null.
        if (object != null && object instanceof String && object.equals("refresh")) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractdetail);
        ButterKnife.bind(this);
        // The id is sent as the request's query parameter and forwarded to every child screen. The
        // role chooses between the "1" and "2" layouts in setView.
        contractId = getIntent().getStringExtra("id");
        role = getIntent().getStringExtra("role");

        // Title and back handling are set up before the request, so the screen is usable while the
        // data loads.
        initView();
        initData();
    }

    @Override
    public void initData() {
        showLoadingDialog("",false);
        getDetailInfo();
    }

    private void getDetailInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("id", contractId);
        // The request is asynchronous and only onSuccess is overridden. Other outcomes are left to
        // UnpagedReqStringCallback's own handling, and the views keep whatever they showed before.
        doGetReqest("contract/detail",map,new UnpagedReqStringCallback(){
            @Override
            public void onSuccess(Context context, int resultCode, String response) {
                // Gson maps the JSON field names onto the bean's fields, using a new Gson instance
                // for each response.
                ContractDetailBean bean=new Gson().fromJson(response, ContractDetailBean.class);
                Log.i("onSuccess",bean.toString());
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

    private void setView(ContractDetailBean bean) {
        // Keeps the latest bean; each reload overwrites it.
        cBean=bean;
        houseName=bean.getHouses_title();
        tvTitleName.setText(houseName);
        tvName.setText(bean.getHouses_title());
        tvAddr.setText(bean.getAddress());
        SundryUtils.setImageToImageViewWithOutAddr(mContext, bean.getThumb_link(), imgHouse, R.drawable.default_bg_house);
        tvHouseinfo.setText(bean.getLayout() + " " + bean.getBuilding_area_text());
        tvMoney.setText(AndroidUtils.getMillionDoubleVialue(bean.getHouse_total_price()));
        // Both members come from the same member list, the buyer matched by uid and the agent by
        // the agent id.
        memberUser=getMemberBean(bean.getUid(), bean.getMember());
        memberAgent=getMemberBean(bean.getAgent(), bean.getMember());
        if (memberUser != null) {
            tvBuyer.setText("买家：");
            tvBuyername.setText(memberUser.getNickname() == null ? "" : memberUser.getNickname());
            SundryUtils.setImageToImageViewWithOutAddr(mContext, memberUser.getHead_link(), imgAvatar, R.mipmap.icon_face_defualt);
            imgAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, UserProFileNewActivity.class).putExtra("id", memberUser.getId()));
                }
            });
        }
        // A server id of "0" hides the whole second member row and the private contact button.
        if(bean.getServer_id().equals("0")){//无服务商
            llAgent.setVisibility(View.GONE);
            btnPrivatecontact.setVisibility(View.GONE);
        }else{
            llAgent.setVisibility(View.VISIBLE);
            // Role "1" shows the server in the second row and hides private contact. Role "2"
            // shows the agent and makes private contact visible. Any other role leaves the row
            // visible with its layout text untouched.
            if(role.equals("1")){
                memberServer=getMemberBean(bean.getServer_id(), bean.getMember());
                userId=memberServer != null ? memberServer.getId() : null;
                if (memberServer != null) {
                    tvServer.setText("经纪服务商：");
                    tvServername.setText(memberServer.getNickname() == null ? "" : memberServer.getNickname());
                    SundryUtils.setImageToImageViewWithOutAddr(mContext, memberServer.getHead_link(), imgServeravatar, R.mipmap.icon_face_defualt);
                    imgServeravatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(context, UserProFileNewActivity.class).putExtra("id", memberServer.getId()));
                        }
                    });
                }
                btnPrivatecontact.setVisibility(View.GONE);
            }else if(role.equals("2")){
                memberServer=getMemberBean(bean.getServer_id(), bean.getMember());
                userId=memberAgent != null ? memberAgent.getId() : null;
                if (memberAgent != null) {
                    tvServer.setText("代理经纪人：");
                    tvServername.setText(memberAgent.getNickname() == null ? "" : memberAgent.getNickname());
                    SundryUtils.setImageToImageViewWithOutAddr(mContext, memberAgent.getHead_link(), imgServeravatar, R.mipmap.icon_face_defualt);
                    imgServeravatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(context, UserProFileNewActivity.class).putExtra("id", memberAgent.getId()));
                        }
                    });
                }
                btnPrivatecontact.setVisibility(View.VISIBLE);
            }
        }
        // The sign block drives contractStatus and the upload block drives uploadStatus. When a
        // block is absent, its field keeps its previous value, which is 0 on first load.
        ContractDetailBean.SignInfomationBean singBean = bean.getSign_infomation();
        ContractDetailBean.SignInfomationBean uploadBean = bean.getUpload();
        if (singBean != null) {
            contractStatus = singBean.getStatus();
            // The content is wrapped in square brackets, and StringUtils colours the middle part
            // red.
            tvTimeaddrstate.setText(StringUtils.setSpanColorMiddle(mContext, R.color.new_red_f74a27, "[", singBean.getContent(), "]"));
            // For example, status 1 gives the second STATUSADDRTIME entry followed by the suffix.
            tvViewcontract.setText(STATUSADDRTIME[contractStatus] + "签合同时间地点");
        }
        if (uploadBean != null) {
            llFinishcontract.setVisibility(View.VISIBLE);
            uploadStatus = uploadBean.getStatus();
            tvResultstate.setText(StringUtils.setSpanColorMiddle(mContext, R.color.new_red_f74a27, "[", uploadBean.getContent(), "]"));
            // Both roles treat -1 the same way by hiding the link. Any other status shows it,
            // using STATUSOFFLINE[uploadStatus] as the prefix.
            if(role.equals("1")){
                if (uploadStatus == -1) {
                    tvViewresult.setVisibility(View.GONE);//不显示上传或查看
                } else {
                    llFinishcontract.setVisibility(View.VISIBLE);//显示上传或查看合同结果
                    tvViewresult.setVisibility(View.VISIBLE);
                    tvViewresult.setText(STATUSOFFLINE[uploadStatus] + "线下合同结果");
                }
            }else if(role.equals("2")){
                if (uploadStatus == -1) {//没到上传结果阶段
                    tvViewresult.setVisibility(View.GONE);//不显示上传或查看
                } else {//到了上传结果阶段
                    tvViewresult.setVisibility(View.VISIBLE);
                    llFinishcontract.setVisibility(View.VISIBLE);
                    tvViewresult.setText(STATUSOFFLINE[uploadStatus] + "线下合同结果");
                }
            }
        } else {
            // Without an upload block the whole result row is hidden, whatever the role.
            llFinishcontract.setVisibility(View.GONE);//不显示上传或查看合同结果
        }
    }
    /**
     * A linear search that returns the first member whose id equals the given id, or null when
     * none matches. If ids repeat, the earliest entry wins. The list must be non-null, and so must
     * id, because equals is called on it.
     */
    private ContractDetailBean.MemberBean getMemberBean(String id,List<ContractDetailBean.MemberBean> list){
        ContractDetailBean.MemberBean bean=null;
        for (int i = 0; i < list.size(); i++) {
            if(id.equals(list.get(i).getId())){
                bean=list.get(i);
                break;
            }

        }
        return bean;
    }
    private void initView() {
        initTitle();
    }

    /**
     * houseName is still empty at this point, so the title stays blank until setView runs.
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

    @OnClick({R.id.tv_viewcontract, R.id.tv_viewresult, R.id.btn_docontact,R.id.btn_privatecontact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_viewcontract:
                // The status goes out as a string extra here, while the offline screen below gets
                // an int. Request code 1 means a RESULT_OK return reloads the detail.
                startActivityForResult(new Intent(mContext, ContractAddTimeAddrActivity.class).putExtra("id", contractId).putExtra("status", contractStatus + ""), 1);
                break;
            case R.id.tv_viewresult:
                // Upload status 0 opens the upload screen. Any other visible status opens the
                // offline result screen and passes the status on.
                if (uploadStatus==0) {
                    startActivityForResult(new Intent(mContext, ContractUploadActivity.class).putExtra("id", contractId), 1);
                } else {
                    startActivityForResult(new Intent(mContext, ContractOfflineActivity.class).putExtra("id", contractId).putExtra("status", uploadStatus), 1);
                }
                break;
            case R.id.btn_docontact:
                doGroupContact();
                break;
            default:
                break;
        }
    }
    private void doGroupContact(){
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning RESULT_OK reloads, whatever the request code. REQUEST_CHAT reloads
        // on its own check, whatever the result code.
        if (resultCode == RESULT_OK) {
            getDetailInfo();
        }
        if (requestCode == REQUEST_CHAT) {//跳转回来再刷新一次
            getDetailInfo();
        }
    }
}
